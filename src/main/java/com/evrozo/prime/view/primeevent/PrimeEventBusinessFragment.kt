/*
 * Connects a presenter to an event list: onViewHolderReady sets up a vertical list with the
 * adapter from createAdapter, and the presenter then drives the screen through the view contract,
 * filling or prepending events and switching between content, loader and message views. Most
 * methods use primeEventAdapter, which is assigned only in onViewHolderReady, so list calls before
 * that fail. Pause and resume are forwarded to the presenter.
 */
package com.evrozo.prime.view.primeevent

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.framework.helpers.DateFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeEvent
import javax.inject.Inject

abstract class PrimeEventBusinessFragment<
        RM : PrimeEventResourceManager,
        VH : PrimeEventBusinessViewHolder,
        VC : PrimeEventViewContract,
        BP : PrimeEventPresenter<VC, RM>,
        VE : PrimeEventViewEvents>
    : BusinessFragment<RM, VH, VC, BP, VE>(), PrimeEventViewContract {

    lateinit var primeEventAdapter: PrimeEventAdapter<out PrimeEventAdapterViewHolder>

    fun hasPrimeLicence(): Boolean
            = businessPresenter.hasPrimeDashboardLicense()

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    /**
     * The list is emptied first. When the fragment is resumed, the symbol change is wrapped in
     * paused and resumed calls. Otherwise only the symbol is set, and the next onResume calls
     * resumed.
     */
    fun changeSymbol(symbol: String) {
        primeEventAdapter.setData(ArrayList<PrimeEvent>())
        val active = isResumed
        if (active) businessPresenter.paused()
        businessPresenter.setSymbol(symbol)
        if (active) businessPresenter.resumed()
    }

    fun resetSymbol() {
        primeEventAdapter.setData(ArrayList<PrimeEvent>())
        businessPresenter.resetSymbol()
    }

    /**
     * Each new event goes to the top and triggers a full rebind of the list.
     */
    override fun addEvent(event: PrimeEvent) {
        primeEventAdapter.addFirst(event)
        primeEventAdapter.notifyDataSetChanged()
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    override fun onPause() {
        // paused runs before the framework pause, and resumed runs after the framework resume.
        businessPresenter.paused()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        businessPresenter.resumed()
    }

    override fun onViewAttached(retained: Boolean, reAttached: Boolean) {
        super.onViewAttached(retained, reAttached)
    }

    override fun refreshList() {
        primeEventAdapter.notifyDataSetChanged()
    }

    /**
     * The loaded list is already in the adapter when subscribe is called, and later addEvent calls
     * put events in front of it.
     */
    override fun setEvents(events: List<PrimeEvent>) {
        primeEventAdapter.setData(events)
        businessPresenter.subscribe()
    }

    override fun showContent() {
        viewHolder.contentView?.visibility = View.VISIBLE
        viewHolder.tvPrimeLicenceMessage?.visibility = View.GONE
    }

    override fun showEventsView() {
        viewHolder.tvPrimeLicenceMessage?.visibility = View.GONE
        viewHolder.contentView?.visibility = View.VISIBLE
    }

    /**
     * The licence message view also shows full-screen errors, in place of the content area.
     */
    override fun showFullScreenError(errorMessage: String) {
        viewHolder.contentView?.visibility = View.GONE
        viewHolder.tvPrimeLicenceMessage?.visibility = View.VISIBLE
        viewHolder.tvPrimeLicenceMessage?.setText(errorMessage)
    }

    override fun showLoader() {
        viewHolder.loaderView?.showLoader()
    }

    override fun onViewHolderReady(viewHolder: VH) {
        val llManager =
            LinearLayoutManager(lifecycleActivity)
        llManager.orientation = LinearLayoutManager.VERTICAL
        viewHolder.rvPrimeEvent?.layoutManager = llManager
        primeEventAdapter = createAdapter(dateFormatHelper)
        viewHolder.rvPrimeEvent?.adapter = primeEventAdapter
        // A tap asks the presenter for the store url and passes it to viewEvents.
        viewHolder.tvPrimeLicenceMessage?.setOnClickListener(View.OnClickListener {
            viewEvents.onPrimeStore(
                businessPresenter.getPrimeStoreUrl()
            )
        })
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    abstract fun createAdapter(dateFormatHelper: DateFormatHelper): PrimeEventAdapter<out PrimeEventAdapterViewHolder>
}
