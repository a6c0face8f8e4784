/*
 * Decides, from a single symbol code, whether to show capital increase data or the empty text and
 * search menu. The code must be set before attach or show is called.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;

import javax.inject.Inject;

public class SymbolCapitalIncreasePresenter extends BasePresenter<SymbolCapitalIncreaseContract.CapitalIncreaseViewContract> implements SymbolCapitalIncreaseContract.CapitalIncreasePresenterContract {

    private String symbolCode;

    @Inject
    public SymbolCapitalIncreasePresenter() {
    }

    @Override
    protected void onViewAttached() {
        // An empty code means no symbol has been picked yet, so the search menu is offered.
        if (getView() != null && symbolCode.equals("")) {
            getView().showOptionMenu();
        }
    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void setSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
    }

    @Override
    public void showCapitalIncrease() {
        // A non-empty code is sent to the view and the empty text is hidden; an empty code shows
        // the empty text.
        if (!symbolCode.equals("")) {
            if (getView() != null) {
                getView().setCapitalIncreaseSymbol(symbolCode);
                getView().hideEmptyTextView();
            }
        } else {
            getView().showEmptyTextView();
        }
    }
}
