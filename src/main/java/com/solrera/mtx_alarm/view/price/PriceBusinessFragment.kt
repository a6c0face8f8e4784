/*
 * Runs a price-alarm screen: it sends the user's taps to the presenter, opens two bottom pickers
 * for the condition type and the alarm criteria, and writes the presenter's results back into the
 * views and the alarm list. In onCreate the optional symbol-code argument goes to the presenter
 * and both pickers are built once; onViewHolderReady then attaches the list adapter and all click
 * listeners. Both pickers share one set of ObjectPicker callbacks, which tell them apart by dialog
 * tag. Subclasses supply the adapter, the picker layouts and styles, and the binding of each
 * picker row.
 */
package com.solrera.mtx_alarm.view.price

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrera.mtx_alarm.data.enums.AlarmMessageType
import com.solrera.mtx_alarm.data.models.AlarmCriteria
import com.solrera.mtx_alarm.view.price.adapter.PriceAdapter
import com.solrera.mtx_alarm.view.price.adapter.PriceAdapterViewHolder
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker
import com.belmenex.dumrul.rest.models.alarm.Alarm
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType

/**
 * Generic base that the concrete screen extends; it serves as the view contract for the presenter,
 * as the parent of both pickers and as the listener for row actions in the list.
 */
abstract class PriceBusinessFragment<RM : PriceResourceManager, VH : PriceBusinessViewHolder,
        VC : PriceBusinessViewContract, BP : PriceBusinessPresenter<VC, RM>,
        VE : PriceViewEvents> : BusinessFragment<RM, VH, VC, BP, VE>(), PriceBusinessViewContract,
    ObjectPicker.ObjectPickerParent, PriceAdapter.PriceAdapterListener {

    /**
     * Both pickers stay null until onCreate builds them and are then reused for every opening;
     * their items are set again each time they are shown.
     */
    private var domainOptions: ObjectPicker.ObjectPickerDialog? = null
    private var criteriaOptions: ObjectPicker.ObjectPickerDialog? = null

    /**
     * The CRITERIA_DIALOG tag given here is what onSelectionCompleted and onViewCreate compare
     * against, so an override must keep that tag or its callbacks are ignored.
     */
    protected open fun createCriteriaDialogBuilder(): ObjectPicker.Builder {
        return ObjectPicker.Builder(childFragmentManager, CRITERIA_DIALOG, null, null, false,
            getCriteriaDialogStyle(), getCriteriaViewLayout(),
            getCriteriaItemLayout()).setGravity(Gravity.BOTTOM)
    }

    /**
     * Same as the criteria builder but tagged DOMAIN_DIALOG, which routes its callbacks to the
     * condition-type branches.
     */
    protected open fun createDomainDialogBuilder(): ObjectPicker.Builder {
        return ObjectPicker.Builder(childFragmentManager, DOMAIN_DIALOG, null, null, false,
            getDomainDialogStyle(), getDomainViewLayout(),
            getDomainItemLayout()).setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The symbol code is only set when the argument key exists; Bundle.getString with a
        // default returns "" for a key mapped to null.
        if (arguments != null && arguments?.containsKey(PRICE_ALARM_SYMBOL_CODE) == true)
            businessPresenter.symbolCode = requireArguments().getString(PRICE_ALARM_SYMBOL_CODE, "")

        domainOptions = createDomainDialogBuilder().build()
        criteriaOptions = createCriteriaDialogBuilder().build()
    }

    override fun onViewHolderReady(viewHolder: VH) {
        viewHolder.rvPrice?.apply {
            setHasFixedSize(true)
            adapter = getPriceAdapter()
            layoutManager = LinearLayoutManager(context)
        }
        viewHolder.btnPriceAdd?.setOnClickListener {
            businessPresenter.addPrice(viewHolder.etValue?.text.toString())
        }
        viewHolder.btnPriceDeleteAll?.setOnClickListener {
            deletePriceAll()
        }
        viewHolder.btnSymbol?.setOnClickListener {
            viewEvents.openSymbolSelectPage()
        }
        viewHolder.btnDomain?.setOnClickListener {
            domainOptions?.apply {
                // Every condition type is offered, with the presenter's current selection
                // preselected, so reopening shows the last pick.
                setItems(AlarmConditionType.values())
                setInitialItems(businessPresenter.getSelectedAlarmConditionType().toTypedArray())
                showDialog()
            }
        }
        viewHolder.btnCriteria?.setOnClickListener {
            criteriaOptions?.apply {
                setItems(AlarmCriteria.values())
                setInitialItems(businessPresenter.getSelectedCriteria().toTypedArray())
                showDialog()
            }
        }
        // The list only gets this listener, and later data, if getPriceAdapter returns the
        // instance attached above on every call. A fresh adapter per call would leave the visible
        // list without callbacks or rows.
        getPriceAdapter().setListener(this)
    }

    /**
     * Asks the presenter to load all price alarms; the results come back through the contract
     * methods such as setData.
     */
    open fun allPrice() {
        businessPresenter.allPrice()
    }

    override fun btnDeleteAllEnable(isEnabled: Boolean) {
        viewHolder.btnPriceDeleteAll?.isEnabled = isEnabled
    }

    open fun changeSymbolCode(symbolCode: String) {
        businessPresenter.changeSymbolCode(symbolCode)
    }

    open fun deletePriceAll() {
        businessPresenter.deletePriceAll(0)
    }

    override fun getPriceAlarmDesc(alarm: Alarm): String {
        return businessPresenter.getPriceAlarmDesc(alarm)
    }

    open fun getSymbolCode(): String? {
        return businessPresenter.symbolCode
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    override fun onAlarmMessageType(symbolCode: String?, alarmMessageType: AlarmMessageType) {
        viewEvents.onAlarmMessageType(symbolCode, alarmMessageType)
    }

    override fun onButtonClicked(
        buttonTag: String,
        objectPickerDialog: ObjectPicker.ObjectPickerDialog
    ) {
        // Only the cancel button closes the picker here; any other button tag is ignored.
        if (buttonTag == DIALOG_CANCEL) {
            objectPickerDialog.hideDialog()
        }
    }

    override fun onCancel(objectPickerDialog: ObjectPicker.ObjectPickerDialog) {

    }

    override fun onFilter(
        view: View,
        item: ObjectPicker.SelectionItem,
        filterText: String,
        objectPickerDialog: ObjectPicker.ObjectPickerDialog
    ) {

    }

    override fun onItemDelete(alarm: Alarm) {
        businessPresenter.deletePrice(alarm)
    }

    override fun onItemUpdate(isActiveAlarm: Boolean, alarm: Alarm) {
        businessPresenter.updatePrice(isActiveAlarm, alarm)
    }

    override fun onSelectionCompleted(
        selectedItems: ArrayList<Any>,
        objectPickerDialog: ObjectPicker.ObjectPickerDialog
    ) {
        // Only the first selected item is used, and it is cast to the enum of the matching picker,
        // so an empty selection would throw. The label is updated before the presenter is told,
        // e.g. picking a condition in the domain picker sets tvDomain and then calls
        // setAlarmConditionType. Tags other than the two known ones do nothing.
        if (objectPickerDialog.dialogTag == DOMAIN_DIALOG) {
            setSelectedConditionType(selectedItems[0] as AlarmConditionType)
            businessPresenter.setAlarmConditionType(selectedItems[0] as AlarmConditionType)
        } else if (objectPickerDialog.dialogTag == CRITERIA_DIALOG) {
            setSelectedAlarmCriteria(selectedItems[0] as AlarmCriteria)
            businessPresenter.setAlarmCriteriaType(selectedItems[0] as AlarmCriteria)
        }
    }

    override fun onUpdateAlarm(alarm: Alarm) {

    }

    override fun onViewCreate(
        view: View,
        item: ObjectPicker.SelectionItem,
        objectPickerDialog: ObjectPicker.ObjectPickerDialog
    ) {
        // Each row view is bound by the subclass hook that matches the picker's tag, so the two
        // pickers can use different row layouts.
        if (objectPickerDialog.dialogTag == DOMAIN_DIALOG) {
            bindConditionTypeItem(
                view,
                item.getItem(AlarmConditionType::class.java)
            )
        } else if (objectPickerDialog.dialogTag == CRITERIA_DIALOG) {
            bindCriteriaItem(view, item.getItem(AlarmCriteria::class.java))
        }
    }

    open fun paused() {
        businessPresenter.paused()
    }

    /**
     * The list is reloaded through allPrice before the presenter resumes, so alarms changed while
     * paused show up on return.
     */
    open fun resumed() {
        businessPresenter.allPrice()
        businessPresenter.resumed()
    }

    override fun setData(alarms: List<Alarm>) {
        // Views are only written when their state differs. With alarms the delete-all button is
        // enabled and shown and the empty view is hidden. With an empty list the empty view is
        // shown and the button hidden, but its enabled state is left alone; btnDeleteAllEnable is
        // the only other place that changes it.
        if (alarms.size > 0) {
            if (viewHolder.btnPriceDeleteAll?.isEnabled == false) viewHolder.btnPriceDeleteAll?.isEnabled =
                true
            if (viewHolder.btnPriceDeleteAll?.visibility == View.GONE) viewHolder.btnPriceDeleteAll?.visibility =
                View.VISIBLE
            if (viewHolder.vNoAlarm?.visibility == View.VISIBLE) viewHolder.vNoAlarm?.visibility =
                View.GONE
        } else {
            viewHolder.vNoAlarm?.visibility = View.VISIBLE
            if (viewHolder.btnPriceDeleteAll?.visibility == View.VISIBLE) viewHolder.btnPriceDeleteAll?.visibility =
                View.GONE
        }
        // This is the same adapter-identity rule as in onViewHolderReady. An empty list reaches the
        // adapter too, so deleted rows leave the list.
        getPriceAdapter().setData(alarms)
    }

    override fun setSelectedAlarmCriteria(criteria: AlarmCriteria) {
        // The text comes from a string resource id carried by the criteria value.
        viewHolder.tvCriteria?.text = getText(criteria.getSymbolStringId())
    }

    override fun setSelectedConditionType(condition: AlarmConditionType) {
        // The label comes from a string resource id carried by the condition type.
        viewHolder.tvDomain?.text = getText(condition.screenNameStringId)
    }

    override fun setSymbolCode(symbolCode: String) {
        viewHolder.tvSymbol?.text = symbolCode
    }

    override fun setValue(value: String) {
        viewHolder.etValue?.setText(value)
    }

    open fun setWaitUntilThreshOld(isWaitUntilThreshOld: Boolean) {
        businessPresenter.setWaitUntilThreshOld(isWaitUntilThreshOld)
    }

    override fun selectOnFilter(
        text: String,
        item: ObjectPicker.SelectionItem,
        objectPickerDialog: ObjectPicker.ObjectPickerDialog
    ): Int {
        // Returns 0 for any filter text and item.
        return 0
    }

    override fun showLoader() {
        viewHolder.loaderView?.showLoader()
    }

    override fun updateSymbolSummary(
        lastPrice: String?,
        bidPrice: String?,
        askPrice: String?,
        lastQuantity: String?,
        dailyQuantity: String?,
        dailyVolume: String?
    ) {
        // A null price leaves the previous text in place, so the last known value stays visible.
        lastPrice?.let { viewHolder.tvLastPrice?.text = it }
        bidPrice?.let { viewHolder.tvBidPrice?.text = it }
        askPrice?.let { viewHolder.tvAskPrice?.text = it }

        // Quantity lines are always rewritten as label, space, value; a null value shows as "-",
        // e.g. a null lastQuantity gives the getAlarmM label followed by " -".
        viewHolder.tvLastQuantity?.text =
            String.format("%s %s", resourceManager.getAlarmM(), lastQuantity ?: "-")
        viewHolder.tvDailyQuantity?.text =
            String.format("%s %s", resourceManager.getAlarmA(), dailyQuantity ?: "-")
        viewHolder.tvDailyVolume?.text =
            String.format("%s %s", resourceManager.getAlarmIH(), dailyVolume ?: "-")
    }

    /**
     * The argument key for the symbol code and the tags that tell the two pickers and the cancel
     * button apart in the shared callbacks.
     */
    companion object {
        const val PRICE_ALARM_SYMBOL_CODE = "PRICE_ALARM_SYMBOL_CODE"
        const val DOMAIN_DIALOG = "DOMAIN_DIALOG"
        const val CRITERIA_DIALOG = "CRITERIA_DIALOG"
        const val DIALOG_CANCEL = "DIALOG_CANCEL"
    }

    /**
     * Subclass hooks: the adapter used by onViewHolderReady and setData, and the binders that
     * onViewCreate calls for rows of each picker.
     */
    protected abstract fun getPriceAdapter(): PriceAdapter<out PriceAdapterViewHolder>
    protected abstract fun bindCriteriaItem(view: View, item: AlarmCriteria)
    protected abstract fun bindConditionTypeItem(view: View, item: AlarmConditionType)

    /**
     * The remaining hooks give the layout and style resources that the two builders pass to
     * ObjectPicker.Builder.
     */
    @LayoutRes
    protected abstract fun getCriteriaViewLayout(): Int

    @LayoutRes
    protected abstract fun getCriteriaItemLayout(): Int

    @StyleRes
    protected abstract fun getCriteriaDialogStyle(): Int

    @LayoutRes
    protected abstract fun getDomainViewLayout(): Int

    @LayoutRes
    protected abstract fun getDomainItemLayout(): Int

    @StyleRes
    protected abstract fun getDomainDialogStyle(): Int
}
