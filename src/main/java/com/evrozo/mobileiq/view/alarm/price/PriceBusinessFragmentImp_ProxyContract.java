/*
 * Proxies the price alarm view. Each call except the two lifecycle ones is packed into a Runnable
 * and posted to a main-looper Handler, which runs them one at a time on the UI thread in the order
 * posted. The wrapped view sits in the private contract field and is read only when a Runnable
 * runs; if it is null then, the call is lost rather than queued. Arguments are captured by
 * reference at posting time.
 */
package com.evrozo.mobileiq.view.alarm.price;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.solrera.mtx_alarm.data.enums.AlarmMessageType;
import com.solrera.mtx_alarm.data.models.AlarmCriteria;
import com.solrera.mtx_alarm.view.price.PriceBusinessViewContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.belmenex.dumrul.rest.models.alarm.Alarm;
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType;

import java.util.List;

@Keep
public class PriceBusinessFragmentImp_ProxyContract implements PriceBusinessViewContract {
    /**
     * Read without synchronization both on the main thread, inside posted Runnables, and on the
     * calling thread, in the lifecycle methods.
     */
    private PriceBusinessViewContract contract;

    private Looper looper = Looper.getMainLooper();
    private Handler handler = new Handler(looper);

    @Override
    public void btnDeleteAllEnable(boolean isEnabled) {
        handler.post(() -> {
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
        // Runs on the caller's thread at once, so it can reach the view ahead of Runnables that
        // were posted earlier but have not yet run.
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
        handler.post(() -> {
            if (contract != null)
                contract.setData(alarmList);
        });
    }

    @Override
    public void setSelectedAlarmCriteria(AlarmCriteria alarmCriteria) {
        // Like the other calls, selection setters are applied in posting order, so a criteria set
        // after a condition type also reaches the view after it.
        handler.post(() -> {
            if (contract != null)
                contract.setSelectedAlarmCriteria(alarmCriteria);
        });
    }

    @Override
    public void setSelectedConditionType(AlarmConditionType selectedConditionType) {
        handler.post(() -> {
            if (contract != null)
                contract.setSelectedConditionType(selectedConditionType);
        });
    }

    @Override
    public void setSymbolCode(String symbolCode) {
        handler.post(() -> {
            if (contract != null)
                contract.setSymbolCode(symbolCode);
        });
    }

    @Override
    public void setValue(String value) {
        handler.post(() -> {
            if (contract != null)
                contract.setValue(value);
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

    @Override
    public void updateSymbolSummary(String summaryPart1, String summaryPart2, String summaryPart3, String summaryPart4, String summaryPart5, String summaryPart6) {
        // All six summary parts travel in one Runnable, so the view receives them together rather
        // than as six separate posts.
        handler.post(() -> {
            if (contract != null)
                contract.updateSymbolSummary(summaryPart1, summaryPart2, summaryPart3, summaryPart4, summaryPart5, summaryPart6);
        });
    }
}
