/*
 * Defines search-list header kinds, each with a numeric value and a changeable name.
 */
package com.evrozo.mobile.symbolselectionlibrary.data.enums

enum class HeaderType(val value: Int, var headerName: String) {
    PREV_SEARCH_HEADER(0, ""),
    ALL_CATEGORY_HEADER(1, ""),
    ALL_SYMBOLS_HEADER(2, "")
}
