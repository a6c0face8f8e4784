/*
 * Contract for a custom detail view: it gives the layout resource for its custom view and the JSON
 * object for the custom detail page.
 */
package com.evrozo.belmenex.symboldetail.ui.interfaces;

import androidx.annotation.LayoutRes;

import com.google.gson.JsonObject;
import com.evrozo.mobile.framework.ui.ViewInterface;

public interface SymbolDetailCustomInterface extends ViewInterface {
    @LayoutRes public abstract int getCustomViewLayout();

    public abstract JsonObject getCustomDetailPageJson();
}
