/*
 * Viop order entry view that reuses the base Viop business view and adds symbol selection through
 * an outside listener. It holds the presenter in two places: here, typed for its extra getters,
 * and in the base. When the presenter's getSymbolList runs, it calls openSymbolSelections, which
 * forwards to the listener registered by setIQViewEventListener. The other overrides give the base
 * dialogs their layouts, colours and search field.
 */
package com.evrozo.mobileiq.view.order.create.viop;

import androidx.core.content.ContextCompat;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxtradeui.view.order.create.base.OrderBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.create.viop.ViopOrderBusinessView;
import com.evrozo.mobile.uiframework.UISettingsManager;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobileiq.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IQViopBusinessView extends ViopOrderBusinessView<IQViopOrderViewHolder> implements IQViopOrderContract.IQViopOrderViewContract{

    /**
     * This is the same object passed to super. It is typed as IQViopOrderPresenter so
     * setSymbolList can read getSelectedSymbol.
     */
    private final IQViopOrderPresenter presenter;
    /**
     * Null until setIQViewEventListener runs; while it is null, openSymbolSelections does nothing.
     */
    private IQViopOrderViewEventListener mEventListener;

    @Inject
    public IQViopBusinessView(IQViopOrderViewHolder viewHolder, SystemSettings systemSettings,
                              UISettingsManager uiSettingsManager, IQViopOrderPresenter presenter) {
        super(viewHolder, systemSettings, uiSettingsManager, presenter);
        this.presenter = presenter;

    }

    public IQViopOrderPresenter getPresenter() {
        return presenter;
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
    protected ObjectPicker.Builder createPriceListDialogBuilder() {
        // The price list, condition price list and account builders each keep the base setup and
        // only set et_search_view as the search view id.
        ObjectPicker.Builder mPriceListDialogBuilder = super.createPriceListDialogBuilder();
        mPriceListDialogBuilder.setSearchViewId(R.id.et_search_view);

        return mPriceListDialogBuilder;
    }

    @Override
    protected ObjectPicker.Builder createConditionPriceListDialogBuilder() {
        ObjectPicker.Builder mConditionPriceListDialogBuilder = super.createConditionPriceListDialogBuilder();
        mConditionPriceListDialogBuilder.setSearchViewId(R.id.et_search_view);

        return mConditionPriceListDialogBuilder;
    }

    @Override
    protected ObjectPicker.Builder createAccountDialogBuilder() {
        ObjectPicker.Builder accountDialogBuilder = super.createAccountDialogBuilder();
        accountDialogBuilder.setSearchViewId(R.id.et_search_view);

        return accountDialogBuilder;
    }

    @Override
    protected int getAccountDialogLayout() {
        return R.layout.simple_snack_search_dialog;
    }

    @Override
    protected int getAccountDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @Override
    protected int getTransactionTypeDialogLayout() {
        return R.layout.simple_dialog_3;
    }

    @Override
    protected int getTransactionTypeDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @Override
    protected int getOrderTypeDialogLayout() {
        return R.layout.simple_dialog_3;
    }

    @Override
    protected int getOrderTypeDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @Override
    protected int getOrderTimeDialogLayout() {
        return R.layout.simple_dialog_3;
    }

    @Override
    protected int getOrderTimeDialogCellLayout() {
        return R.layout.simple_snack_dialog_cell_2;
    }

    @Override
    protected int getLimitPriceColor() {
        // Limit prices use a fixed colour resource, while the default price colour comes from the
        // theme attribute picker_font.
        return ContextCompat.getColor(getContext(), R.color.updateColor);
    }

    @Override
    protected int getDefaultPriceColor() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.picker_font);
    }

    public void setIQViewEventListener(IQViopOrderViewEventListener eventListener) {
        // The same listener is registered with the base for the shared view events. It is also
        // kept here as the IQ type, so openSymbolSelections can call openSelectSymbolList.
        setViewEventListener(eventListener);
        this.mEventListener = eventListener;
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> items, ObjectPicker.ObjectPickerDialog dialog) {
        super.onSelectionCompleted(items, dialog);

        // After the base handles the pick, only the dialog tagged PriceListDialog has its search
        // cleared. The tag must not be null, since equals is called on it.
        if (dialog.getDialogTag().equals("PriceListDialog")) {
            dialog.clearSearch();
        }
    }

    /**
     * openSelectSymbolList is the one listener method this view calls directly.
     */
    public interface IQViopOrderViewEventListener extends OrderBusinessView.ViewEventListener {

        void openSelectSymbolList();

    }

    @Override
    public void openSymbolSelections() {
        if (mEventListener != null) {
            mEventListener.openSelectSymbolList();
        }
    }

    @Override
    public void setSymbolList(List<String> list) {

        // Three checks must all pass before anything is preselected: a dialog exists, and the
        // selected symbol is non-null and non-empty. That symbol then becomes the focused item and
        // the only initial item. This happens before super.setSymbolList passes the list on.
        if (getSymbolListDialog() != null
                && presenter.getSelectedSymbol() != null
                && !presenter.getSelectedSymbol().isEmpty()) {
            getSymbolListDialog().setFocusedItem(presenter.getSelectedSymbol());
            getSymbolListDialog().setInitialItems(new String[]{presenter.getSelectedSymbol()});
        }

        super.setSymbolList(list);
    }

}
