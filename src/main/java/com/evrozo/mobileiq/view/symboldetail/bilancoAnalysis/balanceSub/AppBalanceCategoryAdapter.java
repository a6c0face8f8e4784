/*
 * Plugs this app's category row layouts and view holder into the shared expandable balance
 * adapter. It is built by injection with a context and a number formatter. Item types 0, 1 and 2
 * pick the main category, category item and sub item layouts.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub;

import android.content.Context;
import android.view.View;

import com.evrozo.balance.view.category.BalanceExpandableAdapter;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class AppBalanceCategoryAdapter  extends BalanceExpandableAdapter<AppBalanceCategoryViewHolder> {
    @Inject
    AppBalanceCategoryAdapter(Context context, NumberFormatHelper numberFormatHelper)  {
        super(context, numberFormatHelper);
    }

    @Override
    public AppBalanceCategoryViewHolder getViewHolder(View view) {
        return new AppBalanceCategoryViewHolder(view);
    }

    @Override
    public int getViewResByItemType(int itemType) {
        switch(itemType){
            case 0 :
                return R.layout.balance_view_main_category;
            case 1 :
                return R.layout.balance_view_category_item;
            case 2 :
                return R.layout.balance_category_sub_item;
            // Item types outside 0 to 2 return 0, which names no layout resource.
            default :
                return 0;
        }
    }
}
