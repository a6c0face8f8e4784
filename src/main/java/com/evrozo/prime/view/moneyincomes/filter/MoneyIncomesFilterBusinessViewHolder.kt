/*
 * Holds the filter screen's views: the period, symbol type, add and cancel buttons, the start
 * date, end date and "with" labels, a double date picker, and the description and title texts. A
 * subclass gives each view's id, and findViews looks all of them up in the given root. Unlike the
 * adapter holders, nothing is looked up during construction, so every field stays null until
 * findViews runs.
 */
package com.evrozo.prime.view.moneyincomes.filter

import android.view.View
import androidx.annotation.IdRes
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxDoubleDatePicker
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MoneyIncomesFilterBusinessViewHolder : BusinessFragmentViewHolder() {
    
    /**
     * Unlike the adapter holders, these ids are read only inside findViews, after construction, so
     * overrides may use subclass fields.
     */
    @get:IdRes
    abstract val btnPeriodOptionId: Int
    @get:IdRes
    abstract val btnMoneyDoublePickerId: Int
    @get:IdRes
    abstract val btnSymbolTypesOptionId: Int
    @get:IdRes
    abstract val btnFilterAddId: Int
    @get:IdRes
    abstract val btnCancelId: Int
    @get:IdRes
    abstract val tvDdPickerStartDateId: Int
    @get:IdRes
    abstract val tvDdPickerEndDateId: Int
    @get:IdRes
    abstract val tvDdPickerWithId: Int
    @get:IdRes
    abstract val vMoneyDoublePickerId: Int
    @get:IdRes
    abstract val tvPeriodDescId: Int
    @get:IdRes
    abstract val tvSymbolTypeDescId: Int
    @get:IdRes
    abstract val tvPeriodTitleId: Int
    @get:IdRes
    abstract val tvDateRangeTitleId: Int
    
    /**
     * Null until findViews runs, and also null if the root has no view with btnPeriodOptionId; the
     * same holds for each view field below.
     */
    var btnPeriodOption: View? = null
    var btnMoneyDoublePicker: View? = null
    var btnSymbolTypesOption: View? = null
    var btnFilterAdd: View? = null
    var btnCancel: View? = null
    var tvDdPickerStartDate: MtxTextView? = null
    var tvDdPickerEndDate: MtxTextView? = null
    var tvDdPickerWith: MtxTextView? = null
    var vMoneyDoublePicker: MtxDoubleDatePicker? = null
    var tvPeriodDesc: MtxTextView? = null
    var tvSymbolTypeDesc: MtxTextView? = null
    var tvPeriodTitle: MtxTextView? = null
    var tvDateRangeTitle: MtxTextView? = null
    
    /**
     * Each call overwrites all thirteen fields. A null itemView sets every field to null, and a
     * missing id sets only its own field to null.
     */
    override fun findViews(itemView: View?) {
        btnPeriodOption = itemView?.findViewById(btnPeriodOptionId)
        btnMoneyDoublePicker = itemView?.findViewById(btnMoneyDoublePickerId)
        btnSymbolTypesOption = itemView?.findViewById(btnSymbolTypesOptionId)
        btnFilterAdd = itemView?.findViewById(btnFilterAddId)
        btnCancel = itemView?.findViewById(btnCancelId)
        tvDdPickerStartDate = itemView?.findViewById(tvDdPickerStartDateId)
        tvDdPickerEndDate = itemView?.findViewById(tvDdPickerEndDateId)
        tvDdPickerWith = itemView?.findViewById(tvDdPickerWithId)
        vMoneyDoublePicker = itemView?.findViewById(vMoneyDoublePickerId)
        tvPeriodDesc = itemView?.findViewById(tvPeriodDescId)
        tvSymbolTypeDesc = itemView?.findViewById(tvSymbolTypeDescId)
        tvPeriodTitle = itemView?.findViewById(tvPeriodTitleId)
        tvDateRangeTitle = itemView?.findViewById(tvDateRangeTitleId)
    }
    
}
