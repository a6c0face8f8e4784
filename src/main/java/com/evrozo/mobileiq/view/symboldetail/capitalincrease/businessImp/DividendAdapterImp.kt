/*
 * Reuses the capital increase library's dividend list adapter but builds its rows from this app's
 * capital_increase_view_item layout.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobileiq.R
import com.belmenex.mtxcapitalincreaselibrary.view.DividendAdapter

class DividendAdapterImp(dateFormatUi: String = "dd/MM/yyyy", numberFormatHelper: NumberFormatHelper? = null, formatReplace: Boolean = false) : DividendAdapter(dateFormatUi, numberFormatHelper, formatReplace) {

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DividendViewHolder {
        return DividendAdapterImpViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.capital_increase_view_item
                , parent, false)
        )
    }
}
