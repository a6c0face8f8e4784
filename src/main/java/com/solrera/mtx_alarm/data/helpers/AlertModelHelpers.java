/*
 * Builds an alert description from a title, message, type, cancel flag, buttons and optional
 * listener, then hands it to the given GeneralAddAlarmInterface to display.
 */
package com.solrera.mtx_alarm.data.helpers;

import androidx.annotation.Nullable;

import com.solrera.mtx_alarm.di.interfaces.GeneralAddAlarmInterface;
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertListener;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;

import java.util.ArrayList;

public final class AlertModelHelpers {

    private AlertModelHelpers() {
    }

    /**
     * The buttons list is stored on the model as passed, not copied, and listener may be null when
     * the caller needs no callbacks; nothing is returned, so any display result depends on the
     * interface's showAlert.
     */
    public static void showAlert(final GeneralAddAlarmInterface generalAddAlarmInterface, final String title, final String message, final AlertType alertType, final boolean isCancelable,
                                 final ArrayList<AlertButtonModel> alertButtons, final @Nullable AlertListener listener) {

        final AlertModel model = new AlertModel();
        model.setTitle(title);
        model.setMessage(message);
        model.setAlertType(alertType);
        model.setCancelable(isCancelable);
        model.setAlertButtons(alertButtons);
        model.setAlertListener(listener);

        generalAddAlarmInterface.showAlert(model);
    }
}
