package com.evrozo.mobile.framework.ui.model.alert;

public class AlertButtonModel {
    private String title;
    private AlertButtonType type;

    public AlertButtonModel() {
    }

    public AlertButtonModel(String title, AlertButtonType type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AlertButtonType getType() {
        return type;
    }

    public void setType(AlertButtonType type) {
        this.type = type;
    }
}
