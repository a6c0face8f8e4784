/*
 * Connects the shared PriceAdapter to this app's row layout. The base adapter asks for a layout id
 * and for a holder built on each inflated view, and this class answers with price_alarm_item_view
 * and PriceAdapterViewHolderImp.
 */
package com.evrozo.mobileiq.view.alarm.price.adapter

import android.view.View
import com.solrera.mtx_alarm.view.price.adapter.PriceAdapter
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobileiq.R

class PriceAdapterImp(symbolManager : SymbolManager, numberFormatHelper: NumberFormatHelper) : PriceAdapter<PriceAdapterViewHolderImp>(symbolManager, numberFormatHelper) {

    override fun getLayoutByView(): Int {
        return R.layout.price_alarm_item_view
    }

    override fun createViewHolderForView(view: View): PriceAdapterViewHolderImp {
        return PriceAdapterViewHolderImp(view)
    }

}
