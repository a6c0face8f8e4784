/*
 * Hosts the raising/falling volume list for futures and options. In onCreate it reads a title and
 * a RaisingFallingVolume value from its arguments. When the child state refreshes, it places
 * FutureOptionRFVFragmentImp in the container and registers itself to receive that fragment's view
 * events. Those events arrive as requests to open a symbol's detail screen or to show an error,
 * while the presenter and view lifecycle callbacks do nothing.
 */
package com.evrozo.mobileiq.view.bistlist.futureOptionRFV

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.evrozo.mobile.datatable.ui.futureOptionRFV.ViewEventFutureOptionRFV
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobileiq.R
import com.evrozo.mobileiq.helpers.DialogHelpers
import com.evrozo.mobileiq.infrastructure.app.BaseFragment
import com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business.FutureOptionRFVFragmentImp
import com.evrozo.mobileiq.view.symboldetail.SymbolFragment
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume
import javax.inject.Inject

class FutureOptionRFVFragment : BaseFragment(),ViewEventFutureOptionRFV {

    @Inject
    lateinit var symbolManager: SymbolManager

    private lateinit var title: String

    private lateinit var volumeType: RaisingFallingVolume

    companion object {
        const val RAISING_FALLING_VOLUME_TITLE = "RAISING_FALLING_VOLUME_TITLE"
        const val RAISING_FALLING_VOLUME_TYPE = "RAISING_FALLING_VOLUME_TYPE"

        /**
         * Builds the arguments that onCreate expects: the title under RAISING_FALLING_VOLUME_TITLE
         * and the volume type, stored as a Serializable, under RAISING_FALLING_VOLUME_TYPE.
         */
        fun getOpeningBundle(title: String, raisingFallingVolume: RaisingFallingVolume): Bundle {
            val bundle = Bundle()
            bundle.putString(RAISING_FALLING_VOLUME_TITLE, title)
            bundle.putSerializable(RAISING_FALLING_VOLUME_TYPE, raisingFallingVolume)
            return bundle
        }
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun getLayoutId(): Int {
        return R.layout.future_option_rfv_container
    }

    /**
     * Relies on onCreate having set title from the arguments. If there were no arguments, the
     * lateinit title was never assigned and reading it here throws.
     */
    override fun refreshChildActivityState(parentView: View?) {
        super.refreshChildActivityState(parentView)
        // The business fragment receives the same arguments bundle this fragment got, under the
        // tag "FutureOptionRFVFragmentImp".
        val futureOptionRFVFragmentImp : FutureOptionRFVFragmentImp = businessFragmentManager.initBusinessFragment(R.id.container,FutureOptionRFVFragmentImp::class.java,"FutureOptionRFVFragmentImp",arguments) as FutureOptionRFVFragmentImp
        futureOptionRFVFragmentImp.setViewEvents(this)
        setTitle(this.title)
    }

    override fun showBusinessAlert(alertModel: AlertModel?): Boolean {
        // alertModel is asserted non-null, and the dialog's button only dismisses it. Returning
        // true reports the alert as handled.
        DialogHelpers.showErrorDialog(context, alertModel!!.message) { dialog, which -> dismissDialog(dialog, which) }
        return true
    }

    override fun onPresenterAttached(retained: Boolean) {

    }

    override fun onViewAttached(retained: Boolean, reAttached: Boolean) {

    }

    override fun onPresenterDetached() {

    }

    override fun onViewDetached() {

    }

    override fun showSymbolDetail(symbolCode: String) {
        val symbol = symbolManager.getSymbol(symbolCode)
        // Stops when the returned symbol's code is null or empty, so no detail screen opens for
        // it.
        if (symbol.symbolCode == "" || symbol.symbolCode.isNullOrEmpty()) return
        startChildActivity(SymbolFragment::class.java,SymbolFragment.getOpeningBundle(symbol.symbolCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            title = arguments?.getString(RAISING_FALLING_VOLUME_TITLE,"").toString()
            // get returns the stored Serializable, and the cast throws if the key is missing or
            // holds another type.
            volumeType = arguments?.get(RAISING_FALLING_VOLUME_TYPE) as RaisingFallingVolume
        }
    }


}
