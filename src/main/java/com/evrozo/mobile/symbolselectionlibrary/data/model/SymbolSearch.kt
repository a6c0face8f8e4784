/*
 * Holds one row of a symbol search list: either a header type or a symbol.
 */
package com.evrozo.mobile.symbolselectionlibrary.data.model

import com.evrozo.mobile.symbolselectionlibrary.data.enums.HeaderType
import com.belmenex.dumrul.rest.models.MAKSymbol

class SymbolSearch(
        val headerType: HeaderType? = null,
        val makSymbol: MAKSymbol? = null
)
