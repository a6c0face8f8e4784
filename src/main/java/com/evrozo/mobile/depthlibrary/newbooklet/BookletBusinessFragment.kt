/*
 * Hosts the booklet screen. It builds the adapter when the view holder is ready, starts the
 * presenter for the symbol from its arguments on resume, and stops it on pause. It passes
 * presenter data on to the adapter and presenter errors on to view events. It also acts as the
 * adapter's listener, turning price taps into selection events.
 */
package com.evrozo.mobile.depthlibrary.newbooklet

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.depthlibrary.data.BookletOrder
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.belmenex.bridgemodule.enums.EnumTransactionSide
import javax.inject.Inject

abstract class BookletBusinessFragment<RM : BookletResourceManager, VH : BookletBusinessViewHolder, VC : BookletViewContract, BP : BookletBusinessPresenter<VC, RM>, EV : BookletEventView> :
    BusinessFragment<RM, VH, VC, BP, EV>(), BookletViewContract, BookletAdapter.BookletAdapterListener {
    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    companion object {
        const val SYMBOL_NAME_KEY = "depth_view_symbol_name_key"
    }

    private var symbolName: String = ""
    /**
     * Set in onViewHolderReady, so subscribe and updateData fail if they are called before it.
     */
    private lateinit var bookletAdapter: BookletAdapter<out BookletAdapterViewHolder>

    protected abstract fun createAdapter(
        numberFormatHelper: NumberFormatHelper,
        resourceManager: BookletResourceManager
    ): BookletAdapter<out BookletAdapterViewHolder>

    override fun onViewHolderReady(viewHolder: VH) {
        bookletAdapter = createAdapter(numberFormatHelper, resourceManager)
        val recyclerView: RecyclerView? = viewHolder.getRecyclerView()
        recyclerView?.let {
            recyclerView.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = bookletAdapter
        }
        bookletAdapter.setBookletListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A missing argument leaves an empty symbol, which is still passed to presenter.init.
            symbolName = bundle.getString(SYMBOL_NAME_KEY, "") ?: ""
        }
    }

    override fun onItemSelect(price: Double, transactionSide: EnumTransactionSide) {
        // presenter.symbol is set only when init succeeds, which is also the only case in which a
        // subscription request is created.
        getViewEvents()?.onSelectItem(presenter.symbol!!, price, transactionSide)
    }

    override fun onPause() {
        presenter.unsubscribe()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // init must come first because it creates the request that subscribe sends. If a check
        // fails, it reports an error instead.
        presenter.init(symbolName)
        subscribe()
    }

    open fun subscribe() {
        // Clearing first keeps rows from before the pause, or from an earlier symbol, off screen
        // until new data arrives.
        bookletAdapter.clear()
        presenter.subscribe()
    }

    override fun symbolMustBeBistShare() {
        getViewEvents()?.symbolMustBeBistShareError()
    }

    override fun symbolNotFoundError() {
        getViewEvents()?.symbolNotFoundError()
    }

    override fun updateData(askList: MutableList<BookletOrder>, bidList: MutableList<BookletOrder>) {
        bookletAdapter.updateData(askList, bidList)
    }

    override fun userHasNoLicence() {
        getViewEvents()?.userHasNoValidLicenceError()
    }

}
