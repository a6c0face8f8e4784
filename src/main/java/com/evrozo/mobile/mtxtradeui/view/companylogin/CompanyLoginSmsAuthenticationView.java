/*
 * Shows the SMS code entry screen for the selected company and counts down how long the code stays
 * valid. On creation it attaches the presenter, which hands back the selected company. The view
 * then shows the company name, registers the SMS Retriever receiver when the presenter says SMS
 * reading applies, and asks for the company logo. A background thread polls the elapsed time and
 * posts either the remaining time or an expiry notice to the main thread through a Handler.
 * onResume and onPause register and unregister the receiver and start and stop that countdown.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.infrastructure.receiver.sms.OtpReceivedInterface;
import com.evrozo.mobile.framework.infrastructure.receiver.sms.SmsBroadcastReceiver;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.data.CompanyLoginType;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsContract.CompanyLoginSmsAuthenticationPresenterContract;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsContract.CompanyLoginSmsAuthenticationViewContract;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;

import java.util.Date;

import javax.inject.Inject;

public class CompanyLoginSmsAuthenticationView<VH extends CompanyLoginSmsViewHolder> extends BusinessView<VH>
        implements CompanyLoginSmsAuthenticationViewContract, OtpReceivedInterface {

    /**
     * The current countdown worker. It is volatile so a worker sees when it has been replaced and
     * stops, which lets a restart begin a new thread while the old one is still sleeping.
     */
    private volatile Thread countDownThread;
    /**
     * Epoch milliseconds when the countdown began, or 0 when none has started. It survives pause
     * and resume, so the remaining time keeps counting from the first start.
     */
    private Long countDownStart = 0L;
    /**
     * True when the SMS Retriever must be started on the next receiver registration; onPause sets
     * it back to true.
     */
    private boolean needsSmsRetrieverStart = true;
    private Company company;
    private Boolean countDownRunning = false;
    private SmsBroadcastReceiver smsReceiver;
    private MtxLoaderView loaderView;
    private Logger logger;
    private CompanySMSValidationListener validationListener;
    private CompanyLoginSmsAuthenticationPresenterContract presenter;
    private Handler handler;

    @Inject
    public CompanyLoginSmsAuthenticationView(VH holder, CompanyLoginSmsAuthenticationPresenterContract presenter, Logger logger) {
        super(holder);
        this.logger = logger;
        this.presenter = presenter;

        handler = new Handler(Looper.getMainLooper());
    }

    private Long getSmsValidationTime() {
        return company.getSmsValidationTime();
    }

    private void renderRemainingTime(Long totalSeconds) {
        setCountDownText(totalSeconds);
    }

    private void onCountDownExpired() {
        validationListener.onOtpCodeExpired();
    }

    /**
     * Polls every 500 ms. Example: with a validation time of 120 seconds and 30.7 seconds elapsed,
     * difference is 30 and 90 seconds are shown. The first poll where difference reaches 121
     * clears the flag and the start time, then posts expiry once. Any exception, including an
     * interrupt, ends the loop.
     */
    private void runCountDown() {
        try {
            while (countDownRunning && Thread.currentThread() == countDownThread) {

                Long difference = (new Date().getTime() - countDownStart) / 1000;
                if (difference <= getSmsValidationTime()) {
                    Long totalSeconds = getSmsValidationTime() - difference;
                    handler.post(() -> renderRemainingTime(totalSeconds));
                } else {
                    countDownRunning = false;
                    countDownStart = 0L;

                    if (validationListener != null) {
                        handler.post(this::onCountDownExpired);
                    }
                }
                Thread.sleep(500);
            }
        } catch (Exception ex) {

        }
    }

    private void onRetrieverStarted(Void aVoid) {
        logger.log(LogType.INFO, "CompanyLoginSmsAuthenticationView", "SMS Retriever starts");
    }

    private void onRetrieverError(Exception e) {
        logger.log(LogType.ERROR, "CompanyLoginSmsAuthenticationView", "SMS Retriever error", e);
    }

    /**
     * The receiver is registered only if setSelectedCompany created it. The retriever starts once
     * per registration cycle, because needsSmsRetrieverStart is cleared here and reset only in
     * onPause.
     */
    private void registerSmsReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (smsReceiver != null) {
            getContext().registerReceiver(smsReceiver, intentFilter);
        }
        if (needsSmsRetrieverStart) {
            needsSmsRetrieverStart = false;
            startSmsRetriever();
        }
    }

    private void unregisterSmsReceiver() {
        if (smsReceiver != null) {
            getContext().unregisterReceiver(smsReceiver);
        }
    }

    /**
     * Does nothing when the company's validation time is zero or less. A nonzero start time is
     * kept, so resuming continues the old countdown; only resetCountDownTimer clears it. While a
     * worker is still running, no new thread is made and that worker keeps reading countDownStart.
     */
    private void startCountDown() {
        if (getSmsValidationTime() > 0) {
            if (countDownStart == 0) {
                countDownStart = new Date().getTime();
            }

            if (!countDownRunning) {
                countDownRunning = true;
                countDownThread = new Thread(this::runCountDown);
                countDownThread.start();
            }
        }
    }

    /**
     * Asks Google Play services to listen for the next matching SMS, which then arrives as an
     * SMS_RETRIEVED_ACTION broadcast; the start outcome is only logged.
     */
    private void startSmsRetriever() {
        Task<Void> currentTask = SmsRetriever
                .getClient(getContext())
                .startSmsRetriever();

        currentTask.addOnSuccessListener(this::onRetrieverStarted);
        currentTask.addOnFailureListener(this::onRetrieverError);
    }

    private void stopCountDown() {
        countDownRunning = false;
    }

    /**
     * Splits seconds into hours, minutes and seconds and pads each value below ten with a zero.
     * Example: 3725 gives hour 1, minute (3725 - 3600) / 60 = 2 and seconds 5, shown as 01:02:05.
     */
    private void setCountDownText(Long totalSeconds) {
        Long oneSecond = 1L;
        Long oneMinute = oneSecond * 60;
        Long oneHour = oneMinute * 60;

        Long hour = totalSeconds / oneHour;
        Long minute = (totalSeconds - (hour * oneHour)) / oneMinute;
        Long seconds = (totalSeconds - (hour * oneHour) - (minute * oneMinute)) / oneSecond;

        if (nonNull(getViewHolder().getTvCountDown())) {
            getViewHolder().getTvCountDown().setText(String.format("%s%s:%s%s:%s%s",
                    hour > 9 ? "" : "0",
                    hour,
                    minute > 9 ? "" : "0",
                    minute,
                    seconds > 9 ? "" : "0",
                    seconds));
        }
    }

    /**
     * An empty field shows a toast and sends nothing; a null Editable is skipped silently.
     */
    private void submitSmsCode() {
        if (getViewHolder().getEtSmsField().getText() != null) {
            String text = getViewHolder().getEtSmsField().getText().toString();
            if (!text.isEmpty()) {
                presenter.confirmSMS(text);
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.smsValidateErrorMessage), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.company_login_sms_view;
    }

    @Override
    public void hideLoader() {
        if (loaderView != null) {
            loaderView.hideLoader();
        }
    }

    @Override
    public void hideSMSResendInfo() {
        getViewHolder().getTvSmsSendInfoField().setVisibility(View.INVISIBLE);
    }

    @Override
    public void navigateToPasswordChange() {
        if (validationListener != null) {
            validationListener.navigateToPasswordChange();
        }
    }

    /**
     * Called by the SMS receiver with the message text. The presenter extracts the OTP and may
     * fill the field or submit it.
     */
    @Override
    public void onOtpReceived(String otp) {
        presenter.parserOtp(otp);
        logger.log(LogType.INFO, "CompanyLoginSmsAuthenticationView", "Sms bilgisi okundu.");
    }

    @Override
    public void onOtpTimeout() {
        logger.log(LogType.INFO, "CompanyLoginSmsAuthenticationView", "TimeoutError");
    }

    /**
     * Unregisters under the same condition used to register, and marks the retriever to start
     * again on the next registration. The countdown stops, but its start time is kept.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (presenter.isSmsBroadcastReceiverActive()) {
            needsSmsRetrieverStart = true;
            unregisterSmsReceiver();
        }
        stopCountDown();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter.isSmsBroadcastReceiverActive()) {
            registerSmsReceiver();
        }
        startCountDown();
    }

    @Override
    public void onViewCreated(ViewGroup rootView) {
        super.onViewCreated(rootView);
        // attach leads to onViewAttached, which calls setSelectedCompany. That sets company,
        // which is read on the next line.
        presenter.attach(this);

        getViewHolder().getTvCompanyName().setText(company.getName());
        if (presenter.isSmsBroadcastReceiverActive()) {
            registerSmsReceiver();
        }
        // Starts the presenter's logo load, which shows the loader until the image or an error
        // comes back.
        presenter.getCompanyImage(company.getCode());
    }

    /**
     * Called after a successful resend. Clearing the start time makes startCountDown restart from
     * the current time, and the retriever is started again to catch the new SMS.
     */
    @Override
    public void resetCountDownTimer() {
        countDownStart = 0L;
        startCountDown();
        if (presenter.isSmsBroadcastReceiverActive()) {
            startSmsRetriever();
        }
    }

    @Override
    public void setCompanyImage(Bitmap desiredImage) {
        getViewHolder().getIvCompany().setImageBitmap(desiredImage);
    }

    public void setCompanySMSValidationListener(CompanySMSValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public void setIsAutoSmsLogin(boolean autoLogin) {
        this.presenter.setIsAutoSmsLogin(autoLogin);
    }

    public void setIsFromSplash(boolean isFromSplash) {
        this.presenter.setIsFromSplash(isFromSplash);
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    @Override
    public void setOtpText(String otp) {
        getViewHolder().getEtSmsField().setText(otp);
    }

    /**
     * Called from the presenter on attach. The receiver is created here, before onViewCreated
     * registers it, and the resend button is hidden for the LOGINTYPEINGNATIVE login type.
     */
    @Override
    public void setSelectedCompany(Company selectedCompany) {
        this.company = selectedCompany;

        if (presenter.isSmsBroadcastReceiverActive()) {
            smsReceiver = new SmsBroadcastReceiver();
            smsReceiver.setOnOtpListeners(this);
        }

        if (CompanyLoginType.getCompanyLoginTypeEnum(this.company.getLoginType()) == CompanyLoginType.LOGINTYPEINGNATIVE) {
            getViewHolder().getTvResend().setVisibility(View.GONE);
        }
    }

    @Override
    public void showInteractionError(InteractionException ex) {
        Toast.makeText(getContext(), ex.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoader() {
        if (this.loaderView != null) {
            loaderView.showLoader();
        }
    }

    @Override
    public void showSMSResendInfo() {
        getViewHolder().getTvSmsSendInfoField().setVisibility(View.VISIBLE);
    }

    @Override
    public void validationSuccess() {
        if (validationListener != null) {
            validationListener.onSMSValidationSuccess();
        }
    }

    /**
     * The confirm button reads the field through submitSmsCode; the resend button goes straight to
     * the presenter.
     */
    @Override
    public void onViewHolderCreated(VH viewHolder) {
        viewHolder.getTvConfirmSMS().setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitSmsCode();
            }
        });
        viewHolder.getTvResend().setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.resendAuthenticationCode();
            }
        });
    }

    protected boolean nonNull(Object object) {
        return object != null;
    }
}
