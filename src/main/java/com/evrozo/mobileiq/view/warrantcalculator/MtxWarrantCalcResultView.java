/*
 * Adapts the shared warrant calculator result view to this app. When the presenter reports an
 * error, it shows a warning dialog. The graph-type picker opens as a snack-style dialog anchored
 * to the bottom, and each cell shows a localized label for its graph type. The base class drives
 * the picker and calls these hooks to get layouts, the theme and cell setup.
 */
package com.evrozo.mobileiq.view.warrantcalculator;

import android.view.Gravity;
import android.view.View;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorGraphType;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultContract;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultView;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultViewHolder;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;

import javax.inject.Inject;

public class MtxWarrantCalcResultView extends WarrantCalculatorResultView<WarrantCalculatorResultViewHolder> {

    @Inject
    public MtxWarrantCalcResultView(WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract presenterContract, WarrantCalculatorResultViewHolder viewHolder) {
        super(presenterContract, viewHolder);
    }

    /**
     * Shows the warning dialog and then hands the exception to the base handler, so the base error
     * handling still runs. The dialog's button only dismisses it.
     */
    @Override
    public void presenterError(InteractionException e) {
        DialogHelpers.showWarnDialog(getContext(), getContext().getString(R.string.warrantCalcServiceError), (dialogInterface, i) -> dialogInterface.dismiss());
        super.presenterError(e);
    }

    @Override
    protected ObjectPicker.Builder configurePicker(ObjectPicker.Builder pickerBuilder) {
        // Anchors the picker to the bottom of the screen. The builder is returned so the base
        // class can keep configuring it.
        return pickerBuilder.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getCellDialogLayoutId() {
        return R.layout.simple_snack_dialog_cell;
    }

    /**
     * Labels are picked by enum position, so the string array must list one entry per
     * WarrantCalculatorGraphType in declaration order. For example, the constant with ordinal 2
     * gets the third array entry. An array shorter than the enum throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onViewCreate(View view, ObjectPicker.SelectionItem selectionItem, ObjectPicker.ObjectPickerDialog pickerDialog) {
        MtxTextView mtxTextView = view.findViewById(R.id.tv_desc);
        WarrantCalculatorGraphType graphType = selectionItem.getItem(WarrantCalculatorGraphType.class);
        mtxTextView.setText(getContext().getResources().getStringArray(R.array.warrantCalcGraphTypeList)[graphType.ordinal()]);
    }

    @Override
    protected int getDialogLayoutId() {
        return R.layout.simple_snack_dialog;
    }

    @Override
    protected int getDialogThemeId() {
        return R.style.DialogSnack;
    }

}
