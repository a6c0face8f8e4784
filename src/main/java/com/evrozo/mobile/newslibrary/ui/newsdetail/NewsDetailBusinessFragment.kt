/*
 * Drives a news detail screen that shows either one item fetched by id or a list supplied by the
 * caller. Items appear in a swipeable pager, with previous and next buttons and a strip of the
 * current item's symbol tags. onViewHolderReady wires these views and must run before any data
 * arrives. newsList and currentIndex are shared state. Every page change, from a swipe or from
 * scrollToPage, reaches onPageSelected, which keeps currentIndex, the button states and the tags
 * in step.
 */
package com.evrozo.mobile.newslibrary.ui.newsdetail

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.newslibrary.infrastructure.CustomWebViewEvents
import com.evrozo.mobile.newslibrary.ui.newsdetail.adapters.SymbolTagAdapter
import com.evrozo.mobile.newslibrary.ui.newsdetail.adapters.SymbolTagAdapterViewHolder
import com.evrozo.mobile.newslibrary.ui.newsdetail.adapters.TagAdapterListener
import com.belmenex.dumrul.rest.models.news.News

import java.util.ArrayList

abstract class NewsDetailBusinessFragment<RM : NewsDetailResourceManager, VH : NewsDetailViewHolder, VC : NewsDetailViewContract, BP : NewsDetailBusinessPresenter<VC, RM>, VE : NewsDetailViewEvent> : BusinessFragment<RM, VH, VC, BP, VE>(), NewsDetailViewContract,
    View.OnClickListener, NewsDetailAdapter.NewsDetailItemListener, CustomWebViewEvents, TagAdapterListener {
    /**
     * Pages in pager order. After getData it holds the caller's list reversed, so page 0 is the
     * caller's last item.
     */
    private var newsList: MutableList<News> = ArrayList()
    /**
     * Pager position of the shown page, kept by onPageSelected and onClick.
     */
    private var currentIndex: Int = 0

    protected abstract val symbolTagAdapter: SymbolTagAdapter<out SymbolTagAdapterViewHolder>
    protected abstract val pagerAdapter: NewsDetailAdapter
    /**
     * When true, tags are laid out in a grid of symbolTagSpanCount columns; otherwise they sit in
     * one horizontal row.
     */
    protected abstract val isSymbolTagGrid: Boolean
    protected abstract val symbolTagSpanCount: Int

    override fun onViewHolderReady(viewHolder: VH) {
        viewHolder.vpNewsDetail?.run {
            // Keeps one page built on each side of the current page.
            offscreenPageLimit = 1
            adapter = pagerAdapter
        }

        viewHolder.rvSymbolsTag?.run {
            setHasFixedSize(true)
            layoutManager = if (isSymbolTagGrid) GridLayoutManager(context, symbolTagSpanCount) else LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = symbolTagAdapter
        }

        symbolTagAdapter.setListener(this)

        viewHolder.btnNext?.setOnClickListener(this)
        viewHolder.btnPrevious?.setOnClickListener(this)

        pagerAdapter.setNewsDetailItemListener(this)

        // onPageSelected reads newsList at the new position, so newsList must already hold that
        // page.
        viewHolder.vpNewsDetail?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
                updateNavigationButtons(currentIndex)
                updateSymbolTags(newsList[currentIndex])
            }

            override fun onPageScrollStateChanged(position: Int) {
            }

        })
    }

    override fun setViewPagerStatus(isPagingEnabled: Boolean) {
        viewHolder.vpNewsDetail?.setPagingEnabled(isPagingEnabled)
    }

    /**
     * Logs a fixed text and shows a generic error alert with one OK button; message and throwable
     * are not passed to the alert.
     */
    override fun statusError(message: String?, throwable: Throwable?) {
        Log.e("NewsDetailView", "get all new alarm response error")
        val alertButtons = ArrayList<AlertButtonModel>()
        val alertButtonModel = AlertButtonModel()
        alertButtonModel.setTitle(getString(getResourceManager().strOk))
        alertButtonModel.setType(AlertButtonType.ButtonTypeCancel)
        alertButtons.add(alertButtonModel)

        val model = AlertModel()
        model.setTitle(getString(getResourceManager().strWarning))
        model.setMessage(getString(getResourceManager().strBiUnknownError))
        model.setAlertType(AlertType.AlertTypeError)
        model.setAlertButtons(alertButtons)

        getViewEvents().showBusinessAlert(model)

    }

    override fun statusLoading() {
    }

    /**
     * A found item replaces newsList with a one-item list, so the pager has a single page. A null
     * item shows the no-record alert instead.
     */
    override fun statusSuccess(responseData: News?) {
        if (responseData != null) {
            newsList = ArrayList<News>().apply {
                add(responseData)
            }
            pagerAdapter.setData(newsList)
            updateSymbolTags(responseData)
        } else {
            //news not found
            showNoRecordAlert()
        }
    }

    /**
     * Hides the previous and next bar because only one item is loaded. The result returns through
     * statusSuccess or statusError.
     */
    open fun getNewsDetail(newsId: String) {
        viewHolder.vButtons?.visibility = View.GONE
        presenter!!.getNewsData(newsId)
    }

    private fun showNoRecordAlert() {
        val alertButtons = ArrayList<AlertButtonModel>()
        val alertButtonModel = AlertButtonModel()
        alertButtonModel.run {
            setTitle(getString(getResourceManager().strOk))
            setType(AlertButtonType.ButtonTypeCancel)
            alertButtons.add(this)
        }
        val model = AlertModel()
        model.run {
            setTitle(getString(getResourceManager().strWarning))
            setMessage(getString(getResourceManager().strNewsNoRecord))
            setAlertType(AlertType.AlertTypeError)
            setAlertButtons(alertButtons)
        }
        getViewEvents().showBusinessAlert(model)
    }

    /**
     * selectedIndex counts in the caller's order, so it is mirrored after the reverse. With 5
     * items and selectedIndex 1, index = 4 - 1 = 3. Index 0 disables previous and enables next
     * only if there is more than one page; the last index disables next. An empty list disables
     * both buttons and keeps the old data.
     */
    open fun getData(list: MutableList<News>, selectedIndex: Int) {
        if (list.isEmpty()) {
            viewHolder.btnNext?.isEnabled = false
            viewHolder.btnPrevious?.isEnabled = false
            return
        }

        newsList = list.reversed() as MutableList<News>
        pagerAdapter.setData(newsList)

        val index = (newsList.size - 1) - selectedIndex
        scrollToPage(index, false)
        if (index == 0) {
            updateSymbolTags(newsList[index])
            viewHolder.btnPrevious?.isEnabled = false
            viewHolder.btnNext?.isEnabled = newsList.size > 1
        } else if (index == newsList.size - 1) {
            viewHolder.btnPrevious?.isEnabled = true
            viewHolder.btnNext?.isEnabled = false
        }
    }

    /**
     * Next is off on the last page and previous is off on the first. With 3 pages, index 1 enables
     * both. Moving the pager then fires onPageSelected.
     */
    private fun updateNavigationButtons(selectedIndex: Int) {
        viewHolder.btnNext?.isEnabled = true
        viewHolder.btnPrevious?.isEnabled = true

        viewHolder.btnNext?.isEnabled = selectedIndex != newsList.size - 1
        viewHolder.btnPrevious?.isEnabled = selectedIndex != 0

        scrollToPage(selectedIndex, true)
    }

    /**
     * Hides the strip when the item has no symbols. Otherwise duplicates are dropped in first-seen
     * order, so A, B, A shows as A, B.
     */
    private fun updateSymbolTags(news: News) {
        if (news.symbols.isNullOrEmpty()) {
            viewHolder.vSymbolTag?.visibility = View.GONE
        } else {
            viewHolder.vSymbolTag?.visibility = View.VISIBLE
            symbolTagAdapter.setData(news.symbols.distinct() as MutableList<String>)
        }
    }

    /**
     * Skips indexes at or past the end, and skips any call made while no data is loaded.
     */
    private fun scrollToPage(selectedIndex: Int, isSmoothScroll: Boolean) {
        if (newsList.isNotEmpty() && newsList.size > selectedIndex)
            viewHolder.vpNewsDetail?.setCurrentItem(selectedIndex, isSmoothScroll)
    }

    /**
     * Steps currentIndex by one and stops at either end; updateNavigationButtons then moves the
     * pager.
     */
    override fun onClick(view: View?) {
        if (view == viewHolder.btnPrevious) {
            if (currentIndex == 0) return
            currentIndex--
            updateNavigationButtons(currentIndex)
        } else if (view == viewHolder.btnNext) {
            if (currentIndex == newsList.size - 1) return
            currentIndex++
            updateNavigationButtons(currentIndex)
        }
    }

    override fun onSelectedSymbol(symbolCode: String) {
        getViewEvents()!!.onSelectedSymbol(symbolCode)
    }

    override fun openWebPage(webView: WebView?, url: String) {
        val webpage: Uri = Uri.parse(url)
        val webpageWithScheme: Uri = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Uri.parse("http://$url")
        } else {
            webpage
        }
        val intent = Intent(Intent.ACTION_VIEW, webpageWithScheme)
        if (webView != null) {
            if (webView.context != null && intent.resolveActivity(webView.context.packageManager) != null) {
                webView.context.startActivity(intent)
            }
        }
    }
}
