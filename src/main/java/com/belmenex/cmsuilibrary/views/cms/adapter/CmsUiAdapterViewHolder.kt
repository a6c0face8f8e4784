/*
 * Row holder that looks up its description text view once, at construction, using the id returned
 * by the subclass's getTvDescription.
 */
package com.belmenex.cmsuilibrary.views.cms.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class CmsUiAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val tvDescription: MtxTextView? = view.findViewById(getTvDescription())

    fun tvDescription(): MtxTextView? {
        return tvDescription
    }

    @IdRes
    abstract fun getTvDescription(): Int
}
