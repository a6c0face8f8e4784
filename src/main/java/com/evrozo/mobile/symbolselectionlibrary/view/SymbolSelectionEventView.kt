package com.evrozo.mobile.symbolselectionlibrary.view

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

/**
 * Events raised by the symbol selection view; the selection arrives as symbol codes.
 */
interface SymbolSelectionEventView : ViewEvents {

    /**
     * Updates selected symbol list
     *
     * @param selectedList current selected symbol list
     */
    fun updateSelectedSymbolList(selectedList: ArrayList<String>)
}
