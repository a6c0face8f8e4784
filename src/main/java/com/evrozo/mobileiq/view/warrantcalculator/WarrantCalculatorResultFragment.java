/*
 * Hosts the warrant calculator result screen. It keeps the bundle it was opened with and reads its
 * title from that bundle. On each view refresh it hands the bundle to the result view to
 * calculate. Picker callbacks are forwarded to the result view, and the view is released when the
 * fragment's view is destroyed.
 */
package com.evrozo.mobileiq.view.warrantcalculator;

import android.os.Bundle;
import android.view.View;

import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

public class WarrantCalculatorResultFragment extends BaseFragment implements ObjectPicker.ObjectPickerParent {

    @Inject
    MtxWarrantCalcResultView warrantCalculatorResultView;

    private String title;
    /**
     * Holds the calculation parameters and the title key together, as built by getOpeningBundle.
     */
    private Bundle openingArgs;

    @Override
    protected int getLayoutId() {
        return R.layout.warrant_calculator_result_fragment;
    }

    /**
     * The calculation runs after the view is attached to its container. If the fragment had no
     * arguments, openingArgs is null and is passed on as is.
     */
    @Override
    protected void refreshChildActivityState(View viewRoot) {
        super.refreshChildActivityState(viewRoot);
        warrantCalculatorResultView.setFragmentManager(getChildFragmentManager());
        warrantCalculatorResultView.onViewCreated(viewRoot.findViewById(R.id.viewContainer));
        warrantCalculatorResultView.calculate(openingArgs);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void onButtonClicked(String caller, ObjectPicker.ObjectPickerDialog pickerDialog) {
        warrantCalculatorResultView.onButtonClicked(caller, pickerDialog);
    }

    @Override
    public void onCancel(ObjectPicker.ObjectPickerDialog pickerDialog) {
        warrantCalculatorResultView.onCancel(pickerDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both openingArgs and title stay null.
        if (getArguments() != null) {
            openingArgs = getArguments();
            title = openingArgs.getString(TitleArgKeys.TITLE_KEY);
        }
    }

    /**
     * Released in onDestroyView rather than onDestroy, so the view is released each time the
     * fragment's view is destroyed.
     */
    @Override
    public void onDestroyView() {
        warrantCalculatorResultView.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public void onFilter(View cell, ObjectPicker.SelectionItem selectionItem, String caller, ObjectPicker.ObjectPickerDialog pickerDialog) {
        warrantCalculatorResultView.onFilter(cell, selectionItem, caller, pickerDialog);
    }

    @Override
    public void onSelectionCompleted(ArrayList<Object> selectedItems, ObjectPicker.ObjectPickerDialog pickerDialog) {
        warrantCalculatorResultView.onSelectionCompleted(selectedItems, pickerDialog);
    }

    @Override
    public void onViewCreate(View cell, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog pickerDialog) {
        warrantCalculatorResultView.onViewCreate(cell, selectionItem, pickerDialog);
    }

    @Override
    public int selectOnFilter(String callerKey, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog pickerDialog) {
        return warrantCalculatorResultView.selectOnFilter(callerKey, selectionItem, pickerDialog);
    }

    /**
     * Writes the title into the caller's bundle and returns that same bundle, so the calculation
     * parameters and the title travel together. A later call with another title overwrites the
     * key.
     */
    public static Bundle getOpeningBundle(Bundle bundle, String title) {
        bundle.putString(TitleArgKeys.TITLE_KEY, title);
        return bundle;
    }

    private static class TitleArgKeys {
        private static final String TITLE_KEY = "TITLE";
    }

}
