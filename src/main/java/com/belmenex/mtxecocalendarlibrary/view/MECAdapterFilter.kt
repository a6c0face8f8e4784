/*
 * Keeps the adapter's rows to those whose indName contains the typed text. Android's Filter runs
 * performFiltering on a worker thread and publishResults on the UI thread. Filtering always reads
 * the list given at construction, never the adapter's current rows, so a shorter or cleared text
 * widens the result again.
 */
package com.belmenex.mtxecocalendarlibrary.view

import android.widget.Filter

import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarData

import java.util.Locale

internal class MECAdapterFilter<VH : MECAdapterViewHolder>(
        private val mecAdapter: MECAdapter<VH>,
        private val mecCalendarDataListFilter: List<EcoCalendarData>
) : Filter() {
    // Case-insensitive match on the indicator name; no constraint keeps the full list.
    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val filterResults = FilterResults()
        if (constraint != null && constraint.isNotEmpty()) {
            val results = arrayListOf<EcoCalendarData>()
            mecCalendarDataListFilter.forEach {
                // Both sides are uppercased with the default locale, so "cpi" matches an indName
                // of "Core CPI".
                if(it.indName.uppercase(Locale.getDefault()).contains(constraint.toString().uppercase(Locale.getDefault()))) {
                    results.add(it)
                }
            }
            filterResults.count = results.size
            filterResults.values = results
        } else {
            filterResults.count = mecCalendarDataListFilter.size
            filterResults.values = mecCalendarDataListFilter
        }
        return filterResults
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        // With no constraint, values is the constructor's list itself, so the adapter then holds
        // that same list object.
        mecAdapter.mecCalendarDataList = results.values as MutableList<EcoCalendarData>
        mecAdapter.notifyDataSetChanged()
    }
}
