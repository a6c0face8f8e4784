/*
 * Runs a screen that stays open only while UserManager reports the user ready for trade, and
 * closes it when the session ends. Main-thread EventBus handlers react to a missing parameter, a
 * terminated session or a portfolio timeout by logging and showing an info dialog. For the first
 * two, closing the dialog finishes the activity. For a timeout, closing it starts the presenter's
 * company logout, and the presenter calls back onPortfolioTimeout once logout succeeds or fails.
 * onStart catches a readiness flag that was cleared while the screen was not visible.
 */
package com.evrozo.mobileiq.view.security;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioTimeoutManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.managers.UnhandledEventsManager;
import com.evrozo.mobileiq.view.ChildActivity;
import com.belmenex.bridgemodule.models.response.MissingParameterEvent;
import com.belmenex.bridgemodule.models.response.SessionTerminatedEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityChildActivity
        extends ChildActivity
        implements SecurityChildContract.SecurityChildViewContract
{
    @Inject
    UserManager userManager;

    @Inject
    SecurityChildContract.SecurityChildPresenterContract presenter;

    @Inject
    UnhandledEventsManager unhandledEventsManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Paired with detach in onDestroy, so the presenter holds this view only between these two
        // callbacks.
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {

        // Detaching before super.onDestroy lets the presenter's logout callbacks see a null view
        // and skip UI calls on a dead activity.
        presenter.detach();

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMissingParameterEvent(MissingParameterEvent event) {

        // The readiness flag works as a one-shot latch: the first of these events clears it, so
        // any later missing-parameter or session-terminated event returns here without a second
        // dialog.
        if (!userManager.isReadyForTrade()) return;

        userManager.setReadyForTrade(false);

        getLogger().log(LogType.INFO, "PORTFOY OTURUM", "CIKIS YAPILDI");

        DialogHelpers.showInfoDialog(this, getString(R.string.str_session_terminated), this::onMissingParameterDialogClosed);
    }

    private void onMissingParameterDialogClosed(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();
        onPortfolioTimeout();
    }

    @Override
    public void onPortfolioTimeout() {

        // Shared exit for every dialog path here and for both presenter logout callbacks.
        finish();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSessionTerminated(SessionTerminatedEvent event) {

        if (!userManager.isReadyForTrade()) return;

        userManager.setReadyForTrade(false);

        getLogger().log(LogType.INFO, "PORTFOY OTURUM", "CIKIS YAPILDI");

        // The dialog text comes from the event itself rather than a string resource.
        DialogHelpers.showInfoDialog(this, event.getMessage(), this::onSessionTerminatedDialogClosed);
    }

    private void onSessionTerminatedDialogClosed(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();
        onPortfolioTimeout();
    }

    @Override
    protected void onStart() {

        super.onStart();

        // onStart runs each time the screen becomes visible again, so a flag cleared in the
        // background is handled here instead of by the event handlers.
        if (!userManager.isReadyForTrade()) {

            if (unhandledEventsManager.isLoggedOutInBackground()) {

                // The background-logout flag is reset before the dialog is shown, so the notice
                // appears only once; with the flag unset, the screen closes silently.
                unhandledEventsManager.setLoggedOutInBackground(false);
                DialogHelpers.showInfoDialog(this, getString(R.string.str_portfolio_timeout_desc), this::onPortfolioTimeoutDialogClosed);

            } else {

                onPortfolioTimeout();
            }
        }
    }

    private void onPortfolioTimeoutDialogClosed(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();
        onPortfolioTimeout();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void portfolioTimeout(PortfolioTimeoutManager.PTimeout timeout) {

        // Unlike the other handlers, this one does not check or clear readiness, so each timeout
        // event shows its own dialog.
        getLogger().log(LogType.INFO, "PORTFOY OTURUM", "SURE DOLDU");

        DialogHelpers.showInfoDialog(this, getString(R.string.str_portfolio_timeout_desc), this::onPortfolioTimeoutLogoutConfirmed);
    }

    private void onPortfolioTimeoutLogoutConfirmed(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();

        // The activity does not finish here; it waits for the presenter to call onPortfolioTimeout
        // after logout.
        presenter.companyLogout();
    }

    @Override
    public void showLoader() {
        getFullScreenLoaderView().showLoader();
    }

    @Override
    public void hideLoader() {
        getFullScreenLoaderView().hideLoader();
    }
}
