/*
 * Callbacks for symbol selection: selection changes, the selection limit, opening all categories
 * and saving recent picks.
 */
package com.evrozo.mobile.symbolselectionlibrary.data.interfaces

import com.belmenex.dumrul.rest.models.MAKSymbol

interface SymbolSelectionListener {
    fun updateSelectedSymbolList(selectedList: ArrayList<String>)
    fun showMaxSymbolSelectedMessage()
    fun openAllCategory()
    fun savePrevSymbolList(selectedMakSymbol: MAKSymbol)
}
