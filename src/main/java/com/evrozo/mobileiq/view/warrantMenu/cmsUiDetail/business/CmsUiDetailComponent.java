/*
 * Dagger subcomponent whose only job is field injection into CmsUiDetailBusinessPresenterImp; its
 * builder takes no arguments.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business;

import dagger.Subcomponent;

@Subcomponent
public interface CmsUiDetailComponent {

        void inject(CmsUiDetailBusinessPresenterImp presenter);

    @Subcomponent.Builder
    interface Builder {
        CmsUiDetailComponent build();
    }
}
