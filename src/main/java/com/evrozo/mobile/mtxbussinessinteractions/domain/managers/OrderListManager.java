/*
 * Splits a bridge order list into share, warrant and futures (VIOP) groups and returns only the
 * groups the request asks for, in a fixed order. For each order it looks up the symbol through
 * SymbolManager and stamps an exchange id that depends only on whether VIOP was requested. It then
 * places the order in one group, calling matchesFilters only when the request carries at least one
 * filter. Orders are modified in place rather than copied. The bridge list's header map is also
 * handed to the response.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.OrderListFilter;
import com.evrozo.mobile.mtxbussinessinteractions.data.OrderListInteractionResponse;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.OrderListInteractionItem;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumOrderStatus;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Order list manager. */
@Singleton
public class OrderListManager {
  /**
   * This is the only dependency, used once per order to resolve symbol data. A null result is
   * handled by falling back to the exchange id.
   */
  private final SymbolManager symbolManager;

  @Inject
  public OrderListManager(SymbolManager symbolManager) {
    this.symbolManager = symbolManager;
  }

  /**
   * Example: the request types are {SHARE, VIOP}, there are no filters, and there are three
   * orders: a BIST share, a warrant and one whose symbol is unknown. All three get the futures
   * exchange id because VIOP was requested. The share goes to the stock group and the warrant to
   * the warrant group. The unknown one reaches the futures group through the exchange id check.
   * The result is the share followed by the unknown order; the warrant is dropped because WARRANTS
   * was not requested.
   */
  public OrderListInteractionResponse getOrderListInteractionResponse(
      OrderListInteractionItem orderListInteractionItem, MTXBridgeOrderList bridgeOrderList) {

    OrderListInteractionResponse orderListInteractionResponse = new OrderListInteractionResponse();
    orderListInteractionResponse.setHeadersHashMap(bridgeOrderList.getHashMapHeaders());
    List<MTXBridgeOrderItem> stockMarketOrderItems = new ArrayList<>();
    List<MTXBridgeOrderItem> viopMarketOrderItems = new ArrayList<>();
    List<MTXBridgeOrderItem> warrantsMarketOrderItems = new ArrayList<>();
    List<MTXBridgeOrderItem> orderItems = bridgeOrderList.getOrderItem();
    for (MTXBridgeOrderItem orderItem : orderItems) {
      MAKSymbol makSymbol = symbolManager.getSymbol(orderItem.getSymbol());
      // This is set before classification, and the fallback branches below read it back. So for
      // symbols that SymbolManager cannot resolve, or that belong to neither market, the group
      // depends only on whether the request includes VIOP.
      orderItem.setExchangeId(
          orderListInteractionItem.getRequestSymbolTypeSet().contains(RequestSymbolType.VIOP)
              ? EnumExchangeID.ISE_Futures.getStringValue()
              : EnumExchangeID.ISE_Shares.getStringValue());
      if (makSymbol != null && (makSymbol.isBistShareMarket() || makSymbol.isViop())) {
        // Warrant is tested first, so a warrant that also counts as a share-market or VIOP symbol
        // goes only to the warrant group.
        if (makSymbol.isWarrant()) {
          if (orderListInteractionItem.getFilters().isEmpty()) {
            warrantsMarketOrderItems.add(orderItem);
          } else if (matchesFilters(orderItem, orderListInteractionItem)) {
            warrantsMarketOrderItems.add(orderItem);
          }
        } else if (makSymbol.isBistShareMarket()) {
          if (orderListInteractionItem.getFilters().isEmpty()) {
            stockMarketOrderItems.add(orderItem);
          } else if (matchesFilters(orderItem, orderListInteractionItem)) {
            stockMarketOrderItems.add(orderItem);
          }
        } else if (makSymbol.isViop()) {
          if (orderListInteractionItem.getFilters().isEmpty()) {
            viopMarketOrderItems.add(orderItem);
          } else if (matchesFilters(orderItem, orderListInteractionItem)) {
            viopMarketOrderItems.add(orderItem);
          }
        }
      } else if (orderItem.getExchangeId().equals(EnumExchangeID.ISE_Futures.getStringValue())) {
        if (orderListInteractionItem.getFilters().isEmpty()) {
          viopMarketOrderItems.add(orderItem);
        } else if (matchesFilters(orderItem, orderListInteractionItem)) {
          viopMarketOrderItems.add(orderItem);
        }
      } else {
        if (orderListInteractionItem.getFilters().isEmpty()) {
          stockMarketOrderItems.add(orderItem);
        } else if (matchesFilters(orderItem, orderListInteractionItem)) {
          stockMarketOrderItems.add(orderItem);
        }
      }
    }
    // The output order is fixed as shares, then warrants, then futures, whatever order the request
    // set iterates in.
    ArrayList<MTXBridgeOrderItem> finalList = new ArrayList<>();
    if (orderListInteractionItem.getRequestSymbolTypeSet().contains(RequestSymbolType.SHARE)) {
      finalList.addAll(stockMarketOrderItems);
    }
    if (orderListInteractionItem.getRequestSymbolTypeSet().contains(RequestSymbolType.WARRANTS)) {
      finalList.addAll(warrantsMarketOrderItems);
    }
    if (orderListInteractionItem.getRequestSymbolTypeSet().contains(RequestSymbolType.VIOP)) {
      finalList.addAll(viopMarketOrderItems);
    }
    orderListInteractionResponse.setOrderItems(finalList);
    return orderListInteractionResponse;
  }

  // The first recognised filter decides the result.
  private boolean matchesFilters(
      MTXBridgeOrderItem orderItem, OrderListInteractionItem orderListInteractionItem) {
    // Returned only when no filter decides the result. This happens when every filter string is
    // unrecognised, or when a record-type "4" order has no Chain filter.
    boolean validator = false;

    EnumOrderStatus enumOrderStatus = EnumOrderStatus.getEnum(orderItem.getOrderStatus());
    for (String filter : orderListInteractionItem.getFilters()) {
      OrderListFilter orderListFilter = OrderListFilter.getEnum(filter);
      if (orderListFilter == null) {
        continue;
      }

      // Record-type "4" orders respond only to Chain, judged against the request's status set;
      // every other filter is skipped for them. Other orders skip Chain. Example: with filters
      // [Waiting, Chain], a type "4" order skips Waiting and is decided by Chain. Any other order
      // is decided by Waiting and matches only if its status is New.
      if (orderItem.getRecordType().equals("4")) {
        if (orderListFilter.equals(OrderListFilter.Chain)) {
          return orderListInteractionItem.getEnumOrderStatusSet().contains(enumOrderStatus);
        }
      } else {
        // Normal accepts any order that is not record type "4", regardless of its status.
        if (orderListFilter.equals(OrderListFilter.Normal)) {
          return true;
        } else if (orderListFilter.equals(OrderListFilter.Cancel)) {
          return enumOrderStatus == EnumOrderStatus.Canceled;
        } else if (orderListFilter.equals(OrderListFilter.Waiting)) {
          return enumOrderStatus == EnumOrderStatus.New;
        } else if (orderListFilter.equals(OrderListFilter.Realized)) {
          return enumOrderStatus == EnumOrderStatus.Filled;
        }
      }
    }

    return validator;
  }
}
