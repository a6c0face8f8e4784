/*
 * Callback that receives the text of a tapped symbol row.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail.adapters

interface TagAdapterListener {
    fun onSelectedSymbol(symbolCode: String)

}
