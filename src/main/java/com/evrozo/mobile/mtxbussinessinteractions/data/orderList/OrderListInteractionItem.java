/*
 * Holds the parameters of one order-list request: date range, optional account, cache type, two
 * filter lists, symbol kinds and order statuses, each assigned once by a constructor. getKey
 * builds a string from the exchange that isViop picks from the symbol kinds, the account the
 * bridge manager has selected for that exchange, and the service filters. toString reports the
 * symbol kinds and at most one status.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.orderList;

import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumOrderStatus;

import java.util.ArrayList;
import java.util.Set;

public class OrderListInteractionItem {
    private final String startDate;
    private final String endDate;
    private final String accountId;
    private final CacheType cacheType;
    /**
     * The lists are stored by reference, not copied, so later changes by the caller show up in the
     * getters and in getKey.
     */
    private final ArrayList<String> filters;
    private final ArrayList<String> serviceFilters;
    private final Set<RequestSymbolType> requestSymbolTypeSet;
    private final Set<EnumOrderStatus> enumOrderStatusSet;

    public OrderListInteractionItem(Set<RequestSymbolType> requestSymbolTypeSet,
                                    Set<EnumOrderStatus> enumOrderStatusSet,
                                    ArrayList<String> filters,
                                    ArrayList<String> serviceFilters,
                                    String startDate,
                                    String endDate,
                                    CacheType cacheType) {
        // Variant without an account: accountId is stored as null, and the other arguments are
        // only reordered for the full constructor.
        this(startDate, endDate, null, cacheType, filters, serviceFilters, requestSymbolTypeSet, enumOrderStatusSet);
    }

    public OrderListInteractionItem(String startDate,
                                    String endDate,
                                    String accountId,
                                    CacheType cacheType,
                                    ArrayList<String> filters,
                                    ArrayList<String> serviceFilters,
                                    Set<RequestSymbolType> requestSymbolTypeSet,
                                    Set<EnumOrderStatus> enumOrderStatusSet) {

        this.startDate = startDate;
        this.endDate = endDate;
        this.accountId = accountId;
        this.cacheType = cacheType;
        this.filters = filters;
        this.serviceFilters = serviceFilters;
        this.requestSymbolTypeSet = requestSymbolTypeSet;
        this.enumOrderStatusSet = enumOrderStatusSet;
    }

    public String getAccountId() {
        return accountId;
    }

    public CacheType getCacheType() {
        return cacheType;
    }

    public String getEndDate() {
        return endDate;
    }

    public Set<EnumOrderStatus> getEnumOrderStatusSet() {
        return enumOrderStatusSet;
    }

    public ArrayList<String> getFilters() {
        return filters;
    }

    /**
     * Only the exchange, that exchange's selected account and the service filters enter the key,
     * so requests that differ only in dates, account, filters or statuses get the same key.
     * Example: a set holding VIOP with service filters A then B yields the class name, the
     * ISE_Futures string, its selected account id, then AB.
     */
    public String getKey() {
        StringBuilder _builder = new StringBuilder();
        _builder.append("OrderListInteractionItem");
        _builder.append((isViop()) ? EnumExchangeID.ISE_Futures.getStringValue() : EnumExchangeID.ISE_Shares.getStringValue());
        _builder.append(MTXBridgeManager.getInstance().findSelectedExchangeAccountId((isViop()) ? EnumExchangeID.ISE_Futures.getStringValue() : EnumExchangeID.ISE_Shares.getStringValue()));

        // Null or empty service filters add nothing. The filters are joined with no separator, so
        // their order changes the key.
        if (getServiceFilters() != null && !getServiceFilters().isEmpty()) {
            for (String serviceFilter : getServiceFilters()) {
                _builder.append(serviceFilter);
            }
        }

        return _builder.toString();
    }

    public Set<RequestSymbolType> getRequestSymbolTypeSet() {
        return requestSymbolTypeSet;
    }


    public ArrayList<String> getServiceFilters() {
        return serviceFilters;
    }

    public String getStartDate() {
        return startDate;
    }



    /**
     * True when any element is VIOP. The set must not be null, because iterating over null throws
     * NullPointerException, and that also makes getKey fail.
     */
    private boolean isViop() {
        for (RequestSymbolType requestSymbolType : getRequestSymbolTypeSet()) {
            if (requestSymbolType.equals(RequestSymbolType.VIOP)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        // Shows only the first status in the set's iteration order, or null for a null or empty
        // set. Dates, account and filters are left out.
        return "OrderListInteractionItem{" +
                "requestSymbolTypeSet=" + requestSymbolTypeSet +
                ", enumOrderStatus=" + ((enumOrderStatusSet == null || enumOrderStatusSet.isEmpty()) ? null : enumOrderStatusSet.iterator().next())  +
                '}';
    }
}
