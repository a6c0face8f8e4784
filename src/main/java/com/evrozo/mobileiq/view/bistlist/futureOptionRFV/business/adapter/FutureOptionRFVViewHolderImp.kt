/*
 * Gives the base row holder the view IDs for the symbol, price, change and volume fields. The base
 * holder works only with these IDs and not with this app's R class.
 */
package com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business.adapter

import android.view.View
import com.evrozo.mobile.datatable.ui.futureOptionRFV.adapter.ViewHolderAdapterFutureOptionRFV
import com.evrozo.mobileiq.R

class FutureOptionRFVViewHolderImp(view: View) : ViewHolderAdapterFutureOptionRFV(view) {
    /**
     * Each getter only returns an ID. These IDs have to name views inside
     * future_option_rvf_view_item, or nothing can be found for them in the row.
     */
    override fun getTvSymbolCode(): Int {
        return R.id.tvSymbol
    }

    override fun getTvPrice(): Int {
        return R.id.tvPrice
    }

    override fun getTvChange(): Int {
        return R.id.tvChange
    }

    override fun getTvVolume(): Int {
        return R.id.tvVolume
    }
}
