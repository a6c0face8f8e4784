/*
 * Base holder that resolves the title and value text views once, from ids the subclass returns;
 * either stays null when its id is not found in the row.
 */
package com.evrozo.companycard.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class PositionAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @IdRes
    abstract fun getTitleTextViewId(): Int

    @IdRes
    abstract fun getValueTextViewId(): Int

    val titleTextView: MtxTextView? = itemView.findViewById(getTitleTextViewId())
    val valueTextView: MtxTextView? = itemView.findViewById(getValueTextViewId())

}
