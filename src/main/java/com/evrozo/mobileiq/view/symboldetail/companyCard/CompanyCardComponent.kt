/*
 * Dagger subcomponent built with no arguments, used only to inject the members of
 * CompanyCardPresenterImp.
 */
package com.evrozo.mobileiq.view.symboldetail.companyCard

import dagger.Subcomponent

@Subcomponent
interface CompanyCardComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): CompanyCardComponent
    }

    fun inject(companyCardPresenter: CompanyCardPresenterImp)
}
