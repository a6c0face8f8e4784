/*
 * Subclass of the library CmsUiDetailBusinessPresenter that fixes its contract and resource
 * manager type arguments and injects its own fields when it is constructed.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business;

import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.belmenex.cmsuilibrary.views.detail.CmsUiDetailBusinessContract;
import com.belmenex.cmsuilibrary.views.detail.CmsUiDetailBusinessPresenter;

public class CmsUiDetailBusinessPresenterImp extends CmsUiDetailBusinessPresenter<CmsUiDetailBusinessContract, CmsUiDetailResourceManagerImp> {

    //region Constructor... ---------------------------------------------------------------------|

    public CmsUiDetailBusinessPresenterImp() {
        // Builds a new CmsUiDetailComponent from the application component for each presenter
        // instance, so the application component must be reachable by the time this constructor
        // runs.
        BaseIqApplication.getAppComponent().cmsUiDetailComponent().build().inject(this);
    }

    //endregion

}
