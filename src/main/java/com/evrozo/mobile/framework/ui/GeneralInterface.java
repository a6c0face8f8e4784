package com.evrozo.mobile.framework.ui;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel;
import com.evrozo.mobile.framework.ui.model.progress.ProgressModel;
import com.evrozo.mobile.framework.ui.model.selection.MultiSelectionModel;
import com.evrozo.mobile.framework.ui.model.selection.SelectionModel;

/** Dialogs and indicators a screen can ask its host to show. */
public interface GeneralInterface {
    void showSelectionView(SelectionModel selectionModel);

    void showAlert(AlertModel alertModel);

    void showDatePicker(DatePickerModel datePickerModel);

    void showLoadingView(ProgressModel progressModel);

    void hideLoadingView();

    void showMultiSelectionView(MultiSelectionModel multiSelectionModel);
}
