/*
 * Shows portfolio positions as a checkable list and keeps each row's checkbox state in its
 * SelectionItem, so getSelectionList can read the current choice back. setData swaps in the list,
 * onBindViewHolder fills a row from its item, and subclasses of the nested holder supply the row's
 * view ids.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class EmptyPortfolioAdapter extends RecyclerView.Adapter<EmptyPortfolioAdapter.EmptyPortfolioAdapterViewHolder> {

    private List<SelectionItem> selectionItems = new ArrayList<>();
    private SymbolManager symbolManager;
    private NumberFormatHelper numberFormatHelper;

    public EmptyPortfolioAdapter(NumberFormatHelper numberFormatHelper, SymbolManager symbolManager) {
        this.numberFormatHelper = numberFormatHelper;
        this.symbolManager = symbolManager;
    }

    /**
     * Only the item's flag changes; the button view is not used, so the row redraws nothing by
     * itself.
     */
    private static void updateItemSelection(SelectionItem selectionItem, CompoundButton buttonView, boolean isChecked) {
        selectionItem.setSelected(isChecked);
    }

    @Override
    public int getItemCount() {
        return selectionItems.size();
    }

    /**
     * Returns a new list of the checked items in display order. It is empty when nothing is
     * checked, which the view treats as an empty selection.
     */
    public List<SelectionItem> getSelectionList() {
        List<SelectionItem> selectedList = new ArrayList<>();
        for (SelectionItem selectionItem : selectionItems) {
            if (selectionItem.isSelected()) {
                selectedList.add(selectionItem);
            }
        }
        return selectedList;
    }

    /**
     * The given list is kept by reference, so descriptions the presenter later writes into its
     * items show up after the next notify.
     */
    public void setData(List<SelectionItem> portfolioList) {
        this.selectionItems = portfolioList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull EmptyPortfolioAdapterViewHolder holder, int position) {

        SelectionItem selectionItem = selectionItems.get(position);

        // Decimal places come from the symbol, so the amount is shown with as many decimals as
        // that symbol uses.
        int fractionCount = symbolManager.getFractionCount(selectionItem.getPositionItem().getSymbol());


        // The listener is set before setChecked so that a recycled holder's old listener cannot
        // write this item's checked state into the item it showed before; the new listener only
        // echoes the item's own flag back.
        holder.cbSelection.setOnCheckedChangeListener((buttonView, isChecked) -> updateItemSelection(selectionItem, buttonView, isChecked));
        holder.tvStock.setText(selectionItem.getPositionItem().getSymbol());
        holder.tvAmount.setText(numberFormatHelper.format(selectionItem.getPositionItem().getAmount(), fractionCount));
        // The available quantity is cast to int, which drops any fraction; for example, 12.7 shows
        // as 12.
        holder.tvCount.setText(String.valueOf((int) selectionItem.getPositionItem().getQtyAvailable()));
        holder.tvStatus.setText(selectionItem.getDescription());
        holder.cbSelection.setChecked(selectionItem.isSelected());

    }

    public static abstract class EmptyPortfolioAdapterViewHolder extends RecyclerView.ViewHolder {

        private MtxTextView tvStock;
        private MtxTextView tvCount;
        private MtxTextView tvAmount;
        private MtxTextView tvStatus;
        private CheckBox cbSelection;

        /**
         * The abstract id methods are called from this constructor, before subclass fields are
         * initialised, so implementations must return constants rather than read their own fields.
         */
        public EmptyPortfolioAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            tvStock = itemView.findViewById(stockViewId());
            tvCount = itemView.findViewById(countViewId());
            tvAmount = itemView.findViewById(amountViewId());
            tvStatus = itemView.findViewById(statusViewId());
            cbSelection = itemView.findViewById(selectionViewId());

        }

        public CheckBox getCbSelection() {
            return cbSelection;
        }

        public MtxTextView getTvAmount() {
            return tvAmount;
        }

        public MtxTextView getTvCount() {
            return tvCount;
        }

        public MtxTextView getTvStatus() {
            return tvStatus;
        }

        public MtxTextView getTvStock() {
            return tvStock;
        }

        protected abstract int selectionViewId();

        protected abstract int statusViewId();

        protected abstract int amountViewId();

        protected abstract int countViewId();

        protected abstract int stockViewId();

    }

}
