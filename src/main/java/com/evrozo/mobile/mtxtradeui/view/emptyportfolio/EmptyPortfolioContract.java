/*
 * Declares the two halves of the empty-portfolio screen: what the presenter may ask the view to
 * show, and the two requests the view makes of the presenter, loading the sellable positions and
 * selling the checked ones.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.framework.infrastructure.business.DialogResult;
import com.evrozo.mobile.mtxtradeui.view.order.quick.DialogType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.List;

public interface EmptyPortfolioContract {

    interface EmptyPortfolioContractViewContract extends ViewContract {

        void showLoading();

        void hideLoading();

        void setPortfolioList(List<SelectionItem> portfolioList);

        void showOrderSendDialog();

        void setButtonDisable();

        void setButtonEnabled();

        void notifyAdapter();

        void showRiskDialog(DialogType dialogType, String message, DialogResult dialogResult);

    }

    interface EmptyPortfolioContractPresenterContract extends PresenterContract<EmptyPortfolioContractViewContract> {

        /**
         * The boolean asks the presenter to reset the buttons through setButtonEnabled once the
         * list arrives.
         */
        void requestPortfolioList(EnumExchangeID exchangeId, boolean forceRefresh);

        void sendOrders(List<SelectionItem> selectedList);

    }

}
