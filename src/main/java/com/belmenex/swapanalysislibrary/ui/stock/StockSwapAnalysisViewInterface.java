/*
 * Callbacks the stock swap analysis screen must provide: symbol selection, date pickers, alerts,
 * direction icons, header colors given as theme attribute ids, and handling the SwapShareModel of
 * a tapped row.
 */
package com.belmenex.swapanalysislibrary.ui.stock;

import android.graphics.drawable.Drawable;

import androidx.annotation.AttrRes;

import com.evrozo.mobile.framework.ui.ViewInterface;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel;
import com.belmenex.swapanalysislibrary.vo.SwapShareModel;

public interface StockSwapAnalysisViewInterface extends ViewInterface {
    void openSymbolSelection();

    void showDatePicker(DatePickerModel datePickerModel);

    void showAlert(AlertModel alertModel);

    Drawable getActiveIconUp();

    Drawable getActiveIconDown();

    Drawable getPassiveIconDown();

    /**
     * Returns a theme attribute id, not a resolved color, so callers must resolve it against the
     * current theme before using it.
     */
    @AttrRes
    int getHeaderActiveColor();

    @AttrRes
    int getHeaderPassiveColor();

    void itemRowClicked(SwapShareModel swapShareModel);
}
