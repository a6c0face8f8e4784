/*
 * Shows the bids or the asks of one AkdVolumeItem as RecyclerView rows, while each subclass
 * supplies the row layout and builds the holder that finds the four columns. akdSideType picks
 * which list both the row count and the binding read, and calculationForType picks net or total
 * volume per row. setAkdData stores the item and redraws every row; changing either type does not
 * refresh rows by itself.
 */
package com.evrozo.mobile.akdlibrary.view.volume.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.akdlibrary.data.enums.AkdSideType
import com.evrozo.mobile.akdlibrary.view.volume.detail.AkdVolumeDetailResourceManager
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeBuySellItem
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeItem
import com.belmenex.dumrul.rest.models.akdvolume.enums.CalculationForType

abstract class AkdVolumeDetailAdapter<VH : AkdVolumeDetailAdapterViewHolder>(
        private val numberFormatHelper: NumberFormatHelper,
        private val resourceManager: AkdVolumeDetailResourceManager
) : RecyclerView.Adapter<VH>() {

    /* ***
     * Region Properties
     **************************************************************************/

    private var layoutInflater: LayoutInflater? = null

    /**
     * The one item every row comes from; while null, the adapter reports zero rows.
     */
    private var akdData: AkdVolumeItem? = null

    @LayoutRes
    abstract fun getDefaultLayoutByView(): Int

    /**
     * BUY reads bids; every other side reads asks, and only SELL gets a minus sign on the volume
     * column.
     */
    var akdSideType: AkdSideType = AkdSideType.BUY

    var calculationForType: CalculationForType = CalculationForType.NET //Net volume by default

    /* ***
     * RecyclerView.Adapter Overrides
     **************************************************************************/

    override fun getItemCount(): Int {
        // Null data gives 0 rows, so the binding is never asked for a row.
        return akdData?.let {
            when (akdSideType) {
                AkdSideType.BUY -> it.bids.size
                else -> it.asks.size
            }
        } ?: 0
    }

    /* ***
     * Public Methods
     **************************************************************************/

    open fun setAkdData(akdVolumeItem: AkdVolumeItem?) {
        akdData = akdVolumeItem
        notifyDataSetChanged() //Full update
    }

    /**
     * The position must be below getItemCount for the same side, as both read the same list.
     */
    private fun getBuySellItem(position: Int): AkdVolumeBuySellItem {
        val list = if (akdSideType == AkdSideType.BUY) {
            akdData?.bids ?: ArrayList() //null => empty list
        } else {
            akdData?.asks ?: ArrayList() //null => empty list
        }
        return list[position]
    }


    /* ***
     * Override Methods
     **************************************************************************/

    abstract fun createViewHolderForView(view: View): VH

    /* ***
     * Callback Methods
     **************************************************************************/

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getBuySellItem(position)
        holder.tvColumn0?.run {
            text = item.code ?: "-"
        }

        // TOTAL shows totalVolume; every other type shows netVolume.
        val volume = when(calculationForType) {
            CalculationForType.TOTAL -> item.totalVolume
            else -> item.netVolume
        }
        // A null volume shows "0.00" without calling the formatter.
        var volumeText = volume?.let { numberFormatHelper.roundToAbbreviations(it.toDouble(),2,2) } ?: "0.00"
        holder.tvColumn1?.run {
            // The "0.00" check keeps a zero SELL volume from showing as "-0.00"; for example,
            // "12.34" becomes "-12.34".
            if ((akdSideType == AkdSideType.SELL) && (volumeText != "0.00")) {
                volumeText = String.format("%s%s", "-", volumeText)
            }
            text = volumeText
        }

        holder.tvColumn2?.run {
            // A null cost shows "0.00".
            text = item.cost?.let { numberFormatHelper.roundToAbbreviations(it.toDouble(),3,2) } ?: "0.00"
        }
        holder.tvColumn3?.run {
            text = item.percent?.let { numberFormatHelper.percent(it.toDouble(),2) } ?: "0.00"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The inflater is made once from the first parent's context and reused for later rows.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = layoutInflater!!.inflate(getDefaultLayoutByView(),parent,false)
        return createViewHolderForView(view)
    }
}
