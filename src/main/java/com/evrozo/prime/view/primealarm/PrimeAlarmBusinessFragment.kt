/*
 * Drives a screen that lists alarms and lets the user add one for a chosen symbol and optional
 * category, delete one, or delete all. onViewHolderReady wires the list, buttons and category
 * picker, then asks the presenter for all alarms. The presenter answers through contract methods
 * such as setAlarms, showAlarmCategories and the loader calls. The chosen symbol and category key
 * are kept as fields for addAlarm, and subclasses supply the adapter and picker resources.
 */
package com.evrozo.prime.view.primealarm

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.mtxbussinessinteractions.data.PrimeAlarmCategory
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.belmenex.dumrul.rest.models.alarm.Alarm

abstract class PrimeAlarmBusinessFragment<RM, VH, VC, BP, VE> : BusinessFragment<RM, VH, VC, BP, VE>(),
        PrimeAlarmViewContract, ObjectPicker.ObjectPickerParent
            where RM: PrimeAlarmResourceManager,
                  VH: PrimeAlarmBusinessViewHolder,
                  VC: PrimeAlarmViewContract,
                  BP: PrimeAlarmPresenter<VC, RM>,
                  VE: PrimeAlarmViewEvents
{

    // Null until changeSymbol is called; while it is null the add button shows an error instead of
    // adding.
    var symbol: String? = null

    // Key of the picked category; stays null if none was chosen and is then passed to addAlarm as
    // null.
    private var category: String? = null

//    ======== CATEGORY PICKER =========

    private var selectedLanguage = "tr"

    // Style, layout and cell layout handed to the category picker builder; pickerTextViewId names
    // the text view inside each cell.
    abstract val priceListDialogStyle: Int
    abstract val priceListDialogView: Int
    abstract val priceListDialogCellView: Int
    abstract val pickerTextViewId: Int

    // Built once in onViewHolderReady and reused for every category request; touching it earlier
    // throws because it is lateinit.
    private lateinit var categoryListDialog: ObjectPicker.ObjectPickerDialog

    companion object {
        /**
         * Lets onViewCreate tell this picker's cells from those of any other picker sharing this
         * parent.
         */
        const val CATEGORY_DIALOG_TAG = "PRIME_ALARM_CATEGORY_LIST_DIALOG"
    }

//    ====== END OF CATEGORY PICKER =======

    private lateinit var primeEventAdapter: PrimeAlarmAdapter<out PrimeAlarmAdapterViewHolder>

    override fun onViewHolderReady(viewHolder: VH) {
        val layoutManager = LinearLayoutManager(lifecycleActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        viewHolder.rvPrimeAlarm?.layoutManager = layoutManager

        // Row deletes go straight to the presenter; the adapter does not drop the row itself.
        primeEventAdapter = createAdapter(resourceManager, object : PrimeAlarmAdapterListener {
            override fun onDelete(alarm: Alarm) {
                businessPresenter.deleteAlarm(alarm)
            }
        })
        viewHolder.rvPrimeAlarm?.adapter = primeEventAdapter

        viewHolder.tvPrimeAlarmCategory?.setOnClickListener {
            businessPresenter.requestAlarmCategories()
        }

        viewHolder.tvPrimeAlarmSymbol?.setOnClickListener {
            viewEvents.navigateToSymbolSelection()
        }

        viewHolder.tvPrimeAddAlarmBtn?.setOnClickListener {
            if (symbol != null) {
                businessPresenter.addAlarm(symbol!!, category)
            } else {
                showSymbolNotSelectedError()
            }
        }

        viewHolder.tvAlarmDeleteAllBtn?.setOnClickListener {
            viewEvents.showDeleteMessageQuestion()
        }

        categoryListDialog = createCategoryPickerBuilder()
                .build()

        // Requested last, once the adapter exists, since the reply arrives through setAlarms,
        // which writes into primeEventAdapter.
        businessPresenter.getAllAlarms()
    }

    // Stores the symbol the add button uses and shows it on the symbol label.
    fun changeSymbol(symbol: String) {
        this.symbol = symbol
        viewHolder.tvPrimeAlarmSymbol?.text = symbol
    }

    fun deleteAllAlarms() {
        businessPresenter.deleteAllAlarm()
    }

    override fun showLoader() {
        viewHolder.loaderView?.showLoader()
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    // Replaces the list contents; an empty list hides the delete-all button, any other list shows
    // it.
    override fun setAlarms(alarms: List<Alarm>) {
        primeEventAdapter.setData(alarms)
        setDeleteAllButtonVisible(alarms.isNotEmpty())
    }

    override fun setSelectedLanguage(selectedLanguage: String) {
        this.selectedLanguage = selectedLanguage
    }

    // Items are replaced on each request, so the dialog shows the latest categories the presenter
    // returned.
    override fun showAlarmCategories(primeAlarmCategories: ArrayList<PrimeAlarmCategory>) {
        categoryListDialog.setItems(primeAlarmCategories.toArray())
        categoryListDialog.showDialog()
    }

    override fun showDeleteMessageResult(alertModel: AlertModel) {
        viewEvents.showDeleteMessageResult(alertModel)
    }

    abstract fun createAdapter(primeAlarmResourceManager: PrimeAlarmResourceManager, primeAlarmAdapterListener: PrimeAlarmAdapterListener)
            : PrimeAlarmAdapter<out PrimeAlarmAdapterViewHolder>

    // Fills each category cell: the English title for the EN language value, the Turkish title for
    // TR and for any other value.
    override fun onViewCreate(view: View, item: ObjectPicker.SelectionItem, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        if (objectPickerDialog.dialogTag.equals(CATEGORY_DIALOG_TAG)) {
            val category: PrimeAlarmCategory = item.getItem(PrimeAlarmCategory::class.java)
            view.findViewById<MtxTextView?>(pickerTextViewId)?.text = when (selectedLanguage) {
                SelectedLanguageProperty.Language.EN.value -> category.title.english
                SelectedLanguageProperty.Language.TR.value -> category.title.turkish
                else -> category.title.turkish
            }

        }
    }

    override fun selectOnFilter(text: String?, item: ObjectPicker.SelectionItem?, objectPickerDialog: ObjectPicker.ObjectPickerDialog?): Int {
        return 0
    }

    override fun onFilter(view: View?, item: ObjectPicker.SelectionItem?, filterText: String?, objectPickerDialog: ObjectPicker.ObjectPickerDialog?) {
    }

    override fun onCancel(objectPickerDialog: ObjectPicker.ObjectPickerDialog?) {
    }

    override fun onButtonClicked(buttonTag: String?, objectPickerDialog: ObjectPicker.ObjectPickerDialog?) {
    }

    // Only the first selected item is used and cast to PrimeAlarmCategory; an empty list would
    // throw. Its key goes to addAlarm, and the label uses the same language rule as the cells.
    override fun onSelectionCompleted(selectedItems: ArrayList<Any>, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        val selectedCategory = selectedItems[0] as PrimeAlarmCategory
        category = selectedCategory.key
        viewHolder.tvPrimeAlarmCategory?.text = when (selectedLanguage) {
            SelectedLanguageProperty.Language.EN.value -> selectedCategory.title.english
            SelectedLanguageProperty.Language.TR.value -> selectedCategory.title.turkish
            else -> selectedCategory.title.turkish
        }
    }

    override fun onViewAttached(retained: Boolean, reAttached: Boolean) {
        super.onViewAttached(retained, reAttached)
    }

    private fun setDeleteAllButtonVisible(value: Boolean) {
        if (value) {
            viewHolder.tvAlarmDeleteAllBtn?.setVisibility(View.VISIBLE)
        } else {
            viewHolder.tvAlarmDeleteAllBtn?.setVisibility(View.GONE)
        }
    }

    // Tagged with CATEGORY_DIALOG_TAG and shown from the bottom, with the subclass resources for
    // style and layouts.
    private fun createCategoryPickerBuilder(): ObjectPicker.Builder {
        return ObjectPicker.Builder(
                childFragmentManager,
                CATEGORY_DIALOG_TAG,
                null,
                null,
                false,
                priceListDialogStyle,
                priceListDialogView,
                priceListDialogCellView
        )
                .setGravity(Gravity.BOTTOM)
    }

    private fun showSymbolNotSelectedError() {
        val body = AlertModel()
        body.message = resourceManager.symbolNotSelectedMessage
        body.alertType = AlertType.AlertTypeError
        body.title = resourceManager.errorAlertTitle
        this.showBusinessAlert(body)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
