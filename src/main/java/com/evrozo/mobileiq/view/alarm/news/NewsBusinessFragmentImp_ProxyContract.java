/*
 * Stands in for the news alarm view. Each call except the two lifecycle ones is wrapped in a
 * Runnable and posted to a Handler on the main looper, so presenter code on any thread reaches the
 * real view on the UI thread, in posting order. The real view lives in the private contract field,
 * and while it is null, calls are silently dropped.
 */
package com.evrozo.mobileiq.view.alarm.news;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.solrera.mtx_alarm.data.enums.AlarmMessageType;
import com.solrera.mtx_alarm.view.news.NewsBusinessViewContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.belmenex.dumrul.rest.models.alarm.Alarm;

import java.util.List;

@Keep
public class NewsBusinessFragmentImp_ProxyContract implements NewsBusinessViewContract {
    private NewsBusinessViewContract contract;

    /**
     * Both are created with the instance, and the Handler is bound to the main looper rather than
     * the current thread, so the proxy can be built on any thread while its posts still run on the
     * main thread.
     */
    private Looper looper = Looper.getMainLooper();
    private Handler handler = new Handler(looper);

    @Override
    public void btnDeleteAllEnable(boolean isEnabled) {
        handler.post(() -> {
            // The null check runs when the Runnable executes, not when it is posted, so a view
            // cleared in between receives nothing.
            if (contract != null)
                contract.btnDeleteAllEnable(isEnabled);
        });
    }

    @Override
    public void hideLoader() {
        handler.post(() -> {
            if (contract != null)
                contract.hideLoader();
        });
    }

    @Override
    public void onAlarmMessageType(String message, AlarmMessageType messageType) {
        handler.post(() -> {
            if (contract != null)
                contract.onAlarmMessageType(message, messageType);
        });
    }

    @Override
    public void onUpdateAlarm(Alarm alarm) {
        handler.post(() -> {
            if (contract != null)
                contract.onUpdateAlarm(alarm);
        });
    }

    // Lifecycle callbacks are forwarded directly, not posted to the main thread
    @Override
    public void onViewAttached(boolean firstFlag, boolean secondFlag) {
        if (contract != null)
            contract.onViewAttached(firstFlag, secondFlag);
    }

    @Override
    public void onViewDetached() {
        if (contract != null)
            contract.onViewDetached();
    }

    @Override
    public void setData(List<Alarm> alarmList) {
        // Only the list reference is captured, so any changes the caller makes before the Runnable
        // runs are what the view sees.
        handler.post(() -> {
            if (contract != null)
                contract.setData(alarmList);
        });
    }

    @Override
    public void setSymbolDesc(String text) {
        handler.post(() -> {
            if (contract != null)
                contract.setSymbolDesc(text);
        });
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {
        handler.post(() -> {
            if (contract != null)
                contract.showBusinessAlert(alertModel);
        });
    }

    @Override
    public void showLoader() {
        handler.post(() -> {
            if (contract != null)
                contract.showLoader();
        });
    }
}
