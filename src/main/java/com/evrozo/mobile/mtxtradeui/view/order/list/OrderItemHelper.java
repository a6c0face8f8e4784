/*
 * Turns fields of a bridge order item into display strings for order list columns. Each column
 * names a field, and the helper calls the matching no-argument getter by reflection. It then
 * formats the value by the column's type code: strings and integers as plain text, doubles with a
 * fraction count from the column or from symbol data, and dates parsed with a fixed pattern and
 * rewritten in the column's format. getColumnData formats a single column, and getColumnFields
 * builds an ordered title-to-text map for a list of columns.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListAdjustItem;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListColumn;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OrderItemHelper {

    /**
     * Pattern for parsing the raw date text read from the order item before it is reformatted.
     */
    private final static String DATE_FORMAT = "yyyyMMdd HH:mm:ss.S";

    private Logger logger;
    private SymbolManager symbolManager;
    private NumberFormatHelper numberFormatHelper;
    private DateFormatHelper dateFormatHelper;

    @Inject
    public OrderItemHelper(SymbolManager symbolManager,
                           NumberFormatHelper numberFormatHelper,
                           DateFormatHelper dateFormatHelper,
                           Logger logger) {
        this.logger = logger;
        this.symbolManager = symbolManager;
        this.dateFormatHelper = dateFormatHelper;
        this.numberFormatHelper = numberFormatHelper;
    }

    public String getColumnData(MTXBridgeOrderItem item, Company.Column column) {
        // The getter name is get plus the column's field, so a field Price maps to getPrice;
        // getMethod finds only public methods, inherited ones included.
        String methodName = "get" + column.getField();
        try {
            Method method = item.getClass().getMethod(methodName);
            method.setAccessible(true);

            Object value = method.invoke(item);

            // fromCode maps the column's type code to a ColumnType; a type outside the four
            // handled cases yields a dash.
            switch (Company.Column.ColumnType.fromCode(column.getType())) {
                case STRING:
                case INTEGER:
                    return String.valueOf(value);
                case DOUBLE:
                    Integer fraction = column.getFraction();
                    // A fraction set on the column wins. Without one, a symbol known to the symbol
                    // manager supplies its own count, and an unknown symbol gets 2.
                    if (fraction == null) {
                        if (symbolManager.getSymbol(item.getSymbol()) != null) {
                            fraction = symbolManager.getFractionCount(item.getSymbol());
                        } else {
                            fraction = 2;
                        }
                    }

                    return numberFormatHelper.format((double)value, fraction);
                case DATE:
                    String stringDate = String.valueOf(value);
                    Date date = dateFormatHelper.toDate(stringDate, DATE_FORMAT);
                    return dateFormatHelper.toDateString(date, column.getFormat());
                default:
                    return "-";
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return "-";
        }
    }

    /**
     * Unlike getColumnData, the symbol comes from the caller, results are keyed by column title in
     * column order, and reflection failures are logged. If two columns share a title, the later
     * value replaces the earlier one but keeps the first position.
     */
    public LinkedHashMap<String, String> getColumnFields(MAKSymbol symbol, ArrayList<OrderListColumn> columns, MTXBridgeOrderItem item, OrderListAdjustItem adjustItem) {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();

        for (OrderListColumn orderListColumn : columns) {
            String methodName = "get" + orderListColumn.getColumn().getField();
            try {
                Method method = item.getClass().getMethod(methodName);
                method.setAccessible(true);

                Object value = method.invoke(item);

                // With no default case, a type outside these four adds no entry, so the map can
                // hold fewer entries than there are columns.
                switch (Company.Column.ColumnType.fromCode(orderListColumn.getColumn().getType())) {
                    case STRING:
                    case INTEGER:
                        fields.put(orderListColumn.getTitle(), String.valueOf(value));
                        break;
                    case DOUBLE:
                        Integer fraction = orderListColumn.getColumn().getFraction();
                        // The fallback here is different: a non-null symbol uses its fraction
                        // count. With no symbol, adjustItem must be non-null, and the VIOP default
                        // applies when its symbol type set contains VIOP; otherwise the ISE
                        // default applies.
                        if (fraction == null) {
                            if(symbol != null) {
                                fraction = symbolManager.getFractionCount(item.getSymbol());
                            } else {
                                if(adjustItem.getOrderSymbolTypeSet().contains(RequestSymbolType.VIOP)) {
                                    fraction = symbolManager.getDefaultVIOPFraction();
                                } else {
                                    fraction = symbolManager.getDefaultISEFraction();
                                }
                            }
                        }

                        fields.put(orderListColumn.getTitle(), numberFormatHelper.format((double)value, fraction));
                        break;
                    case DATE:
                        String stringDate = String.valueOf(value);

                        String date = "-";
                        // An empty raw value is shown as a dash without parsing.
                        if(!stringDate.isEmpty()) {
                            Date dateData = dateFormatHelper.toDate(stringDate, DATE_FORMAT);
                            date = dateFormatHelper.toDateString(dateData, orderListColumn.getColumn().getFormat());
                        }

                        fields.put(orderListColumn.getTitle(), date);
                        break;
                }
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // The failure is logged under the OrderListReflection tag and the column still
                // gets a dash, so one bad field leaves the others intact.
                logger.log(LogType.ERROR, "OrderListReflection", e.getMessage(), e);
                fields.put(orderListColumn.getTitle(), "-");
            }
        }

        return fields;
    }
}
