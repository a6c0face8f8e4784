/*
 * Forwards each RCViewContract call to a wrapped contract and drops the call when no contract is
 * held. Loader, wealth list, alert and date picker calls are posted to a Handler on the main
 * looper. Those calls therefore run on the UI thread whatever thread makes them, and their null
 * check happens when the posted task runs. onViewAttached and onViewDetached are forwarded
 * directly on the caller's thread.
 */
package com.evrozo.mobileiq.view.returncomparison.businessImp;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel;
import com.evrozo.mobile.returncomparisonlib.view.RCViewContract;
import com.belmenex.dumrul.rest.models.wealth.Wealth;

import java.util.List;

@Keep
public class RCBusinessFragmentImp_ProxyContract implements RCViewContract {

    /**
     * Target of every forwarded call; each method checks it for null before use.
     */
    private RCViewContract contract;

    private Looper looper = Looper.getMainLooper();
    /**
     * Bound to the main looper when the proxy is created, so posted tasks run in order on the UI
     * thread.
     */
    private Handler handler = new Handler(looper);

    @Override
    public void hideLoader() {
        handler.post(() -> {
            if(contract != null) {
                contract.hideLoader();
            }
        });
    }

    @Override
    public void onViewAttached(boolean isViewInstanceCreated, boolean isViewLifeCycleJustStarted) {
        // Not posted: attach and detach reach the contract synchronously, before any UI task still
        // waiting in the handler queue.
        if(contract != null) {
            contract.onViewAttached(isViewInstanceCreated, isViewLifeCycleJustStarted);
        }
    }

    @Override
    public void onViewDetached() {
        if(contract != null) {
            contract.onViewDetached();
        }
    }

    @Override
    public void setWealthList(List<? extends Wealth> result) {
        handler.post(() -> {
            if(contract != null) {
                contract.setWealthList(result);
            }
        });
    }

    @Override
    public void showBusinessAlert(AlertModel result) {
        handler.post(() -> {
            if(contract != null) {
                contract.showBusinessAlert(result);
            }
        });
    }

    @Override
    public void showDatePickerr(DatePickerModel datePickerModel) {
        handler.post(() -> {
            if(contract != null) {
                contract.showDatePickerr(datePickerModel);
            }
        });
    }

    @Override
    public void showLoader() {
        handler.post(() -> {
            if(contract != null) {
                contract.showLoader();
            }
        });
    }
}
