/*
 * Viop order presenter that keeps the base behaviour and adds three things. It provides an
 * underlying symbol getter, logs an analytics event on each side change, and routes symbol list
 * requests to the view's openSymbolSelections instead of the base implementation. The constructor
 * takes thirteen dependencies and passes all of them to the base unchanged.
 */
package com.evrozo.mobileiq.view.order.create.viop;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OrderQuantitytBarProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BISTRulesManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.view.order.create.viop.ViopOrderPresenter;
import com.evrozo.mobileiq.helpers.AdjustHelper;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.models.MarketViop;

import javax.inject.Inject;

public class IQViopOrderPresenter extends ViopOrderPresenter<IQViopOrderContract.IQViopOrderViewContract> implements IQViopOrderContract.IQViopOrderPresenterContract{

    @Inject
    public IQViopOrderPresenter(BISTRulesManager bistRulesManager, Logger logger, DumrulDatabaseManager dumrulDatabaseManager, SettingsManager settingsManager, CompanyManager companyManager, PortfolioManager portfolioManager, UserManager userManager, OrderManager orderManager, SymbolManager symbolManager, PriceManager priceManager, OrderQuantitytBarProperty orderQuantityBarProperty, DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper) {
        super(bistRulesManager, logger, dumrulDatabaseManager, settingsManager, companyManager, portfolioManager, userManager, orderManager, symbolManager, priceManager, orderQuantityBarProperty, dateFormatHelper, numberFormatHelper);
    }

    @Override
    public MarketViop getSelectedMarket() {
        return super.getSelectedMarket();
    }

    @Override
    public String getSelectUnderlyingSymbol() {
        // Exposes the base's selected underlying under the contract's name; the presenter keeps no
        // state of its own for it.
        return getSelectedUnderlying();
    }

    @Override
    public void setSide(EnumTransactionSide side) {
        // The base side is set first, then one of two fixed event tokens is logged. The first
        // token is for Buy; the second is for every other side, including null. For example,
        // changing to Sell logs the second token.
        super.setSide(side);
        if (side == EnumTransactionSide.Buy) {
            AdjustHelper.logAdjustEvent("q0hupw");
        } else {
            AdjustHelper.logAdjustEvent("mv90ev");
        }
    }

    @Override
    public void getSymbolList() {

        // When getView returns null, the call does nothing, so a symbol list request made while no
        // view is attached is dropped.
        if (getView() != null) {
            getView().openSymbolSelections();
        }

    }

}
