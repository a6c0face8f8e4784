/*
 * Shows a searchable symbol list with an optional letter index and a bottom exchange picker. It
 * passes user input to the business presenter and draws what the presenter sends back. Typed text
 * or a search tap goes to businessPresenter.searchText, and results come back through
 * setSymbolListSearched, which fills the adapter. Picking an exchange or finishing a refresh
 * clears the search field and then calls setExchange, using ignoreTextChange so the text watcher
 * skips that clear. allSymbols keeps the last unfiltered result, so resetSymbolList can restore
 * the full list without a new request.
 */
package com.evrozo.mobile.symbolselectionlibrary.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.symbolselectionlibrary.data.enums.FocusItemPosition
import com.evrozo.mobile.symbolselectionlibrary.data.interfaces.SymbolSelectionListener
import com.evrozo.mobile.symbolselectionlibrary.data.model.SymbolSearch
import com.evrozo.mobile.symbolselectionlibrary.view.adapters.alpha.AlphabeticAdapter
import com.evrozo.mobile.symbolselectionlibrary.view.adapters.alpha.AlphabeticAdapterViewHolder
import com.evrozo.mobile.symbolselectionlibrary.view.adapters.search.SymbolSelectionAdapter
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker
import com.belmenex.dumrul.rest.models.Exchange
import com.belmenex.dumrul.rest.models.MAKSymbol

/*
 * SORT_CATEGORIES: tag of the category picker
 */
abstract class SymbolSelectionBusinessFragment<RM : SymbolSelectionResourceManager,
        VH : SymbolSelectionBusinessViewHolder,
        VC : SymbolSelectionViewContract,
        BP : SymbolSelectionBusinessPresenter<VC, RM>,
        EV : SymbolSelectionEventView>
    : BusinessFragment<RM, VH, VC, BP, EV>(), SymbolSelectionViewContract, ObjectPicker.ObjectPickerParent, SymbolSelectionListener {

    /**
     * SORT_CATEGORIES is read here as the picker tag; the arguments bundle as a whole is passed to
     * the presenter in onCreate.
     */
    companion object {
        const val SINGLE_SELECT = "single_select"
        const val PREVIOUS_SEARCH_KEY = "PREVIOUS_SEARCH_KEY"
        const val INITIAL_FILTER_QUERY = "INITIAL_FILTER_QUERY"
        const val INITIAL_FILTER_PARAMS = "INITIAL_FILTER_PARAMS"
        const val SEARCH_SYMBOL_BY_DESC = "SEARCH_SYMBOL_BY_DESC"
        const val SORT_SYMBOL_LIST = "SORT_SYMBOL_LIST"
        const val SHOW_WARRANT_ONLY = "SHOW_WARRANT_ONLY"
        const val SORT_SYMBOL_TYPE_LIST = "SORT_SYMBOL_TYPE_LIST"
        const val SYMBOL_LIST_LIMIT = "SYMBOL_LIST_LIMIT"
        const val SORT_CATEGORIES = "SORT_CATEGORIES"
        const val SYMBOL_LIST = "symbol_list"
    }

    /**
     * Subclasses supply the row binding for the exchange picker, both adapters and the picker's
     * layouts and style.
     */
    protected abstract fun bindExchangeItem(itemView: View, exchange: Exchange)
    /**
     * Only a true result turns the letter index on; false and null both leave it hidden.
     */
    protected abstract fun isAlphabeticEnabled(): Boolean?
    protected abstract fun getSymbolSelectionAdapter(): SymbolSelectionAdapter<out RecyclerView.ViewHolder>
    /**
     * A null adapter also keeps the index hidden, even when isAlphabeticEnabled returns true.
     */
    protected abstract fun createAlphabeticAdapter(context: Context): AlphabeticAdapter<out AlphabeticAdapterViewHolder>?
    @LayoutRes
    protected abstract fun getPickerLayout(): Int
    @LayoutRes
    protected abstract fun getPickerItemLayout(): Int
    @StyleRes
    protected abstract fun getPickerStyle(): Int

    /**
     * The list currently in the adapter, which is the one findFirstLetterIndex scans; after
     * resetSymbolList it is the same object as allSymbols.
     */
    private var displayedSymbols = arrayListOf<SymbolSearch>()
    /**
     * Replaced only when a result arrives for an empty search word, so it always holds the last
     * unfiltered list.
     */
    private var allSymbols = arrayListOf<SymbolSearch>()
    /**
     * Built once in onCreate and reused, with new items, each time setExchangeList shows it.
     */
    private var exchangeDialog: ObjectPicker.ObjectPickerDialog? = null
    // Set before clearing the search text in code, so the resulting text change does not trigger a search
    private var ignoreTextChange = false
    /**
     * Assigned and read only inside the enabled branch of onViewHolderReady.
     */
    private lateinit var alphabeticAdapter: AlphabeticAdapter<out AlphabeticAdapterViewHolder>
    /**
     * Nothing in this class changes it, so scrollToSelectedSymbol always centres the selected row.
     */
    private var focusPosition = FocusItemPosition.Middle
    /**
     * Shared with rvListView, so letter-index clicks scroll the main list through this same
     * instance.
     */
    private var layoutManager = LinearLayoutManager(context)

    /**
     * Returns the first displayed index whose description starts exactly with the letter, or -1. A
     * null symbol or description becomes an empty string and never matches. For descriptions
     * "Apple", "Bravo", "Beta" and letter "B", the result is 1; "b" would give -1 because the
     * match is case-sensitive.
     */
    private fun findFirstLetterIndex(letter: String): Int {
        if (!displayedSymbols.isNullOrEmpty()) {
            displayedSymbols.withIndex().forEach { symbolSearch ->
                if ((symbolSearch.value.makSymbol?.description?.toCharArray()?.firstOrNull()?.toString() ?: "") == letter) return symbolSearch.index
            }
        }

        return -1
    }

    /**
     * Trimmed text that is not empty starts a search; empty or whitespace-only text restores the
     * cached full list without a request.
     */
    private fun onSearchClick(viewHolder: SymbolSelectionBusinessViewHolder, fragment: SymbolSelectionBusinessFragment<RM, VH, VC, BP, EV>, view: View) {
        if (viewHolder.symbolSearchEditTextView?.text.toString().trim().isNotEmpty()) {
            fragment.businessPresenter.searchText(viewHolder.symbolSearchEditTextView?.text.toString().trim())
        } else {
            fragment.resetSymbolList()
        }
    }

    /**
     * The search key only hides the keyboard, because the text watcher has already started any
     * search. Returning true consumes the action, and any other action returns false so default
     * handling goes on.
     */
    private fun onEditorAction(fragment: SymbolSelectionBusinessFragment<RM, VH, VC, BP, EV>, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val imm: InputMethodManager = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            fragment.lifecycleActivity?.currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
            return true
        }

        return false
    }

    /**
     * Acts only when exactly one symbol is selected and the list has visible rows, since the
     * positions are -1 before layout. Example: rows 0–10 visible and the selection at index 30
     * with Middle focus give 30 − (10 − 0) / 2 = 25 at the top, which puts the selection near the
     * centre.
     */
    private fun scrollToSelectedSymbol(selectedSymbolList: ArrayList<String>, rv: RecyclerView, fragment: SymbolSelectionBusinessFragment<RM, VH, VC, BP, EV>) {
        if (selectedSymbolList.size == 1) {
            val firstVisiblePos = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisiblePos = (rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (firstVisiblePos >= 0 && lastVisiblePos >= 0) {
                val index = fragment.getSymbolSelectionAdapter().getIndexOf(selectedSymbolList[0])
                if (index != -1) {
                    val focusIndex = index - (if (fragment.focusPosition == FocusItemPosition.Middle) (lastVisiblePos - firstVisiblePos) / 2 else 0);
                    (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(focusIndex, 0);
                }
            }
        }
    }

    /**
     * Wires search, list, selection and index listeners, then calls setExchange(null) last, so
     * whatever that call triggers reaches a fully wired view.
     */
    override fun onViewHolderReady(viewHolder: VH) {
        viewHolder.symbolSearchEditTextView?.setSearchCloseIconDrawable(resourceManager.getSearchClearIconDrawable())
        viewHolder.searchView?.setOnClickListener { view -> onSearchClick(viewHolder, this, view) }
        viewHolder.rvListView?.run {
            layoutManager = this@SymbolSelectionBusinessFragment.layoutManager
            adapter = getSymbolSelectionAdapter()
            isNestedScrollingEnabled = false
        }

        // The adapter gets these selection settings only once, here; later presenter changes are
        // not passed on by this class.
        getSymbolSelectionAdapter().setSingleSelect(businessPresenter.singleSelect)
        getSymbolSelectionAdapter().setSelectionLimit(businessPresenter.symbolSelectionLimit)
        getSymbolSelectionAdapter().setListener(this)

        viewHolder.symbolSearchEditTextView?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!ignoreTextChange) {
                    // The length check uses the untrimmed text. "ab" restores the full list, "abc"
                    // searches "abc", and "  a" has length 3, so it searches "a". An empty field
                    // does nothing and keeps the current list.
                    if (s.toString().length > 2) {
                        businessPresenter.searchText(s.toString().trim())
                    } else if (s.toString().isNotEmpty()) {
                        resetSymbolList()
                    }
                } else {
                    // The flag is cleared by the first change after it was set, so exactly one
                    // change event is skipped.
                    ignoreTextChange = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        viewHolder.symbolSearchEditTextView?.setOnEditorActionListener { v, actionId, event -> onEditorAction(this, v, actionId, event) }

        // The index shows only when it is enabled and the subclass returns an adapter; otherwise
        // its view keeps its layout visibility.
        if (isAlphabeticEnabled() == true) {
            createAlphabeticAdapter(requireContext())?.let {
                alphabeticAdapter = it
                viewHolder.rvAlphabeticListView?.visibility = View.VISIBLE
                viewHolder.rvAlphabeticListView?.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = alphabeticAdapter
                }

                alphabeticAdapter.onSectionIndexClickListener(object : AlphabeticAdapter.SectionIndexClickListener {
                    override fun onItemClick(character: String) {
                        // A match puts that row at the top of the main list; -1 leaves the scroll
                        // position as it is.
                        findFirstLetterIndex(character).run {
                            if (this >= 0) layoutManager.scrollToPositionWithOffset(findFirstLetterIndex(character), 0)

                        }
                    }
                })
            }
        }

        businessPresenter.setExchange(null)
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter gets the fragment arguments before any view wiring asks it for selection
        // settings.
        businessPresenter.setBundle(arguments)
        exchangeDialog = createCategoryPickerBuilder().build()
    }

    /**
     * Stores the query and parameters on the presenter, applies them as the active filter, and
     * then requests a fresh list.
     */
    fun onFilterSearch(initialFilterQuery: String, initialFilterParams: ArrayList<String>) {
        businessPresenter.initialFilterQuery = initialFilterQuery
        businessPresenter.initialFilterParams = initialFilterParams
        businessPresenter.changeFilterParams(initialFilterQuery, initialFilterParams)
        businessPresenter.requestSymbolList()
    }

    /**
     * Overridable, so subclasses can change the picker's options; the base builder anchors the
     * dialog at the bottom.
     */
    protected open fun createCategoryPickerBuilder(): ObjectPicker.Builder {
        return ObjectPicker.Builder(childFragmentManager, SORT_CATEGORIES, null, null, false, getPickerStyle(), getPickerItemLayout(), getPickerLayout())
                .setGravity(Gravity.BOTTOM)
    }

    override fun onSelectionCompleted(selectedItems: ArrayList<Any>, objectPickerDialog: ObjectPicker.ObjectPickerDialog?) {
        // Only the first selected item is used, and it is cast on the assumption that
        // setExchangeList filled the picker with Exchange items.
        val exchange = selectedItems[0] as Exchange
        // Set before clearing so the resulting text event neither resets nor searches before the
        // exchange is applied. An empty field sends no event, so the flag is set only for text.
        ignoreTextChange = viewHolder.symbolSearchEditTextView?.text?.isNotEmpty() == true
        viewHolder.symbolSearchEditTextView?.text?.clear()
        businessPresenter.setExchange(exchange)
    }

    /**
     * Filtering in the exchange picker is left without behaviour here, and selectOnFilter always
     * returns 0.
     */
    override fun onFilter(view: View?, item: ObjectPicker.SelectionItem?, filterText: String?, objectPickerDialog: ObjectPicker.ObjectPickerDialog?) {}

    override fun onViewCreate(view: View, item: ObjectPicker.SelectionItem, objectPickerDialog: ObjectPicker.ObjectPickerDialog?) {
        // Row content is drawn entirely by the subclass's bindExchangeItem.
        val exchange = item.getItem(Exchange::class.java) as Exchange
        bindExchangeItem(view, exchange)
    }

    override fun selectOnFilter(text: String, item: ObjectPicker.SelectionItem, objectPickerDialog: ObjectPicker.ObjectPickerDialog?): Int = 0

    override fun onCancel(objectPickerDialog: ObjectPicker.ObjectPickerDialog?) {}

    override fun onButtonClicked(buttonTag: String, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {}

    /**
     * The presenter's answer comes back through setExchangeList, which fills and opens the picker.
     */
    override fun openAllCategory() {
        businessPresenter.requestCategoryList()
    }

    fun refreshSymbolList() {
        businessPresenter.refreshSymbolList()
    }

    /**
     * Points displayedSymbols at the same list as allSymbols and passes an empty search word along
     * with the presenter's current selection.
     */
    fun resetSymbolList() {
        displayedSymbols = allSymbols
        getSymbolSelectionAdapter().setData(allSymbols, businessPresenter.selectedSymbolList, "")
    }

    override fun savePrevSymbolList(selectedMakSymbol: MAKSymbol) {
        businessPresenter.setPrevSymbol(selectedMakSymbol)
    }

    /**
     * Each call replaces the picker items and then shows the dialog.
     */
    override fun setExchangeList(initialList: List<Exchange>) {
        exchangeDialog?.setItems(initialList.toTypedArray())
        exchangeDialog?.showDialog()
    }

    override fun setSymbolListSearched(searchedWord: String, selectedSymbolList: ArrayList<String>, symbolList: ArrayList<SymbolSearch>) {
        // An empty search word marks an unfiltered result, which is cached for resetSymbolList.
        if (searchedWord.isEmpty()) allSymbols = symbolList

        displayedSymbols = symbolList

        getSymbolSelectionAdapter().setData(symbolList, selectedSymbolList, searchedWord)

        // The scroll runs once, on the first result while the presenter's isInit is set; post
        // delays it until after layout, so visible positions exist.
        if (businessPresenter.isInit) {
            businessPresenter.isInit = false
            viewHolder.rvListView?.let { rv -> rv.post { scrollToSelectedSymbol(selectedSymbolList, rv, this) } }
        }
    }

    /**
     * Attaches a single OK button, typed as cancel and titled from the resource manager, to the
     * model; a null model is left untouched.
     */
    override fun showBusinessAlert(alertModel: AlertModel?) {
        val alertButtons: MutableList<AlertButtonModel> = mutableListOf()
        val okButton = AlertButtonModel()
        okButton.setTitle(resourceManager.getDialogOkButtonString())
        okButton.setType(AlertButtonType.ButtonTypeCancel)
        alertButtons.add(okButton)

        alertModel?.setAlertButtons(alertButtons)
    }

    override fun showDialog(message: String) {
        // Wraps the message in an error-type model from the presenter.
        showBusinessAlert(businessPresenter.getAlertModel(AlertType.AlertTypeError, message))
    }

    override fun showLoader() {
        viewHolder.loaderView?.showLoader()
    }

    override fun showMaxSymbolSelectedMessage() {
        // Uses an info-type model with the limit message from the resource manager.
        showBusinessAlert(businessPresenter.getAlertModel(AlertType.AlertTypeInfo, resourceManager.getMaxAlarmLimitMessage()))
    }

    /**
     * Clears the field the same way onSelectionCompleted does, then resets the presenter to no
     * exchange.
     */
    override fun symbolRefreshCompleted() {
        ignoreTextChange = viewHolder.symbolSearchEditTextView?.text?.isNotEmpty() == true
        viewHolder.symbolSearchEditTextView?.text?.clear()
        businessPresenter.setExchange(null)
    }

    /**
     * The presenter's copy is updated first, so a later resetSymbolList marks the same selection
     * that view events were just told about.
     */
    override fun updateSelectedSymbolList(selectedList: ArrayList<String>) {
        businessPresenter.selectedSymbolList = selectedList
        getViewEvents().updateSelectedSymbolList(selectedList)
    }
}
