/*
 * Drives the startup screen: it checks the network, resolves language and the user agreement, and
 * ends at either the login flow or the home screen. initView binds the views, attaches this
 * activity to the injected presenter and starts with checkNetwork. The presenter answers through
 * the view callbacks, and each outcome leads to the next presenter call, such as checkLanguage,
 * initApp, checkLoginOnStart or loginSucceeded. The language, agreement and login screens are
 * opened for a result, and their outcomes come back through onActivityResult, keyed by three
 * request codes. An error shows the retry and send-log buttons, and a retry restarts at initApp.
 */
package com.evrozo.mobileiq.view.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BaseApplication;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseActivity;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.evrozo.mobileiq.view.banner.BannerActivity;
import com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator;
import com.evrozo.mobileiq.view.language.LanguageSelectionFragment;
import com.evrozo.mobileiq.view.log.LogSendFragment;
import com.evrozo.mobileiq.view.useragreement.UserAgreementFragment;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashContract.BaseSplashViewContract {

    protected static final String LOG_TAG = "BaseSplashActivity";
    /**
     * These request codes tell the three child screens apart in onActivityResult, so they must
     * stay distinct.
     */
    private static final int REQUEST_LANGUAGE = 100;
    private static final int REQUEST_USER_AGREEMENT = 101;
    private static final int REQUEST_LOGIN = 102;
    private ProgressBar progressBar;
    private Button retryButton;
    private Button sendLogButton;

    /**
     * Filled by SplashActivity_MembersInjector. Through SplashModule it receives the
     * SplashPresenter binding.
     */
    @Inject
    SplashContract.BaseSplashPresenterContract presenter;

    /**
     * This is the class's own logger field. The members injector fills it from a separate
     * provider, apart from the logger it passes to the base-class injector.
     */
    @Inject
    Logger logger;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requests the push token asynchronously. handlePushToken runs on completion whether the
        // request succeeded or failed.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> handlePushToken(task));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splash_company_fragment;
    }


    @Override
    public void navigateToHomeScreen() {
        logger.log(LogType.ERROR, LOG_TAG, "init APP finished");

        // Opens BannerActivity and finishes the splash, which removes it from the back stack.
        startActivity(new Intent(this, BannerActivity.class));
        finish();
    }


    @Override
    public void navigateUserAgreementPage() {

        startChildActivityForResult(UserAgreementFragment.class, null, REQUEST_USER_AGREEMENT);

    }

    @Override
    public void navigateLanguageSelectionPage() {
        startChildActivityForResult(LanguageSelectionFragment.class, null, REQUEST_LANGUAGE);
    }

    @Override
    public void networkAvailable(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            presenter.checkLanguage();
        } else {
            // Without a network the startup stops here until the dialog button is pressed.
            // retryNetworkCheck then asks the presenter to check again, and this can repeat any
            // number of times.
            DialogHelpers.showErrorDialog(this, getString(R.string.no_internet_connection), (dialog, which) -> retryNetworkCheck(dialog, which));
        }
    }

    private void retryNetworkCheck(DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.checkNetwork();
    }


    @Override
    public void languageSelectionCompleted(SelectedLanguageProperty.Language language) {
        // Runs once a language is known. The locale is set first, and only then does startup
        // continue with initApp.
        BaseIqApplication.getLocaleLanguageManager().setLocale(this, language, BaseApplication.getSettings());
        logger.log(LogType.ERROR, LOG_TAG, "init APP started");
        presenter.initApp();

    }


    @Override
    public void onError(final InteractionException e) {

        // Callers may be on any thread, so the view changes in showError are posted to the UI
        // thread.
        runOnUiThread(() -> {
            showError(e);
        });

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // A launcher MAIN intent that reaches a splash which is not the task root means other
        // activities already sit below it, so this copy finishes at once. Returning before
        // super.initView skips binding the views, attaching the presenter and running the network
        // check.
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            logger.log(LogType.WARNING, LOG_TAG, "SplashActivity is not task root. Will be finished!!!");

            finish();
            return;
        }


        super.initView(savedInstanceState);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        retryButton = (Button) findViewById(R.id.btnRetry);
        sendLogButton = (Button) findViewById(R.id.btnSendLog);


        // Attached before checkNetwork so that the presenter has a view to answer to.
        presenter.attach(this);
        retryButton.setVisibility(View.GONE);
        sendLogButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Retry hides the error controls and restarts from initApp, not from the network or
        // language checks.
        retryButton.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                retryButton.setVisibility(View.GONE);
                sendLogButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                presenter.initApp();
            }
        });

        sendLogButton.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                startChildActivity(LogSendFragment.class, null);
            }
        });


        // Starts the startup chain with the network check.
        presenter.checkNetwork();

    }


    /**
     * Shows the retry and send-log buttons and hides the progress bar even while the activity is
     * finishing. In that case only the error dialog is skipped, and the case is logged instead.
     */
    private void showError(InteractionException e) {
        retryButton.setVisibility(View.VISIBLE);
        sendLogButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);

        if (!isFinishing()) {
            DialogHelpers.showErrorDialog(this, e.getMessage(), (dialog, which) -> dismissDialog(dialog, which));
        } else {
            logger.log(LogType.ERROR, LOG_TAG, "splash activity finish olmus");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On the language result, OK relaunches the splash in a cleared new task so the whole flow
        // runs again from the start. Any other result closes the splash.
        if (requestCode == REQUEST_LANGUAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                finish();
            }
        } else if (requestCode == REQUEST_USER_AGREEMENT) {
            if (resultCode == Activity.RESULT_OK) {
                onConfigReady();
            }
        } else if (requestCode == REQUEST_LOGIN) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.loginSucceeded();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean isRooted() {
        // Root detection is delegated to the Crashlytics CommonUtils helper.
        return CommonUtils.isRooted();
    }

    @Override
    public void showRootDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.strRootControlMessage));
        // Cancelling the dialog with Back dismisses it without calling either button handler, so
        // neither checkRoot nor finish runs.
        builder.setCancelable(true);
        // Accept is wired to the negative button and decline to the positive one. Accepting
        // cancels the dialog and continues through checkRoot; declining finishes the activity.
        builder.setNegativeButton(R.string.strRootAccept, (dialog, id) -> onRootAccepted(dialog,id));
        builder.setPositiveButton(R.string.strRootDecline, (dialog, id) -> onRootDeclined(dialog, id));
        AlertDialog alert = builder.create();
        alert.show();
    }

    private static void dismissDialog(DialogInterface dialog, int index) {
        dialog.dismiss();
    }

    /**
     * The token is registered with Adjust only when the task succeeded with a non-null result. The
     * security provider install runs in every case, and its Play Services exceptions are logged
     * rather than rethrown.
     */
    private void handlePushToken(Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            Adjust.setPushToken((String) task.getResult(), getApplicationContext());
        }

        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException|GooglePlayServicesNotAvailableException e) {
            getLogger().log(LogType.ERROR, "ProviderInstaller", e.getMessage(), e);
        }
    }

    /**
     * Opens the URL in an external viewer and finishes the splash, so startup does not continue
     * from here.
     */
    private void openUpdateUrl(String url, DialogInterface dialog, int index) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        finish();
    }

    private void onRootDeclined(DialogInterface dialog, int id) {
        this.finish();
    }

    private void onRootAccepted(DialogInterface dialog, int id) {
        dialog.cancel();
        presenter.checkRoot();
    }

    @Override
    public void showUpdateRequiredMessage(String url) {

        // Only the dialog button leads on, and it opens the given update URL.
        DialogHelpers.showWarnDialog(this, getString(R.string.updateNeeded), (dialog, which) -> {
            openUpdateUrl(url, dialog, which);
        });

    }

    @Override
    public void onConfigReady() {
        // Reached from the agreement result or from the presenter; either way it moves on to the
        // login check.
        presenter.checkLoginOnStart();
    }

    @Override
    public void navigateToLoginPage() {

        // The result returns under REQUEST_LOGIN, where OK leads to loginSucceeded and anything
        // else finishes the splash.
        startChildActivityForResult(CompanyLoginNavigator.class, CompanyLoginNavigator.getOpeningBundle(true), REQUEST_LOGIN);
    }

}
