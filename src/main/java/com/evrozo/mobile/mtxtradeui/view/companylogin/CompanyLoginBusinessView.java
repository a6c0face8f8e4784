/*
 * Builds and runs the company login screen for the Company set through setSelectedCompany, which
 * must be called before onViewCreated because almost every method reads selectedCompany.
 * onViewCreated attaches the presenter and asks it to resolve the login type, and the prepare*
 * contract callbacks then set up the matching UI: a native form built from the company's login
 * fields, a WebView pointed at the company's login server, a layout with only additional buttons,
 * or a hand-off to the ViewInterface host. login() gathers the field texts keyed by bridge field
 * and sends them to the presenter. On loginSuccess or navigateToSmsValidation, the fingerprint and
 * remember-me checkboxes decide whether field values are stored, with the fingerprint copy AES-GCM
 * encrypted under encryptionKey, or deleted. A successful fingerprint or biometric scan asks the
 * presenter for the stored fingerprint form and then calls login().
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.util.AesGcmEncryption;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.FingerprintLoginForm;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.login.LoginForm;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.data.BridgeLoginServiceField;
import com.evrozo.mobile.mtxtradeui.data.CompanyLoginType;
import com.evrozo.mobile.mtxtradeui.data.LoginFormFieldType;
import com.evrozo.mobile.mtxtradeui.view.companylogin.biometricprompt.BiometricPromt;
import com.evrozo.mobile.mtxtradeui.view.companylogin.fingerprint.FingerprintHandler;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.inject.Inject;

public class CompanyLoginBusinessView<VH extends CompanyLoginViewHolder> extends BusinessView<VH>
        implements CompanyLoginContract.CompanyLoginViewContract {

    /**
     * A WebView console message containing either marker is treated as the login page result and
     * handed to the presenter's parser in prepareWebViewCompanyLogin; any other console message is
     * ignored.
     */
    private final static String customerIdMarker = "<customer-id>";
    private final static String clientMarker = "<Client>";

    /**
     * Joined with the client id from SystemSettings in prepareStandardLogin to form encryptionKey,
     * which both encrypts and decrypts the fingerprint login form values.
     */
    private final static String keyPrefix = "KEY_PREFIX_PLACEHOLDER";

    private final CompanyLoginContract.CompanyLoginPresenterContract presenter;
    private final SelectedLanguageProperty languageProperty;
    private final SystemSettings systemSettings;

    /**
     * Maps each login field definition of selectedCompany to its edit text. It is rebuilt in
     * prepareStandardLogin and read by validation, login, save and fill. Being a HashMap, it is
     * not iterated in on-screen order.
     */
    private final Map<Company.LoginField, MtxEditText> loginFieldViews = new HashMap<>();

    private Company selectedCompany;
    /**
     * Set only in setupFingerprintLogin when biometrics are supported. The pre-P branch of
     * startFingerprintLogin and onCipherInit both dereference it.
     */
    private FingerprintManager fingerprintManager;
    /**
     * Holds the signal returned when onCipherInit starts a FingerprintManager scan, so onPause can
     * stop that scan.
     */
    private CancellationSignal cancellationSignal;

    private MtxLoaderView loaderView;
    private LoginListener loginListener;
    private ViewInterface viewInterface;
    /**
     * Stays null until prepareStandardLogin runs, so the fingerprint save and fill methods depend
     * on the standard form having been prepared.
     */
    private String encryptionKey;

    /**
     * Decides which listener the fingerprint checkbox gets and how setCheckboxFields restores the
     * saved state.
     */
    private boolean fingerprintSupported;
    private boolean willDownloadCompanyLogo = true;
    /**
     * Cleared on the first prepareWebViewCompanyLogin call, so the login server URL is loaded at
     * most once per instance even if that callback runs again.
     */
    private boolean urlLoadPending = true;

    /**
     * Dependencies are injected; no view work happens here because the view holder's widgets are
     * used only from onViewCreated onward.
     */
    @Inject
    public CompanyLoginBusinessView(VH viewHolder, SelectedLanguageProperty languageProperty,
                                    CompanyLoginContract.CompanyLoginPresenterContract presenter,
                                    SystemSettings systemSettings) {
        super(viewHolder);
        this.presenter = presenter;
        this.languageProperty = languageProperty;
        this.systemSettings = systemSettings;
    }

    /**
     * Builds a FingerprintLoginForm from the current field texts and marks it remember-me. Only
     * the CustomerNo, UserName and Password bridge fields are stored, each encrypted with
     * encryptionKey. Unlike saveRememberedLoginForm, this ignores each field's isRemember flag. If
     * encrypting a value throws, that value stays unset and the form is still saved.
     */
    private void saveFingerprintLogin() {
        FingerprintLoginForm form = new FingerprintLoginForm();
        form.setRememberMe(true);

        for (Map.Entry<Company.LoginField, MtxEditText> entry : loginFieldViews.entrySet()) {
            AppCompatEditText value = entry.getValue();
            Company.LoginField key = entry.getKey();
            String fieldText = value.getText().toString();

            // Password text is kept exactly as typed, matching what login() sends, while other
            // fields are trimmed, so a stored user name " abc " becomes "abc".
            if (!isPasswordField(key.getFieldType())) {
                fieldText = fieldText.trim();
            }
            // Converts the service's bridge field string to the enum. Any field that maps to none
            // of the three checked constants is skipped.
            BridgeLoginServiceField bridgeField = BridgeLoginServiceField.fromServiceValue(key.getBridgeField());

            if (bridgeField == BridgeLoginServiceField.CustomerNo) {
                try {
                    form.setAccountNo(AesGcmEncryption.encrypt(fieldText, encryptionKey));
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
            } else if (bridgeField == BridgeLoginServiceField.UserName) {
                try {
                    form.setUserName(AesGcmEncryption.encrypt(fieldText, encryptionKey));
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
            } else if (bridgeField == BridgeLoginServiceField.Password) {
                try {
                    form.setPassword(AesGcmEncryption.encrypt(fieldText, encryptionKey));
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                }
            }
        }

        // Stored per company id, so each company keeps its own fingerprint form.
        presenter.saveFingerprintLoginForm(selectedCompany.getId(), form);
    }

    /**
     * Stores the plain field texts, but only for fields whose isRemember flag is true. For
     * example, if the password field has isRemember false, only the account number and user name
     * are saved and the password is left unset.
     */
    private void saveRememberedLoginForm() {
        LoginForm form = new LoginForm();
        form.setRememberMe(true);

        for (Map.Entry<Company.LoginField, MtxEditText> entry : loginFieldViews.entrySet()) {
            AppCompatEditText value = entry.getValue();
            Company.LoginField key = entry.getKey();
            String fieldText = value.getText().toString();

            if (!isPasswordField(key.getFieldType())) {
                fieldText = fieldText.trim();
            }

            BridgeLoginServiceField bridgeField = BridgeLoginServiceField.fromServiceValue(key.getBridgeField());
            if (bridgeField == BridgeLoginServiceField.CustomerNo && key.isRemember()) {
                form.setAccountNo(fieldText);
            } else if (bridgeField == BridgeLoginServiceField.UserName && key.isRemember()) {
                form.setUserName(fieldText);
            } else if (bridgeField == BridgeLoginServiceField.Password && key.isRemember()) {
                form.setPassword(fieldText);
            }
        }

        presenter.saveLoginForm(selectedCompany.getId(), form);
    }

    /**
     * Stops at the first empty field the map iteration meets, shows a toast naming that field, and
     * returns false. It checks the raw text, so a value made only of spaces counts as filled, and
     * a field whose text is null passes.
     */
    private boolean validateFields() {
        for (Map.Entry<Company.LoginField, MtxEditText> entry : loginFieldViews.entrySet()) {
            AppCompatEditText value = entry.getValue();
            Company.LoginField key = entry.getKey();

            if ((value.getText() != null) && (value.getText().toString().isEmpty())) {
                Toast.makeText(getContext(), getContext().getString(R.string.companyLoginValidateErrorMessage, getFieldTitle(key)), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * On Android P and later this uses BiometricPrompt directly. On earlier versions it checks
     * hardware, then the USE_FINGERPRINT permission, then enrolled fingerprints, showing a toast
     * for the first check that fails. Only when all three pass does it ask the presenter to init
     * the cipher; the FingerprintManager scan itself starts in onCipherInit.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void startFingerprintLogin() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {

            // Returns without any message when the device reports no biometric support.
            if(!BiometricPromt.isSupportBiometric(getContext())) return;
            BiometricPrompt prompt = BiometricPromt.createBiometricPrompt(getContext(),
                                                                         getContext().getString(R.string.str_biometric_title),
                                                                         "", "");

            // Callbacks run on the context's main executor, so the toasts and login() below run on
            // the UI thread.
            prompt.authenticate(BiometricPromt.cancellationSignal(), getContext().getMainExecutor(),
                    new BiometricPrompt.AuthenticationCallback() {

                        @Override
                        public void onAuthenticationError(int errorCode, CharSequence errString) {
                            // Only the no-biometrics-enrolled error gets a message. Every other
                            // error, including a user cancel, is silent.
                            if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_NO_BIOMETRICS) {
                                Toast.makeText(getContext(), getContext().getString(R.string.str_fingerprint_define), Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            super.onAuthenticationFailed();
                            Toast.makeText(getContext(),
                                    getContext().getString(R.string.str_biometric_login_error),
                                    Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                            // Shows the platform's help text, such as a prompt to move the finger.
                            Toast.makeText(getContext(), helpString, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                            super.onAuthenticationSucceeded(result);
                            // Fingerprint Succeeded..
                            presenter.getFingerprintLoginFormData(selectedCompany.getId());
                            // Submits whatever the fields hold when this runs, after first
                            // requesting the stored fingerprint form for the company.
                            login();
                        }


                    });

        } else {
            if (!fingerprintManager.isHardwareDetected()) {
                Toast.makeText(getContext(), getContext().getString(R.string.str_fingerprint_not_detected), Toast.LENGTH_LONG).show();
            } else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getContext(), getContext().getString(R.string.str_fingerprint_not_granted), Toast.LENGTH_LONG).show();
            } else if (!fingerprintManager.hasEnrolledFingerprints()) {
                Toast.makeText(getContext(), getContext().getString(R.string.str_fingerprint_define), Toast.LENGTH_LONG).show();
            } else {
                presenter.initCipher();
            }
        }

    }

    /**
     * Removes any previous buttons, then inflates one TextView per button that has a non-null
     * action. The title is Turkish when the language is TR and English otherwise. formParent only
     * supplies layout params for inflation; the views go into the additional-button container. If
     * the company has no buttons, that container is left as it was.
     */
    private void addAdditionalLoginButtons(LinearLayout formParent) {
        Company.LoginAdditionalButton[] additionalButtons = selectedCompany.getLoginAdditionalButtons();
        if ((additionalButtons != null) && (additionalButtons.length > 0)) {
            LinearLayout buttonsParent = getViewHolder().getLlAdditionalLoginButtonContainer();
            if (buttonsParent.getChildCount() > 0) {
                buttonsParent.removeAllViews();
            }

            for (final Company.LoginAdditionalButton additionalButton : additionalButtons) {
                if (additionalButton.getAction() != null) {
                    TextView buttonText = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.company_login_additional_button, formParent, false);
                    buttonText.setText(languageProperty.getValue() == SelectedLanguageProperty.Language.TR ?
                                               additionalButton.getTitle().getTr() :
                                               additionalButton.getTitle().getEn()
                    );
                    buttonText.setOnClickListener(new MtxOnClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            presenter.onAdditionalLoginButtonClick(additionalButton);
                        }
                    });
                    buttonsParent.addView(buttonText);
                }
            }
        }
    }

    /**
     * Shows the fingerprint checkbox and gives it one of two roles. With API M or later and
     * biometric support, it is a fingerprint-login toggle, and the fingerprint text starts a scan
     * when tapped. Otherwise it is relabelled as remember-password, and checking it locks the
     * remember-me box on.
     */
    private void setupFingerprintLogin() {

        getViewHolder().getCbCompanyLoginFingerPrint().setVisibility(View.VISIBLE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            if(!BiometricPromt.isSupportBiometric(getContext())) {
                fingerprintSupported = false;
                getViewHolder().getCbCompanyLoginFingerPrint().setText(R.string.companyLoginRememberPassword);
            }else {
                fingerprintSupported = true;
                fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
                getViewHolder().getCbCompanyLoginFingerPrint().setText(R.string.companyLoginFingerPrint);
                getViewHolder().getTvCompanyFingerprintLogin().setOnClickListener((view) -> {
                    onFingerprintLoginClick(view);
                });
            }
        } else{
            fingerprintSupported = false;
            getViewHolder().getCbCompanyLoginFingerPrint().setText(R.string.companyLoginRememberPassword);
        }


        if (!fingerprintSupported) {

            getViewHolder().getCbCompanyLoginFingerPrint().setOnCheckedChangeListener((compoundButton, b) -> {
                onRememberMeToggled(compoundButton, b);
            });
        } else {
            getViewHolder().getCbCompanyLoginFingerPrint().setOnCheckedChangeListener((compoundButton, b) -> {
                onFingerprintToggled(compoundButton, b);
            });
        }
    }

    /**
     * Empties the form container so a repeated prepare call does not stack duplicate field views.
     */
    private LinearLayout prepareFormContainer() {
        LinearLayout formContainer = getViewHolder().getLlFormContainer();
        if (formContainer.getChildCount() > 0) {
            formContainer.removeAllViews();
        }
        return formContainer;
    }

    /**
     * Only PASSWORD and PASSWORDNUMERIC count as password fields. These are left untrimmed and get
     * the password layout and masking.
     */
    private boolean isPasswordField(String fieldType) {
        LoginFormFieldType type = LoginFormFieldType.fromServiceValue(fieldType);
        return type.equals(LoginFormFieldType.PASSWORD) ||
                type.equals(LoginFormFieldType.PASSWORDNUMERIC);
    }

    private void onFingerprintLoginClick(View view) {
        startFingerprintLogin();
    }

    /**
     * Checking forces remember-me on and disables it, so the plain form is saved whenever this box
     * is checked. Unchecking only re-enables remember-me and leaves it checked.
     */
    private void onRememberMeToggled(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked){
            getViewHolder().getCbCompanyLoginRememberMe().setChecked(true);
            getViewHolder().getCbCompanyLoginRememberMe().setEnabled(false);
        } else {
            getViewHolder().getCbCompanyLoginRememberMe().setEnabled(true);
        }
    }

    /**
     * Unchecking hides the fingerprint login text. Checking does not show it again; only
     * setCheckboxFields makes it visible.
     */
    private void onFingerprintToggled(CompoundButton compoundButton, boolean isChecked) {
        if (!isChecked) {
            getViewHolder().getTvCompanyFingerprintLogin().setVisibility(View.INVISIBLE);
        }
    }

    private void onRiskFormAccepted(DialogInterface dialogInterface, int id) {
        presenter.acceptRiskForm(selectedCompany);
    }

    /**
     * Rejection dismisses the dialog explicitly after telling the presenter.
     */
    private void onRiskFormRejected(DialogInterface dialogInterface, int id) {
        presenter.rejectRiskForm(selectedCompany);
        dialogInterface.dismiss();
    }

    private void onSaveIngUserClicked(DialogInterface dialogInterface, int id) {
        presenter.saveIngUser();
    }

    private void onAccountCreationRejected(DialogInterface dialogInterface, int id) {
        presenter.rejectAccountCreation();
        dialogInterface.dismiss();
    }

    /**
     * Does nothing for the LOGINTYPEDENIZ and LOGINTYPEING types. For every other type, each
     * checkbox either saves its form or deletes the stored one, so unchecking a box before logging
     * in clears what was saved earlier. The fingerprint box is null-checked, but the remember-me
     * box is assumed to exist because prepareStandardLogin creates it.
     */
    private void saveOrDeleteLoginForms() {

        CompanyLoginType companyLoginType = CompanyLoginType.getCompanyLoginTypeEnum(selectedCompany.getLoginType());

        if (companyLoginType != CompanyLoginType.LOGINTYPEDENIZ && companyLoginType != CompanyLoginType.LOGINTYPEING) {

            /* Fingerprint checkbox */
            if (getViewHolder().getCbCompanyLoginFingerPrint() != null &&
                    getViewHolder().getCbCompanyLoginFingerPrint().isChecked()) {
                saveFingerprintLogin();
            } else {
                presenter.deleteFingerprintLoginForm(selectedCompany.getId());
            }

            /* Remember me */
            if (getViewHolder().getCbCompanyLoginRememberMe().isChecked()) {
                saveRememberedLoginForm();
            } else {
                presenter.deleteLoginForm(selectedCompany.getId());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.company_login_view;
    }

    @Override
    public void customerApply() {
        loginListener.navigateToCustomerApply();
    }

    /**
     * Sets the fingerprint checkbox from the form and, when remember-me is on, decrypts the three
     * stored values into the matching fields. A value that fails to decrypt leaves its field
     * untouched.
     */
    @Override
    public void fillEncryptLoginForm(FingerprintLoginForm form) {
        getViewHolder().getCbCompanyLoginFingerPrint().setChecked(form.isRememberMe());

        if (form.isRememberMe()) {
            for (Map.Entry<Company.LoginField, MtxEditText> entry : loginFieldViews.entrySet()) {
                EditText value = entry.getValue();
                BridgeLoginServiceField bridgeField = BridgeLoginServiceField.fromServiceValue(entry.getKey().getBridgeField());

                if (bridgeField == BridgeLoginServiceField.CustomerNo) {
                    try {
                        value.setText(AesGcmEncryption.decrypt(form.getAccountNo(), encryptionKey));
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                    }
                } else if (bridgeField == BridgeLoginServiceField.UserName) {
                    try {
                        value.setText(AesGcmEncryption.decrypt(form.getUserName(), encryptionKey));
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                    }
                } else if (bridgeField == BridgeLoginServiceField.Password) {
                    try {
                        value.setText(AesGcmEncryption.decrypt(form.getPassword(), encryptionKey));
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Restores plain remembered values only into fields whose isRemember flag is set, mirroring
     * saveRememberedLoginForm.
     */
    @Override
    public void fillLoginForm(LoginForm form) {
        getViewHolder().getCbCompanyLoginRememberMe().setChecked(form.isRememberMe());

        if (form.isRememberMe()) {
            for (Map.Entry<Company.LoginField, MtxEditText> entry : loginFieldViews.entrySet()) {
                EditText value = entry.getValue();
                Company.LoginField key = entry.getKey();

                BridgeLoginServiceField bridgeField = BridgeLoginServiceField.fromServiceValue(key.getBridgeField());

                if (bridgeField == BridgeLoginServiceField.CustomerNo && key.isRemember()) {
                    value.setText(form.getAccountNo());
                } else if (bridgeField == BridgeLoginServiceField.UserName && key.isRemember()) {
                    value.setText(form.getUserName());
                } else if (bridgeField == BridgeLoginServiceField.Password && key.isRemember()) {
                    value.setText(form.getPassword());
                }
            }
        }
    }

    public String getCompanyName() {
        return presenter.getCompanyName();
    }

    /**
     * Returns the same map instance this view fills and clears, not a snapshot.
     */
    public Map<Company.LoginField, MtxEditText> getLoginFieldsMap() {
        return loginFieldViews;
    }

    @Override
    public void hideLoader() {
        if (loaderView != null) {
            loaderView.hideLoader();
        }
    }

    /**
     * Does nothing if validation fails. Parameters are keyed by the bridge field string, so two
     * fields sharing a bridge field leave only the value iterated last. The native login type also
     * passes the remember-me state to the presenter.
     */
    @Override
    public void login() {
        if (validateFields()) {
            Map<String, String> parameters = new HashMap<>();
            for (Map.Entry<Company.LoginField, MtxEditText> entry : loginFieldViews.entrySet()) {
                AppCompatEditText value = entry.getValue();
                Company.LoginField key = entry.getKey();

                if (!isPasswordField(key.getFieldType())) {
                    parameters.put(key.getBridgeField(), value.getText().toString().trim());
                } else {
                    parameters.put(key.getBridgeField(), value.getText().toString());
                }

            }

            if (CompanyLoginType.getCompanyLoginTypeEnum(selectedCompany.getLoginType()) == CompanyLoginType.LOGINTYPEINGNATIVE) {
                presenter.ingLogin(selectedCompany, parameters, getViewHolder().getCbCompanyLoginRememberMe().isChecked());
            } else {
                presenter.login(selectedCompany, parameters);
            }
        }
    }

    /**
     * Saves or deletes the stored forms before notifying the listener. The listener may be null,
     * in which case only the saving and the optional notification-settings call happen.
     */
    @Override
    public void loginSuccess() {
        saveOrDeleteLoginForms();
        if (selectedCompany.isViopOrderNotificationSettings())
            presenter.sendViopNotificationSettings();
        if (loginListener != null) {
            loginListener.onLoginSuccess();
        }
    }

    /**
     * Gives each field type its own view id. Two fields of the same type therefore share an id,
     * and unknown types keep the layout's default id.
     */
    protected int getFieldViewId(LoginFormFieldType type) {
        switch (type) {
            case STANDART:
                return R.id.et_login_field_standard;
            case PASSWORD:
                return R.id.et_login_field_password;
            case NUMERIC:
                return R.id.et_login_field_numeric;
            case EMAIL:
                return R.id.et_login_field_email;
            case PASSWORDNUMERIC:
                return R.id.et_login_field_password_numeric;
            default:
                return R.id.etLoginField;
        }
    }

    @Override
    public void navigateToPasswordChange(InteractionException exception) {
        loginListener.navigateToPasswordChange(exception);
    }

    /**
     * Also persists the checkbox choices here, so they take effect even when login continues
     * through an SMS step rather than loginSuccess.
     */
    @Override
    public void navigateToSmsValidation() {
        saveOrDeleteLoginForms();
        if (loginListener != null) {
            loginListener.navigateToSmsValidation();
        }
    }

    /**
     * EN picks the English title and every other language picks Turkish, while
     * addAdditionalLoginButtons defaults the opposite way.
     */
    protected String getFieldTitle(Company.LoginField field) {
        if (languageProperty.getValue().equals(SelectedLanguageProperty.Language.EN)) {
            return field.getTitle().getEn();
        } else {
            return field.getTitle().getTr();
        }
    }

    /**
     * Starts the FingerprintManager scan with the cipher and keeps its cancellation signal for
     * onPause. A canceled error is not shown, because onPause's own cancel produces that error.
     * Other errors and failed matches are shown as toasts.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCipherInit(Cipher cipher) {
        cancellationSignal = FingerprintHandler.startAuth(fingerprintManager, cipher, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    Toast.makeText(getContext(),
                            errString,
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                Toast.makeText(getContext(),
                        getContext().getString(R.string.str_biometric_login_error),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // Fingerprint Succeeded..
                presenter.getFingerprintLoginFormData(selectedCompany.getId());
                login();
            }
        });
        // Tells the user to touch the sensor right after the scan starts.
        Toast.makeText(getContext(), R.string.str_touch_fingerprint_sensor, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops any running fingerprint scan. It then puts password masking back on any password field
     * whose transformation method was cleared, so the text is hidden when the screen returns.
     */
    @Override
    public void onPause() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }

        for (Map.Entry<Company.LoginField, MtxEditText> entry : loginFieldViews.entrySet()) {
            EditText value = entry.getValue();
            Company.LoginField key = entry.getKey();
            if (isPasswordField(key.getFieldType())) {
                TransformationMethod transformationMethod = value.getTransformationMethod();
                if (transformationMethod == null) {
                    value.setTransformationMethod(new PasswordTransformationMethod());
                }
            }
        }
    }

    /**
     * Needs selectedCompany to be set already. JavaScript is enabled because
     * CompanyLoginWebViewClient injects a console.log call. Cache, form data and history are
     * cleared, and form saving is turned off, so nothing from an earlier login page is reused.
     */
    @Override
    public void onViewCreated(ViewGroup parentView) {
        super.onViewCreated(parentView);
        presenter.attach(this);
        presenter.getCompanyLoginType(selectedCompany.getLoginType());

        if ((getViewHolder().getTvCompanyName() != null)) {
            getViewHolder().getTvCompanyName().setText(selectedCompany.getName());
        }

        getViewHolder().getWvCompanyLogin().getSettings().setJavaScriptEnabled(true);
        getViewHolder().getWvCompanyLogin().clearCache(true);
        getViewHolder().getWvCompanyLogin().clearFormData();
        getViewHolder().getWvCompanyLogin().clearHistory();
        getViewHolder().getWvCompanyLogin().getSettings().setSaveFormData(false);
        getViewHolder().getWvCompanyLogin().setWebViewClient(new CompanyLoginWebViewClient());

        // Skipped when the host has already supplied a logo through
        // setWillDownloadCompanyLogo(false).
        if (willDownloadCompanyLogo) {
            presenter.getCompanyImage(selectedCompany.getCode());
        }
    }

    @Override
    public void onViewDestroyed() {
        presenter.detach();
        super.onViewDestroyed();
    }

    @Override
    public void openUrl(String url) {
        loginListener.openUrl(url);
    }

    @Override
    public void openWebView(String url, Company.LoginAdditionalButton.Title title) {
        loginListener.openWebView(url, title);
    }

    protected int getInputType(LoginFormFieldType type) {
        switch (type) {
            case PASSWORD:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case NUMERIC:
                return InputType.TYPE_CLASS_NUMBER;
            case EMAIL:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case PASSWORDNUMERIC:
                return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }

    @Override
    public void phoneCall(String phoneNumber) {
        loginListener.phoneCall(phoneNumber);
    }

    @Override
    public void prepareGarantiLogin() {
        if (viewInterface != null) {
            viewInterface.onGarantiLoginSelected();
        }
    }

    @Override
    public void prepareHsbcLogin() {
        if (viewInterface != null) {
            viewInterface.onHsbcLoginSelected();
        }
    }

    /**
     * Hides the WebView, the field form and both fingerprint controls. It empties the form
     * container and then shows only the company's additional buttons.
     */
    @Override
    public void prepareSSOLoginUIChange() {
        getViewHolder().getWvCompanyLogin().setVisibility(View.GONE);
        getViewHolder().getLlFormContainer().setVisibility(View.GONE);
        getViewHolder().getCbCompanyLoginFingerPrint().setVisibility(View.GONE);
        getViewHolder().getTvCompanyFingerprintLogin().setVisibility(View.GONE);
        LinearLayout formContainer = prepareFormContainer();
        addAdditionalLoginButtons(formContainer);
    }

    /**
     * The order matters here. The key is set before any save or fill can run. The fields are built
     * and the map is refilled next. The remember-me box is inserted after that, and only then is
     * the presenter asked for saved forms, so the fill callbacks find both the fields and the
     * checkbox.
     */
    @Override
    public void prepareStandardLogin() {

        getViewHolder().getLlCompanyLogin().setVisibility(View.VISIBLE);
        getViewHolder().getWvCompanyLogin().setVisibility(View.GONE);

        presenter.generateKey();
        encryptionKey = keyPrefix + systemSettings.getClientId();

        if (selectedCompany.isFingerPrint()) {
            setupFingerprintLogin();
        }

        /* Edit Texts for customer & password */
        LinearLayout formContainer = prepareFormContainer();
        Company.LoginField[] fields = selectedCompany.getLoginFields();
        // Cleared so that entries from an earlier preparation do not outlive their removed views.
        loginFieldViews.clear();

        for (int i = 0; i < fields.length; i++) {
            Company.LoginField field = fields[i];
            LoginFormFieldType fieldType = LoginFormFieldType.fromServiceValue(field.getFieldType());
            boolean isPassword = isPasswordField(field.getFieldType());

            View inflatedView = LayoutInflater.from(getContext())
                                              .inflate(isPassword ?
                                                               R.layout.company_login_edit_text_password_item :
                                                               R.layout.company_login_edit_text_item,
                                                       formContainer,
                                                       false);

            MtxEditText editText = inflatedView.findViewById(R.id.etLoginField);
            // The id is replaced after lookup, so later lookups by etLoginField no longer match
            // this view.
            editText.setId(getFieldViewId(fieldType));
            editText.setInputType(getInputType(fieldType));

            // If the inflated root is a TextInputLayout, the hint goes on that layout so it can
            // float. A plain layout gets the hint on the edit text itself.
            if (inflatedView instanceof TextInputLayout) {
                ((TextInputLayout) inflatedView).setHint(getFieldTitle(field));
            } else {
                editText.setHint(getFieldTitle(field));
            }

            formContainer.addView(inflatedView);
            loginFieldViews.put(field, editText);
        }

        /* CheckBox */
        int checkBoxIndex = selectedCompany.getRememberCheckboxIndex() == 0 ?
                -1 :
                (selectedCompany.getRememberCheckboxIndex());

        CheckBox rememberMe = (CheckBox) LayoutInflater.from(getContext())
                                                       .inflate(R.layout.company_login_check_box_item,
                                                                formContainer,
                                                                false);
        // A company index of 0 becomes -1, which appends the checkbox after every field. Any other
        // index inserts it at that child position; for example, index 1 with two fields puts it
        // between them.
        formContainer.addView(rememberMe, checkBoxIndex);
        // Registered on the view holder because the save, fill and toggle methods reach
        // remember-me only through it.
        getViewHolder().setCbCompanyLoginRememberMe(rememberMe);

        /* Additional buttons */
        addAdditionalLoginButtons(formContainer);

        presenter.checkSavedLoginForm(selectedCompany.getId());
    }

    @Override
    public void prepareTebLogin() {
        if (viewInterface != null) {
            viewInterface.onTebLoginSelected();
        }
    }

    /**
     * Shows the WebView instead of the native form. Every page finish logs the page HTML to the
     * console, and this client watches those messages. On a marker it shows the loader, hides the
     * WebView and passes the message to the presenter, returning true to consume it. Other
     * messages return false and keep default handling.
     */
    @Override
    public void prepareWebViewCompanyLogin() {
        getViewHolder().getLlCompanyLogin().setVisibility(View.GONE);
        getViewHolder().getWvCompanyLogin().setVisibility(View.VISIBLE);
        getViewHolder().getWvCompanyLogin().setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage msg) {
                if (msg.message().contains(customerIdMarker) || msg.message().contains(clientMarker)) {
                    showLoader();

                    getViewHolder().getWvCompanyLogin().setVisibility(View.GONE);
                    presenter.getWebViewLoginParser(selectedCompany, msg);

                    return true;
                } else {
                    return false;
                }
            }
        });

        if (urlLoadPending) {
            urlLoadPending = false;
            // A company without a login server leaves the WebView empty, and the flag has already
            // been cleared.
            if (selectedCompany.getLoginServer() != null) {
                getViewHolder().getWvCompanyLogin().loadUrl(selectedCompany.getLoginServer());
            }
        }
    }

    /**
     * When fingerprint is supported, this only reveals the fingerprint login text and checks the
     * box; the values arrive later through a scan. Otherwise both boxes are checked, remember-me
     * is locked, and the encrypted values are decrypted straight into the fields.
     */
    @Override
    public void setCheckboxFields(FingerprintLoginForm form) {
        if (fingerprintSupported) {
            getViewHolder().getTvCompanyFingerprintLogin().setVisibility(View.VISIBLE);
            getViewHolder().getCbCompanyLoginFingerPrint().setChecked(true);
        } else {
            getViewHolder().getCbCompanyLoginFingerPrint().setChecked(true);
            getViewHolder().getCbCompanyLoginRememberMe().setChecked(true);
            getViewHolder().getCbCompanyLoginRememberMe().setEnabled(false);
            fillEncryptLoginForm(form);
        }
    }

    /**
     * A null bitmap or a missing image view leaves the current image in place.
     */
    @Override
    public void setCompanyImage(Bitmap bitmap) {
        if (getViewHolder().getIvCompany() != null) {

            if (bitmap != null) {
                getViewHolder().getIvCompany().setImageBitmap(bitmap);
            }
        }
    }

    public void setIsFromSplash(boolean isFromSplash) {
        presenter.setIsFromSplash(isFromSplash);
    }

    public void setLoaderView(MtxLoaderView dialogLoaderView) {
        this.loaderView = dialogLoaderView;
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void setSelectedCompany(Company company) {
        this.selectedCompany = company;
    }

    public void setViewInterface(ViewInterface viewInterface) {
        this.viewInterface = viewInterface;
    }

    public void setWillDownloadCompanyLogo(boolean willDownloadCompanyLogo) {
        this.willDownloadCompanyLogo = willDownloadCompanyLogo;
    }

    @Override
    public void showInteractionError(InteractionException exception) {
        loginListener.onLoginError(exception);
    }

    @Override
    public void showLoader() {
        if (loaderView != null) {
            loaderView.showLoader();
        }
    }

    /**
     * Shown only for the native login type; other types get no dialog. Because the dialog is not
     * cancelable, the user must pick accept or reject.
     */
    @Override
    public void showRiskApproveDialog(String riskMessage) {
        if (CompanyLoginType.getCompanyLoginTypeEnum(selectedCompany.getLoginType()) == CompanyLoginType.LOGINTYPEINGNATIVE) {
            AlertDialog.Builder alertDiaBuilder = new AlertDialog.Builder(getContext());
            alertDiaBuilder.setTitle(getContext().getString(R.string.str_warning))
                           .setMessage(riskMessage)
                           .setPositiveButton(R.string.str_ok, (dialogInterface, id) -> {
                               onRiskFormAccepted(dialogInterface, id);
                           })
                           .setNegativeButton(R.string.str_cancel, (dialogInterface, id) -> {
                               onRiskFormRejected(dialogInterface, id);
                           });

            alertDiaBuilder.setCancelable(false);
            alertDiaBuilder.show();
        }
    }

    /**
     * Not cancelable either. OK tells the presenter to save the user, and Cancel rejects account
     * creation and dismisses.
     */
    @Override
    public void showUserHasNoAccountDialog() {
        AlertDialog.Builder alertDiaBuilder = new AlertDialog.Builder(getContext());
        alertDiaBuilder.setTitle(getContext().getString(R.string.str_warning))
                       .setMessage(getContext().getString(R.string.show_no_account_message))
                       .setPositiveButton(R.string.str_ok, (dialogInterface, id) -> {
                           onSaveIngUserClicked(dialogInterface, id);
                       })
                       .setNegativeButton(R.string.str_cancel, (dialogInterface, id) -> {
                           onAccountCreationRejected(dialogInterface, id);
                       });

        alertDiaBuilder.setCancelable(false);
        alertDiaBuilder.show();
    }

    /**
     * The login button routes through presenter.loginControl with the company's login type instead
     * of calling login() directly. MtxOnClickListener delivers single clicks.
     */
    @Override
    public void onViewHolderCreated(CompanyLoginViewHolder viewHolder) {
        getViewHolder().getTvCompanyLogin().setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                presenter.loginControl(selectedCompany.getLoginType());
            }
        });
    }

    /**
     * After each page finishes, runs JavaScript that writes the whole html element's innerHTML to
     * the console, where the chrome client set in prepareWebViewCompanyLogin checks it for the
     * markers. Being static, it holds no reference to the outer view.
     */
    public static class CompanyLoginWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            view.loadUrl("javascript:console.log(document.getElementsByTagName('html')[0]" + ".innerHTML);");
        }
    }

    /**
     * Implemented by the host for login types this view does not build itself. The prepare methods
     * skip the call when no ViewInterface was set.
     */
    public interface ViewInterface {
        void onGarantiLoginSelected();

        void onHsbcLoginSelected();

        void onTebLoginSelected();
    }
}
