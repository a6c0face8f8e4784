/*
 * Declares what the volume screen's view must offer its caller: loader visibility, a list of
 * AkdVolumeItem rows, totals passed in as ready-made strings, company selection text, and error
 * reporting by type.
 */
package com.evrozo.mobile.akdlibrary.view.volume.main

import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeErrorType
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeItem

interface AkdVolumeBusinessFragmentContract : BusinessFragmentContract {
    fun setSelectCompanyDesc(strDesc: String)
    fun setData(akdVolumeItemList: List<AkdVolumeItem>)
    fun hideLoader()
    fun showLoader()
    fun menuFilterController()
    /**
     * The exception is nullable, so an error type can be reported without any underlying
     * exception.
     */
    fun onAkdVolumeErrorType(akdVolumeErrorType: AkdVolumeErrorType, exception: InteractionException?)
    fun setCompanyDesc(top:String)
    fun setNetBidVolume(netBidVolume:String)
    fun setNetAskVolume(netAskVolume:String)
    fun setDifference(difference:String)
    fun setTotalVolume(totalVolume:String)
    fun setBtnCompanySelectText(title: String)
}
