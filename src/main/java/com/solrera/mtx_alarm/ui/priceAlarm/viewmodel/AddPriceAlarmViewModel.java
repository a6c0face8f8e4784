/*
 * Creates and deletes price alarms through PriceAlarmRepository, turning each callback result into
 * LiveData that holds a Response. It also streams live updates for one symbol over an MQTT
 * subscription: subscribe sends the request and returns symbolDetailLiveData, which
 * symbolUpdateListener fills with the cached symbol on each update, and unsubscribe cancels the
 * stored request. The two managers are field-injected after construction, so they are null inside
 * the constructor and must be set before subscribe is called.
 */
package com.solrera.mtx_alarm.ui.priceAlarm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solrera.mtx_alarm.data.SymbolDetailLiveData;
import com.solrera.mtx_alarm.data.repositories.PriceAlarmRepository;
import com.evrozo.mobile.framework.data.Response;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.listener.MtxSymbolUpdateListener;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.alarm.Alarm;
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType;
import com.belmenex.dumrul.rest.models.alarm.AlarmType;

import javax.inject.Inject;

public class AddPriceAlarmViewModel extends ViewModel {

    @Inject
    SymbolManager symbolCacheManager;
    @Inject
    MtxMqttConnectionManager mtxMqttConnectionManager;
    private final PriceAlarmRepository repository;
    /**
     * One instance lives as long as the view model, so every subscribe call returns the same
     * LiveData.
     */
    private SymbolDetailLiveData symbolDetailLiveData = new SymbolDetailLiveData();
    private SubscriptionRequest subscriptionRequest;

    /**
     * Each update re-reads the symbol from symbolCacheManager by ID. postValue lets the callback
     * run on any thread.
     */
    private MtxSymbolUpdateListener symbolUpdateListener = new MtxSymbolUpdateListener() {
        @Override
        public void onSymbolUpdate(@NonNull String symbolID, boolean isFirstUpdate) {
            MAKSymbol symbol = symbolCacheManager.getSymbol(symbolID);
            symbolDetailLiveData.postValue(symbol);
        }
    };

    @Inject
    AddPriceAlarmViewModel(PriceAlarmRepository repository) {
        this.repository = repository;
    }

    /**
     * The three booleans after alarmPrice are fixed here. Only waitUntilThreshold comes from the caller.
     */
    public MutableLiveData<Response<String>> createAlarm(
            String symbolID,
            AlarmConditionType alarmCondition,
            AlarmType alarmType,
            double alarmPrice,
            boolean waitUntilThreshold,
            Long expirationDate) {

        MutableLiveData<Response<String>> result = new MutableLiveData<>();

        repository.addPriceAlarm(symbolID, alarmCondition, alarmType, alarmPrice, false, true, false, waitUntilThreshold, expirationDate,
                new ResponseListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        result.postValue(Response.success(data));
                    }

                    @Override
                    public void onFail(String message, Throwable throwable) {
                        result.postValue(Response.error(message, throwable));
                    }
                });
        // Loading is set after the request starts, but the callback's postValue is delivered later
        // on the main thread, so the outcome replaces loading and not the reverse.
        result.setValue(Response.loading(null));
        return result;
    }

    public LiveData<Response<Void>> deleteAlarm(Alarm alarm) {

        MutableLiveData<Response<Void>> result = new MutableLiveData<>();

        // Only the alarm ID is sent, and success is reported with a null payload.
        repository.deletePriceAlarm(alarm.getAlarmID(), new ResponseListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                result.postValue(Response.success(null));
            }

            @Override
            public void onFail(String message, Throwable throwable) {
                result.postValue(Response.error(message, throwable));
            }
        });
        result.setValue(Response.loading(null));
        return result;
    }

    public SymbolDetailLiveData subscribe(String symbolCode) {
        MAKSymbol selectedSymbol = symbolCacheManager.getSymbol(symbolCode);
        // Options and warrants that have both an underlying and an exchange code subscribe to two
        // codes, symbolCode and the symbol's own getSymbolCode(). Any other symbol subscribes to
        // symbolCode alone.
        if (selectedSymbol.getUnderlying() != null && selectedSymbol.getExchangeCode() != null && (selectedSymbol.isOption() || selectedSymbol.isWarrant())) {
            subscriptionRequest = new SubscriptionRequest(RequestType.MXSYMBOLUPDATE, new String[]{symbolCode, selectedSymbol.getSymbolCode()}, symbolUpdateListener);
        } else {
            subscriptionRequest = new SubscriptionRequest(RequestType.MXSYMBOLUPDATE, new String[]{symbolCode}, symbolUpdateListener);
        }
        mtxMqttConnectionManager.sendRequest(subscriptionRequest);
        return symbolDetailLiveData;
    }

    public void unsubscribe() {
        // The null check and reset make a repeated call, or a call before subscribe, do nothing.
        if (subscriptionRequest != null) {
            mtxMqttConnectionManager.unsubscribe(subscriptionRequest);
            subscriptionRequest = null;
        }
    }
}
