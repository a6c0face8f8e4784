/*
 * Gives the news alarm base view holder the resource ids of the add and delete-all buttons, symbol
 * selector, loader, list, symbol text and empty-list view in news_alarm_view.
 */
package com.evrozo.mobileiq.view.alarm.news

import com.solrera.mtx_alarm.view.news.NewsBusinessViewHolder
import com.evrozo.mobileiq.R

class NewsBusinessViewHolderImp : NewsBusinessViewHolder() {

    override fun getBtnNewsAddId(): Int {
        return R.id.btn_news_add
    }

    override fun getBtnNewsDeleteAllId(): Int {
        return R.id.btn_news_all_delete;
    }

    override fun getBtnSelectId(): Int {
        return R.id.btn_symbol_select;
    }

    override fun getLoaderViewId(): Int {
        return R.id.loaderView;
    }

    override fun getRvNewsId(): Int {
        return R.id.rv_news;
    }

    override fun getTvSymbolId(): Int {
        return R.id.tv_symbol;
    }

    /**
     * Points at v_no_alarm, the view for the case where there are no alarms.
     */
    override fun getVAlarmId(): Int {
        return R.id.v_no_alarm;
    }

}
