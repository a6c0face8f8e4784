/*
 * Passes news alarm list, add, update and delete requests straight to NewsAlarmService. The
 * methods return nothing, so every result or failure reaches the caller only through the
 * ResponseListener it passes in. Only adding an alarm adds data of its own: the current language
 * code.
 */
package com.solrera.mtx_alarm.data.repositories;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.alarm.Alarm;
import com.belmenex.dumrul.rest.services.NewsAlarmService;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewsAlarmRepository {

    private final NewsAlarmService newsAlarmService;
    private final SelectedLanguageProperty selectedLanguageProperty;

    /**
     * Package-private, so Dagger or code in this package builds it, as NewsAlarmRepository_Factory
     * does.
     */
    @Inject
        /*package*/ NewsAlarmRepository(final NewsAlarmService alarmService, SelectedLanguageProperty selectedLanguageProperty) {
        this.newsAlarmService = alarmService;
        this.selectedLanguageProperty = selectedLanguageProperty;
    }

    public void getAllAlarms(final ResponseListener<ArrayList<Alarm>> responseListener) {
        this.newsAlarmService.getAllAlarms(responseListener);
    }

    public void addAlarm(final String symbol, final boolean isOnePerDay, final boolean isVibrationOn, final boolean isSoundOn, final boolean isActive, final Long expireDate,
                         final ResponseListener<String> responseListener) {
        // The language is read at each call, so a later change applies to the next alarm. If the
        // property holds no value, the TR language's value is sent. Otherwise the selected
        // Language's value is sent.
        final String currentLanguage = selectedLanguageProperty.getValue() == null ? SelectedLanguageProperty.Language.TR.getValue() : selectedLanguageProperty.getValue().getValue();
        this.newsAlarmService.addAlarm(symbol, isOnePerDay, isVibrationOn, isSoundOn, isActive, expireDate, currentLanguage, responseListener);
    }

    public void updateAlarm(final boolean isActive,final String alarmId, final ResponseListener<Boolean> responseListener) {
        this.newsAlarmService.updateAlarm(isActive, alarmId, responseListener);
    }

    public void deleteAlarm(final String alarmId, final ResponseListener<Void> responseListener) {
        this.newsAlarmService.deleteAlarm(alarmId, responseListener);
    }
}
