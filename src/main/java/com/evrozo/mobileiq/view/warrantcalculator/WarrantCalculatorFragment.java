/*
 * Hosts the warrant calculator input screen. It reads the menu entry from its arguments, wires the
 * injected parameter view to the fragment's layout, and opens the result screen as a child once
 * parameters arrive. Object picker callbacks that reach the fragment are passed straight to the
 * view, which holds the picker handling. The menu read in onCreate supplies the title, and that
 * title is also handed on to the result screen.
 */
package com.evrozo.mobileiq.view.warrantcalculator;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class WarrantCalculatorFragment extends BaseFragment implements ObjectPicker.ObjectPickerParent {

    @Inject
    MtxWarrantCalcView warrantCalculatorView;
    @Inject
    TradeMenuManager tradeMenuManager;

    /**
     * Set only in onCreate from the arguments, and read by getTitle.
     */
    private ActionMenu menu;

    @Override
    protected int getLayoutId() {
        return R.layout.warrant_calculator_fragment;
    }

    /**
     * Supplies the child fragment manager and the loader view before calling onViewCreated on the
     * container. It then registers the listener whose bundle is passed to openResultScreen.
     */
    @Override
    protected void refreshChildActivityState(View viewRoot) {
        super.refreshChildActivityState(viewRoot);
        warrantCalculatorView.setFragmentManager(getChildFragmentManager());
        warrantCalculatorView.setMtxLoaderView(viewRoot.findViewById(R.id.loaderView));
        warrantCalculatorView.onViewCreated(viewRoot.findViewById(R.id.rlWcContainer));
        warrantCalculatorView.setCalculationParamsListener(this::openResultScreen);
    }

    /**
     * Reuses the received bundle and adds this screen's title to it, so the result screen opens
     * with the same title.
     */
    private void openResultScreen(Bundle openingBundle) {
        startChildActivity(WarrantCalculatorResultFragment.class, WarrantCalculatorResultFragment.getOpeningBundle(openingBundle, this.getTitle()));
    }

    /**
     * The title comes from the ActionMenu stored by getOpeningBundle, so it is only meaningful
     * after onCreate has read it.
     */
    @Override
    public String getTitle() {
        return tradeMenuManager.getMenuTitleByLanguage(menu);
    }

    @Override
    public void onButtonClicked(String caller, ObjectPicker.ObjectPickerDialog pickerDialog) {
        warrantCalculatorView.onButtonClicked(caller, pickerDialog);
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog pickerDialog) {
        warrantCalculatorView.onCancel(pickerDialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments built by getOpeningBundle. The cast requires the value stored under
        // MENU_KEY to be an ActionMenu.
        menu = (ActionMenu) getArguments().getSerializable(MenuArgKeys.MENU_KEY);
    }

    @Override
    public void onDestroy() {
        // Releases the view before the base class tears down the fragment.
        warrantCalculatorView.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public void onFilter(View cell, ObjectPicker.SelectionItem selectionItem, String caller, ObjectPicker.ObjectPickerDialog pickerDialog) {
        warrantCalculatorView.onFilter(cell, selectionItem, caller, pickerDialog);
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selectedItems, ObjectPicker.ObjectPickerDialog pickerDialog) {
        warrantCalculatorView.onSelectionCompleted(selectedItems, pickerDialog);
    }

    @Override
    public void onViewCreate(View cell, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog pickerDialog) {
        warrantCalculatorView.onViewCreate(cell, selectionItem, pickerDialog);
    }

    @Override
    public int selectOnFilter(String callerKey, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog pickerDialog) {
        return warrantCalculatorView.selectOnFilter(callerKey, selectionItem, pickerDialog);
    }

    @Override
    public boolean retain() {
        return true;
    }

    /**
     * Builds the arguments this fragment reads in onCreate, storing the menu under the private
     * key.
     */
    public static Bundle getOpeningBundle(ActionMenu menu) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MenuArgKeys.MENU_KEY, menu);
        return bundle;
    }

    private static class MenuArgKeys {
        private static final String MENU_KEY = "WARRANT_MENU";
    }
}
