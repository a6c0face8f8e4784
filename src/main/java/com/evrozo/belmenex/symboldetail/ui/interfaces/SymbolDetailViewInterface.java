/*
 * Contract for the main symbol detail view: it gives the detail page JSON, the row item layout, a
 * column count and a maximum per page, and shows alerts from an AlertModel.
 */
package com.evrozo.belmenex.symboldetail.ui.interfaces;

import androidx.annotation.LayoutRes;

import com.google.gson.JsonObject;
import com.evrozo.mobile.framework.ui.ViewInterface;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;

public interface SymbolDetailViewInterface extends ViewInterface {
    public abstract JsonObject getDetailPageJson();

    @LayoutRes int getRowItemLayout();

    int getColumnCount();

    int getMaxDataPerPage();

    void showAlert(AlertModel alertModel);
}
