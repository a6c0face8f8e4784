/*
 * Drives the EFT request form: it fills the view from the selected MoneyTransferItem, keeps the
 * transfer date off weekends, formats and validates the amount, and loads either the account
 * balance or the EFT limit. Foreign-currency targets show the balance, while all others show the
 * date field and the limit. Both loads cache their result in this instance, so later calls skip
 * the request. Result callbacks drop out when no view is attached, and eftDate is a single
 * Calendar shared with the view for the picker and the confirm step.
 */
package com.evrozo.mobileiq.view.eft.transaction;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobileiq.domain.interactions.EftBalanceListInteraction;
import com.evrozo.mobileiq.domain.interactions.EftLimitInteraction;
import com.evrozo.mobileiq.view.eft.EftHelper;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.balance.MTXBridgeBalanceItem;
import com.belmenex.bridgemodule.data.models.balance.MTXBridgeBalanceList;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class EftTransactionPresenter extends BasePresenter<EftTransactionContract.View>
        implements EftTransactionContract.Presenter {

    /**
     * Day, month and four-digit year, used for every date string sent to the view.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    private final DateFormatHelper dateFormatHelper;
    private final NumberFormatHelper numberFormatHelper;
    private final EftLimitInteraction limitInteraction;
    private final EftBalanceListInteraction balanceListInteraction;
    /**
     * Balance entries keyed by their type, which is compared with the target account currency
     * code; filled only by a successful balance load.
     */
    private final Map<String, MTXBridgeBalanceItem> balanceItems = new HashMap<>();
    /**
     * Starts at the current instant and is changed in place rather than replaced, so the field can
     * stay final.
     */
    private final Calendar eftDate = Calendar.getInstance();
    private MoneyTransferItem transferItem;
    private MTXBridgeItem eftLimitItem;

    @Inject
    public EftTransactionPresenter(DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper,
            EftLimitInteraction limitInteraction, EftBalanceListInteraction balanceListInteraction) {
        this.dateFormatHelper = dateFormatHelper;
        this.numberFormatHelper = numberFormatHelper;
        this.limitInteraction = limitInteraction;
        this.balanceListInteraction = balanceListInteraction;
    }

    /**
     * Returns without caching anything when no view is attached, so a later loadBalance requests
     * the list again. On success every entry is cached, and a later entry with the same type
     * overwrites an earlier one. Only the entry matching the target currency is displayed, with
     * two decimals.
     */
    private void onBalanceListResult(InteractionResult interactionResult) {
        if (getView() == null) {
            return;
        }

        getView().hideLoader();

        if (interactionResult.isSuccess()) {
            MTXBridgeBalanceList bridgeBalanceList = (MTXBridgeBalanceList) interactionResult.getOut();
            for (MTXBridgeBalanceItem balanceItem : bridgeBalanceList.getItems()) {
                balanceItems.put(balanceItem.getType(), balanceItem);

                if (balanceItem.getType().equals(transferItem.getTargetAccountCurrenctCode())) {
                    getView().setBalance(numberFormatHelper.format(balanceItem.getNetBalance(), 2),
                            balanceItem.getType());
                }
            }
        } else {
            // The failed interaction's exception message goes straight into the error dialog.
            getView().showError(interactionResult.getException().getMessage());
        }
    }

    /**
     * Stores the limit item so loadEftLimit can reuse it. The raw value is converted with two
     * decimals and 0d as the fallback argument, then shown with the fixed "TL" code.
     */
    private void onEftLimitResult(InteractionResult interactionResult) {
        if (getView() == null) {
            return;
        }

        getView().hideLoader();

        if (interactionResult.isSuccess()) {
            eftLimitItem = (MTXBridgeItem) interactionResult.getOut();
            double limitValue = numberFormatHelper.convert(eftLimitItem.getValue(), 2, 0d);
            getView().setEftLimit(numberFormatHelper.format(limitValue, 2), "TL");
        } else {
            getView().showError(interactionResult.getException().getMessage());
        }
    }

    /**
     * A cached entry for the target currency is shown immediately without a loader. Otherwise the
     * loader is shown and the whole list is requested; onBalanceListResult hides the loader.
     */
    private void loadBalance() {
        MTXBridgeBalanceItem bridgeBalanceItem = balanceItems.get(transferItem.getTargetAccountCurrenctCode());
        if (bridgeBalanceItem != null) {
            getView().setBalance(numberFormatHelper.format(bridgeBalanceItem.getNetBalance(), 2),
                    bridgeBalanceItem.getType());
            return;
        }

        getView().showLoader();
        balanceListInteraction.execute(this::onBalanceListResult);
    }

    /**
     * Follows the same caching pattern as loadBalance, with eftLimitItem as the cache.
     */
    private void loadEftLimit() {
        if (eftLimitItem != null) {
            double limitValue = numberFormatHelper.convert(eftLimitItem.getValue(), 2, 0d);
            getView().setEftLimit(numberFormatHelper.format(limitValue, 2), "TL");
            return;
        }

        getView().showLoader();
        limitInteraction.execute(this::onEftLimitResult);
    }

    @Override
    protected void onViewAttached() {
        // Move the default transfer date off the weekend
        while (eftDate.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || eftDate.get(Calendar.DAY_OF_WEEK) ==
                Calendar.SUNDAY) {
            // Advances one day per pass: a Saturday needs two passes to reach Monday, a Sunday
            // needs one.
            eftDate.add(Calendar.DAY_OF_YEAR, 1);
        }
    }

    @Override
    protected void onViewDetached() {
    }

    @Override
    public void eftDateSelectionClicked() {
        // Passes the shared Calendar itself, so the picker opens on the current EFT date.
        getView().showEftDateSelection(eftDate);
    }

    @Override
    public void formatAmountValue(String text) {
        // An empty field is left untouched instead of being reformatted.
        if (text.isEmpty()) {
            return;
        }

        // The text is parsed and re-rendered with two decimals, then written back into the amount
        // field.
        double value = numberFormatHelper.convert(text, 2, 0d);
        String formatted = numberFormatHelper.format(value, 2, true);

        getView().setFormattedAmount(formatted);
    }

    @Override
    public void sendIfValid(String text) {
        // Reformats the field first, then parses the original text again rather than the formatted
        // string. An amount equal to zero shows the amount error and stops before navigation.
        formatAmountValue(text);

        double amount = numberFormatHelper.convert(text, 2, 0d);
        if (amount == 0) {
            getView().showAmountNotValidError();
            return;
        }

        // Passes the shared eftDate instance, which was moved off weekends on attach or set
        // through setEftDate.
        getView().navigateToConfirm(transferItem, amount, eftDate);
    }

    @Override
    public void setEftDate(Calendar date) {
        // A weekend pick only shows the error; eftDate and the displayed date stay as they were.
        if (date.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || date.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            getView().showWeekEndError();
            return;
        }

        // Copies the instant into the existing Calendar, so the object shared with the picker and
        // the confirm step keeps its identity.
        eftDate.setTime(date.getTime());
        getView().setEftDate(dateFormatHelper.toDateString(eftDate.getTime(), DATE_FORMAT));
    }

    @Override
    public void setMoneyTransferItem(MoneyTransferItem moneyTransferItem) {
        // Stored first because loadBalance and the balance callback read the target currency code
        // from it.
        transferItem = moneyTransferItem;

        getView().setDescription(moneyTransferItem.getDescription());
        getView().setBankName(moneyTransferItem.getTargetBankName());

        // getTargetIBAN must not return null. An empty IBAN switches the form to the account
        // number; otherwise the IBAN is shown and the account number hidden.
        if (moneyTransferItem.getTargetIBAN().isEmpty()) {
            getView().hideIban();
            getView().showAccountNo();
            getView().setAccountNo(moneyTransferItem.getTargetAccountNo());
        } else {
            getView().hideAccountNo();
            getView().showIban();
            getView().setIban(moneyTransferItem.getTargetIBAN());
        }

        getView().setNameSurname(moneyTransferItem.getTargetName());
        // Shows the weekend-adjusted default date even for foreign currency, where the date field
        // is then hidden.
        getView().setEftDate(dateFormatHelper.toDateString(eftDate.getTime(), DATE_FORMAT));

        // Foreign-currency targets show the account balance in that currency; all others show the
        // date field and the EFT limit.
        if (EftHelper.isForeignCurrency(moneyTransferItem.getTargetAccountCurrenctCode())) {
            getView().hideEftDateField();
            getView().hideEftLimit();
            getView().showAccountBalance();
            loadBalance();
        } else {
            getView().showEftDateField();
            getView().showEftLimit();
            getView().hideAccountBalance();
            loadEftLimit();
        }
    }
}
