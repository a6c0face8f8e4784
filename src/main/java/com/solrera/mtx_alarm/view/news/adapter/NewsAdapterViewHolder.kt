/*
 * Base row holder that looks up its delete icon, symbol text and switch by ids the subclass
 * supplies. The ids are read while this base constructor runs, before subclass fields are set, so
 * the ids should be constants.
 */
package com.solrera.mtx_alarm.view.news.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxImageView
import com.evrozo.mobile.uiframework.widgets.MtxSwitch
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class NewsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @IdRes
    abstract fun getTvSymbolId(): Int

    @IdRes
    abstract fun getIvDeleteId(): Int

    @IdRes
    abstract fun getSwAlarmId(): Int

    /**
     * Each view is null if its id is not in the row layout.
     */
    var ivDelete: MtxImageView? = itemView.findViewById(getIvDeleteId())
    var tvSymbol: MtxTextView? = itemView.findViewById(getTvSymbolId())
    var swAlarm: MtxSwitch? = itemView.findViewById(getSwAlarmId())
}
