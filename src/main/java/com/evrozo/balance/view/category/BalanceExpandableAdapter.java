/*
 * Shows BalanceCategory items as an expandable tree inside a flat list: tapping a row splices its
 * sub-categories into items right after it, or removes them again. Each bound row gets a click
 * handler that edits items and then refreshes the whole list. Collapsing runs recursively, so
 * expanded descendants leave the list along with the row's children.
 */
package com.evrozo.balance.view.category;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.mtxbussinessinteractions.data.balance.BalanceCategory;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;

public abstract class BalanceExpandableAdapter<VH extends ExpandableAdapterViewHolder> extends BusinessAdapter<BalanceCategory, VH> {

    private NumberFormatHelper numberFormatHelper;

    public BalanceExpandableAdapter(@NonNull Context context, NumberFormatHelper numberFormatHelper) {
        super(context);
        this.numberFormatHelper = numberFormatHelper;
    }

    /**
     * Returns 2 for any sub-category, whatever its children. Otherwise it returns 0 when the
     * sub-category list is non-null and non-empty, and 1 when that list is null or empty; for
     * example, a top-level category with an empty list gets 1.
     */
    @Override
    public int getItemViewType(int position) {


        if (getItem(position).isSubCategory()) {

            return 2;
        }
        else {
            if (getItem(position).getSubBalanceCategory() != null &&
                    !getItem(position).getSubBalanceCategory().isEmpty()) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        final BalanceCategory balanceCategory = getItem(position);

        if (balanceCategory == null) {
            return;
        }

        holder.getTitleTextView().setText(balanceCategory.getDescription());
        holder.getValueTextView().setText(numberFormatHelper.format(balanceCategory.getValue(), 0));

        // The handler keeps the category, not the bound position, and looks up the row's current
        // index at click time, because inserts and removes elsewhere shift positions after
        // binding.
        holder.itemView.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View view) {

                if (!balanceCategory.getExpanded()) {

                    if (balanceCategory.getSubBalanceCategory() != null) {
                        int position = BalanceExpandableAdapter.this.items.indexOf(balanceCategory);

                        // Children go straight after the parent: a parent at index 3 with two
                        // sub-categories puts them at 4 and 5 and moves every later row down by
                        // two.
                        BalanceExpandableAdapter.this.items.addAll(position + 1, balanceCategory.getSubBalanceCategory());
                        balanceCategory.setExpanded(true);
                        BalanceExpandableAdapter.this.notifyDataSetChanged();
                    }
                } else {

                    for (BalanceCategory subCategory : balanceCategory.getSubBalanceCategory()) {
                        if (subCategory.getExpanded()) {
                            collapseSubCategories(subCategory);
                        }
                        BalanceExpandableAdapter.this.items.remove(subCategory);
                    }

                    balanceCategory.setExpanded(false);
                    BalanceExpandableAdapter.this.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Removes all descendant rows of an expanded category depth-first and clears each expanded
     * flag, so nested rows leave items before their parent and a later expansion starts collapsed.
     */
    private void collapseSubCategories(BalanceCategory category) {
        for (BalanceCategory subCategory : category.getSubBalanceCategory()) {
            if (subCategory.getExpanded()) {
                collapseSubCategories(subCategory);
            }
            items.remove(subCategory);
        }
        category.setExpanded(false);
    }
}
