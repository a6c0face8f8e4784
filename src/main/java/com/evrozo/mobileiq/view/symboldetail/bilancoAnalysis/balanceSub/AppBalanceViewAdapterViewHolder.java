/*
 * Gives the inherited balance row holder the ids of this app's key and value text views. These
 * differ from the ids the category rows use.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub;

import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.balance.view.BalanceViewAdapterViewHolder;
import com.evrozo.mobileiq.R;

public class AppBalanceViewAdapterViewHolder extends BalanceViewAdapterViewHolder {
    public AppBalanceViewAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected int getTitleTextViewId() {
        return R.id.balanceViewItem_textView_key;
    }

    @Override
    protected int getValueTextViewId() {
        return R.id.balanceViewItem_textView_value;
    }
}
