/*
 * Shows a list of stock information rows, each with a title and a formatted numeric value, in a
 * RecyclerView. Callers hand a whole list to setAdapterData. The adapter copies that list into its
 * own list and redraws every row. onCreateViewHolder inflates one row layout and wraps it in the
 * nested ViewHolder, and onBindViewHolder fills that holder's two text views for the item at the
 * given position.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.stock.StockInformation;

import java.util.ArrayList;
import java.util.List;

public class StockInformationAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list. It starts empty and is only replaced in bulk by setAdapterData,
     * so getItemCount reports 0 until data arrives.
     */
    private final List<StockInformation> items;
    private final NumberFormatHelper numberFormatHelper;

    public StockInformationAdapter(NumberFormatHelper numberFormatHelper) {
        this.items = new ArrayList<>();
        this.numberFormatHelper = numberFormatHelper;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerViewHolder, int position) {

        ViewHolder viewHolder = (ViewHolder) recyclerViewHolder;

        StockInformation stockInformation = items.get(position);

        // Bound views are reused, so each branch must set text; leaving a null case untouched
        // would show the previous row's title.
        if (stockInformation.getBaslik() != null)
            viewHolder.getTvTitle().setText(stockInformation.getBaslik());
        else
            viewHolder.getTvTitle().setText("");

        // The value is shown with two fraction digits. A null title or value clears its text.
        if (stockInformation.getDeger() != null)
            viewHolder.getTvValue().setText(numberFormatHelper.format(stockInformation.getDeger().doubleValue(), 2));
        else
            viewHolder.getTvValue().setText("");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; true would add it
        // twice.
        View listItem = inflater.inflate(R.layout.stock_info_and_commentary_fragment_item, parent, false);

        return new ViewHolder(listItem);
    }

    /**
     * A null list is ignored and keeps the current rows. Otherwise the elements are copied in, so
     * later changes to the caller's list don't reach the adapter until it is passed in again, and
     * every row is rebound.
     */
    public void setAdapterData(List<StockInformation> stockInformationList) {
        if (stockInformationList != null) {
            items.clear();
            items.addAll(stockInformationList);
            notifyDataSetChanged();
        }
    }


    /**
     * Looks up the title and value views once per row view, so binding needs no repeated
     * findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final MtxTextView titleView;
        private final MtxTextView valueView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvTitle);
            valueView = itemView.findViewById(R.id.tvValue);
        }

        public MtxTextView getTvTitle() {

            return titleView;
        }

        public MtxTextView getTvValue() {

            return valueView;
        }
    }
}
