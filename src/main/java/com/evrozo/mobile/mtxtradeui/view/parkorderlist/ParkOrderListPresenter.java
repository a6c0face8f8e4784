/*
 * Drives the parked-order screen: it loads the parked orders of the exchange named by the current
 * ActionMenu, deletes one on request, sorts the shown list, and sends a parked order after a risk
 * check. Each network step shows the view's loading state, and the result callbacks hide it again,
 * skipping the view when it has been detached. sendRiskMessage hands off to RiskCheckListener,
 * which may open a dialog whose result object later calls placeOrder back on this presenter.
 * setMenu has to run before the list, delete, risk and column calls, and onViewAttached has to run
 * before sorting.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ParkOrderListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ParkOrderTransactionInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.data.PageViewType;
import com.evrozo.mobile.mtxtradeui.managers.ColumnSortListManager;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumParkOrderTransaction;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParkOrderListPresenter extends BasePresenter<ParkOrderListContract.ParkOrderListViewContract> implements ParkOrderListContract.ParkOrderListPresenterContract {

    private final OrderManager orderManager;
    private final SymbolManager symbolManager;
    private final CompanyManager companyManager;
    private final SettingsManager settingsManager;
    private final ColumnSortListManager columnSortListManager;
    private final ParkOrderListInteraction listInteraction;
    private final ParkOrderTransactionInteraction transactionInteraction;

    /**
     * Supplies the exchange id for every request and the key for the company's column set and sort
     * list; it stays null until setMenu is called.
     */
    private ActionMenu menu;
    /**
     * Read from the settings when the view attaches; it decides whether sorting works on card
     * models or on raw order items.
     */
    private PageViewType viewType;

    @Inject
    public ParkOrderListPresenter(ParkOrderListInteraction listInteraction, ParkOrderTransactionInteraction transactionInteraction,
                                  SettingsManager settingsManager, OrderManager orderManager,
                                  CompanyManager companyManager, SymbolManager symbolManager,
                                  ColumnSortListManager columnSortListManager) {
        this.orderManager = orderManager;
        this.symbolManager = symbolManager;
        this.companyManager = companyManager;
        this.settingsManager = settingsManager;
        this.columnSortListManager = columnSortListManager;
        this.listInteraction = listInteraction;
        this.transactionInteraction = transactionInteraction;
    }

    @Override
    protected void onViewAttached() {
        viewType = PageViewType.getEnum(settingsManager.getPortfolioViewType());
    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void deleteParkOrder(MTXBridgeOrderItem item) {

        // Without a menu there is no exchange id to target, so the delete is dropped silently and
        // no loading state is shown.
        if (menu == null) {
            return;
        }

        getView().showLoading();

        ParkOrderTransactionInteraction.ParkOrderTransactionRequest request =
                new ParkOrderTransactionInteraction.ParkOrderTransactionRequest(menu.getExchangeId(), EnumParkOrderTransaction.ACTIION_DELETE, item);
        transactionInteraction.setIn(request);
        // The item is captured so the callback can tell the view which row was removed.
        transactionInteraction.execute(result -> onDeleteResult(item, result));
    }

    @Override
    public List<ColumnSortListManager.ColumnSortField> getColumnFilterList() {
        // Looks up the sort fields by the menu's column key, so the menu must already be set.
        return columnSortListManager.getColumnSortList(menu.getColumnKey());
    }

    @Override
    public PageViewType getSelectPageViewType() {
        return viewType;
    }

    @Override
    public void requestParkOrders() {

        if (getView() != null) {
            getView().showLoading();
            // Column headers come from the selected company's column map under the menu's column
            // key, so they are in place before the list arrives.
            getView().setColumns(companyManager.getSelectedCompany().getColumns().get(menu.getColumnKey()));
        }

        // The request is sent even when no view is attached; the result handler then drops the
        // outcome.
        ParkOrderListInteraction.GetParkOrdersRequest request = new ParkOrderListInteraction.GetParkOrdersRequest(menu.getExchangeId());
        listInteraction.setIn(request);
        listInteraction.execute(result -> onParkOrdersResult(result));
    }

    @Override
    public void sendRiskMessage(MTXBridgeOrderItem orderItem) {

        if (menu == null) {
            return;
        }

        getView().showLoading();

        // Looked up before the risk request so RiskCheckListener can check the symbol's swap type
        // if the risk call fails; it may be null for an unknown symbol.
        final MAKSymbol marketSymbol = symbolManager.getSymbol(orderItem.getSymbol());

        orderManager.getRiskMessage(orderItem.getSymbol(), orderItem.getExchangeId(),
                orderItem.getSide(), new RiskCheckListener(this, orderItem, marketSymbol));
    }

    @Override
    public void setMenu(ActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void setSelectedSortColumnItem(ColumnSortListManager.ColumnSortField selectedColumnFieldSort, List<ParkOrderCardModel> parkOrderCardModels, List<MTXBridgeOrderItem> parkOrderList) {
        // viewType must have been set by onViewAttached. In card mode only the card models are
        // sorted and pushed to the view, otherwise the raw order items are; a null or empty list
        // for the active mode leaves the view untouched.
        if (viewType.equals(PageViewType.CARD)) {
            if (getView() != null && parkOrderCardModels != null && !parkOrderCardModels.isEmpty()) {
                getView().setCardItemList(columnSortListManager.selectOrderColumnFieldSortList(ColumnSortListManager.ClassType.PARK_ORDER_CARD, selectedColumnFieldSort, parkOrderCardModels));
            }
        } else {
            if (getView() != null && parkOrderList != null && !parkOrderList.isEmpty()) {
                getView().setClassicItemList(columnSortListManager.selectOrderColumnFieldSortList(ColumnSortListManager.ClassType.PARK_ORDER_CARD, selectedColumnFieldSort, parkOrderList));
            }
        }
    }

    /**
     * Package-level entry point used by RiskCheckListener and the dialog results once the risk
     * step is done. When the settings manager's order-confirm state is true the order goes
     * straight to OrderManager.sendOrder; when it is false the view is asked to open the
     * confirmation screen instead, with no network call here.
     */
    final void placeOrder(MTXBridgeOrderItem item) {

        if (settingsManager.getOrderConfirmState()) {

            // If the view is gone nothing is sent, so a detached screen never triggers an order.
            if (getView() != null) {

                getView().showLoading();

                orderManager.sendOrder(item, new OrderManager.OrderCreateListener() {
                    @Override
                    public void orderCreateError(InteractionException exception) {

                        // The callback may arrive after the view detaches, so the view is checked
                        // again.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().showError(exception);
                        }
                    }

                    @Override
                    public void orderCreateSuccess(MTXBridgeOrderResponseData result) {

                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onOrderSendSuccess(item);
                        }
                    }
                });
            }
        } else {

            if (getView() != null) {
                getView().navigateToOrderConfirm(item);
            }
        }
    }

    /**
     * Keeps only items whose symbol SymbolManager can resolve, preserving their order; three items
     * with one unknown symbol yield a two-item list, and an empty input yields an empty list.
     */
    private List<MTXBridgeOrderItem> filterTradableOrders(List<MTXBridgeOrderItem> items) {

        List<MTXBridgeOrderItem> filteredOrders = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {

            if (symbolManager.getSymbol(items.get(i).getSymbol()) != null) {
                filteredOrders.add(items.get(i));
            }
        }

        return filteredOrders;
    }

    private void onDeleteResult(MTXBridgeOrderItem item, InteractionResult result) {

        // With a detached view the result is dropped without touching the UI.
        if (getView() == null) {
            return;
        }

        getView().hideLoading();

        if (result.isSuccess()) {
            getView().onDeletionSuccess(item);
        } else {
            getView().showError(result.getException());
        }
    }

    private void onParkOrdersResult(InteractionResult result) {

        if (getView() == null) {
            return;
        }

        getView().hideLoading();

        if (result.isSuccess()) {
            // The interaction's output is cast to a list of order items before filtering, so rows
            // with unresolved symbols never reach the view.
            getView().setParkOrders(filterTradableOrders((List<MTXBridgeOrderItem>) result.getOut()));
        } else {
            getView().showError(result.getException());
        }
    }
}
