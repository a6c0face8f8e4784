package com.evrozo.mobile.framework.ui.model.alert;

import java.util.ArrayList;
import java.util.List;

/** What a screen asks its host to show as a dialog. */
public class AlertModel {
    private String title;
    private String message;
    private AlertType alertType = AlertType.AlertTypeInfo;
    private List<AlertButtonModel> alertButtons = new ArrayList<>();
    private AlertListener alertListener;
    private boolean cancelable = true;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AlertType getAlertType() {
        return alertType;
    }

    public void setAlertType(AlertType alertType) {
        this.alertType = alertType;
    }

    public List<AlertButtonModel> getAlertButtons() {
        return alertButtons;
    }

    public void setAlertButtons(List<AlertButtonModel> alertButtons) {
        this.alertButtons = alertButtons;
    }

    public AlertListener getAlertListener() {
        return alertListener;
    }

    public void setAlertListener(AlertListener alertListener) {
        this.alertListener = alertListener;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
