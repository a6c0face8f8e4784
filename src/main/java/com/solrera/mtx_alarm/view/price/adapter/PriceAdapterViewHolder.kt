/*
 * Binds the four widgets of an alarm row, the symbol text, the description text, the delete icon
 * and the switch, by ids that a subclass supplies.
 */
package com.solrera.mtx_alarm.view.price.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxImageView
import com.evrozo.mobile.uiframework.widgets.MtxSwitch
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class PriceAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @IdRes
    abstract fun getTvSymbolId(): Int

    @IdRes
    abstract fun getTvAlarmDescId(): Int

    @IdRes
    abstract fun getIvDeleteId(): Int

    @IdRes
    abstract fun getSwAlarmId(): Int

    var tvSymbol : MtxTextView? = null
    var tvAlarmDesc : MtxTextView? = null
    var ivDelete : MtxImageView? = null
    var swAlarm : MtxSwitch? = null

    /**
     * The abstract getters run during construction, before any subclass fields are initialized.
     * They must therefore return ids that do not depend on subclass state. A missing id leaves its
     * field null.
     */
    init {
        tvSymbol = itemView.findViewById(getTvSymbolId())
        tvAlarmDesc = itemView.findViewById(getTvAlarmDescId())
        ivDelete = itemView.findViewById(getIvDeleteId())
        swAlarm = itemView.findViewById(getSwAlarmId())
    }
}
