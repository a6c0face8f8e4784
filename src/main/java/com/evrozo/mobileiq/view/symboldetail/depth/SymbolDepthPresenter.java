/*
 * Decides where a trade request from the depth screen leads. It uses the symbol cache, the
 * selected company, the user's trade readiness and the version check, and reports the result
 * through one call on the attached view. Attach and detach do nothing.
 */
package com.evrozo.mobileiq.view.symboldetail.depth;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.managers.VersionManager;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import javax.inject.Inject;

public class SymbolDepthPresenter extends BasePresenter<SymbolDepthContract.SymbolDepthViewContract> implements SymbolDepthContract.SymbolDepthPresenterContract {

    private static final String TAG = "SymbolDepthPresenter";

    private final UserManager userManager;
    private final SymbolCacheManager symbolCacheManager;
    private final CompanyManager companyManager;
    private final VersionManager versionManager;

    @Inject
    public SymbolDepthPresenter(UserManager userManager, SymbolCacheManager symbolCacheManager, CompanyManager companyManager, VersionManager versionManager) {
        this.userManager = userManager;
        this.symbolCacheManager = symbolCacheManager;
        this.companyManager = companyManager;
        this.versionManager = versionManager;
    }

    /**
     * Order matters: company availability is checked before login state. A VIOP symbol on a
     * company without VIOP shows that message and returns, even for a logged-out user. With no
     * selected company, both availability checks are skipped.
     */
    @Override
    public void checkTradeStatus(String symbolCode, EnumTransactionSide side, double price) {
        MAKSymbol symbolData = this.symbolCacheManager.getSymbol(symbolCode);
        Company company = this.companyManager.getSelectedCompany();

        if (company != null) {
            if (symbolData.isViop() && !company.isViopAvailable()) {
                getView().showViopNotAvailableMessage();
                return;
            }

            if (symbolData.isShare() && !company.getStockTransaction()) {
                getView().showStockNotAvailableMessage();
                return;
            }
        }

        // When the user is ready, a VIOP symbol goes to the VIOP order screen and a BIST
        // share-market symbol to the stock order screen; any other symbol leads to no view call at
        // all.
        if (this.userManager.isReadyForTrade()) {

            if (symbolData.isViop()) {
                getView().navigateToViopOrder(symbolCode, side, price);
            } else if (symbolData.isBistShareMarket()) {
                getView().navigateToStockOrder(symbolCode, side, price);
            }

        } else {
            // When the user is not ready, the version control flag takes priority over sending the
            // user to login.
            if (this.versionManager.isVersionControl()) {
                getView().onAppUpdateCompanyRequired();
            } else {
                getView().navigateToLogin();
            }
        }


    }

    @Override
    protected void onViewAttached() {

    }


    @Override
    protected void onViewDetached() {

    }
}
