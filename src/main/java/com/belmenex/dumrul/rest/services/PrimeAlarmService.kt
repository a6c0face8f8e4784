/*
 * Creates, lists and deletes prime alarms on top of AlarmService. addAlarm builds a CONTAINS
 * condition on event symbols, narrowed to one category when soruText is given. It then takes the
 * single entry AlarmRules.then produces and adds display flags and an owner id to it. Both parts
 * then go to the inherited addAlarm with no repeat flag and no expiry.
 */
package com.belmenex.dumrul.rest.services

import com.belmenex.dumrul.DumrulManager
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.alarm.Alarm
import com.belmenex.dumrul.rest.models.alarm.AlarmType
import com.belmenex.dumrul.rest.models.alarm.AlarmTypeInner
import com.belmenex.dumrul.symbol.SymbolCacheManager
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.google.gson.JsonArray
import retrofit2.Call
import retrofit2.Retrofit
import javax.inject.Inject
import javax.inject.Named

/**
 * Prime (company event) alarms: a rule that fires when an event of the symbol, optionally of one
 * category (soruText), arrives. Kotlin, because its callers pass named arguments.
 */
class PrimeAlarmService @Inject constructor(
    @Named("ANALYST_RETROFIT_PROVIDER") retrofit: Retrofit, dumrulManager: DumrulManager,
    numberFormatHelper: NumberFormatHelper, symbolCacheManager: SymbolCacheManager
) : AlarmService(retrofit, dumrulManager, numberFormatHelper, symbolCacheManager) {

    fun getAllAlarms(callback: ResponseListener<ArrayList<Alarm>>): Call<String> =
        getAllAlarms(AlarmTypeInner.PRIME_ALARM, callback)

    /**
     * Only forwards to AlarmService.deleteAlarm, so a prime alarm is deleted like the other kinds.
     */
    override fun deleteAlarm(alarmID: String, callback: ResponseListener<Void>): Call<String> =
        super.deleteAlarm(alarmID, callback)

    /** The gosterimTipi* flags pick where the event is shown (TD, TW, XU030, finance). */
    fun addAlarm(
        kodsembol: String, soruText: String?, gosterimTipiTd: Boolean, gosterimTipiTw: Boolean,
        gosterimTipiXu030: Boolean, gosterimTipiFinans: Boolean, tcknid: String?, uyelikEnumVal: String?,
        callback: ResponseListener<String>
    ): Call<String> {
        val condition = JsonArray()
        // isNullOrEmpty treats null and "" alike, and both give "event.symbols". A category X
        // gives "event.X.symbols".
        condition.add(if (soruText.isNullOrEmpty()) "event.symbols" else "event.$soruText.symbols")
        condition.add(kodsembol)
        // Every prime alarm has vibration off and sound on. uyelikEnumVal fills the language slot,
        // and without a category the body falls back to the symbol.
        val then = AlarmRules.then("prime", kodsembol, kodsembol, soruText ?: kodsembol, false, true, uyelikEnumVal)
        // then[0] is the one entry AlarmRules.then builds, so these properties sit beside send,
        // subject and message. They do not go inside the serialized message string.
        val content = then[0].asJsonObject
        content.addProperty("show_td", gosterimTipiTd)
        content.addProperty("show_tw", gosterimTipiTw)
        content.addProperty("show_xu030", gosterimTipiXu030)
        content.addProperty("show_finance", gosterimTipiFinans)
        // owner_id is left out entirely when tcknid is null.
        if (tcknid != null) content.addProperty("owner_id", tcknid)
        return addAlarm(AlarmRules.`when`(AlarmType.CONTAINS.serviceKey, condition), then, false, null, callback)
    }
}
