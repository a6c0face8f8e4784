/*
 * Adapts the shared warrant calculator parameter view to this app. Errors appear in a warning
 * dialog that can only be dismissed. The symbol picker opens full-screen with a search field, a
 * titled header and a back button. The base class builds the picker through configureSearchView
 * and the layout hooks, and the hosting fragment forwards picker button clicks to onButtonClicked.
 */
package com.evrozo.mobileiq.view.warrantcalculator;

import com.evrozo.mobile.uiframework.dialogs.ObjectPicker;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorContract;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorView;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorViewHolder;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;

import javax.inject.Inject;

public class MtxWarrantCalcView extends WarrantCalculatorView<WarrantCalculatorViewHolder> {

    /**
     * Links the back button registered in configureSearchView to the check in onButtonClicked.
     * Both places must use this same value.
     */
    private static final String BACK_BUTTON_TAG = "BACK_BTN_TAG";

    @Inject
    public MtxWarrantCalcView(WarrantCalculatorContract.WarrantCalculatorPresenterContract warrantCalculatorPresenter, WarrantCalculatorViewHolder viewHolder) {
        super(warrantCalculatorPresenter, viewHolder);
    }

    @Override
    protected void showErrorDialog(String errorMessage) {
        DialogHelpers.showWarnDialog(getContext(), errorMessage, (dialogInterface, i) -> dialogInterface.dismiss());
    }

    /**
     * Only the back button is handled, and clicks with any other tag do nothing. Calling equals on
     * the constant keeps a null tag from throwing.
     */
    @Override
    public void onButtonClicked(String tag, ObjectPicker.ObjectPickerDialog pickerDialog) {
        if (BACK_BUTTON_TAG.equals(tag)) {
            pickerDialog.hideDialog();
        }
    }

    /**
     * Registers the search field, the back button under BACK_BUTTON_TAG, and the header title text
     * on the same builder chain.
     */
    @Override
    protected ObjectPicker.Builder configureSearchView(ObjectPicker.Builder pickerBuilder) {
        return pickerBuilder.setSearchViewId(R.id.tv_search)
                .addButton(R.id.btn_back, BACK_BUTTON_TAG)
                .addTextField(R.id.tv_title, getContext().getString(R.string.symbol_list));
    }

    @Override
    protected int getCellSelectionLayoutId() {
        return R.layout.simple_list_dialog_cell_with_title;
    }

    @Override
    protected int getSelectionWithEditTextLayoutId() {
        return R.layout.simple_list_dialog;
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.Dialog_FullScreen;
    }
}
