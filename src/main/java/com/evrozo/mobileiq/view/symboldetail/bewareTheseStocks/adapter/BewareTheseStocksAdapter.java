/*
 * Shows a list of stock rows, each with a name, a signal text and an optional up or down arrow.
 * setAdapterData replaces the held list and redraws it. onCreateViewHolder inflates a row and its
 * ViewHolder looks up the three views once. onBindViewHolder then fills them from the item at that
 * position.
 */
package com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.bewarestocks.BewareTheseStocksItem;

import java.util.ArrayList;
import java.util.List;

public class BewareTheseStocksAdapter extends RecyclerView.Adapter {
    /**
     * Adapter-owned list. setAdapterData copies the caller's elements into it, so later changes to
     * the caller's list do not reach the adapter.
     */
    private List<BewareTheseStocksItem> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder v = (ViewHolder) holder;
        BewareTheseStocksItem item = items.get(position);
        // Every branch sets the text and the arrow state, because rows are recycled and would
        // otherwise keep the values of an earlier item.
        if (item.getHisse() != null) {
            v.getTvTitleStock().setText(item.getHisse());
        } else {
            v.getTvTitleStock().setText("");
        }
        if (item.getSinyal() != null) {
            // The up marker is checked first, so a signal holding both markers shows the up arrow
            // and loses only the up marker. Example: "Buy [↑]" shows "Buy " with the up arrow.
            // replace removes every occurrence of the marker.
            if (item.getSinyal().contains("[\u2191]")) {
                v.getTvDescriptionSignal().setText(item.getSinyal().replace("[\u2191]",""));
                v.getImgArrow().setVisibility(View.VISIBLE);
                v.getImgArrow().setImageResource(R.drawable.bitmap_up_arrow);
            } else if (item.getSinyal().contains("[\u2193]")) {
                v.getTvDescriptionSignal().setText(item.getSinyal().replace("[\u2193]", ""));
                v.getImgArrow().setVisibility(View.VISIBLE);
                v.getImgArrow().setImageResource(R.drawable.bitmap_down_arrow);
            } else {
                v.getTvDescriptionSignal().setText(item.getSinyal());
                // INVISIBLE rather than GONE keeps the arrow's space, so the text does not shift
                // between rows with and without an arrow.
                v.getImgArrow().setVisibility(View.INVISIBLE);
            }
        } else {
            v.getTvDescriptionSignal().setText("");
            v.getImgArrow().setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.beware_these_stocks_item, parent, false);
        return new ViewHolder((itemView));
    }


    /**
     * A null list is ignored and the current rows stay shown. Any other list, even an empty one,
     * replaces all rows and redraws the whole list.
     */
    public void setAdapterData(List<BewareTheseStocksItem> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }


    /**
     * Looks the views up once per row, so binding does no findViewById calls.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {

        private final MtxTextView tvTitleStock;
        private final MtxTextView tvDescriptionSignal;
        private final ImageView imgArrow;


        public ViewHolder(@NonNull View view) {
            super(view);
            tvTitleStock = view.findViewById(R.id.tvTitleStock);
            tvDescriptionSignal = view.findViewById(R.id.tvDescriptionSignal);
            imgArrow = view.findViewById(R.id.imgArrow);
        }

        public ImageView getImgArrow() {
            return imgArrow;
        }

        public MtxTextView getTvDescriptionSignal() {
            return tvDescriptionSignal;
        }

        public MtxTextView getTvTitleStock() {
            return tvTitleStock;
        }
    }
}
