/*
 * Configures the converter library's business fragment for this app. It names the presenter,
 * resource manager and view-holder classes the base class works with, supplies the screen layout,
 * and styles the single- and multi-currency pickers. When option rows are filled, the bind methods
 * only write each CurrencyData's code-and-description text into tv_desc. The list adapter is
 * created lazily and reused, and the fragment passes itself as the view contract.
 */
package com.evrozo.mobileiq.view.currencyconverter;

import android.view.View;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyData;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCAdapter;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCAdapterViewHolder;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCBusinessFragment;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCViewContract;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCViewEvents;

import javax.inject.Inject;

import mobile.matriksdata.com.business.BusinessContract;

import org.jetbrains.annotations.NotNull;

@BusinessContract
public class MCCBusinessFragmentImp extends MCCBusinessFragment<MCCResourceManagerImp, MCCBusinessViewHolderImp, MCCViewContract, MCCPresenterImp, MCCViewEvents> implements MCCViewContract {
    @Inject
    NumberFormatHelper numberFormatHelper;

    /**
     * Cached by createAdapter, so repeated calls hand back the same adapter instance.
     */
    private MCCAdapterImp adapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.currency_converter_view;
    }

    @Override
    public void showBusinessAlert(AlertModel alertModel) {

    }

    @Override
    protected Class<MCCPresenterImp> getPresenterClass() {
        return MCCPresenterImp.class;
    }

    @Override
    protected Class<MCCResourceManagerImp> getResourceManagerClass() {
        return MCCResourceManagerImp.class;
    }

    @Override
    protected Class<MCCBusinessViewHolderImp> getViewHolderClass() {
        return MCCBusinessViewHolderImp.class;
    }

    @NotNull
    @Override
    protected ObjectPicker.Builder createCurrencyPickerBuilder() {
        // Starts from the library's picker setup and only adds a title text on R.id.tv_title.
        ObjectPicker.Builder builder = super.createCurrencyPickerBuilder();
        builder.addTextField(R.id.tv_title, getString(R.string.strCurrency));
        return builder;
    }

    @Override
    protected int getCurrencyItemLayout() {
        return R.layout.simple_dialog_5;
    }

    @Override
    protected int getCurrencyFooterLayout() {
        return R.layout.simple_snack_dialog_cell;
    }

    @Override
    protected int getCurrencyStyle() {
        return R.style.DialogSnack;
    }

    @Override
    protected int getMultiCurrencyItemLayout() {
        return R.layout.simple_snack_dialog_with_btn;
    }

    @Override
    protected int getMultiCurrencyStyle() {
        return R.style.DialogSnack;
    }

    @Override
    protected int getMultiCurrencyFooterLayout() {
        return R.layout.cell_simple_dialog_4_with_check;
    }

    @Override
    protected void bindMultiCurrencyOption(@NotNull View itemObject, @NotNull CurrencyData currencyData) {
        // Both bind methods expect the item view to contain an MtxTextView with id tv_desc.
        MtxTextView descriptionView = itemObject.findViewById(R.id.tv_desc);
        descriptionView.setText(currencyData.getCodeAndDesc());
    }

    @Override
    protected void bindCurrencyOption(@NotNull View itemObject, @NotNull CurrencyData currencyData) {
        MtxTextView descriptionView = itemObject.findViewById(R.id.tv_desc);
        descriptionView.setText(currencyData.getCodeAndDesc());
    }

    @NotNull
    @Override
    protected ObjectPicker.Builder createMultiCurrencyPickerBuilder() {
        ObjectPicker.Builder builder = super.createMultiCurrencyPickerBuilder();
        // Adds an OK button on tvSnackDialogButton, identified by the DIALOG_OK key.
        builder.addButton(R.id.tvSnackDialogButton, "DIALOG_OK", getString(R.string.ok));
        return builder;
    }

    @NotNull
    @Override
    protected MCCAdapter<? extends MCCAdapterViewHolder> createAdapter() {
        // Once an adapter exists it is returned as is, so the resource manager and formatter it
        // captured at first creation stay in use.
        if (adapter == null) {
            adapter = new MCCAdapterImp(getResourceManager(), numberFormatHelper);
        }

        return adapter;
    }

    @Override
    protected MCCViewContract getViewContract() {
        // The fragment itself implements MCCViewContract, so the base class receives this instance
        // as the contract.
        return this;
    }
}
