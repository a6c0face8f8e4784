/*
 * Shows a fixed A to Z strip in which the tapped letter is drawn in bold and reported to a
 * listener. Binding compares each position with selectedPosition to choose the typeface. A tap
 * first notifies the listener, then moves the selection and rebinds every row, so the previously
 * tapped letter goes back to normal weight.
 */
package com.evrozo.mobile.symbolselectionlibrary.view.adapters.alpha

import android.content.Context
import android.graphics.Typeface

import com.evrozo.mobile.framework.ui.BusinessAdapter

abstract class AlphabeticAdapter<VH : AlphabeticAdapterViewHolder>(
    context: Context
) : BusinessAdapter<String, VH>(context) {

    interface SectionIndexClickListener {
        fun onItemClick(character: String)
    }

    private var sectionIndexClickListener: SectionIndexClickListener? = null
    /**
     * Starts at 0, so "A" is bold before any tap.
     */
    private var selectedPosition = 0
    private var alphabetList = arrayListOf<String>(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )

    private fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Always 26, the size of alphabetList.
     */
    override fun getItemCount(): Int = alphabetList.size

    fun onSectionIndexClickListener(sectionIndexClickListener: SectionIndexClickListener?) {
        this.sectionIndexClickListener = sectionIndexClickListener
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val character = alphabetList[position]
        holder.tvAlphabet?.text = character.trim()
        val typeFace = Typeface.defaultFromStyle(Typeface.NORMAL)
        val boldTypeFace = Typeface.defaultFromStyle(Typeface.BOLD)

        holder.tvAlphabet?.typeface = if (position == selectedPosition) boldTypeFace else typeFace

        holder.itemView.setOnClickListener {
            // With no listener set, the tap still moves the bold highlight.
            sectionIndexClickListener?.onItemClick(character)
            selectPosition(position)
        }
    }
}
