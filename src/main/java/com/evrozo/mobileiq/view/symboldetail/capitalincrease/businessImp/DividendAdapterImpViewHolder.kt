package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp

import android.view.View
import com.evrozo.mobileiq.R
import com.belmenex.mtxcapitalincreaselibrary.view.DividendAdapter

/**
 * Maps the library's row fields to view ids in capital_increase_view_item. Every id returned here
 * must exist in that layout.
 */
class DividendAdapterImpViewHolder(itemView: View) : DividendAdapter.DividendViewHolder(itemView) {
    override fun getTvDateId(): Int {
        return R.id.tvDate
    }

    override fun getTvDividendId(): Int {
        return R.id.tvDividend
    }

    override fun getTvDivisionRateId(): Int {
        return R.id.tvDivisionRate
    }

    override fun getTvRightsIssueId(): Int {
        return R.id.tvRightsIssue
    }

    override fun getTvBonusIssueId(): Int {
        return R.id.tvBonusIssue
    }
}
