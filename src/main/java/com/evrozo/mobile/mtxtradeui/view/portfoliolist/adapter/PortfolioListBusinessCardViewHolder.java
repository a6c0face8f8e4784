/*
 * Holds references to the views of one portfolio card row: the nested columns list, a buy/sell
 * button group, a group with reverse and future-close buttons, a stock-close button and two detail
 * images. Every lookup runs once in the constructor, so binding code reads the package-private
 * fields directly. Any id missing from the inflated layout leaves its field null, as findViewById
 * returns null for ids it cannot find.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;

public class PortfolioListBusinessCardViewHolder extends RecyclerView.ViewHolder {
    LinearLayout buySellLayout;
    LinearLayout viopButtonsLayout;
    /**
     * This is the nested list that shows the card's column cells.
     */
    MtxRecyclerView columnsRecyclerView;
    Button buyButton;
    Button sellButton;
    Button reverseButton;
    Button futureCloseButton;
    Button stockCloseButton;
    ImageView symbolDetailImage;
    ImageView itemDetailImage;


    public PortfolioListBusinessCardViewHolder(@NonNull View itemView) {
        super(itemView);
        columnsRecyclerView=itemView.findViewById(R.id.rvPortfoyColumns);
        buySellLayout =itemView.findViewById(R.id.llBuySell);
        viopButtonsLayout=itemView.findViewById(R.id.llViopButtons);
        buyButton=itemView.findViewById(R.id.btnBuy);
        sellButton=itemView.findViewById(R.id.btnSell);
        reverseButton=itemView.findViewById(R.id.btnReverse);
        futureCloseButton=itemView.findViewById(R.id.btnFutureClose);
        stockCloseButton =itemView.findViewById(R.id.btnStockClose);
        symbolDetailImage=itemView.findViewById(R.id.ivSymbolDetail);
        itemDetailImage=itemView.findViewById(R.id.ivItemDetail);

    }
}
