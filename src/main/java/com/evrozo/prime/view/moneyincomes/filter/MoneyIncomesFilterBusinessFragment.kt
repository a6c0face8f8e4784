/*
 * Serves as the base for a money-incomes filter screen where the user picks either a preset period
 * or a custom date range, plus a symbol type, and then saves the filter. onCreate builds two
 * bottom-aligned object picker dialogs, and onViewHolderReady wires the buttons, the period text
 * and the double date picker to the presenter and view events. Both dialogs share one set of
 * picker callbacks, which tell them apart by dialog tag and send each chosen enum to the matching
 * presenter change method. setSelectDateActive swaps colors and drop-down drawables so that only
 * one of the two modes, period or date range, looks active at a time. Subclasses supply the dialog
 * styles and layouts and bind each dialog row.
 */
package com.evrozo.prime.view.moneyincomes.filter

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker
import com.evrozo.mobile.uiframework.widgets.MtxDoubleDatePicker
import com.evrozo.prime.data.enums.MoneyIncomeErrorType
import com.evrozo.prime.data.enums.MoneyIncomesPeriodEnum
import com.evrozo.prime.data.enums.SymbolTypesEnum
import com.evrozo.prime.view.moneyincomes.MoneyIncomesResourceManager
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

abstract class MoneyIncomesFilterBusinessFragment<RM : MoneyIncomesResourceManager, VH : MoneyIncomesFilterBusinessViewHolder, VC : MoneyIncomesFilterViewContract, BP : MoneyIncomesFilterPresenter<VC, RM>, VE : MoneyIncomesFilterViewEvents> :
    BusinessFragment<RM, VH, VC, BP, VE>(), MoneyIncomesFilterViewContract, ObjectPicker.ObjectPickerParent {

    /**
     * Stays null until onCreate builds it, so the safe calls in the click listeners do nothing
     * while it is unset.
     */
    private var periodOptions: ObjectPicker.ObjectPickerDialog? = null
    private var symbolTypeOptions: ObjectPicker.ObjectPickerDialog? = null

    /**
     * These style and layout getters are read by the dialog builders inside onCreate, so a
     * subclass must be able to answer them at that point.
     */
    @StyleRes
    protected abstract fun getPeriodDialogStyle(): Int

    @LayoutRes
    protected abstract fun getPeriodDialogLayout(): Int

    @LayoutRes
    protected abstract fun getPeriodDialogItemLayout(): Int

    @StyleRes
    protected abstract fun getSymbolTypesDialogStyle(): Int

    @LayoutRes
    protected abstract fun getSymbolTypesDialogLayout(): Int

    @LayoutRes
    protected abstract fun getSymbolTypesItemLayout(): Int

    /**
     * Called from onViewCreate for each row of the symbol-type dialog, with that row's item
     * already cast to SymbolTypesEnum.
     */
    protected abstract fun bindSymbolTypeView(view: View, item: SymbolTypesEnum)

    protected abstract fun bindPeriodView(view: View, item: MoneyIncomesPeriodEnum)

    /**
     * Tags the dialog with PERIOD_DIALOG, which the shared picker callbacks compare to find which
     * dialog fired; subclasses may override this to adjust the builder.
     */
    protected open fun createPeriodDialogBuilder(): ObjectPicker.Builder {
        return ObjectPicker.Builder(
            childFragmentManager,
            PERIOD_DIALOG
            , null,
            null,
            false,
            getPeriodDialogStyle(),
            getPeriodDialogLayout(),
            getPeriodDialogItemLayout()
        )
            .setGravity(Gravity.BOTTOM)
    }

    protected open fun createSymbolTypesDialogBuilder(): ObjectPicker.Builder {
        return ObjectPicker.Builder(
            childFragmentManager,
            SYMBOL_TYPES_DIALOG
            , null,
            null,
            false,
            getSymbolTypesDialogStyle(),
            getSymbolTypesDialogLayout(),
            getSymbolTypesItemLayout()
        )
            .setGravity(Gravity.BOTTOM)
    }

    override fun onBack() {
        viewEvents.onBack()
    }

    override fun onMoneyIncomesFilterError(moneyIncomeErrorType: MoneyIncomeErrorType) {
        viewEvents.onMoneyIncomesFilterError(moneyIncomeErrorType)
    }

    override fun setPeriod(strPeriodDesc: String) {
        viewHolder.tvPeriodDesc?.text = strPeriodDesc
    }

    /**
     * Enables the period text, disables the info button and clears the title icon;
     * passivePeriodView does the reverse, leaving the info button clickable with the info icon on
     * the title.
     */
    override fun activePeriodView() {
        viewHolder.tvPeriodDesc?.isEnabled = true
        viewHolder.btnPeriodOption?.isEnabled = false
        viewHolder.btnPeriodOption?.isClickable = false
        viewHolder.tvPeriodTitle?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    override fun passivePeriodView() {
        viewHolder.tvPeriodDesc?.isEnabled = false
        viewHolder.btnPeriodOption?.isEnabled = true
        viewHolder.btnPeriodOption?.isClickable = true
        viewHolder.tvPeriodTitle?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resourceManager.periodInfoIcon,
            null
        )
    }

    /**
     * Passing true styles the date-range labels and drop-downs as active and the period text and
     * title as passive; false reverses this. Tapping the period text passes false, and tapping the
     * date-picker button passes true.
     */
    override fun setSelectDateActive(isSelectDateActive: Boolean) {
        if (isSelectDateActive) {
            viewHolder.tvDdPickerEndDate?.setTextColor(resourceManager.filterActiveColor)
            viewHolder.tvDdPickerStartDate?.setTextColor(resourceManager.filterActiveColor)
            viewHolder.tvDdPickerWith?.setTextColor(resourceManager.filterActiveColor)
            viewHolder.tvDateRangeTitle?.setTextColor(resourceManager.filterActiveTitleColor)
            viewHolder.tvDdPickerEndDate?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resourceManager.filterActiveCombox,
                null
            )
            viewHolder.tvDdPickerStartDate?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resourceManager.filterActiveCombox,
                null
            )
            viewHolder.tvPeriodDesc?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resourceManager.filterPassiveCombox,
                null
            )
            viewHolder.tvPeriodDesc?.setTextColor(resourceManager.filterPassiveColor)
            viewHolder.tvPeriodTitle?.setTextColor(resourceManager.filterPassiveColor)
        } else {
            viewHolder.tvDdPickerEndDate?.setTextColor(resourceManager.filterPassiveColor)
            viewHolder.tvDdPickerStartDate?.setTextColor(resourceManager.filterPassiveColor)
            viewHolder.tvDdPickerWith?.setTextColor(resourceManager.filterPassiveColor)
            viewHolder.tvDateRangeTitle?.setTextColor(resourceManager.filterPassiveColor)
            viewHolder.tvDdPickerEndDate?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resourceManager.filterPassiveCombox,
                null
            )
            viewHolder.tvDdPickerStartDate?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resourceManager.filterPassiveCombox,
                null
            )
            viewHolder.tvPeriodDesc?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                resourceManager.filterActiveCombox,
                null
            )
            viewHolder.tvPeriodDesc?.setTextColor(resourceManager.filterActiveColor)
            viewHolder.tvPeriodTitle?.setTextColor(resourceManager.filterActiveTitleColor)
        }
    }

    override fun setSymbolType(strSymbolTypeDesc: String) {
        viewHolder.tvSymbolTypeDesc?.text = strSymbolTypeDesc
    }

    /**
     * Updates both the visible label and the double picker so the two show the same start date; a
     * null string is passed to both as is.
     */
    override fun setStartDatePicker(strStartDate: String?) {
        viewHolder.tvDdPickerStartDate?.text = strStartDate
        viewHolder.vMoneyDoublePicker?.setStartDate(strStartDate)
    }

    override fun setEndDatePicker(strEndDate: String?) {
        viewHolder.tvDdPickerEndDate?.text = strEndDate
        viewHolder.vMoneyDoublePicker?.setEndDate(strEndDate)
    }

    /**
     * Sets the pattern the double picker uses for its date strings.
     */
    override fun setPattern(pattern: String) {
        viewHolder.vMoneyDoublePicker?.setDateStringPattern(pattern)
    }

    /**
     * The starting drawables match the date-range-active style of setSelectDateActive(true), but
     * text colors are left to the layout until that method runs.
     */
    override fun onViewHolderReady(viewHolder: VH) {
        viewHolder.tvDdPickerEndDate?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resourceManager.filterActiveCombox,
            null
        )
        viewHolder.tvDdPickerStartDate?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resourceManager.filterActiveCombox,
            null
        )
        viewHolder.tvPeriodDesc?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resourceManager.filterPassiveCombox,
            null
        )

        // Cancel goes back through view events rather than asking the presenter to save.
        viewHolder.btnCancel?.setOnClickListener {
            viewEvents.onBack()
        }

        viewHolder.btnFilterAdd?.setOnClickListener {
            businessPresenter.saveFilterOptions()
        }

        // This button is only clickable in the passive period state; tapping it reports
        // PERIOD_FILTER_INFO through the error path.
        viewHolder.btnPeriodOption?.setOnClickListener {
            viewEvents.onMoneyIncomesFilterError(MoneyIncomeErrorType.PERIOD_FILTER_INFO)
        }

        // On each tap the dialog gets every SymbolTypesEnum value again and preselects the
        // presenter's current list, so reopening it shows the latest state.
        viewHolder.btnSymbolTypesOption?.setOnClickListener {
            symbolTypeOptions?.setItems(SymbolTypesEnum.values())
            symbolTypeOptions?.setInitialItems(businessPresenter.getSymbolTypeList().toTypedArray())
            symbolTypeOptions?.showDialog()
        }

        // Switches to period mode before the dialog opens, so the period controls already look
        // active behind it.
        viewHolder.tvPeriodDesc?.setOnClickListener {
            setSelectDateActive(false)
            periodOptions?.setItems(MoneyIncomesPeriodEnum.values())
            periodOptions?.setInitialItems(businessPresenter.getSelectPeriodList().toTypedArray())
            periodOptions?.showDialog()
        }

        viewHolder.btnMoneyDoublePicker?.setOnClickListener {
            setSelectDateActive(true)
        }
        // Selectable dates range from one year ago up to today
        val calendarMin = Calendar.getInstance()
        // Each max uses a fresh Calendar, so it is the current moment; calendarMin is shifted back
        // a year only after these calls and does not affect them.
        viewHolder.vMoneyDoublePicker?.setMaxEndDate(Calendar.getInstance().time)
        viewHolder.vMoneyDoublePicker?.setMaxStartDate(Calendar.getInstance().time)
        calendarMin.add(Calendar.YEAR, -1)
        viewHolder.vMoneyDoublePicker?.setMinEndDate(calendarMin.time)
        viewHolder.vMoneyDoublePicker?.setMinStartDate(calendarMin.time)

        // Both selection callbacks ignore the date argument and send both current strings, so the
        // presenter always receives the full range even when only one end changed.
        viewHolder.vMoneyDoublePicker?.setEventListener(object : MtxDoubleDatePicker.EventListener {
            override fun onStartDateSelected(date: Date?) {
                businessPresenter.setDate(
                    viewHolder.vMoneyDoublePicker?.startDateString,
                    viewHolder.vMoneyDoublePicker?.endDateString
                )
            }

            override fun onEndDateSelected(date: Date?) {
                businessPresenter.setDate(
                    viewHolder.vMoneyDoublePicker?.startDateString,
                    viewHolder.vMoneyDoublePicker?.endDateString
                )
            }

            // Only the two ordering errors are turned into filter error types; any other code,
            // including null, is ignored.
            override fun onError(errorCode: MtxDoubleDatePicker.ErrorCode?) {
                when (errorCode) {
                    MtxDoubleDatePicker.ErrorCode.StartDateMustBeSmallerThenEndDate -> {
                        viewEvents.onMoneyIncomesFilterError(MoneyIncomeErrorType.START_DATE_MUST_BE_SMALLER_THEN_END_DATE)
                    }
                    MtxDoubleDatePicker.ErrorCode.EndDateMustBeBiggerThenStartDate -> {
                        viewEvents.onMoneyIncomesFilterError(MoneyIncomeErrorType.END_DATE_MUST_BE_BIGGER_THEN_START_DATE)
                    }
                    else -> {
                    }
                }
            }

            // Intentionally left empty; refresh clicks from the picker are not handled here.
            override fun onRefreshClicked(startDate: Date?, endDate: Date?) {
            }
        })
    }

    /**
     * Sends each row to the subclass binder for its dialog, chosen by tag; a dialog with any other
     * tag gets no binding.
     */
    override fun onViewCreate(view: View, item: ObjectPicker.SelectionItem, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        if (objectPickerDialog.dialogTag == SYMBOL_TYPES_DIALOG) {
            bindSymbolTypeView(view, item.getItem(SymbolTypesEnum::class.java))
        } else if (objectPickerDialog.dialogTag == PERIOD_DIALOG) {
            bindPeriodView(view, item.getItem(MoneyIncomesPeriodEnum::class.java))
        }
    }

    /**
     * No filtering behavior is added, so any filter text leaves the rows unchanged.
     */
    override fun onFilter(
        view: View,
        item: ObjectPicker.SelectionItem,
        filterText: String,
        objectPickerDialog: ObjectPicker.ObjectPickerDialog
    ) {
    }

    override fun selectOnFilter(
        text: String,
        item: ObjectPicker.SelectionItem,
        objectPickerDialog: ObjectPicker.ObjectPickerDialog
    ): Int {
        // Returns 0 for every item, whatever the text.
        return 0
    }

    /**
     * Takes the first selected item, cast to the enum type of the dialog that fired, and passes it
     * to the presenter change method for that dialog.
     */
    override fun onSelectionCompleted(selectedItems: ArrayList<Any?>, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        if (objectPickerDialog.dialogTag == SYMBOL_TYPES_DIALOG) {
            businessPresenter.changeSymbolTypes(selectedItems[0] as SymbolTypesEnum)
        } else if (objectPickerDialog.dialogTag == PERIOD_DIALOG) {
            businessPresenter.changePeriods(selectedItems[0] as MoneyIncomesPeriodEnum)
        }
    }

    override fun onButtonClicked(buttonTag: String, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        // Cancel only hides the dialog; no selection is sent to the presenter from here.
        if (buttonTag == DIALOG_CANCEL) {
            objectPickerDialog.hideDialog()
        } else if (buttonTag == DIALOG_OK) {
            objectPickerDialog.selections
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both dialogs are built once for each fragment creation on the child fragment manager,
        // before any click listener can open them.
        periodOptions = createPeriodDialogBuilder().build()
        symbolTypeOptions = createSymbolTypesDialogBuilder().build()
    }

    override fun onCancel(objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The dialog tags let the shared picker callbacks tell the two dialogs apart, and
     * onButtonClicked compares button tags against the two button constants.
     */
    companion object {
        const val SYMBOL_TYPES_DIALOG = "MONEY_INCOMES_SYMBOL_TYPES_DIALOG"
        const val PERIOD_DIALOG = "MONEY_INCOMES_PERIOD_DIALOG_DIALOG"
        const val DIALOG_OK = "DIALOG_OK"
        const val DIALOG_CANCEL = "DIALOG_CANCEL"
    }
}
