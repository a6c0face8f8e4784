package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.alarm.Alarm;
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType;
import com.belmenex.dumrul.rest.models.alarm.AlarmType;
import com.belmenex.dumrul.rest.models.alarm.AlarmTypeInner;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.google.gson.JsonArray;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Price alarms: a rule that fires when a symbol field (last, bid, ...) passes a limit. */
public class PriceAlarmService extends AlarmService {

    @Inject
    PriceAlarmService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager,
                      NumberFormatHelper numberFormatHelper, SymbolCacheManager symbolCacheManager) {
        super(retrofit, dumrulManager, numberFormatHelper, symbolCacheManager);
    }

    public Call<String> getAllAlarms(ResponseListener<ArrayList<Alarm>> listener) {
        return getAllAlarms(AlarmTypeInner.SYMBOL_PRICE_ALARM, listener);
    }

    /**
     * Adds the rule "symbol.field@rt alarmType price", active. isOnePerDay, or waitUntilThreshold (the
     * place the repository calls isActive, which the alarm screens fill with their wait-until-threshold
     * choice), waits until the condition is no longer met before firing again; expireDate (epoch ms)
     * ends the rule.
     */
    public Call<String> addAlarm(String symbol, AlarmConditionType conditionType, AlarmType alarmType, double price,
                                 boolean isOnePerDay, boolean isVibrationOn, boolean isSoundOn, boolean waitUntilThreshold,
                                 Long expireDate, String language, ResponseListener<String> listener) {
        JsonArray condition = new JsonArray();
        condition.add(symbol + "." + conditionType.getServiceKey() + "@rt");
        condition.add(price);
        String body = symbol + " " + conditionType.getServiceKey() + " " + alarmType.getServiceKey() + " "
                + numberFormatHelper.format(price, 2);
        return addAlarm(AlarmRules.when(alarmType.getServiceKey(), condition),
                AlarmRules.then("SYMBOL_DETAIL", symbol, symbol, body, isVibrationOn, isSoundOn, language),
                isOnePerDay || waitUntilThreshold, expireDate, listener);
    }
}
