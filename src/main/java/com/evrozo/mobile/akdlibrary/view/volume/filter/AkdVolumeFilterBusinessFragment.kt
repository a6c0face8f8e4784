/*
 * A base fragment for the volume filter screen, which connects the date, symbol type and company
 * count controls to a presenter and shows the presenter's choices back in the view. Button clicks
 * open a date picker or one of two ObjectPicker dialogs, and the picked values go to
 * businessPresenter. The presenter then calls the contract setters here to refresh the labels.
 * Both pickers share this fragment as their callback parent, and the fragment tells them apart by
 * their dialog tags. Subclasses supply the item binding and the layout and style resources for
 * each picker.
 */
package com.evrozo.mobile.akdlibrary.view.volume.filter

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeErrorType
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeServiceType
import java.util.ArrayList
import java.util.Calendar

abstract class AkdVolumeFilterBusinessFragment<RM : AkdVolumeFilterResourceManager, VH : AkdVolumeFilterFragmentViewHolder, VC : AkdVolumeFilterBusinessFragmentContract, BP : AkdVolumeFilterBusinessPresenter<VC, RM>, VE : AkdVolumeFilterViewEvents>
    : BusinessFragment<RM, VH, VC, BP, VE>(), AkdVolumeFilterBusinessFragmentContract, ObjectPicker.ObjectPickerParent {

        /**
         * Dialog tags go into the builders and are matched against dialogTag in the callbacks, so
         * each picker must keep its own distinct value.
         */
        companion object {
            const val SYMBOL_TYPES_DIALOG = "AKD_VOLUME_SYMBOL_TYPES_DIALOG"
            const val COMPANY_COUNT_DIALOG = "AKD_VOLUME_COMPANY_COUNT_DIALOG"
            const val DIALOG_OK = "DIALOG_OK"
            const val DIALOG_CANCEL = "DIALOG_CANCEL"
        }

    /**
     * Built once in onCreate and reused on each click, which resets their items before showing
     * them.
     */
    private var symbolTypeDialog: ObjectPicker.ObjectPickerDialog? = null
    private var companyCountDialog: ObjectPicker.ObjectPickerDialog? = null

    /**
     * The builders call the abstract layout and style getters, so subclasses must be able to
     * answer those by the time onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        symbolTypeDialog = createSymbolTypeDialogBuilder().build()
        companyCountDialog = createCompanyCountDialogBuilder().build()
    }

    override fun onSuccess() {
        viewEvents.saveFilterSuccess()
    }

    override fun onAkdVolumeErrorType(akdVolumeErrorType: AkdVolumeErrorType, interactionException: InteractionException?) {
        viewEvents.onAkdVolumeErrorType(akdVolumeErrorType, interactionException)
    }

    override fun setDate(date: String?) {
        viewHolder.tvDateSelect?.text = date
    }

    override fun setSelectCompanyCount(companyCount: String) {
        viewHolder.tvCompanyCountSelect?.text = companyCount
    }


    /**
     * The when is exhaustive over AkdVolumeServiceType, so adding an enum value means adding a
     * label branch here.
     */
    override fun setSymbolType(akdVolumeServiceType: AkdVolumeServiceType) {
        viewHolder.tvSymbolTypeSelect?.text = when(akdVolumeServiceType) {
            AkdVolumeServiceType.STOCK -> resourceManager.stockName
            AkdVolumeServiceType.FUTURE -> resourceManager.futureName
            AkdVolumeServiceType.OPTION -> resourceManager.optionName
        }
    }

    /**
     * Buttons are nullable and wired with safe calls, so a layout without a given button simply
     * gets no listener for it.
     */
    override fun onViewHolderReady(viewHolder: VH) {

        viewHolder.btnDateSelect?.setOnClickListener {

            // Seeding from the presenter's date opens the dialog on the current choice; the picked
            // fields then overwrite that same instance, keeping its time of day.
            val calendar = Calendar.getInstance()
            calendar.time = businessPresenter.date

            // Without an attached context the click is ignored.
            val dialogContext = context ?: return@setOnClickListener
            val dialog = DatePickerDialog(dialogContext, DatePickerDialog.OnDateSetListener
            { _, year, monthOfYear, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                // DatePicker months are zero-based like Calendar.MONTH, so no offset is needed.
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                businessPresenter.setDate(calendar.time)

            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])

            // Only dates within the last year up to today can be picked
            val previousCal = Calendar.getInstance()
            // maxDate must be read before add() moves previousCal back a year; for example, on the
            // 15th of a month, minDate becomes the 15th of that month one year earlier.
            dialog.datePicker.maxDate = previousCal.time.time
            previousCal.add(Calendar.YEAR, -1)
            dialog.datePicker.minDate = previousCal.time.time
            dialog.show()

        }

        viewHolder.btnSymbolTypeSelect?.setOnClickListener {

            // Only STOCK and FUTURE are offered here, even though setSymbolType also labels
            // OPTION.
            var symbolTypes = ArrayList<AkdVolumeServiceType>()
            symbolTypes.add(AkdVolumeServiceType.STOCK)
            symbolTypes.add(AkdVolumeServiceType.FUTURE)

            symbolTypeDialog?.setItems(symbolTypes.toTypedArray())
            // Initial items preselect whatever the presenter currently holds.
            symbolTypeDialog?.setInitialItems(businessPresenter.symbolTypes.toTypedArray())
            symbolTypeDialog?.showDialog()
        }

        viewHolder.btnCompanyCountSelect?.setOnClickListener {
            // Choices come from topList, and the current value from companies.
            companyCountDialog?.setItems(businessPresenter.topList.toTypedArray())
            companyCountDialog?.setInitialItems(businessPresenter.companies.toTypedArray())
            companyCountDialog?.showDialog()
        }

        viewHolder.btnFilterAdd?.setOnClickListener {
            businessPresenter.saveFilter()
        }

        viewHolder.btnFilterCancel?.setOnClickListener {
            viewEvents.onBack()
        }
    }

    override fun onCancel(objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
    }

    /**
     * Buttons are told apart by the string tags DIALOG_OK and DIALOG_CANCEL.
     */
    override fun onButtonClicked(buttonTag: String, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        when(buttonTag) {
            DIALOG_CANCEL -> {
                objectPickerDialog.hideDialog()
            }
            DIALOG_OK -> {
                objectPickerDialog.selections
            }
        }
    }

    override fun onFilter(view: View, item: ObjectPicker.SelectionItem, filterText: String, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
    }

    /**
     * Each row is bound by the subclass method that matches the dialog tag; company counts are
     * read as the boxed Integer class because items are held as objects.
     */
    override fun onViewCreate(view: View, item: ObjectPicker.SelectionItem, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        when(objectPickerDialog.dialogTag) {
            SYMBOL_TYPES_DIALOG -> {
                bindSymbolTypeItem(view, item.getItem(AkdVolumeServiceType::class.java))
            }
            COMPANY_COUNT_DIALOG -> {
                bindCompanyCountItem(view, item.getItem(Int::class.javaObjectType))
            }
        }
    }

    override fun selectOnFilter(text: String, item: ObjectPicker.SelectionItem, objectPickerDialog: ObjectPicker.ObjectPickerDialog): Int {
        return 0
    }

    /**
     * Only the first selected item is passed on, so an empty list throws
     * IndexOutOfBoundsException, and an item of the wrong type for its tag throws
     * ClassCastException.
     */
    override fun onSelectionCompleted(selectedItems: ArrayList<Any>, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        when(objectPickerDialog.dialogTag) {
            SYMBOL_TYPES_DIALOG -> {
                businessPresenter.setSymbolType(selectedItems[0] as AkdVolumeServiceType)
            }
            COMPANY_COUNT_DIALOG -> {
                businessPresenter.setCompanyCount(selectedItems[0] as Int)
            }
        }
    }

    protected abstract fun bindSymbolTypeItem(view: View, item: AkdVolumeServiceType)

    protected abstract fun bindCompanyCountItem(view: View, item: Int)

    @LayoutRes
    protected abstract fun getCompanyCountItemLayout(): Int
    @LayoutRes
    protected abstract fun getCompanyCountDialogLayout(): Int
    @StyleRes
    protected abstract fun getCompanyCountDialogStyle(): Int

    @LayoutRes
    protected abstract fun getSymbolTypeItemLayout(): Int
    @LayoutRes
    protected abstract fun getSymbolTypeDialogLayout(): Int
    @StyleRes
    protected abstract fun getSymbolTypeDialogStyle(): Int

    /**
     * Both builders are open so subclasses can change them, and both anchor their dialog to the
     * bottom of the screen.
     */
    protected open fun createCompanyCountDialogBuilder(): ObjectPicker.Builder {
        return ObjectPicker.Builder(childFragmentManager, COMPANY_COUNT_DIALOG, null, null, false,
                getCompanyCountDialogStyle(), getCompanyCountItemLayout(), getCompanyCountDialogLayout()).setGravity(Gravity.BOTTOM)
    }

    protected open fun createSymbolTypeDialogBuilder(): ObjectPicker.Builder {
        return ObjectPicker.Builder(childFragmentManager, SYMBOL_TYPES_DIALOG, null, null, false,
                getSymbolTypeDialogStyle(), getSymbolTypeItemLayout(), getSymbolTypeDialogLayout()).setGravity(Gravity.BOTTOM)
    }

}
