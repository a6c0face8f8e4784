/*
 * Implements MCCViewContract by forwarding each call to a wrapped contract. Most calls are posted
 * onto the main thread through a Handler, so callers on background threads can drive the view.
 * Every forward checks the wrapped contract for null at the moment it runs, and calls made while
 * it is unset are dropped.
 */
package com.evrozo.mobileiq.view.currencyconverter;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.belmenex.mtxcurrencyconverterlibrary.data.enums.CurrencySelectedType;
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyResult;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCViewContract;

import java.util.List;

@Keep
public class MCCBusinessFragmentImp_ProxyContract implements MCCViewContract {

    /**
     * The main looper ties the handler to the UI thread. It is created once, in the constructor.
     */
    private Looper looper;

    private Handler handler;

    private MCCViewContract contract;

    public MCCBusinessFragmentImp_ProxyContract() {
        looper = Looper.getMainLooper();
        handler = new Handler(looper);
    }

    @Override
    public void hideLoader() {
        handler.post(() -> {
            if (contract != null) {
                contract.hideLoader();
            }
        });
    }

    /**
     * Forwarded synchronously on the caller's thread, unlike the posted methods, so it can run
     * before calls still waiting in the handler queue.
     */
    @Override
    public void onViewAttached(boolean bolRecreated, boolean isReattached) {
        if (contract != null) {
            contract.onViewAttached(bolRecreated, isReattached);
        }
    }

    @Override
    public void onViewDetached() {
        if (contract != null) {
            contract.onViewDetached();
        }
    }

    @Override
    public void setCurrencyCode(String baseCode) {
        handler.post(() -> {
            if (contract != null) {
                contract.setCurrencyCode(baseCode);
            }
        });
    }

    @Override
    public void setCurrencyData(List<CurrencyResult> list, CurrencySelectedType selectedType) {
        // The list reference is handed over as is, so changes made to it before the post runs are
        // seen by the contract.
        handler.post(() -> {
            if (contract != null) {
                contract.setCurrencyData(list, selectedType);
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
    public void showLoader() {
        handler.post(() -> {
            if (contract != null) {
                contract.showLoader();
            }
        });
    }

    @Override
    public void uiCheck(CurrencySelectedType currencySelectedType) {
        handler.post(() -> {
            if (contract != null) {
                contract.uiCheck(currencySelectedType);
            }
        });
    }
}
