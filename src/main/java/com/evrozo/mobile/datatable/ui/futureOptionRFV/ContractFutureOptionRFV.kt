/*
 * Declares the calls a presenter makes on its screen to drive a ranked-symbols list: loader
 * visibility, list data, volume column visibility and adapter formatting settings.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV

import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.radix.messages.RankedSymbols
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume

interface ContractFutureOptionRFV : BusinessFragmentContract {
    fun showLoader()

    fun hideLoader()

    fun setDataToAdapter(data: RankedSymbols.RankedSymbolsMessage)

    fun showVolumeColumn()

    fun hideVolumeColumn()

    /**
     * Passes the formatter, the selected ranking type and the ask and bid attribute values
     * together so the adapter formats all rows alike.
     */
    fun setAdapterSettings(
        numberFormatHelper: NumberFormatHelper,
        raisingFallingVolume: RaisingFallingVolume?,
        attrAsk: Int,
        attrBid: Int
    )
}
