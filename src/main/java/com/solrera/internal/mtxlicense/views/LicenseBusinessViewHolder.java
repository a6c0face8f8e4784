/*
 * Holds the license screen's recycler view and empty-state text, which findViews looks up by id.
 * The getters return null until findViews has run on the inflated layout.
 */
package com.solrera.internal.mtxlicense.views;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.solrera.internal.mtxlicense.R;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

public class LicenseBusinessViewHolder extends BusinessViewHolder {

    private RecyclerView recyclerView;

    private MtxTextView noLicenseTextView;

    @Inject
    LicenseBusinessViewHolder() {

    }

    /**
     * Looks up both widgets through the overridable id getters, so a subclass that returns other
     * ids changes which views are found.
     */
    @Override
    public void findViews(View view) {
        recyclerView = view.findViewById(getRecyclerViewId());
        noLicenseTextView = view.findViewById(getNoLicenseTextViewId());
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @IdRes
    protected int getRecyclerViewId() {
        return R.id.reservations_recyclerView;
    }

    public MtxTextView getNoLicenseTextView() {
        return noLicenseTextView;
    }

    @IdRes
    protected int getNoLicenseTextViewId() {
        return R.id.licenseView_textView_noLicenseInfo;
    }

}
