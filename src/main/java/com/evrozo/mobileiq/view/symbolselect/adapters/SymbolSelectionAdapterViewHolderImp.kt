/*
 * Points the library's symbol row holder at this app's view ids. It also finds the extra stock
 * quantity text view, which the adapter fills on bind.
 */
package com.evrozo.mobileiq.view.symbolselect.adapters

import android.view.View
import com.evrozo.mobile.symbolselectionlibrary.view.adapters.search.SymbolSelectionAdapterViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.evrozo.mobileiq.R

class SymbolSelectionAdapterViewHolderImp(view: View) : SymbolSelectionAdapterViewHolder(view) {

    var tvStockQuantity: MtxTextView? = view.findViewById(R.id.tvStockQuantity)
    override fun getTvSymbolCodeId(): Int = R.id.tvSymbolCode

    override fun getTvSymbolDescId(): Int = R.id.tvSymbolDesc

    override fun getIvCheckId(): Int = R.id.ivCheck
}
