/*
 * Gives the price alarm base view holder the resource ids of every widget in price_alarm_view.
 * These are the symbol selector and text, value input, criteria and domain pickers, live quote
 * fields, add and delete-all buttons, alarm list, empty view and loader. Each getter returns one
 * fixed R.id, so a renamed or removed id in the layout has to be changed here as well.
 */
package com.evrozo.mobileiq.view.alarm.price

import com.solrera.mtx_alarm.view.price.PriceBusinessViewHolder
import com.evrozo.mobileiq.R

class PriceBusinessViewHolderImp : PriceBusinessViewHolder() {
    override fun getTvSymbolId(): Int {
        return R.id.tv_symbol
    }

    override fun getBtnSymbolId(): Int {
        return R.id.btn_symbol_select
    }

    override fun getVAlarmId(): Int {
        return R.id.v_no_alarm
    }

    override fun getEtValueId(): Int {
        return R.id.et_value
    }

    override fun getTvCriteriaId(): Int {
        return R.id.tv_criteria
    }

    override fun getTvDomainId(): Int {
        return R.id.tv_domain
    }

    /**
     * The next six ids are the bid, ask, daily quantity, daily volume, last price and last
     * quantity text views.
     */
    override fun getTvBidPriceId(): Int {
        return R.id.tv_bid_price
    }

    override fun getTvAskPriceId(): Int {
        return R.id.tv_ask_price
    }

    override fun getTvDailyQuantityId(): Int {
        return R.id.tv_daily_quantity
    }

    override fun getTvDailyVolumeId(): Int {
        return R.id.tv_daily_volume
    }

    override fun getTvLastPriceId(): Int {
        return R.id.tv_last_price
    }

    override fun getTvLastQuantityId(): Int {
        return R.id.tv_last_quantity
    }

    override fun getBtnPriceAddId(): Int {
        return R.id.btn_price_add
    }

    override fun getBtnPriceDeleteAllId(): Int {
        return R.id.btn_price_delete_all
    }

    /**
     * The criteria and domain buttons sit beside their tv_criteria and tv_domain texts, which show
     * the current choices.
     */
    override fun getBtnCriteriaId(): Int {
        return R.id.btn_criteria
    }

    override fun getBtnDomainId(): Int {
        return R.id.btn_domain
    }

    override fun getRvPriceId(): Int {
        return R.id.rv_price
    }

    override fun getLoaderViewId(): Int {
        return R.id.loaderView
    }
}
