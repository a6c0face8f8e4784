/*
 * Passes price alarm list, add, update and delete requests straight to PriceAlarmService, adding
 * the current language code only when adding. The methods return nothing, so results and failures
 * reach the caller only through the given ResponseListener. The AlarmType used here is the REST
 * model type, not the News/Price enum in data.models.
 */
package com.solrera.mtx_alarm.data.repositories;

import androidx.annotation.NonNull;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.alarm.Alarm;
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType;
import com.belmenex.dumrul.rest.models.alarm.AlarmType;
import com.belmenex.dumrul.rest.services.PriceAlarmService;

import java.util.ArrayList;

import javax.inject.Inject;

public class PriceAlarmRepository {

    private final PriceAlarmService priceAlarmService;
    private final SelectedLanguageProperty selectedLanguageProperty;

    /**
     * Package-private, so construction goes through Dagger or PriceAlarmRepository_Factory in this
     * package.
     */
    @Inject
        /*package*/ PriceAlarmRepository(final PriceAlarmService alarmService, final SelectedLanguageProperty selectedLanguageProperty) {
        this.priceAlarmService = alarmService;
        this.selectedLanguageProperty = selectedLanguageProperty;
    }

    public void getAllPriceAlarm(final ResponseListener<ArrayList<Alarm>> responseListener) {
        this.priceAlarmService.getAllAlarms(responseListener);
    }

    /**
     * alarmType is marked non-null. It may come from AlarmCriteria.getAlarmType(), which is
     * GREATER or LESS. The price, the flags and expireDate are forwarded unchanged.
     */
    public void addPriceAlarm(final String symbol, final AlarmConditionType alarmConditionType, @NonNull final AlarmType alarmType, final double price, final boolean isOnePerDay, final boolean isVibrationOn,
                              final boolean isSoundOn, final boolean waitUntilThreshold, final Long expireDate, final ResponseListener<String> responseListener) {
        // Read at each call; if no language is selected the TR language's value is sent, otherwise
        // the selected Language's value.
        final String currentLanguage = selectedLanguageProperty.getValue() == null ? SelectedLanguageProperty.Language.TR.getValue() : selectedLanguageProperty.getValue().getValue();
        this.priceAlarmService.addAlarm(symbol, alarmConditionType, alarmType, price, isOnePerDay, isVibrationOn, isSoundOn, waitUntilThreshold, expireDate, currentLanguage, responseListener);
    }

    public void updatePriceAlarm(final boolean isActive,final String alarmId, final ResponseListener<Boolean> responseListener) {
        this.priceAlarmService.updateAlarm(isActive,alarmId, responseListener);
    }

    public void deletePriceAlarm(final String alarmId, final ResponseListener<Void> responseListener) {
        this.priceAlarmService.deleteAlarm(alarmId, responseListener);
    }
}
