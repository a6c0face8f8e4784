/*
 * Base holder for news rows. Subclasses supply the view ids, and each property looks up its view
 * once, at construction.
 */
package com.evrozo.mobile.newslibrary.ui.news

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class NewsViewAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @IdRes
    abstract fun getLlMainRowId(): Int

    @IdRes
    abstract fun getTvDateHeaderId(): Int

    @IdRes
    abstract fun getTvHourId(): Int

    @IdRes
    abstract fun getTvDateId(): Int

    @IdRes
    abstract fun getTvNewsHeaderId(): Int

    @IdRes
    abstract fun getIvInfoId(): Int

    /**
     * These initialisers run inside this base constructor, before any subclass fields are set, so
     * the id getters must not depend on subclass state. An id that is not found leaves its
     * property null.
     */
    open val llMainRow: LinearLayout? = itemView.findViewById<LinearLayout>(getLlMainRowId())
    open val tvDateHeader: MtxTextView? = itemView.findViewById<MtxTextView>(getTvDateHeaderId())
    open val tvHour: MtxTextView? = itemView.findViewById<MtxTextView>(getTvHourId())
    open val tvDate: MtxTextView? = itemView.findViewById<MtxTextView>(getTvDateId())
    open val tvNewsHeader: MtxTextView? = itemView.findViewById<MtxTextView>(getTvNewsHeaderId())
    open val ivInfo: ImageView? = itemView.findViewById<ImageView>(getIvInfoId())
    /**
     * Not looked up by id here, so it stays null until assigned.
     */
    var tvNext: MtxTextView? = null
}
