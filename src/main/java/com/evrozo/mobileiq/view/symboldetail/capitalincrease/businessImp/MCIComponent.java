/*
 * Dagger subcomponent whose builder creates a component that injects the capital-increase
 * presenter.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp;

import dagger.Subcomponent;

@Subcomponent
public interface MCIComponent {

    //region ##Proxy##

    @Subcomponent.Builder
    interface Builder {

        MCIComponent build();
    }

    void inject(MCIPresenterImp presenter);

    //endregion
}
