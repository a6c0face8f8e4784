/*
 * Base fragment for a screen that lists news alarms, while subclasses supply the adapter and the
 * concrete types. In onViewHolderReady it wires the buttons and the RecyclerView, and it registers
 * itself as the adapter's listener. Button clicks and item callbacks go to the presenter, and the
 * presenter reports back through the view-contract methods (setData, showLoader, hideLoader,
 * onAlarmMessageType). onCreate hands any symbol argument to the presenter, and resumed() asks the
 * presenter to reload all news.
 */
package com.solrera.mtx_alarm.view.news

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrera.mtx_alarm.data.enums.AlarmMessageType
import com.solrera.mtx_alarm.view.news.adapter.NewsAdapter
import com.solrera.mtx_alarm.view.news.adapter.NewsAdapterViewHolder
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.belmenex.dumrul.rest.models.alarm.Alarm

abstract class NewsBusinessFragment<RM : NewsResourceManager, VH : NewsBusinessViewHolder,
        VC : NewsBusinessViewContract, BP : NewsBusinessPresenter<VC, RM>, VE : NewsViewEvents> :
    BusinessFragment<RM, VH, VC, BP, VE>(),
    NewsBusinessViewContract, NewsAdapter.NewsAdapterListener {

    companion object {
        /**
         * Argument key. When present, onCreate passes its String value to the presenter, or an
         * empty string if the stored value is null.
         */
        const val NEWS_ALARM_SYMBOL_CODE: String = "NEWS_ALARM_SYMBOL_CODE"
    }

    /**
     * Called again in onViewHolderReady and setData. If a new instance were returned each time,
     * setData would fill an adapter the RecyclerView does not show.
     */
    protected abstract fun getNewsAdapter(): NewsAdapter<out NewsAdapterViewHolder>

    override fun onViewHolderReady(viewHolder: VH) {
        // The safe calls let a layout leave out any of these views without crashing.
        viewHolder.btnNewsAdd?.setOnClickListener {
            getPresenter().addNews()
        }
        viewHolder.btnSymbolSelect?.setOnClickListener {
            getViewEvents().openSymbolSelectPage()
        }
        viewHolder.btnNewsDeleteAll?.setOnClickListener {
            deleteNewsAll()
        }
        viewHolder.rvNews?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = getNewsAdapter()
        }

        // Routes the adapter's item callbacks to onItemDelete and onItemUpdate below.
        getNewsAdapter().setListener(this)
    }

    override fun btnDeleteAllEnable(isEnabled: Boolean) {
        getViewHolder().btnNewsDeleteAll?.isEnabled = isEnabled
    }

    open fun changeSymbolCodeList(symbolCodeList: List<String>) {
        getPresenter().changeSymbolCodeList(symbolCodeList)
    }

    /**
     * Deletes all the news alarms.
     */
    open fun deleteNewsAll() {
        getPresenter().deleteNewsAll(0)
    }

    override fun hideLoader() {
        getViewHolder().loaderView?.hideLoader()
    }

    /**
     * Forwarded unchanged, so symbolCode may be null here.
     */
    override fun onAlarmMessageType(symbolCode: String?, alarmMessageType: AlarmMessageType) {
        getViewEvents().onAlarmMessageType(symbolCode, alarmMessageType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checks arguments for null first, because requireArguments() throws when no arguments
        // were set.
        if (arguments != null && requireArguments().containsKey(NEWS_ALARM_SYMBOL_CODE)) {
            getPresenter().setSymbolCode(requireArguments().getString(NEWS_ALARM_SYMBOL_CODE, ""))
        }
    }

    override fun onItemDelete(alarm: Alarm) {
        getPresenter().deleteNews(alarm)
    }

    override fun onItemUpdate(isActiveAlarm: Boolean, alarm: Alarm) {
        getPresenter().updateNews(isActiveAlarm, alarm)
    }

    override fun onUpdateAlarm(alarm: Alarm) {

    }

    /**
     * This is not a lifecycle override, so the list reloads only when some caller invokes it.
     */
    fun resumed() {
        getPresenter().allNews()
    }

    /**
     * A non-empty list enables and shows the delete-all button, hides the empty view and hands the
     * list to the adapter. An empty list shows the empty view and hides the button, without
     * updating the adapter.
     */
    override fun setData(alarms: List<Alarm>) {
        if (alarms.isNotEmpty()) {
            // The checks only skip redundant setter calls. A button disabled through
            // btnDeleteAllEnable(false) is re-enabled whenever a non-empty list arrives.
            if (getViewHolder().btnNewsDeleteAll?.isEnabled == false) {
                getViewHolder().btnNewsDeleteAll?.isEnabled = true
            }
            if (getViewHolder().btnNewsDeleteAll?.visibility == View.GONE) {
                getViewHolder().btnNewsDeleteAll?.visibility = View.VISIBLE
            }
            if (getViewHolder().vNoAlarm?.visibility == View.VISIBLE) {
                getViewHolder().vNoAlarm?.visibility = View.GONE
            }
            getNewsAdapter().setData(alarms)
        } else {
            getViewHolder().vNoAlarm?.visibility = View.VISIBLE
            if (getViewHolder().btnNewsDeleteAll?.visibility == View.VISIBLE) {
                getViewHolder().btnNewsDeleteAll?.visibility = View.GONE
            }
        }
    }

    override fun setSymbolDesc(symbolCode: String) {
        getViewHolder().tvSymbol?.text = symbolCode
    }

    open fun setWaitUntilThreshOld(isWaitUntilThreshOld: Boolean) {
        getPresenter().setWaitUntilThreshOld(isWaitUntilThreshOld)
    }

    override fun showLoader() {
        getViewHolder().loaderView?.showLoader()
    }
}
