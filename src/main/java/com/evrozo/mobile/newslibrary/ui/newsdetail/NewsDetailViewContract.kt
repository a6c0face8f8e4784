/*
 * Callbacks that report a news detail request's outcome: an error with message and cause, success
 * with the item or null, or loading.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.news.News

interface NewsDetailViewContract : BusinessFragmentContract {
    fun statusError(message: String?, throwable: Throwable?)
    fun statusSuccess(responseData: News?)
    fun statusLoading()
}
