/*
 * Hosts the EFT request form: it binds the layout's views, forwards taps, keyboard actions and
 * date picks to the injected presenter, and carries out the presenter's show/hide, text and dialog
 * commands. The selected MoneyTransferItem arrives through the arguments Bundle built by
 * getBundle, is read in onCreate, and is handed to the presenter right after attach in
 * refreshChildActivityState. The presenter is detached in onDestroyView. Sending pushes
 * EftConfirmFragment with the item, the parsed amount and the chosen date.
 */
package com.evrozo.mobileiq.view.eft.transaction;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.eft.confirm.EftConfirmFragment;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class EftTransactionFragment extends BaseFragment implements EftTransactionContract.View {

    private MtxTextView eftLimitView;
    private MtxTextView accountBalanceView;
    private MtxTextView descriptionView;
    private MtxTextView bankNameView;
    private MtxTextView ibanView;
    private MtxTextView accountNoView;
    private MtxTextView nameSurnameView;
    private MtxTextView eftDateView;
    private MtxEditText amountEditText;
    /**
     * Read from the arguments in onCreate; it must be non-null by the time
     * refreshChildActivityState passes it on, since the presenter reads fields from it directly.
     */
    private MoneyTransferItem transferItem;
    private ViewGroup eftDateLayout;
    private ViewGroup eftLimitLayout;
    private ViewGroup accountBalanceLayout;
    private ViewGroup accountNoLayout;
    private ViewGroup ibanLayout;
    private MtxLoaderView loaderView;

    /**
     * Filled by EftTransactionFragment_MembersInjector; the field is package-private so that
     * injector, in the same package, can assign it directly.
     */
    @Inject
    EftTransactionContract.Presenter presenter;

    /**
     * Used as a method reference for the info dialog's button listener; it only closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void onRecordInfoClick(View view) {
        DialogHelpers.showInfoDialog(getContext(), getString(R.string.eft_record_info), EftTransactionFragment::
                dismissDialog);
    }

    private void onEftDateClick(View view) {
        presenter.eftDateSelectionClicked();
    }

    /**
     * Reformats the amount when the keyboard's Done action fires. Returning false leaves the event
     * unconsumed, so the editor's own Done handling still runs.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.formatAmountValue(amountEditText.getText().toString());
        }
        return false;
    }

    /**
     * Covers the keyboard being hidden without Done, so the amount is still reformatted.
     */
    private void onKeyboardClose() {
        presenter.formatAmountValue(amountEditText.getText().toString());
    }

    /**
     * Starts from the current instant, so the time of day is kept and only the date changes. The
     * month is zero-based, as both DatePicker and Calendar.MONTH use it; for example, March 5
     * arrives as (year, 2, 5). Weekend checks happen in the presenter, not here.
     */
    private void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar defaultDate = Calendar.getInstance();
        defaultDate.set(Calendar.YEAR, year);
        defaultDate.set(Calendar.MONTH, month);
        defaultDate.set(Calendar.DATE, day);
        presenter.setEftDate(defaultDate);
    }

    private static void dismissErrorDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * Builds the arguments that onCreate reads back under the same key; putSerializable requires
     * MoneyTransferItem to be Serializable.
     */
    public static Bundle getBundle(MoneyTransferItem moneyTransferItem) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleParameters.SELECTED_EFT_RECORD, moneyTransferItem);
        return bundle;
    }

    /**
     * Binds every view and listener before attaching the presenter. attach must come before
     * setMoneyTransferItem, because that call immediately pushes text and visibility into this
     * view through getView().
     */
    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        eftLimitView = view.findViewById(R.id.tvEftLimitValue);
        accountBalanceView = view.findViewById(R.id.tvAccountBalance);
        descriptionView = view.findViewById(R.id.tvDescription);
        bankNameView = view.findViewById(R.id.tvBank);
        ibanView = view.findViewById(R.id.tvIban);
        accountNoView = view.findViewById(R.id.tvAccountNo);
        nameSurnameView = view.findViewById(R.id.tvNameSurname);
        amountEditText = view.findViewById(R.id.etAmount);
        eftDateView = view.findViewById(R.id.tvEftDate);
        // Kept local because the send button is only needed to register its listener.
        MtxTextView sendRequestView = view.findViewById(R.id.tvSendRequest);
        eftDateLayout = view.findViewById(R.id.llEftDate);
        eftLimitLayout = view.findViewById(R.id.llEftLimit);
        accountBalanceLayout = view.findViewById(R.id.llAccountBalance);
        ibanLayout = view.findViewById(R.id.llIban);
        accountNoLayout = view.findViewById(R.id.llAccountNo);
        loaderView = getLoaderView();

        view.findViewById(R.id.tvRecordNameHeader).setOnClickListener(this::onRecordInfoClick);
        eftDateView.setOnClickListener(this::onEftDateClick);
        amountEditText.setOnEditorActionListener(this::onEditorAction);
        amountEditText.setKeyboardCloseListener(this::onKeyboardClose);

        sendRequestView.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Sends the raw text; the presenter both reformats and parses it.
                presenter.sendIfValid(amountEditText.getText().toString());
            }
        });

        presenter.attach(this);
        presenter.setMoneyTransferItem(transferItem);
    }

    @Override
    public String getTitle() {
        return getString(R.string.eft_request);
    }

    @Override
    public void hideAccountBalance() {
        accountBalanceLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideAccountNo() {
        accountNoLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideEftDateField() {
        eftDateLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideEftLimit() {
        eftLimitLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideIban() {
        ibanLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }

    @Override
    public void navigateToConfirm(MoneyTransferItem moneyTransferItem, double amount, Calendar eftDate) {
        // Pushes the confirmation screen under the tag "EftConfirmFragment", with a bundle built
        // from the same item, amount and date the presenter validated.
        push("EftConfirmFragment", EftConfirmFragment.class, true,
                EftConfirmFragment.getBundle(moneyTransferItem, amount, eftDate));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires the fragment to have been created with getBundle's arguments; the cast expects
        // a MoneyTransferItem under that key.
        transferItem = (MoneyTransferItem)getArguments().getSerializable(BundleParameters.SELECTED_EFT_RECORD);
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base class tears down the views, so the presenter is released from
        // this view first.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void setAccountNo(String accountNo) {
        accountNoView.setText(accountNo);
    }

    @Override
    public void setBalance(String balance, String currencyCode) {
        // The formatted balance and its currency code fill the two arguments of the
        // double_string_with_space resource; setEftLimit builds its text the same way.
        accountBalanceView.setText(getString(R.string.double_string_with_space, balance, currencyCode));
    }

    @Override
    public void setBankName(String bankName) {
        bankNameView.setText(bankName);
    }

    @Override
    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    @Override
    public void setEftDate(String date) {
        eftDateView.setText(date);
    }

    @Override
    public void setEftLimit(String value, String currencyCode) {
        eftLimitView.setText(getString(R.string.double_string_with_space, value, currencyCode));
    }

    @Override
    public void setFormattedAmount(String formattedValue) {
        // Replaces the typed text with the presenter's formatted version, for example after Done
        // or after the keyboard closes.
        amountEditText.setText(formattedValue);
    }

    @Override
    public void setIban(String iban) {
        ibanView.setText(iban);
    }

    @Override
    public void setNameSurname(String nameSurname) {
        nameSurnameView.setText(nameSurname);
    }

    @Override
    public void showAccountBalance() {
        accountBalanceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAccountNo() {
        accountNoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAmountNotValidError() {
        // Reuses the error dialog with the localized prompt to enter an amount.
        showError(getString(R.string.pls_enter_amount));
    }

    @Override
    public void showEftDateField() {
        eftDateLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEftDateSelection(Calendar eftDate) {
        // The picker opens on the presenter's current EFT date and reports back through onDateSet.
        DatePickerDialog.OnDateSetListener dateSetCallback = this::onDateSet;
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(),
                dateSetCallback,
                eftDate.get(Calendar.YEAR),
                eftDate.get(Calendar.MONTH),
                eftDate.get(Calendar.DAY_OF_MONTH));
        // The lower bound is now, so past days cannot be picked. Weekend days remain pickable and
        // are rejected later by the presenter's setEftDate.
        datePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        datePickerDialog.show();
    }

    @Override
    public void showEftLimit() {
        eftLimitLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        // Error dialogs are anchored to the lifecycle activity rather than getContext; their
        // button only dismisses.
        DialogHelpers.showErrorDialog(getLifecycleActivity(), errorMessage,
                EftTransactionFragment::dismissErrorDialog);
    }

    @Override
    public void showIban() {
        ibanLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    public void showWeekEndError() {
        // Takes the same error dialog path, fed with the weekend message when a Saturday or Sunday
        // is picked.
        showError(getString(R.string.eft_weekend_error));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eft_transaction_fragment;
    }

    /**
     * Holds the argument key shared by getBundle and onCreate.
     */
    public static class BundleParameters {

        public static final String SELECTED_EFT_RECORD = "SELECTED_EFT_RECORD";
    }
}
