/*
 * Supplies the text shown for price alarms by mapping each PriceResourceManager getter to one of
 * this app's string resources. Every getter except getPriceAlarmDesc reads a fixed resource
 * through the inherited getString, so changing a label means editing the resource rather than this
 * class.
 */
package com.evrozo.mobileiq.view.alarm.price

import android.content.Context
import com.solrera.mtx_alarm.view.price.PriceResourceManager
import com.evrozo.mobileiq.R

class PriceResourceManagerImp(context: Context) : PriceResourceManager(context) {
    override fun getListItemDesc(): String {
        return getString(R.string.price_alarm_list_info)
    }

    override fun getListItemAmountDesc(): String {
        return getString(R.string.price_alarm_list_info_amount)
    }

    /**
     * Unlike the other getters, this resolves whatever resource id the caller passes, and does so
     * through the context directly. An id that is not a string resource makes Context.getString
     * throw Resources.NotFoundException.
     */
    override fun getPriceAlarmDesc(writingStringId: Int): String {
        return context.getString(writingStringId)
    }

    override fun getAlarmA(): String {
        return getString(R.string.str_alarm_A)
    }

    override fun getAlarmIH(): String {
        return getString(R.string.str_alarm_IH)
    }

    override fun getAlarmM(): String {
        return getString(R.string.str_alarm_M)
    }

    override fun getTotalVolume(): String {
        return getString(R.string.str_price_alarm_list_total_volume)
    }

    override fun getBuyPriceDesc(): String {
        return getString(R.string.str_price_alarm_list_buy_price)
    }

    override fun getTotalLotDesc(): String {
        return getString(R.string.str_price_alarm_list_total_lot)
    }

    override fun getLastPriceDesc(): String {
        return getString(R.string.str_price_alarm_list_last_price)
    }

    override fun getSellPriceDesc(): String {
        return getString(R.string.str_price_alarm_list_sell_price)
    }

    override fun getProcessCount(): String {
        return getString(R.string.str_price_alarm_list_last_process_count)
    }
}
