/*
 * Ties the library adapter AdapterFutureOptionRFV to this app by supplying the row layout resource
 * and a factory for this module's row holder type.
 */
package com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business.adapter

import android.view.View
import com.evrozo.mobile.datatable.ui.futureOptionRFV.adapter.AdapterFutureOptionRFV
import com.evrozo.mobileiq.R

class FutureOptionRFVAdapterImp : AdapterFutureOptionRFV<FutureOptionRFVViewHolderImp>() {
    /**
     * Returns a layout resource ID rather than a View, so future_option_rvf_view_item has to exist
     * in this module's resources.
     */
    override fun getIdLayoutByView(): Int {
        return R.layout.future_option_rvf_view_item
    }

    override fun createViewHolderForView(view: View): FutureOptionRFVViewHolderImp {
        return FutureOptionRFVViewHolderImp(view)
    }
}
