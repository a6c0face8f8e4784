/*
 * Callbacks the company swap analysis screen must provide: opening agent selection, showing date
 * pickers and alerts, and supplying direction icons.
 */
package com.belmenex.swapanalysislibrary.ui.company;

import android.graphics.drawable.Drawable;

import com.evrozo.mobile.framework.ui.ViewInterface;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel;

public interface CompanySwapAnalysisViewInterface extends ViewInterface {
    void openAgentSelection();

    void showDatePicker(DatePickerModel datePickerModel);

    void showAlert(AlertModel alertModel);

    /**
     * Only an active up icon is required; unlike the down direction, the up direction has no
     * passive counterpart.
     */
    Drawable getActiveIconUp();

    Drawable getActiveIconDown();

    Drawable getPassiveIconDown();


}
