/*
 * Configures the library's symbol selection fragment for this app: layout, picker style and
 * layouts, exchange row binding, and the classes of its presenter, resource manager and view
 * holder. A stock quantity map arrives through the fragment arguments in onCreate. That map is
 * handed to a single SymbolSelectionAdapterImp the first time the library asks for an adapter. The
 * alphabetic index gets nothing here: both its enable flag and its adapter are null, and the view
 * holder gives it id 0.
 */
package com.evrozo.mobileiq.view.symbolselect

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionBusinessFragment
import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionEventView
import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionViewContract
import com.evrozo.mobile.symbolselectionlibrary.view.adapters.alpha.AlphabeticAdapter
import com.evrozo.mobile.symbolselectionlibrary.view.adapters.alpha.AlphabeticAdapterViewHolder
import com.evrozo.mobile.symbolselectionlibrary.view.adapters.search.SymbolSelectionAdapter
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.evrozo.mobileiq.R
import com.evrozo.mobileiq.view.symbolselect.adapters.SymbolSelectionAdapterImp
import com.belmenex.dumrul.rest.models.Exchange

import mobile.matriksdata.com.business.BusinessContract

@BusinessContract
class SymbolSelectionBusinessFragmentImp : SymbolSelectionBusinessFragment<SymbolSelectionResourceManagerImp, SymbolSelectionBusinessViewHolderImp, SymbolSelectionViewContract, SymbolSelectionPresenterImpl, SymbolSelectionEventView>(),
    SymbolSelectionViewContract {

    /**
     * Created lazily in getSymbolSelectionAdapter and reused afterwards, so every caller gets the
     * same instance.
     */
    private var adapter: SymbolSelectionAdapterImp? = null
    /**
     * Null until onCreate runs. It stays null if the arguments lack the key or hold a value that
     * is not a HashMap.
     */
    private var stockQuantityMap: Map<String?, String?>? = null

    /**
     * findViewById returns null when the view has no tv_desc child. The safe call then leaves the
     * row unchanged instead of throwing.
     */
    override fun bindExchangeItem(view: View, item: Exchange) {
        val descView = view.findViewById<MtxTextView>(R.id.tv_desc)
        descView?.text = item.description
    }

    override fun isAlphabeticEnabled(): Boolean? {
        return null
    }

    override fun getPickerStyle(): Int {
        return R.style.DialogSnack
    }

    override fun getPickerLayout(): Int {
        return R.layout.simple_snack_dialog_cell
    }

    override fun getPickerItemLayout(): Int {
        return R.layout.simple_dialog_3
    }

    /**
     * The map is captured when the adapter is first built. If this runs before onCreate has read
     * the arguments, the adapter keeps a null map, because later calls return the cached instance.
     */
    override fun getSymbolSelectionAdapter(): SymbolSelectionAdapter<out RecyclerView.ViewHolder> {
        if (adapter == null) {
            adapter = SymbolSelectionAdapterImp(resourceManager, stockQuantityMap)
        }
        return adapter!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // as? yields null instead of throwing on a missing or non-HashMap value. The String? key
        // and value types are erased and not checked at runtime, so wrong entry types would
        // surface only when used.
        stockQuantityMap = bundle?.getSerializable(STOCK_QUANTITY_MAP) as? HashMap<String?, String?>
    }

    /**
     * Returns null, matching isAlphabeticEnabled and the 0 id in
     * SymbolSelectionBusinessViewHolderImp.
     */
    override fun createAlphabeticAdapter(context: Context): AlphabeticAdapter<out AlphabeticAdapterViewHolder>? {
        return null
    }

    override fun getViewContract(): SymbolSelectionViewContract {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.symbol_select_fragment
    }

    override fun getPresenterClass(): Class<SymbolSelectionPresenterImpl> {
        return SymbolSelectionPresenterImpl::class.java
    }

    override fun getResourceManagerClass(): Class<SymbolSelectionResourceManagerImp> {
        return SymbolSelectionResourceManagerImp::class.java
    }

    override fun getViewHolderClass(): Class<SymbolSelectionBusinessViewHolderImp> {
        return SymbolSelectionBusinessViewHolderImp::class.java
    }

    /**
     * Callers put the map in the fragment arguments under this key, as a Serializable, so that
     * onCreate can read it.
     */
    companion object {
        const val STOCK_QUANTITY_MAP = "STOCK_QUANTITY_MAP"
    }
}
