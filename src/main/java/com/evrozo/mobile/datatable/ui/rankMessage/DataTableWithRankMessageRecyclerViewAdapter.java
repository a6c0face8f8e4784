/*
 * Abstract RecyclerView adapter for a ranking list. It holds the current Ranker.Symbol rows, looks
 * up the matching MAKSymbol for each row through the symbol manager, and leaves label, value and
 * swipe-action binding to subclasses. setData redraws the whole list or only changed rows, and
 * skips same-size updates while a swipe menu is open. setVolume decides from the user's licences
 * whether the price row is shown.
 */
package com.evrozo.mobile.datatable.ui.rankMessage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.datatable.ui.DataTableView;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.evrozo.radix.messages.Ranker;
import com.belmenex.bridgemodule.enums.EnumLicense;
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;

public abstract class DataTableWithRankMessageRecyclerViewAdapter extends RecyclerView.Adapter<DataTableWithRankMessageViewHolder> {

    private SymbolManager symbolManager;
    private UserManager userManager;
    private NumberFormatHelper numberFormatHelper;
    /**
     * Starts empty, so getItemCount is 0 until setData runs; setData keeps the caller's list by
     * reference rather than copying it.
     */
    private List<Ranker.Symbol> symbols = new ArrayList<>();
    private RaisingFallingVolume volume;
    private DataTableView.ViewMode viewMode = DataTableView.ViewMode.LIST;
    /**
     * False while a swipe menu is open, which makes setData ignore updates whose size matches the
     * current list.
     */
    private boolean updatesEnabled = true;
    /**
     * Only setVolume with a share or warrant volume changes this, and any other volume leaves the
     * last value in place.
     */
    private boolean priceRowActive = true;
    private DataTableWithRankMessageView view;

    public DataTableWithRankMessageRecyclerViewAdapter(DataTableWithRankMessageView dataTableWithRankMessageView, SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, UserManager userManager) {
        this.userManager = userManager;
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.view = dataTableWithRankMessageView;
    }

    protected Context getContext() {
        return view.getContext();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 for LIST mode and 1 for any other mode. setViewMode does not notify the adapter,
        // so rows only switch type once a rebind is requested elsewhere.
        if (this.viewMode.equals(DataTableView.ViewMode.LIST))
            return 0;
        return 1;
    }

    @Override
    public int getItemCount() {
        return symbols.size();
    }

    protected DataTableWithRankMessageView getView() {
        return view;
    }

    protected NumberFormatHelper getNumberFormatHelper() {
        return numberFormatHelper;
    }

    public boolean isPriceRowActive() {
        return priceRowActive;
    }

    protected RaisingFallingVolume getVolume() {
        return volume;
    }

    protected SymbolManager getSymbolManager() {
        return symbolManager;
    }

    protected DataTableView.ViewMode getViewMode() {
        return viewMode;
    }

    void setVolume(RaisingFallingVolume volume) {
        this.volume = volume;
        // A null volume throws here, since equals is called on the field just assigned.
        if (this.volume.equals(RaisingFallingVolume.SHARE_VOLUME) || this.volume.equals(RaisingFallingVolume.WARRANT_VOLUME)) {
            priceRowActive = isPriceRowLicensed();
        }
    }

    void setViewMode(DataTableView.ViewMode viewMode) {
        this.viewMode = viewMode;
    }

    public void setData(List<Ranker.Symbol> symbols) {
        // A size change replaces the list and redraws every row. With equal sizes, rows are
        // compared pairwise and only differing positions are notified: for two 10-row lists where
        // only index 3 has a new last price, the only call is notifyItemChanged(3). With equal
        // sizes and updates disabled, the new list is dropped and the old rows stay on screen
        // until a later setData.
        if (this.symbols.size() != symbols.size()) {
            this.symbols = symbols;
            notifyDataSetChanged();
        } else if (updatesEnabled) {
            List<Integer> changedPositions = new ArrayList<>();
            for (int i = 0; i < symbols.size(); i++) {
                if (hasChanged(this.symbols.get(i), symbols.get(i))) {
                    changedPositions.add(i);
                }
            }
            // The list is swapped in before any notification, so rows rebound after
            // notifyItemChanged read the new data.
            this.symbols = symbols;
            for (Integer pos : changedPositions) {
                notifyItemChanged(pos);
            }
        }
    }

    private boolean hasChanged(Ranker.Symbol oldData, Ranker.Symbol newData) {
        // A row counts as changed if its key or any of value, last, price change or additional
        // value differs; other fields of Ranker.Symbol are not compared.
        return !oldData.getKey().equals(newData.getKey()) ||
                oldData.getValue() != newData.getValue() ||
                oldData.getLast() != newData.getLast() ||
                oldData.getPriceChange() != newData.getPriceChange() ||
                oldData.getAdditionalValue() != newData.getAdditionalValue();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull DataTableWithRankMessageViewHolder holder, int position) {
        Ranker.Symbol dataItem = symbols.get(position);

        // Swipe rows take clicks on their content view, and their menu listener stops same-size
        // updates while the menu is open and resumes them when it closes; other rows take clicks
        // on the whole item view.
        if (holder.getMtxSwipeView() != null) {
            holder.getMtxSwipeView().getContentView().setOnClickListener(v -> onSwipeItemClicked(dataItem, v));
            holder.getMtxSwipeView().setMenuListener(new MtxSwipeView.MenuListener() {
                @Override
                public void onMenuOpen() {
                    updatesEnabled = false;
                }

                @Override
                public void onMenuClosed() {
                    updatesEnabled = true;
                }
            });
        } else {
            holder.itemView.setOnClickListener(v -> onRowClicked(dataItem, v));
        }
        // The MAKSymbol is fetched on every bind and passed, with priceRowActive, to each hook;
        // labels are bound before values, and swipe actions last.
        MAKSymbol makSymbol = symbolManager.getSymbol(dataItem.getKey());
        bindRowLabels(holder, dataItem, makSymbol, priceRowActive);
        bindRowValues(holder, dataItem, makSymbol, priceRowActive);
        if (holder.getMtxSwipeView() != null) {
            bindSwipeActions(holder.getMtxSwipeView(), dataItem, makSymbol);
        }
    }

    private void onRowClicked(Ranker.Symbol dataItem, View view) {
        // Both click paths end in the same onItemClicked call on the host view's interface, and
        // the clicked View is not passed on.
        this.view.getViewInterface().onItemClicked(dataItem);
    }

    private void onSwipeItemClicked(Ranker.Symbol dataItem, View v) {
        view.getViewInterface().onItemClicked(dataItem);
    }

    protected abstract void bindSwipeActions(MtxSwipeView swipeView, Ranker.Symbol dataItem, MAKSymbol makSymbol);

    @Override
    public void onViewDetachedFromWindow(@NonNull DataTableWithRankMessageViewHolder holder) {
        if (holder.getMtxSwipeView() != null) {
            // Resets the swipe as the row leaves the window, so a recycled holder is not reused in
            // its swiped state.
            holder.getMtxSwipeView().resetSwipe(false);
        }
    }

    private boolean isPriceRowLicensed() {
        // True with the stock depth licence, or when the user holds neither PD1 nor KD1; for
        // example, a user with PD1 but no stock depth licence gets false.
        return userManager.hasStockDepthLicence() || (!userManager.hasLicence(EnumLicense.PD1) && !userManager.hasLicence(EnumLicense.KD1));
    }

    /**
     * isPriceRowAvailable receives the adapter's current priceRowActive value at bind time.
     */
    protected abstract void bindRowValues(DataTableWithRankMessageViewHolder holder, Ranker.Symbol dataItem, MAKSymbol makSymbol, boolean isPriceRowAvailable);

    protected abstract void bindRowLabels(DataTableWithRankMessageViewHolder holder, Ranker.Symbol dataItem, MAKSymbol makSymbol, boolean isPriceRowAvailable);
}
