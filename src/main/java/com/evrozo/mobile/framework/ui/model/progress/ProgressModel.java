package com.evrozo.mobile.framework.ui.model.progress;

/** What a screen asks its host to show as a loading indicator. */
public class ProgressModel {
    private String message;
    private boolean cancelable = true;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
