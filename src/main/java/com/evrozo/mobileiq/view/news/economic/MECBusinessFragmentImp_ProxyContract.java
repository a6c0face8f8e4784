/*
 * Wraps a calendar view contract so the calendar screen can call it from any thread. Each UI
 * update (loader, filter visibility, date labels, event list, alert, period check) is posted to a
 * Handler on the main looper and reaches the wrapped contract when that task runs. Attach and
 * detach callbacks are forwarded at once on the caller's thread. The wrapped contract is checked
 * for null inside each task, so calls made while it is null are dropped silently.
 */
package com.evrozo.mobileiq.view.news.economic;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.belmenex.mtxecocalendarlibrary.data.enums.MECDateEnum;
import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarData;
import com.belmenex.mtxecocalendarlibrary.view.MECViewContract;

import java.util.List;

@Keep
public class MECBusinessFragmentImp_ProxyContract implements MECViewContract {
    /**
     * Target of every forwarded call; while it is null, each method does nothing.
     */
    private MECViewContract contract;
    private Looper looper = Looper.getMainLooper();
    /**
     * Bound to the main looper at construction, so posted tasks run on the UI thread in the order
     * they were posted, after the current main-thread message finishes.
     */
    private Handler handler = new Handler(looper);

    public MECBusinessFragmentImp_ProxyContract() {
    }

    @Override
    public void hideLoader() {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.hideLoader();
            }
        });
    }

    @Override
    public void isFilterVisible(boolean flag) {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.isFilterVisible(flag);
            }
        });
    }

    @Override
    public void onViewAttached(boolean firstAttach, boolean activityCreated) {
        // Not posted: this runs synchronously on the caller's thread, so it can take effect before
        // UI updates that were posted earlier but have not run yet.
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
    public void setEndDate(String text) {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.setEndDate(text);
            }
        });
    }

    @Override
    public void setMECData(List<EcoCalendarData> list) {
        // Only the list reference is captured, so changes the caller makes to the list before the
        // task runs are seen by the view.
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.setMECData(list);
            }
        });
    }

    @Override
    public void setStartDate(String text) {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.setStartDate(text);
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
    public void showLoader() {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.showLoader();
            }
        });
    }

    @Override
    public void uiCheck(MECDateEnum dateEnum) {
        handler.post(() -> {
            if (this.contract != null) {
                this.contract.uiCheck(dateEnum);
            }
        });
    }
}
