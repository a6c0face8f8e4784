/*
 * Tells the shared price alarm holder which view ids in the row hold the symbol, the delete icon
 * and the alarm description.
 */
package com.evrozo.mobileiq.view.alarm.price.adapter

import android.view.View
import com.solrera.mtx_alarm.view.price.adapter.PriceAdapterViewHolder
import com.evrozo.mobileiq.R

class PriceAdapterViewHolderImp(itemView: View) : PriceAdapterViewHolder(itemView) {

    override fun getTvSymbolId(): Int {
        return R.id.tv_symbol
    }

    override fun getSwAlarmId(): Int {
        return 0
    }

    override fun getIvDeleteId(): Int {
        return R.id.iv_delete
    }

    override fun getTvAlarmDescId(): Int {
        return R.id.tv_alarm_desc
    }

}
