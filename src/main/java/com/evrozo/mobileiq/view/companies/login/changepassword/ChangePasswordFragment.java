/*
 * Drives a screen where the user replaces both a login code and a password, checking every field
 * locally before anything is sent. The opening arguments carry the current code and password, and
 * onCreate stores them so validation can compare the typed old values against them. The change
 * button leads into validateAndChangePassword, which stops at the first failing rule and shows one
 * info dialog for it. Only a fully valid form reaches presenter.changePassword. The presenter
 * answers through the view callbacks below: loader toggles, an error dialog, or a success dialog
 * whose dismissal finishes the host activity with RESULT_OK.
 */
package com.evrozo.mobileiq.view.companies.login.changepassword;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.util.StringUtils;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ChangePasswordFragment extends BaseFragment implements ChangePasswordContract.ChangePasswordView {

    /**
     * Current code and password handed in through the opening arguments. They stay null when the
     * arguments lack the keys, and then the old-value checks in validation can never pass, because
     * a non-blank string never equals null.
     */
    private String userCode;
    private String userPassword;


    private MtxLoaderView loaderView;
    private MtxEditText exCodeField, newCodeField, newCodeAgainField, exPasswordField, newPasswordField, newPasswordAgainField;

    /**
     * Set by the members injector, which writes this field directly, so it cannot be private. It
     * must be filled before refreshChildActivityState calls attach on it.
     */
    @Inject
    ChangePasswordContract.ChangePasswordPresenter presenter;
    /**
     * Letters rejected in a new code by hasTurkishChars, which matches them by plain substring
     * search.
     */
    private final String[] turkishChars = {"ç", "ş", "ğ", "ü", "ö", "ı", "İ", "Ç", "Ğ", "Ş", "Ü", "Ö"};

    /**
     * Builds the arguments this fragment reads in onCreate; the two keys must stay identical to
     * the ones looked up there.
     */
    public static Bundle getOpeningBundle(String userCode, String userPassword) {

        Bundle bundle = new Bundle();
        bundle.putString("USER_CODE", userCode);
        bundle.putString("USER_PASSWORD", userPassword);

        return bundle;
    }

    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);
        // Binds this fragment as the presenter's view; the presenter's loader, success and error
        // callbacks reach this screen only through this link.
        presenter.attach(this);

        loaderView = rootView.findViewById(R.id.mlv_mtxLoaderView);

        exCodeField = rootView.findViewById(R.id.et_ex_code);
        newCodeField = rootView.findViewById(R.id.et_new_code);
        newCodeAgainField = rootView.findViewById(R.id.et_new_code_again);

        exPasswordField = rootView.findViewById(R.id.et_ex_password);
        newPasswordField = rootView.findViewById(R.id.et_new_password);
        newPasswordAgainField = rootView.findViewById(R.id.et_new_password_again);

        MtxTextView changeBtn = rootView.findViewById(R.id.tv_change_password);
        MtxTextView cancelBtn = rootView.findViewById(R.id.tv_cancel);

        ImageView infoButtonCode = rootView.findViewById(R.id.iv_code_info);
        ImageView infoButtonPassword = rootView.findViewById(R.id.iv_password_info);

        // Each control routes to a method reference below; the change button is the only path into
        // validation.
        infoButtonCode.setOnClickListener(this::showCodeInfo);
        infoButtonPassword.setOnClickListener(this::showPasswordInfo);
        changeBtn.setOnClickListener(this::onChangeClick);
        cancelBtn.setOnClickListener(this::onCancelClick);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public String getTitle() {
        return getString(R.string.str_change_password_page_title);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each key is read only if present, so a fragment opened without getOpeningBundle keeps
        // both values null.
        if (getArguments() != null) {
            if (getArguments().containsKey("USER_CODE")) {
                userCode = getArguments().getString("USER_CODE");
            }
            if (getArguments().containsKey("USER_PASSWORD")) {
                userPassword = getArguments().getString("USER_PASSWORD");
            }
        }
    }

    /**
     * Explains the code rules in an info dialog whose button just dismisses it; showPasswordInfo
     * does the same for the password rules.
     */
    private void showCodeInfo(View view) {

        DialogHelpers.showInfoDialog(getLifecycleActivity(),
                getString(R.string.str_change_password_user_code_info),
                ChangePasswordFragment::dismissCodeInfo);
    }

    private static void dismissCodeInfo(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void showPasswordInfo(View view) {
        DialogHelpers.showInfoDialog(getLifecycleActivity(),
                getString(R.string.str_change_password_password_info),
                ChangePasswordFragment::dismissPasswordInfo);

    }

    private static void dismissPasswordInfo(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Validation runs only when all six fields return non-null text; if any returns null, the tap
     * does nothing and no dialog appears.
     */
    private void onChangeClick(View view) {
        if (exCodeField.getText() != null &&
                newCodeField.getText() != null &&
                newCodeAgainField.getText() != null &&
                exPasswordField.getText() != null &&
                newPasswordField.getText() != null &&
                newPasswordAgainField.getText() != null)
            validateAndChangePassword(exCodeField.getText().toString(),
                    newCodeField.getText().toString(),
                    newCodeAgainField.getText().toString(),
                    exPasswordField.getText().toString(),
                    newPasswordField.getText().toString(),
                    newPasswordAgainField.getText().toString());
    }

    /**
     * Finishes the host without setting a result, unlike the success path, which sets RESULT_OK
     * before finishing.
     */
    private void onCancelClick(View view) {
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().finish();
        }
    }

    /**
     * Checks run in a fixed order, and the method returns after the first failure, so the user
     * sees one message at a time. The code is checked first: blank fields, a wrong old code, the
     * new-code rules, reuse of the old code, then the confirmation. The password follows in the
     * same order. The new password gets only the length, difference and match checks, none of the
     * character rules applied to the code.
     */
    void validateAndChangePassword(String exCode, String code, String codeAgain, String exPassword, String newPass, String newPasswordAgain) {

        if (StringUtils.isBlank(exCode)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_ex_code_not_empty),
                    ChangePasswordFragment::dismissExCodeEmpty);
            return;
        }
        if (StringUtils.isBlank(code)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_code_not_empty),
                    ChangePasswordFragment::dismissCodeEmpty);
            return;
        }
        if (StringUtils.isBlank(codeAgain)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_code_again_not_empty),
                    ChangePasswordFragment::dismissCodeAgainEmpty);
            return;
        }

        // Compared with the code from the opening arguments; equals is case-sensitive, so "Abc"
        // and "abc" count as different.
        if (!exCode.equals(userCode)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_code_is_wrong),
                    ChangePasswordFragment::dismissCodeWrong);
            return;
        }

        // Accepts 6 to 12 characters inclusive: "ab12c" (5) is rejected, while "ab12cd" (6) and
        // any 12-character code pass this step.
        if (code.length() < 6 || code.length() > 12) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_code_length_mach),
                    ChangePasswordFragment::dismissCodeLength);
            return;
        }

        // Runs before the special-character test because these letters would also match that
        // pattern, so this order gives them their own message. For "abç123" the length passes (6)
        // and this check fires.
        if (hasTurkishChars(code)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_code_turkish_char),
                    ChangePasswordFragment::dismissTurkishChar);
            return;
        }

        // Any character outside digits, ASCII letters and + * - _ # ! . fails here, e.g. the space
        // in "ab 123".
        if (hasSpecialChars(code)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_code_special_char),
                    ChangePasswordFragment::dismissSpecialChar);
            return;
        }

        // Requires at least one digit and one ASCII letter: "abcdef" and "123456" fail, "abc123"
        // passes.
        if (!hasDigitAndLetter(code)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_code_check_numeric),
                    ChangePasswordFragment::dismissCheckNumeric);
            return;
        }

        // Reaching this point means exCode already equals userCode, so this rejects keeping the
        // current code.
        if (exCode.equals(code)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_code_not_same),
                    ChangePasswordFragment::dismissCodeNotSame);
            return;
        }

        // The confirmation is compared only after the new code has passed every rule, so a
        // mismatch is the only message shown here.
        if (!code.equals(codeAgain)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_codes_not_same),
                    ChangePasswordFragment::dismissCodesNotSame);
            return;
        }

        if (StringUtils.isBlank(exPassword)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_password_not_empty),
                    ChangePasswordFragment::dismissPasswordEmpty);
            return;
        }
        if (StringUtils.isBlank(newPass)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_new_password_not_empty),
                    ChangePasswordFragment::dismissNewPasswordEmpty);
            return;
        }
        if (StringUtils.isBlank(newPasswordAgain)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_new_password_again_not_empty),
                    ChangePasswordFragment::dismissNewPasswordAgainEmpty);
            return;
        }

        // Compared case-sensitively with the password from the opening arguments; a null
        // userPassword makes this fail for any input.
        if (!exPassword.equals(userPassword)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_password_wrong),
                    ChangePasswordFragment::dismissPasswordWrong);
            return;
        }
        // Same 6-to-12 inclusive range as the code, but no character-class rules follow for the
        // password.
        if (newPass.length() < 6 || newPass.length() > 12) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_password_length),
                    ChangePasswordFragment::dismissPasswordLength);
            return;
        }

        if (exPassword.equals(newPass)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_password_not_same),
                    ChangePasswordFragment::dismissPasswordNotSame);
            return;
        }
        if (!newPass.equals(newPasswordAgain)) {
            DialogHelpers.showInfoDialog(getLifecycleActivity(),
                    getString(R.string.str_passwords_not_mach),
                    ChangePasswordFragment::dismissPasswordsNotMatch);
            return;
        }

        // Argument order is password first, then code, matching the presenter's signature.
        presenter.changePassword(newPass, code);
    }

    /**
     * find() succeeds on the first disallowed run anywhere in the string, so one bad character is
     * enough. The pattern is compiled again on each call.
     */
    private boolean hasSpecialChars(String code) {

        String pattern = "[^0-9a-zA-Z+*\\-_#!.]+";

        Pattern r = Pattern.compile(pattern);
        Matcher matcher = r.matcher(code);

        return matcher.find();

    }

    /**
     * Returns on the first listed letter found; an empty code returns false, though validation
     * rejects blank codes earlier.
     */
    private boolean hasTurkishChars(String code) {
        for (String character : turkishChars) {
            if (code.contains(character)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The letter matcher is consulted only after a digit is found. Each pattern needs just one
     * match anywhere, so "a1" would satisfy this, though the length rule rejects it first.
     */
    private boolean hasDigitAndLetter(String code) {

        Pattern numberPattern = Pattern.compile("[0-9]+");
        Pattern charPattern = Pattern.compile("[a-zA-Z]+");

        Matcher numberMatcher = numberPattern.matcher(code);
        Matcher charMatcher = charPattern.matcher(code);

        if (numberMatcher.find()) {
            return charMatcher.find();
        } else {
            return false;
        }

    }

    /**
     * Every dismiss helper below only closes its dialog; they differ solely in which message they
     * are shown with.
     */
    private static void dismissCodeWrong(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissPasswordNotSame(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissPasswordWrong(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissPasswordLength(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissPasswordsNotMatch(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissCodeAgainEmpty(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissNewPasswordAgainEmpty(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissNewPasswordEmpty(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissPasswordEmpty(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissCodesNotSame(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissCodeNotSame(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissCheckNumeric(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissSpecialChar(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissTurkishChar(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissCodeLength(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissCodeEmpty(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static void dismissExCodeEmpty(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Success is first shown as a dialog; the host activity closes only when the user dismisses
     * it.
     */
    @Override
    public void onSuccess() {
        DialogHelpers.showInfoDialog(getLifecycleActivity(),
                getString(R.string.str_change_password_success),
                this::onSuccessDismissed);
    }

    /**
     * Sets RESULT_OK before finish so the launching activity receives it; when
     * getLifecycleActivity returns null, only the dialog is dismissed.
     */
    private void onSuccessDismissed(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().setResult(Activity.RESULT_OK);
            getLifecycleActivity().finish();
        }
    }


    /**
     * Shows the presenter's message text as-is in an error dialog whose button only dismisses it.
     */
    @Override
    public void onError(String error) {
        DialogHelpers.showErrorDialog(getLifecycleActivity(),
                error,
                (dialogInterface, i) -> {
                    dismissError(dialogInterface, i);
                });
    }


    private static void dismissError(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * loaderView is assigned in refreshChildActivityState; the null check turns calls made before
     * that into no-ops.
     */
    @Override
    public void showLoader() {
        if (loaderView != null) {
            loaderView.showLoader();
        }
    }

    @Override
    public void hideLoader() {
        if (loaderView != null) {
            loaderView.hideLoader();
        }
    }
}
