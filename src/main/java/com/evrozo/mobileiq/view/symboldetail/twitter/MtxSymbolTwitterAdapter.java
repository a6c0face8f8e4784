/*
 * Adapts the shared symbol Twitter list adapter to this app by giving it the item layout and a
 * view holder type that knows that layout's view ids. The context, image-loading data provider and
 * date formatter go straight to the base adapter.
 */
package com.evrozo.mobileiq.view.symboldetail.twitter;

import android.content.Context;
import android.view.View;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobileiq.R;

import mobile.matriksdata.com.mtxtwitterview.view.symbol.SymbolTwitterViewAdapter;

public class MtxSymbolTwitterAdapter extends SymbolTwitterViewAdapter<MtxSymbolTwitterAdapterViewHolder> {

    public MtxSymbolTwitterAdapter(Context context, DataProvider dataProvider, DateFormatHelper dateFormatHelper) {
        super(context, dataProvider, dateFormatHelper);
    }


    @Override
    public MtxSymbolTwitterAdapterViewHolder getViewHolder(View view) {
        return new MtxSymbolTwitterAdapterViewHolder(view);
    }

    /**
     * The item type is ignored, so every row uses the same layout whatever type the base adapter
     * asks for.
     */
    @Override
    public int getViewResByItemType(int itemType) {
        return R.layout.symbol_twitter_adapter_item;
    }
}
