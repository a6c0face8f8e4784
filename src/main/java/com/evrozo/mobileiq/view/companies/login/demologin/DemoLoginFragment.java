/*
 * Runs the demo account login screen. On each view refresh it attaches the presenter, binds the
 * username, password and remember-me widgets, restores a saved username, and wires the click
 * handlers. The login button checks the fields locally and shows an info dialog in three cases:
 * empty fields, a username shorter than ten characters, or a username starting with "0". Only
 * otherwise does it pass the credentials to the presenter. The presenter reports back through the
 * view methods, which toggle the loader, show error or expired-account dialogs, hand success to
 * the parent login fragment, or open the risk message screen.
 */
package com.evrozo.mobileiq.view.companies.login.demologin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.companies.login.forgotpassword.ForgotPasswordFragment;
import com.evrozo.mobileiq.view.companies.login.mainlogin.CompanyMainLoginFragment;
import com.evrozo.mobileiq.view.companies.login.mainlogin.TradeMenuMainLoginFragment;
import com.evrozo.mobileiq.view.companies.login.openaccount.OpenAccountNavigatorFragment;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountFragment;
import com.evrozo.mobileiq.view.risk.RiskMessageFragment;
import com.evrozo.mobileiq.view.webView.IQWebViewFragment;

import javax.inject.Inject;

/**
 * Hosts the demo account login form, validation flow, and credential persistence UI.
 */
public class DemoLoginFragment extends BaseFragment implements DemoLoginContract.DemoLoginView {

    /**
     * Set from outside by the members injector, which writes this field directly; that is why it
     * is package-visible rather than private.
     */
    @Inject
    DemoLoginContract.DemoLoginPresenter presenter;

    /**
     * Assigned in refreshChildActivityState and null until then, which is why showLoader and
     * hideLoader check loaderView before using it.
     */
    private MtxLoaderView loaderView;
    private MtxEditText userNameField;
    private MtxEditText passwordField;
    private CheckBox rememberMeCheckBox;

    /**
     * Returns whether both demo login form fields currently contain input.
     */
    private boolean areFieldsFilled() {
        // Both texts must be non-empty; whitespace counts as input, so a field holding only spaces
        // passes this check.
        return !userNameField.getText().toString().isEmpty() && !passwordField.getText().toString().isEmpty();
    }

    /**
     * Hides the demo login loader.
     */
    private void hideLoaderInternal() {
        loaderView.hideLoader();
    }

    /**
     * Opens the account creation screen for new users.
     */
    private void onOpenAccountClicked(View view) {
        startChildActivity(OpenAccountNavigatorFragment.class, null);
    }

    /**
     * Opens the forgot-password screen.
     */
    private void onForgotPasswordClicked(View view) {
        startChildActivity(ForgotPasswordFragment.class, null);
    }

    /**
     * Closes the informational dialog shown for likely telephone-number input.
     */
    private static void dismissTelControlDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Removes the leading character from the username and lets the user retry.
     */
    private void removeFirstCharAndRetry(String userName, DialogInterface dialog, int which) {
        // Deletes index 0 only, e.g. "01234567890" becomes "1234567890". The cursor goes to the
        // end so the user can edit and press login again, since the dialog does not resend the
        // request.
        StringBuilder stringBuilder = new StringBuilder(userName);
        stringBuilder.delete(0, 1);
        userNameField.setText(stringBuilder);
        userNameField.requestFocus();
        userNameField.setSelection(stringBuilder.length());
        dialog.dismiss();
    }

    /**
     * Closes the dialog shown when one or more login fields are empty.
     */
    private static void dismissEmptyFieldsDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Validates the demo credentials and starts the login request.
     */
    private void onDemoLoginClicked(View view) {
        // Empty fields go straight to the empty-fields dialog, and nothing is saved in that case.
        if (areFieldsFilled()) {
            Editable userNameEditable = userNameField.getText();
            if (userNameEditable != null) {
                String userName = userNameEditable.toString();
                // The name is saved before the checks below, so a name rejected by one of the
                // dialogs is still remembered when the box is ticked.
                if (rememberMeCheckBox.isChecked()) {
                    presenter.saveDemoUserName(userName);
                }

                if (passwordField.getText() != null) {
                    // Length is checked before the leading zero, so "0123" (4 characters) gets the
                    // short-name dialog, not the strip-zero one. A name such as "01234567890" (11
                    // characters) reaches the second branch.
                    if (!userName.isEmpty() && userNameEditable.length() < 10) {
                        DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_tel_control),
                                (dialog, which) -> dismissTelControlDialog(dialog, which));
                    } else if (!userName.isEmpty() && userName.startsWith("0")) {
                        DialogHelpers.showInfoDialog(getLifecycleActivity(),
                                getString(R.string.str_check_user_name_dialog_message),
                                ((dialog, which) -> removeFirstCharAndRetry(userName, dialog, which)));
                    } else {
                        // Reached only for a name of ten or more characters that does not start
                        // with "0"; the result comes back asynchronously through the view methods.
                        presenter.demoLogin(userName, passwordField.getText().toString());
                    }
                }
            }
        } else {
            DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_empty_fields),
                    (dialog, which) -> dismissEmptyFieldsDialog(dialog, which));
        }
    }


    /**
     * Clears the saved demo username when remember-me is disabled.
     */
    private void onRememberMeChanged(CompoundButton button, boolean isChecked) {
        // Ticking the box saves nothing by itself; the name is stored at the next login click,
        // while unticking removes it at once.
        if (!isChecked) {
            presenter.deleteSavedUser();
        }
    }

    /**
     * Starts the customer-account creation flow from the demo account expired dialog.
     */
    private void onOpenCustomerAccountClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The dialog is dismissed first so it does not stay over the new screen; false is passed
        // to the customer-account bundle builder.
        startChildActivity(OpenCustomerAccountFragment.class, OpenCustomerAccountFragment.getOpeningBundle(false));
    }

    /**
     * Closes the account expired dialog without further action.
     */
    private static void dismissExpiredAccountDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.demo_login_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {

        super.refreshChildActivityState(view);
        loaderView = getLoaderView();

        // The presenter sets its encryption key in onViewAttached, so the saved-name read below
        // has to come after attaching.
        presenter.attach(this);

        MtxTextView loginButton = view.findViewById(R.id.tv_demo_login);
        MtxTextView forgotPasswordButton = view.findViewById(R.id.tv_forgot_password);
        MtxTextView openAccountText = view.findViewById(R.id.tv_open_account);
        userNameField = view.findViewById(R.id.et_demo_user_name);
        passwordField = view.findViewById(R.id.et_demo_user_password);
        rememberMeCheckBox = view.findViewById(R.id.cb_remember_me);

        // Restoring happens before the checkbox listener is set below, so setChecked(true) here
        // does not reach onRememberMeChanged. The restored text is the presenter's decrypted
        // value, or an empty string if decryption failed.
        if (presenter.checkRememberMe()) {
            rememberMeCheckBox.setChecked(true);
            userNameField.setText(presenter.getSavedUserData());
        }
        openAccountText.setOnClickListener(v -> onOpenAccountClicked(v));
        forgotPasswordButton.setOnClickListener(v -> onForgotPasswordClicked(v));
        loginButton.setOnClickListener(v -> onDemoLoginClicked(v));
        rememberMeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onRememberMeChanged(buttonView, isChecked));
    }

    @Override
    public void hideLoader() {
        if (loaderView != null) {
            // The presenter calls this from its login listener, so the change is posted to the
            // loader view's message queue to run on the UI thread. Before the first refresh
            // loaderView is null and the call is dropped.
            loaderView.post(() -> hideLoaderInternal());
        }
    }

    @Override
    public void loginSuccess() {
        // Only the two known parent types are told of success; under any other parent this does
        // nothing.
        if (getParentFragment() instanceof CompanyMainLoginFragment) {
            ((CompanyMainLoginFragment) getParentFragment()).onSuccess();
        } else if (getParentFragment() instanceof TradeMenuMainLoginFragment) {
            ((TradeMenuMainLoginFragment) getParentFragment()).onSuccess();
        }
    }

    @Override
    public void navigateToRiskMessageFragment(String riskMessage) {
        // Opens RiskMessageFragment with an opening bundle built by the web-view fragment's helper
        // from the message text.
        startChildActivity(RiskMessageFragment.class, IQWebViewFragment.getOpeningBundle(riskMessage, null, ""));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Detaches the presenter that refreshChildActivityState attached, once the view hierarchy
        // is gone.
        presenter.detach();
    }

    @Override
    public void showAccountExpiredDialog() {
        // The first button dismisses the dialog and opens customer-account creation; the second
        // only dismisses it.
        DialogHelpers.showTwoButtonsDialog(getLifecycleActivity(), getString(R.string.dialog_title_info),
                getString(R.string.str_account_expired_dialog), getString(R.string.str_open_customer_account),
                (dialog, which) -> onOpenCustomerAccountClicked(dialog, which), getString(R.string.str_forgot_password_cancel),
                (dialog, which) -> dismissExpiredAccountDialog(dialog, which));
    }

    @Override
    public void showLoader() {
        if (loaderView != null) {
            loaderView.post(() -> showLoaderInternal());
        }
    }

    /**
     * Shows the demo login loader.
     */
    private void showLoaderInternal() {
        loaderView.showLoader();
    }

    @Override
    public void showLoginError(String message) {
        // The message is the exception text passed by the presenter, shown as is; the button only
        // closes the dialog.
        DialogHelpers.showErrorDialog(getLifecycleActivity(), message, (dialog, which) -> dismissLoginErrorDialog(dialog, which));
    }

    /**
     * Closes the generic demo login error dialog.
     */
    private static void dismissLoginErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
