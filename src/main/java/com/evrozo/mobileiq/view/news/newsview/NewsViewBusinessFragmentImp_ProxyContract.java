/*
 * Forwards NewsViewContract calls to the contract held in its field. Attach and detach run
 * immediately on the caller's thread. Every search, status, paging-error and alert call is posted
 * to a handler on the main looper, so the list screen is updated on the UI thread in the order the
 * calls were made. Each forwarded call reads the field when it runs and does nothing if the field
 * is null.
 */
package com.evrozo.mobileiq.view.news.newsview;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.newslibrary.data.model.NewsCategories;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewContract;
import com.belmenex.dumrul.rest.models.news.News;

import java.util.ArrayList;

@Keep()
public class NewsViewBusinessFragmentImp_ProxyContract implements NewsViewContract {
    private NewsViewContract contract;
    private Handler handler;

    private Looper looper;

    public NewsViewBusinessFragmentImp_ProxyContract() {
        this.looper = Looper.getMainLooper();
        this.handler = new Handler(this.looper);
    }

    /**
     * Not posted: the attach flags reach the contract before this method returns, ahead of any
     * status calls still waiting in the handler queue.
     */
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

    public void searchStatusError(String arg0, Throwable arg1) {
        handler.post(() -> {
            NewsViewContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.searchStatusError(arg0, arg1);
            }
        });
    }

    public void searchStatusLoading() {
        handler.post(() -> {
            NewsViewContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.searchStatusLoading();
            }
        });
    }

    /**
     * The lambda captures the list reference itself, so the view receives the same ArrayList
     * object the caller passed and sees any change made to it before the task runs.
     */
    public void searchStatusSuccess(ArrayList<NewsCategories> arg0) {
        handler.post(() -> {
            NewsViewContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.searchStatusSuccess(arg0);
            }
        });
    }

    /**
     * Posted like the status calls, so the paging-error dialog is shown from the main thread.
     */
    public void setRequestForPagingError() {
        handler.post(() -> {
            NewsViewContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.setRequestForPagingError();
            }
        });
    }

    public void showBusinessAlert(AlertModel arg0) {
        handler.post(() -> {
            BusinessFragmentContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.showBusinessAlert(arg0);
            }
        });
    }

    /**
     * Takes no arguments, unlike the detail screen's statusError, so no message or cause is passed
     * on.
     */
    public void statusError() {
        handler.post(() -> {
            NewsViewContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.statusError();
            }
        });
    }

    public void statusLoading() {
        handler.post(() -> {
            NewsViewContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.statusLoading();
            }
        });
    }

    public void statusSuccess(ArrayList<News> arg0) {
        handler.post(() -> {
            NewsViewContract contractTmp = contract;
            if (contractTmp != null) {
                contractTmp.statusSuccess(arg0);
            }
        });
    }
}
