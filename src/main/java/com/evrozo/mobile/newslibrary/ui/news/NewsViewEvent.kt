/*
 * Actions a news view passes to its host: open details, pass categories and answer showSearchView.
 * The three button callbacks have empty defaults.
 */
package com.evrozo.mobile.newslibrary.ui.news

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents
import com.evrozo.mobile.newslibrary.data.model.NewsCategories
import com.belmenex.dumrul.rest.models.news.News

interface NewsViewEvent : ViewEvents {
    fun onDetailNews(position: Int = 0, newsList: ArrayList<News>)

    fun onTryAgain(){}

    fun showSearchView() : Boolean

    fun onAlarmButtonClick(){}

    fun onCategories(newsCategories: List<NewsCategories>)

    fun onFilterDeleteButtonClick(){}
}
