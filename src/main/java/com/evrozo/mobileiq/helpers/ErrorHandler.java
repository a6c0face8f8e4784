package com.evrozo.mobileiq.helpers;

import android.app.Activity;
import android.content.DialogInterface;

import com.evrozo.mobileiq.R;

/**
 * Shows an exception's message in an error dialog (the given title, or the error title when null).
 */
public class ErrorHandler {
    public static void handle(Activity activity, Exception exception, String title, DialogInterface.OnClickListener listener) {
        if (activity == null || activity.isFinishing()) return;
        String message = exception != null && exception.getMessage() != null ? exception.getMessage() : activity.getString(R.string.unknow_error);
        activity.runOnUiThread(() -> DialogHelpers.showDialog(activity, title != null ? title : activity.getString(R.string.dialog_title_error),
                message, false, activity.getString(R.string.ok), listener, null, null, null, null));
    }
}
