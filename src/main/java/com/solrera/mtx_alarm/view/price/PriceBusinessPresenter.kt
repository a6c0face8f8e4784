/*
 * Backs a price alarm screen: it checks the user's input against the selected symbol, condition
 * type and criteria, then creates, toggles and deletes alarms through the repository and mirrors
 * the server list in the view. Setting symbolCode marks the value field for a refill and fills in
 * default selections. subscribe then loads the symbol, pushes the selections to the view and opens
 * an MQTT symbol-update subscription. That subscription's listener feeds updateSymbol, which
 * refreshes the summary and fills the value field once. The alarms list is the shared cache: a
 * successful fetch replaces it whole, while updatePrice and deletePriceAll edit it in place.
 * paused and resumed drop and restore the subscription.
 */
package com.solrera.mtx_alarm.view.price

import com.solrera.mtx_alarm.data.enums.AlarmMessageType
import com.solrera.mtx_alarm.data.models.AlarmCriteria
import com.solrera.mtx_alarm.data.repositories.PriceAlarmRepository
import com.evrozo.mobile.framework.data.Response
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.EverLoggedInProperty
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager
import com.belmenex.dumrul.mqtt.listener.MtxSymbolUpdateListener
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest
import com.belmenex.dumrul.mqtt.response.RequestType
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.MAKSymbol
import com.belmenex.dumrul.rest.models.alarm.Alarm
import com.belmenex.dumrul.rest.models.alarm.AlarmConditionType
import javax.inject.Inject

/**
 * Subclasses supply the concrete view contract and resource manager. The lateinit fields below
 * throw if read before injection has run, and nearly every method here reads at least one of them.
 */
abstract class PriceBusinessPresenter<VC : PriceBusinessViewContract, RM : PriceResourceManager>() : BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var everLoggedInProperty: EverLoggedInProperty

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var mtxMqttConnectionManager: MtxMqttConnectionManager

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var priceAlarmRepository: PriceAlarmRepository

    @Inject
    lateinit var selectedLanguageProperty: SelectedLanguageProperty

    @Inject
    lateinit var symbolManager: SymbolManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * Cached alarm list handed to view.setData. A successful fetch clears and refills it,
     * updatePrice swaps single entries and deletePriceAll removes entries.
     */
    private val alarms = mutableListOf<Alarm>()

    /**
     * Snapshot of alarms taken when deletePriceAll starts at position 0. Walking the snapshot
     * keeps positions stable while entries are removed from alarms.
     */
    private val deleteAlarms = mutableListOf<Alarm>()

    private var conditionType: AlarmConditionType? = null

    private var criteria: AlarmCriteria? = null

    private var currentSymbol: MAKSymbol? = null

    /**
     * Sent with every new alarm. subscribe sets it to the symbol's maturity or to 0.
     */
    private var maturityTimestamp: Long = 0L

    /**
     * The active subscription, kept so unSubscribe can cancel it. Null means nothing is
     * subscribed.
     */
    private var subscriptionRequest: SubscriptionRequest? = null

    /**
     * Set by the symbolCode setter so the first symbol update afterwards fills the value field.
     * updateValue clears it.
     */
    private var valueUpdatePending = false

    private var waitUntilThreshold: Boolean = false

    /**
     * Ignores the pushed payload and re-reads the symbol from symbolManager by its code. The
     * initialData flag is not used.
     */
    private val symbolUpdateListener = object : MtxSymbolUpdateListener {

        override fun onSymbolUpdate(symbolCode: String, initialData: Boolean) {
            val symbol = symbolManager.getSymbol(symbolCode)
            updateSymbol(symbol)
        }
    }

    /**
     * Null or empty assignments are dropped and the previous code stays. Assigning does not
     * subscribe; changeSymbolCode does both steps.
     */
    var symbolCode: String? = null
        set(value) {
            if (value.isNullOrEmpty()) return

            field = value

            valueUpdatePending = true

            // Defaults are applied only while nothing is selected, so an earlier user choice
            // survives a symbol change.
            if (conditionType == null)
                conditionType = AlarmConditionType.LAST_PRICE

            if (criteria == null)
                criteria = AlarmCriteria.GREATER_EQUAL
        }

    /**
     * Checks run in the when order and only the first failing one is reported. Example: a symbol
     * is loaded, the defaults are set and the value is "0"; it converts to 0.0, so
     * VALUE_GREATER_ZERO is shown and no license check runs. The fraction falls back to 2 when
     * there is no symbol or its fraction is null.
     */
    fun addPrice(value: String?) {
        val fraction = currentSymbol?.fraction ?: 2

        when {
            currentSymbol == null -> view.onAlarmMessageType(null, AlarmMessageType.EMPTY_SYMBOL)
            conditionType == null -> view.onAlarmMessageType(null, AlarmMessageType.EMPTY_CONDITION_TYPE)
            criteria == null -> view.onAlarmMessageType(null, AlarmMessageType.EMPTY_CRITERIA)
            value.isNullOrEmpty() -> view.onAlarmMessageType(null, AlarmMessageType.EMPTY_VALUE)
            value.isNotEmpty() && numberFormatHelper.convert(value, fraction, 0.0).let { it <= 0 } -> {
                view.onAlarmMessageType(null, AlarmMessageType.VALUE_GREATER_ZERO)
            }
            // Price conditions need a real-time symbol. currentSymbol is non-null here because the
            // first branch already caught null. A user who never logged in is asked to
            // authenticate; anyone else is told a license is missing.
            conditionType == AlarmConditionType.BUYING || conditionType == AlarmConditionType.SELLING || conditionType == AlarmConditionType.LAST_PRICE -> {
                if (!currentSymbol!!.isRealTime) {
                    if (!everLoggedInProperty.value)
                        view.onAlarmMessageType(null, AlarmMessageType.NEED_AUTHENTICATION)
                    else
                        view.onAlarmMessageType(null, AlarmMessageType.NOT_FOUND_LICENSE)
                } else
                    createAlarm(value)
            }
            // Count-type conditions need a depth license: the VIOP one for VIOP symbols, the stock
            // one otherwise. A failure maps to the same authenticate or license messages as above.
            conditionType == AlarmConditionType.TOTAL_VOLUME || conditionType == AlarmConditionType.LAST_PROCESS_COUNT || conditionType == AlarmConditionType.TOTAL_LOT -> {
                if (currentSymbol!!.isViop) {
                    if (!userManager.hasViopDepthLicence()) {
                        if (!everLoggedInProperty.value) {
                            view.onAlarmMessageType(null, AlarmMessageType.NEED_AUTHENTICATION)
                        } else {
                            view.onAlarmMessageType(null, AlarmMessageType.NOT_FOUND_LICENSE)
                        }
                    } else {
                        createAlarm(value)
                    }
                } else {
                    if (!userManager.hasStockDepthLicence()) {
                        if (!everLoggedInProperty.value) {
                            view.onAlarmMessageType(null, AlarmMessageType.NEED_AUTHENTICATION)
                        } else {
                            view.onAlarmMessageType(null, AlarmMessageType.NOT_FOUND_LICENSE)
                        }
                    } else
                        createAlarm(value)
                }
            }
            else -> createAlarm(value)
        }
    }

    /**
     * On success the cache is replaced. On failure the old cache is shown again, and the error
     * message appears only for users with a BIST license.
     */
    fun allPrice() {
        view.showLoader()
        priceAlarmRepository.getAllPriceAlarm(object : ResponseListener<ArrayList<Alarm>> {
            override fun onSuccess(list: ArrayList<Alarm>?) {
                // A null list counts as empty, so the cache is cleared rather than kept.
                val alarmList = list ?: arrayListOf()
                alarms.clear()
                alarms.addAll(alarmList)
                view.hideLoader()
                view.setData(alarms)
            }

            override fun onFail(message: String?, throwable: Throwable?) {
                logger.log(LogType.ERROR, "PricePresenter", message, throwable)
                view.hideLoader()
                view.setData(alarms)
                if (userManager.hasBISTLicense())
                    view.onAlarmMessageType(null, AlarmMessageType.ALARMS_CAN_NOT_BE_GOT)
            }
        })
    }

    /**
     * If symbolCode is empty, the setter drops it, and subscribe resubscribes to the previously
     * stored code if there is one.
     */
    fun changeSymbolCode(symbolCode: String) {
        this.symbolCode = symbolCode
        subscribe()
    }

    /**
     * After a successful delete the whole list is fetched again instead of removing the entry
     * locally. If that fetch fails, the cache and view keep the deleted alarm.
     */
    fun deletePrice(alarm: Alarm) {
        view.showLoader()
        priceAlarmRepository.deletePriceAlarm(
            alarm.alarmID,
            object : ResponseListener<Void> {
                override fun onSuccess(ignore: Void?) {
                    priceAlarmRepository.getAllPriceAlarm(object : ResponseListener<ArrayList<Alarm>> {
                        override fun onSuccess(list: ArrayList<Alarm>?) {
                            val alarmList = list ?: arrayListOf()
                            alarms.clear()
                            alarms.addAll(alarmList)
                            view.hideLoader()
                            view.setData(alarms)
                        }

                        override fun onFail(message: String?, t: Throwable?) {
                            logger.log(LogType.ERROR, "PriceBusinessPresenter", message, t)
                            view.hideLoader()
                            view.onAlarmMessageType(null, AlarmMessageType.ALARMS_CAN_NOT_BE_GOT)
                        }
                    })
                }

                override fun onFail(message: String, throwable: Throwable) {
                    logger.log(LogType.ERROR, "PriceBusinessPresenter", message, throwable)
                    view.hideLoader()
                    view.onAlarmMessageType(alarm.symbol, AlarmMessageType.ALARM_CAN_NOT_BE_DELETED)
                }
            }
        )
    }

    // Deletes the alarms one after another, each callback continuing with the next position.
    fun deletePriceAll(position: Int) {
        // Example with 3 cached alarms: calls for positions 0, 1 and 2 each delete one alarm, and
        // the call for 3 reaches the else branch. That branch clears the snapshot, hides the
        // loader and shows the remaining alarms. If the cache is empty at position 0, nothing
        // happens at all.
        if (position == 0) {
            deleteAlarms.addAll(alarms)
            if (deleteAlarms.isNotEmpty()) {
                view.showLoader()
                view.btnDeleteAllEnable(false)
            }
        }

        if (deleteAlarms.isNotEmpty()) {
            if (deleteAlarms.size > position) {
                priceAlarmRepository.deletePriceAlarm(
                    deleteAlarms[position].alarmID,
                    object : ResponseListener<Void> {
                        override fun onSuccess(ignore: Void?) {
                            // Removes the snapshot element from the cache. A failed delete still
                            // advances, so that alarm stays in the cache and the view.
                            alarms.remove(deleteAlarms[position])
                            deletePriceAll(position + 1)
                        }

                        override fun onFail(message: String?, t: Throwable?) {
                            logger.log(LogType.ERROR, "", message, t)
                            deletePriceAll(position + 1)
                        }
                    }
                )
            } else {
                deleteAlarms.clear()
                view.hideLoader()
                view.setData(alarms)
            }
        }
    }

    /**
     * Builds the row text for one alarm. Price conditions format the limit with the symbol's
     * fraction (default 2) and use the price format string; count conditions use 0 decimals and
     * the amount format string. A null or unlisted condition type throws a Throwable.
     */
    open fun getPriceAlarmDesc(alarm: Alarm): String {
        val fraction = alarm.makSymbol?.fraction ?: 2

        val amount: String
        val amountDesc: String

        when (alarm.alarmConditionType ?: throw Throwable("Alarm Condition Type Null")) {
            AlarmConditionType.LAST_PRICE, AlarmConditionType.SELLING, AlarmConditionType.BUYING -> {
                amount = numberFormatHelper.format(alarm.limit, fraction)
                amountDesc = resourceManager.getListItemDesc()
            }

            AlarmConditionType.TOTAL_LOT, AlarmConditionType.TOTAL_VOLUME, AlarmConditionType.LAST_PROCESS_COUNT -> {
                amount = numberFormatHelper.format(alarm.limit, 0)
                amountDesc = resourceManager.getListItemAmountDesc()
            }

            else -> throw Throwable("Alarm Condition Type Null")
        }

        // Maps the condition to its label. The else branch repeats the null guard from the first
        // when.
        val desc = when (alarm.alarmConditionType) {
            AlarmConditionType.LAST_PRICE -> resourceManager.getLastPriceDesc()
            AlarmConditionType.SELLING -> resourceManager.getSellPriceDesc()
            AlarmConditionType.BUYING -> resourceManager.getBuyPriceDesc()
            AlarmConditionType.TOTAL_LOT -> resourceManager.getTotalLotDesc()
            AlarmConditionType.TOTAL_VOLUME -> resourceManager.getTotalVolume()
            AlarmConditionType.LAST_PROCESS_COUNT -> resourceManager.getProcessCount()
            else -> {
                throw Throwable("Alarm Condition Type Null")
            }
        }

        val selectedLanguage = selectedLanguageProperty.value

        // The alarm's stored type is mapped back to an AlarmCriteria to pick its wording resource.
        val alarmType = AlarmCriteria.getAlarmCriteria(alarm.alarmType)
        val criteriaDesc = resourceManager.getPriceAlarmDesc(alarmType.writingStringId)

        // Turkish (or unset) text puts the amount before the criteria, other languages after it
        return if (selectedLanguage == null || selectedLanguage == SelectedLanguageProperty.Language.TR) {
            // amountDesc is the format pattern; only the positions of the amount and criteria
            // arguments change between the two branches.
            String.format(amountDesc, desc, amount, criteriaDesc)
        } else {
            String.format(amountDesc, desc, criteriaDesc, amount)
        }
    }

    /**
     * Returns an empty list when nothing is selected, otherwise a single-element list;
     * getSelectedCriteria below follows the same rule.
     */
    fun getSelectedAlarmConditionType(): List<AlarmConditionType> = conditionType?.let { mutableListOf(it) } ?: mutableListOf()

    fun getSelectedCriteria(): List<AlarmCriteria> = criteria?.let { mutableListOf(it) } ?: mutableListOf()

    /**
     * Only a fresh attach, neither retained nor re-attached, resubscribes to the stored code. The
     * view then receives the symbol and selections again.
     */
    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)
        if (!retained && !reAttached) {
            symbolCode.let {
                if (it.isNullOrEmpty()) return@let
                changeSymbolCode(it)
            }
        }
    }

    /**
     * paused cancels the live subscription and resumed sends a new one for the current symbolCode.
     */
    fun paused() = unSubscribe()

    fun resumed() = subscribe()

    /**
     * Refills the value field right away from the field of the current symbol that matches the new
     * condition.
     */
    fun setAlarmConditionType(alarmConditionType: AlarmConditionType) {
        conditionType = alarmConditionType

        updateValue()
    }

    /**
     * Unlike a condition change, a criteria change leaves the value field untouched.
     */
    fun setAlarmCriteriaType(alarmCriteria: AlarmCriteria) {
        criteria = alarmCriteria
    }

    fun setWaitUntilThreshOld(isWaitUntilThreshOld: Boolean) {
        waitUntilThreshold = isWaitUntilThreshOld
    }

    /**
     * Toggles an alarm's active flag on the server. A false result or a failure re-sends the
     * unchanged cache to the view. On success the entry with the same id is replaced at its own
     * index, so list order is kept. If no entry matches, the view is not refreshed.
     */
    fun updatePrice(isActive: Boolean, alarm: Alarm) {
        view.showLoader()

        priceAlarmRepository.updatePriceAlarm(isActive, alarm.alarmID, object : ResponseListener<Boolean> {
            override fun onSuccess(isSuccess: Boolean) {
                view.hideLoader()
                if (!isSuccess) {
                    view.onAlarmMessageType(alarm.symbol, AlarmMessageType.ALARM_CAN_NOT_BE_UPDATED)
                    view.setData(alarms)
                    return
                }

                if (alarms.size > 0) {
                    val index = findAlarmIndex(alarm)

                    if (index > -1) {
                        alarms.removeAt(index)
                        alarm.setActive(isActive)
                        alarms.add(index, alarm)

                        view.setData(alarms)
                        view.onUpdateAlarm(alarm)
                    }
                }
            }

            override fun onFail(message: String?, t: Throwable?) {
                logger.log(LogType.ERROR, "NewsBusinessPresenter", message, t)
                view.hideLoader()
                view.onAlarmMessageType(alarm.symbol, AlarmMessageType.ALARM_CAN_NOT_BE_UPDATED)
                view.setData(alarms)
            }
        })
    }

    /**
     * The limit is parsed with the symbol's fraction, or 2 without one, and sent with fixed flags
     * plus waitUntilThreshold and maturityTimestamp. On success the full list is fetched again and
     * SUCCESS is reported with the stored symbolCode.
     */
    private fun createAlarm(value: String) {
        view.showLoader()
        val decimal = currentSymbol?.fraction ?: 2
        val limit = numberFormatHelper.convert(value, decimal, 0.0)
        priceAlarmRepository.addPriceAlarm(
            currentSymbol!!.symbolCode,
            conditionType,
            criteria!!.alarmType,
            limit,
            false,
            true,
            false,
            waitUntilThreshold,
            maturityTimestamp,
            object : ResponseListener<String> {
                override fun onSuccess(data: String) {
                    view.hideLoader()

                    priceAlarmRepository.getAllPriceAlarm(object : ResponseListener<ArrayList<Alarm>> {
                        override fun onSuccess(list: ArrayList<Alarm>?) {
                            val alarmList = list ?: arrayListOf()
                            alarms.clear()
                            alarms.addAll(alarmList)
                            view.hideLoader()
                            view.onAlarmMessageType(symbolCode, AlarmMessageType.SUCCESS)
                            view.setData(alarms)
                        }

                        override fun onFail(message: String?, t: Throwable?) {
                            logger.log(LogType.ERROR, "PriceBusinessPresenter", message, t)
                            view.hideLoader()
                            view.onAlarmMessageType(null, AlarmMessageType.ALARMS_CAN_NOT_BE_GOT)
                        }
                    })
                }

                override fun onFail(message: String?, throwable: Throwable?) {
                    view.hideLoader()
                    logger.log(LogType.ERROR, "PriceBusinessPresenter", message, throwable)
                    // Maps the server message to a user message, ignoring case. Example: "RULE
                    // EXISTS" lowercases to "rule exists" and gives ALARM_ALREADY_EXISTS. A
                    // missing or empty message becomes "null_extra" and gives the generic creation
                    // error.
                    val ex = Response.error<String>(message, throwable).exception
                    val exceptionMessage = ex?.message?.takeIf { !it.isEmpty() } ?: "null_extra"
                    when {
                        exceptionMessage.lowercase() == "null_extra".lowercase() -> view.onAlarmMessageType(symbolCode, AlarmMessageType.ALARM_CAN_NOT_BE_CREATED)
                        exceptionMessage.lowercase() == "rule exists".lowercase() -> view.onAlarmMessageType(null, AlarmMessageType.ALARM_ALREADY_EXISTS)
                        exceptionMessage.lowercase() == "Maximum number of rules exceeded".lowercase() -> view.onAlarmMessageType(null, AlarmMessageType.ALARM_MAX_COUNT)
                        else -> view.onAlarmMessageType(symbolCode, AlarmMessageType.ALARM_CAN_NOT_BE_CREATED)
                    }
                }
            }
        )
    }

    /**
     * Linear search by id that returns -1 when no entry matches; updatePrice treats -1 as not
     * cached.
     */
    private fun findAlarmIndex(alarm: Alarm): Int {
        for (i in 0 until alarms.size) {
            // An entry matches when the given alarm's id equals the entry's id. The first match in
            // list order wins.
            if (alarm.alarmID == alarms[i].alarmID)
                return i
        }
        return -1
    }

    /**
     * The previous request is cancelled first, so at most one subscription stays active. If
     * symbolManager returns null, currentSymbol becomes null and no new request is sent.
     */
    private fun subscribe() {
        val selectedSymbol = symbolCode
        if (!selectedSymbol.isNullOrEmpty()) {
            unSubscribe()
            currentSymbol = symbolManager.getSymbol(selectedSymbol)

            currentSymbol?.let {
                view.setSymbolCode(it.symbolCode)

                conditionType?.run {
                    view.setSelectedConditionType(this)
                }

                criteria?.run {
                    view.setSelectedAlarmCriteria(this)
                }

                // Only futures, options and warrants carry a maturity. Other symbols use 0.
                if (it.isFuture || it.isOption || it.isWarrant) {
                    maturityTimestamp = it.maturityTimestamp
                } else {
                    maturityTimestamp = 0L
                }

                // An option or warrant with both an underlying and an exchange code subscribes
                // with two codes: the selected one and the symbol's own code. Every other symbol
                // subscribes with the selected code only.
                var subscriptionRequest: SubscriptionRequest? = null
                if (it.underlying != null && it.exchangeCode != null && (it.isOption || it.isWarrant)) {
                    subscriptionRequest = SubscriptionRequest(RequestType.MXSYMBOLUPDATE, arrayOf(selectedSymbol, it.symbolCode), symbolUpdateListener)
                } else {
                    subscriptionRequest = SubscriptionRequest(RequestType.MXSYMBOLUPDATE, arrayOf(selectedSymbol), symbolUpdateListener)
                }
                this.subscriptionRequest = subscriptionRequest
                mtxMqttConnectionManager.sendRequest(subscriptionRequest)
            }
        }
    }

    /**
     * The field is cleared after cancelling, so repeated calls do nothing.
     */
    private fun unSubscribe() {
        subscriptionRequest?.let {
            mtxMqttConnectionManager.unsubscribe(it)
            subscriptionRequest = null
        }
    }

    /**
     * A null symbol still overwrites currentSymbol but leaves the view untouched. In the summary,
     * prices use the symbol's fraction (default 2) and quantities use 0 decimals.
     */
    private fun updateSymbol(makSymbol: MAKSymbol?) {
        currentSymbol = makSymbol

        makSymbol?.let {
            val fraction = it.fraction ?: 2
            val last = numberFormatHelper.format(it.last, fraction)
            val bid = numberFormatHelper.format(it.bid, fraction)
            val ask = numberFormatHelper.format(it.ask, fraction)
            val lotCount = numberFormatHelper.format(it.lastQuantity, 0)
            val dailyQuantity = numberFormatHelper.format(it.dailyQuantity, 0)
            val dailyVolume = numberFormatHelper.format(it.dailyVolume, 0)

            // The pending refill runs before the summary update, and only once per symbol change,
            // because updateValue clears the flag.
            if (valueUpdatePending)
                updateValue()

            view.updateSymbolSummary(last, bid, ask, lotCount, dailyQuantity, dailyVolume)
        }
    }

    /**
     * Picks the symbol field that matches the condition, for example the bid for BUYING, and
     * formats it with the symbol's fraction, quantity fields included. The result is "0.0" when
     * there is no symbol or condition, or when formatting yields null.
     */
    private fun updateValue() {
        valueUpdatePending = false

        val symbol = currentSymbol
        val type = conditionType

        val value = if (symbol == null || type == null) {
            "0.0"
        } else {
            val fraction = symbol.fraction ?: 2

            when (type) {
                AlarmConditionType.BUYING -> numberFormatHelper.format(symbol.bid, fraction)
                AlarmConditionType.SELLING -> numberFormatHelper.format(symbol.ask, fraction)
                AlarmConditionType.TOTAL_LOT -> numberFormatHelper.format(symbol.dailyQuantity, fraction)
                AlarmConditionType.LAST_PRICE -> numberFormatHelper.format(symbol.last, fraction)
                AlarmConditionType.TOTAL_VOLUME -> numberFormatHelper.format(symbol.dailyVolume, fraction)
                AlarmConditionType.LAST_PROCESS_COUNT -> numberFormatHelper.format(symbol.lastQuantity, fraction)
                else -> throw NoWhenBranchMatchedException()
            } ?: "0.0"
        }

        // The value reaches the view only when a condition is selected, so the "0.0" produced for
        // a null condition is never shown.
        conditionType?.let {
            view.setValue(value)
        }
    }
}
