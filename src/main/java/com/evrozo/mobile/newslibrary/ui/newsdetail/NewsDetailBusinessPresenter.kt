/*
 * Fetches one news item by id for the detail screen. getNewsData passes the id and a listener to
 * the injected newsRepo. The listener hands a failure to the view's statusError and a result, null
 * included, to its statusSuccess. Each callback does nothing while no view is set.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail

import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.newslibrary.domain.NewsRepo
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.news.News

import javax.inject.Inject

abstract class NewsDetailBusinessPresenter<VC : NewsDetailViewContract?, RM : NewsDetailResourceManager>: BusinessPresenter<VC, RM>() {
    @Inject
    lateinit var newsRepo: NewsRepo

    fun getNewsData(newsId: String) {
        newsRepo.requestNewsDetail(object : ResponseListener<News> {
            override fun onFail(message: String?, t: Throwable?) {
                if (view != null) {
                    view!!.statusError(message, t)
                }
            }

            override fun onSuccess(responseModel: News?) {
                if (view != null) {
                    view!!.statusSuccess(responseModel)
                }
            }

        }, newsId)
    }
}
