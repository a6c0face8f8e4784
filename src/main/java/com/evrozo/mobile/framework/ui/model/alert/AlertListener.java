package com.evrozo.mobile.framework.ui.model.alert;

public interface AlertListener {
    void onAlertButtonClicked(AlertButtonType type);
}
