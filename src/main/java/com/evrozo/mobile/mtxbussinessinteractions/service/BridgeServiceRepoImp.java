/*
 * Wraps four asynchronous bridge requests behind BridgeServiceRepository: the order list, the
 * 40-day order list, the position list and the collateral inquiry. Each MTXBridgeListener callback
 * becomes a ServiceResult sent to the caller's listener. Some successes are reshaped first: the
 * 40-day list is copied into an OrderListInteractionResponse, warrant position lists are filtered
 * through SymbolManager, and collateral values of data types 1 to 3 are rewritten with
 * NumberFormatHelper. Each onError forwards the RequestError unchanged. No method returns a value;
 * results arrive only through the listener.
 */
package com.evrozo.mobile.mtxbussinessinteractions.service;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.service.ServiceResult;
import com.evrozo.mobile.framework.service.ServiceResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderListInteractionResponse;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.OrderListInteractionItem;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPortfolioListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPortfolioSummaryInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderList40DaysInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.collaterallist.MTXBridgeCollateralList;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderList;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BridgeServiceRepoImp implements BridgeServiceRepository {
    /**
     * Looks up symbol metadata so portfolioList can decide which positions count as warrants.
     */
    private final SymbolManager symbolManager;
    /**
     * Supplies the decimal separator that is set on the bridge helper before a collateral inquiry.
     */
    private final SystemSettings systemSettings;
    /**
     * Converts and re-renders the numeric collateral values in portfolioSummary.
     */
    private final NumberFormatHelper numberFormatHelper;

    @Inject
    public BridgeServiceRepoImp(SystemSettings systemSettings, SymbolManager symbolManager, NumberFormatHelper numberFormatHelper) {
        this.symbolManager = symbolManager;
        this.systemSettings = systemSettings;
        this.numberFormatHelper = numberFormatHelper;
    }

    @Override
    public void orderList(OrderListInteractionItem orderListInteractionItem, final ServiceResultListener<MTXBridgeOrderList> serviceResultListener) {
        // The exchange is chosen from the set of requested symbol types. A set that contains VIOP,
        // even alongside other types, asks the futures exchange. A set without it, including an
        // empty set, asks the shares exchange.
        EnumExchangeID enumExchangeId = orderListInteractionItem.getRequestSymbolTypeSet().contains(RequestSymbolType.VIOP) ? EnumExchangeID.ISE_Futures : EnumExchangeID.ISE_Shares;
        // Account, service filters and the date range are passed through as given. On success the
        // bridge list reaches the listener unchanged.
        MTXBridgeRequestHelper.getInstance().requestOrderList(enumExchangeId.getStringValue(), orderListInteractionItem.getAccountId(), orderListInteractionItem.getServiceFilters(), orderListInteractionItem.getStartDate(), orderListInteractionItem.getEndDate(), new MTXBridgeListener<MTXBridgeOrderList>() {
            @Override
            public void onSuccess(MTXBridgeOrderList mtxBridgeOrderList) {
                serviceResultListener.onServiceResult(new ServiceResult<>(mtxBridgeOrderList));
            }

            @Override
            public void onError(RequestError requestError) {
                serviceResultListener.onServiceResult(new ServiceResult<>(requestError));
            }
        });
    }

    @Override
    public void orderList40Days(OrderList40DaysInteraction.OrderList40DaysItem orderListInteractionItem, final ServiceResultListener<OrderListInteractionResponse> serviceResultListener) {
        MTXBridgeRequestHelper.getInstance().request40DaysOrderList(new MTXBridgeListener<MTXBridgeOrderList>() {
            @Override
            public void onSuccess(MTXBridgeOrderList mtxBridgeOrderList) {
                // Copies only the headers map and the order items into the response type the
                // interaction layer expects. No other part of the bridge list is carried over.
                OrderListInteractionResponse orderListInteractionResponse = new OrderListInteractionResponse();
                orderListInteractionResponse.setHeadersHashMap(mtxBridgeOrderList.getHashMapHeaders());
                orderListInteractionResponse.setOrderItems(mtxBridgeOrderList.getOrderItem());
                serviceResultListener.onServiceResult(new ServiceResult<>(orderListInteractionResponse));
            }

            @Override
            public void onError(RequestError requestError) {
                serviceResultListener.onServiceResult(new ServiceResult<>(requestError));
            }
        });
    }

    @Override
    public void portfolioList(GetPortfolioListInteraction.PortfolioListRequest portfolioListRequest, final ServiceResultListener<MTXBridgePositionList> serviceResultListener) {

        // Read before the request so the callback can decide whether to filter. It must not be
        // null, because onSuccess calls equals on it.
        final RequestSymbolType requestSymbolType = portfolioListRequest.getRequestSymbolType();
        MTXBridgeRequestHelper.getInstance().requestPositionList(portfolioListRequest.getFilter(),
                portfolioListRequest.getExchangeId().getStringValue(),
                portfolioListRequest.getAccountId(),
                portfolioListRequest.getAction(),
                portfolioListRequest.getSymbol(), new MTXBridgeListener<MTXBridgePositionList>() {
                    @Override
                    public void onSuccess(MTXBridgePositionList mtxBridgePositionList) {
                        // Only a warrants request is filtered; every other symbol type gets the
                        // bridge list exactly as received.
                        if (requestSymbolType.equals(RequestSymbolType.WARRANTS)) {
                            ArrayList<MTXBridgePositionItem> warrantPositionList = new ArrayList<>();
                            for (MTXBridgePositionItem mtxBridgePositionItem : mtxBridgePositionList.getPositionItem()) {
                                MAKSymbol symbol = symbolManager.getSymbol(mtxBridgePositionItem.getSymbol());
                                // A position is kept only when SymbolManager knows its symbol and
                                // that symbol's type is "V"; positions whose symbol lookup returns
                                // null are dropped. For example, three positions that resolve to
                                // type "V", to some other type and to null leave a list of one.
                                if (symbol != null && symbol.getSymbolType().equals("V")) {
                                    warrantPositionList.add(mtxBridgePositionItem);
                                }
                            }
                            // Replaces the items inside the same list object, so the listener gets
                            // the bridge response with its other fields intact but only the kept
                            // positions.
                            mtxBridgePositionList.setPositionItem(warrantPositionList);
                        }


                        serviceResultListener.onServiceResult(new ServiceResult<>(mtxBridgePositionList));
                    }

                    @Override
                    public void onError(RequestError requestError) {
                        serviceResultListener.onServiceResult(new ServiceResult<>(requestError));
                    }
                });
    }

    @Override
    public void portfolioSummary(GetPortfolioSummaryInteraction.PortfolioSummaryRequest portfolioSummaryRequest, final ServiceResultListener<List<MTXBridgeItem>> serviceResultListener) {

        MTXBridgeRequestHelper mtxBridgeRequestHelper = MTXBridgeRequestHelper.getInstance();

        // Sets the system decimal separator on the helper before the inquiry is issued.
        mtxBridgeRequestHelper.setCds(systemSettings.getDecimalSeparator());
        mtxBridgeRequestHelper.requestCollateral_Inquiry(portfolioSummaryRequest.getExchangeId().getStringValue(),
                portfolioSummaryRequest.getAccountId(),
                portfolioSummaryRequest.getAccountInfoActionType(),
                new MTXBridgeListener<MTXBridgeCollateralList>() {
                    @Override
                    public void onSuccess(MTXBridgeCollateralList data) {
                        for (MTXBridgeItem item : data.getItem()) {
                            String val = "";
                            // Types 1, 2 and 3 are treated as numeric and re-rendered. Type 2
                            // passes 2 to both convert and format, while types 1 and 3 pass 0. Any
                            // other type keeps its raw string.
                            if (item.getDataType() == 1 || item.getDataType() == 2 || item.getDataType() == 3)
                                try {
                                    // If convert or format throws, the item keeps its raw value,
                                    // so one unparsable entry does not fail the rest of the list.
                                    double d = numberFormatHelper.convert(item.getValue(), item.getDataType() == 2 ? 2 : 0, 0.0);
                                    val = numberFormatHelper.format(d, item.getDataType() == 2 ? 2 : 0);

                                } catch (Exception e) {
                                    val = item.getValue();
                                }
                            else
                                val = item.getValue();
                            item.setValue(val);
                        }
                        // Delivers the rewritten item list itself, not the collateral list
                        // wrapper.
                        serviceResultListener.onServiceResult(new ServiceResult<>(data.getItem()));

                    }

                    @Override
                    public void onError(RequestError requestError) {
                        serviceResultListener.onServiceResult(new ServiceResult<>(requestError));
                    }
                });

    }

}
