/*
 * Creates and lists news alarms through the shared AlarmService logic. addAlarm builds a CONTAINS
 * condition that matches the symbol against news.symbols and wraps it with AlarmRules.when. It
 * builds the MQTT notification with AlarmRules.then and passes both to the inherited addAlarm,
 * along with the repeat flag and expiry.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.alarm.Alarm;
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

/** News alarms: a rule that fires when a news item about the symbol arrives. */
public class NewsAlarmService extends AlarmService {

    @Inject
    NewsAlarmService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager,
                     NumberFormatHelper numberFormatHelper, SymbolCacheManager symbolCacheManager) {
        super(retrofit, dumrulManager, numberFormatHelper, symbolCacheManager);
    }

    /**
     * Passes NEWS_ALARM as the kind to the inherited listing.
     */
    public Call<String> getAllAlarms(ResponseListener<ArrayList<Alarm>> listener) {
        return getAllAlarms(AlarmTypeInner.NEWS_ALARM, listener);
    }

    /** Adds the rule "news.symbols contains symbol"; see PriceAlarmService.addAlarm for the options. */
    public Call<String> addAlarm(String symbol, boolean isOnePerDay, boolean isVibrationOn, boolean isSoundOn,
                                 boolean waitUntilThreshold, Long expireDate, String language, ResponseListener<String> listener) {
        // The condition array holds the field path first and the value second: ["news.symbols",
        // symbol].
        JsonArray condition = new JsonArray();
        condition.add("news.symbols");
        condition.add(symbol);
        // The notification's title and body are both the symbol, and its data carries
        // SYMBOL_DETAIL with the symbol. isOnePerDay and waitUntilThreshold collapse into one
        // flag, so either being true gives the same rule. Nothing price-based is involved.
        return addAlarm(AlarmRules.when(AlarmType.CONTAINS.getServiceKey(), condition),
                AlarmRules.then("SYMBOL_DETAIL", symbol, symbol, symbol, isVibrationOn, isSoundOn, language),
                isOnePerDay || waitUntilThreshold, expireDate, listener);
    }
}
