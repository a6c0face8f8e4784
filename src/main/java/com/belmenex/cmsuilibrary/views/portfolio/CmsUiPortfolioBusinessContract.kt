/*
 * Declares the calls a portfolio presenter can make on its screen: deliver list data, toggle the
 * loader, start and stop subscriptions, fill the total fields and show request error alerts.
 */
package com.belmenex.cmsuilibrary.views.portfolio

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.belmenex.cmsuilibrary.data.model.Portfolio

interface CmsUiPortfolioBusinessContract : BusinessFragmentContract {

    fun setData(portfolioList: List<Portfolio>)

    fun showLoader()
    fun hideLoader()
    fun subscribe()
    fun unSubscribe()
    fun setMargin(margin: String)
    fun setTotalQuantity(totalQuantity: String?)
    fun setTotalPercent(totalPercent: String?)
    fun showRequestErrorMessage(alertModel: AlertModel)
}
