/*
 * News alarm list adapter that takes its row behaviour from NewsAdapter and supplies only the row
 * layout and this app's row holder. The SymbolManager is passed straight to the base class.
 */
package com.evrozo.mobileiq.view.alarm.news.adapter

import android.view.View
import com.solrera.mtx_alarm.view.news.adapter.NewsAdapter
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobileiq.R

class NewsAdapterImp internal constructor(symbolManager: SymbolManager) : NewsAdapter<NewsAdapterViewHolderImp>(symbolManager) {

    override fun getLayoutByView(): Int {
        return R.layout.news_alarm_item_view;
    }
    /**
     * Called for each inflated news_alarm_item_view row, wrapping it in the holder that knows this
     * app's view ids.
     */
    override fun createViewHolderForView(view: View): NewsAdapterViewHolderImp {
        return NewsAdapterViewHolderImp(view)
    }
}
