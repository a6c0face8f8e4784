/*
 * Hosts a ranked future or option symbol list whose presenter fills it. The presenter reads the
 * fragment arguments on creation, subscribes for updates on resume and unsubscribes on pause, so
 * data only flows while the screen is in the foreground. Pushed messages reach the adapter through
 * setDataToAdapter, and a row tap goes out as a symbol-detail view event.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.datatable.ui.futureOptionRFV.adapter.AdapterFutureOptionRFV
import com.evrozo.mobile.datatable.ui.futureOptionRFV.adapter.ViewHolderAdapterFutureOptionRFV
import com.evrozo.mobile.datatable.ui.futureOptionRFV.listener.ListenerFutureOptionRFV
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.radix.messages.RankedSymbols
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume

abstract class FragmentFutureOptionRFV<RM : ResourceManagerFutureOptionRFV, VH : ViewHolderFutureOptionRFV, VC : ContractFutureOptionRFV, BP : PresenterFutureOptionRFV<VC, RM>, VE : ViewEventFutureOptionRFV> :
    BusinessFragment<RM, VH, VC, BP, VE>(), ContractFutureOptionRFV {

    /**
     * Arguments are handed to the presenter once per creation, before any subscription starts in
     * onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.setValues(arguments)
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribeService()
    }

    /**
     * Paired with onResume so that each resume opens one subscription and the next pause closes
     * it.
     */
    override fun onPause() {
        super.onPause()
        presenter.unSubscribeService()
    }

    /**
     * All uses read this property: the adapter attached in onViewHolderReady gets data and
     * settings only if each read yields the same instance.
     */
    protected abstract val futureOptionAdapter: AdapterFutureOptionRFV<out ViewHolderAdapterFutureOptionRFV>

    override fun showLoader() {
        // Needs findViews to have located the loader view; the non-null assertion fails otherwise.
        viewHolder.mtxLoaderView!!.showLoader()
    }

    override fun hideLoader() {
        viewHolder.mtxLoaderView!!.hideLoader()
    }

    /**
     * Only the message's lines list reaches the adapter; other fields of the message are not used
     * here.
     */
    override fun setDataToAdapter(data: RankedSymbols.RankedSymbolsMessage) {
        futureOptionAdapter.setAdapter(data.linesList)
    }

    override fun showVolumeColumn() {
        viewHolder.mtxTvVolume?.visibility = View.VISIBLE
    }

    override fun hideVolumeColumn() {
        // GONE rather than INVISIBLE, so the header takes no space in the layout when hidden.
        viewHolder.mtxTvVolume?.visibility = View.GONE
    }

    override fun setAdapterSettings(
        numberFormatHelper: NumberFormatHelper,
        raisingFallingVolume: RaisingFallingVolume?,
        attrAsk: Int,
        attrBid: Int
    ) {
        futureOptionAdapter.setSettings(numberFormatHelper, raisingFallingVolume, attrAsk, attrBid)
    }

    /**
     * Wires the list once its views exist: a fixed-size linear list backed by the shared adapter.
     */
    override fun onViewHolderReady(viewHolder: VH) {
        viewHolder.apply {
            recyclerView?.setHasFixedSize(true)
            recyclerView?.layoutManager = LinearLayoutManager(recyclerView?.context)
            recyclerView?.adapter = futureOptionAdapter
        }

        // A row tap is forwarded as a symbol code to the view events, which open that symbol's
        // detail.
        futureOptionAdapter.setListenerFutureOptionRFV(object : ListenerFutureOptionRFV {
            override fun onItemClicked(symbolCode: String) {
                viewEvents.showSymbolDetail(symbolCode)
            }
        })
    }

}
