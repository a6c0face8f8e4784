package com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business

import com.evrozo.mobile.datatable.ui.futureOptionRFV.ViewHolderFutureOptionRFV
import com.evrozo.mobileiq.R

/**
 * Maps the shared list's view lookups to ids. All of them must exist in future_option_rvf_view,
 * the layout FutureOptionRFVFragmentImp returns.
 */
class FutureOptionRFVViewHolderImp : ViewHolderFutureOptionRFV() {

    override fun getMtxLoaderViewId(): Int {
        return R.id.loaderView
    }

    override fun getTvSymbol(): Int {
        return R.id.tvSymbol
    }

    override fun getTvPrice(): Int {
        return R.id.tvPrice
    }

    override fun getTvVolume(): Int {
        return R.id.tvVolume
    }

    override fun getTvChange(): Int {
        return R.id.tvChange
    }

    override fun getRecyclerViewId(): Int {
        return R.id.rvContentItem
    }

}
