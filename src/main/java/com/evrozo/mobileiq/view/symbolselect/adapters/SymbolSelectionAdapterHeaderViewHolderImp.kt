/*
 * Gives the library's header view holder this app's view id for the header name text.
 */
package com.evrozo.mobileiq.view.symbolselect.adapters

import android.view.View
import com.evrozo.mobile.symbolselectionlibrary.view.adapters.search.SymbolSelectionAdapterHeaderViewHolder
import com.evrozo.mobileiq.R

class SymbolSelectionAdapterHeaderViewHolderImp(itemView: View) : SymbolSelectionAdapterHeaderViewHolder(itemView) {

    /**
     * This is a getter, so the id is read each time the base class asks for it.
     */
    override val tvHeaderNameId: Int get() = R.id.tv_header_name
}
