/*
 * Contract an alarm list view uses to reach its host: list load results, per-alarm update and
 * delete results, loading and alert display, and navigation events. NewsAlarmListView calls
 * onAlarmsGot before updating its own rows, and calls deleteAllAlarm once its list has become
 * empty. setDeleteAlarmAlertModel is the one member that returns a value to the view.
 */
package com.solrera.mtx_alarm.di.interfaces;

import com.evrozo.mobile.framework.ui.ViewInterface;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.progress.ProgressModel;
import com.belmenex.dumrul.rest.models.alarm.Alarm;

import java.util.ArrayList;

public interface GeneralAlarmListInterface extends ViewInterface {
    void onAlarmsGot(ArrayList<Alarm> alarms);

    void onAlarmsCanNotBeGot(Throwable throwable);

    void hideLoadingView();

    void showLoadingView(ProgressModel progressModel);

    void showAlert(AlertModel alertModel);

    void onAlarmUpdated(Alarm alarm);

    void onAlarmDeleted(Alarm alarm);

    void onAlarmCanNotBeUpdated(Alarm alarm, Throwable throwable);

    void onAlarmCanNotBeDeleted(Alarm alarm, Throwable throwable);

    AlertModel setDeleteAlarmAlertModel(Alarm alarm);

    void deleteAllAlarm();

    void onClickedAddNewAlarm();

    void onItemClick(Alarm alarm);
}
