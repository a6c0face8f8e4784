/*
 * Binds the library presenter to MCCResourceManagerImp. On construction it injects itself through
 * the app component's mccComponent subcomponent, so the application component must be ready before
 * any presenter is created.
 */
package com.evrozo.mobileiq.view.currencyconverter;

import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCBusinessPresenter;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCViewContract;

public class MCCPresenterImp extends MCCBusinessPresenter<MCCViewContract, MCCResourceManagerImp> {

    public MCCPresenterImp() {
        BaseIqApplication.getAppComponent()
                .mccComponent()
                .build()
                .inject(this);
    }

}
