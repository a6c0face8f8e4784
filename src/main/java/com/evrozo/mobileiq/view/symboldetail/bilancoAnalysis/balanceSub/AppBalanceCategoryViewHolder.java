/*
 * Gives the inherited expandable holder the ids of the key and value text views it asks for in
 * each category row.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub;

import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.balance.view.category.ExpandableAdapterViewHolder;
import com.evrozo.mobileiq.R;

public class AppBalanceCategoryViewHolder extends ExpandableAdapterViewHolder {

    public AppBalanceCategoryViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected int getTitleTextViewId() {
        return R.id.tv_balanceview_key;
    }

    @Override
    protected int getValueTextViewId() {
        return R.id.tv_balanceview_value;
    }
}
