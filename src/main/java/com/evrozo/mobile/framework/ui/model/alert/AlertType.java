package com.evrozo.mobile.framework.ui.model.alert;

public enum AlertType {
    AlertTypeInfo,
    AlertTypeNotice,
    AlertTypeSuccess,
    AlertTypeError
}
