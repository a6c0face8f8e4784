/*
 * Keeps the current symbol code. On startProcess it asks the attached view to turn on its option
 * menu, set its title and show the analysis for that code.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;

import javax.inject.Inject;

public class SymbolBalanceAnalysisPresenter extends BasePresenter<SymbolBalanceAnalysisContract.View> implements SymbolBalanceAnalysisContract.Presenter {
    /**
     * Starts as an empty string, so getSymbol returns null only if setSymbolCode was given null.
     */
    private String symbolCode = "";

    @Inject
    SymbolBalanceAnalysisPresenter() {}

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public String getSymbol() {
        return symbolCode;
    }

    @Override
    public void setSymbolCode(String code) {
        symbolCode = code;
    }


    @Override
    public void startProcess() {
        // The fragment attaches itself in onCreate, before any of its calls reach startProcess.
        // The three view calls always use the code held at this moment.
        getView().showOptionMenu();
        getView().setShowTitle(symbolCode);
        getView().showBalanceAnalysis(symbolCode);
    }
}
