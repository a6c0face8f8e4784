/*
 * Finds and keeps the category screen's RecyclerView for the business view.
 */
package com.belmenex.marketcategory.view.viewholder;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.belmenex.marketcategory.R;

import javax.inject.Inject;

public class MarketCategoryViewHolder extends BusinessViewHolder {
    private RecyclerView recyclerView;

    @Inject
    MarketCategoryViewHolder() {
    }

    @Override
    public void findViews(View view) {
        // The RecyclerView is only available after this runs; getRvMarketCategory returns null
        // before then.
        recyclerView = (RecyclerView) view.findViewById(R.id.rvMarketCategory);
    }

    @IdRes
    public int getRvMarketCategoryId() {
        return R.id.rvMarketCategory;
    }

    public RecyclerView getRvMarketCategory() {
        return recyclerView;
    }
}
