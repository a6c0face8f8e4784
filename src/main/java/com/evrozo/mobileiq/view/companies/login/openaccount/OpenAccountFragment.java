/*
 * Builds the demo-account sign-up form. On layout refresh it attaches the presenter, wires the
 * fields, check boxes and city spinner, turns parts of the consent texts into links that open a
 * web view, and asks the presenter for cities. The presenter's city callback fills the spinner
 * with a placeholder row first, and each selection is kept in selectedCityName. Pressing the
 * submit text validates the inputs in a fixed order and shows one dialog for the first failure.
 * Only when every check passes does it map the city name to an id and hand the data to the
 * presenter, whose success leads to the OTP confirmation screen.
 */
package com.evrozo.mobileiq.view.companies.login.openaccount;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.companies.login.confirmOtp.ConfirmOTPFragment;
import com.evrozo.mobileiq.view.webView.IQWebViewFragment;
import com.belmenex.bridgemodule.data.models.countorcitylist.CountryOrCityList;
import com.belmenex.bridgemodule.data.models.countorcitylist.Item;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OpenAccountFragment extends BaseFragment implements OpenAccountContract.OpenAccountView, AdapterView.OnItemSelectedListener {

    /**
     * Filled by the members injector before use. It is attached in refreshChildActivityState and
     * detached in onDestroyView.
     */
    @Inject
    OpenAccountContract.OpenAccountPresenter presenter;

    private MtxLoaderView loaderView;
    private Spinner citySpinner;
    /**
     * Holds the last list delivered by the presenter. getCityId searches it, so it must be set
     * before a submit reaches that lookup.
     */
    private CountryOrCityList cityList;
    /**
     * Holds the name of the spinner row last chosen. It starts empty, so submitting before any
     * selection fails the empty-field check.
     */
    private String selectedCityName = "";
    /**
     * Holds the spinner rows: the placeholder at index 0, then city names in list order. Spinner
     * positions therefore index straight into this list.
     */
    private final List<String> cityNames = new ArrayList<>();
    private CheckBox privacyCheckBox;
    private CheckBox communicationCheckBox;
    private MtxEditText phoneEditText;

    @Override
    public String getTitle() {
        return getString(R.string.str_open_account);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in refreshChildActivityState, so the presenter's view is released
        // together with the layout.
        presenter.detach();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.open_account_fragment;
    }

    @Override
    protected void refreshChildActivityState(View v) {
        super.refreshChildActivityState(v);
        // Attaches before anything below calls the presenter, because getCityList at the end
        // reports back through the attached view.
        presenter.attach(this);

        loaderView = v.findViewById(R.id.loader_view);
        final MtxEditText nameEditText = v.findViewById(R.id.et_name);
        final MtxEditText surnameEditText = v.findViewById(R.id.et_surname);
        final MtxEditText addressEditText = v.findViewById(R.id.et_address);
        phoneEditText = v.findViewById(R.id.et_tel_no);
        final MtxEditText emailEditText = v.findViewById(R.id.et_email);
        final TextView privacyPolicyTextView = v.findViewById(R.id.tv_privacy);
        final TextView communicationTextView = v.findViewById(R.id.tv_communication);
        final MtxTextView completeRegistrationTextView = v.findViewById(R.id.tv_demo_open_account);
        privacyCheckBox = v.findViewById(R.id.cb_privacy);
        communicationCheckBox = v.findViewById(R.id.cb_communication);
        citySpinner = v.findViewById(R.id.spn_city_selection);

        citySpinner.setOnItemSelectedListener(this);

        // The link offsets are character positions in the localized texts, so they differ per
        // language. For Turkish, the privacy text gets a first link over characters 0 to 18 and a
        // second over 23 to 32, since end indices are exclusive.
        if (presenter.isSelectedLangTr()) {
            privacyPolicyTextView.setText(buildLinkedText(getString(R.string.str_demo_account_privacy_text),
                    19, 23, 33, true, presenter.getPrivacyPolicyUrl(), presenter.getKvkkUrl(),
                    getString(R.string.str_privacy_policy_title), getString(R.string.str_kvkk_title)));
            // The communication text has a single link, so the second offsets are passed as zero
            // with a null url and are not used.
            communicationTextView.setText(buildLinkedText(getString(R.string.str_demo_account_communication_text),
                    19, 0, 0, false, presenter.getCommunicationUrl(), null,
                    getString(R.string.str_communication_title), ""));
        } else {
            // For other languages, the privacy links cover characters 0 to 18 and 24 to 27, and
            // the communication link covers 0 to 22.
            privacyPolicyTextView.setText(buildLinkedText(getString(R.string.str_demo_account_privacy_text),
                    19, 24, 28, true, presenter.getPrivacyPolicyUrl(), presenter.getKvkkUrl(),
                    getString(R.string.str_privacy_policy_title), getString(R.string.str_kvkk_title)));
            communicationTextView.setText(buildLinkedText(getString(R.string.str_demo_account_communication_text),
                    23, 0, 0, false, presenter.getCommunicationUrl(), null,
                    getString(R.string.str_communication_title), ""));
        }


        // LinkMovementMethod is what makes the ClickableSpans react to taps. The highlight colour
        // is read from the theme, which needs a context.
        if (getContext() != null) {
                privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
                privacyPolicyTextView.setHighlightColor(ViewUtil.getAttributeColor(getContext(), R.attr.active));
                communicationTextView.setMovementMethod(LinkMovementMethod.getInstance());
                communicationTextView.setHighlightColor(ViewUtil.getAttributeColor(getContext(), R.attr.active));
        }

        // The edit texts are captured in the lambda. The phone field is a member instead, because
        // removeLeadingZero rewrites it.
        completeRegistrationTextView.setOnClickListener(view ->
                onSubmitClicked(nameEditText, surnameEditText, emailEditText, addressEditText, view));

        // Requests cities last, after the spinner listener is set, so setCityList has a ready
        // spinner to fill.
        presenter.getCityList();
    }

    /**
     * Proceeds only when every field's Editable is non-null; otherwise the click does nothing and
     * shows no dialog.
     */
    private void onSubmitClicked(MtxEditText nameEditText, MtxEditText surnameEditText, MtxEditText emailEditText,
                                 MtxEditText addressEditText, View view) {
        if (nameEditText.getText() != null && surnameEditText.getText() != null && emailEditText.getText() != null &&
                addressEditText.getText() != null && phoneEditText.getText() != null) {
            submitDemoAccount(nameEditText.getText().toString(), surnameEditText.getText().toString(),
                    emailEditText.getText().toString(), addressEditText.getText().toString(),
                    phoneEditText.getText().toString(), selectedCityName);
        }
    }

    /**
     * Checks run in a fixed order: empty fields, email format, phone shorter than 10, leading
     * zero, placeholder city, then the two consent boxes. Only the first failure shows a dialog.
     * For example, "012345678" has 9 characters and fails the length check before the leading-zero
     * check is reached. "0123456789" passes the length check and then gets the leading-zero
     * dialog.
     */
    private void submitDemoAccount(String nameText, String surnameText, String emailText, String addressText,
                                   String phoneText, String cityText) {
        if (!nameText.isEmpty() && !surnameText.isEmpty() && !emailText.isEmpty() && !addressText.isEmpty() && !phoneText.isEmpty() && !cityText.isEmpty()) {
            if (!isValidEmail(emailText)) {
                DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_email_control),
                        OpenAccountFragment::dismissEmailErrorDialog);
            } else if (phoneText.length() < 10) {
                DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_tel_control),
                        OpenAccountFragment::dismissPhoneErrorDialog);
            } else if (phoneText.startsWith("0")) {
                DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_check_user_name_dialog_message),
                        (dialog, which) -> removeLeadingZero(phoneText, dialog, which));
            } else if (cityText.equalsIgnoreCase(getString(R.string.str_demo_account_city))) {
                DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_choose_city_dialog_message),
                        OpenAccountFragment::dismissCityErrorDialog);
            } else if (!privacyCheckBox.isChecked()) {
                DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_privacy_not_confirm_text),
                        OpenAccountFragment::dismissPrivacyErrorDialog);
            } else if (!communicationCheckBox.isChecked()) {
                DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_communication_not_confirm_text),
                        OpenAccountFragment::dismissCommunicationErrorDialog);
            } else {
                // This is the only branch that contacts the server, and the city name is turned
                // into an id first.
                presenter.openDemoAccount(nameText, surnameText, emailText, addressText, getCityId(cityText), phoneText);
            }
        } else {
            DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_empty_fields),
                    OpenAccountFragment::dismissEmptyFieldsDialog);
        }
    }

    /**
     * Returns the id of the first item whose name equals the selection exactly. When no name
     * matches, it returns 34, so a name missing from the list still yields an id.
     */
    private int getCityId(String city) {
        for (Item cities : cityList.getItem()) {
            if (city.equals(cities.getName()))
                return cities.getId();
        }
        return 34;
    }

    /**
     * Wraps fullText in one or two clickable spans, and the first always starts at character 0.
     * Each span opens its url in a web view under its title; a null or empty url makes the tap do
     * nothing. Indices are end-exclusive and must lie within fullText, or setSpan throws.
     */
    private SpannableString buildLinkedText(String fullText, int firstLinkEndIndex, int secondLinkStartIndex, int secondLinkEndIndex,
                                            boolean isSecondLinkExist, String firstLinkUrl, String secondLinkUrl,
                                            String firstLinkTitle, String secondLinkTitle) {
        final SpannableString ss = new SpannableString(fullText);

        final ClickableSpan clickFirstLink = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (firstLinkUrl != null && !firstLinkUrl.isEmpty())
                    startChildActivity(IQWebViewFragment.class, IQWebViewFragment.getOpeningBundle(firstLinkUrl, null, firstLinkTitle));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from the base draw state but drops the underline.
                ds.setUnderlineText(false);
            }
        };

            if (isSecondLinkExist) {
                final ClickableSpan clickSecondLink = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (secondLinkUrl != null && !secondLinkUrl.isEmpty())
                            startChildActivity(IQWebViewFragment.class, IQWebViewFragment.getOpeningBundle(secondLinkUrl, null, secondLinkTitle));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                ss.setSpan(clickFirstLink, 0, firstLinkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(clickSecondLink, secondLinkStartIndex, secondLinkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(clickFirstLink, 0, firstLinkEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        return ss;
    }

    /**
     * Uses the platform email pattern with matches(), so the whole string must fit, not just a
     * part of it.
     */
    private boolean isValidEmail(String email){
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Each dismiss handler only closes the dialog it belongs to and leaves the form as it is.
     */
    private static void dismissEmptyFieldsDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissEmailErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissPhoneErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissCityErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissPrivacyErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissCommunicationErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissCityListErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static void dismissDemoAccountErrorDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Drops the first character of the phone text captured at validation and writes the result
     * back with the cursor at the end. For example, "0123456789" becomes "123456789" with the
     * cursor after the last digit.
     */
    private void removeLeadingZero(String phoneText, DialogInterface dialog, int i) {
        StringBuilder phoneNumber = new StringBuilder(phoneText);
        phoneNumber.delete(0,1);
        phoneEditText.setText(phoneNumber);
        phoneEditText.requestFocus();
        phoneEditText.setSelection(phoneNumber.length());
        dialog.dismiss();
    }

    @Override
    public void showLoader()  {
        loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }

    @Override
    public void setCityList(CountryOrCityList cityList) {
        this.cityList = new CountryOrCityList();
        this.cityList = cityList;
        // Clearing first stops repeated loads from stacking rows. The placeholder goes in at index
        // 0 after the cities, so a list of Alpha and Beta gives the rows placeholder, Alpha, Beta.
        cityNames.clear();
        for (Item city : this.cityList.getItem()) {
            cityNames.add(city.getName());
        }
        cityNames.add(0, getString(R.string.str_demo_account_city));
        // The adapter is backed by cityNames, so the positions passed to onItemSelected line up
        // with that list.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getLifecycleActivity(), R.layout.city_spinner_dropdown_item, cityNames);
        citySpinner.setAdapter(adapter);
    }

    @Override
    public void showOpenDemoAccountError(String message) {
        DialogHelpers.showInfoDialog(getLifecycleActivity(), message, OpenAccountFragment::dismissDemoAccountErrorDialog);
    }

    @Override
    public void navigateToOtpConfirm(String phoneNumber) {
        // Opens the OTP screen with the phone number exactly as it was sent to the server.
        push("ConfirmOTPFragment", ConfirmOTPFragment.class, true, ConfirmOTPFragment.getOpeningBundle(phoneNumber));
    }

    @Override
    public void showCityListError(String message) {
        DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_city_list_error),
                OpenAccountFragment::dismissCityListErrorDialog);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 stores the placeholder text, which the city check in submitDemoAccount later
        // rejects.
        this.selectedCityName = cityNames.get(position);
    }

    /**
     * Leaves the previous selection in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
