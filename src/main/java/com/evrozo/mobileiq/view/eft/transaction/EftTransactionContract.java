/*
 * Pairs a passive screen with the logic that drives it for entering an EFT transfer request. The
 * View side only receives ready-made strings, show/hide switches, dialogs and a navigation call.
 * The Presenter side receives raw user input: the unparsed amount text, a picked Calendar and the
 * selected MoneyTransferItem.
 */
package com.evrozo.mobileiq.view.eft.transaction;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;

import java.util.Calendar;

public interface EftTransactionContract {

    /**
     * Implementations render what they are told: currency codes arrive separately from the
     * formatted number, and each field group has its own show/hide pair.
     */
    interface View extends ViewContract {

        void hideAccountBalance();

        void hideAccountNo();

        void hideEftDateField();

        void hideEftLimit();

        void hideIban();

        void hideLoader();

        void navigateToConfirm(MoneyTransferItem moneyTransferItem, double amount, Calendar eftDate);

        void setAccountNo(String accountNo);

        void setBalance(String balance, String currencyCode);

        void setBankName(String bankName);

        void setDescription(String description);

        void setEftDate(String eftDate);

        void setEftLimit(String value, String currencyCode);

        void setFormattedAmount(String formattedValue);

        void setIban(String iban);

        void setNameSurname(String nameSurname);

        void showAccountBalance();

        void showAccountNo();

        void showAmountNotValidError();

        void showEftDateField();

        void showEftDateSelection(Calendar eftDate);

        void showEftLimit();

        void showError(String message);

        void showIban();

        void showLoader();

        void showWeekEndError();
    }

    /**
     * The amount arrives as raw text in formatAmountValue and sendIfValid, so parsing and
     * validation belong to the implementation.
     */
    interface Presenter extends PresenterContract<View> {

        void eftDateSelectionClicked();

        void formatAmountValue(String value);

        void sendIfValid(String amount);

        void setEftDate(Calendar eftDate);

        void setMoneyTransferItem(MoneyTransferItem moneyTransferItem);
    }
}
