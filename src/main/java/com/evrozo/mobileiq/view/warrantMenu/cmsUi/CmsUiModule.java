/*
 * Binds CmsUiPresenter wherever a CmsUiContract.Presenter is requested.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi;

import dagger.Binds;

@dagger.Module
public abstract class CmsUiModule {
    @Binds
    public abstract CmsUiContract.Presenter bind(CmsUiPresenter presenterIml);
}
