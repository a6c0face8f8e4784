/*
 * Shows a list of symbol strings in a RecyclerView and reports taps on a row to a listener.
 * Subclasses supply the row layout and build the view holder that finds the text view.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class SymbolTagAdapter<VH : SymbolTagAdapterViewHolder> : RecyclerView.Adapter<VH>() {

    private var layoutInflater: LayoutInflater? = null
    private val symbols = mutableListOf<String>()
    private var listener: TagAdapterListener? = null

    override fun getItemCount(): Int = symbols.size

    /**
     * Replaces the whole list and redraws every row, so an empty list clears the view.
     */
    fun setData(symbols: List<String>) {
        this.symbols.clear()
        this.symbols.addAll(symbols)
        notifyDataSetChanged()
    }

    fun setListener(tagAdapterListener: TagAdapterListener) {
        listener = tagAdapterListener
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        holder.tvSymbolTag?.text = symbols[position]
        // Taps do nothing until setListener has been called.
        holder.itemView.setOnClickListener { listener?.onSelectedSymbol(symbols[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The inflater is made from the first parent's context and reused for every later row.
        layoutInflater = layoutInflater ?: LayoutInflater.from(parent.context)
        return createViewHolderForView(layoutInflater!!.inflate(getLayoutByView(), parent, false))
    }

    abstract fun createViewHolderForView(view: View): VH

    @LayoutRes
    abstract fun getLayoutByView(): Int


}
