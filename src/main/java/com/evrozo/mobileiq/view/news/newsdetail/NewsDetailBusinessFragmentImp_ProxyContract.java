/*
 * Forwards NewsDetailViewContract calls to the contract held in its field. Attach and detach calls
 * run at once on the calling thread. The alert and status calls are posted to a handler on the
 * main looper, so they reach the view on the UI thread in posting order. Each call reads the field
 * when it runs and is dropped if the field is null.
 */
package com.evrozo.mobileiq.view.news.newsdetail;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailViewContract;
import com.belmenex.dumrul.rest.models.news.News;

@Keep()
public class NewsDetailBusinessFragmentImp_ProxyContract implements NewsDetailViewContract {
    /**
     * Each call reads this field into a local, so a single null check covers the use even if the
     * field changes meanwhile.
     */
    private NewsDetailViewContract contract;
    private Handler handler;

    private Looper looper;

    public NewsDetailBusinessFragmentImp_ProxyContract() {
        this.looper = Looper.getMainLooper();
        this.handler = new Handler(this.looper);
    }

    public void onViewAttached(boolean arg0, boolean arg1) {
        BusinessFragmentContract contractTmp = contract;
        if (contractTmp != null) {
            contractTmp.onViewAttached(arg0, arg1);
        }
    }

    public void onViewDetached() {
        BusinessFragmentContract contractTmp = contract;
        if (contractTmp != null) {
            contractTmp.onViewDetached();
        }
    }

    public void showBusinessAlert(AlertModel arg0) {
        // The field is read when the posted task runs, not when it is posted, so a contract
        // cleared in between drops the alert.
        handler.post(() -> {
            BusinessFragmentContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.showBusinessAlert(arg0);
            }
        });
    }

    public void statusError(String arg0, Throwable arg1) {
        handler.post(() -> {
            NewsDetailViewContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.statusError(arg0, arg1);
            }
        });
    }

    public void statusLoading() {
        handler.post(() -> {
            NewsDetailViewContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.statusLoading();
            }
        });
    }

    public void statusSuccess(News arg0) {
        handler.post(() -> {
            NewsDetailViewContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.statusSuccess(arg0);
            }
        });
    }
}
