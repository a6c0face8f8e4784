/*
 * Callback for the two outcomes of a dialog: ok or cancel.
 */
package com.evrozo.mobile.framework.infrastructure.business;

public interface DialogResult {
    void onDialogOk();

    void onDialogCancel();
}
