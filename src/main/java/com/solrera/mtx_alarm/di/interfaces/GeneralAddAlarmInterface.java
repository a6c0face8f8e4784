/*
 * Contract an add-alarm view uses to reach its host screen. It reports creation results (success,
 * failure with its throwable, duplicate rule, rule limit reached). It hands off showing loading,
 * alerts and selection dialogs, the cancel action, calling a phone number and opening symbol
 * selection. AddNewsAlarmView calls it through getViewInterface().
 */
package com.solrera.mtx_alarm.di.interfaces;

import com.solrera.mtx_alarm.data.models.AlarmType;
import com.solrera.mtx_alarm.data.models.AlertType;
import com.evrozo.mobile.framework.ui.ViewInterface;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.progress.ProgressModel;
import com.evrozo.mobile.framework.ui.model.selection.SelectionModel;

public interface GeneralAddAlarmInterface extends ViewInterface {
    void onAlarmCreated(String symbolCode, AlertType alertType);

    void onAlarmCanNotBeCreated(String symbolCode, AlertType alertType, Throwable throwable);

    void onAlarmAlreadyExists(AlarmType alarmType);

    void onAlarmMaxCount(AlarmType alarmType);

    void showLoadingView(ProgressModel progressModel);

    void hideLoadingView();

    void showAlert(AlertModel alertModel);

    void cancelButtonClicked();

    void showSelectionView(SelectionModel selectionModel);

    void callCenter(String phoneNumber);

    void openSymbolSelection();
}
