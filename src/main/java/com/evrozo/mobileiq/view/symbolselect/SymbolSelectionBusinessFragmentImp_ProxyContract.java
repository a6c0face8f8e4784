/*
 * Forwards selection-view calls to a wrapped contract and posts most of them onto the main thread,
 * so they can be issued from any thread. Each posted call checks the contract when it runs, not
 * when it is queued, so calls that reach the main thread while no contract is set are dropped.
 * Posted calls run in posting order through one Handler on the main Looper. onViewAttached and
 * onViewDetached are forwarded at once on the caller's thread.
 */
package com.evrozo.mobileiq.view.symbolselect;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.symbolselectionlibrary.data.model.SymbolSearch;
import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionViewContract;
import com.belmenex.dumrul.rest.models.Exchange;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SymbolSelectionBusinessFragmentImp_ProxyContract implements SymbolSelectionViewContract {


    /**
     * Target of every forwarded call; while it is null, calls are ignored.
     */
    private SymbolSelectionViewContract contract;
    private Looper looper;
    private Handler handler;


    /**
     * Binds the handler to the main Looper, so every posted lambda runs on the UI thread.
     */
    public SymbolSelectionBusinessFragmentImp_ProxyContract() {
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

    @Override
    public void onViewAttached(boolean isRestored, boolean isVisible) {
        if (this.contract != null) {
            this.contract.onViewAttached(isRestored, isVisible);
        }
    }

    @Override
    public void onViewDetached() {
        if (this.contract != null) {
            this.contract.onViewDetached();
        }
    }

    @Override
    public void setExchangeList(List<? extends Exchange> list) {
        handler.post(() -> {
            if (contract != null) {
                contract.setExchangeList(list);
            }
        });
    }

    @Override
    public void setSymbolListSearched(String pageTitle, ArrayList<String> symbolList, ArrayList<SymbolSearch> searchedList) {
        handler.post(() -> {
            if (contract != null) {
                contract.setSymbolListSearched(pageTitle, symbolList, searchedList);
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
    public void showDialog(String s) {
        handler.post(() -> {
            if (contract != null) {
                contract.showDialog(s);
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
    public void symbolRefreshCompleted() {
        handler.post(() -> {
            if (contract != null) {
                contract.symbolRefreshCompleted();
            }
        });

    }
}
