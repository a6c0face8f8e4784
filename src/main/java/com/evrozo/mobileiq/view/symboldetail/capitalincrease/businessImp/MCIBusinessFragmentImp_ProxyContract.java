/*
 * Forwards each view-contract call to a wrapped contract and reposts the UI calls onto the main
 * thread, so the presenter may call them from any thread. Attach and detach run at once on the
 * caller's thread, while the loader, dividend list, alert and date-header calls are queued through
 * one main-looper handler. Every forward checks for a null target, so calls made while no contract
 * is held are skipped.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.belmenex.dumrul.rest.models.dividend.Dividend;
import com.belmenex.mtxcapitalincreaselibrary.view.MCIBusinessViewContract;

import java.util.List;

@Keep
public class MCIBusinessFragmentImp_ProxyContract implements MCIBusinessViewContract {

    private Looper looper = Looper.getMainLooper();
    private Handler handler = new Handler(looper);

    /**
     * The target of all forwarding is read inside the posted lambdas when they run, not when they
     * are posted, so a contract cleared in between receives nothing.
     */
    private MCIBusinessViewContract contract;

    @Override
    public void onViewAttached(boolean isViewCreated, boolean isRotated) {
        if (contract != null) {
            contract.onViewAttached(isViewCreated, isRotated);
        }
    }

    @Override
    public void onViewDetached() {
        if (contract != null) {
            contract.onViewDetached();
        }
    }

    @Override
    public void showLoader() {
        handler.post(() -> {
            if (contract != null) {
                contract.showLoader();
            }
        });
    }

    @Override
    public void hideLoader() {
        handler.post(() -> {
            if (contract != null) {
                contract.hideLoader();
            }
        });
    }

    @Override
    public void setDividendList(List<? extends Dividend> dividendList) {
        handler.post(() -> {
            if (contract != null) {
                contract.setDividendList(dividendList);
            }
        });
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {
        handler.post(() -> {
            if (contract != null) {
                contract.showBusinessAlert(alertModel);
            }
        });
    }

    @Override
    public void hideDateHeader() {
        handler.post(() -> {
            if (contract != null) {
                contract.hideDateHeader();
            }
        });
    }

}
