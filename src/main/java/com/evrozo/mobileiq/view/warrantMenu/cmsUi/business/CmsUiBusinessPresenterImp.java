/*
 * Subclass of the library CmsUiBusinessPresenter that fixes its type arguments and injects its own
 * fields from a new subcomponent when it is constructed.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi.business;

import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.belmenex.cmsuilibrary.views.cms.CmsUiBusinessContract;
import com.belmenex.cmsuilibrary.views.cms.CmsUiBusinessPresenter;

public class CmsUiBusinessPresenterImp extends CmsUiBusinessPresenter<CmsUiBusinessContract, CmsUiResourceManagerImp> {

    //region Constructor... ---------------------------------------------------------------------|

    public CmsUiBusinessPresenterImp() {
        // The application component must be available when any presenter instance is created.
        BaseIqApplication.getAppComponent().cmsUiComponent().build().inject(this);
    }

    //endregion

}
