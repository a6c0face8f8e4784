/*
 * Loads the sellable positions for one exchange and sells the checked ones one at a time as market
 * orders. sendOrders starts processItemAt at index 0. Each step fetches a risk message through a
 * RiskMessageHandler, which may show a dialog and then calls sendItemOrder; the order callback
 * writes the outcome into the item's description and moves on to the next index. The next item
 * starts only after the previous order's callback, so the shared selectedSymbol and exchangeId
 * fields describe the item in flight. When the index reaches the list size, the view disables its
 * buttons and shows the results.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioContract.EmptyPortfolioContractPresenterContract;
import com.evrozo.mobile.mtxtradeui.view.emptyportfolio.EmptyPortfolioContract.EmptyPortfolioContractViewContract;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumOrderTypes;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.enums.EnumTransactionType;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmptyPortfolioPresenter extends BasePresenter<EmptyPortfolioContractViewContract> implements EmptyPortfolioContractPresenterContract {


    private final PortfolioManager portfolioManager;
    private final OrderManager orderManager;
    private final SymbolManager symbolManager;

    /**
     * Set by requestPortfolioList and reused for risk lookups and orders, so a list must be
     * requested before sendOrders.
     */
    private EnumExchangeID exchangeId;

    /**
     * Symbol of the item being processed. sendItemOrder reads its market code, and
     * RiskMessageHandler.onError reads its swap type.
     */
    MAKSymbol selectedSymbol;


    @Inject
    public EmptyPortfolioPresenter(PortfolioManager portfolioManager, OrderManager orderManager, SymbolManager symbolManager) {
        this.portfolioManager = portfolioManager;
        this.orderManager = orderManager;
        this.symbolManager = symbolManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    // Handles the selected items one after another; after the last one the view is updated
    final void processItemAt(int index, List<SelectionItem> selectedList) {


        // Reaching the size means every item has had an order sent or skipped, and an empty list
        // ends at once. With three items, indices 0, 1 and 2 are processed and index 3 finishes
        // the run.
        if (index == selectedList.size()) {

            if (getView() != null) {
                getView().setButtonDisable();

                getView().hideLoading();

                // The adapter refresh shows the descriptions that each order callback wrote into
                // the items.
                getView().notifyAdapter();
                getView().showOrderSendDialog();
            }

        } else {



            SelectionItem selectionItem = selectedList.get(index);
            // Stored before the risk lookup because the handler and sendItemOrder read it after
            // the reply.
            selectedSymbol = symbolManager.getSymbol(selectionItem.getPositionItem().getSymbol());

            // Risk is checked for the sell side because every order built here is a sell.
            orderManager.getRiskMessage(selectionItem.getPositionItem().getSymbol(), exchangeId.getStringValue(),
                    EnumTransactionSide.Sell.getStringValue(), new RiskMessageHandler(this, index, selectedList));

        }

    }

    final void sendItemOrder(int index, List<SelectionItem> selectedList, String riskMessageKey) {

        MTXBridgeOrderItem mtxBridgeOrderItem = new MTXBridgeOrderItem();

        SelectionItem selectionItem = selectedList.get(index);

        // A non-empty key is set here, and a null or empty one becomes an empty string further
        // down, so the order never carries a null key.
        if (riskMessageKey != null && !riskMessageKey.isEmpty())
            mtxBridgeOrderItem.setRiskMessageKey(riskMessageKey);

        mtxBridgeOrderItem.setSide(EnumTransactionSide.Sell.getStringValue());
        mtxBridgeOrderItem.setSymbol(selectionItem.getPositionItem().getSymbol());
        // Each order sells the position's full available quantity at market with
        // immediate-or-cancel, so any unfilled part is cancelled rather than left open.
        mtxBridgeOrderItem.setOrderType(EnumOrderTypes.MKT.getStringValue());
        mtxBridgeOrderItem.setLimitPrice(0.0);
        mtxBridgeOrderItem.setOrderQty(selectionItem.getPositionItem().getQty_Available());
        mtxBridgeOrderItem.setTimeInForce(EnumTimeInForceType.ImmediateOrCancel.getStringValue());
        mtxBridgeOrderItem.setTransactionType(EnumTransactionType.Normal.getStringValue());
        mtxBridgeOrderItem.setExpireDate("");
        mtxBridgeOrderItem.setMarketCode(selectedSymbol.getMarketCode());
        if (riskMessageKey == null || riskMessageKey.isEmpty())
            mtxBridgeOrderItem.setRiskMessageKey("");
        mtxBridgeOrderItem.setExchangeId(exchangeId.getStringValue());

        orderManager.sendOrder(mtxBridgeOrderItem, new OrderManager.OrderCreateListener() {
            @Override
            public void orderCreateError(InteractionException exception) {

                // A failed order does not stop the run: the error text becomes the row's status
                // and the next item follows.
                selectionItem.setDescription(exception.getMessage());
                processItemAt(index + 1, selectedList);

            }

            @Override
            public void orderCreateSuccess(MTXBridgeOrderResponseData orderResponseData) {

                // The result description from the response becomes the row's status before the run
                // moves on.
                selectionItem.setDescription(orderResponseData.getResult().getDescription());
                processItemAt(index + 1, selectedList);

            }
        });

    }

    @Override
    public void requestPortfolioList(EnumExchangeID exchangeId, boolean buttonEnable) {


        getView().showLoading();

        this.exchangeId = exchangeId;

        // Only ISE_Shares requests shares; every other exchange id, null included, requests VIOP
        // symbols.
        RequestSymbolType requestSymbolType = exchangeId == EnumExchangeID.ISE_Shares ?
                RequestSymbolType.SHARE : RequestSymbolType.VIOP;

        PortfolioManager.PortfolioListManagerListener listener = new PortfolioManager.PortfolioListManagerListener() {

            @Override
            public void onPortfolioList(MTXBridgePositionList mtxBridgePositionList) {

                List<SelectionItem> selectionItems = new ArrayList<>();

                if (getView() != null) {


                    getView().hideLoading();

                    // Done only on refresh, which passes true; the first load passes false.
                    if (buttonEnable)
                        getView().setButtonEnabled();

                    for (int i = 0; i < mtxBridgePositionList.getPositionItem().size(); i++) {

                        // A position is kept only when some quantity is available and the symbol
                        // manager knows its symbol, so a position with 0 available or an unknown
                        // symbol is left out. Kept items start checked.
                        if (mtxBridgePositionList.getPositionItem().get(i).getQtyAvailable() > 0 &&
                                symbolManager.getSymbol(mtxBridgePositionList.getPositionItem().get(i).getSymbol()) != null) {
                            SelectionItem selectionItem = new SelectionItem();
                            selectionItem.setSelected(true);
                            selectionItem.setPositionItem(mtxBridgePositionList.getPositionItem().get(i));
                            selectionItems.add(selectionItem);
                        }
                    }

                    getView().setPortfolioList(selectionItems);

                }

            }

            @Override
            public void onPortfolioListError(InteractionException exception) {

                // On failure the shown list stays as it was; only loading is hidden.
                if (getView() != null) {

                    getView().hideLoading();

                }

            }
        };

        String selectedMarketCode = "";

        portfolioManager.getDefaultPortfolioList(exchangeId, requestSymbolType,
                selectedMarketCode, CacheType.APPPEAR, listener);

    }

    @Override
    public void sendOrders(List<SelectionItem> selectedList) {

        // Loading stays on for the run and is hidden when processItemAt passes the last index.
        getView().showLoading();

        processItemAt(0, selectedList);
    }
}
