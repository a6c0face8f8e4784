/*
 * Base fragment for a paged news list with a debounced text search, a category filter badge and
 * loading, error, empty and content panels. Setup runs in two steps: onCreate reads the symbol
 * code, page size and page number from arguments, then onViewHolderReady wires the click and
 * search listeners and builds the adapter through createAdapter from the current settings. User
 * input reaches the presenter as search, category, date or symbol criteria. The presenter answers
 * through the status callbacks, which swap the panels and feed the adapter. resumed and paused
 * start and stop loading, choosing symbol-related or general news and an optional count.
 */
package com.evrozo.mobile.newslibrary.ui.news

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.framework.util.TintUtil
import com.evrozo.mobile.newslibrary.data.model.NewsCategories
import com.belmenex.dumrul.rest.models.news.News
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

abstract class NewsViewBusinessFragment<RM : NewsViewResourceManager, VH : NewsViewHolder, VC : NewsViewContract, BP : NewsViewBusinessPresenter<VC, RM>, VE : NewsViewEvent>
    : BusinessFragment<RM, VH, VC, BP, VE>(), NewsViewContract, View.OnClickListener, NewsViewAdapter.NewsViewAdapterListener {

    /**
     * Holds the pending debounced search. It is replaced on every text change, and searchPaused
     * cancels it.
     */
    private var searchTimer: Timer? = null
    private var adapter: NewsViewAdapter? = null
    /**
     * The default of 20 can be replaced by the PAGE_SIZE argument in onCreate or by setPageSize.
     */
    private var pageSize = 20
    private var symbolCode = ""
    private var pageNo = 0
    private var showPager = true
    /**
     * Read only in onViewHolderReady, so it must be set before the view holder is ready to turn
     * off nested scrolling of the list.
     */
    open var isNested = false
    private var newsCount = 0
    private var useDateHeader = true
    private var datePattern = "dd/MM/yyy"
    /**
     * Consumed by the first onTextSearch call after it is set, whatever that call's source.
     */
    private var skipNextSearch = false // ViewState restore sırasında search callback'lerini atla
    /**
     * Set only when a debounced search fires. Clearing the field then triggers one empty search
     * that returns to the full list.
     */
    private var searchRequested = false // Search gerçekten kullanıcı tarafından başlatılmış mı?

    /**
     * Receives the fields as they are when onViewHolderReady runs. Later calls to
     * setUseDateHeader, setDatePattern or showPager do not reach an adapter that already exists.
     */
    protected abstract fun createAdapter(pageSize: Int, newsResourceManager: NewsViewResourceManager, useDateHeader: Boolean, datePattern: String, displayPager: Boolean): NewsViewAdapter

    @Inject
    lateinit var logger: Logger

    private fun setupSearchListeners() {

        viewHolder.etNewsSearch?.addTextChangedListener(
            object : TextWatcher {
                // Each change cancels the previous timer, so only the last text that stays
                // unchanged for 500 ms is searched. Typing "ab" and then "abc" within that window
                // searches only "abc".
                override fun afterTextChanged(b: Editable?) {
                    if (searchTimer != null) {
                        searchTimer!!.cancel()
                        searchTimer = null
                    }
                    // The length check counts untrimmed characters, while the text sent to the
                    // search is trimmed.
                    if (("$b").length < 2) {
                        // One character, or an empty field when no search ran, does nothing, so
                        // stray single keystrokes never reach the presenter.
                        if (("$b").isEmpty() && searchRequested) {
                            // Search alanı temizlenince listeye dön
                            searchRequested = false
                            onTextSearch("")
                        }
                        return
                    }
                    searchTimer = Timer()
                    searchTimer!!.schedule(
                        object : TimerTask() {
                            override fun run() {
                                // Skips the search if the field was detached while the timer was
                                // pending.
                                if (ViewCompat.isAttachedToWindow(viewHolder.etNewsSearch!!)) {
                                    searchRequested = true // Kullanıcı gerçekten search başlattı
                                    onTextSearch(("$b").trim())
                                }
                            }
                        }, 500
                    )
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            }
        )

        viewHolder.etNewsSearch?.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The search key only hides the keyboard and consumes the action. The search
                    // itself comes from the text watcher or the search icon.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val imm =
                            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        if (imm != null && (context as Activity?)?.currentFocus != null) {
                            imm.hideSoftInputFromWindow(
                                (context as Activity?)!!.currentFocus!!.windowToken,
                                0
                            )
                        }
                        return true
                    }
                    // Other actions return false, so the default editor handling still applies.
                    return false
                }

            }
        )
    }

    override fun onViewHolderReady(viewHolder: VH) {
        if (!viewEvents.showSearchView()) {
            viewHolder.rlSearchView?.visibility = View.GONE
        }

        viewHolder.ivAlarm?.setOnClickListener(this)
        viewHolder.ivSearch?.setOnClickListener(this)
        viewHolder.ivFilter?.setOnClickListener(this)
        viewHolder.rlFilter?.setOnClickListener(this)
        viewHolder.rlFilterDelete?.setOnClickListener(this)
        // The filter-delete control starts hidden and is shown only by setSelectedCategories when
        // categories are selected.
        viewHolder.rlFilterDelete?.visibility = View.INVISIBLE
        viewHolder.ivFilterDelete?.setOnClickListener(this)

        viewHolder.etNewsSearch?.setSearchCloseIconDrawable(
            TintUtil.getDefaultTintedIcon(
                viewHolder.etNewsSearch?.context,
                resourceManager.searchCloseIcon,
                resourceManager.iconDefaultColor
            )
        )

        setupSearchListeners()

        viewHolder.btnTryAgain?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    viewEvents.onTryAgain()
                }
            }
        )

        // The adapter is built here, after onCreate has applied any argument values such as
        // pageSize.
        adapter = createAdapter(pageSize, resourceManager, useDateHeader, datePattern, showPager)
        adapter?.setNewsViewAdapterListener(this)

        viewHolder.rVNewsList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            if (isNested) {
                it.isNestedScrollingEnabled = false
            }
            it.itemAnimator = DefaultItemAnimator()
            it.adapter = adapter
        }

        // Keeps the presenter's page size in step with the adapter's from the start.
        presenter.setPageSize(pageSize)
    }

    open fun onCategoriesDeleteSearch() {
        // An empty list clears the category filter.
        presenter.setCategoryList(ArrayList())
    }

    open fun onCategoriesSearch(categories: List<String>) {
        presenter.setCategoryList(categories)
    }

    override fun onClick(view: View?) {
        if (view == viewHolder.ivAlarm) {
            viewEvents.onAlarmButtonClick()
            return
        } else if (view == viewHolder.ivSearch) {
            // Unlike the text watcher, this button searches right away, but it still needs at
            // least 2 trimmed characters. Shorter input only shows a warning dialog closed by
            // DismissClickListener.
            val searchWord = "${viewHolder.etNewsSearch?.text}".trim()
            if (searchWord.length < 2) {

                context?.let {
                    AlertDialog.Builder(it)
                        .setTitle(resourceManager.strWarning)
                        .setMessage(resourceManager.searchCriteriaWarning)
                        .setPositiveButton(
                            resourceManager.strOk,
                            DismissClickListener
                        )
                        .show()
                }
                return
            }
            onTextSearch(searchWord)

        } else if (view == viewHolder.rlFilter || view == viewHolder.ivFilter) {
            // Asks the presenter for the filter metadata. The category results arrive through
            // searchStatusSuccess.
            presenter.getNewsMeta()
        } else if (view == viewHolder.rlFilterDelete || view == viewHolder.ivFilterDelete) {
            // Hides the badge and the delete control at once, clears the categories, then notifies
            // viewEvents.
            viewHolder.tvNotify?.visibility = View.GONE
            viewHolder.rlFilterDelete?.visibility = View.INVISIBLE
            onCategoriesDeleteSearch()
            viewEvents.onFilterDeleteButtonClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments keep the defaults: an empty symbol code, page size 20 and page 0.
            this.symbolCode = it.getString(SYMBOL_CODE, "")
            this.pageSize = it.getInt(PAGE_SIZE, 20)
            this.pageNo = it.getInt(PAGE_NO, 0)
        }
    }

    open fun onDateSearch(startDate: String, endDate: String) {
        presenter.setDate(startDate, endDate)
    }

    override fun onDetailNews(position: Int, newsList: ArrayList<News>) {
        viewEvents.onDetailNews(position, newsList)
    }

    open fun onSymbolDateOrCategorySearch(symbol: String, startDate: String, endDate: String, categories: List<String>) {
        presenter.setSymbolDateOrCategory(symbol, startDate, endDate, categories)
    }

    open fun onSymbolDateSearch(symbol: String, startDate: String, endDate: String) {
        presenter.setSymbolDate(symbol, startDate, endDate)
    }

    open fun onSymbolSearch(symbols: String) {
        presenter.setSymbols(symbols)
    }

    /**
     * Every text search goes through here, whether it comes from the debounce timer, the search
     * icon or clearing the field.
     */
    open fun onTextSearch(search: String) {
        // ViewState restore sırasında gelen search'ü atla
        if (skipNextSearch) {
            skipNextSearch = false
            return
        }
        presenter.search(search)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The flag is set before super so that the edit text's restored content, which reaches
        // afterTextChanged and then onTextSearch through the timer, is dropped once instead of
        // starting a search.
        skipNextSearch = true // ViewState restore başlamadan önce flag'i set et
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Stops the presenter's active loading. Pair it with resumed.
     */
    open fun paused() {
        presenter.unsubscribe()
    }

    override fun previousNews() {
        presenter.previousNews()
    }

    /**
     * An empty symbol code selects the general news reset, otherwise the symbol-related one.
     */
    open fun relatedNewsClearAllSearch() {
        if (symbolCode.isNotEmpty()) {
            presenter.relatedNewsDataClearAllSearch(symbolCode)
        } else {
            presenter.newsDataClearAllSearch()
        }
    }

    /**
     * Four cases: with symbol code "X" and newsCount 5 it calls relatedNewsWithCount("X", 5). With
     * newsCount 0 it calls newsData("X"). With no symbol code it calls newsDataLast(5) or
     * newsData().
     */
    open fun resumed() {
        if (symbolCode.isNotEmpty()) {
            if (newsCount > 0) {
                presenter.relatedNewsWithCount(symbolCode, newsCount)
            } else {
                presenter.newsData(symbolCode)
            }
        } else {
            if (newsCount > 0) {
                presenter.newsDataLast(newsCount)
            } else {
                presenter.newsData()
            }
        }
    }

    /**
     * Cancels a pending debounced search so it cannot fire after the search view pauses.
     */
    open fun searchPaused() {
        if (searchTimer != null) {
            searchTimer!!.cancel()
            searchTimer = null
        }
    }

    override fun searchStatusError(message: String?, throwable: Throwable?) {
        logger.log(LogType.ERROR, TAG_SEARCH_VIEW, "ERROR")
    }

    override fun searchStatusLoading() {
        logger.log(LogType.ERROR, TAG_SEARCH_VIEW, "LOADING")
    }

    /**
     * An empty category list is only logged. Otherwise the categories are passed to viewEvents.
     */
    override fun searchStatusSuccess(newsList: ArrayList<NewsCategories>) {
        if (newsList.isEmpty())
            logger.log(LogType.ERROR, TAG_SEARCH_VIEW, "category listesi  null veya bos")
        else {
            viewEvents.onCategories(newsList)
        }
    }

    open fun setDatePattern(datePattern: String) {
        this.datePattern = datePattern
    }

    /**
     * Set by each non-empty statusSuccess and cleared by the first setNewsAdapterCount after it.
     */
    private var awaitingCount = false

    /**
     * Applies a count only once after new data has arrived. A count given before any data, or a
     * second count, is ignored.
     */
    open fun setNewsAdapterCount ( count : Int ){
        if (awaitingCount) {
            awaitingCount = false
            adapter?.setCountSize(count)
        }
    }

    /**
     * A value above 0 makes resumed request that many latest items instead of the paged data.
     */
    open fun setNewsCount(newsCount: Int) {
        this.newsCount = newsCount
    }

    open fun setPageNo(pageNo: Int) {
        this.pageNo = pageNo
    }

    /**
     * Unlike the other setters, this one also updates an existing adapter and the presenter.
     */
    open fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        adapter?.setPageSize(pageSize)
        presenter.setPageSize(pageSize)

    }

    /**
     * Null or empty hides the badge. Otherwise the badge shows the count, so three categories
     * display "3".
     */
    open fun setSelectedCategories(categories: List<NewsCategories>?) {
        if (categories == null || categories.isEmpty()) {
            viewHolder.tvNotify?.visibility = View.GONE
            viewHolder.rlFilterDelete?.visibility = View.INVISIBLE
        } else {
            viewHolder.rlFilterDelete?.visibility = View.VISIBLE
            viewHolder.tvNotify?.visibility = View.VISIBLE
            viewHolder.tvNotify?.text = "${categories.size}"
        }
    }

    open fun setSymbolCode(symbolCode: String) {
        this.symbolCode = symbolCode
    }

    open fun setUseDateHeader(useDateHeader: Boolean) {
        this.useDateHeader = useDateHeader
    }

    open fun showPager(show: Boolean) {
        showPager = show
    }

    /**
     * Shows the progress container without the spinner, so only the no-record message and the
     * try-again button are visible.
     */
    override fun statusError() {
        viewHolder.btnTryAgain?.visibility = View.VISIBLE

        viewHolder.llContent?.visibility = View.GONE
        viewHolder.llProgressBar?.visibility = View.VISIBLE
        viewHolder.progressBar?.visibility = View.GONE
        viewHolder.tvMessage?.text = resourceManager.stringNewsNoRecord
    }

    override fun statusLoading() {
        viewHolder.llProgressBar?.visibility = View.VISIBLE
        viewHolder.tvMessage?.text = resourceManager.stringNewsLoading
        viewHolder.llContent?.visibility = View.GONE
        viewHolder.btnTryAgain?.visibility = View.GONE

    }

    /**
     * Null or empty data shows the no-news text and the try-again button in place of the list.
     * Non-empty data hides that text and goes to the adapter.
     */
    override fun statusSuccess(newsList: ArrayList<News>?) {
        if (newsList == null || newsList.isEmpty()) {
            viewHolder.llProgressBar?.visibility = View.GONE
            viewHolder.progressBar?.visibility = View.GONE
            viewHolder.llContent?.visibility = View.VISIBLE
            viewHolder.rVNewsList?.visibility = View.GONE
            viewHolder.noNewsTV?.visibility = View.VISIBLE
            viewHolder.noNewsTV?.text = resourceManager.stringNewsNoRecord
            viewHolder.btnTryAgain?.visibility = View.VISIBLE
        } else {
            awaitingCount = true
            viewHolder.llProgressBar?.visibility = View.GONE
            viewHolder.llContent?.visibility = View.VISIBLE
            viewHolder.rVNewsList?.visibility = View.VISIBLE
            viewHolder.noNewsTV?.visibility = View.GONE
            adapter?.setData(newsList)
            viewHolder.btnTryAgain?.visibility = View.GONE
        }
    }

    override fun setRequestForPagingError() {

    }

    /**
     * The first three keys are the argument names read in onCreate. TAG_SEARCH_VIEW labels the
     * search log entries.
     */
    companion object {
        const val SYMBOL_CODE = "symbol_code"
        const val PAGE_NO = "page_no"
        const val PAGE_SIZE = "page_size"
        const val TAG_SEARCH_VIEW = "NewsSearchView"
    }
}
