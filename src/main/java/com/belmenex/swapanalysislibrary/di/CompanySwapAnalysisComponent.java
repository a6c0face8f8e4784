/*
 * A Dagger view-scoped subcomponent that uses the bindings in ViewModelProviderModule to fill the
 * injected fields of a CompanySwapAnalysisView. Its builder takes no arguments.
 */
package com.belmenex.swapanalysislibrary.di;

import com.evrozo.mobile.framework.di.ViewScope;
import com.belmenex.swapanalysislibrary.ui.company.CompanySwapAnalysisView;

import dagger.Subcomponent;

@ViewScope
@Subcomponent(modules = {ViewModelProviderModule.class})
public interface CompanySwapAnalysisComponent {

    // Sets the view's injected fields. The view must already exist, because this method injects
    // into it and does not create it.
    void inject(CompanySwapAnalysisView CompanySwapAnalysisView);

    @Subcomponent.Builder
    interface Builder {

        CompanySwapAnalysisComponent build();
    }
}
