/*
 * Forwards news view callbacks to a wrapped news view contract. Loading, success and error states
 * for the news list and for the category search, the paging error prompt and business alerts are
 * each queued on the main thread before they reach the contract. View attach and detach pass
 * through straight away on the calling thread. Because the null check sits inside each queued
 * task, a contract that becomes null before the task runs receives nothing.
 */
package com.evrozo.mobileiq.view.news.lastnews;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.newslibrary.data.model.NewsCategories;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewContract;
import com.belmenex.dumrul.rest.models.news.News;

import java.util.ArrayList;

@Keep
public class LastNewsBusinessFragmentImp_ProxyContract implements NewsViewContract {
    /**
     * Receiver of all forwarded calls; while it is null, every callback is dropped.
     */
    private NewsViewContract contract;
    private Looper looper = Looper.getMainLooper();
    /**
     * Tied to the main looper when the object is created, so queued callbacks run one at a time on
     * the UI thread in posting order.
     */
    private Handler handler = new Handler(looper);

    public LastNewsBusinessFragmentImp_ProxyContract() {
    }

    @Override
    public void onViewAttached(boolean firstAttach, boolean activityCreated) {
        // Runs immediately rather than being posted, so an attach can reach the contract ahead of
        // state callbacks still waiting in the queue.
        if (this.contract != null) {
            this.contract.onViewAttached(firstAttach, activityCreated);
        }
    }

    @Override
    public void onViewDetached() {
        if (this.contract != null) {
            this.contract.onViewDetached();
        }
    }

    @Override
    public void searchStatusError(String message, Throwable throwable) {
        // Both the message and the throwable are captured by the task and delivered unchanged.
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.searchStatusError(message, throwable);
            }
        });
    }

    @Override
    public void searchStatusLoading() {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.searchStatusLoading();
            }
        });
    }

    @Override
    public void searchStatusSuccess(ArrayList<NewsCategories> list) {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.searchStatusSuccess(list);
            }
        });
    }

    @Override
    public void setRequestForPagingError() {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.setRequestForPagingError();
            }
        });
    }

    @Override
    public void showBusinessAlert(AlertModel model) {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.showBusinessAlert(model);
            }
        });
    }

    @Override
    public void statusError() {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.statusError();
            }
        });
    }

    @Override
    public void statusLoading() {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.statusLoading();
            }
        });
    }

    @Override
    public void statusSuccess(ArrayList<News> list) {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.statusSuccess(list);
            }
        });
    }
}
