/*
 * Presenter for the return comparison screen whose constructor builds an RCComponent from the
 * app-wide component and injects itself. Its fields are filled during construction, which requires
 * BaseIqApplication's component to exist first.
 */
package com.evrozo.mobileiq.view.returncomparison.businessImp;

import com.evrozo.mobile.returncomparisonlib.view.RCPresenter;
import com.evrozo.mobile.returncomparisonlib.view.RCViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class RCPresenterImp extends RCPresenter<RCViewContract, RCResourceManagerImp> {


    public RCPresenterImp() {
        BaseIqApplication.getAppComponent().rcComponent().build().inject(this);
    }
}
