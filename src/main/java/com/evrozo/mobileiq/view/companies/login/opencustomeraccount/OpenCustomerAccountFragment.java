/*
 * Shows the open-account form, checks the entered name, surname, e-mail and phone plus two consent
 * boxes, and hands valid input to the injected presenter. refreshChildActivityState attaches the
 * presenter, binds the widgets and builds the consent texts, whose links open an in-app web view.
 * The submit text runs validateAndSubmit, which stops at the first failing rule with a dialog. The
 * presenter answers through showLoader, hideLoader, showOpenCustomerAccountError and
 * navigateToLoginPage. The success dialog clears the form and goes back unless the screen was
 * opened from a tab, and onDestroyView clears the form and detaches the presenter.
 */
package com.evrozo.mobileiq.view.companies.login.opencustomeraccount;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.infrastructure.widgets.IQTextView;
import com.evrozo.mobileiq.view.main.MainActivity;
import com.evrozo.mobileiq.view.webView.IQWebViewFragment;

import javax.inject.Inject;

public class OpenCustomerAccountFragment extends BaseFragment implements OpenCustomerAccountContract.OpenCustomerAccountView
{
    /**
     * Holds the argument key that getOpeningBundle writes and onCreate reads.
     */
    private static class ArgumentKeys
    {
        private static final String openedFromTabKey = "OPENED_FROM_TAB";
    }

    /**
     * Builds the arguments a caller sets on this fragment; true puts the screen in tab mode, which
     * swaps the drawer icon and keeps the screen open after success.
     */
    public static Bundle getOpeningBundle(boolean openedFromTab)
    {
        Bundle b = new Bundle();
        b.putBoolean(ArgumentKeys.openedFromTabKey, openedFromTab);
        return b;
    }

    @Inject
    OpenCustomerAccountContract.OpenCustomerAccountPresenter presenter;

    private MtxLoaderView loaderView;
    private MtxEditText nameEditText;
    private MtxEditText surnameEditText;
    private MtxEditText telEditText;
    private MtxEditText emailEditText;
    private CheckBox privacyCheckBox;
    private CheckBox communicationCheckBox;
    /**
     * False unless the arguments carry the tab flag; read in refreshChildActivityState and
     * onAccountCreatedDismissed.
     */
    private boolean openedFromTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments or without the key, the field keeps its default of false, so the
        // screen goes back after success.
        if (getArguments() != null && getArguments().containsKey(ArgumentKeys.openedFromTabKey))
            openedFromTab = getArguments().getBoolean(ArgumentKeys.openedFromTabKey, false);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the inputs and consent boxes using the widget references bound in
        // refreshChildActivityState, then undoes the presenter attach made there.
        resetForm();
        presenter.detach();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.open_customer_account_fragment;
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);

        // The MainActivity cast runs only in tab mode; a screen that was not opened from a tab
        // never touches the drawer icon.
        if(getLifecycleActivity() != null && openedFromTab)
            ((MainActivity) getLifecycleActivity()).setNavigationDrawerIcon();

        hideTitleIcon();

        // Attached on every view refresh; onDestroyView makes the matching detach.
        presenter.attach(this);

        loaderView = view.findViewById(R.id.loader_view);
        nameEditText = view.findViewById(R.id.et_name);
        surnameEditText = view.findViewById(R.id.et_surname);
        telEditText = view.findViewById(R.id.et_tel_no);
        emailEditText = view.findViewById(R.id.et_email);
        TextView privacyPolicyTextView = (IQTextView) view.findViewById(R.id.tv_privacy);
        TextView communicationTextView = (IQTextView) view.findViewById(R.id.tv_communication);
        TextView openCustomerAccountTextView = (MtxTextView) view.findViewById(R.id.tv_demo_open_account);
        privacyCheckBox = view.findViewById(R.id.cb_privacy);
        communicationCheckBox = view.findViewById(R.id.cb_communication);


        // The offsets are end-exclusive character positions inside the localized strings and must
        // match their text. For Turkish the privacy text links 0–19 and 23–33; otherwise it links
        // 0–19 and 24–28.
        if (presenter.isSelectedLangTr())
        {
            privacyPolicyTextView.setText(createLinkedText(getString(R.string.str_demo_account_privacy_text), 19, 23, 33, true, presenter.getPrivacyPolicyUrl(), presenter.getKvkkUrl(), getString(R.string.str_privacy_policy_title), getString(R.string.str_kvkk_title)));
            // The communication text has a single link over characters 0–19 (0–23 in the other
            // branch); the unused second-link arguments are passed as zero, null and empty.
            communicationTextView.setText(createLinkedText(getString(R.string.str_demo_account_communication_text), 19, 0, 0, false, presenter.getCommunicationUrl(), null, getString(R.string.str_communication_title), ""));
        }
        else
        {
            privacyPolicyTextView.setText(createLinkedText(getString(R.string.str_demo_account_privacy_text), 19, 24, 28, true, presenter.getPrivacyPolicyUrl(), presenter.getKvkkUrl(), getString(R.string.str_privacy_policy_title), getString(R.string.str_kvkk_title)));
            communicationTextView.setText(createLinkedText(getString(R.string.str_demo_account_communication_text), 23, 0, 0, false, presenter.getCommunicationUrl(), null, getString(R.string.str_communication_title), ""));
        }

        // LinkMovementMethod is what lets the ClickableSpans receive taps, and the highlight color
        // tints a touched link; without a context this is skipped and the links stay inert.
        if (getContext() != null)
        {
            privacyPolicyTextView.setMovementMethod(LinkMovementMethod.getInstance());
            privacyPolicyTextView.setHighlightColor(ViewUtil.getAttributeColor(getContext(), R.attr.active));
            communicationTextView.setMovementMethod(LinkMovementMethod.getInstance());
            communicationTextView.setHighlightColor(ViewUtil.getAttributeColor(getContext(), R.attr.active));
        }

        // Validation runs only when this text is tapped, never while typing.
        openCustomerAccountTextView.setOnClickListener(this::onSubmitClicked);

    }

    @Override
    public void showLoader()
    {
        loaderView.showLoader();

    }

    @Override
    public void hideLoader()
    {
        loaderView.hideLoader();
    }

    @Override
    public void showOpenCustomerAccountError(String errorMessage)
    {
        // Shows the message the presenter took from the failed result.
        DialogHelpers.showErrorDialog(getLifecycleActivity(),
            errorMessage,
            OpenCustomerAccountFragment::onErrorDismiss);
    }

    @Override
    public void navigateToLoginPage()
    {
        // Success appears as an info dialog; the form reset and any back navigation wait until it
        // is dismissed in onAccountCreatedDismissed.
        DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_open_account_successful), this::onAccountCreatedDismissed);
    }

    @Override
    public String getTitle()
    {
        return getString(R.string.strTabOpenAccount);
    }

    /**
     * The checks run in a fixed order, and the first failure shows its dialog and returns, so only
     * input that passes all six reaches the presenter. Example: tel "12345" fails the length
     * check, while "05321234567" passes the length check (11) but hits the leading-zero rule; the
     * consent boxes are checked last.
     */
    private void validateAndSubmit(String name, String surname, String email, String tel)
    {
        // isEmpty does not trim, so a field holding only a space counts as filled.
        if (name.isEmpty() || surname.isEmpty() || email.isEmpty() || tel.isEmpty())
        {
            DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_empty_fields), OpenCustomerAccountFragment::onEmptyFieldsDismiss);
        }
        else if (!isValidEmail(email))
        {
            DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_email_control), OpenCustomerAccountFragment::onEmailErrorDismiss);
        }
        else if (tel.length() < 10)
        {
            // Length is tested before the leading zero, so a 9-character number starting with 0
            // gets this message rather than the zero prompt.
            DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_tel_control), OpenCustomerAccountFragment::onTelErrorDismiss);
        }
        else if (tel.startsWith("0"))
        {
            // The dialog's button strips the leading zero through fixPhoneNumber without
            // resubmitting, so the user must tap submit again.
            DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_check_user_name_dialog_message), (dialogInterface, i) -> fixPhoneNumber(tel, dialogInterface, i));
        }
        else if (!privacyCheckBox.isChecked())
        {
            DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_privacy_not_confirm_text), OpenCustomerAccountFragment::onPrivacyDismiss);
        }
        else if (!communicationCheckBox.isChecked())
        {
            DialogHelpers.showInfoDialog(getLifecycleActivity(), getString(R.string.str_demo_account_communication_not_confirm_text), OpenCustomerAccountFragment::onCommunicationDismiss);
        }
        else
        {
            // Reached only when every check passes; the presenter then shows the loader and sends
            // the request.
            presenter.openCustomerAccount(name, surname, email, tel);
        }

    }

    /**
     * Restores the empty, unchecked state; called on view teardown and after the success dialog.
     */
    private void resetForm()
    {
        nameEditText.setText("");
        surnameEditText.setText("");
        emailEditText.setText("");
        telEditText.setText("");
        communicationCheckBox.setChecked(false);
        privacyCheckBox.setChecked(false);
    }

    /**
     * Builds the text with one or two ClickableSpans. Offsets are end-exclusive indices into text
     * and must lie within it, or setSpan throws. The first link always starts at 0, and the
     * second-link offsets and link2 matter only when hasSecondLink is true. Example:
     * endOfFirstLink 19 marks characters 0 to 18.
     */
    private SpannableString createLinkedText(String text, int endOfFirstLink, int startOfSecondLink, int endOfSecondLink, boolean hasSecondLink, String link1, String link2, String linkTitle1, String linkTitle2)
    {
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan1 = new ClickableSpan()
        {
            @Override
            public void onClick(View widget)
            {
                // A null or empty URL, as the presenter returns when app config is missing, makes
                // the tap do nothing.
                if (link1 != null && !link1.isEmpty())
                {
                    startChildActivity(IQWebViewFragment.class, IQWebViewFragment.getOpeningBundle(link1, null, linkTitle1));
                }
            }

            @Override
            public void updateDrawState(TextPaint ds)
            {
                super.updateDrawState(ds);
                // Keeps the link styling from the base class but drops the underline.
                ds.setUnderlineText(false);
            }
        };

        if (hasSecondLink)
        {
            ClickableSpan clickableSpan2 = new ClickableSpan()
            {
                @Override
                public void onClick(View widget)
                {
                    if (link2 != null && !link2.isEmpty())
                    {
                        startChildActivity(IQWebViewFragment.class, IQWebViewFragment.getOpeningBundle(link2, null, linkTitle2));
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds)
                {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };

            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannableString.setSpan(clickableSpan1, 0, endOfFirstLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan2, startOfSecondLink, endOfSecondLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        else
        {
            spannableString.setSpan(clickableSpan1, 0, endOfFirstLink, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    private boolean isValidEmail(String email)
    {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The dismiss handlers below only close their dialog, leaving the form content in place for
     * correction.
     */
    private static void onEmptyFieldsDismiss(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

    private static void onEmailErrorDismiss(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

    private static void onTelErrorDismiss(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

    // Drops the leading zero from the phone number and puts it back into the field
    private void fixPhoneNumber(String tel, DialogInterface dialogInterface, int i)
    {
        // Only index 0 is deleted, so "0053..." keeps one zero and brings up the same dialog on
        // the next submit.
        StringBuilder stringBuilder = new StringBuilder(tel);
        stringBuilder.delete(0, 1);
        telEditText.setText(stringBuilder);
        telEditText.requestFocus();
        // Places the cursor after the shortened number, e.g. at 10 for "5321234567".
        telEditText.setSelection(stringBuilder.length());

        dialogInterface.dismiss();
        dialogInterface.dismiss();
    }

    private static void onPrivacyDismiss(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

    private static void onCommunicationDismiss(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }

    private void onSubmitClicked(View view)
    {
        // Field text is passed on untrimmed.
        String name = nameEditText.getText().toString();
        String surname = surnameEditText.getText().toString();
        String email = emailEditText.getText().toString();
        String tel = telEditText.getText().toString();

        validateAndSubmit(name, surname, email, tel);
    }

    /**
     * Clears the form first so it starts empty next time. In tab mode the screen stays; otherwise
     * a back press leaves it.
     */
    private void onAccountCreatedDismissed(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        resetForm();


        if(getLifecycleActivity() != null)
        {
            if(!openedFromTab)
                getLifecycleActivity().onBackPressed();


        }
    }

    private static void onErrorDismiss(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
    }
}
