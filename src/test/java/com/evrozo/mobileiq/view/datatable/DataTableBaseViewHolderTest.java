package com.evrozo.mobileiq.view.datatable;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.datatable.ui.DataTableAdapterListener;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobileiq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/** The app's symbol rows: a changed price flashes in the color of its direction. */
@RunWith(RobolectricTestRunner.class)
public class DataTableBaseViewHolderTest {

    @Test
    public void aRisingPriceFlashesInTheUpColorAndAFallingOneInTheDownColor() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        MAKSymbol symbol = new MAKSymbol();
        symbol.setFraction(2);
        // The row shows 10,00; the listener turns that shown text back into 10.
        DataTableAdapterListener listener = (DataTableAdapterListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DataTableAdapterListener.class},
                (p, m, args) -> m.getName().equals("getSymbol") ? symbol : m.getName().equals("getConvertedValue") ? 10.0 : null);
        var row = new DataTableDefaultListViewHolder(LayoutInflater.from(context).inflate(R.layout.datatable_default_row_view, null), false) {
            int flashFor(double newPrice) { return getValueColor("10,00", newPrice); }
        };
        row.setDataTableAdapterListener(listener);
        row.setDataItem(new DataTableListItem("AKBNK"), false);

        // The table's up color is bid (green) and its down color ask (red), as for the difference columns.
        assertEquals(ViewUtil.getAttributeColor(context, R.attr.bid), row.flashFor(10.5));
        assertEquals(ViewUtil.getAttributeColor(context, R.attr.ask), row.flashFor(9.5));
    }
}
