/*
 * Drives a symbol picker screen by turning user actions into calls on injected interactions and
 * pushing the results to the view contract. Exchange categories are fetched once and cached.
 * Symbol lists are fetched with the current filter query, its parameters, the symbol types and the
 * search text. Results are shown under headers, with a previous-selections section first when it
 * applies. setBundle should run before any loading, because it fills the initial filter, flags and
 * previous-search key that the later calls read. setExchange narrows the filter or restores it
 * before reloading.
 */
package com.evrozo.mobile.symbolselectionlibrary.view

import android.os.Bundle
import com.evrozo.mobile.framework.data.storage.DBStorage
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.symbolselectionlibrary.data.enums.HeaderType
import com.evrozo.mobile.symbolselectionlibrary.data.model.SymbolSearch
import com.evrozo.mobile.symbolselectionlibrary.data.property.PrevSymbolsProperty
import com.evrozo.mobile.symbolselectionlibrary.interactions.GetSymbolCategoryInteraction
import com.evrozo.mobile.symbolselectionlibrary.interactions.GetSymbolListInteraction
import com.evrozo.mobile.symbolselectionlibrary.interactions.RefreshSymbolListInteraction
import com.belmenex.dumrul.DumrulManager
import com.belmenex.dumrul.rest.models.Exchange
import com.belmenex.dumrul.rest.models.MAKSymbol
import javax.inject.Inject

private const val SORT_SYMBOL_LIST = "SORT_SYMBOL_LIST"
private const val SORT_SYMBOL_TYPE_LIST = "SORT_SYMBOL_TYPE_LIST"
private const val INITIAL_FILTER_QUERY = "INITIAL_FILTER_QUERY"
private const val INITIAL_FILTER_PARAMS = "INITIAL_FILTER_PARAMS"

/**
 * Presenter for symbol selection screens.
 *
 * @see SymbolSelectionViewContract
 * @see SymbolSelectionResourceManager
 */
abstract class SymbolSelectionBusinessPresenter<VC : SymbolSelectionViewContract, RM : SymbolSelectionResourceManager>
:BusinessPresenter<VC, RM>(){
    @Inject
    lateinit var refreshSymbolListInteraction: RefreshSymbolListInteraction

    @Inject
    lateinit var symbolCategoryInteraction: GetSymbolCategoryInteraction

    @Inject
    lateinit var symbolListInteraction: GetSymbolListInteraction

    @Inject
    lateinit var prevSymbolsProperty: PrevSymbolsProperty

    @Inject
    lateinit var dbStorage: DBStorage

    @Inject
    lateinit var dumrulManager: DumrulManager

    /**
     * Exchange last passed to setExchange; showSymbolList reads it to pick the category header
     * text.
     */
    private var selectedExchange: Exchange? = null

    private var initialized = false

    // Read from the bundle arguments; not used by this class itself
    private var showWarrantOnly = false

    /**
     * Read from the "single_select" bundle flag; it can only be changed inside this class.
     */
    var singleSelect: Boolean = false
        private set

    /**
     * When true, showSymbolList sorts fetched lists that have more than one item by symbolCode.
     */
    private var sortSymbols = false

    /**
     * Stays null until setBundle runs with arguments; after that it is 0 when "SYMBOL_LIST_LIMIT"
     * is absent.
     */
    private var symbolLimit: Int? = null

    /**
     * Previously selected symbols for the list, reloaded from prevSymbolsProperty whenever it is
     * shown or updated.
     */
    private var prevSymbols: ArrayList<MAKSymbol> = ArrayList()

    /**
     * Cache of categories; requestCategoryList fetches only while this is empty.
     */
    private val exchangeList = mutableListOf<Exchange>()

    private var selectedSymbols = arrayListOf<String>()

    private var searchWord = ""

    private var searchByDescription = true

    /**
     * Symbol type codes sent with every list request; setBundle fills it with four default codes
     * when the bundle has none.
     */
    private var symbolTypes = arrayListOf<String>()

    /**
     * Baseline filter from the bundle; setExchange appends an exchange condition to it, and
     * defaultParameters restores it.
     */
    private var initialQuery: String = ""

    private var initialParams: ArrayList<String> = ArrayList()

    /**
     * Filter currently sent to GetSymbolListInteraction, replaced through changeFilterParams.
     */
    private var filterQuery: String = ""

    private var filterParams: ArrayList<String> = ArrayList()

    /**
     * Bundle key that setBundle passes to getPrevValue; the general value also controls whether
     * headers appear.
     */
    private var prevSearchKey = "GENERAL_PREV_SYMBOL_SEARCH_LIST_KEY"

    protected override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)
        if (!reAttached && !reAttached) {
            isInit = true
        }
    }

    protected abstract fun isPrevSearchEnabled(): Boolean

    val symbolSelectionLimit: Int?
        get() = this.symbolLimit

    var initialFilterParams: ArrayList<String>
        get() = this.initialParams
        set(value) {
            this.initialParams = value
        }


    var initialFilterQuery: String
        get() = this.initialQuery
        set(value) {
            this.initialQuery = value
        }


    var selectedSymbolList: ArrayList<String>
        get() = this.selectedSymbols
        set(value) {
            this.selectedSymbols = value
        }


    var isInit: Boolean
        get() = this.initialized
        set(value) {
            this.initialized = value
        }

    /**
     * Uses the cached list when present, so only the first call, or a call after a failed load,
     * hits the interaction.
     */
    fun requestCategoryList() {
        if (exchangeList.isEmpty()) {
            view.showLoader()
            symbolCategoryInteraction.execute { handleCategoryResult(it) }
        } else {
            view.setExchangeList(exchangeList)
        }
    }

    /**
     * Handle [InteractionResult] of [GetSymbolCategoryInteraction].
     *
     * @param result [InteractionResult] to be handled.
     */
    private fun handleCategoryResult(result: InteractionResult<*>) {
        view.hideLoader()
        // Cleared even on failure, so the cache stays empty and the next requestCategoryList tries
        // again.
        exchangeList.clear()
        if (result.isSuccess) {
            exchangeList.addAll(result.getOut() as Collection<Exchange>)
            view.setExchangeList(exchangeList)
        } else {
            view.showDialog(resourceManager.getCategoryListLoadErrorString())
        }
    }

    /**
     * Loads with an empty search string, which lets the previous-selections section appear.
     */
    fun requestSymbolList() {
        loadSymbols("")
    }

    fun refreshSymbolList() {
        view.showLoader()
        refreshSymbolListInteraction.execute { handleRefreshResult(it) }
    }

    /**
     * The loader is hidden on both paths; the view is told of completion or shown the refresh
     * error dialog.
     */
    private fun handleRefreshResult(result: InteractionResult<*>) {
        if (result.isSuccess) {
            view.hideLoader()
            view.symbolRefreshCompleted()
        } else {
            view.hideLoader()
            view.showDialog(resourceManager.getSymbolRefreshFailedMessage())
        }
    }

    fun searchText(search: String) {
        setSearchWord(search)
        loadSymbols(search)
    }

    /**
     * The request is built from the filter state at call time, and searchString is passed to the
     * handler so the view gets the text matching these results.
     */
    private fun loadSymbols(searchString: String) {
        view.showLoader()
        symbolListInteraction.setIn(GetSymbolListInteraction.Request(searchByDescription, filterQuery, filterParams, symbolTypes, searchString))
        symbolListInteraction.execute { handleSymbolsResult(searchString, it) }
    }

    /**
     * On failure the loader is hidden and nothing else is shown; the view keeps its previous list.
     */
    private fun handleSymbolsResult(searchString: String, interactionResult: InteractionResult<*>) {
        view.hideLoader()
        if (interactionResult.isSuccess) {
            val makSymbols = interactionResult.getOut() as ArrayList<MAKSymbol>
            showSymbolList(makSymbols, searchString)
        }
    }

    private fun showSymbolList(makSymbols: ArrayList<MAKSymbol>, searchString: String) {
        var searchHeader: SymbolSearch
        // Sorts the fetched list in place, before it is wrapped.
        if (sortSymbols && makSymbols.size > 1) {
            makSymbols.sortBy { listItem -> listItem.symbolCode }
        }

        val symbolList = arrayListOf<SymbolSearch>()

        // Headers are left out only when the general key is used together with an initial filter query
        if (prevSearchKey != "GENERAL_PREV_SYMBOL_SEARCH_LIST_KEY" || initialQuery.isEmpty()) {
            if (isPrevSearchEnabled() && searchString.isEmpty()) {
                // Re-reads the stored list each time, so selections saved through setPrevSymbol
                // show on the next empty-text load.
                prevSymbols = prevSymbolsProperty.getValue() ?: ArrayList()
                if (prevSymbols.isNotEmpty()) {
                    symbolList.add(SymbolSearch(HeaderType.PREV_SEARCH_HEADER, null))
                    prevSymbols.forEach { symbolList.add(SymbolSearch(null, it)) }
                }
            }
            // An initial query takes priority over any selected exchange for the header choice.
            if (initialQuery.isNotEmpty()) {
                searchHeader = SymbolSearch(HeaderType.ALL_SYMBOLS_HEADER, null)

            } else if (selectedExchange != null) {
                // The header name is set on the shared ALL_CATEGORY_HEADER entry before use. An
                // exchange with code "-1" or an empty code gets the generic all-category name; any
                // other exchange gets its description, or its code when the description is null.
                if (!selectedExchange?.exchangeCode.isNullOrEmpty()) {
                    if (selectedExchange?.exchangeCode != "-1") {
                        HeaderType.ALL_CATEGORY_HEADER.headerName =
                            selectedExchange!!.description ?: selectedExchange!!.exchangeCode
                    } else {
                        HeaderType.ALL_CATEGORY_HEADER.headerName = resourceManager.getAllCategoryName()
                    }
                } else {
                    HeaderType.ALL_CATEGORY_HEADER.headerName = resourceManager.getAllCategoryName()

                }
                searchHeader = SymbolSearch(HeaderType.ALL_CATEGORY_HEADER, null)
            } else {
                HeaderType.ALL_CATEGORY_HEADER.headerName = resourceManager.getAllCategoryName()

                searchHeader = SymbolSearch(HeaderType.ALL_CATEGORY_HEADER, null)

            }

            symbolList.add(searchHeader)
        }
        // Symbols always follow any headers, wrapped with a null header type.
        makSymbols.forEach { symbolList.add(SymbolSearch(null, it)) }
        view.setSymbolListSearched(searchString, selectedSymbols, symbolList)
    }

    /**
     * Sets searching symbol word
     *
     * @param searchText value of search bar
     */
    private fun setSearchWord(searchText: String) {
        searchWord = searchText
    }

    /**
     * The title always comes from the resource manager; type and message are passed through as
     * given.
     */
    fun getAlertModel(alertType: AlertType?, message: String?): AlertModel {
        val alertModel = AlertModel()
        alertModel.setMessage(message)
        alertModel.setAlertType(alertType)
        alertModel.setTitle(resourceManager.getDialogTitleString())
        return alertModel
    }

    /**
     * Reads the given [Bundle] arguments into this presenter
     *
     * @param arguments [Bundle] arguments to read
     */
    fun setBundle(arguments: Bundle?) {
        // With null arguments every field keeps its current value, but prevSymbols is still
        // reloaded below.
        if (arguments != null) {
            showWarrantOnly = arguments.getBoolean("SHOW_WARRANT_ONLY", false)
            singleSelect = arguments.getBoolean("single_select", false)
            sortSymbols = arguments.getBoolean(SORT_SYMBOL_LIST, false)
            selectedSymbols = arguments.getStringArrayList("symbol_list") ?: ArrayList()
            searchByDescription = arguments.getBoolean("SEARCH_SYMBOL_BY_DESC", true)
            initialQuery = arguments.getString(INITIAL_FILTER_QUERY, "")
            initialParams = arguments.getStringArrayList(INITIAL_FILTER_PARAMS) ?: ArrayList()
            // The type list falls back to the defaults only when the key is missing from the
            // bundle.
            symbolTypes = arguments.getStringArrayList(SORT_SYMBOL_TYPE_LIST)
                    ?: arrayListOf("S", "V", "F", "O")
            symbolLimit = arguments.getInt("SYMBOL_LIST_LIMIT", 0)
            prevSearchKey = arguments.getString("PREVIOUS_SEARCH_KEY", "GENERAL_PREV_SYMBOL_SEARCH_LIST_KEY")
        }
        // Runs even without arguments, using whichever key is set at that point.
        prevSymbols = prevSymbolsProperty.getPrevValue(prevSearchKey)
    }

    fun setExchange(exchange: Exchange?) {
        selectedExchange = exchange
        // An exchangeId of -1 or a null exchange means no exchange filter. For example, id 7 with
        // no initial query gives "exchangeId = ?" with ["7"]. With initial query "type = ?" and
        // ["S"], it gives "type = ? and exchangeId =?" with ["S", "7"].
        if (exchange != null && exchange.exchangeId != -1) {
            if (initialFilterQuery.isEmpty()) {
                changeFilterParams("exchangeId = ?", arrayListOf(exchange.exchangeId.toString()))
            } else {
                changeFilterParams(
                    "$initialFilterQuery and exchangeId =?",
                    ArrayList(initialFilterParams).apply {
                        add(
                            exchange.exchangeId.toString()
                        )
                    })
            }
            requestSymbolList()
        } else {
            defaultParameters()
        }
    }

    /**
     * Puts [selectedMakSymbol] at the front of the previous symbols list, which holds at most five symbols
     *
     * @param selectedMakSymbol [MAKSymbol]
     */
    fun setPrevSymbol(selectedMakSymbol: MAKSymbol) {
        // Keeps at most five entries, newest first, with no duplicate symbolCode. Given
        // [A,B,C,D,E], picking F gives [F,A,B,C,D], and picking C gives [C,A,B,D,E]. A list longer
        // than five is left as is.
        prevSymbols.clear()
        prevSymbols = prevSymbolsProperty.getValue() ?: ArrayList()
        if (prevSymbols.isEmpty()) {
            prevSymbols = ArrayList<MAKSymbol>()
            prevSymbols.add(selectedMakSymbol)
            prevSymbolsProperty.setValue(prevSymbols)
        } else {
            if (prevSymbols.size < 5) {
                if (!containsSymbol(selectedMakSymbol.symbolCode)) {
                    prevSymbols.add(0, selectedMakSymbol)
                    prevSymbolsProperty.setValue(prevSymbols)
                } else {
                    val index: Int = indexOfSymbol(selectedMakSymbol.symbolCode)
                    if (index != -1) {
                        prevSymbols.removeAt(index)
                        prevSymbols.add(0, selectedMakSymbol)
                        prevSymbolsProperty.setValue(prevSymbols)
                    }
                }

            } else if (prevSymbols.size == 5) {
                if (containsSymbol(selectedMakSymbol.symbolCode)) {
                    val index: Int = indexOfSymbol(selectedMakSymbol.symbolCode)
                    if (index != -1) {
                        prevSymbols.removeAt(index)
                    }
                } else {
                    prevSymbols.removeAt(prevSymbols.size - 1)
                }
                prevSymbols.add(0, selectedMakSymbol)
                prevSymbolsProperty.setValue(prevSymbols)
            }
        }
    }

    /**
     * Gets index of symbol which is searched
     *
     * @param symbolCode searched [MAKSymbol] symbol code
     * @return index of searched symbol else default value "-1"
     */
    private fun indexOfSymbol(symbolCode: String?): Int {
        var index = -1
        // forEachIndexed is inline, so the return leaves the whole function at the first match.
        prevSymbols.forEachIndexed { indexOfItem, makSymbol ->
            if (makSymbol.symbolCode == symbolCode) {
                index = indexOfItem
                return index
            }
        }
        return index
    }

    /**
     * Gets info whether symbol is exists at [prevSymbols] or not
     *
     * @param symbolCode searched [MAKSymbol] symbol code
     * @return "true" if symbol exist while search.
     */
    private fun containsSymbol(symbolCode: String?): Boolean {
        var isContain = false
        if (prevSymbols.isEmpty())
            return isContain
        // return@forEach only ends the current lambda call and the loop continues, but the flag
        // stays true once any entry matches.
        prevSymbols.forEach { item ->
            if (item.symbolCode == symbolCode) {
                isContain = true
                return@forEach
            }
        }
        return isContain
    }

    /**
     * Only stores the values and stores the given list itself rather than a copy; callers must
     * trigger a load to apply the new filter.
     */
    fun changeFilterParams(changeFilterQuery: String, changeFilterParams: ArrayList<String>) {
        filterQuery = changeFilterQuery
        filterParams = changeFilterParams
    }

    /**
     * Passes initialParams itself, so filterParams and initialParams then refer to the same list.
     */
    fun defaultParameters() {
        changeFilterParams(initialQuery, initialParams)
        loadSymbols("")
    }
}
