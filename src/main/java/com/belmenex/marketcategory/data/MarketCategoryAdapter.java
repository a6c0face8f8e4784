/*
 * Shows market categories in a list and sends taps to a listener: a category with subcategories
 * goes to the subcategory callback, and any other goes to the symbol-list callback. Each title is
 * chosen by the upper-cased selected language, falling back to the TR language, and
 * setOnChangeItem replaces the whole data set.
 */
package com.belmenex.marketcategory.data;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.belmenex.dumrul.rest.models.MarketCategory;
import com.belmenex.marketcategory.R;
import com.belmenex.marketcategory.view.interfaces.MarketCategoryAdapterListener;
import com.belmenex.marketcategory.view.viewholder.MarketCategoryAdapterViewHolder;

import java.util.List;

public class MarketCategoryAdapter<VH extends MarketCategoryAdapterViewHolder> extends BusinessAdapter<MarketCategory, VH> {

    private MarketCategoryAdapterListener listener;
    private SelectedLanguageProperty languageProperty;


    public MarketCategoryAdapter(Context context, MarketCategoryAdapterListener listener, SelectedLanguageProperty languageProperty) {
        super(context);
        this.languageProperty = languageProperty;
        this.listener = listener;
    }

    @Override
    public int getViewResByItemType(int i) {
        return R.layout.market_category_item;
    }

    /**
     * Clearing before adding means repeated calls replace the rows rather than append to them;
     * notifyDataSetChanged then redraws every row.
     */
    public void setOnChangeItem(List<MarketCategory> categories) {
        clear();
        addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    public VH getViewHolder(View view) {
        // Always builds a MarketCategoryAdapterViewHolder and casts it to VH without a check.
        return (VH) new MarketCategoryAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final MarketCategory item = getItem(position);
        // The language is read on each bind, so a language change shows up the next time a row is
        // bound.
        holder.tvDesc.setText(item.getTitle(languageProperty.getValue() != null
                ? languageProperty.getValue().getValue().toUpperCase()
                : SelectedLanguageProperty.Language.TR.getValue().toUpperCase()));

        holder.itemView.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A category with an empty subcategory list opens its symbols directly.
                if (item.getSubCategory().size() > 0) {
                    listener.onItemMarketSubCategoryClicked(item, item.getSubCategory());
                } else {
                    listener.onItemMarketCategorySymbolListClicked(item);
                }
            }
        });
    }
}
