/*
 * Shows a full-screen, title-less dialog that asks whether the user already has a demo password,
 * and reports the choice and the "don't ask me again" box through a listener. The info text gets
 * two clickable spans. One covers a fixed character range and reports the phone number; the other
 * covers the last space-separated word and reports the website URL. Every click handler reads the
 * listener field, so the dialog must be opened through show(listener) and not through the
 * inherited show().
 */
package com.evrozo.mobileiq.infrastructure.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.widgets.IQCheckBox;
import com.evrozo.mobileiq.infrastructure.widgets.IQTextView;

public class TMIDemoDialog extends Dialog {

    private static final String WEBSITE_URL = "https://www.broker.example";
    private static final String PHONE_NO = "02120000000";

    /**
     * Assigned only in show(listener); both buttons and both spans read it when tapped.
     */
    private TMIDemoDialogListener listener;

    public interface TMIDemoDialogListener {
        void onOkButtonClicked(TMIDemoDialog dialog, boolean hasTMIDemo, boolean dontAskMeAgain);
        void onClickedPhoneNo(String phoneNo);
        void onClickedWebSite(String websiteUrl);
    }

    public TMIDemoDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tmi_demo);
        getWindow().setBackgroundDrawable(getContext().getDrawable(R.drawable.color_dialog_overlay));
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // Looked up once here but read at click time, so the value passed on is the box's state at
        // the moment a button is tapped.
        IQCheckBox dontAskAgain = findViewById(R.id.dialogTmiDemo_checkBox_dontAskMeAgain);

        findViewById(R.id.dialogTmiDemo_textView_get_password).setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The "get password" action reports hasTMIDemo as false; the "have password" action
                // below reports true.
                listener.onOkButtonClicked(TMIDemoDialog.this, false, dontAskAgain.isChecked());
            }
        });
        findViewById(R.id.dialogTmiDemo_textView_havePassword).setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                listener.onOkButtonClicked(TMIDemoDialog.this, true, dontAskAgain.isChecked());
            }
        });

        // Info text view
        IQTextView infoTextView = findViewById(R.id.dialogTmiDemo_textView_info);
        // Without LinkMovementMethod the ClickableSpans would still be drawn but would never
        // receive taps.
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        infoTextView.setText(buildInfoText());
    }

    private SpannableStringBuilder buildInfoText() {
        // Phone no span
        final SpannableStringBuilder infoString = new SpannableStringBuilder(getContext().getString(R.string.tmi_demo_dialog_info));
        // Colours characters 22 up to, but not including, 37 of the localized string with the
        // primary button colour. Because the range is fixed, the string must be at least 37
        // characters long or setSpan throws.
        infoString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                listener.onClickedPhoneNo(PHONE_NO);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ViewUtil.getAttributeColor(getContext(), R.attr.button_primary_bg));
            }
        }, 22, 37, 0);

        // Website Span
        int viewLenght = infoString.toString().split(" ")[infoString.toString().split(" ").length-1].length();
        int infoTextLength = infoString.toString().length();

        infoString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                listener.onClickedWebSite(WEBSITE_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Turns on underlining only and does not call super, so this span keeps the
                // surrounding text colour rather than a link colour.
                ds.setUnderlineText(true);
            }
        }, infoTextLength - viewLenght, infoTextLength, 0);

        return infoString;
    }

    /**
     * Stores the listener before showing, so the handlers have a listener as soon as the dialog is
     * visible.
     */
    public void show(TMIDemoDialogListener listener) {
        this.listener = listener;
        super.show();
    }
}
