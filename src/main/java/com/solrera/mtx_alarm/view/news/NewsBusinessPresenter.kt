/*
 * Keeps a local list of news alarms in step with the repository and pushes it to the view, sorted
 * by symbol. The user's chosen symbols are queued in symbolCodeList, and addNews walks them
 * through processSymbolAt, where each repository callback starts the next index, so add requests
 * run one after another. Listing, single delete, delete-all and the active toggle all share the
 * alarms list and end by refreshing the view. Every path calls view, so the view must be attached
 * before any public method runs.
 */
package com.solrera.mtx_alarm.view.news

import com.solrera.mtx_alarm.data.enums.AlarmMessageType
import com.solrera.mtx_alarm.data.repositories.NewsAlarmRepository
import com.evrozo.mobile.framework.data.Response
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.alarm.Alarm
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/*
    daha önce eklediğimiz tüm alarmları çekiyoruz
    alarm eklediğimizde alarm listesini güncelliyoruz
    alarm update edildiğinde listeyi güncelliyoruz
    alarm silindiğinde listeyi güncelliyoruz
 */
abstract class NewsBusinessPresenter<VC : NewsBusinessViewContract, RM : NewsResourceManager>
    : BusinessPresenter<VC, RM>() {

    /*
    variables
     */
    @Inject
    lateinit var logger: Logger

    /**
     * Like logger, these lateinit fields must be injected before any method uses them; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var newsAlarmRepository: NewsAlarmRepository

    @Inject
    lateinit var symbolManager: SymbolManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * Single symbol given before attach; onViewAttachedHook turns it into the first entry of
     * symbolCodeList.
     */
    private var symbolCode: String? = null

    /**
     * Local copy of the alarms shown in the view; it is replaced on each full fetch and edited in
     * place on add, update and delete-all.
     */
    private var alarms = mutableListOf<Alarm>()
    /**
     * Snapshot of alarms taken when deleteNewsAll starts, so removals from alarms during the run
     * do not shift the indexes being walked.
     */
    private var deleteAlarms = mutableListOf<Alarm>()
    /**
     * Symbols waiting to get an alarm; it is cleared once a run of processSymbolAt ends or hits
     * the rule limit.
     */
    private var symbolCodeList = mutableListOf<String>()
    /**
     * Passed unchanged to every addAlarm call made by addSymbolAlarm.
     */
    private var waitUntilThreshOld = true

    /**
     * Null or empty input is ignored, so an earlier non-empty code is kept.
     */
    fun setSymbolCode(symbolCode: String?) {
        if (!symbolCode.isNullOrEmpty()) {
            this.symbolCode = symbolCode
        }
    }

    fun setWaitUntilThreshOld(isWaitUntilThreshOld: Boolean) {
        waitUntilThreshOld = isWaitUntilThreshOld
    }

    /*
    recursive process
     */
    private fun processSymbolAt(index: Int) {

        // Only the first step shows the loader and drops already-alarmed symbols. Example: with
        // queue [A, B, C] and an alarm for B, the queue becomes [A, C] before index 0 is read.
        if (index == 0) {
            view.showLoader()
            removeExistingSymbols()
        }

        // Also reached at once when every queued symbol already had an alarm, which then still
        // reports ALL_ALARM_SAVED.
        if (index == symbolCodeList.size) {
            // recursive leave, all alarms are saved
            updateView()
            view.hideLoader()
            view.onAlarmMessageType(null, AlarmMessageType.ALL_ALARM_SAVED)
            view.setSymbolDesc("")
            symbolCodeList.clear()
        } else {
            // look up the symbol to add an alarm for
            val coreResponseSymbolCode = symbolCodeList[index]
            val symbol = symbolManager.getSymbol(coreResponseSymbolCode)

            // A symbol the manager cannot resolve, or one without an exchange or code, is skipped
            // without a message.
            if (symbol != null && symbol.exchangeId != null && symbol.symbolCode != null) {
                // Only futures, warrants and options send their maturity timestamp; every other
                // type sends null.
                if (symbol.isFuture() || symbol.isWarrant() || symbol.isOption()) {
                    addSymbolAlarm(index, symbol.symbolCode, symbol.maturityTimestamp);
                } else {
                    addSymbolAlarm(index, symbol.symbolCode, null);
                }

            } else {
                processSymbolAt(index + 1)
            }
        }
    }

    private fun findAlarmIndex(alarm: Alarm): Int {

        // size holds the last valid index, so an empty list skips the loop and falls through to
        // -1.
        val size = alarms.size - 1
        if (size >= 0) {
            for (i in 0..size) {
                // Matches only when the given alarm's ID equals the stored ID. Returns the first
                // hit, or -1 if the list is empty
                // or nothing matches.
                if (alarm.alarmID == alarms[i].alarmID) {
                    return i
                }
            }
        }
        return -1
    }

    private fun addSymbolAlarm(index: Int,symbolCode: String, maturityTimestamp:Long?) {
        // The result comes back through the listener, which calls processSymbolAt again, so each
        // symbol waits for the previous request to finish.
        newsAlarmRepository.addAlarm(
            symbolCode,
            false,
            true,
            false,
            waitUntilThreshOld,
            maturityTimestamp,
            object : ResponseListener<String> {
                override fun onSuccess(data: String) {
                    // The new alarm is built locally from the returned string as its ID instead of
                    // re-fetching the list; a maturity timestamp becomes its keep-until time.
                    val alarm = Alarm()
                    alarm.setSymbol(symbolCode)
                    alarm.setAlarmID(data)
                    if(maturityTimestamp != null){
                        alarm.setKeepUntilMiliseconds(maturityTimestamp)
                    }
                    alarms.add(alarm)
                    processSymbolAt(index + 1)
                }

                override fun onFail(message: String, exception: Throwable) {
                    logger.log(LogType.ERROR, "NewsBusinessPresenter", message, exception)
                    val response = Response.error<Alarm>(message, exception)
                    val nullExtra = "null_extra"
                    // A null or empty exception message becomes the sentinel, and either text is
                    // lowercased so the matches below ignore case.
                    val extra = (response.exception?.message.takeIf { !it.isNullOrEmpty() } ?: "null_extra").lowercase(Locale.ROOT)
                    // A missing message or an unknown one moves on to the next symbol; only the
                    // rule-limit message ends the run early, showing the alarms saved so far.
                    when (extra) {
                        nullExtra.lowercase(Locale.ROOT) -> {
                            processSymbolAt(index + 1)
                            return
                        }
                        "Maximum number of rules exceeded".lowercase(Locale.ROOT) -> {
                            updateView()
                            view.hideLoader()
                            view.onAlarmMessageType(null, AlarmMessageType.ALARM_MAX_COUNT)
                            view.setSymbolDesc("")
                            symbolCodeList.clear()
                        }
                        else -> {
                            processSymbolAt(index + 1) // continue with the next symbol
                        }
                    }
                }
            })
    }

    /**
     * Sorting happens only with two or more alarms; the same list is then handed to the view.
     */
    private fun updateView() {
        if (0 < alarms.size) {
            if (1 < alarms.size) {
                alarms.sortBy { it.symbol }
            }
        }
        view.setData(alarms)
    }

    /**
     * For each stored alarm, removes every queued symbol equal to its symbol, duplicates included.
     */
    private fun removeExistingSymbols() {
        for (alarm in alarms) {
            val iterator = symbolCodeList.iterator()
            while (iterator.hasNext()) {
                val symbol = iterator.next()
                if (alarm.symbol.equals(symbol)) {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Checks run in order: an empty queue reports EMPTY_SYMBOL before the license is checked, and
     * only with both does the chain start at index 0.
     */
    fun addNews() {
        if (symbolCodeList.isEmpty().not()) {
            if (userManager.hasBISTLicense()) {
                // start process with index 0
                processSymbolAt(0)
            } else {
                view.onAlarmMessageType(null, AlarmMessageType.NOT_FOUND_LICENSE)
            }
        } else {
            view.onAlarmMessageType(null, AlarmMessageType.EMPTY_SYMBOL)
        }
    }

    fun allNews(){

        view.showLoader()

        // Success replaces the whole local list; a null result clears it.
        newsAlarmRepository.getAllAlarms(
            object : ResponseListener<ArrayList<Alarm>> {

                override fun onSuccess(items: ArrayList<Alarm>?) {

                    val data = items ?: ArrayList()
                    alarms.clear()
                    alarms.addAll(data)

                    view.hideLoader()
                    updateView()
                }

                // On failure the current list is still shown, and the error message appears only
                // to users with the license.
                override fun onFail(message: String?, exception: Throwable?) {
                    logger.log(LogType.ERROR, "NewsBusinessPresenter", message, exception)
                    view.hideLoader()
                    updateView()

                    if (userManager.hasBISTLicense()) {
                        view.onAlarmMessageType(null, AlarmMessageType.ALARMS_CAN_NOT_BE_GOT)
                    }
                }
            })
    }

    /**
     * An empty list is ignored, keeping the previous queue and text. Example: [AAA, BBB] prints as
     * "[AAA, BBB]" and the brackets are stripped to "AAA, BBB".
     */
    fun changeSymbolCodeList(symbolList: List<String>) {
        if (symbolList.isNotEmpty()) {
            symbolCodeList.clear()
            symbolCodeList.addAll(symbolList)

            val symbolString = symbolCodeList.toString().replace("[", "").replace("]", "")
            view.setSymbolDesc(symbolString)
        }
    }

    fun deleteNews(alarm: Alarm) {
        view.showLoader()

        // After a delete succeeds the full list is fetched again rather than removing the alarm
        // locally; if that fetch fails the old list stays on screen.
        newsAlarmRepository.deleteAlarm(alarm.alarmID, object : ResponseListener<Void?> {

            override fun onSuccess(data: Void?) {

                newsAlarmRepository.getAllAlarms(object : ResponseListener<ArrayList<Alarm>> {

                    override fun onSuccess(items: ArrayList<Alarm>?) {

                        val data = items ?: ArrayList()
                        alarms.clear()
                        alarms.addAll(data)

                        view.hideLoader()
                        updateView()
                    }

                    override fun onFail(message: String?, exception: Throwable?) {
                        logger.log(LogType.ERROR, "NewsBusinessPresenter", message, exception)
                        view.hideLoader()
                        view.onAlarmMessageType(null, AlarmMessageType.ALARMS_CAN_NOT_BE_GOT)
                    }
                })
            }

            override fun onFail(message: String, exception: Throwable) {
                logger.log(LogType.ERROR, "NewsBusinessPresenter", message, exception)
                view.hideLoader()
                view.onAlarmMessageType(alarm.symbol, AlarmMessageType.ALARM_CAN_NOT_BE_DELETED)
            }
        })
    }

    /**
     * Called with 0 by the caller and then by itself with index + 1 from each callback. With no
     * alarms at index 0 nothing is shown or requested.
     */
    fun deleteNewsAll(index: Int) {

        if (index == 0) {
            deleteAlarms.addAll(alarms)
            if (deleteAlarms.isNotEmpty()) {
                view.showLoader()
                view.btnDeleteAllEnable(false)
            }
        }

        // Failed deletions are logged and skipped, so those alarms stay in alarms while the run
        // goes on; only successes are removed.
        if (deleteAlarms.isNotEmpty()) {
            if (deleteAlarms.size > index) {
                newsAlarmRepository.deleteAlarm(
                    deleteAlarms[index].alarmID,
                    object : ResponseListener<Void?> {
                        override fun onSuccess(data: Void?) {
                            alarms.remove(deleteAlarms[index])
                            deleteNewsAll(index + 1)
                        }

                        override fun onFail(message: String?, exception: Throwable?) {
                            logger.log(LogType.ERROR, "", message, exception)
                            deleteNewsAll(index + 1)
                        }

                    })
            } else {
                // Past the last index the snapshot is cleared so a later run starts fresh, and the
                // survivors are shown.
                deleteAlarms.clear()
                view.hideLoader()
                updateView()
            }
        }
    }

    /**
     * Only the server result changes local state; the view is not updated until the callback
     * returns.
     */
    fun updateNews(isActive: Boolean, alarm: Alarm) {
        view.showLoader()

        newsAlarmRepository.updateAlarm(
            isActive,
            alarm.alarmID,
            object : ResponseListener<Boolean> {

                override fun onSuccess(isSuccess: Boolean) {

                    view.hideLoader()

                    if (isSuccess) {
                        if (0 < alarms.size) {

                            // The alarm is found by ID, and the passed object replaces the stored
                            // one at the same position with its new active flag; an ID not in the
                            // list changes nothing.
                            val index = findAlarmIndex(alarm)
                            if (-1 < index) {
                                alarms.removeAt(index)
                                alarm.setActive(isActive)
                                alarms.add(index, alarm)
                                updateView()
                                view.onUpdateAlarm(alarm)
                            }
                        }
                    } else {
                        view.onAlarmMessageType(alarm.symbol, AlarmMessageType.ALARM_CAN_NOT_BE_UPDATED)
                        // Sending the unchanged list back lets the view redraw the alarm's
                        // previous state.
                        view.setData(alarms)
                    }
                }

                override fun onFail(message: String?, exception: Throwable?) {
                    logger.log(LogType.ERROR, "NewsBusinessPresenter", message, exception)
                    view.hideLoader()
                    view.onAlarmMessageType(alarm.symbol, AlarmMessageType.ALARM_CAN_NOT_BE_UPDATED)
                    view.setData(alarms)
                }
            })
    }

    // region - BusinessPresenter methods
    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        // The queue is seeded only on a first attach, not when the presenter is retained or the
        // view re-attaches, so a user's later choice is not overwritten.
        super.onViewAttachedHook(retained, reAttached)

        if (!retained && !reAttached) {
            if (symbolCode.isNullOrEmpty().not()) {
                val symbolList = mutableListOf<String>()
                symbolList.add(symbolCode ?: "")

                changeSymbolCodeList(symbolList)
            }
        }
    }
    // endregion - BusinessPresenter methods



}
