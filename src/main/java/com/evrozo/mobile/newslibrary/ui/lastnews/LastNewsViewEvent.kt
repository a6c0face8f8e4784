/*
 * Host callbacks for the latest-news widget: open the detail list at a position, and show or hide
 * the loader.
 */
package com.evrozo.mobile.newslibrary.ui.lastnews

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents
import com.belmenex.dumrul.rest.models.news.News

interface LastNewsViewEvent : ViewEvents {
    fun onDetailNews(position: Int = 0, newsList: ArrayList<News>)
    fun hideLoader()
    fun showLoader()
}
