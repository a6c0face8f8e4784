/*
 * Plugs this app's row view holder into the shared balance list adapter. It is built by injection
 * with a context and a number formatter.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.balance.view.BalanceViewAdapter;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class AppBalanceViewAdapter  extends BalanceViewAdapter {
    @Inject
    AppBalanceViewAdapter(Context context, NumberFormatHelper numberFormatHelper)  {
        super(context, numberFormatHelper);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new AppBalanceViewAdapterViewHolder(view);
    }

    @Override
    public int getViewResByItemType(int itemType) {
        // The item type is ignored, so every row inflates the same balance_view_item layout.
        return R.layout.balance_view_item;
    }
}
