/*
 * Builds the shared base of an economic calendar screen: it connects the view holder's date
 * shortcuts, filter buttons, double date picker and list to the business presenter, and it shows
 * the presenter's results and alerts. Three ObjectPicker dialogs, for sort, importance and
 * country, are built once in onCreate and reused. Their item and button callbacks all come back to
 * this class and are told apart by the dialog tag. Importance leads on to country through the NEXT
 * button. Subclasses supply the picker layouts and styles, the item binding and the list adapter.
 */
package com.belmenex.mtxecocalendarlibrary.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker
import com.evrozo.mobile.uiframework.widgets.MtxDoubleDatePicker
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.belmenex.mtxecocalendarlibrary.data.enums.MECDateEnum
import com.belmenex.mtxecocalendarlibrary.data.enums.MECImportanceEnum
import com.belmenex.mtxecocalendarlibrary.data.enums.MECSortEnum
import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarData
import java.util.Date

/**
 * Acts both as the presenter's view contract and as the callback parent of every picker it builds,
 * so all picker events for this screen come back to this class.
 */
abstract class MECBusinessFragment<RM : MECResourceManager, VH : MECBusinessViewHolder, VC : MECViewContract, BP : MECBusinessPresenter<VC, RM>, VE : MECEventView> :
        BusinessFragment<RM, VH, VC, BP, VE>(), MECViewContract, ObjectPicker.ObjectPickerParent {

    /**
     * Holds the eight date labels that uiCheck recolours. Entries may be null when the layout
     * lacks a view.
     */
    private var dateTextViews: MutableList<MtxTextView?> = mutableListOf()

    /**
     * These stay null until onCreate. Every use goes through ?., so a call made before onCreate
     * does nothing.
     */
    private var currencyDialog: ObjectPicker.ObjectPickerDialog? = null
    private var importanceDialog: ObjectPicker.ObjectPickerDialog? = null
    private var countryDialog: ObjectPicker.ObjectPickerDialog? = null

    companion object {
        /**
         * Dialog tags compared in onViewCreate, onButtonClicked and onSelectionCompleted. The sort
         * dialog is registered under this constant's string, so the three values must stay
         * distinct.
         */
        const val SORT_OPTIONS = "CURRENCY_OPTIONS"
        const val IMPORTANCE_OPTIONS = "IMPORTANCE_OPTIONS"
        const val COUNTRY_OPTIONS = "COUNTRY_OPTIONS"
        /**
         * Button tags compared against the buttonTag passed to onButtonClicked. A tag that matches
         * none of these is ignored.
         */
        const val BTN_CANCEL = "BTN_CANCEL"
        const val BTN_BACK = "BTN_BACK"
        const val BTN_DONE = "BTN_DONE"
        const val BTN_NEXT = "BTN_NEXT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the view exists, so the subclass's layout and style overrides must not
        // depend on views.
        currencyDialog = createCurrencyPickerBuilder().build()
        importanceDialog = createImportancePickerBuilder().build()
        countryDialog = createCountryPickerBuilder().build()
    }

    private fun collectDateTextViews() {
        // Clearing first keeps repeated calls from adding duplicates. After this the list always
        // has exactly eight entries, in this order.
        dateTextViews.clear()
        dateTextViews.apply {
            add(viewHolder.tvToday)
            add(viewHolder.tvTomorrow)
            add(viewHolder.tvThisWeek)
            add(viewHolder.tvNextWeek)
            add(viewHolder.tvThisMonth)
            add(viewHolder.tvNextMonth)
            add(viewHolder.tvDdPickerStartDate)
            add(viewHolder.tvDdPickerEndDate)
        }
    }

    override fun onViewHolderReady(viewHolder: VH) {
        viewHolder.rvEcoCalendar?.apply {
            // The layout manager uses the RecyclerView's own context, and the adapter is attached
            // here once per view holder.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            // setMECData and filterClear also call getAdapter, so data reaches this list only if
            // the same adapter instance is returned every time.
            adapter = this@MECBusinessFragment.getAdapter()
        }

        viewHolder.tvToday?.apply {
            setOnClickListener {
                // Each shortcut passes one fixed enum to the presenter. The range is then chosen
                // by the presenter, not computed here.
                businessPresenter.setMECDateEnum(MECDateEnum.TODAY)
            }
        }

        viewHolder.tvTomorrow?.apply {
            setOnClickListener {
                businessPresenter.setMECDateEnum(MECDateEnum.TOMORROW)
            }
        }

        viewHolder.tvThisWeek?.apply {
            setOnClickListener {
                businessPresenter.setMECDateEnum(MECDateEnum.THIS_WEEK)
            }
        }

        viewHolder.tvNextWeek?.apply {
            setOnClickListener {
                businessPresenter.setMECDateEnum(MECDateEnum.NEXT_WEEK)
            }
        }

        viewHolder.tvThisMonth?.apply {
            setOnClickListener {
                businessPresenter.setMECDateEnum(MECDateEnum.THIS_MONTH)
            }
        }

        viewHolder.tvNextMonth?.apply {
            setOnClickListener {
                businessPresenter.setMECDateEnum(MECDateEnum.NEXT_MONTH)
            }
        }

        viewHolder.btnFilterDelete?.apply {
            setOnClickListener {
                // This clears through the presenter only. filterClear also empties the adapter
                // first.
                businessPresenter.getFilterClear()
            }
        }

        viewHolder.ivSort?.setOnClickListener {
            showSortOption()
        }

        viewHolder.ivFilter?.setOnClickListener {
            showImportance()
        }

        viewHolder.vDoubleDatePicker?.apply {
            setEventListener(object : MtxDoubleDatePicker.EventListener {
                override fun onStartDateSelected(date: Date?) {
                    // Both start and end are read from the picker instead of using the date
                    // argument, so the presenter always gets the full pair. Choosing a start while
                    // the end is unset sends the new start with a null end.
                    businessPresenter.setDate(viewHolder.vDoubleDatePicker?.startDate, viewHolder.vDoubleDatePicker?.endDate)
                }

                override fun onEndDateSelected(date: Date?) {
                    businessPresenter.setDate(viewHolder.vDoubleDatePicker?.startDate, viewHolder.vDoubleDatePicker?.endDate)
                }

                // Refresh taps from the picker are ignored.
                override fun onRefreshClicked(startDate: Date?, endDate: Date?) {
                }

                override fun onError(errorCode: MtxDoubleDatePicker.ErrorCode?) {
                    // The start-date error shows compareToDateError2 and the end-date error shows
                    // compareToDateError. Any other or null code shows nothing.
                    when (errorCode) {
                        MtxDoubleDatePicker.ErrorCode.StartDateMustBeSmallerThenEndDate -> {
                            showBusinessAlert(businessPresenter.getAlertModel(AlertType.AlertTypeError, resourceManager.compareToDateError2))
                        }
                        MtxDoubleDatePicker.ErrorCode.EndDateMustBeBiggerThenStartDate -> {
                            showBusinessAlert(businessPresenter.getAlertModel(AlertType.AlertTypeError, resourceManager.compareToDateError))
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    //region Data

    override fun setMECData(ecoCalendarDatas: MutableList<EcoCalendarData>) {
        // Replaces the list contents with the presenter's data.
        getAdapter().setData(ecoCalendarDatas)
    }

    //endregion

    //region Loading
    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    override fun showLoader() {
        viewHolder.loaderView?.showLoader()
    }
    //endregion

    //region Alert

    override fun showBusinessAlert(alertModel: AlertModel?) {
        viewEvents.showBusinessAlert(alertModel)
    }

    //endregion

    //region Presenter

    open fun getFilterCountryList(): List<String> {
        // These open getters only forward to the presenter, so subclasses can read or override its
        // filter state.
        return businessPresenter.getCountryFilter()
    }

    open fun getFilterImportanceFilter(): List<MECImportanceEnum> {
        return businessPresenter.getImportanceFilter()
    }

    open fun getCountryList(): List<String> {
        return businessPresenter.getCountryList()
    }

    open fun filterClear() {
        // Empties the visible list right away, before the presenter clears its filters.
        getAdapter().setData(mutableListOf())
        businessPresenter.getFilterClear()
    }

    /**
     * Forwards the refresh request to the presenter.
     */
    open fun refresh() {
        businessPresenter.refresh()
    }

    open fun getMECData(mecDateEnum: MECDateEnum, selectionImportanceList: MutableList<MECImportanceEnum>, selectionCountryList: MutableList<String>) {
        businessPresenter.setSelectionImportanceFilter(selectionImportanceList)
        businessPresenter.setSelectionCountryFilter(selectionCountryList)
        // The date enum is set after both filter lists, so anything it triggers already sees the
        // new selections.
        businessPresenter.setMECDateEnum(mecDateEnum)
    }
    //endregion

    //region UI Functions

    protected open fun createCountryPickerBuilder(): ObjectPicker.Builder {
        // Country and importance pickers pass true as the fifth builder argument. The sort picker
        // passes false. All three sit at the bottom of the screen.
        return ObjectPicker.Builder(this.childFragmentManager, COUNTRY_OPTIONS, null, null, true, countryPickerStyle(), countryPickerLayout(), countryItemLayout()).setGravity(Gravity.BOTTOM)
    }

    protected open fun createImportancePickerBuilder(): ObjectPicker.Builder {
        return ObjectPicker.Builder(this.childFragmentManager, IMPORTANCE_OPTIONS, null, null, true, importancePickerStyle(), importancePickerLayout(), importanceItemLayout()).setGravity(Gravity.BOTTOM)
    }

    protected open fun createCurrencyPickerBuilder(): ObjectPicker.Builder {
        // Override any of these builders to change the dialog that onCreate builds.
        return ObjectPicker.Builder(this.childFragmentManager, SORT_OPTIONS, null, null, false, currencyPickerStyle(), currencyPickerLayout(), currencyItemLayout()).setGravity(Gravity.BOTTOM)
    }

    override fun isFilterVisible(isVisible: Boolean) {
        if (isVisible) {
            viewHolder.btnFilterDelete?.visibility = View.VISIBLE
        } else {
            // GONE, not INVISIBLE, so the hidden button takes no layout space.
            viewHolder.btnFilterDelete?.visibility = View.GONE
        }
    }

    override fun setStartDate(startDate: String) {
        // Keeps the label and the picker in step. Setting only one would make them show different
        // dates.
        viewHolder.tvDdPickerStartDate?.text = startDate
        viewHolder.vDoubleDatePicker?.setStartDate(startDate)
    }

    override fun setEndDate(endDate: String) {
        viewHolder.tvDdPickerEndDate?.text = endDate
        viewHolder.vDoubleDatePicker?.setEndDate(endDate)
    }

    // Colours the text views of the selected date range as active and all others as passive
    override fun uiCheck(mecDateEnum: MECDateEnum?) {
        // For THIS_WEEK only tvThisWeek becomes active and the other seven turn passive. For
        // OTHER_DAY both picker labels become active. A null enum leaves both variables null, so
        // all eight turn passive.
        var activeTextView: MtxTextView? = null
        var activeTextViewEnd: MtxTextView? = null
        when (mecDateEnum) {
            MECDateEnum.TODAY -> {
                activeTextView = viewHolder.tvToday
            }
            MECDateEnum.TOMORROW -> {
                activeTextView = viewHolder.tvTomorrow
            }
            MECDateEnum.THIS_WEEK -> {
                activeTextView = viewHolder.tvThisWeek
            }
            MECDateEnum.NEXT_WEEK -> {
                activeTextView = viewHolder.tvNextWeek
            }
            MECDateEnum.THIS_MONTH -> {
                activeTextView = viewHolder.tvThisMonth
            }
            MECDateEnum.NEXT_MONTH -> {
                activeTextView = viewHolder.tvNextMonth
            }
            MECDateEnum.OTHER_DAY -> {
                activeTextView = viewHolder.tvDdPickerStartDate
                activeTextViewEnd = viewHolder.tvDdPickerEndDate
            }
            else -> {

            }
        }
        // Rebuilt on every call, so it always reflects the current view holder's views.
        collectDateTextViews()

        dateTextViews.forEach {
            // The second branch covers the two-label OTHER_DAY case. The third covers a single
            // active label.
            if (activeTextView == null) {
                it?.setTextColor(resourceManager.passiveTextColor)
            } else if (activeTextViewEnd != null && (it == activeTextView || it == activeTextViewEnd)) {
                it?.setTextColor(resourceManager.activeTextColor)
            } else if (it == activeTextView) {
                it?.setTextColor(resourceManager.activeTextColor)
            } else {
                it?.setTextColor(resourceManager.passiveTextColor)
            }
        }
    }

    //region showFilters

    open fun showSortOption() {
        // With no data, none of the filters opens. A notice alert built from filterInfo is shown
        // instead.
        if (!businessPresenter.isDataEmpty()) {
            // The sort picker gets every MECSortEnum value and no initial selection.
            currencyDialog?.setItems(MECSortEnum.values())
            currencyDialog?.showDialog()
        } else {
            showBusinessAlert(businessPresenter.getAlertModel(AlertType.AlertTypeNotice, resourceManager.filterInfo))
        }
    }

    open fun showImportance() {
        if (!businessPresenter.isDataEmpty()) {
            importanceDialog?.setItems(MECImportanceEnum.values())
            // Preselects the presenter's current importance filter, so reopening the picker shows
            // the earlier choice.
            importanceDialog?.setInitialItems(businessPresenter.getImportanceFilter().toTypedArray())
            importanceDialog?.showDialog()
        } else {
            showBusinessAlert(businessPresenter.getAlertModel(AlertType.AlertTypeNotice, resourceManager.filterInfo))
        }
    }

    //endregion
    //endregion

    //region ObjectPicker

    override fun onViewCreate(view: View, item: ObjectPicker.SelectionItem, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        // Called for each item view a picker creates. A tag that matches none of the three cases
        // binds nothing.
        when (objectPickerDialog.getDialogTag()) {
            SORT_OPTIONS -> {
                bindSortItem(view, item.getItem(MECSortEnum::class.java))

            }
            IMPORTANCE_OPTIONS -> {
                // The ALL importance item is marked select-all every time. The country ALL item is
                // marked only while the presenter reports all countries active.
                if (item.getItem(MECImportanceEnum::class.java) == MECImportanceEnum.ALL) {
                    item.setSelectAll(true)
                }
                bindImportanceItem(view, item.getItem(MECImportanceEnum::class.java))
            }
            COUNTRY_OPTIONS -> {
                // This compares against the literal "ALL", so the presenter's country list must
                // use exactly that string for the entry.
                if (item.getItem(String::class.java) == "ALL") {
                    if (businessPresenter.isAllCountryActive()) {
                        item.setSelectAll(true)
                    }
                }
                // The subclass gets the presenter's description for the country, not the raw list
                // value.
                bindCountryItem(view, businessPresenter.getCountryDesc(item.getItem(String::class.java)))
            }
        }
    }

    override fun onButtonClicked(buttonTag: String, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        when (objectPickerDialog.getDialogTag()) {
            // Buttons on the sort picker have no effect here.
            SORT_OPTIONS -> {

            }
            IMPORTANCE_OPTIONS -> {
                when (buttonTag) {
                    BTN_CANCEL -> {
                        // Cancel drops the importance filter in the presenter as well as closing
                        // the dialog.
                        businessPresenter.getImportanceFilterClear()
                        objectPickerDialog.hideDialog()
                    }
                    BTN_DONE -> {
                        // DONE only asks the dialog for its selections. The presenter is updated
                        // in onSelectionCompleted, under the same tag.
                        objectPickerDialog.getSelections()
                    }
                    BTN_NEXT -> {
                        // Opens the country picker on top of the importance picker, which stays
                        // open. The full country list is loaded with the current country filter
                        // preselected.
                        countryDialog?.setItems(businessPresenter.getCountryList().toTypedArray())
                        countryDialog?.setInitialItems(businessPresenter.getCountryFilter().toTypedArray())
                        countryDialog?.showDialog()
                    }
                    BTN_BACK -> {
                        // Back only closes this dialog and leaves the presenter's filter as it is.
                        objectPickerDialog.hideDialog()
                    }
                }
            }
            COUNTRY_OPTIONS -> {
                when (buttonTag) {
                    BTN_CANCEL -> {
                        // Cancel drops the country filter in the presenter before closing.
                        businessPresenter.getCountryFilterClear()
                        objectPickerDialog.hideDialog()
                    }
                    BTN_DONE -> {
                        objectPickerDialog.getSelections()
                    }
                    BTN_BACK -> {
                        objectPickerDialog.hideDialog()
                    }
                }
            }
        }
    }

    override fun onSelectionCompleted(selectedItems: java.util.ArrayList<Any>, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        when (objectPickerDialog.getDialogTag()) {
            SORT_OPTIONS -> {
                // Only the first selected item is used. An empty selection list throws
                // IndexOutOfBoundsException.
                businessPresenter.setSelectionSortOption(selectedItems.get(0) as MECSortEnum)
            }
            IMPORTANCE_OPTIONS -> {
                // These casts are unchecked, so the element types are not verified here. A wrong
                // element type fails only when the presenter reads the list.
                businessPresenter.setSelectionImportance(selectedItems as MutableList<MECImportanceEnum>)
            }
            COUNTRY_OPTIONS -> {
                businessPresenter.setSelectionCountry(selectedItems as MutableList<String>)
            }
        }
    }

    /**
     * Filter text typed in a picker is ignored.
     */
    override fun onFilter(view: View, item: ObjectPicker.SelectionItem, filterText: String, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {

    }

    override fun selectOnFilter(text: String?, item: ObjectPicker.SelectionItem?, objectPickerDialog: ObjectPicker.ObjectPickerDialog?): Int {
        // Returns 0 for every text and item.
        return 0
    }

    /**
     * Closing a picker through cancel needs no handling here. Presenter state changes only through
     * the buttons above.
     */
    override fun onCancel(objectPickerDialog: ObjectPicker.ObjectPickerDialog) {

    }

    //region BindViews

    protected abstract fun bindCountryItem(view: View, countryName: String)

    /**
     * Called from onViewCreate with the item already unwrapped to its enum. The subclass only
     * fills in the view.
     */
    protected abstract fun bindImportanceItem(view: View, importance: MECImportanceEnum)

    protected abstract fun bindSortItem(view: View, sortEnum: MECSortEnum)

    //endregion

    //region Layouts

    @LayoutRes
    protected abstract fun countryPickerLayout(): Int

    /**
     * These resource ids are read only by the builders, so changing them after onCreate does not
     * affect the existing dialogs.
     */
    @LayoutRes
    protected abstract fun countryItemLayout(): Int

    /**
     * Each style id goes to the matching ObjectPicker.Builder along with that picker's layout ids.
     */
    @StyleRes
    protected abstract fun countryPickerStyle(): Int

    @LayoutRes
    protected abstract fun importancePickerLayout(): Int

    @LayoutRes
    protected abstract fun importanceItemLayout(): Int

    @StyleRes
    protected abstract fun importancePickerStyle(): Int

    /**
     * The currency layouts and style belong to the sort picker, which is built under SORT_OPTIONS.
     */
    @LayoutRes
    protected abstract fun currencyPickerLayout(): Int

    @LayoutRes
    protected abstract fun currencyItemLayout(): Int

    @StyleRes
    protected abstract fun currencyPickerStyle(): Int

    //endregion

    //region Adapter

    protected abstract fun getAdapter(): MECAdapter<out MECAdapterViewHolder>

    //endregion

    //endregion
}
