/*
 * Lists the calls the presenter makes on its view: show an error alert, show or hide the title,
 * toggle the loader, and hand the built content list to the adapter.
 */
package com.belmenex.cmsuilibrary.views.cms

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.belmenex.cmsuilibrary.data.model.ContentResult

interface CmsUiBusinessContract : BusinessFragmentContract {

    fun showRequestErrorMessage(alertModel: AlertModel)

    fun setCategoryName(categoryName: String)

    fun hideCategoryName()

    fun showLoader()

    fun hideLoader()

    fun setDataToAdapter(contentResultList: ArrayList<ContentResult>)
}
