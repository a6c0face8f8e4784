/*
 * Concrete price alarm screen that supplies the generic PriceBusinessFragment base with its
 * layout, presenter, resource manager and view holder classes. The base drives the screen through
 * PriceBusinessViewContract. This class answers with confirmation dialogs for deletes, a lazily
 * built list adapter, and the layouts and bindings for the criteria and domain pick dialogs.
 * Confirmed deletes go on to the presenter.
 */
package com.evrozo.mobileiq.view.alarm.price

import android.view.View
import com.solrera.mtx_alarm.data.models.AlarmCriteria
import com.solrera.mtx_alarm.view.price.PriceBusinessFragment
import com.solrera.mtx_alarm.view.price.PriceBusinessViewContract
import com.solrera.mtx_alarm.view.price.PriceViewEvents
import com.solrera.mtx_alarm.view.price.adapter.PriceAdapter
import com.solrera.mtx_alarm.view.price.adapter.PriceAdapterViewHolder
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.evrozo.mobileiq.R
import com.evrozo.mobileiq.helpers.DialogHelpers
import com.evrozo.mobileiq.view.alarm.price.adapter.PriceAdapterImp
import com.belmenex.dumrul.rest.models.alarm.Alarm
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType
import javax.inject.Inject
import mobile.matriksdata.com.business.BusinessContract

@BusinessContract
class PriceBusinessFragmentImp : PriceBusinessFragment<PriceResourceManagerImp, PriceBusinessViewHolderImp,PriceBusinessViewContract, PriceBusinessPresenterImp, PriceViewEvents>(), PriceBusinessViewContract {

    @Inject
    lateinit var symbolManager: SymbolManager

    /**
     * Passed to the adapter along with symbolManager, so both must be injected before
     * getPriceAdapter first runs.
     */
    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper
    override fun getLayoutId(): Int {
        return R.layout.price_alarm_view
    }

    override fun getViewContract(): PriceBusinessViewContract {
        return  this
    }

    override fun getPresenterClass(): Class<PriceBusinessPresenterImp> {
        return PriceBusinessPresenterImp::class.java
    }

    override fun getResourceManagerClass(): Class<PriceResourceManagerImp> {
        return PriceResourceManagerImp::class.java
    }

    override fun getViewHolderClass(): Class<PriceBusinessViewHolderImp> {
        return PriceBusinessViewHolderImp::class.java
    }
    private var adapter:PriceAdapterImp?=null
    /**
     * Creates the adapter on the first call and returns the same instance afterwards, so the list
     * keeps one adapter.
     */
    override fun getPriceAdapter(): PriceAdapter<out PriceAdapterViewHolder> {
        if(adapter==null){
            adapter = PriceAdapterImp(symbolManager,numberFormatHelper)
        }
        return adapter!!
    }

    /**
     * Shows a non-cancelable confirmation dialog. OK dismisses it and asks the presenter to delete
     * all price alarms. Cancel only dismisses it.
     */
    override fun deletePriceAll() {
        DialogHelpers.showDialog(context,
            getString(R.string.dialog_title_warn),
            getString(R.string.delete_alarm_list_delete_question),
            false, getString(R.string.price_alarm_ok),
            { dialog, which ->
                dialog.dismiss()

                presenter.deletePriceAll(0)
            },
            getString(R.string.price_alarm_add_alarm_cancel), { dialog, which ->
                dialog.dismiss()
            },
            null, null)

    }

    override fun onItemDelete(alarm: Alarm){


        // The message is filled in order with the alarm's limit as text, the wording of the
        // criterion looked up from alarm.alarmType, and the symbol. The format string must take
        // its placeholders in that order.
        DialogHelpers.showDialog(context,
            getString(R.string.dialog_title_warn),
            String.format(getString(R.string.delete_price_alarm_alert_model_message), alarm.limit.toString(),getString(AlarmCriteria.getAlarmCriteria(alarm.alarmType).writingStringId), alarm.symbol),
            false, getString(R.string.delete_price_alarm_alart_model_delete),
            { dialog, which ->
                dialog.dismiss()

                // Reached only after the user confirms, so dismissing or cancelling leaves the
                // alarm in place.
                presenter.deletePrice(alarm)
            },
            getString(R.string.delete_price_alarm_alart_model_cancel), { dialog, which ->
                dialog.dismiss()
            },
            null, null)
    }

    override fun showBusinessAlert(alertModel: AlertModel?) {

    }

    /**
     * Binds one row of the criteria pick dialog to the criterion's symbol string. The !! throws if
     * the row layout has no tv_desc.
     */
    override fun bindCriteriaItem(view: View, item: AlarmCriteria) {

        val tvDesc = view.findViewById<MtxTextView>(R.id.tv_desc)!!
        tvDesc.text=getString(item.symbolStringId)

    }

    /**
     * The criteria and domain dialogs share the DialogSnack style and the simple_snack_dialog
     * layouts, so changing these resources changes both dialogs.
     */
    override fun getCriteriaDialogStyle(): Int {
        return R.style.DialogSnack
    }

    override fun getCriteriaViewLayout(): Int {
        return R.layout.simple_snack_dialog
    }

    override fun getCriteriaItemLayout(): Int {
        return R.layout.simple_snack_dialog_cell
    }

    override fun getDomainDialogStyle(): Int {
        return R.style.DialogSnack
    }

    override fun getDomainItemLayout(): Int {
        return R.layout.simple_snack_dialog_cell
    }

    override fun getDomainViewLayout(): Int {
        return R.layout.simple_snack_dialog
    }

    /**
     * Binds one row of the condition-type list to the type's screen name. Like the criteria rows,
     * it needs a tv_desc in the row layout.
     */
    override fun bindConditionTypeItem(view: View, item: AlarmConditionType) {
        val tvDesc = view.findViewById<MtxTextView>(R.id.tv_desc)!!
        tvDesc.text=getString(item.screenNameStringId)
    }
}
