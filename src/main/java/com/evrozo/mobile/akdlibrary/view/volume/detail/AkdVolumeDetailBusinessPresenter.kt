/*
 * Presenter that parses the volume item JSON and caches it. Each time it is applied, the presenter
 * deep-copies it with a Gson round trip and appends an "other" row to bids and asks from the rest
 * totals. Which fields are filled depends on the calculation type from the filter property, and
 * the result goes to the view. This happens when the fragment hands over the JSON, and again on
 * every view attach, after the filter options are re-read.
 */
package com.evrozo.mobile.akdlibrary.view.volume.detail

import com.google.gson.Gson
import com.evrozo.mobile.akdlibrary.data.model.AkdVolumeFilterOptions
import com.evrozo.mobile.akdlibrary.data.property.AkdVolumeFilterProperty
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeBuySellItem
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeItem
import com.belmenex.dumrul.rest.models.akdvolume.enums.CalculationForType
import javax.inject.Inject

abstract class AkdVolumeDetailBusinessPresenter<VC : AkdVolumeDetailBusinessFragmentContract,
        RM : AkdVolumeDetailResourceManager> : BusinessPresenter<VC, RM>() {

    /**
     * Injected; it must be set before onViewAttachedHook runs, or accessing this lateinit property
     * throws.
     */
    @Inject
    lateinit var akdVolumeFilterProperty: AkdVolumeFilterProperty

    /**
     * Parsed item kept unmodified; rendering always works on a fresh copy, so re-rendering never
     * stacks extra "other" rows.
     */
    private  var volumeItem : AkdVolumeItem?=null
    /**
     * Null until the first attach, so an item applied before then uses the current
     * calculationForType.
     */
    private  var filterOptions: AkdVolumeFilterOptions?=null
    /**
     * Any value other than TOTAL takes the net branch in applyVolumeItem.
     */
    private var calculationForType = CalculationForType.NET

    // Appends an "other" row built from the rest totals to both the bid and ask lists
    private fun applyVolumeItem(akdVolumeItem: AkdVolumeItem) {
        // Only overwritten when filter options exist; otherwise the last used type, initially NET,
        // is kept.
        filterOptions?.let { calculationForType = it.calculationForType}
        // TOTAL fills totalVolume and totalQuantity from the rest totals, while the other branch
        // fills netVolume and netQuantity instead. Percent is copied the same way in both
        // branches.
        if(calculationForType == CalculationForType.TOTAL) {
            val buyItem = AkdVolumeBuySellItem()
            buyItem.code = resourceManager.getOtherName()
            buyItem.totalVolume = akdVolumeItem.akdVolumeRest.totalBidVolume
            buyItem.totalQuantity = akdVolumeItem.akdVolumeRest.totalBidQuantity
            buyItem.percent = akdVolumeItem.akdVolumeRest.bidPercent
            // This mutates the given item's lists, so callers pass a copy of the cached item and
            // the rows are not added again on each call.
            akdVolumeItem.bids.add(buyItem)
            val sellItem = AkdVolumeBuySellItem()
            sellItem.code = resourceManager.getOtherName()
            sellItem.totalVolume = akdVolumeItem.akdVolumeRest.totalAskVolume
            sellItem.totalQuantity = akdVolumeItem.akdVolumeRest.totalAskQuantity
            sellItem.percent = akdVolumeItem.akdVolumeRest.askPercent
            akdVolumeItem.asks.add(sellItem)
        } else{
            val buyItem = AkdVolumeBuySellItem()
            buyItem.code = resourceManager.getOtherName()
            buyItem.netVolume = akdVolumeItem.akdVolumeRest.netBidVolume
            buyItem.netQuantity = akdVolumeItem.akdVolumeRest.netBidQuantity
            buyItem.percent = akdVolumeItem.akdVolumeRest.bidPercent
            akdVolumeItem.bids.add(buyItem)
            val sellItem = AkdVolumeBuySellItem()
            sellItem.code = resourceManager.getOtherName()
            sellItem.netVolume = akdVolumeItem.akdVolumeRest.netAskVolume
            sellItem.netQuantity = akdVolumeItem.akdVolumeRest.netAskQuantity
            sellItem.percent = akdVolumeItem.akdVolumeRest.askPercent
            akdVolumeItem.asks.add(sellItem)
        }
        // Passes the type actually used, so the adapters read the same fields this method filled.
        view.setData(akdVolumeItem, calculationForType)
    }

    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)
        // Re-read on each attach, so a changed filter takes effect when the view attaches again.
        filterOptions = akdVolumeFilterProperty.getValue()
        // With no cached item yet, attaching renders nothing.
        volumeItem?.let {
            applyVolumeItem(Gson().fromJson(Gson().toJson(it), AkdVolumeItem::class.java))
        }
    }

    fun setAkdVolumeItem (strAkdVolumeItem: String?){
        // A null string clears the cached item; malformed JSON makes Gson throw a
        // JsonSyntaxException.
        volumeItem = strAkdVolumeItem?.let { Gson().fromJson(strAkdVolumeItem, AkdVolumeItem::class.java) }
        volumeItem?.let {
            // Copied before applying, because applyVolumeItem adds rows to the lists it receives.
            applyVolumeItem(Gson().fromJson(Gson().toJson(it), AkdVolumeItem::class.java))
        }
    }
}
