/*
 * Dagger subcomponent used only to inject CmsUiBusinessPresenterImp; its builder takes no
 * arguments.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi.business;

import dagger.Subcomponent;

@Subcomponent
public interface CmsUiComponent {

        void inject(CmsUiBusinessPresenterImp presenter);

    @Subcomponent.Builder
    interface Builder {
        CmsUiComponent build();
    }
}
