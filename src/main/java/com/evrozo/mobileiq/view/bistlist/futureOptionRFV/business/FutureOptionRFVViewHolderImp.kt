/*
 * Names the view ids that the shared future/option volume holder looks up: the loader, the
 * recycler view, and the symbol, price, volume and change text views. Each property is a getter
 * that returns the same R.id constant on every read.
 */
package com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business

import com.evrozo.mobile.datatable.ui.futureOptionRFV.ViewHolderFutureOptionRFV
import com.evrozo.mobileiq.R

class FutureOptionRFVViewHolderImp : ViewHolderFutureOptionRFV() {

    override val mtxLoaderViewId: Int get() {
        return R.id.loaderView
    }

    override val tvSymbol: Int get() {
        return R.id.tvSymbol
    }

    override val tvPrice: Int get() {
        return R.id.tvPrice
    }

    override val tvVolume: Int get() {
        return R.id.tvVolume
    }

    override val tvChange: Int get() {
        return R.id.tvChange
    }

    override val recyclerViewId: Int get() {
        return R.id.rvContentItem
    }

}
