package com.evrozo.mobile.framework.ui.model.alert;

public enum AlertButtonType {
    ButtonTypeConfirm,
    ButtonTypeCancel
}
