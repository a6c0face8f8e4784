/*
 * Screen where the user types a code sent to a phone number, then confirms it or asks for it
 * again. The number arrives in the arguments bundle under PHONE_NO and is handed to the injected
 * presenter in onCreate. View setup binds the widgets, attaches the fragment to the presenter and
 * starts a five-minute countdown. Button clicks go to the presenter, which answers through the
 * View methods; the loader and error calls are moved onto the UI thread. One countDownTimer is
 * replaced on each restart and cancelled when the view is destroyed.
 */
package com.evrozo.mobileiq.view.companies.login.confirmOtp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import javax.inject.Inject;

public class ConfirmOTPFragment extends BaseFragment implements ConfirmOTPContract.View {
    @Inject
    ConfirmOTPContract.Presenter presenter;

    private MtxLoaderView loaderView;
    private MtxEditText codeField;
    private MtxTextView phoneTextView;
    private MtxTextView countDownTextView;
    /**
     * Holds the only running countdown. It is null until the first start, so every cancel checks
     * for null first.
     */
    private CountDownTimer countDownTimer = null;
    private MtxTextView resendTextView;


    @Override
    protected int getLayoutId() {
        return R.layout.confirm_otp_fragment;
    }

    /**
     * The text is trimmed before it is sent, so a code of only spaces reaches the presenter as
     * empty and brings up the empty-code message.
     */
    private void confirmEnteredCode() {
        if (codeField.getText() != null)
            presenter.confirmCode(codeField.getText().toString().trim());
    }

    private void resendCode() {
        presenter.reSendCode();
    }

    private void hideLoaderOnUi() {
        loaderView.hideLoader();
    }

    private void onConfirmClicked(View view) {
        confirmEnteredCode();
    }

    private void onResendClicked(View view) {
        resendCode();
    }

    /**
     * Used after a successful confirmation: it closes the dialog, then finishes the hosting
     * activity if the fragment is still attached to one.
     */
    private void closeAfterDismiss(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        if (getLifecycleActivity() != null)
            getLifecycleActivity().finish();
    }

    private static void dismissEmptyCodeDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private static void dismissErrorDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private void showErrorOnUi(InteractionException e) {
        DialogHelpers.showErrorDialog(getLifecycleActivity(), e.getMessage(), ConfirmOTPFragment::dismissErrorDialog);
    }

    private void showLoaderOnUi() {
        loaderView.showLoader();
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        loaderView = (MtxLoaderView) view.findViewById(R.id.confirmOtpFragment_loaderView);
        codeField = (MtxEditText) view.findViewById(R.id.tv_code);
        phoneTextView = (MtxTextView) view.findViewById(R.id.confirmOTPFragment_textView_phone);
        countDownTextView = (MtxTextView) view.findViewById(R.id.tv_count_down);
        view.findViewById(R.id.tv_btn_ok).setOnClickListener(this::onConfirmClicked);
        resendTextView = (MtxTextView) view.findViewById(R.id.tv_resend_sms);
        resendTextView.setOnClickListener(this::onResendClicked);
        hideActionBar();
        // The widgets are bound above before attaching, because the presenter may call straight
        // back into them, for example through showPhoneNo.
        presenter.attach(ConfirmOTPFragment.this);
        startCountDown();

    }

    @Override
    public void hideLoader() {
        // runOnUiThread lets the presenter's listener callbacks call this from any thread. Nothing
        // happens once the fragment has no activity.
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(this::hideLoaderOnUi);
        }
    }

    @Override
    public void onCodeConfirmed() {
        DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_success_message), this::closeAfterDismiss);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key must match the one written by getOpeningBundle. Without arguments the presenter
        // keeps a null phone number.
        if (getArguments() != null) {
            presenter.setData(getArguments().getString("PHONE_NO"));
        }
    }
    @Override
    public void onDestroyView() {
        // Stops the timer so its onTick and onFinish no longer write to the destroyed views or
        // open a dialog.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroyView();
    }
    @Override
    public void showEmptyCodeMessage() {
        DialogHelpers.showErrorDialog(getLifecycleActivity(), getString(R.string.demo_user_empty_code_message), ConfirmOTPFragment::dismissEmptyCodeDialog);

    }

    @Override
    public void showError(InteractionException e) {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(() -> showErrorOnUi(e));
        }
    }

    @Override
    public void showLoader() {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().runOnUiThread(this::showLoaderOnUi);
        }
    }


    @Override
    public void showPhoneNo(String phoneNo) {
        phoneTextView.setText(phoneNo);
    }


    private void startCountDown() {
        // Stop a running timer so only one is kept and cancelled in onDestroyView
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Runs for 300000 ms, which is five minutes, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(300000, 1000) {
            public void onTick(long millisUntilFinished) {

                // Example: 125400 ms left gives 125 seconds, which is 2 minutes and 5 seconds,
                // shown as 02:05 dk.
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;

                countDownTextView.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds) + " dk");

            }

            public void onFinish() {
                countDownTextView.setText("00:00 dk");
                // When the time runs out, the resend link is made visible and an info dialog with
                // the str_sms_expired text is shown.
                resendTextView.setVisibility(View.VISIBLE);
                DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_sms_expired), (dialogInterface, i) -> dismissInfoDialog(dialogInterface, i));
            }
        }.start();
    }

    private static void dismissInfoDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();

    }

    @Override
    public void showReSendCodeMessage() {
        // Restarts the five-minute countdown for the new code; startCountDown cancels the old
        // timer first.
        startCountDown();
        Toast.makeText(getContext(), R.string.demo_user_resend_code_message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the arguments that onCreate reads. Pass it as this fragment's arguments so the
     * presenter gets the phone number.
     */
    public static Bundle getOpeningBundle(String phone) {
        Bundle bundle = new Bundle();

        bundle.putString("PHONE_NO", phone);

        return bundle;
    }
}
