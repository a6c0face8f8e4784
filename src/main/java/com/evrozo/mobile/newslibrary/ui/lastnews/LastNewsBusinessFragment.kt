/*
 * Base fragment for a one-line latest-news widget backed by a news presenter. resumed() requests
 * one item and shows its time and headline. Tapping the widget requests twenty items and passes
 * the list to the host to open details. requestNewsCount records which request is outstanding, so
 * statusLoading and statusSuccess can decide whether to show the loader, open details or rebind
 * the headline.
 */
package com.evrozo.mobile.newslibrary.ui.lastnews

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.newslibrary.data.model.NewsCategories
import com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessPresenter
import com.evrozo.mobile.newslibrary.ui.news.NewsViewContract
import com.evrozo.mobile.newslibrary.ui.news.NewsViewResourceManager
import com.belmenex.dumrul.rest.models.news.News

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class LastNewsBusinessFragment<RM : NewsViewResourceManager, VH : LastNewsViewHolder, VC : NewsViewContract, BP : NewsViewBusinessPresenter<VC, RM>, VE : LastNewsViewEvent> :
        BusinessFragment<RM, VH, VC, BP, VE>(),
        NewsViewContract {

    /**
     * Size of the last request: 1 for the headline refresh and 20 after a tap. It stays 20 until
     * onResume or resumed() sets it back to 1, so later results neither rebind nor reopen
     * anything.
     */
    private var requestNewsCount: Int = 0
    /**
     * Set once details open and cleared only in onResume, so repeated 20-item results during the
     * same resume do not open details again.
     */
    private var detailOpened: Boolean = false

    private fun bindLatestNews(newsItem: News) {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val resultDate = Date(newsItem.timestamp)
        val time = sdf.format(resultDate)

        // With a nonzero colour, the time is placed before the headline in the news view and only
        // the five time characters are coloured, for example "09:05 Headline". With 0, time and
        // headline go to separate views.
        if (resourceManager.hourColor != 0) {
            val textViewHourNews = SpannableStringBuilder(time)
            textViewHourNews.setSpan(ForegroundColorSpan(resourceManager.hourColor), 0, time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textViewHourNews.append(" ").append(newsItem.headline)
            viewHolder.getTvNews()?.text = textViewHourNews
        } else {
            viewHolder.getTvHour()?.text = time
            viewHolder.getTvNews()?.text = newsItem.headline
        }
    }

    private fun hideLoader() {
        viewEvents.hideLoader()
    }

    private fun showLoader() {
        viewEvents.showLoader()
    }

    override fun onResume() {
        super.onResume()
        requestNewsCount = 1

        detailOpened = false
    }

    open fun paused() {
        presenter.unsubscribe()
    }

    open fun resumed() {
        requestNewsCount = 1
        presenter.newsDataLast(requestNewsCount)
    }

    override fun searchStatusError(message: String?, t: Throwable?) {

    }

    override fun searchStatusLoading() {

    }

    override fun searchStatusSuccess(newsList: ArrayList<NewsCategories>) {

    }

    override fun statusError() {
        hideLoader()
    }

    override fun statusLoading() {

        // Only the 20-item request from a tap shows the loader; the one-item refresh loads without
        // it.
        if (requestNewsCount == 20)
            showLoader()
    }

    override fun statusSuccess(newsList: ArrayList<News>?) {

        hideLoader()

        if (!newsList.isNullOrEmpty()) {

            // A full request opens the detail screen once; a single-item request refreshes the headline
            if (requestNewsCount == 20 && !detailOpened) {
                viewEvents.onDetailNews(0, newsList = newsList)
                detailOpened = true
            } else if (requestNewsCount == 1) {
                bindLatestNews(newsList[0])
            }
        }
    }

    override fun onViewHolderReady(viewHolder: VH) {
        // The hour view is hidden because, with a nonzero colour, bindLatestNews merges the hour
        // into the headline text.
        if (resourceManager.hourColor != 0) {
            viewHolder.getTvHour()?.visibility = View.GONE
        }
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                requestNewsCount = 20
                presenter.newsDataLast(requestNewsCount)
            }
        })
    }
}
