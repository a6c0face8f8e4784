/*
 * Caches the child views of one rank-message row so the adapter can bind it without repeated
 * lookups: four column texts, a description under column 1 and a buy/sell difference image. The
 * constructor resolves each view once from the item view, and the getters return those references.
 * The swipe wrapper is kept only when the row's root is itself an MtxSwipeView.
 */
package com.evrozo.mobile.datatable.ui.rankMessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.datatable.R;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;

public class DataTableWithRankMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null unless the item view root is an MtxSwipeView, so callers of getMtxSwipeView must handle
     * null.
     */
    MtxSwipeView mtxSwipeView;
    TextView column1TextView;
    TextView column1DescTextView;
    TextView column2TextView;
    TextView column3TextView;
    TextView column4TextView;
    ImageView buySellDifferenceImage;


    public DataTableWithRankMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        if (itemView instanceof MtxSwipeView) {
            mtxSwipeView = (MtxSwipeView) itemView;
        }
        // findViewById returns null for an id the inflated row lacks, so any of these fields is
        // null if a row layout leaves that view out.
        column1TextView = itemView.findViewById(R.id.item_data_table_with_rank_message_textview_1);
        column1DescTextView = itemView.findViewById(R.id.item_data_table_with_rank_message_textview_1_desc);
        column2TextView = itemView.findViewById(R.id.item_data_table_with_rank_message_textview_2);
        column3TextView = itemView.findViewById(R.id.item_data_table_with_rank_message_textview_3);
        column4TextView = itemView.findViewById(R.id.item_data_table_with_rank_message_textview_4);
        buySellDifferenceImage = itemView.findViewById(R.id.item_data_table_with_rank_message_buy_sell_difference);
    }

    public TextView getColumn1DescTextView() {
        return column1DescTextView;
    }

    public TextView getColumn1TextView() {
        return column1TextView;
    }

    public TextView getColumn2TextView() {
        return column2TextView;
    }

    public TextView getColumn3TextView() {
        return column3TextView;
    }

    public TextView getColumn4TextView() {
        return column4TextView;
    }

    public ImageView getIvBuySellDifferenceInfo() {
        return buySellDifferenceImage;
    }
    public MtxSwipeView getMtxSwipeView() {
        return mtxSwipeView;
    }
}
