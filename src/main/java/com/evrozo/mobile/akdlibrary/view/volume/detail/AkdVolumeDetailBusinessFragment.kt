/*
 * Abstract fragment showing buy and sell volume lists in two recycler views. onCreate keeps the
 * volume item JSON from the fragment arguments. onViewHolderReady attaches the subclass adapters
 * to both lists, then hands the JSON to the presenter. The presenter parses it and calls setData,
 * which configures both adapters.
 */
package com.evrozo.mobile.akdlibrary.view.volume.detail

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.akdlibrary.data.enums.AkdSideType
import com.evrozo.mobile.akdlibrary.view.volume.detail.adapter.AkdVolumeDetailAdapter
import com.evrozo.mobile.akdlibrary.view.volume.detail.adapter.AkdVolumeDetailAdapterViewHolder
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeItem
import com.belmenex.dumrul.rest.models.akdvolume.enums.CalculationForType

abstract class AkdVolumeDetailBusinessFragment <RM : AkdVolumeDetailResourceManager, VH : AkdVolumeDetailBusinessFragmentViewHolder,
        VC : AkdVolumeDetailBusinessFragmentContract, BP : AkdVolumeDetailBusinessPresenter<VC, RM>, VE : AkdVolumeDetailEvents> :
    BusinessFragment<RM, VH, VC, BP, VE>(), AkdVolumeDetailBusinessFragmentContract {

    protected abstract fun getSellAdapter(): AkdVolumeDetailAdapter<out AkdVolumeDetailAdapterViewHolder>
    protected abstract fun getBuyAdapter(): AkdVolumeDetailAdapter<out AkdVolumeDetailAdapterViewHolder>
    /**
     * Stays null when the arguments lack AKD_VOLUME_JSON_ITEM, in which case the presenter
     * receives null and shows nothing.
     */
    private var volumeItemJson : String?=null

    companion object {
        /**
         * Argument key the caller uses to pass the volume item as a JSON string.
         */
        const val AKD_VOLUME_JSON_ITEM = "AKD_VOLUME_JSON_ITEM"
        const val AKD_VOLUME_TITLE = "AKD_VOLUME_TITLE"
    }

    /**
     * Adapters are attached before the presenter is called, so the setData callback updates
     * adapters that are already on screen. A missing recycler view only skips its own setup;
     * setData still updates its adapter.
     */
    override fun onViewHolderReady(viewHolder: VH) {
        viewHolder.getRvBuyer()?.let {
            with(it) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = getBuyAdapter()
            }
        }
        viewHolder.getRvSeller()?.let {
            with(it) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = getSellAdapter()
            }
        }
        // Relies on onCreate having already read the arguments, which the fragment lifecycle
        // guarantees because onCreate runs before the view is created.
        presenter.setAkdVolumeItem(volumeItemJson)
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey(AKD_VOLUME_JSON_ITEM)) {
                volumeItemJson = it.getString(AKD_VOLUME_JSON_ITEM, "")
            }
        }
    }

    /**
     * Both adapters receive the same item and calculation type and differ only in side type. The
     * side and type are set before setAkdData, so they are in place when the adapter takes the
     * data.
     */
    override fun setData(akdVolumeItem : AkdVolumeItem, calculationForType : CalculationForType){
        getBuyAdapter().akdSideType = AkdSideType.BUY
        getBuyAdapter().calculationForType = calculationForType
        getBuyAdapter().setAkdData(akdVolumeItem)
        getSellAdapter().akdSideType = AkdSideType.SELL
        getSellAdapter().calculationForType = calculationForType
        getSellAdapter().setAkdData(akdVolumeItem)
    }
}
