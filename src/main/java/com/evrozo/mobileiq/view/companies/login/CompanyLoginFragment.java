/*
 * Runs the company login step and the steps that follow it. The injected login view is built into
 * rlViewContainer and reports back through the LoginListener methods here. An SMS step can hide
 * the form's children and build its own view into the same container; smsStepShown tracks it so
 * that lifecycle calls reach it and it is torn down on success, expiry, password change or view
 * destruction. On login success the stored login type becomes customer, and the parent is told of
 * success directly or after the last private message closes. A password change opens as a child
 * activity and clears the credential fields when it returns RESULT_OK.
 */
package com.evrozo.mobileiq.view.companies.login;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.util.IntentUtils;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PrivateMessageManager;
import com.evrozo.mobile.mtxtradeui.data.BridgeLoginServiceField;
import com.evrozo.mobile.mtxtradeui.data.CompanyLoginType;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginBusinessView;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsAuthenticationView;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsViewHolder;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginViewHolder;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanySMSValidationListener;
import com.evrozo.mobile.mtxtradeui.view.companylogin.LoginListener;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.constants.ApplicationConstants;
import com.evrozo.mobileiq.data.enums.EnumLoginType;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.data.properties.RiskMessageProperty;
import com.evrozo.mobileiq.helpers.AdjustHelper;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.SetDeviceManager;
import com.evrozo.mobileiq.view.companies.login.changepassword.ChangePasswordFragment;
import com.evrozo.mobileiq.view.companies.login.mainlogin.CompanyMainLoginFragment;
import com.evrozo.mobileiq.view.companies.login.mainlogin.TradeMenuMainLoginFragment;
import com.evrozo.mobileiq.view.companies.login.opencustomeraccount.OpenCustomerAccountFragment;
import com.evrozo.mobileiq.view.risk.RiskMessageFragment;
import com.evrozo.mobileiq.view.webView.IQWebViewFragment;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import java.util.Map;

import javax.inject.Inject;

public class CompanyLoginFragment extends BaseFragment implements LoginListener, CompanySMSValidationListener {


    /**
     * Request code that onActivityResult matches to recognise the change-password result.
     */
    private static final int CHANGE_PASSWORD_REQUEST_CODE = 50;
    /**
     * The most recently opened private-message dialog, which is dismissed when the manager reports
     * the sequence is over.
     */
    private AlertDialog privateMessageDialog = null;

    @Inject
    PrivateMessageManager privateMessageManager;

    @Inject
    RiskMessageProperty riskMessageProperty;

    @Inject
    CompanyLoginBusinessView<CompanyLoginViewHolder> companyLoginBusinessView;

    /** The SMS code step, shown in the login form's place while a code is asked for. */
    @Inject
    CompanyLoginSmsAuthenticationView<CompanyLoginSmsViewHolder> smsAuthenticationView;

    /**
     * True between navigateToSmsValidation and closeSmsStep. It guards the SMS view's pause,
     * resume and teardown calls so they only reach a view that has been built.
     */
    private boolean smsStepShown = false;

    @Inject
    AppManager appManager;

    @Inject
    CompanyManager companyManager;

    @Inject
    LoginTypeProperty loginTypeProperty;

    @Inject
    LoginTypePropertyNew loginTypePropertyNew;

    @Inject
    FireBaseEventManager fireBaseEventManager;

    @Inject
    SetDeviceManager setDeviceManager;

    @Inject
    SelectedLanguageProperty selectedLanguageProperty;

    /**
     * Read from the LOGIN_ON_START argument in onCreate, default false. Both the login view and
     * the SMS view receive it as their from-splash flag.
     */
    protected boolean loginOnStart = false;

    /**
     * Collects the typed user name and password by comparing each field's bridge name, ignoring
     * case, with the service field names. Other fields are skipped, and a field that is missing
     * leaves an empty string. Both arguments go unused, so this works as a dialog click handler
     * and as a direct call with null.
     */
    private void openChangePassword(DialogInterface dialog, int which) {

        Map<Company.LoginField, MtxEditText> map = companyLoginBusinessView.getLoginFieldsMap();
        String password = "";
        String userName = "";

        for (Map.Entry<Company.LoginField, MtxEditText> entry : map.entrySet()) {
            Company.LoginField key = entry.getKey();
            String bridgeField = key.getBridgeField();
            if (bridgeField.equalsIgnoreCase(BridgeLoginServiceField.Password.toString())) {
                password = entry.getValue().getText().toString();
            }

            if (bridgeField.equalsIgnoreCase(BridgeLoginServiceField.UserName.toString())) {
                userName = entry.getValue().getText().toString();
            }
        }

        Bundle bundle = ChangePasswordFragment.getOpeningBundle(userName, password);

        startChildActivityForResult(ChangePasswordFragment.class, bundle, CHANGE_PASSWORD_REQUEST_CODE);
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void updateUnreadMessageCount(LoginType loginType) {
        SetDeviceManager.SetDeviceManagerListener onSuccess = null;
        com.belmenex.bridgemodule.models.LoginType bridgeLoginType;
        // Only KURUM maps to the bridge's KURUM. Every other login type, null included, is sent as
        // HAVUZ.
        if (loginType == LoginType.KURUM) {
            bridgeLoginType = com.belmenex.bridgemodule.models.LoginType.KURUM;
        } else {
            bridgeLoginType = com.belmenex.bridgemodule.models.LoginType.HAVUZ;
        }
        setDeviceManager.unReadMessageCount(bridgeLoginType, onSuccess);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_container_with_loader;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // The SMS step is later given this same loader.
        MtxLoaderView loaderView = getLoaderView();

        companyLoginBusinessView.setLoginListener(this);
        companyLoginBusinessView.setWillDownloadCompanyLogo(false);
        companyLoginBusinessView.setLoaderView(loaderView);
        companyLoginBusinessView.onViewCreated((ViewGroup) view.findViewById(R.id.rlViewContainer));
        companyLoginBusinessView.setIsFromSplash(loginOnStart);


        // The manager drives the message sequence. Each nextShowPrivateMessage opens a dialog
        // whose button asks the manager for the next message, and closePrivateMessage ends the
        // chain.
        privateMessageManager.setClickListener(new PrivateMessageManager.PrivateMessageListener() {
            @Override
            public void nextShowPrivateMessage(String title, String info, String btnTxt) {
                privateMessageDialog = DialogHelpers.showDialog(getLifecycleActivity(), title, info, false, btnTxt, (dialog, which) -> onPrivateMessageConfirmed(dialog, which), null, null, null, null);
            }

            @Override
            public void closePrivateMessage() {

                if (privateMessageDialog != null) {
                    privateMessageDialog.dismiss();
                }

                // Success is passed on only to the two known parent types; under any other parent
                // nothing further happens here.
                if (getParentFragment() instanceof CompanyMainLoginFragment) {
                    ((CompanyMainLoginFragment) getParentFragment()).onSuccess();
                } else if (getParentFragment() instanceof TradeMenuMainLoginFragment) {
                    ((TradeMenuMainLoginFragment) getParentFragment()).onSuccess();
                }
            }


            private void onPrivateMessageConfirmed(DialogInterface dialog, int which) {
                privateMessageManager.nextPrivateMessage();
            }
        });

    }

    @Override
    public String getTitle() {
        if (loginTypePropertyNew.getValue() == EnumLoginType.CUSTOMER.getValue()) {
            return getString(R.string.strTabAccount);
        } else if (loginTypePropertyNew.getValue() == EnumLoginType.DEMO.getValue()) {
            return getString(R.string.strTabOpenAccount);
        } else {
            return getString(R.string.strTabFive);
        }
    }

    @Override
    public void navigateToCustomerApply() {
        startChildActivity(OpenCustomerAccountFragment.class, OpenCustomerAccountFragment.getOpeningBundle(false));
    }

    @Override
    public void navigateToPasswordChange(InteractionException e) {
        // The dialog's button opens the change-password screen, filled in from the current login
        // fields.
        DialogHelpers.showInfoDialog(getLifecycleActivity(), e.getMessage(), (dialog, which) -> openChangePassword(dialog, which));
    }

    @Override
    public void navigateToSmsValidation() {
        // The login form's views are hidden, not removed, so closeSmsStep can show them again. The
        // SMS view is then built into the same container.
        ViewGroup container = getView().findViewById(R.id.rlViewContainer);
        for (int i = 0; i < container.getChildCount(); i++) container.getChildAt(i).setVisibility(View.GONE);
        smsAuthenticationView.setCompanySMSValidationListener(this);
        smsAuthenticationView.setLoaderView(getLoaderView());
        smsAuthenticationView.setIsFromSplash(loginOnStart);
        smsAuthenticationView.onViewCreated(container);
        // Called by hand because the fragment is already resumed, and onResume only forwards to
        // the SMS view on the next resume.
        smsAuthenticationView.onResume();
        smsStepShown = true;
    }

    /** Takes the SMS code step away and shows the login form again. */
    private void closeSmsStep() {
        // The flag is cleared first so that later lifecycle calls stop reaching the SMS view.
        smsStepShown = false;
        smsAuthenticationView.onPause();
        smsAuthenticationView.onViewDestroyed();
        ViewGroup container = getView().findViewById(R.id.rlViewContainer);
        // Every child of the container is made visible, whatever its visibility was before the SMS
        // step.
        for (int i = 0; i < container.getChildCount(); i++) container.getChildAt(i).setVisibility(View.VISIBLE);
    }

    @Override
    public void onSMSValidationSuccess() {
        closeSmsStep();
        // The registered-device login (type 4) only confirms the device with the code; the login itself follows.
        if (companyManager.getSelectedCompany().getLoginType() == CompanyLoginType.LOGINTYPEINGNATIVE.getLoginType()) companyLoginBusinessView.login();
        else companyLoginBusinessView.loginSuccess();
    }

    @Override
    public void navigateToPasswordChange() {
        closeSmsStep();
        // There is no dialog here; openChangePassword ignores both of its arguments.
        openChangePassword(null, 0);
    }

    @Override
    public void onOtpCodeExpired() {
        closeSmsStep();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a successful password change, both the user name and password fields are emptied.
        // Any other result leaves the form as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == CHANGE_PASSWORD_REQUEST_CODE) {
            Map<Company.LoginField, MtxEditText> map = companyLoginBusinessView.getLoginFieldsMap();

            for (Map.Entry<Company.LoginField, MtxEditText> entry : map.entrySet()) {
                Company.LoginField key = entry.getKey();
                String bridgeField = key.getBridgeField();
                if (bridgeField.equalsIgnoreCase(BridgeLoginServiceField.Password.toString()) || bridgeField.equalsIgnoreCase(BridgeLoginServiceField.UserName.toString())) {
                    entry.getValue().setText("");
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            loginOnStart = getArguments().getBoolean("LOGIN_ON_START", false);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (getLifecycleActivity() != null) {
            // Result 100 is set only when an activity is attached; the default back handling runs
            // either way.
            getLifecycleActivity().setResult(100);
        }
        return super.onBackPressed();
    }


    @Override
    public void onDestroyView() {
        // The SMS view is torn down first, and only if it is still shown, so closeSmsStep never
        // runs twice for one step.
        if (smsStepShown) closeSmsStep();
        companyLoginBusinessView.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onLoginError(InteractionException e) {
        DialogHelpers.showErrorDialog(getLifecycleActivity(), e.getMessage(), (dialog, which) -> dismissDialog(dialog, which));
    }

    private boolean isSelectedCompanyTypeOne() {
        // Compares the company's type with the raw value 1; onLoginSuccess repeats the same check
        // inline.
        return companyManager.getSelectedCompany().getType() == 1;
    }

    @Override
    public void onLoginSuccess() {
        // The stored login state is updated before the activity check, so it changes even if the
        // fragment has already detached.
        loginTypePropertyNew.setValue(EnumLoginType.CUSTOMER.getValue());
        loginTypeProperty.setValue(false);

        privateMessageManager.loginInitPrivateMessage();

        AdjustHelper.logAdjustEvent("ijjwa3");

        // Without an attached activity, none of the rest runs: no device setup, no analytics
        // event, no parent notification and no risk screen.
        if (getLifecycleActivity() == null) {
            return;
        }

        if (isSelectedCompanyTypeOne()) {
            MTXBridgeLoginData mtxBridgeLoginData = MTXBridgeManager.getInstance().getLoginData();

            // The bridge's logged-in customer ID is stored as both customer numbers.
            MTXBridgeManager.getInstance().setCustomerNo(mtxBridgeLoginData.getCustomerID());
            MTXBridgeManager.getInstance().setHavuzCustomerNo(mtxBridgeLoginData.getCustomerID());

            final LoginType loginType = ApplicationConstants.LOGIN_TYPE;

            // The unread count is fetched only after device setup calls back, using the login type
            // captured at this point.
            setDeviceManager.setDevice(() -> updateUnreadMessageCount(loginType));

        }

        fireBaseEventManager.logEvent(FireBaseEventManager.FireBaseEventEnum.PORTFOLIOUSERLOGIN, "", null);

        // When messages are pending, parent notification waits until closePrivateMessage;
        // otherwise it happens at once.
        if (privateMessageManager.getLoginMessageListSize() > 0) {
            privateMessageManager.nextPrivateMessage();
        } else {
            if (getParentFragment() instanceof CompanyMainLoginFragment) {
                ((CompanyMainLoginFragment) getParentFragment()).onSuccess();
            } else if (getParentFragment() instanceof TradeMenuMainLoginFragment) {
                ((TradeMenuMainLoginFragment) getParentFragment()).onSuccess();
            }
        }

        // The risk screen opens for type-1 companies while the stored flag is false, and only when
        // an app config is loaded.
        if (companyManager.getSelectedCompany().getType() == 1 && !riskMessageProperty.getValue()) {
            if (appManager != null && appManager.getAppConfig() != null) {
                startChildActivity(RiskMessageFragment.class, IQWebViewFragment.getOpeningBundle(appManager.getAppConfig().getK002().getRiskNotification(), null, ""));
            }
        }
    }

    @Override
    public void onPause() {
        companyLoginBusinessView.onPause();
        // The SMS view is paused only while it is shown; onResume mirrors this after the base
        // call.
        if (smsStepShown) smsAuthenticationView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        companyLoginBusinessView.onResume();
        if (smsStepShown) smsAuthenticationView.onResume();
    }

    @Override
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void openWebView(String url, Company.LoginAdditionalButton.Title title) {
        // The Turkish title is used only when the selected language is TR; every other language
        // gets the English title.
        String titleStr = selectedLanguageProperty.getValue() == SelectedLanguageProperty.Language.TR ? title.getTr() : title.getEn();
        startChildActivity(IQWebViewFragment.class, IQWebViewFragment.getOpeningBundle(url, null, titleStr));
    }

    @Override
    public void phoneCall(String phone) {
        IntentUtils.crateDialIntent(getLifecycleActivity(), phone);
    }
}
