/*
 * Plugs the app's own row layout and view holder into the library's landscape adapter base class.
 * The constructor passes the resource manager and number formatter on to the base,
 * createViewHolderForView wraps each item view in an AkdLandscapeAdapterViewHolderImp, and
 * getLayoutByView names R.layout.akd_row_item as the row layout.
 */
package com.evrozo.mobileiq.view.symboldetail.akd.adapter;

import android.view.View;

import com.evrozo.mobile.akdlibrary.view.AkdResourceManager;
import com.evrozo.mobile.akdlibrary.view.adapter.AkdLandscapeAdapter;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobileiq.R;

import org.jetbrains.annotations.NotNull;

public class AkdLandscapeAdapterImp extends AkdLandscapeAdapter<AkdLandscapeAdapterViewHolderImp> {


    public AkdLandscapeAdapterImp(@NotNull AkdResourceManager resourceManager, @NotNull NumberFormatHelper numberFormatHelper) {
        super(resourceManager, numberFormatHelper);
    }

    @NotNull
    @Override
    public AkdLandscapeAdapterViewHolderImp createViewHolderForView(@NotNull View itemView) {
        return new AkdLandscapeAdapterViewHolderImp(itemView);
    }

    @Override
    public int getLayoutByView() {
        return R.layout.akd_row_item;
    }

}
