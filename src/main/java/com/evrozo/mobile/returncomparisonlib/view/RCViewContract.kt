/*
 * View contract driven by the presenter: showLoader before a request, hideLoader when it
 * completes, setWealthList with the result, and date picker display.
 */
package com.evrozo.mobile.returncomparisonlib.view

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel
import com.belmenex.dumrul.rest.models.wealth.Wealth

interface RCViewContract : BusinessFragmentContract {
    fun showDatePickerr(model: DatePickerModel?)
    /**
     * Receives null after a failure, and may receive null or an empty list after an empty success.
     */
    fun setWealthList(resultList: List<Wealth>?)
    fun showLoader()
    fun hideLoader()
}
