/*
 * Lists the calls the presenter makes on its view. These include toggling the loader around
 * requests, replacing the alarm list, showing the fixed categories, passing the language value and
 * showing the delete-all summary alert.
 */
package com.evrozo.prime.view.primealarm

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.mtxbussinessinteractions.data.PrimeAlarmCategory
import com.belmenex.dumrul.rest.models.alarm.Alarm

interface PrimeAlarmViewContract : BusinessFragmentContract {
    fun showLoader()
    fun hideLoader()
    fun setAlarms(alarms: List<Alarm>)
    fun showAlarmCategories(primeAlarmCategories: ArrayList<PrimeAlarmCategory>)
    fun setSelectedLanguage(selectedLanguage: String)
    fun showDeleteMessageResult(alertModel: AlertModel)
}
