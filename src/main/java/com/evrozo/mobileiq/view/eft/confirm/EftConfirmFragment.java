/*
 * Shows the EFT confirmation screen and hands every decision to the injected presenter. onCreate
 * reads the transfer record, date and amount from the arguments built by getBundle.
 * refreshChildActivityState binds the views, wires the confirm and cancel buttons, attaches the
 * presenter and passes it those three values, which it turns into the setter and show/hide calls
 * below. A successful submit ends the host activity with RESULT_OK once the user closes the info
 * dialog.
 */
package com.evrozo.mobileiq.view.eft.confirm;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * EFT confirm page
 */
public class EftConfirmFragment extends BaseFragment implements EftConfirmContract.View
{
	/**
	 * Package-visible rather than private because the generated members injector assigns it
	 * directly.
	 */
	@Inject
	EftConfirmContract.Presenter presenter;
	private MtxTextView nameSurnameView;
	private MtxTextView bankNameView;
	private MtxTextView ibanView;
	private MtxTextView accountNoView;
	private MtxTextView eftDateView;
	private MtxTextView amountView;
	private MtxTextView processFeeView;
	private ViewGroup ibanLayout;
	private ViewGroup accountNoLayout;
	private ViewGroup eftDateLayout;
	private LinearLayout processFeeLayout;
	private LinearLayout processFeeMessageLayout;
	private MtxLoaderView loaderView;
	/**
	 * Filled from the arguments in onCreate and passed unchanged to the presenter, which reads the
	 * target IBAN and calls getTime on the date, so both must be non-null.
	 */
	private MoneyTransferItem selectedRecord;
	private Calendar eftDate;
	private double amount;

	/**
	 * Runs when the success dialog button is pressed: it reports RESULT_OK to the host activity
	 * and closes that activity rather than popping just this fragment.
	 */
	private void onSuccessDialogConfirmed(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		getLifecycleActivity().setResult(Activity.RESULT_OK);
		getLifecycleActivity().finish();
	}

	private void onCancelClicked(View view)
	{
		// Cancel only leaves this screen; nothing is sent to the presenter.
		pop();
	}

	private void onConfirmClicked(View view)
	{
		presenter.sendRequest();
	}

	private static void onErrorDialogDismissed(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}

	/**
	 * Builds the arguments that onCreate reads back under the same BundleParameters keys; the
	 * record and Calendar travel as Serializable, the amount as a primitive double.
	 */
	public static Bundle getBundle(MoneyTransferItem selectedRow, double amount, Calendar eftDate)
	{
		Bundle bundle = new Bundle();
		bundle.putSerializable(BundleParameters.SELECTED_EFT_RECORD, selectedRow);
		bundle.putSerializable(BundleParameters.SELECTED_EFT_DATE, eftDate);
		bundle.putDouble(BundleParameters.SELECTED_EFT_AMOUNT, amount);
		return bundle;
	}

	@Override
	protected void refreshChildActivityState(final View rootView)
	{
		super.refreshChildActivityState(rootView);
		nameSurnameView = rootView.findViewById(R.id.tvNameSurname);
		bankNameView = rootView.findViewById(R.id.tvBank);
		ibanLayout = rootView.findViewById(R.id.llIban);
		ibanView = rootView.findViewById(R.id.tvIban);
		accountNoLayout = rootView.findViewById(R.id.llAccountNo);
		accountNoView = rootView.findViewById(R.id.tvAccountNo);
		eftDateLayout = rootView.findViewById(R.id.llEftDate);
		eftDateView = rootView.findViewById(R.id.tvEftDate);
		amountView = rootView.findViewById(R.id.tvAmount);
		processFeeView = rootView.findViewById(R.id.tvProcessingFee);
		processFeeLayout = rootView.findViewById(R.id.llProcessFee);
		processFeeMessageLayout = rootView.findViewById(R.id.llProcessFeeMessage);
		TextView confirmView = rootView.findViewById(R.id.tvConfirm);
		TextView cancelView = rootView.findViewById(R.id.tvCancel);
		loaderView = getLoaderView();
		cancelView.setOnClickListener(v -> onCancelClicked(v));
		confirmView.setOnClickListener(v -> onConfirmClicked(v));
		// Attach must come before setRequestParams, because the presenter at once calls view
		// setters through getView(); the views bound above must exist for those calls to land.
		presenter.attach(this);
		// For a domestic currency this also starts the fee query, so the loader can appear as soon
		// as the screen is built.
		presenter.setRequestParams(selectedRecord, amount, eftDate);
	}

	@Override
	public void eftSuccess(String message)
	{
		// Closing the dialog finishes the activity through onSuccessDialogConfirmed.
		DialogHelpers.showInfoDialog(getContext(), message, (dialog, which) -> onSuccessDialogConfirmed(dialog, which));
	}

	@Override
	public String getTitle()
	{
		return getString(R.string.eft_request_confirmation);
	}

	@Override
	public void hideAccountNo()
	{
		accountNoLayout.setVisibility(View.GONE);
	}

	@Override
	public void hideEftDateField()
	{
		eftDateLayout.setVisibility(View.GONE);
	}

	@Override
	public void hideIban()
	{
		ibanLayout.setVisibility(View.GONE);
	}

	@Override
	public void hideLoader()
	{
		loaderView.hideLoader();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		selectedRecord = (MoneyTransferItem) getArguments().getSerializable(BundleParameters.SELECTED_EFT_RECORD);
		eftDate = (Calendar) getArguments().getSerializable(BundleParameters.SELECTED_EFT_DATE);
		// getArguments() must be set, normally from getBundle; a missing amount key reads as 0.0.
		amount = getArguments().getDouble(BundleParameters.SELECTED_EFT_AMOUNT);
	}

	@Override
	public void onDestroyView()
	{
		// Detaching before super clears the presenter's view, so results arriving later are
		// dropped by its null-view checks instead of touching destroyed views.
		presenter.detach();
		super.onDestroyView();
	}

	@Override
	public void setAccountNo(String accountNumber)
	{
		accountNoView.setText(accountNumber);
	}

	@Override
	public void setAmount(String amount, String currencyCode)
	{
		// Amount and currency code are joined through the double_string_with_space string
		// resource, as setProcessFee also does.
		amountView.setText(getString(R.string.double_string_with_space, amount, currencyCode));
	}

	@Override
	public void setBankName(String bankName)
	{
		bankNameView.setText(bankName);
	}

	@Override
	public void setEftDate(String eftDate)
	{
		eftDateView.setText(eftDate);
	}

	@Override
	public void setIban(String iban)
	{
		ibanView.setText(iban);
	}

	@Override
	public void setNameSurname(String nameSurname)
	{
		nameSurnameView.setText(nameSurname);
	}

	@Override
	public void setProcessFee(String processingFee, String currencyCode)
	{
		processFeeView.setText(getString(R.string.double_string_with_space, processingFee, currencyCode));
	}

	@Override
	public void setProcessFeeVisibility(boolean isVisible)
	{
		// The fee row and the fee message row are mutually exclusive: exactly one is visible after
		// each call.
		if(isVisible)
		{
			processFeeLayout.setVisibility(View.VISIBLE);
			processFeeMessageLayout.setVisibility(View.GONE);
		}
		else
		{
			processFeeLayout.setVisibility(View.GONE);
			processFeeMessageLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showAccountNo()
	{
		accountNoLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showEftDateField()
	{
		eftDateLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showError(String errorMessage)
	{
		// The error dialog only dismisses itself, leaving the user on this screen to retry or
		// cancel.
		DialogHelpers.showErrorDialog(getContext(), errorMessage, (dialog, which) -> onErrorDialogDismissed(dialog, which));
	}

	@Override
	public void showIban()
	{
		ibanLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void showLoader()
	{
		loaderView.showLoader();
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.eft_transaction_confirm_fragment;
	}

	public static class BundleParameters
	{
		public static final String SELECTED_EFT_RECORD = "SELECTED_EFT_RECORD";
		public static final String SELECTED_EFT_DATE = "SELECTED_EFT_DATE";
		public static final String SELECTED_EFT_AMOUNT = "SELECTED_EFT_AMOUNT";
	}
}
