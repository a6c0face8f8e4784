/*
 * Host callbacks for a price-alarm form: the shared add-alarm contract plus delete results, a
 * quote summary as ready-made strings, an authentication prompt and a value-field setter.
 */
package com.solrera.mtx_alarm.di.interfaces;

import com.belmenex.dumrul.rest.models.alarm.Alarm;

public interface AddPriceAlarmInterface extends GeneralAddAlarmInterface {
    void onSuccessAlarmDeleted();

    void updateSymbolSummary(String endPrice, String bid,
                             String ask, String lastQuantity,
                             String dailyQuantity, String dailyVolume);


    void onAlarmCanNotBeDeleted(Alarm alarm, Throwable throwable);

    void needAuthentication();

    void setValueField(String value);
}
