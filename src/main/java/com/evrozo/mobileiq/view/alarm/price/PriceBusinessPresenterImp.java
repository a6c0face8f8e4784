/*
 * Each construction builds a new price-alert component from the application component and lets it
 * inject this presenter, so that component must already be available.
 */
package com.evrozo.mobileiq.view.alarm.price;

import com.solrera.mtx_alarm.view.price.PriceBusinessPresenter;
import com.solrera.mtx_alarm.view.price.PriceBusinessViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class PriceBusinessPresenterImp extends PriceBusinessPresenter<PriceBusinessViewContract, PriceResourceManagerImp> {

    public PriceBusinessPresenterImp() {
        BaseIqApplication.getAppComponent().priceAlertComponent().build().inject(this);
    }
}
