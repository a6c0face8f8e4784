/*
 * Supplies the price screen's display strings. Each getter is left to a subclass, which resolves
 * it through the Context passed on to ResourceManager.
 */
package com.solrera.mtx_alarm.view.price

import android.content.Context
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class PriceResourceManager(context: Context) : ResourceManager(context) {

    abstract fun getAlarmM(): String

    abstract fun getAlarmA(): String

    abstract fun getAlarmIH(): String

    abstract fun getTotalLotDesc(): String

    abstract fun getListItemDesc(): String

    abstract fun getLastPriceDesc(): String

    abstract fun getSellPriceDesc(): String
    
    abstract fun getBuyPriceDesc(): String

    abstract fun getListItemAmountDesc(): String

    abstract fun getProcessCount(): String
    
    abstract fun getTotalVolume(): String

    /**
     * This is the only getter that takes an argument: an Int chosen by the caller that selects
     * which description is returned.
     */
    abstract fun getPriceAlarmDesc(writingStringId: Int) : String
}
