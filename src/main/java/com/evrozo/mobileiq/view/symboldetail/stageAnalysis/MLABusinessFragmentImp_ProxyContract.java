/*
 * Stands in for an MLABusinessViewContract and forwards each call to the contract it holds, if
 * any. Attach and detach calls run at once on the calling thread. Every other call is posted to a
 * Handler on the main looper, so callers on any thread reach the real view on the main thread.
 * Each forwarded call copies the contract field into a local and skips the call when it is null,
 * so calls made while no view is held are dropped, not queued.
 */
package com.evrozo.mobileiq.view.symboldetail.stageAnalysis;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.levelanalysislibrary.view.defaults.MLABusinessViewContract;
import com.belmenex.dumrul.rest.models.PriceDistribution;

import java.util.List;

@Keep
public class MLABusinessFragmentImp_ProxyContract implements MLABusinessViewContract {

    /**
     * The real view; while it is null, every forwarded call is ignored.
     */
    private MLABusinessViewContract contract;
    private Looper looper;
    private Handler handler;

    /**
     * Binding the Handler to the main looper here lets the proxy be built on any thread and still
     * deliver posted calls on the main thread.
     */
    public MLABusinessFragmentImp_ProxyContract() {
        this.looper = Looper.getMainLooper();
        this.handler = new Handler(this.looper);
    }

    @Override
    public void onViewAttached(boolean isContractSetting, boolean isReattached) {
        // Reading the field once means the null check and the call see the same reference even if
        // the field changes in between.
        MLABusinessViewContract contract = this.contract;
        if (contract != null) {
            // Runs on the caller's thread right away, unlike the posted methods below.
            contract.onViewAttached(isContractSetting, isReattached);
        }
    }

    @Override
    public void onViewDetached() {
        MLABusinessViewContract contract = this.contract;
        if (contract != null) {
            contract.onViewDetached();
        }
    }

    @Override
    public void showBusinessAlert(AlertModel alert) {
        // Posting defers the call to a later turn of the main loop. The contract is read inside
        // the lambda, so a view dropped in the meantime receives nothing.
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.showBusinessAlert(alert);
            }
        });
    }

    @Override
    public void setState(int state) {
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setState(state);
            }
        });
    }

    @Override
    public void setTotalAort(String message) {
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setTotalAort(message);
            }
        });
    }

    @Override
    public void setUndirectAort(String message) {
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setUndirectAort(message);
            }
        });
    }

    @Override
    public void setBuyAort(String message) {
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setBuyAort(message);
            }
        });
    }

    @Override
    public void setSellAort(String message) {
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setSellAort(message);
            }
        });
    }

    @Override
    public void setDiff(String message) {
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setDiff(message);
            }
        });
    }

    @Override
    public void setTotalLot(String message) {
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setTotalLot(message);
            }
        });
    }

    @Override
    public void setUndirectTotal(String message) {
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setUndirectTotal(message);
            }
        });
    }

    @Override
    public void setSellTotal(String message) {
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setSellTotal(message);
            }
        });
    }

    @Override
    public void setBuyTotal(String message) {
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setBuyTotal(message);
            }
        });
    }

    @Override
    public void setMLAData(List<? extends PriceDistribution> data, int itemId, double price) {
        // The lambda captures the list reference, not a copy, so changes made to that list before
        // the post runs are what the view receives.
        handler.post(() -> {
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.setMLAData(data, itemId, price);
            }
        });
    }

    @Override
    public void showLoader() {
        // Posts made from one thread run in the order they were posted, so a showLoader followed
        // by a hideLoader from the same caller reaches the view in that order.
        handler.post(()->{
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.showLoader();
            }
        });
    }

    @Override
    public void hideLoader() {
        handler.post(()->{
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.hideLoader();
            }
        });
    }

    @Override
    public void notFoundSymbol() {
        handler.post(()->{
            MLABusinessViewContract contract = this.contract;
            if (contract != null) {
                contract.notFoundSymbol();
            }
        });
    }
}
