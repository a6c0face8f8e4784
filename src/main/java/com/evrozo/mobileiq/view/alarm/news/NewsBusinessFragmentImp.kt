/*
 * Concrete news alarm screen that plugs this app's layout, presenter, resource manager and view
 * holder classes into the generic NewsBusinessFragment base. The base class creates those by the
 * returned Class objects and calls back into this fragment through NewsBusinessViewContract.
 * Delete requests ask the user to confirm first, and only a confirm reaches the presenter. The
 * list adapter is built lazily around the injected SymbolManager.
 */
package com.evrozo.mobileiq.view.alarm.news

import com.solrera.mtx_alarm.view.news.NewsBusinessFragment
import com.solrera.mtx_alarm.view.news.NewsBusinessViewContract
import com.solrera.mtx_alarm.view.news.NewsViewEvents
import com.solrera.mtx_alarm.view.news.adapter.NewsAdapter
import com.solrera.mtx_alarm.view.news.adapter.NewsAdapterViewHolder
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobileiq.R
import com.evrozo.mobileiq.helpers.DialogHelpers
import com.evrozo.mobileiq.view.alarm.news.adapter.NewsAdapterImp
import com.belmenex.dumrul.rest.models.alarm.Alarm
import javax.inject.Inject
import mobile.matriksdata.com.business.BusinessContract

@BusinessContract
class NewsBusinessFragmentImp : NewsBusinessFragment<NewsResourceManagerImp, NewsBusinessViewHolderImp,NewsBusinessViewContract, NewsBusinessPresenterImp, NewsViewEvents>(), NewsBusinessViewContract {

    /**
     * Must be injected before getNewsAdapter first runs, or reading this lateinit property throws.
     */
    @Inject
    lateinit var symbolManager: SymbolManager


    override fun getLayoutId(): Int {
        return R.layout.news_alarm_view
    }

    override fun getViewContract(): NewsBusinessViewContract {
        return this
    }

    override fun getPresenterClass(): Class<NewsBusinessPresenterImp> {
        return NewsBusinessPresenterImp::class.java
    }

    override fun getResourceManagerClass(): Class<NewsResourceManagerImp> {
        return NewsResourceManagerImp::class.java
    }

    override fun getViewHolderClass(): Class<NewsBusinessViewHolderImp> {
        return NewsBusinessViewHolderImp::class.java
    }
    /**
     * Cached so that the base class and presenter share one adapter instance.
     */
    private var adapter:NewsAdapterImp?=null
    /**
     * Shows a non-cancelable confirmation dialog. OK dismisses it and then asks the presenter to
     * delete all news alarms. Cancel only dismisses, so nothing is deleted.
     */
    override fun deleteNewsAll() {
        DialogHelpers.showDialog(context,
            getString(R.string.dialog_title_warn),
            getString(R.string.delete_alarm_list_delete_question),
            false, getString(R.string.price_alarm_ok),
            { dialog, which ->
                dialog.dismiss()

                presenter.deleteNewsAll(0)
            },
            getString(R.string.price_alarm_add_alarm_cancel), { dialog, which ->
            dialog.dismiss()
        },
            null, null)
    }

    /**
     * Asks the user to confirm before deleting a single news alarm. The alarm's symbol is inserted
     * into the message. The presenter is called only from the confirm button.
     */
    override fun onItemDelete(alarm: Alarm) {
        DialogHelpers.showDialog(context,
            getString(R.string.dialog_title_warn),
            String.format(getString(R.string.delete_news_alarm_alert_model_message),
                alarm.symbol),
            false, getString(R.string.delete_price_alarm_alart_model_delete),
            { dialog, which ->
                dialog.dismiss()

                presenter.deleteNews(alarm)
            },
            getString(R.string.delete_price_alarm_alart_model_cancel), { dialog, which ->
            dialog.dismiss()
        },
            null, null)
    }

    /**
     * Builds the adapter on the first call and returns that same instance on every later call. The
     * !! cannot fail because the field was set just above.
     */
    override fun getNewsAdapter(): NewsAdapter<out NewsAdapterViewHolder> {
        if(adapter==null){
            adapter = NewsAdapterImp(symbolManager)
        }
        return adapter!!
    }

    /**
     * Alerts sent by the business layer are ignored on this screen.
     */
    override fun showBusinessAlert(alertModel: AlertModel?) {

    }
}
