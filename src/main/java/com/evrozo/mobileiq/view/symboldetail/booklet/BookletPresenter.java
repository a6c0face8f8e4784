/*
 * Decides what a trade request from the booklet leads to, based on user readiness, the symbol's
 * market and version control. Dependencies arrive through the injected constructor, and the attach
 * and detach hooks do nothing.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.managers.VersionManager;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import javax.inject.Inject;

public class BookletPresenter extends BasePresenter<BookletContract.BookletViewContract> implements BookletContract.BookletPresenterContract {

    private final UserManager userManager;
    private final SymbolCacheManager symbolCacheManager;
    private final VersionManager versionManager;

    @Inject
    public BookletPresenter(SymbolCacheManager symbolCacheManager, UserManager userManager, VersionManager versionManager) {
        this.userManager = userManager;
        this.symbolCacheManager = symbolCacheManager;
        this.versionManager = versionManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void checkTradeStatus(String symbol, EnumTransactionSide enumTransactionSide, double price) {
        // For a ready user, only a symbol in the BIST share market opens the stock order; for any
        // other symbol no view call is made.
        if (userManager.isReadyForTrade()) {
            if (symbolCacheManager.getSymbol(symbol).isBistShareMarket()) {
                // The primitive price is autoboxed to Double for the view call.
                getView().navigateToStockOrder(symbol,enumTransactionSide, price);
            }
        } else {
            // For a user who is not ready, version control takes precedence, so login is shown
            // only when isVersionControl() is false.
            if (this.versionManager.isVersionControl()) {
                getView().onAppUpdateCompanyRequired();
            } else {
                getView().navigateToLogin();
            }
        }
    }

}
