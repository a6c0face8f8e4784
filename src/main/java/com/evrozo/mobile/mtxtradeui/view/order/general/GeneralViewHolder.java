/*
 * Holds the single RecyclerView of the general list layout, looked up by id once the layout has
 * been inflated.
 */
package com.evrozo.mobile.mtxtradeui.view.order.general;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;

import javax.inject.Inject;

public class GeneralViewHolder extends BusinessViewHolder {

    @Inject
    GeneralViewHolder() {
        super();
    }

    @IdRes
    private int getRvGeneralId() {
        return R.id.rvGeneral;
    }

    private RecyclerView rvGeneral;

    @Override
    public void findViews(View view) {
        // findViews must run before getRvGeneral is used, or the getter returns null.
        rvGeneral = view.findViewById(this.getRvGeneralId());
    }

    public RecyclerView getRvGeneral() {
        return rvGeneral;
    }
}
