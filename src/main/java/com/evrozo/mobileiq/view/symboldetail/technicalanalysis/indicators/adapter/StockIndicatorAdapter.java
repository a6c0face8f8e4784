/*
 * Binds StockIndicator rows to list items showing one name, two formatted numbers and a signal
 * icon. setAdapterData replaces the adapter's own copy of the rows and redraws the whole list.
 * onBindViewHolder fills every view of a row on every bind. onCreateViewHolder inflates the item
 * layout, and ViewHolder keeps its four child views so binding does not search the layout again.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.stock.StockIndicator;

import java.util.ArrayList;
import java.util.List;

public class StockIndicatorAdapter extends RecyclerView.Adapter {
    /**
     * Own copy of the rows, so a later change to the list the caller passed in does not show until
     * setAdapterData is called again.
     */
    private final List<StockIndicator> stockIndicators = new ArrayList<>();
    private final NumberFormatHelper numberFormatHelper;


    public StockIndicatorAdapter(NumberFormatHelper numberFormatHelper) {
        this.numberFormatHelper = numberFormatHelper;

    }

    @Override
    public int getItemCount() {
        return stockIndicators.size();
    }

    /**
     * A null argument is ignored, keeping the previous rows on screen. An empty list clears them.
     */
    public void setAdapterData(List<StockIndicator> stockIndicatorResponse) {
        if (stockIndicatorResponse != null) {
            stockIndicators.clear();
            stockIndicators.addAll(stockIndicatorResponse);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;

        StockIndicator stockIndicatorModel = stockIndicators.get(position);

        // Every branch sets text, including "" for null values, so a recycled row never keeps
        // another row's content.
        if (stockIndicatorModel.getGosterge() != null)
            vh.getTvIndicator().setText(stockIndicatorModel.getGosterge());
        else
            vh.getTvIndicator().setText("");

        // Numbers are passed as doubles to numberFormatHelper.format with the argument 2.
        if (stockIndicatorModel.getOnceki() != null)
            vh.getTvPrevious().setText(numberFormatHelper.format(stockIndicatorModel.getOnceki().doubleValue(), 2));
        else
            vh.getTvPrevious().setText("");

        if (stockIndicatorModel.getSonraki() != null)
            vh.getTvNext().setText(numberFormatHelper.format(stockIndicatorModel.getSonraki().doubleValue(), 2));
        else
            vh.getTvNext().setText("");

        // Matching is exact and case-sensitive: "[sat]" shows icon_hand_red_regular while "[SAT]"
        // shows icon_hand_red_light. A null or unmatched value hides the icon with INVISIBLE,
        // which keeps its space in the row. Each matched branch sets VISIBLE again because a
        // recycled holder may have been hidden.
        if (stockIndicatorModel.getSinyal() == null) {
            vh.getImgSignal().setVisibility(View.INVISIBLE);
        } else if (stockIndicatorModel.getSinyal().equals("[AA]")) {
            vh.getImgSignal().setVisibility(View.VISIBLE);
            vh.getImgSignal().setImageResource(R.drawable.icon_hand_green_dark);
        } else if (stockIndicatorModel.getSinyal().equals("[AS]")) {
            vh.getImgSignal().setVisibility(View.VISIBLE);
            vh.getImgSignal().setImageResource(R.drawable.icon_hand_red_dark);
        } else if (stockIndicatorModel.getSinyal().equals("[no_Signal]")) {
            vh.getImgSignal().setVisibility(View.VISIBLE);
            vh.getImgSignal().setImageResource(R.drawable.icon_accent_question_mark);
        } else if (stockIndicatorModel.getSinyal().equals("[tut_AL]")) {
            vh.getImgSignal().setVisibility(View.VISIBLE);
            vh.getImgSignal().setImageResource(R.drawable.icon_hand_green_light);
        } else if (stockIndicatorModel.getSinyal().equals("[al]")) {
            vh.getImgSignal().setVisibility(View.VISIBLE);
            vh.getImgSignal().setImageResource(R.drawable.icon_hand_green_regular);
        } else if (stockIndicatorModel.getSinyal().equals("[SAT]")) {
            vh.getImgSignal().setVisibility(View.VISIBLE);
            vh.getImgSignal().setImageResource(R.drawable.icon_hand_red_light);
        } else if (stockIndicatorModel.getSinyal().equals("[sat]")) {
            vh.getImgSignal().setVisibility(View.VISIBLE);
            vh.getImgSignal().setImageResource(R.drawable.icon_hand_red_regular);
        } else {
            vh.getImgSignal().setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Passing the parent with attach set to false lets the item take the parent's layout
        // parameters while RecyclerView adds it itself.
        View itemView = inflater.inflate(R.layout.indicator_fragment_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Looks up the four child views once when the holder is created, so binding reuses them
     * instead of searching the item layout each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final MtxTextView indicatorText;
        private final MtxTextView previousText;
        private final MtxTextView nextText;
        private final ImageView signalImage;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            indicatorText = itemView.findViewById(R.id.tvIndicator);
            previousText = itemView.findViewById(R.id.tvPrevious);
            nextText = itemView.findViewById(R.id.tvNext);
            signalImage = itemView.findViewById(R.id.ivSignal);
        }

        public ImageView getImgSignal() {
            return signalImage;
        }

        public MtxTextView getTvIndicator() {
            return indicatorText;
        }

        public MtxTextView getTvNext() {
            return nextText;
        }

        public MtxTextView getTvPrevious() {
            return previousText;
        }
    }
}
