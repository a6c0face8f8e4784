/*
 * Base holder for one row of the calendar list. Subclasses give each child view's id through the
 * abstract getters, and the holder looks up every view once, at construction, so binding a row
 * reads fields instead of searching the view tree. When the row's root is an MtxSwipeView, it is
 * also kept as swipeView.
 */
package com.belmenex.mtxecocalendarlibrary.view

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.uiframework.widgets.MtxImageView
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MECAdapterViewHolder(
    itemView: View,
    mecResourceManager: MECResourceManager
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Holds itemView when it is an MtxSwipeView; any other view type leaves this null.
     */
    val swipeView: MtxSwipeView? = itemView as? MtxSwipeView

    /**
     * Runs before the lookups below, since Kotlin runs init blocks and property initializers in
     * declaration order; rows that are not swipe views skip it through the safe call.
     */
    init {
        swipeView?.setMenuItemEndMargin(0)
    }

    /**
     * These getters are called from this base constructor, before a subclass's own fields are set,
     * so implementations must return fixed ids and not read subclass state.
     */
    @IdRes
    abstract fun getLlContainerId(): Int

    @IdRes
    abstract fun getIvImportanceId(): Int

    @IdRes
    abstract fun getIvCountryFlagId(): Int

    @IdRes
    abstract fun getIvForwardId(): Int

    @IdRes
    abstract fun getTvDateDescId(): Int

    @IdRes
    abstract fun getTvDateTimeId(): Int

    @IdRes
    abstract fun getTvEcoCalendarTitleId(): Int

    @IdRes
    abstract fun getTvPrevValueId(): Int

    @IdRes
    abstract fun getTvExplainValueId(): Int

    @IdRes
    abstract fun getTvExpectedValueId(): Int

    @IdRes
    abstract fun getTvTimeValueId(): Int

    @IdRes
    abstract fun getTvCountryDescId(): Int

    @IdRes
    abstract fun getTvMonthDescId(): Int

    @IdRes
    abstract fun getTvExpandableTitleId(): Int

    //
    // Binding
    //

    val llContainer = itemView.findViewById<LinearLayout>(getLlContainerId())
    /**
     * findViewById returns null for an id missing from itemView, and the platform type lets that
     * null through until the field is first used.
     */
    val ivImportance = itemView.findViewById<MtxImageView>(getIvImportanceId())
    val ivCountryFlag = itemView.findViewById<MtxImageView>(getIvCountryFlagId())
    val ivForward = itemView.findViewById<MtxImageView>(getIvForwardId())
    val tvDateDesc = itemView.findViewById<MtxTextView>(getTvDateDescId())
    val tvDateTime = itemView.findViewById<MtxTextView>(getTvDateTimeId())
    val tvEcoCalendarTitle = itemView.findViewById<MtxTextView>(getTvEcoCalendarTitleId())
    val tvPrevValue = itemView.findViewById<MtxTextView>(getTvPrevValueId())
    val tvExplainValue = itemView.findViewById<MtxTextView>(getTvExplainValueId())
    val tvExpectedValue = itemView.findViewById<MtxTextView>(getTvExpectedValueId())
    val tvTimeValue = itemView.findViewById<MtxTextView>(getTvTimeValueId())
    val tvCountryDesc = itemView.findViewById<MtxTextView>(getTvCountryDescId())
    val tvMonthDesc = itemView.findViewById<MtxTextView>(getTvMonthDescId())
    val tvExpandableTitle = itemView.findViewById<MtxTextView>(getTvExpandableTitleId())
}
