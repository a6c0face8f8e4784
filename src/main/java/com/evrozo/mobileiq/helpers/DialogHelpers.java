/*
 * Builds, shows and returns Android alert dialogs, so callers get a dialog that is already on
 * screen and can keep it to dismiss it later. The two-button and one-button variants pass fixed
 * arguments to showDialog: non-cancelable, no neutral button, and for one-button dialogs a
 * resource title with a single OK button. showInputDialog builds its own dialog around a
 * single-line text field and reports every button press through one ButtonClickListener callback.
 */
package com.evrozo.mobileiq.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.evrozo.mobileiq.R;

/**
 * Builds and shows the app's alert dialogs. A null button text leaves that button out.
 */
public class DialogHelpers {

    /**
     * One callback serves all three buttons, so implementations switch on ButtonType rather than
     * registering a listener per button.
     */
    public interface ButtonClickListener {
        enum ButtonType { POSITIVE, NEGATIVE, NEUTRAL }

        void onClicked(ButtonType buttonType, DialogInterface dialog, String inputValue);
    }

    public static AlertDialog showDialog(Context context, String title, String message, boolean cancelable,
                                         String positiveText, DialogInterface.OnClickListener positiveListener,
                                         String negativeText, DialogInterface.OnClickListener negativeListener,
                                         String neutralText, DialogInterface.OnClickListener neutralListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable);
        if (positiveText != null) builder.setPositiveButton(positiveText, positiveListener);
        if (negativeText != null) builder.setNegativeButton(negativeText, negativeListener);
        if (neutralText != null) builder.setNeutralButton(neutralText, neutralListener);
        AlertDialog dialog = builder.create();
        // show() is called before returning, so the caller never has to show the dialog itself.
        dialog.show();
        return dialog;
    }

    public static AlertDialog showTwoButtonsDialog(Context context, String title, String message,
                                                   String positiveText, DialogInterface.OnClickListener positiveListener,
                                                   String negativeText, DialogInterface.OnClickListener negativeListener) {
        // Two-button dialogs are always non-cancelable, so the user has to choose one of the
        // buttons; no neutral button is added.
        return showDialog(context, title, message, false, positiveText, positiveListener, negativeText, negativeListener, null, null);
    }

    public static AlertDialog showErrorDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        return showOneButtonDialog(context, R.string.dialog_title_error, message, listener);
    }

    public static AlertDialog showInfoDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        return showOneButtonDialog(context, R.string.dialog_title_info, message, listener);
    }

    public static AlertDialog showWarnDialog(Context context, String message, DialogInterface.OnClickListener listener) {
        return showOneButtonDialog(context, R.string.dialog_title_warn, message, listener);
    }

    private static AlertDialog showOneButtonDialog(Context context, int titleId, String message, DialogInterface.OnClickListener listener) {
        // Title and button label come from string resources; the dialog is non-cancelable, so the
        // user has to press OK to close it.
        return showDialog(context, context.getString(titleId), message, false, context.getString(R.string.ok), listener, null, null, null, null);
    }

    /**
     * Dialog with a one-line text field holding text (hint when empty, at most maxLength characters);
     * every button reports its type and the field's text to the listener.
     */
    public static AlertDialog showInputDialog(Context context, String title, String message, String hint, String text,
                                              int maxLength, boolean cancelable, String positiveText, String negativeText,
                                              String neutralText, ButtonClickListener listener) {
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(hint);
        // A maxLength of zero or less sets no filter and allows any length; with 20, input beyond
        // 20 characters is cut off.
        if (maxLength > 0) input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The length filter is set first, so an initial text longer than maxLength is also
        // truncated when it is set here.
        if (text != null) {
            input.setText(text);
            // Puts the cursor after the preset text so that typing adds to it instead of starting
            // at the beginning.
            input.setSelection(input.getText().length());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setCancelable(cancelable).setView(input);
        // Each lambda reads the field when the button is clicked, not when the dialog is built, so
        // the listener receives what the user typed.
        if (positiveText != null) builder.setPositiveButton(positiveText,
                (d, w) -> listener.onClicked(ButtonClickListener.ButtonType.POSITIVE, d, input.getText().toString()));
        if (negativeText != null) builder.setNegativeButton(negativeText,
                (d, w) -> listener.onClicked(ButtonClickListener.ButtonType.NEGATIVE, d, input.getText().toString()));
        if (neutralText != null) builder.setNeutralButton(neutralText,
                (d, w) -> listener.onClicked(ButtonClickListener.ButtonType.NEUTRAL, d, input.getText().toString()));
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
