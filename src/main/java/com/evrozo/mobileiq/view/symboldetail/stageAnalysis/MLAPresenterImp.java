/*
 * Presenter for the level analysis screen. It injects itself through a new MLAComponent from the
 * application component as soon as it is constructed.
 */
package com.evrozo.mobileiq.view.symboldetail.stageAnalysis;

import com.evrozo.mobile.levelanalysislibrary.view.defaults.MLABusinessPresenter;
import com.evrozo.mobile.levelanalysislibrary.view.defaults.MLABusinessViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class MLAPresenterImp extends MLABusinessPresenter<MLABusinessViewContract, MLAResourceManagerImp> {

    public MLAPresenterImp() {
        // A new subcomponent is built for each presenter, and injection runs before any other code
        // in the object.
        BaseIqApplication.getAppComponent().mLAComponent().build().inject(this);
    }
}
