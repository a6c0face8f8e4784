/*
 * Calls the presenter makes on the capital increase view: deliver dividends, hide the date header,
 * and toggle the loader.
 */
package com.belmenex.mtxcapitalincreaselibrary.view

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.dividend.Dividend

interface MCIBusinessViewContract : BusinessFragmentContract {

    fun setDividendList(list: List<Dividend>)
    fun hideDateHeader()
    fun showLoader()
    fun hideLoader()
}
