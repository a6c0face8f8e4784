/*
 * Abstract string source for the customer apply screen that subclasses fill with alert titles and
 * messages. The presenter uses getErrorAlertTitle as the title of the alerts it builds. It uses
 * getSuccessMessage, getEmpty, getPhoneNumberMissing and getTcNumberMissing as the message text.
 */
package com.evrozo.mobile.mtxtradeui.view.customerapply;

import android.content.Context;

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager;

/**
 * Resource manager for customer apply screen
 * */
public abstract class CustomerApplyResourceManager extends ResourceManager {

    public CustomerApplyResourceManager(Context context) {
        super(context);
    }

    public abstract String getInfoAlertTitle();

    public abstract String getErrorAlertTitle();

    public abstract String getWarningAlertTitle();

    public abstract String getSuccessAlertTitle();

    public abstract String getSuccessMessage();

    public abstract String getTcNumberMissing();

    public abstract String getPhoneNumberMissing();

    public abstract String getEmpty();
}
