/*
 * Holds one swipeable portfolio row: a symbol text, an info text, a symbol-info text and four data
 * texts. When the root view is an MtxSwipeView, the constructor first copies menu settings from
 * the given MtxSwipeMenu onto the widget. Only the settings that are present override the widget's
 * own defaults. After that it looks up the text views by id.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.data.MtxSwipeMenu;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

class PortfolioListSwipeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Stays null when the inflated root is not an MtxSwipeView, so code using it must allow for
     * that.
     */
    MtxSwipeView swipeView;
    MtxTextView symbolText;
    MtxTextView infoText;
    MtxTextView symbolInfoText;
    MtxTextView data1Text;
    MtxTextView data2Text;
    MtxTextView data3Text;
    MtxTextView data4Text;
    PortfolioListSwipeViewHolder(@NonNull View itemView,MtxSwipeMenu swipeViewModel) {
        super(itemView);
        if (itemView instanceof MtxSwipeView) {
            swipeView = (MtxSwipeView) itemView;

            // A null menu model or null settings skips all configuration, and the widget keeps its
            // defaults.
            if (swipeViewModel != null && swipeViewModel.getSettings() != null) {
                // Each setting is applied only when it is non-null. Settings that give only a text
                // size change that one property and leave the margin, bold, static size and width
                // as they were.
                if (swipeViewModel.getSettings().getEndMargin() != null)
                    swipeView.setMenuItemEndMargin(swipeViewModel.getSettings().getEndMargin());
                if (swipeViewModel.getSettings().getBold() != null)
                    swipeView.getMenuItemSettings().setBold(swipeViewModel.getSettings().getBold());
                if (swipeViewModel.getSettings().getTextSize() != null)
                    swipeView.getMenuItemSettings().setTextSize(swipeViewModel.getSettings().getTextSize());
                if (swipeViewModel.getSettings().getUseStaticSize() != null)
                    swipeView.getMenuItemSettings().setUseStaticSize(swipeViewModel.getSettings().getUseStaticSize());
                if (swipeViewModel.getSettings().getWidthDP() != null)
                    swipeView.getMenuItemSettings().setWidthDP(swipeViewModel.getSettings().getWidthDP());
            }
        }
        // These lookups run whether or not the root was a swipe view.
        infoText=itemView.findViewById(R.id.tvInfo);
        symbolText =itemView.findViewById(R.id.tvSymbol);
        symbolInfoText=itemView.findViewById(R.id.tvSymbolInfo);
        data1Text=itemView.findViewById(R.id.tvData1);
        data2Text=itemView.findViewById(R.id.tvData2);
        data3Text=itemView.findViewById(R.id.tvData3);
        data4Text=itemView.findViewById(R.id.tvData4);
    }
}
