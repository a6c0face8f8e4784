/*
 * Checks the row order MoneyIncomesBottomAdapter produces for a sort key, using three rows where B
 * has no pgc or vol. The adapter is an anonymous subclass whose view-holder and layout hooks
 * return null and 0, because no views are ever built. Its resource manager is a subclass that
 * answers with empty values. Row order is read from the adapter's private items field by
 * reflection, since there are no bound rows to inspect.
 */
package com.evrozo.prime.view.moneyincomes.adapters.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesAll;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.prime.data.enums.MoneyIncomesSortEnum;
import com.evrozo.prime.view.moneyincomes.MoneyIncomesResourceManager;
import com.evrozo.prime.view.moneyincomes.adapters.viewholder.MoneyIncomesBottomAdapterViewHolder;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoneyIncomesBottomAdapterTest {

    @Test
    public void rowsLackingTheSortedValueKeepOneConsistentPlace() throws Exception {
        // No view is created here, so the null holder and the zero layout id are never used.
        MoneyIncomesBottomAdapter<MoneyIncomesBottomAdapterViewHolder> adapter = new MoneyIncomesBottomAdapter<MoneyIncomesBottomAdapterViewHolder>(
                new Resources(RuntimeEnvironment.getApplication()), new NumberFormatHelper(null)) {
            @Override
            public MoneyIncomesBottomAdapterViewHolder createViewHolderForView(View view) {
                return null;
            }

            @Override
            public int getLayoutByView() {
                return 0;
            }
        };
        // A has pgc 1, netBidV 10 and vol 100. B has netBidV 50 only. C has pgc 3, netBidV 30 and
        // vol 100.
        adapter.setData(Arrays.asList(new Gson().fromJson("[{\"sym\": \"A\", \"pgc\": 1, \"netBidV\": 10, \"vol\": 100},"
                + " {\"sym\": \"B\", \"netBidV\": 50}, {\"sym\": \"C\", \"pgc\": 3, \"netBidV\": 30, \"vol\": 100}]", MoneyIncomesAll[].class)));

        adapter.setSort(MoneyIncomesSortEnum.MONEY_INCOMES);
        // C comes before A on the values both rows have, and B, lacking fields, is placed after
        // them.
        assertEquals(Arrays.asList("C", "A", "B"), symbols(adapter));
        adapter.setSort(MoneyIncomesSortEnum.MONEY_INCOMES);
        // Choosing the same key again reverses the whole order, so B moves to the front. B sits at
        // one end in every order, never between A and C.
        assertEquals(Arrays.asList("B", "A", "C"), symbols(adapter));
        adapter.setSort(MoneyIncomesSortEnum.PERCENT_BID);
        // Switching to another key is expected to give C, A, B again.
        assertEquals(Arrays.asList("C", "A", "B"), symbols(adapter));
    }

    @SuppressWarnings("unchecked")
    private static List<String> symbols(MoneyIncomesBottomAdapter<?> adapter) throws Exception {
        // The field is looked up on MoneyIncomesBottomAdapter itself, not on the anonymous
        // subclass, which declares no fields. Renaming the field breaks this only at run time.
        Field items = MoneyIncomesBottomAdapter.class.getDeclaredField("items");
        items.setAccessible(true);
        List<String> symbols = new ArrayList<>();
        for (MoneyIncomesAll item : (List<MoneyIncomesAll>) items.get(adapter)) symbols.add(item.getSym());
        return symbols;
    }

    /**
     * Answers each overridden getter with an empty string, a null drawable or list, or a zero
     * colour, so the adapter can be built without real resources. The context is still passed to
     * the superclass.
     */
    private static class Resources extends MoneyIncomesResourceManager {
        Resources(Context context) {
            super(context);
        }

        @Override public String getMoneyIncomesDesc() { return ""; }
        @Override public String getTenPeriodDesc() { return ""; }
        @Override public String getHalfAnHourPeriodDesc() { return ""; }
        @Override public String getOneHourPeriodDesc() { return ""; }
        @Override public String getSymbolTypeS() { return ""; }
        @Override public String getSymbolTypeR() { return ""; }
        @Override public String getSymbolTypeV() { return ""; }
        @Override public String getSymbolTypeM() { return ""; }
        @Override public Drawable getDefaultFilter() { return null; }
        @Override public Drawable getSelectedFilter() { return null; }
        @Override public Drawable getActiveUp() { return null; }
        @Override public Drawable getActiveDown() { return null; }
        @Override public Drawable getPassiveDown() { return null; }
        @Override public int getFilterActiveColor() { return 0; }
        @Override public int getFilterPassiveColor() { return 0; }
        @Override public int getFilterActiveTitleColor() { return 0; }
        @Override public int getItemSelectColor() { return 0; }
        @Override public int getItemUnSelectColor() { return 0; }
        @Override public String getInvalidDateStartAfterEndError() { return ""; }
        @Override public String getInvalidDateEndBeforeStartError() { return ""; }
        @Override public String getAllBills() { return ""; }
        @Override public String getFivePeriodDesc() { return ""; }
        @Override public String getFifTeenPeriodDesc() { return ""; }
        @Override public Drawable getPeriodInfoIcon() { return null; }
        @Override public List<Integer> getBuyingColorListItems() { return null; }
        @Override public List<Integer> getSellingColorListItems() { return null; }
        @Override public Drawable getFilterActiveCombox() { return null; }
        @Override public Drawable getFilterPassiveCombox() { return null; }
        @Override public String getStrEnd() { return ""; }
        @Override public String getTopHeaderContainerDesc() { return ""; }
        @Override public String getTopHeader0Desc() { return ""; }
        @Override public String getCompanyBuyDesc() { return ""; }
        @Override public String getCompanySellDesc() { return ""; }
        @Override public String getCompanyNetDiffDesc() { return ""; }
        @Override public int getBuyColor() { return 0; }
        @Override public int getSellColor() { return 0; }
    }
}
