/*
 * Screen-level holder for the calendar fragment, keeping the loader, list, period texts, filter
 * and sort controls and the two-date picker. Unlike the row holder, it does not look up views on
 * construction; findViews fills every property from the given root. All of them stay null until it
 * runs, and they remain null when the root is null or an id is absent. Subclasses only supply the
 * ids.
 */
package com.belmenex.mtxecocalendarlibrary.view

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxDoubleDatePicker
import com.evrozo.mobile.uiframework.widgets.MtxImageView
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MECBusinessViewHolder : BusinessFragmentViewHolder() {

    //
    // Binding
    //

    var loaderView: MtxLoaderView? = null
        /**
         * The private setters leave findViews as the only writer, so outside code can read these
         * properties but must null-check them.
         */
        private set
    var rvEcoCalendar: RecyclerView? = null
        private set
    var llPeriod: LinearLayout? = null
        private set
    var llFilter : LinearLayout? = null
        private set
    var btnFilterDelete : View? = null
        private set
    var ivFilter : MtxImageView? = null
        private set
    var ivSort : MtxImageView? = null
        private set
    var vDoubleDatePicker: MtxDoubleDatePicker? = null
        private set
    var tvToday: MtxTextView? = null
        private set
    var tvTomorrow: MtxTextView? = null
        private set
    var tvThisWeek: MtxTextView? = null
        private set
    var tvNextWeek: MtxTextView? = null
        private set
    var tvThisMonth: MtxTextView? = null
        private set
    var tvNextMonth: MtxTextView? = null
        private set
    var tvDdPickerStartDate: MtxTextView? = null
        private set
    var tvDdPickerEndDate: MtxTextView? = null
        private set

    //
    // Ids
    //

    @IdRes
    abstract fun getLoaderViewId(): Int

    /**
     * Like every id getter here, this is read only inside findViews, after the subclass is built,
     * so it may depend on subclass state.
     */
    @IdRes
    abstract fun getRvEcoCalendarId(): Int

    @IdRes
    abstract fun getLlPeriodId(): Int

    @IdRes
    abstract fun getLlFilterId() : Int

    @IdRes
    abstract fun getBtnFilterDeleteId() : Int

    @IdRes
    abstract fun getIvFilterId() : Int

    @IdRes
    abstract fun getIvSortId() : Int

    @IdRes
    abstract fun getTvTodayId(): Int

    @IdRes
    abstract fun getTvTomorrowId(): Int

    @IdRes
    abstract fun getTvThisWeekId(): Int

    @IdRes
    abstract fun getTvNextWeekId(): Int

    @IdRes
    abstract fun getTvThisMonthId(): Int

    @IdRes
    abstract fun getTvNextMonthId(): Int

    @IdRes
    abstract fun getVDoubleDatePickerId(): Int

    @IdRes
    abstract fun getTvDdPickerStartDateId(): Int

    @IdRes
    abstract fun getTvDdPickerEndDateId(): Int

    //
    // Views
    //

    override fun findViews(itemView: View?) {
        loaderView = itemView?.findViewById(getLoaderViewId())
        // The lookup is typed as MtxRecyclerView while the property keeps the wider RecyclerView
        // type, so callers see only RecyclerView members.
        rvEcoCalendar = itemView?.findViewById<MtxRecyclerView>(getRvEcoCalendarId())
        llPeriod = itemView?.findViewById(getLlPeriodId())
        llFilter = itemView?.findViewById(getLlFilterId())
        btnFilterDelete = itemView?.findViewById(getBtnFilterDeleteId())
        ivFilter = itemView?.findViewById(getIvFilterId())
        ivSort = itemView?.findViewById(getIvSortId())
        tvToday = itemView?.findViewById(getTvTodayId())
        tvTomorrow = itemView?.findViewById(getTvTomorrowId())
        tvThisWeek = itemView?.findViewById(getTvThisWeekId())
        tvNextWeek = itemView?.findViewById(getTvNextWeekId())
        tvThisMonth = itemView?.findViewById(getTvThisMonthId())
        tvNextMonth = itemView?.findViewById(getTvNextMonthId())
        tvDdPickerStartDate = itemView?.findViewById(getTvDdPickerStartDateId())
        tvDdPickerEndDate = itemView?.findViewById(getTvDdPickerEndDateId())
        // Each lookup reads only itemView and its own id, so the order of these assignments has no
        // effect; the picker and its start and end date texts are found separately.
        vDoubleDatePicker = itemView?.findViewById(getVDoubleDatePickerId())
    }
}
