/*
 * Presenter behind the portfolio position list that turns buy, sell, close and reverse actions on
 * a position into navigation to an order screen. Each action first looks up the position's symbol
 * through SymbolManager. Buy and sell go to the VIOP order screen when the symbol reports isViop,
 * and to the stock order screen otherwise. Close and reverse always open the VIOP screen. Every
 * path calls getView(), so the view must be attached when an action runs.
 */
package com.evrozo.mobileiq.view.portfolio;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import javax.inject.Inject;

public class PortfolioListPresenter extends BasePresenter<PortfolioListContract.PortfolioListViewContract> implements PortfolioListContract.PortfolioListPresenterContract
{
    private final SymbolManager symbolManager;
    private final Logger logger;

    @Override
    protected void onViewAttached()
    {
    }

    @Override
    protected void onViewDetached()
    {
    }

    @Override
    public void buy(MTXBridgePositionItem item)
    {
        MAKSymbol symbol = symbolManager.getSymbol(item.getSymbol());
        if (symbol.isViop())
        {
            logger.log(LogType.INFO, this.getClass().getSimpleName(), "(Viop) Portfoy List Detay Alış basıldı.");
            // A null quantity leaves the order amount unset. The trailing false separates this
            // from the closing flow in navigateToClosingOrder, which passes true.
            getView().navigateToViopOrderFragment(symbol.getSymbolCode(), EnumTransactionSide.Buy, null, false);
            return;
        }

        logger.log(LogType.INFO, this.getClass().getSimpleName(), "(Hisse) Portfoy List Detay Alış basıldı.");
        // A stock buy pre-fills no quantity, unlike a stock sell.
        getView().navigateToStockOrderFragment(symbol.getSymbolCode(), EnumTransactionSide.Buy, null);
    }


    @Inject
    public PortfolioListPresenter(SymbolManager symbolManager, Logger logger)
    {
        this.symbolManager = symbolManager;
        this.logger = logger;
    }

    @Override
    public void closePosition(MTXBridgePositionItem item)
    {
        navigateToClosingOrder(item, false);
    }

    @Override
    public void reverseOrder(MTXBridgePositionItem item)
    {
        navigateToClosingOrder(item, true);

    }

    @Override
    public void sell(MTXBridgePositionItem item)
    {
        MAKSymbol symbol = symbolManager.getSymbol(item.getSymbol());
        if (symbol.isViop())
        {
            logger.log(LogType.INFO, this.getClass().getSimpleName(), "(Viop) Portfoy List Detay Satış basıldı.");
            getView().navigateToViopOrderFragment(symbol.getSymbolCode(), EnumTransactionSide.Sell, null, false);
            return;
        }

        logger.log(LogType.INFO, this.getClass().getSimpleName(), "(Hisse) Portfoy List Detay Satış basıldı.");

        // Only stock sells pre-fill a quantity, and they use the position's available quantity
        // rather than its net quantity.
        Double quantity = item.getQtyAvailable();
        getView().navigateToStockOrderFragment(symbol.getSymbolCode(), EnumTransactionSide.Sell, quantity);
    }

    /**
     * Shared by close and reverse: the order goes on the side opposite the net position, sized to
     * the absolute net quantity, doubled for a reverse. Example: with qtyNet -5 the side is Buy,
     * close sends 5 and reverse sends 10.
     */
    private void navigateToClosingOrder(MTXBridgePositionItem item, boolean reverse)
    {
        MAKSymbol symbol = symbolManager.getSymbol(item.getSymbol());

        double quantity = reverse ? Math.abs(item.getQtyNet()) * 2 : Math.abs(item.getQtyNet());

        // A net quantity of zero falls through to Sell.
        EnumTransactionSide side = item.getQtyNet() < 0 ? EnumTransactionSide.Buy : EnumTransactionSide.Sell;

        getView().navigateToViopOrderFragment(symbol.getSymbolCode(), side, quantity, true);
    }
}
