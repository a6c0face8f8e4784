/*
 * Drives the EFT confirmation screen from one transfer record, amount and date. setRequestParams
 * stores them, fills the view, and for a non-foreign currency starts a fee query; sendRequest
 * later submits the same values. Both go through the one injected EftRequestInteraction and differ
 * only in approve type: MasrafGoster for the fee query, IslemiGerceklestir for the submit. Each
 * result callback hides the loader and routes the response or the exception message to the view.
 */
package com.evrozo.mobileiq.view.eft.confirm;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobileiq.domain.interactions.EftRequestInteraction;
import com.evrozo.mobileiq.view.eft.EftHelper;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;
import com.belmenex.bridgemodule.enums.EnumEFTApproveType;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.util.Calendar;

import javax.inject.Inject;

/***
 * EFT confirm presenter
 */
public class EftConfirmPresenter extends BasePresenter<EftConfirmContract.View> implements
		EftConfirmContract.Presenter
{
	/**
	 * Two-digit day and month and four-digit year, separated by slashes.
	 */
	private static final String DATE_PATTERN = "dd/MM/yyyy";
	private final EftRequestInteraction requestInteraction;
	private final DateFormatHelper dateFormatHelper;
	private final NumberFormatHelper numberFormatHelper;
	private MoneyTransferItem transferItem;
	private Calendar eftDate;
	private double amount;

	@Inject
	public EftConfirmPresenter(DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper, EftRequestInteraction interaction)
	{
		this.dateFormatHelper = dateFormatHelper;
		this.numberFormatHelper = numberFormatHelper;
		this.requestInteraction = interaction;
	}

	private void onProcessFeeResult(InteractionResult result)
	{
		// Results may arrive after onDestroyView has detached the fragment; returning here avoids
		// calling a view that no longer exists.
		if(getView() == null)
		{
			return;
		}
		getView().hideLoader();
		if(result.isSuccess())
		{
			BaseResponse response = (BaseResponse) result.getOut();
			// The fee comes back in the response's reserved field; it is converted, formatted
			// again with 2 and shown in the target account currency.
			double processFee = numberFormatHelper.convert(response.getReserved(),2, 0.0);
			getView().setProcessFee(numberFormatHelper.format(processFee, 2), transferItem.getTargetAccountCurrenctCode());
		}
		else
		{
			getView().showError(result.getException().getMessage());
		}
	}

	private void onRequestResult(InteractionResult result)
	{
		if(getView() == null)
		{
			return;
		}
		getView().hideLoader();
		if(result.isSuccess())
		{
			BaseResponse response = (BaseResponse) result.getOut();
			// The response description becomes the success dialog text.
			getView().eftSuccess(response.getDescription());
		}
		else
		{
			getView().showError(result.getException().getMessage());
		}
	}

	private void queryProcessFee()
	{
		getView().showLoader();
		EftRequestInteraction.Request request = new EftRequestInteraction.Request(transferItem,
				eftDate, amount, EnumEFTApproveType.MasrafGoster);
		// The request is set on the shared interaction and then executed; sendRequest replaces it
		// with its own request the same way.
		requestInteraction.setIn(request);
		requestInteraction.execute(this::onProcessFeeResult);
	}

	@Override
	protected void onViewAttached()
	{
	}

	@Override
	protected void onViewDetached()
	{

	}

	@Override
	public void sendRequest()
	{
		getView().showLoader();
		EftRequestInteraction.Request request = new EftRequestInteraction.Request(transferItem,
				eftDate, amount, EnumEFTApproveType.IslemiGerceklestir);
		requestInteraction.setIn(request);
		requestInteraction.execute(this::onRequestResult);
	}

	@Override
	public void setRequestParams(MoneyTransferItem transferItem, double amount, Calendar eftDate)
	{
		this.transferItem = transferItem;
		this.amount = amount;
		this.eftDate = eftDate;
		getView().setBankName(transferItem.getTargetBankName());
		// An empty IBAN switches the screen to the account number row; getTargetIBAN must not
		// return null, or isEmpty throws.
		if(transferItem.getTargetIBAN().isEmpty())
		{
			getView().hideIban();
			getView().showAccountNo();
			getView().setAccountNo(transferItem.getTargetAccountNo());
		}
		else
		{
			getView().hideAccountNo();
			getView().showIban();
			getView().setIban(transferItem.getTargetIBAN());
		}
		getView().setNameSurname(transferItem.getTargetName());
		getView().setEftDate(dateFormatHelper.toDateString(eftDate.getTime(), DATE_PATTERN));
		// Foreign-currency transfers hide the date row and, below, swap the fee row for the fee
		// message without any fee query.
		if(EftHelper.isForeignCurrency(transferItem.getTargetAccountCurrenctCode()))
		{
			getView().hideEftDateField();
		}else{
			getView().showEftDateField();
		}
		getView().setAmount(numberFormatHelper.format(amount, 2), transferItem.getTargetAccountCurrenctCode());
		if(EftHelper.isForeignCurrency(transferItem.getTargetAccountCurrenctCode()))
		{
			getView().setProcessFeeVisibility(false);
		}
		else
		{
			getView().setProcessFeeVisibility(true);
			// Only domestic-currency transfers reach the fee query, whose loader stays up until
			// onProcessFeeResult.
			queryProcessFee();
		}

	}
}
