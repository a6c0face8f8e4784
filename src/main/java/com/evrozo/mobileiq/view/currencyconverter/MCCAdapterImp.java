/*
 * Gives the converter library's adapter the app's row layout and view holder, and passes the
 * resource manager and number formatter straight to the base class. Each new row view is wrapped
 * in an MCCAdapterViewHolderImp.
 */
package com.evrozo.mobileiq.view.currencyconverter;

import android.view.View;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobileiq.R;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCAdapter;
import com.belmenex.mtxcurrencyconverterlibrary.view.MCCResourceManager;

import org.jetbrains.annotations.NotNull;

public class MCCAdapterImp extends MCCAdapter<MCCAdapterViewHolderImp> {

    public MCCAdapterImp(@NotNull MCCResourceManager resourceManager, @NotNull NumberFormatHelper numberFormatHelper) {
        super(resourceManager, numberFormatHelper);
    }
    @NotNull
    @Override
    public MCCAdapterViewHolderImp createViewHolderForView(@NotNull View view) {
        return new MCCAdapterViewHolderImp(view);
    }

    @Override
    public int getLayoutByView() {
        return R.layout.currenct_converter_item;
    }
}
