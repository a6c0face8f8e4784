/*
 * Binds the prime alarm screen's widgets. Subclasses supply the layout IDs through the abstract
 * members, and findViews looks each one up in the given root view and stores it in a nullable
 * field. The fields stay null until findViews runs. A field is also null when itemView is null or
 * its ID is not in that layout, so callers must null-check every field.
 */
package com.evrozo.prime.view.primealarm

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class PrimeAlarmBusinessViewHolder: BusinessFragmentViewHolder() {

    @IdRes
    abstract fun rvPrimeAlarmId(): Int

    @get:IdRes
    abstract val loaderViewId: Int
    @get:IdRes
    abstract val tvPrimeAlarmCategoryId: Int
    @get:IdRes
    abstract val tvPrimeAlarmSymbolId: Int
    @get:IdRes
    abstract val tvPrimeAddAlarmBtnId: Int

    /**
     * This holds a resource ID, not a view; the view found by it is stored in tvAlarmDeleteAllBtn.
     */
    @get:IdRes
    abstract val alarmDeleteAllBtn: Int

    var loaderView: MtxLoaderView? = null
    var tvPrimeAlarmCategory: MtxTextView? = null
    var tvPrimeAlarmSymbol: MtxTextView? = null
    var tvPrimeAddAlarmBtn: MtxTextView? = null
    var rvPrimeAlarm: RecyclerView? = null
    var tvAlarmDeleteAllBtn: MtxTextView? = null

    override fun findViews(itemView: View?) {
        loaderView = itemView?.findViewById(loaderViewId)
        tvPrimeAlarmCategory = itemView?.findViewById(tvPrimeAlarmCategoryId)
        tvPrimeAlarmSymbol = itemView?.findViewById(tvPrimeAlarmSymbolId)
        tvPrimeAddAlarmBtn = itemView?.findViewById(tvPrimeAddAlarmBtnId)

        rvPrimeAlarm = itemView?.findViewById(rvPrimeAlarmId())
        tvAlarmDeleteAllBtn = itemView?.findViewById(alarmDeleteAllBtn)
    }

}
