package com.solrera.mtx_alarm.di.interfaces;

import com.belmenex.dumrul.rest.models.alarm.Alarm;

/**
 * Add-alarm callbacks for price alarms, on top of the general add-alarm set.
 */
public interface AddPriceAlarmInterface extends GeneralAddAlarmInterface {
    void onSuccessAlarmDeleted();

    /**
     * Every summary value arrives as a string, so the host only displays them.
     */
    void updateSymbolSummary(String symbolCode, String tSummarySymbol,
                             String tSummaryExchange, String tSummaryDesc,
                             String price, String change);


    void onAlarmCanNotBeDeleted(Alarm alarm, Throwable throwable);

    void needAuthentication();

    void setValueField(String priceTitle);
}
