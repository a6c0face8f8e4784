/*
 * Gives the news alarm row base holder the resource ids of the delete icon and symbol text in this
 * app's row layout.
 */
package com.evrozo.mobileiq.view.alarm.news.adapter

import android.view.View
import com.solrera.mtx_alarm.view.news.adapter.NewsAdapterViewHolder
import com.evrozo.mobileiq.R

class NewsAdapterViewHolderImp(itemView: View) : NewsAdapterViewHolder(itemView) {

    override fun getIvDeleteId(): Int {
        return R.id.iv_delete
    }

    override fun getSwAlarmId(): Int {
        return 0;
    }

    override fun getTvSymbolId(): Int {
        return R.id.tv_symbol;
    }
}
