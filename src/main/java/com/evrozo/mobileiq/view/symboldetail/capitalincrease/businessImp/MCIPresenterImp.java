/*
 * Capital-increase presenter that binds the library presenter to this app's resource manager type.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp;

import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.belmenex.mtxcapitalincreaselibrary.view.MCIBusinessViewContract;
import com.belmenex.mtxcapitalincreaselibrary.view.MCIPresenter;

public class MCIPresenterImp extends MCIPresenter<MCIBusinessViewContract, MCIResourceManagerImp> {

    //region ##Constructor##

    public MCIPresenterImp() {
        // Injection in the constructor fills dependencies before the instance is used elsewhere.
        BaseIqApplication.getAppComponent().mciComponent().build().inject(this);
    }

    //endregion
}
