/*
 * Holds one category row for the RecyclerView adapter. Its description text and right-hand image
 * are looked up once at construction, so binding can reuse them.
 */
package com.belmenex.marketcategory.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.marketcategory.R;

public class MarketCategoryAdapterViewHolder extends RecyclerView.ViewHolder {
    public MtxTextView tvDesc;
    public ImageView ivRight;

    public MarketCategoryAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
        // Either field is null if the row layout lacks that id.
        tvDesc = itemView.findViewById(R.id.tvDesc);
        ivRight = itemView.findViewById(R.id.ivRight);
    }
}
