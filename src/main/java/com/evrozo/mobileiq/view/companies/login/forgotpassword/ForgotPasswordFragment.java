/*
 * Requests an SMS code for a typed phone number. Once the view is set up, the send text checks the
 * number locally and passes only a non-empty value of at least 10 characters with no leading '0'
 * to the injected UserManager, while the cancel text backs out. The manager answers through a
 * listener that hides the loader and shows either a confirmation dialog, which backs out on
 * confirm, or an error dialog with the exception's message.
 */
package com.evrozo.mobileiq.view.companies.login.forgotpassword;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import javax.inject.Inject;

public class ForgotPasswordFragment extends BaseFragment {

    /**
     * Set by ForgotPasswordFragment_MembersInjector; sendSmsCode calls it without a null check, so
     * injection has to happen before the first send click.
     */
    @Inject
    UserManager userManager;

    /**
     * Assigned in refreshChildActivityState and null before that, which is why each show and hide
     * is guarded.
     */
    private MtxLoaderView loaderView;

    private static void dismissEmptyPhoneDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    private static void dismissInvalidPhoneDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Drops the first character of tel, which the caller only reaches when it is '0', writes the
     * rest back into the field and puts the cursor at its end so the user can press send again;
     * "01234567890" becomes "1234567890". No request is sent from here.
     */
    private static void removeLeadingZeroAndRetry(String tel, MtxEditText etTelNo,
                                                  DialogInterface dialog, int id) {
        StringBuilder stringBuilder = new StringBuilder(tel);
        stringBuilder.delete(0, 1);

        etTelNo.setText(stringBuilder);
        etTelNo.requestFocus();
        etTelNo.setSelection(stringBuilder.length());

        dialog.dismiss();
        dialog.dismiss();
    }

    /**
     * Checks run in order and the first match wins: empty text, fewer than 10 characters, then a
     * leading '0'. So "012345678" (9 characters) gets the length message, not the zero prompt, and
     * a null Editable counts as empty.
     */
    private void onSendPasswordClicked(MtxEditText etTelNo, View view) {
        String tel = etTelNo.getText() != null ? etTelNo.getText().toString() : "";
        if (tel.isEmpty()) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_demo_account_empty_tel_no),
                    (dialog, id) -> dismissEmptyPhoneDialog(dialog, id));
        } else if (tel.length() < 10) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_demo_account_tel_control),
                    (dialog, id) -> dismissInvalidPhoneDialog(dialog, id));
        } else if (tel.startsWith("0")) {
            // The lambda captures tel as read at click time and hands it on together with the
            // field itself.
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_check_user_name_dialog_message),
                    (dialog, id) -> removeLeadingZeroAndRetry(tel, etTelNo, dialog, id));
        } else {
            sendSmsCode(tel);
        }
    }

    /**
     * Leaves the screen as a system back press would; does nothing when no activity is attached.
     */
    private void onCancelClicked(View view) {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().onBackPressed();
        }
    }

    /**
     * Shows the loader before the asynchronous call; each listener callback hides it again before
     * showing its dialog.
     */
    private void sendSmsCode(String tel) {
        if (loaderView != null) {
            loaderView.showLoader();
        }
        userManager.reSendDemoUserSMSCode(tel, new UserManager.GeneralListener() {
            private static void dismissErrorDialog(DialogInterface dialog, int id) {
                dialog.dismiss();
            }

            @Override
            public void onSuccess() {
                if (ForgotPasswordFragment.this.loaderView != null) {
                    ForgotPasswordFragment.this.loaderView.hideLoader();
                }
                DialogHelpers.showInfoDialog(ForgotPasswordFragment.this.getLifecycleActivity(),
                        ForgotPasswordFragment.this.getString(R.string.str_forgot_password_dialog),
                        (dialog, id) -> onSuccessDialogConfirmed(dialog, id));
            }

            // Dismisses the dialog, then backs out of the screen if an activity is still attached.
            private void onSuccessDialogConfirmed(DialogInterface dialog, int id) {
                dialog.dismiss();
                if (ForgotPasswordFragment.this.getLifecycleActivity() != null) {
                    ForgotPasswordFragment.this.getLifecycleActivity().onBackPressed();
                }
            }

            @Override
            public void onError(InteractionException exception) {
                if (ForgotPasswordFragment.this.loaderView != null) {
                    ForgotPasswordFragment.this.loaderView.hideLoader();
                }
                // Shows the exception's message as is and leaves the user on this screen to
                // correct the number and try again.
                DialogHelpers.showErrorDialog(ForgotPasswordFragment.this.getLifecycleActivity(),
                        exception.getMessage(),
                        (dialog, id) -> dismissErrorDialog(dialog, id));
            }
        });
    }

    /**
     * Binds the click handlers to views of the freshly inflated layout; the phone field is
     * captured by the send lambda rather than kept in a field, while the loader is stored for the
     * listener callbacks.
     */
    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        MtxEditText etTelNo = view.findViewById(R.id.et_tel_no);
        TextView tvSendNewPassword = (MtxTextView) view.findViewById(R.id.tv_send_new_password);
        TextView tvCancel = (MtxTextView) view.findViewById(R.id.tv_cancel);
        loaderView = view.findViewById(R.id.forgot_password_loader_view);

        tvSendNewPassword.setOnClickListener(v -> onSendPasswordClicked(etTelNo, v));
        tvCancel.setOnClickListener(v -> onCancelClicked(v));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forgot_password_fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.str_forget_password);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
