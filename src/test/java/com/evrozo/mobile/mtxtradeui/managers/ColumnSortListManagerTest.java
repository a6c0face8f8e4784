/*
 * Checks that park orders sort in place by a column described in JSON, in either direction, and
 * that an unknown column leaves the list unchanged. Each column is a Company.Column parsed by Gson
 * and wrapped in a ColumnSortField with a direction flag. The same list goes through three sorts
 * in a row, so each assertion starts from the order the previous call left.
 */
package com.evrozo.mobile.mtxtradeui.managers;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColumnSortListManagerTest {

    /**
     * The built orders carry only a symbol and a limit price, the two columns sorted on here.
     */
    private static MTXBridgeOrderItem order(String symbol, double limitPrice) {
        MTXBridgeOrderItem item = new MTXBridgeOrderItem();
        item.setSymbol(symbol);
        item.setLimitPrice(limitPrice);
        return item;
    }

    /**
     * Gson fills a Company.Column from the JSON. The title is fixed, and upDown is the direction:
     * 1 gives ascending and -1 descending, as the assertions show.
     */
    private static ColumnSortListManager.ColumnSortField field(String json, int upDown) {
        return new ColumnSortListManager.ColumnSortField(new Gson().fromJson(json, Company.Column.class), "title", upDown);
    }

    /**
     * Joins the symbols in list order with single spaces; trim drops the trailing space.
     */
    private static String symbols(List<MTXBridgeOrderItem> orders) {
        StringBuilder out = new StringBuilder();
        for (MTXBridgeOrderItem order : orders) out.append(order.getSymbol()).append(' ');
        return out.toString().trim();
    }

    @Test
    public void parkOrdersSortByTheChosenColumnInEitherDirection() {
        // Settings are backed by Robolectric shared preferences, and both separators are set
        // before the NumberFormatHelper is built from them.
        SystemSettings settings = new SystemSettings(RuntimeEnvironment.getApplication().getSharedPreferences("s", Context.MODE_PRIVATE));
        settings.setDecimalSeperator(".");
        settings.setGroupingSepertor(",");
        ColumnSortListManager manager = new ColumnSortListManager(null, new NumberFormatHelper(settings), new DateFormatHelper(), new LoggerInstance());
        // The list is sorted in place; each assertion reads this same list after a call.
        List<MTXBridgeOrderItem> orders = new ArrayList<>(Arrays.asList(order("THYAO", 12.5), order("AKBNK", 100), order("GARAN", 9.75)));

        manager.selectOrderColumnFieldSortList(ColumnSortListManager.ClassType.PARK_ORDER_CLASSIC,
                field("{\"field\":\"symbol\",\"type\":\"ST\",\"sortable\":true}", 1), orders);
        // "ST" field symbol with direction 1 gives alphabetical order.
        assertEquals("AKBNK GARAN THYAO", symbols(orders));

        manager.selectOrderColumnFieldSortList(ColumnSortListManager.ClassType.PARK_ORDER_CLASSIC,
                field("{\"field\":\"limitPrice\",\"type\":\"DO\",\"sortable\":true}", -1), orders);
        // "DO" field limitPrice with direction -1 gives prices from high to low: 100, 12.5, 9.75.
        assertEquals("AKBNK THYAO GARAN", symbols(orders));

        manager.selectOrderColumnFieldSortList(ColumnSortListManager.ClassType.PARK_ORDER_CLASSIC,
                field("{\"field\":\"noSuchField\",\"type\":\"ST\",\"sortable\":true}", 1), orders);
        // A field no order has leaves the previous price order as it was.
        assertEquals("AKBNK THYAO GARAN", symbols(orders));
    }
}
