/*
 * Callbacks a news presenter uses to report to the view: loading, error and success for the
 * category search and for news loading, plus a paging error.
 */
package com.evrozo.mobile.newslibrary.ui.news

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.mobile.newslibrary.data.model.NewsCategories
import com.belmenex.dumrul.rest.models.news.News

interface NewsViewContract : BusinessFragmentContract {
    fun searchStatusError(message: String?, t: Throwable?)
    fun searchStatusLoading()
    fun searchStatusSuccess(newsList: ArrayList<NewsCategories>)
    fun setRequestForPagingError()
    fun statusError()
    fun statusLoading()
    fun statusSuccess(newsList: ArrayList<News>?)
}
