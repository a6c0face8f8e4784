/*
 * Holds the header row of the portfolio list. It has five text header cells and previous/next
 * image views, all found once by fixed ids. The constructor is package-private, so only code in
 * this adapter package can create it.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

public class PortfolioListBusinessHeaderViewHolder extends RecyclerView.ViewHolder {
    MtxTextView headerText0;
    MtxTextView headerText1;
    MtxTextView headerText2;
    MtxTextView headerText3;
    MtxTextView headerText4;
    ImageView prevImage;
    ImageView nextImage;
    /**
     * If an id is absent from the inflated layout, its field stays null.
     */
    PortfolioListBusinessHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        headerText0 =itemView.findViewById(R.id.tvHeader0);
        headerText1 =itemView.findViewById(R.id.tvHeader1);
        headerText2 =itemView.findViewById(R.id.tvHeader2);
        headerText3 =itemView.findViewById(R.id.tvHeader3);
        headerText4 =itemView.findViewById(R.id.tvHeader4);
        prevImage=itemView.findViewById(R.id.ivPrev);
        nextImage=itemView.findViewById(R.id.ivNext);

    }
}
