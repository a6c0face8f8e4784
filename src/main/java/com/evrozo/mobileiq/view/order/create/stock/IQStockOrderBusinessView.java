/*
 * Stock order entry view that customizes the base view's dialog layouts, colors and button labels,
 * and routes symbol selection to an outside listener. When the presenter asks for the symbol list,
 * it calls openSymbolSelections, and this view forwards that call to the listener set through
 * setIQViewEventListener. Order IDs given to the view go straight to the presenter. On a sell side
 * the view drops a selected symbol that has no entry in the supplied stock quantity map.
 */
package com.evrozo.mobileiq.view.order.create.stock;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.create.stock.StockOrderBusinessView;
import com.evrozo.mobile.uiframework.UISettingsManager;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class IQStockOrderBusinessView extends StockOrderBusinessView<IQStockOrderViewHolder> implements IQStockOrderContract.IQStockOrderViewContract {
    private final IQStockOrderPresenter stockOrderPresenter;
    private IQStockOrderViewEventListener eventListener;
    /**
     * Keyed by symbol; only its keys are read, in setSide, to decide whether a sell keeps the
     * current symbol.
     */
    private Map<String, String> stockQuantityMap;

    @Inject
    public IQStockOrderBusinessView(IQStockOrderViewHolder viewHolder, SystemSettings systemSettings, UISettingsManager settingsManager,
                                    IQStockOrderPresenter presenter) {
        super(viewHolder, systemSettings, settingsManager, presenter);
        this.stockOrderPresenter = presenter;
    }

    @Override
    protected ObjectPicker.Builder createAccountDialogBuilder() {

        // Starts from the base builder and only adds the search field ID, for use with the search
        // layout that getAccountDialogLayout returns.
        ObjectPicker.Builder builder = super.createAccountDialogBuilder();

        builder.setSearchViewId(R.id.et_search_view);
        return builder;
    }

    @Override
    protected int getAccountDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @Override
    protected int getAccountDialogLayout() {
        return R.layout.simple_snack_search_dialog;
    }

    @Override
    protected int getLimitPriceColor() {
        return ContextCompat.getColor(getContext(), R.color.updateColor);
    }

    @Override
    protected int getDefaultPriceColor() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.picker_font);
    }

    @Override
    protected ObjectPicker.Builder createPriceListDialogBuilder() {
        // Adds the same search field as the account dialog, to match the searchable price list
        // layout.
        ObjectPicker.Builder builder = super.createPriceListDialogBuilder();
        builder.setSearchViewId(R.id.et_search_view);
        return builder;
    }

    @Override
    protected int getOrderTimeDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @Override
    protected int getOrderTimeDialogLayout() {
        return R.layout.simple_dialog_3;
    }

    @Override
    protected int getOrderTypeDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @Override
    protected int getOrderTypeDialogLayout() {
        return R.layout.simple_dialog_3;
    }

    @Override
    protected int getPriceListDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @Override
    protected int getPriceListDialogLayout() {
        return R.layout.simple_snack_search_dialog;
    }

    @Override
    protected int getSnackDialogCellLayoutId() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @Override
    protected int getSnackDialogLayoutId() {
        return R.layout.simple_dialog_3;
    }

    @Override
    protected int getTransactionTypeDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @Override
    protected int getTransactionTypeDialogLayout() {
        return R.layout.simple_dialog_3;
    }

    public IQStockOrderPresenter getPresenter() {
        return stockOrderPresenter;
    }

    @Override
    public void hideTotalAmount() {
        if (nonNull(getViewHolder().getvTotalAmount())) {
            getViewHolder().getvTotalAmount().setVisibility(View.GONE);
        }
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selectedObject, ObjectPicker.ObjectPickerDialog dialog) {
        super.onSelectionCompleted(selectedObject, dialog);

        // The search text is cleared only for the price list dialog, and only after the base has
        // handled the selection.
        if (dialog.getDialogTag().equals("PriceListDialog")) {
            dialog.clearSearch();
        }
    }

    @Override
    public void openSymbolSelections() {
        // With no listener set, a request for the symbol list is dropped without any effect.
        if (eventListener != null) {
            eventListener.openSelectSymbolList();
        }
    }

    public void setIQViewEventListener(IQStockOrderViewEventListener viewEventListener) {
        // Registers the listener with the base for the shared events and keeps a typed copy for
        // openSelectSymbolList; calling setViewEventListener alone would leave symbol selection
        // unwired.
        setViewEventListener(viewEventListener);
        this.eventListener = viewEventListener;
    }

    /**
     * Both IDs are only held by the presenter and written into the order item it builds, so they
     * must be set before that item is built.
     */
    public void setMainOrderId(String orderId) {
        stockOrderPresenter.setMainOrderId(orderId);
    }

    public void setOrderId(String orderId) {
        stockOrderPresenter.setOrderId(orderId);
    }

    @Override
    public void setSide(EnumTransactionSide side) {
        super.setSide(side);
        // Buy sets the buy label; any other side sets the sell label and may clear the symbol.
        if (side == EnumTransactionSide.Buy) {
            ((MtxTextView) getViewHolder().getBtnDone()).setText(getContext().getString(R.string.str_stock_order_buy));
        } else {
            ((MtxTextView) getViewHolder().getBtnDone()).setText(getContext().getString(R.string.str_stock_order_sell));
            String symbol = getPresenter().getSelectedSymbol();
            // Requires setStockQuantityMap to have been called, because the map is read without a
            // null check. Example: a selected symbol ABC with map keys {XYZ} clears the selection,
            // while an empty or null symbol is left as it is.
            if (symbol != null && !symbol.isEmpty() && !stockQuantityMap.containsKey(symbol)) {
                getPresenter().clearSelectedSymbol();
            }
        }
    }

    public void setStockQuantityMap(Map<String, String> stockQuantityMap) {
        this.stockQuantityMap = stockQuantityMap;
    }

    @Override
    public void setSymbolList(List<String> list) {

        // Before the base fills the list, the current selection becomes both the focused item and
        // the initial item of the symbol dialog; with no dialog or no selection this step is
        // skipped.
        if (getSymbolListDialog() != null && stockOrderPresenter.getSelectedSymbol() != null && !stockOrderPresenter.getSelectedSymbol().isEmpty()) {
            getSymbolListDialog().setFocusedItem(stockOrderPresenter.getSelectedSymbol());
            getSymbolListDialog().setInitialItems(new String[]{stockOrderPresenter.getSelectedSymbol()});
        }

        super.setSymbolList(list);
    }

    @Override
    public void showTotalAmount() {
        if (nonNull(getViewHolder().getvTotalAmount())) {
            getViewHolder().getvTotalAmount().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds openSelectSymbolList to the base events, so the host and not this view opens symbol
     * selection.
     */
    public interface IQStockOrderViewEventListener extends OrderBusinessView.ViewEventListener {

        void openSelectSymbolList();
    }
}
