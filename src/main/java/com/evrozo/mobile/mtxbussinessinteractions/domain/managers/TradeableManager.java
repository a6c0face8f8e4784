/*
 * Decides whether a symbol can be traded, given the company selected in CompanyManager. A null
 * symbol, or one with no exchange id, is never tradeable. With no selected company, the symbol's
 * tradeable status must be 1. A company whose exchange id is 4 also needs isViop with viop
 * available, or isBistShareMarket with stock transactions, and then uses the status. Any other
 * company just compares its exchange id with the symbol's.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.belmenex.dumrul.rest.models.MAKSymbol;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TradeableManager {

    private final SymbolManager symbolManager;
    private final CompanyManager companyManager;

    @Inject
    public TradeableManager(SymbolManager symbolManager, CompanyManager companyManager) {
        this.symbolManager = symbolManager;
        this.companyManager = companyManager;
    }

    public boolean isTradeable(String symbolCode) {
        MAKSymbol symbol = symbolManager.getSymbol(symbolCode);
        // When getSymbol gives null, this overload returns false.
        return isTradeable(symbol);
    }

    public boolean isTradeable(MAKSymbol symbol) {
        boolean tradeable = true;
        if (
                symbol != null
                        && symbol.getExchangeId() != null
                        && (companyManager.getSelectedCompany() == null
                        || (symbol.isViop() && companyManager.getSelectedCompany().isViopAvailable())
                        || (symbol.isBistShareMarket() && companyManager.getSelectedCompany().getStockTransaction())
                        || companyManager.getSelectedCompany().getStockExchangeId() != 4)
        ) {
            // Example: a company on exchange 7 and a symbol on exchange 7 with status 0 reach the
            // branch below and come out tradeable, because that branch never reads the status.
            tradeable = symbol.getTradeableStatus() != null && symbol.getTradeableStatus() == 1;
            if (companyManager.getSelectedCompany() != null) {
                if (companyManager.getSelectedCompany().getStockExchangeId() == 4) {
                    return tradeable;
                } else {
                    return companyManager.getSelectedCompany().getStockExchangeId() == symbol.getExchangeId();
                }
            } else {
                return tradeable;
            }
        } else {
            tradeable = false;
        }
        return tradeable;
    }
}
