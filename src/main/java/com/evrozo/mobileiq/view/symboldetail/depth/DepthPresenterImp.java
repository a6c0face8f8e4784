/*
 * Depth presenter that injects its own dependencies through the app component's depth subcomponent
 * right after the base constructor runs, so that component must exist before construction.
 */
package com.evrozo.mobileiq.view.symboldetail.depth;

import com.evrozo.mobile.depthlibrary.depth.DepthBusinessPresenter;
import com.evrozo.mobile.depthlibrary.depth.DepthViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class DepthPresenterImp extends DepthBusinessPresenter<DepthViewContract, DepthResourceManagerImp> {

    public DepthPresenterImp() {
        super();

        BaseIqApplication.getAppComponent().depthComponent().build().inject(this);
    }


}
