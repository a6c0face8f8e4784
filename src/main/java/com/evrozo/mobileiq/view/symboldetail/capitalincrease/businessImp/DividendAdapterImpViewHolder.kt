/*
 * Gives the library's dividend row holder this app's view ids for the date, dividend, division
 * rate, rights issue and bonus issue columns. DividendAdapterImp builds it over
 * capital_increase_view_item rows, so these ids are expected to exist there.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp

import android.view.View
import com.evrozo.mobileiq.R
import com.belmenex.mtxcapitalincreaselibrary.view.DividendAdapter

class DividendAdapterImpViewHolder(itemView: View) : DividendAdapter.DividendViewHolder(itemView) {
    override val tvDateId: Int get() {
        return R.id.tvDate
    }

    override val tvDividendId: Int get() {
        return R.id.tvDividend
    }

    override val tvDivisionRateId: Int get() {
        return R.id.tvDivisionRate
    }

    override val tvRightsIssueId: Int get() {
        return R.id.tvRightsIssue
    }

    override val tvBonusIssueId: Int get() {
        return R.id.tvBonusIssue
    }
}
