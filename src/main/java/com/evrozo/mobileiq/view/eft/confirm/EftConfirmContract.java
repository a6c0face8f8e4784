/*
 * Declares the two sides of the EFT confirmation screen. View holds only rendering operations:
 * text setters, show/hide toggles for the IBAN, account number and date rows, a fee row switch, a
 * loader, and error and success hooks. Presenter receives the transfer, amount and date, fills the
 * View from them, and later submits them.
 */
package com.evrozo.mobileiq.view.eft.confirm;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;

import java.util.Calendar;

/***
 * EFT confirm page contract
 */
public interface EftConfirmContract
{
	interface View extends ViewContract
	{
		void setNameSurname(String nameSurname);

		void setBankName(String bankName);

		void setIban(String iban);

		void hideIban();

		void showIban();

		void setAccountNo(String accountNo);

		void hideAccountNo();

		void showAccountNo();

		void setEftDate(String eftDate);

		void hideEftDateField();

		void showEftDateField();

		void setProcessFee(String processingFee, String currencyCode);

		void setProcessFeeVisibility(boolean isVisible);

		void setAmount(String amount, String currencyCode);

		void showLoader();

		void hideLoader();

		void showError(String errorMessage);

		void eftSuccess(String message);
	}

	interface Presenter extends PresenterContract<View>
	{
		void sendRequest();

		/**
		 * Must run before sendRequest, because the implementation stores these values and
		 * sendRequest builds its request from them.
		 */
		void setRequestParams(MoneyTransferItem transferItem, double amount, Calendar eftDate);
	}
}
