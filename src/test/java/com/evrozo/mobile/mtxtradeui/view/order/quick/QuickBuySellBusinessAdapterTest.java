/*
 * Exercises the quick buy/sell adapter with two symbols over a real RecyclerView under
 * Robolectric. The adapter reports to a recording contract, whose answers each test sets. One test
 * reuses a single row for both positions to check that typed quantities land on the item bound at
 * that moment. The other feeds quote updates that carry only one daily limit at a time.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testutil.Recorder;

/** The quick buy/sell rows: a row reused for another symbol, and the daily limits the quotes bring. */
@RunWith(RobolectricTestRunner.class)
public class QuickBuySellBusinessAdapterTest {

    /**
     * Starts with no answers; the limit test adds getViewHolderAtPosition so that updates have a
     * row to refresh.
     */
    private final Recorder contract = new Recorder();
    private QuickBuySellBusinessAdapter<QuickBuySellBusinessAdapterViewHolder> adapter;
    private RecyclerView list;

    private static MAKSymbol symbol(String code) {
        MAKSymbol symbol = new MAKSymbol();
        symbol.setSymbolCode(code);
        // Only the code and fraction are set; everything else on the symbol is left at its
        // default.
        symbol.setFraction(2);
        return symbol;
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        adapter = new QuickBuySellBusinessAdapter<>(context, contract.as(AdapterViewContract.class),
                new NumberFormatHelper(new SystemSettings(null)), null, new SystemSettings(null));
        // The adapter is given a RecyclerView that has a layout manager, as a RecyclerView needs
        // one to lay out rows.
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter.setRecyclerView(list);
        adapter.setSymbolList(List.of(symbol("AKBNK"), symbol("GARAN")));
    }

    @Test
    public void aRowReusedForAnotherSymbolChangesOnlyThatSymbolsQuantity() {
        // One holder is created and then bound to position 0 and then position 1, as a recycled
        // row would be.
        QuickBuySellBusinessAdapterViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        row.getTvQuantity().setText("5");
        adapter.onBindViewHolder(row, 1);
        // This text is typed after the rebind, so it must reach only the second item; the first
        // keeps 5.
        row.getTvQuantity().setText("7");

        assertEquals(5.0, adapter.getItem(0).getQuantity(), 0);
        assertEquals(7.0, adapter.getItem(1).getQuantity(), 0);
    }

    @Test
    public void aQuoteWithOneDailyLimitKeepsTheOther() {
        QuickBuySellBusinessAdapterViewHolder row = adapter.onCreateViewHolder(list, 0);
        // Every position gets this same row, so each update finds a holder.
        contract.answer("getViewHolderAtPosition", given -> row);
        // The last two arguments are the upper and lower limits, 11 and 9. The next two calls send
        // only 12 and only 8, and the null side keeps its earlier value.
        adapter.updateSymbol("AKBNK", null, null, null, 11.0, 9.0);
        adapter.updateSymbol("AKBNK", null, null, null, 12.0, null);
        adapter.updateSymbol("AKBNK", null, null, null, null, 8.0);

        assertEquals(12.0, adapter.getItem(0).getLimitUp(), 0);
        assertEquals(8.0, adapter.getItem(0).getLimitDown(), 0);
    }
}
