/*
 * Shows the user agreement in a scroll view whose accept button is enabled only while the bottom
 * of the text is on screen. Setup attaches the presenter and asks it to load. The presenter
 * answers through setAgreementText or showError. A click on accept calls agreementAccepted, which
 * leads to resultOk finishing the activity with RESULT_OK. A network reconnect reloads the text,
 * and back presses are consumed.
 */
package com.evrozo.mobileiq.view.useragreement;

import android.app.Activity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetUserAgreementInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import javax.inject.Inject;

public class UserAgreementFragment extends BaseFragment implements UserAgreementContract.UserAgreementViewContract {

    @Inject
    UserAgreementContract.UserAgreementPresenterContract presenter;

    @Inject
    AppManager appManager;

    private TextView agreementTextView;
    private TextView acceptButton;
    private ScrollView scrollView;


    @Override
    protected int getLayoutId() {
        return R.layout.agreement_view;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        hideActionBar();

        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        agreementTextView = (TextView) view.findViewById(R.id.tvUserAgreement);
        acceptButton = (TextView) view.findViewById(R.id.tvOkBtn);
        // Stays disabled until the bottom of the content is seen on screen.
        acceptButton.setEnabled(false);

        // Re-evaluated on every scroll, so scrolling back up disables the button again.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> updateAcceptButtonState());

        acceptButton.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.agreementAccepted();
            }
        });

        // Attach comes before load so the presenter has a view to send the result to;
        // onDestroyView detaches it again before calling super.
        presenter.attach(this);
        presenter.loadUserAgreement();
    }

    @Override
    public String getTitle() {
        return getString(R.string.userAgreementPageTitle);
    }

    @Override
    public void isNetworkReconnect() {
        super.isNetworkReconnect();
        // Loads again after reconnecting, since a failed load only shows a toast and leaves the
        // text unset.
        presenter.loadUserAgreement();
    }

    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void resultOk() {
        // Returns without effect when getLifecycleActivity gives null, so no result is set and
        // nothing is finished.
        if (getLifecycleActivity() == null) {
            return;
        }
        getLifecycleActivity().setResult(Activity.RESULT_OK);
        getLifecycleActivity().finish();
    }

    @Override
    public void setAgreementText(String agreementText) {
        agreementTextView.setText(agreementText);
        // Text that fits without scrolling fires no scroll event, so check once after layout.
        scrollView.post(() -> updateAcceptButtonState());
    }

    @Override
    public void showError(InteractionException exception) {
        // Only the agreement-download error shows a toast; any other exception type passes here
        // without any feedback.
        if (exception instanceof GetUserAgreementInteraction.GetUserAgreementInteractionError) {
            // Kullanıcı sözleşmesi indirilemedi mesajı göster
            Toast.makeText(getContext(), getString(R.string.user_agreement_download_fail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Child bottom minus (viewport height plus scroll offset) is the content still hidden below
     * the view. With bottom 2000, height 800 and scrollY 1200 it is 0, so the button is enabled.
     * At scrollY 1000 it is 200, so the button is disabled.
     */
    private void updateAcceptButtonState() {
        View view = scrollView.getChildAt(0);

        if ((view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY())) <= 0) {
            acceptButton.setEnabled(true);
        } else if (acceptButton.isEnabled()) {
            acceptButton.setEnabled(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Kullanıcı sözleşmesi sayfasından geri dönmeyi engelle
        return true;
    }
}
