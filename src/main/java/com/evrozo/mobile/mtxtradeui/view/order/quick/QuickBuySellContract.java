/*
 * Defines the contract between the quick buy/sell presenter and its view as nested interfaces. The
 * view forwards user actions and lifecycle changes through the presenter contract. The presenter
 * pushes prices, stock, limits, login state, errors and dialogs back through the view contract,
 * and DialogResult carries the user's answer from a dialog back to whoever asked for it.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.List;

public class QuickBuySellContract {

    public interface DialogResult {
        void onDialogCancel();

        void onDialogOk();
    }

    public interface QuickBuySellPresenterContract extends PresenterContract<QuickBuySellViewContract> {
        Double getStepPrice(MAKSymbol makSymbol, Double price, boolean forInc);

        void getSymbolStock(String symbol);

        void getTransactionLimit(EnumExchangeID exchangeID);

        String getTransactionLimitString();

        void invalidatePortfolio();

        void log(LogType logType, String message);

        /**
         * Price and quantity are boxed Double values taken from the row; the view passes the ask,
         * bid or last price depending on the button pressed.
         */
        void sendOrder(EnumTransactionSide orderSide, MAKSymbol symbol, Double price, Double quantity);

        void sendOrder(String s);

        void subscribe(List<String> symbolList);

        void unsubscribe();

        List<MAKSymbol> getMAKSymbolList(List<String> list);
    }

    public interface QuickBuySellViewContract extends ViewContract {
        void hideLoader();

        void onNeedAuthentication(String s);

        void portfolioInvalidated();

        void redirectOrder(String s);

        void setLoginStatus(boolean status);

        void setSymbolStock(String setSymbol, String stockStr);

        void setTransactionLimit(EnumExchangeID exchangeID, Double limitValue);

        /**
         * The caller's result receives onDialogOk or onDialogCancel; the view's Toast fallback
         * only ever calls onDialogOk.
         */
        void showDialog(String message, DialogType dialogType, DialogResult result);

        void showError(Error error);

        void showLoader();

        void updatePrice(String s, Double ask, Double bid, Double passiveBid, Double passiveAsk, Double last);

    }
}
