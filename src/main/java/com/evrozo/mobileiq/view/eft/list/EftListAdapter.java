/*
 * Lists EFT requests in a RecyclerView as swipeable rows. Each row is inflated from
 * eft_list_swipe, and on bind shows the date, bank, formatted amount with currency, and status.
 * Tapping a row's front forwards its item to the view's detailClicked. Rows whose modify option is
 * non-zero also get a swipe cancel action that forwards to cancelClicked. DiffCallBack lets
 * submitList work out the updates by request number.
 */
package com.evrozo.mobileiq.view.eft.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTItem;

public class EftListAdapter extends ListAdapter<MTXBridgeEFTItem, EftListAdapter.ViewHolder> {
    /**
     * Tag under which the cancel action is added to a row's swipe menu.
     */
    public static final String TAG_CANCEL_EFT_REQUEST = "CANCEL_EFT_REQUEST";

    public static class DiffCallBack extends DiffUtil.ItemCallback<MTXBridgeEFTItem> {

        /**
         * Rows are matched by request number, so getRequestNo() must not return null on the old
         * item or equals throws.
         */
        @Override
        public boolean areItemsTheSame(@NonNull MTXBridgeEFTItem oldItem, @NonNull MTXBridgeEFTItem newItem) {
            return oldItem.getRequestNo().equals(newItem.getRequestNo());
        }

        /**
         * Compares only the request number and the modify option. For example, old {no "A1",
         * option 1} against new {"A1", option 0} gives false, so the row rebinds and loses its
         * cancel action. A change to the amount or status alone leaves both values equal and does
         * not rebind.
         */
        @Override
        public boolean areContentsTheSame(@NonNull MTXBridgeEFTItem oldItem, @NonNull MTXBridgeEFTItem newItem) {
            return oldItem.getRequestNo().equals(newItem.getRequestNo()) && oldItem.getModifyOption() == newItem.getModifyOption();
        }
    }

    protected EftListAdapter(Context context, NumberFormatHelper numberFormatHelper,
                             EftListContract.View eftListView) {
        super(new DiffCallBack());
        this.inflater = LayoutInflater.from(context);
        this.numberFormatHelper = numberFormatHelper;
        this.eftListView = eftListView;
    }

    private final LayoutInflater inflater;
    private final NumberFormatHelper numberFormatHelper;
    private final EftListContract.View eftListView;

    private void onDetailClicked(MTXBridgeEFTItem item, View v) {
        eftListView.detailClicked(item);
    }

    private void onCancelClicked(MTXBridgeEFTItem item) {
        eftListView.cancelClicked(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MTXBridgeEFTItem item = getItem(position);
        Context context = holder.itemView.getContext();
        holder.dateView.setText(item.getValor());
        holder.bankView.setText(item.getTargetBankName());

        String amountText = numberFormatHelper.format(item.getAmount(), 2);

        holder.amountView.setText(context.getString(R.string.double_string_with_space, amountText, item.getCurrencyCode()));
        holder.statusView.setText(item.getDescription());
        // The listener is set on every bind because holders are reused. The lambda captures the
        // item currently at this position.
        holder.itemView.findViewById(R.id.llFront).setOnClickListener(v -> onDetailClicked(item, v));

        // Any non-zero value, including a negative one, adds the cancel action, while 0 clears the
        // menu.
        if (item.getModifyOption() != 0) {
            int areaColor = ViewUtil.getAttributeColor(holder.itemView.getContext(), R.attr.swipe_area_bg);
            holder.swipeView.addMenuItem(TAG_CANCEL_EFT_REQUEST, "",
                    R.drawable.close, areaColor, 0, 0,
                    () -> {
                        onCancelClicked(item);
                    });
        } else {
            // Clearing matters because a recycled holder may still carry the cancel item from a
            // row it showed earlier.
            holder.swipeView.clearMenuItems();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the view itself, while parent still supplies
        // the layout params.
        View view = inflater.inflate(R.layout.eft_list_swipe, parent , false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final MtxSwipeView swipeView;
        private final MtxTextView dateView;
        private final MtxTextView bankView;
        private final MtxTextView amountView;
        private final MtxTextView statusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast throws ClassCastException unless the root of eft_list_swipe is an
            // MtxSwipeView.
            swipeView = (MtxSwipeView) itemView;
            dateView = itemView.findViewById(R.id.tvEftDate);
            bankView = itemView.findViewById(R.id.tvBank);
            amountView = itemView.findViewById(R.id.tvAmount);
            statusView = itemView.findViewById(R.id.tvStatus);
            swipeView.setMenuItemEndMargin(0);
        }
    }
}
