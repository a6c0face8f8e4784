/*
 * Decides which order screen the portfolio detail view opens and which trade buttons it shows.
 * setSymbolCode resolves the symbol and toggles the buttons, and setMtxBridgePositionItem stores
 * the held position. buy, sell, closePosition and reverseOrder then read these two fields to pick
 * a side and a quantity before asking the attached view to navigate.
 */
package com.evrozo.mobileiq.view.portfolio;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import javax.inject.Inject;

public class PortfolioListDetailPresenter
        extends BasePresenter<PortfolioListDetailContract.PortfolioListDetailViewContract>
        implements PortfolioListDetailContract.PortfolioListDetailPresenterContract {

    private final SymbolManager symbolManager;
    private final TradeableManager tradeableManager;
    /**
     * Set by setSymbolCode; buy and sell dereference it, so that call must come first.
     */
    private MAKSymbol symbol;
    /**
     * Optional for sell, which falls back to a null quantity, but closePosition and reverseOrder
     * read it directly.
     */
    private MTXBridgePositionItem positionItem;
    private final Logger logger;

    @Inject
    public PortfolioListDetailPresenter(SymbolManager symbolManager,
                                        TradeableManager tradeableManager,
                                        Logger logger) {
        this.symbolManager = symbolManager;
        this.tradeableManager = tradeableManager;
        this.logger = logger;

    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void sell() {
        // A VIOP sell opens the VIOP order screen with no preset quantity and the close flag off.
        if (symbol.isViop()) {

            logger.log(LogType.INFO, getClass().getSimpleName(), "(Viop) Portfoy List Detay Satış basıldı.");

            getView().navigateToViopOrderFragment(symbol.getSymbolCode(), EnumTransactionSide.Sell, null, false);
        } else {

            logger.log(LogType.INFO, getClass().getSimpleName(), "(Hisse) Portfoy List Detay Satış basıldı.");

            // Prefills the stock sell with the available quantity when a position is known;
            // otherwise null is passed.
            Double qty = null;
            if (positionItem != null) qty = positionItem.getQtyAvailable();

            getView().navigateToStockOrderFragment(symbol.getSymbolCode(), EnumTransactionSide.Sell, qty);
        }
    }

    @Override
    public void buy() {
        if (symbol.isViop()) {

            logger.log(LogType.INFO, getClass().getSimpleName(), "(Viop) Portfoy List Detay Alış basıldı.");

            getView().navigateToViopOrderFragment(symbol.getSymbolCode(), EnumTransactionSide.Buy, null, false);
        } else {

            logger.log(LogType.INFO, getClass().getSimpleName(), "(Hisse) Portfoy List Detay Alış basıldı.");

            getView().navigateToStockOrderFragment(symbol.getSymbolCode(), EnumTransactionSide.Buy, null);
        }
    }

    @Override
    public void reverseOrder() {
        // Twice the absolute net quantity: with qtyNet -5, openViopOrder sends a Buy for 10,
        // covering the 5 short and opening 5 long.
        double qty = Math.abs(positionItem.getQtyNet()) * 2;
        openViopOrder(qty);
    }

    @Override
    public void closePosition() {
        // Takes the absolute net quantity, so a short of -5 and a long of 5 both give 5;
        // openViopOrder picks the side.
        double qty = Math.abs(positionItem.getQtyNet());

        openViopOrder(qty);
    }

    private void openViopOrder(double qty) {
        EnumTransactionSide side;
        double positionQty = positionItem.getQtyNet();

        // Trades against the position: net -5 gives Buy, net 3 gives Sell, and zero also falls to
        // Sell.
        if (positionQty < 0)
            side = EnumTransactionSide.Buy;
        else
            side = EnumTransactionSide.Sell;

        // Passes true as the close flag, unlike plain buy and sell.
        getView().navigateToViopOrderFragment(symbol.getSymbolCode(), side, qty, true);
    }

    @Override
    public void setMtxBridgePositionItem(MTXBridgePositionItem mtxBridgePositionItem) {
        this.positionItem = mtxBridgePositionItem;
    }

    @Override
    public void setSymbolCode(String symbolCode) {

        symbol = symbolManager.getSymbol(symbolCode);

        // With no known symbol, this hides trading and the detail button, then stops.
        if (symbol == null) {
            getView().hideBuySell();
            getView().hideDetailButton();
            return;
        }

        // A symbol without an exchange code only hides buy and sell; the other buttons stay as
        // they were.
        if (symbol.getExchangeCode() == null) {
            getView().hideBuySell();
            return;
        }

        if (symbol.isViop()) {
            getView().showBuySell();
            getView().showViopButtons();
        } else {
            // Non-VIOP symbols never show the VIOP buttons; buy and sell then depend on the
            // tradeable check.
            getView().hideViopButtons();

            if (tradeableManager.isTradeable(symbol))
                getView().showBuySell();
            else getView().hideBuySell();
        }
    }
}
