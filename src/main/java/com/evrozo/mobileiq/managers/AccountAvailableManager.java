/*
 * Checks whether the current user has account authority for an exchange by asking UserManager.
 * When authority is missing, it shows a warning dialog with a localized message and reports false.
 * The futures and shares methods fix the exchange and delegate to the general check. The dialog's
 * button only dismisses it.
 */
package com.evrozo.mobileiq.managers;

import android.content.Context;
import android.content.DialogInterface;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import javax.inject.Inject;

public class AccountAvailableManager {

    private final UserManager userManager;

    @Inject
    public AccountAvailableManager(UserManager userManager) {
        this.userManager = userManager;

    }


    /**
     * Returns true with no UI when authority exists. Otherwise it shows the dialog before
     * returning false, so a false result always means the user has already seen the warning.
     */
    public boolean isCheckAccountAuthority(EnumExchangeID enumExchangeId, Context context) {
        if (!userManager.checkAccountAuthority(enumExchangeId)) {
            String message = context.getString(R.string.str_account_authority_message);
            DialogHelpers.showWarnDialog(context, message, (dialog, which) -> dismissDialog(dialog, which));
            return false;
        }
        return true;
    }

    public boolean isAccountAuthorityFuture(Context context) {
        if (!isCheckAccountAuthority(EnumExchangeID.ISE_Futures, context))
            return false;
        return true;
    }

    public boolean isAccountAuthorityStock(Context context) {
        if (!isCheckAccountAuthority(EnumExchangeID.ISE_Shares, context))
            return false;
        return true;
    }


    /**
     * Used as the dialog's click handler; it ignores which button was pressed.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
