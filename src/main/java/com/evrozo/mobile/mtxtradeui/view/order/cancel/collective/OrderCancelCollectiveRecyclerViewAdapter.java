/*
 * Shows a list of orders as selectable rows for a collective action, with every row selected at
 * first. The constructor seeds selectedPositions with each index, checkbox changes add or remove
 * the row's position, and getSelectedItems maps the set back to items in list order.
 * onBindViewHolder fills each row from its OrderListRowItem and bridge order, picks price decimals
 * and shows different quantity and reference fields for NEW than for other sending types.
 * setResultPage locks the checkboxes once a result is being shown.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.list.models.OrderListRowItem;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OrderCancelCollectiveRecyclerViewAdapter extends BusinessAdapter<OrderListRowItem, OrderCancelCollectiveRecyclerViewAdapter.RowViewHolder> {

    /**
     * Indices into items of the rows that are checked; the bound checkbox state is always read
     * from here.
     */
    private Set<Integer> selectedPositions = new HashSet<>();
    private SymbolManager symbolManager;
    private Company.Column[] columns;
    private NumberFormatHelper numberFormatHelper;
    private OrderSendingType sendingType;

    OrderCancelCollectiveRecyclerViewAdapter(Context context, List<OrderListRowItem> items, OrderSendingType sendingType,
                                             Company.Column[] columns, SymbolManager symbolManager, NumberFormatHelper numberFormatHelper) {
        super(context, items);

        this.columns = columns;
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.sendingType = sendingType;
        // Everything starts selected, so a list of 3 orders begins with {0, 1, 2}.
        for (int i = 0; i < items.size(); i++) {
            selectedPositions.add(i);
        }
    }

    /**
     * Keys on the holder's current adapter position rather than the position captured at bind
     * time, so a recycled holder updates the row it now shows.
     */
    private void onItemChecked(RowViewHolder rowViewHolder, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            selectedPositions.add(rowViewHolder.getAdapterPosition());
        } else {
            selectedPositions.remove(rowViewHolder.getAdapterPosition());
        }
    }

    /**
     * Walks items in order and keeps those whose index is selected, so the result keeps list order
     * and indices past the end are ignored.
     */
    List<OrderListRowItem> getSelectedItems() {
        List<OrderListRowItem> selecteditems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selectedPositions.contains(i)) {
                selecteditems.add(items.get(i));
            }
        }
        return selecteditems;
    }


    @Override
    public int getViewResByItemType(int viewType) {
        return R.layout.order_cancel_collective_item;
    }

    /**
     * When true, bound rows get a disabled checkbox, so the selection can be seen but not changed.
     */
    private boolean resultPage = false;

    public void setResultPage(boolean resultPage) {
        this.resultPage = resultPage;
    }

    @Override
    public RowViewHolder getViewHolder(View view) {
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RowViewHolder rowViewHolder, int position) {

        final OrderListRowItem rowItem = getItem(position);
        final MTXBridgeOrderItem orderItem = rowItem.getMtxBridgeOrderItem();

        // A null symbol falls through to the stock label.
        if (rowItem.getSymbol() != null && rowItem.getSymbol().isWarrant()) {
            rowViewHolder.symbolTypeText.setText(context.getString(R.string.collective_symbol_warrant));
        } else if (rowItem.getSymbol() != null && rowItem.getSymbol().isViop()) {
            rowViewHolder.symbolTypeText.setText(context.getString(R.string.collective_symbol_viop));
        } else {
            rowViewHolder.symbolTypeText.setText(context.getString(R.string.collective_symbol_stock));
        }

        // Any failure in this block is logged and the order fields of this recycled row are
        // cleared, while the type label above and the checkbox below are
        // still applied.
        try {
            rowViewHolder.symbolNameText.setText(orderItem.getSymbol());

            Integer decimalCount = null;

            // Decimal precedence: the LimitPrice column's fraction, then the symbol's nonzero
            // fraction, otherwise 2. A LimitPrice column with fraction 3 formats 12.5 as three
            // decimals; with no such column and a symbol fraction of 0 it uses 2.
            for (Company.Column column1 : columns) {
                // A column with a null field throws here and lands in the catch, clearing the
                // row's order fields.
                if (column1.getField().equals("LimitPrice") && column1.getFraction() != null) {
                    decimalCount = column1.getFraction();
                    break;
                }
            }

            if (decimalCount == null && rowItem.getSymbol() != null && rowItem.getSymbol().getFraction() != 0) {
                decimalCount = rowItem.getSymbol().getFraction();
            }

            if (decimalCount == null && rowItem.getSymbol() != null) {
                if (rowItem.getSymbol().isViop()) {
                    symbolManager.getDefaultVIOPFraction();
                } else {
                    symbolManager.getDefaultISEFraction();
                }
            }

            if (decimalCount == null) {
                decimalCount = 2;
            }

            rowViewHolder.priceText.setText(numberFormatHelper.format(rowItem.getMtxBridgeOrderItem().getLimitPrice(),
                    decimalCount));

            // NEW rows show the ordered quantity and the side description in the reference slot;
            // other types show the remaining quantity and the order ID.
            if (sendingType != null && sendingType == OrderSendingType.NEW) {

                // The cast truncates, so a quantity of 10.7 shows as "10".
                rowViewHolder.amountText.setText(String.valueOf((int) rowItem.getMtxBridgeOrderItem().getOrderQty()));
                rowViewHolder.transactionText.setText(String.format("%s ", context.getString(R.string.str_transaction)));
                rowViewHolder.referenceText.setText(String.valueOf(rowItem.getMtxBridgeOrderItem().getSideDesc()));

            } else {
                rowViewHolder.amountText.setText(String.valueOf((int) rowItem.getMtxBridgeOrderItem().getLeavesQty()));
                rowViewHolder.referenceText.setText(orderItem.getID().getOrderID());
            }

            rowViewHolder.statusText.setText(orderItem.getDescription());

        } catch (Exception e) {
            e.printStackTrace();
            rowViewHolder.symbolNameText.setText("");
            rowViewHolder.priceText.setText("");
            rowViewHolder.amountText.setText("");
            rowViewHolder.transactionText.setText("");
            rowViewHolder.referenceText.setText("");
            rowViewHolder.statusText.setText("");
        }

        if (resultPage) {
            rowViewHolder.selectCheckBox.setEnabled(false);
        }

        // Always set explicitly because holders are recycled and would otherwise keep another
        // row's checked state.
        if (selectedPositions.contains(position)) {
            rowViewHolder.selectCheckBox.setChecked(true);
        } else {
            rowViewHolder.selectCheckBox.setChecked(false);
        }
        // Attached after the checked state is restored, replacing any listener from the holder's
        // earlier binding.
        rowViewHolder.selectCheckBox.setOnCheckedChangeListener((button, isChecked) -> onItemChecked(rowViewHolder, button, isChecked));
    }

    /**
     * Caches the row's views once per inflated layout so binding does no lookups.
     */
    static class RowViewHolder extends RecyclerView.ViewHolder {

        private MtxTextView symbolTypeText;
        private MtxTextView symbolNameText;
        private MtxTextView priceText;
        private MtxTextView transactionText;
        private MtxTextView referenceText;
        private MtxTextView amountText;
        private MtxTextView statusText;
        private CheckBox selectCheckBox;

        RowViewHolder(@NonNull View itemView) {
            super(itemView);

            symbolTypeText = itemView.findViewById(R.id.orderCancelCollectiveItem_textView_symboTypeName);
            symbolNameText = itemView.findViewById(R.id.orderCancelCollectiveItem_textView_symbolName);
            priceText = itemView.findViewById(R.id.orderCancelCollectiveItem_textView_price);
            transactionText = itemView.findViewById(R.id.textView_order_cancel_collective_reference);
            referenceText = itemView.findViewById(R.id.orderCancelCollectiveItem_textView_reference);
            amountText = itemView.findViewById(R.id.orderCancelCollectiveItem_textView_amount);
            statusText = itemView.findViewById(R.id.orderCancelCollectiveItem_textView_status);
            selectCheckBox = itemView.findViewById(R.id.orderCancelCollectiveItem_checkBox_select);
        }
    }
}
