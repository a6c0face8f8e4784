/*
 * Drives a news list screen by turning the current filters (search word, categories, symbols and a
 * date range) into a NewsQuery, asking NewsService for a query id, then fetching pages for that id
 * into newsList and handing them to the view. After the first page loads, the presenter subscribes
 * to the MXNEWS stream, and NewsListener merges live messages into the same newsList, filtering
 * them locally by the same filter fields. Each new query first calls unsubscribe, which cancels
 * the pending call and drops the stream subscription, then resets the paging state. Results are
 * cached under cacheKey, but only when a cache entry point has set it.
 */
package com.evrozo.mobile.newslibrary.ui.news

import com.google.protobuf.MessageLite
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.evrozo.mobile.newslibrary.data.model.NewsCategories
import com.evrozo.mobile.newslibrary.data.property.NewsCategoriesProperty
import com.evrozo.mobile.newslibrary.domain.NewsCache
import com.evrozo.mobile.newslibrary.domain.NewsRepo
import com.evrozo.radix.messages.News.NewsMessage
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager
import com.belmenex.dumrul.mqtt.listener.MtxStreamListener
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest
import com.belmenex.dumrul.mqtt.response.RequestType
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.news.News
import com.belmenex.dumrul.rest.models.news.NewsLanguage
import com.belmenex.dumrul.rest.models.news.NewsMeta
import com.belmenex.dumrul.rest.models.news.NewsQuery
import com.belmenex.dumrul.rest.services.NewsService

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import retrofit2.Call

/**
 * Subclasses fix the concrete view contract and resource manager types; every callback below
 * reports through getView().
 */
abstract class NewsViewBusinessPresenter<VC: NewsViewContract, RM: NewsViewResourceManager> : BusinessPresenter<VC, RM>() {

    companion object {

        /**
         * Rows per page when pageSize is still -1.
         */
        const val PAGE_SIZE = 20
    }

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var selectedLanguageProperty: SelectedLanguageProperty

    @Inject
    lateinit var newsRepo: NewsRepo

    @Inject
    lateinit var newsCache: NewsCache

    @Inject
    lateinit var newsService: NewsService

    @Inject
    lateinit var mtxMqttConnectionManager: MtxMqttConnectionManager

    @Inject
    lateinit var newsCategoriesProperty: NewsCategoriesProperty

    /**
     * Holds only the most recently started request, since each request overwrites it, so
     * cancelRequest can reach only that one.
     */
    private var call: Call<*>? = null

    /**
     * -1 means unset, and requestNewsPage then falls back to PAGE_SIZE;
     * requestRelatedNewsWithCount sets it to its count.
     */
    private var pageSize = -1

    /**
     * Holds all fetched pages plus stream updates, and this same instance is passed to
     * statusSuccess after a page fetch or a stream message.
     */
    private var newsList: ArrayList<News> = ArrayList()

    /**
     * Server id for the current query, which every page request sends; resetState sets it to "-1",
     * the same value the server returns for no result.
     */
    private var newsQueryId: String? = null

    /**
     * Page index requested next; previousNews raises it before fetching, and a failed fetch lowers
     * it again.
     */
    private var page: Int = 0

    /**
     * An empty key disables cacheNews; requestNews empties it, and the count and symbol entry
     * points set it.
     */
    private var cacheKey: String = ""

    /**
     * Comma-separated symbol list, split on "," by matchesSymbol.
     */
    private var symbols: String = ""

    /**
     * Kept as "yyyy-MM-dd" text and parsed by getTimestamp when filtering stream messages.
     */
    private var startDate: String = ""

    private var endDate: String = ""

    private var searchWord: String = ""

    /**
     * Local copy of the category filter used for stream messages; the same values are mirrored
     * into queryBuilder.
     */
    private var categoryList: MutableList<String> = ArrayList()

    /**
     * Declared before subscriptionRequest because property initializers run in order, so the
     * listener already exists when the request captures it.
     */
    private var newsListener: NewsViewBusinessPresenter<VC, RM>.NewsListener = NewsListener()

    /**
     * One request object is shared by subscribe and unsubscribe, so both act on the same
     * subscription.
     */
    private var subscriptionRequest: SubscriptionRequest = SubscriptionRequest(RequestType.MXNEWS, this.newsListener)

    /**
     * Filters build up here across calls; only clearAllSearch and relatedNewsClearAllSearch
     * replace it with an empty builder.
     */
    private var queryBuilder: NewsQuery.Builder? = NewsQuery.Builder()

    /**
     * Cancels the stored call only when isExecuted reports true; a null call is a no-op.
     */
    open fun cancelRequest() {
        if (this.call != null) {
            val call: Call<*>? = this.call
            val executed: Boolean = call!!.isExecuted()
            if (executed) {
                val pendingCall: Call<*>? = this.call
                pendingCall!!.cancel()
            }
        }

    }

    /**
     * Looks up a description for each category code in newsMeta, using the TR or EN table of
     * appConfig.k004 according to the selected language, and keeps newsMeta's order. A code
     * missing from the table gets an empty description. The result is an empty list when
     * appConfig, k004 or newsMeta is null.
     */
    private fun buildCategories(newsMeta: NewsMeta?): ArrayList<NewsCategories> {
        // LinkedHashMap keeps the table's insertion order while putAll merges in the chosen
        // language.
        val categories: MutableMap<kotlin.String, kotlin.String> = LinkedHashMap<kotlin.String, kotlin.String>()

        val arrayList: ArrayList<NewsCategories> = ArrayList<NewsCategories>()

        val appConfig = appManager.appConfig

        if (appConfig != null) {

            appConfig.k004?.apply {

                if (selectedLanguageProperty.value === SelectedLanguageProperty.Language.TR) {

                    categories.putAll(this.tr.categories)

                } else {

                    categories.putAll(this.en.categories)

                }

                if (newsMeta != null) {

                    for (category in newsMeta.categories) {

                        var categoryDesc = categories[category] ?: ""

                        arrayList.add(NewsCategories(category, formatCategoryDesc(categoryDesc)))

                    }

                }

            }

        }

        return arrayList
    }

    // Capitalizes the first letter of each word and lowercases the rest
    private fun formatCategoryDesc(newCategoryDesc: String): String {
        // An empty description is returned as is, before substring(0,1) would need a first
        // character.
        if (newCategoryDesc.isEmpty()) return newCategoryDesc
        val splitCategoryDesc = newCategoryDesc.split(" ")

        if (splitCategoryDesc.size == 1) {
            val firstLetter = splitCategoryDesc[0].substring(0,1).uppercase(Locale.getDefault())
            val remain = splitCategoryDesc[0].substring(1).lowercase(Locale.getDefault())
            return String.format("%s%s", firstLetter, remain)
        } else {
            // Example: "STOCK market" splits into two words, each becomes "Stock" and "Market",
            // and a space is appended after every word except the last, giving "Stock Market".
            val builder = StringBuilder()
            for (i in splitCategoryDesc.indices){
                val firstLetter = splitCategoryDesc[i].substring(0,1).uppercase(Locale.getDefault())
                val remain = splitCategoryDesc[i].substring(1).lowercase(Locale.getDefault())
                val formattedDesc = String.format("%s%s", firstLetter, remain)
                if (i != splitCategoryDesc.lastIndex){
                    builder.append(String.format("%s ", formattedDesc))
                }else{
                    builder.append(formattedDesc)
                }
            }
            return builder.toString()
        }
    }

    /**
     * True as soon as any category on the message appears in categoryList.
     */
    private fun matchesCategory(newsMessage: NewsMessage): Boolean {
        for (i in newsMessage.categoryList) {
            if (categoryList.contains(i)) {
                return true
            }
        }
        return false
    }

    /**
     * Start and end days are both inclusive; bounds come from getTimestamp, so an empty start
     * date gives a bound of 0.
     */
    private fun matchesDate(newsMessage: NewsMessage): Boolean {
        val endCalendar = Calendar.getInstance()
        endCalendar.timeInMillis = getTimestamp(endDate)
        // Moving the end bound to the start of the following day, combined with the strict
        // less-than below, lets messages from anywhere on the end day pass.
        endCalendar.add(Calendar.DAY_OF_MONTH, 1)
        return newsMessage.timestamp >= getTimestamp(startDate)
                && newsMessage.timestamp < endCalendar.timeInMillis
    }

    /**
     * Each comma-separated entry is tested with contains against each symbol of the message, so
     * this is a substring match: with symbols "ABCD,EFG", a message symbol "BC" matches.
     */
    private fun matchesSymbol(newsMessage: NewsMessage): Boolean {
        for (i in newsMessage.symbolList) {
            for (j in symbols.split(",")) {
                if (j.contains(i)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Case-insensitive substring test against both content and headline, using the default locale
     * for lowercasing.
     */
    private fun matchesSearchWord(newsMessage: NewsMessage): Boolean {
        return newsMessage.content.lowercase(Locale.getDefault())
            .contains(searchWord.lowercase(Locale.getDefault())) || newsMessage.headline.lowercase(Locale.getDefault())
            .contains(searchWord.lowercase(Locale.getDefault()))
    }

    /**
     * Fetches page `page` of newsQueryId and appends it to newsList. On success it shows the whole
     * list, caches it and optionally subscribes to the stream; initial loads pass true, while
     * previousNews passes false because the stream is already subscribed.
     */
    private fun requestNewsPage(subscribeAfter: Boolean) {
        val responseListener = object : ResponseListener<List<News>> {
            override fun onFail(message: String?, t: Throwable?) {

                // Undoes the increment made by previousNews so a retry asks for the same page
                // again; page 0 is never pushed below zero.
                if (this@NewsViewBusinessPresenter.page > 0) {
                    val presenter = this@NewsViewBusinessPresenter
                    presenter.page -= 1
                }

                logger.log(LogType.ERROR, "NewsViewBusinessPresenter", message ?: "requestNewsForPaging onFail")
                getView()?.setRequestForPagingError()
            }

            override fun onSuccess(data: List<News>) {

                newsList.addAll(data)
                this@NewsViewBusinessPresenter.getView().statusSuccess(newsList)

                this@NewsViewBusinessPresenter.cacheNews(
                    this@NewsViewBusinessPresenter.newsList,
                    (appManager.appConfig?.k001?.let { it.cachePeriod.news.appear.toLong() } ?: 0L) * 1000
                )

                if (subscribeAfter) {
                    this@NewsViewBusinessPresenter.subscribe()
                }
            }


        }

        // Stored in call so that a later query or unsubscribe can cancel this fetch.
        call = newsService.requestNews(responseListener, true, page, if (pageSize == -1) PAGE_SIZE else pageSize, newsQueryId)

    }

    /**
     * Resets only paging state; the filters, queryBuilder and cacheKey are untouched.
     */
    private fun resetState() {

        newsQueryId = "-1"

        page = 0

        newsList.clear()
    }

    /**
     * Writes the list and query id under cacheKey, so a cache hit can later resume the same query
     * id and subscribe.
     */
    private fun cacheNews(newsList: List<News>, cacheTime: Long) {
        if (cacheKey.length > 0) {
            newsCache.setItem(cacheKey, newsQueryId, newsList)
            // setCacheTime takes no key, so the duration is set on the cache as a whole, not on
            // this entry alone.
            newsCache.setCacheTime(cacheTime)
        }
    }

    /**
     * Drops every filter, including symbols, and reloads an unfiltered query.
     */
    open fun clearAllSearch() {

        searchWord = ""

        categoryList = ArrayList<String>()

        symbols = ""

        startDate = ""

        endDate = ""

        queryBuilder = NewsQuery.Builder()

        requestNews()

    }

    /**
     * Reuses the NewsMeta kept in newsCategoriesProperty and requests it only when that is null. A
     * successful fetch is stored there for later calls, and a null payload leaves the view
     * untouched.
     */
    open fun getNewsMeta() {

        if (newsCategoriesProperty.value != null) {

            val newsCategories = buildCategories(newsCategoriesProperty.value)

            getView().searchStatusSuccess(newsCategories)

        } else {
            newsRepo.requestNewsMeta(object : ResponseListener<NewsMeta> {
                override fun onFail(message: String?, t: Throwable?) {
                    getView().searchStatusError(message, t)
                }

                override fun onSuccess(newsMeta: NewsMeta?) {

                    if (newsMeta != null) {
                        newsCategoriesProperty.value = newsMeta
                        val newsCategories = buildCategories(newsMeta)
                        getView().searchStatusSuccess(newsCategories)
                    }

                }
            })
        }
    }

    /**
     * Null, empty or unparsable input gives 0, with parse errors swallowed. The Locale only
     * affects parsing rules, and the time zone is the JVM default.
     */
    open fun getTimestamp(date: String?): Long {
        var timestamp: Long = 0
        if (date == null || date.length == 0) {
            return timestamp
        } else {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
            try {
                val parsedDate = dateFormat.parse(date)
                timestamp = parsedDate.time
            } catch (e: ParseException) {
            }
            return timestamp
        }
    }

    /**
     * Shows the loading state, then reruns the query with whatever filters are already set.
     */
    fun newsData() {

        getView().statusLoading()
        requestNews()

    }

    open fun newsDataClearAllSearch() {

        getView().statusLoading();

        clearAllSearch();

    }

    /**
     * Uses the key "NewsCacheKey_<count>", for example count 5 gives "NewsCacheKey_5". A hit shows
     * a copy of the cached list, restores its query id and resubscribes without a network call. A
     * miss sets the key before requesting, and requestNewsWithCount does not empty it, so the
     * fetched first page is cached.
     */
    fun newsDataLast(count: Int) {

        val key = "NewsCacheKey_$count"

        val cachedItem = newsCache.getItem(key)

        if (cachedItem != null) {

            cacheKey = key
            getView().statusSuccess(ArrayList(cachedItem.newsList))
            newsQueryId = cachedItem.newsQueryId
            this.subscribe()

        } else {

            cacheKey = key
            this.requestNewsWithCount(count)

        }

    }

    /**
     * Loads the next page and appends it to newsList without subscribing again.
     */
    open fun previousNews() {
        page += 1
        requestNewsPage(false)
    }

    /**
     * Clears every filter except symbols, starting from a fresh builder, then setSymbols applies
     * the symbol and reloads.
     */
    open fun relatedNewsClearAllSearch(symbolCode: String) {

        searchWord = ""

        categoryList = ArrayList<String>()

        startDate = ""

        endDate = ""

        queryBuilder = NewsQuery.Builder()

        setSymbols(symbolCode);

    }

    open fun relatedNewsDataClearAllSearch(symbol: String) {

        getView().statusLoading();

        relatedNewsClearAllSearch(symbol);

    }

    /**
     * Key example: symbols "ABC" with count 3 gives "NewsCacheKey_ABC_3". A hit behaves like
     * newsDataLast, and a miss shows loading and runs a symbol-filtered request limited to count.
     */
    fun relatedNewsWithCount(symbols: String, count: Int) {

        var key = "NewsCacheKey_$symbols" + "_" + count

        var cachedItem = newsCache.getItem(key)

        if (cachedItem != null) {

            cacheKey = key;

            getView().statusSuccess(ArrayList(cachedItem.getNewsList()))

            newsQueryId = cachedItem.getNewsQueryId();

            this.subscribe();

        } else {

            cacheKey = key;

            getView().statusLoading();

            this.setRelatedNewsWithCount(symbols, count);

        }

    }

    /**
     * Starts a full query from page 0 with the current builder, and empties cacheKey so filtered
     * results are not cached. A "-1" reply means no matches: the view gets an empty list and no
     * subscription is made. Any other reply becomes newsQueryId, and its first page is fetched
     * before subscribing.
     */
    open fun requestNews() {

        unsubscribe()

        resetState()

        cacheKey = ""

        // TR selects Turkish news; any other language, including null, selects English.
        val newsLanguage: NewsLanguage = if (selectedLanguageProperty.value === SelectedLanguageProperty.Language.TR) {
            NewsLanguage.TURKISH
        } else {
            NewsLanguage.ENGLISH
        }

        val responseListener = object : ResponseListener<String> {
            override fun onSuccess(data: String) {
                if (data != "-1") {
                    this@NewsViewBusinessPresenter.newsQueryId = data
                    this@NewsViewBusinessPresenter.requestNewsPage(true)
                } else {
                    this@NewsViewBusinessPresenter.newsList.clear()
                    this@NewsViewBusinessPresenter.getView().statusSuccess(java.util.ArrayList())
                    logger.log(LogType.INFO, "NewsViewBusinessPresenter", "requestNews -> qid -1")
                }
            }

            override fun onFail(message: String, t: Throwable) {
                logger.log(LogType.DEBUG, this::class.java.simpleName, message, t)
                getView().statusError()
            }
        };

        call = newsService.requestNews(responseListener, newsLanguage, queryBuilder?.build());

    }

    /**
     * Same flow as requestNews, except that it sends count instead of queryBuilder's query and
     * keeps cacheKey.
     */
    open fun requestNewsWithCount(count: Int) {

        unsubscribe()

        resetState()

        var language = if (selectedLanguageProperty.value === SelectedLanguageProperty.Language.TR) {
            NewsLanguage.TURKISH
        } else {
            NewsLanguage.ENGLISH
        }

        call = newsService.requestNewsWithCount(object : ResponseListener<String> {
            override fun onFail(message: String, t: Throwable) {
                logger.log(LogType.DEBUG, this::class.java.simpleName, message, t)
                getView().statusError()
            }

            override fun onSuccess(response: String) {
                if (response != "-1") {
                    newsQueryId = response
                    requestNewsPage(true)
                } else {
                    newsList.clear();
                    getView().statusSuccess(ArrayList());
                    logger.log(LogType.INFO, "NewsViewBusinessPresenter", "requestNewsWithCount -> qid -1");
                }
            }
        }, language, count, true)
    }

    open fun requestRelatedNewsWithCount(count: Int) {

        unsubscribe()

        // Makes every page, including later ones from previousNews, hold count items; it runs
        // before resetState, which clears the list again anyway.
        setPageSize(count)

        resetState()

        var newsLanguage = if (selectedLanguageProperty.value === SelectedLanguageProperty.Language.TR) {
            NewsLanguage.TURKISH
        } else {
            NewsLanguage.ENGLISH
        }

        var responseListener = object : ResponseListener<String> {
            override fun onFail(message: String?, t: Throwable?) {
                logger.log(LogType.DEBUG, this::class.java.simpleName, message, t)
                getView().statusError()
            }

            override fun onSuccess(data: String?) {
                if (data != "-1") {
                    newsQueryId = data
                    requestNewsPage(true)
                } else {
                    newsList.clear();
                    getView().statusSuccess(ArrayList());
                    logger.log(LogType.INFO, "NewsViewBusinessPresenter", "requestRelatedNewsWithCount -> qid -1");
                }
            }

        };

        // Unlike requestNewsWithCount, this sends the builder's query, so the symbols set by
        // setRelatedNewsWithCount apply.
        call = newsService.requestRelatedNewsWithCount(responseListener, newsLanguage, queryBuilder?.build(), count, true);
    }

    open fun search(search: String) {

        var query = ""

        // Inputs shorter than two characters become "", which clears the content filter; for
        // example "a" searches everything.
        if (search.isEmpty() || search.length < 2) {
            query = ""
        } else {
            query = search
        }

        searchWord = query

        queryBuilder?.content(query)

        requestNews()

    }

    open fun setCategoryList(categories: List<String>?) {

        // Null means no category filter; the builder's categories are rebuilt from scratch rather
        // than added to.
        categoryList = (categories ?: ArrayList<String>()) as MutableList<String>

        queryBuilder?.clearCategories()

        for (category: String in categoryList) {
            queryBuilder?.addCategory(category);
        }

        requestNews()

    }

    open fun setDate(startDate: String, endDate: String) {

        this.startDate = startDate

        this.endDate = endDate

        // Equal bounds become a single-day date filter; otherwise the range is sent as after and
        // before.
        if (startDate.equals(endDate)) {

            queryBuilder?.date(startDate);

        } else {

            queryBuilder?.after(startDate)?.before(endDate);

        }

        requestNews()

    }

    /**
     * Empties newsList but leaves page unchanged; callers reset the paging position themselves.
     */
    open fun setPageSize(pageSize: Int) {

        this.pageSize = pageSize;

        newsList.clear();

    }

    /**
     * Symbols are stored both locally for stream filtering and in the builder, then a
     * count-limited related query runs.
     */
    open fun setRelatedNewsWithCount(symbols: String, newsCount: Int) {

        this.symbols = symbols

        queryBuilder?.symbol(symbols)

        requestRelatedNewsWithCount(newsCount)

    }

    /**
     * Adds symbols and a date range to the existing filters and reloads; categories already in the
     * builder stay.
     */
    open fun setSymbolDate(symbols: String, startDate: String, endDate: String) {

        this.startDate = startDate

        this.endDate = endDate

        this.symbols = symbols

        queryBuilder?.symbol(symbols)

        if (startDate.equals(endDate)) {
            queryBuilder?.date(this.startDate);
        } else {
            queryBuilder?.after(this.startDate)?.before(this.endDate);
        }

        requestNews()

    }

    /**
     * Replaces the category filter and sets symbols and dates in one pass, so only one reload
     * happens instead of one per setter.
     */
    open fun setSymbolDateOrCategory(symbols: String, startDate: String, endDate: String, categoryList: List<String>?) {

        this.startDate = startDate

        this.endDate = endDate

        this.symbols = symbols

        queryBuilder?.symbol(symbols)

        this.categoryList = (categoryList ?: ArrayList<String>()) as MutableList<String>

        queryBuilder?.clearCategories()
        for (category in this.categoryList) {
            queryBuilder?.addCategory(category);
        }

        if (startDate.equals(endDate)) {
            queryBuilder?.date(this.startDate);
        } else {
            queryBuilder?.after(this.startDate)?.before(this.endDate);
        }

        requestNews()

    }

    /**
     * Stores symbols for stream filtering, puts them on the builder and reloads through
     * requestNews.
     */
    open fun setSymbols(symbols: String) {
        this.symbols = symbols;
        (queryBuilder ?: NewsQuery.Builder()).symbol(this.symbols)
        requestNews()
    }

    open fun subscribe() {
        mtxMqttConnectionManager.sendRequest(subscriptionRequest)
    }

    /**
     * Cancelling first keeps a late response from the previous query from reaching newsList after
     * the state is reset.
     */
    open fun unsubscribe() {

        cancelRequest()

        mtxMqttConnectionManager.unsubscribe(subscriptionRequest)

    }

    /**
     * Key is "NewsCacheKey_<symbol>". On a hit, newsList is refilled from the cache and page reset
     * to 0, so stream updates and later pages build on the cached items. On a miss, the key is
     * assigned after setSymbols because requestNews inside it empties cacheKey; the first page is
     * cached only if its response arrives after this assignment.
     */
    fun newsData(symbol: String) {

        val key = "NewsCacheKey_$symbol"

        val cachedItem = newsCache.getItem(key)

        if (cachedItem != null) {

            cacheKey = key
            getView().statusSuccess(ArrayList(cachedItem.newsList))
            newsQueryId = cachedItem.newsQueryId
            this.subscribe()

            newsList.clear()
            newsList.addAll(cachedItem.newsList)
            this@NewsViewBusinessPresenter.page = 0

        } else {

            this.getView().statusLoading()
            this.setSymbols(symbol);
            cacheKey = key

        }

    }

    /**
     * Inner class, so it reads the presenter's filters and mutates its newsList directly.
     */
    inner class NewsListener: MtxStreamListener {
        /**
         * Linear scan comparing ids as Int; -1 means absent.
         */
        private fun indexOfNewsId(id: Int): Int {
            val size: Int = newsList.size
            for (i in 0 until size) {
                if (id == newsList.get(i).getId().toInt()) {
                    return i
                }
            }
            return -1
        }

        /**
         * Messages of other types are ignored. A matching NewsMessage is copied into a News,
         * merged into newsList, and the whole list is pushed to the view.
         */
        override fun onMessageArrived(topic: String?, initialData: Boolean, message: MessageLite?) {
            if (message is NewsMessage) {
                if (!matchesFilter(message)) return
                val incomingNews = News()
                incomingNews.headline = message.headline
                incomingNews.timestamp = message.timestamp
                incomingNews.category = message.categoryList
                incomingNews.content = message.content
                incomingNews.language = message.language
                incomingNews.timestamp = message.timestamp
                incomingNews.dailyNewsNo = message.dailyNewsNo
                incomingNews.setFlash(message.isFlash)
                incomingNews.id = message.id
                insertOrReplaceNews(incomingNews)
                this@NewsViewBusinessPresenter.getView().statusSuccess(this@NewsViewBusinessPresenter.newsList)
            }
        }


        /**
         * Treats index 0 as the newest item with the highest id. Example with a head id of 105:
         * incoming 107 is prepended; incoming 103 replaces the item with id 103 in place; incoming
         * 100 with no match is dropped.
         */
        private fun insertOrReplaceNews(incomingNews: News) {
            if (newsList.isEmpty()) {
                newsList.add(incomingNews)
                return
            }
            if (newsList.get(0).id.toInt() >= incomingNews.id.toInt()) {
                val index: Int = indexOfNewsId(incomingNews.id.toInt())
                if (index != -1) {
                    newsList.removeAt(index)
                    newsList.add(index, incomingNews)
                }
            } else {
                newsList.add(0, incomingNews)
            }
        }

        /**
         * Each filter applies only when set. Because && binds tighter than ||, the date test is
         * skipped only when both dates are empty.
         */
        private fun matchesFilter(message: NewsMessage): Boolean {
            return (categoryList.isEmpty() || matchesCategory(message))
                    &&
                    (symbols.isEmpty() || matchesSymbol(message))
                    &&
                    (searchWord.isEmpty() || matchesSearchWord(message))
                    &&
                    (startDate.isEmpty() && endDate.isEmpty() || matchesDate(message))
        }

    }
}
