/*
 * Adapts the library's symbol search list to this app's row and header layouts, and adds a stock
 * quantity line to each symbol row. The base adapter picks the layout ids and passes each inflated
 * view to the matching factory method. Binding runs the base logic first, then looks up the
 * symbol's code in the quantity map.
 */
package com.evrozo.mobileiq.view.symbolselect.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.symbolselectionlibrary.data.model.SymbolSearch
import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionResourceManager
import com.evrozo.mobile.symbolselectionlibrary.view.adapters.search.SymbolSelectionAdapter
import com.evrozo.mobile.symbolselectionlibrary.view.adapters.search.SymbolSelectionAdapterViewHolder
import com.evrozo.mobileiq.R

class SymbolSelectionAdapterImp(
    symbolSelectionResourceManager: SymbolSelectionResourceManager,
    private val stockQuantityMap: Map<String?, String?>?
) : SymbolSelectionAdapter<SymbolSelectionAdapterViewHolder>(symbolSelectionResourceManager) {

    override val defaultLayoutViewId: Int get() = R.layout.symbol_selection_item

    override val headerLayoutViewId: Int get() = R.layout.symbol_selection_header_item

    override fun createViewHolderForView(view: View): RecyclerView.ViewHolder = SymbolSelectionAdapterViewHolderImp(view)

    override fun createViewHeaderHolderForView(view: View): RecyclerView.ViewHolder = SymbolSelectionAdapterHeaderViewHolderImp(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val symbolSearch: SymbolSearch = getItem(position)
        // A null map or a code with no entry yields null. The text is then set to empty, so a
        // recycled row shows no stale value. The safe cast skips header holders.
        val stockQuantityValue = stockQuantityMap?.get(symbolSearch.makSymbol?.symbolCode)
        (holder as? SymbolSelectionAdapterViewHolderImp)?.tvStockQuantity
            ?.text = stockQuantityValue?.let { holder.itemView.context.getString(R.string.available_quantity_placeholder, it) }.orEmpty()
    }
}
