/*
 * Gives the library's capital increase view holder the view ids it needs: five data columns, a
 * loader view and the RecyclerView that lists the capital increases.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp

import com.evrozo.mobileiq.R
import com.belmenex.mtxcapitalincreaselibrary.view.MCIViewHolder

class MCIViewHolderImp : MCIViewHolder() {
    /**
     * Resolves to R.id.tvDivisonRate, which is a different id from the R.id.tvDivisionRate used by
     * DividendAdapterImpViewHolder.
     */
    override val tvDivisonRateId: Int get() {
        return R.id.tvDivisonRate
    }

    override val tvDividendId: Int get() {
        return R.id.tvDividend
    }

    override val tvRightsIssueId: Int get() {
        return R.id.tvRightsIssue
    }

    override val tvBonusIssueId: Int get() {
        return R.id.tvBonusIssue
    }

    override val tvDateId: Int get() {
        return R.id.tvDate
    }

    override val loaderViewId: Int get() {
        return R.id.loaderView
    }

    override val rvCapitalIncreaseId: Int get() {
        return R.id.rvCapitalIncrease
    }
}
