package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp

import com.evrozo.mobileiq.R
import com.belmenex.mtxcapitalincreaselibrary.view.MCIViewHolder

/**
 * Supplies view ids for the library's capital-increase screen. This holder uses tvDivisonRate,
 * unlike tvDivisionRate in the row holder, and each must match its own layout.
 */
class MCIViewHolderImp : MCIViewHolder() {
    override fun getTvDivisonRateId(): Int {
        return R.id.tvDivisonRate
    }

    override fun getTvDividendId(): Int {
        return R.id.tvDividend
    }

    override fun getTvRightsIssueId(): Int {
        return R.id.tvRightsIssue
    }

    override fun getTvBonusIssueId(): Int {
        return R.id.tvBonusIssue
    }

    override fun getTvDateId(): Int {
        return R.id.tvDate
    }

    override fun getLoaderViewId(): Int {
        return R.id.loaderView
    }

    override fun getRvCapitalIncreaseId(): Int {
        return R.id.rvCapitalIncrease
    }
}
