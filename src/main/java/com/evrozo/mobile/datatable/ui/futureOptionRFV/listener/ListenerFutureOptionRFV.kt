/*
 * Callback that receives the symbol code of a tapped row from the adapter.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV.listener

interface ListenerFutureOptionRFV {
    fun onItemClicked(symbolCode: String)
}
