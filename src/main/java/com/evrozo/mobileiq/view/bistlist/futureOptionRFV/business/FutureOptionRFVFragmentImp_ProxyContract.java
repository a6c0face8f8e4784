/*
 * Forwards view calls to a wrapped ContractFutureOptionRFV, moving most of them onto the main
 * thread. Each UI method posts a lambda to a Handler bound to the main looper. The lambda reads
 * contract only when it runs, so if contract is null at that moment the call does nothing. Posts
 * run in the order they were made, so showLoader, setDataToAdapter and hideLoader issued in that
 * order reach the view in that order.
 */
package com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.datatable.ui.futureOptionRFV.ContractFutureOptionRFV;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.radix.messages.RankedSymbols;
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume;

@Keep
public class FutureOptionRFVFragmentImp_ProxyContract implements ContractFutureOptionRFV {
    /**
     * The main looper is taken when the proxy is constructed, so the proxy may be created on any
     * thread and still deliver UI calls on the thread where views can be touched.
     */
    private Looper looper = Looper.getMainLooper();
    private Handler handler = new Handler(looper);
    private ContractFutureOptionRFV contract;

    @Override
    public void hideLoader() {
        handler.post(() -> {
            if (contract != null) {
                contract.hideLoader();
            }
        });
    }

    @Override
    public void hideVolumeColumn() {
        handler.post(() -> {
            if (contract != null) {
                contract.hideVolumeColumn();
            }
        });
    }

    /**
     * Unlike the other methods, this runs at once on the caller's thread. It requires the wrapped
     * contract to also implement BusinessFragmentContract, otherwise the cast throws.
     */
    @Override
    public void onViewAttached(boolean b, boolean b1) {
        if (contract != null) {
            ((BusinessFragmentContract) contract).onViewAttached(b, b1);
        }
    }

    @Override
    public void onViewDetached() {
        if (contract != null) {
            ((BusinessFragmentContract) contract).onViewDetached();
        }
    }

    @Override
    public void setAdapterSettings(NumberFormatHelper numberFormatHelper, RaisingFallingVolume raisingFallingVolume, int i, int i1) {
        handler.post(() -> {
            if (contract != null) {
                contract.setAdapterSettings(numberFormatHelper, raisingFallingVolume, i, i1);
            }
        });
    }

    @Override
    public void setDataToAdapter(RankedSymbols.RankedSymbolsMessage rankedSymbolsMessage) {
        handler.post(() -> {
            if (contract != null) {
                contract.setDataToAdapter(rankedSymbolsMessage);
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
    public void showVolumeColumn() {
        handler.post(() -> {
            if (contract != null) {
                contract.showVolumeColumn();
            }
        });
    }
}
