/*
 * Drives the prime alarm screen. It keeps a fixed list of alarm categories and a cached copy of
 * the alarms last fetched. Each request shows the loader and calls PrimeAlarmService
 * asynchronously through a ResponseListener. On success, add and delete hide the loader and call
 * getAllAlarms, which updates both the view's list and the cache. deleteAllAlarm sends one delete
 * per cached alarm and reports once every answer is counted. The language value comes from
 * selectedLanguageProperty and falls back to TR.
 */
package com.evrozo.prime.view.primealarm

import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.mtxbussinessinteractions.data.PrimeAlarmCategory
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.alarm.Alarm
import com.belmenex.dumrul.rest.services.PrimeAlarmService
import javax.inject.Inject

abstract class PrimeAlarmPresenter <VC : PrimeAlarmViewContract, RM : PrimeAlarmResourceManager> : BusinessPresenter<VC, RM>() {

    /**
     * Filled only by getAllAlarms, so it is as current as the latest fetch. deleteAllAlarm
     * iterates it, and a failed fetch empties it.
     */
    private var alarms = ArrayList<Alarm>()
    private val alarmCategories = ArrayList<PrimeAlarmCategory>()

    /**
     * lateinit, so injection must happen before any request method runs; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var primeAlarmService: PrimeAlarmService

    @Inject
    lateinit var selectedLanguageProperty: SelectedLanguageProperty

    /**
     * The view receives the categories in this order. The first entry has a null code; each of the
     * other five carries a code string.
     */
    init {
        alarmCategories.add(PrimeAlarmCategory(PrimeAlarmCategory.Title("Tümü", "All"), null))
        alarmCategories.add(PrimeAlarmCategory(PrimeAlarmCategory.Title("Dedektör", "Detector"), "DEDEKTOR"))
        alarmCategories.add(PrimeAlarmCategory(PrimeAlarmCategory.Title("Formasyon", "Formation"), "FORMASYON"))
        alarmCategories.add(PrimeAlarmCategory(PrimeAlarmCategory.Title("Trend", "Trend"), "TREND"))
        alarmCategories.add(PrimeAlarmCategory(PrimeAlarmCategory.Title("Kurum Önerileri", "Brokerage House Recommendations"), "KURUMONERILERI"))
        alarmCategories.add(PrimeAlarmCategory(PrimeAlarmCategory.Title("Hisse Beklenti Bilgileri", "Stock Expectation Suggestions"), "HISSEBEKLENTIBILGILERI"))
    }

    /**
     * Get Alert model with the given parameters.
     */
    private fun getAlertModel(alertType: AlertType, message: String): AlertModel {
        val alertModel = AlertModel()
        alertModel.message = message
        alertModel.alertType = alertType
        // The title is always errorAlertTitle, even for the info alert built in
        // notifyDeleteResult.
        alertModel.title = resourceManager.errorAlertTitle
        return alertModel
    }

    fun requestAlarmCategories() {
        // Makes no network call; the same list instance is sent on every request.
        view.showAlarmCategories(alarmCategories)
    }

    fun addAlarm(symbol: String, category: String?) {
        view.showLoader()

        // Uses the TR value when the property or its value is null; onViewAttachedHook applies the
        // same fallback.
        val languageParameter = selectedLanguageProperty.value?.value ?: SelectedLanguageProperty.Language.TR.value

        // Only the symbol, the category and the language vary per call; the other arguments are
        // fixed.
        primeAlarmService.addAlarm(kodsembol = symbol,
                                   soruText = category,
                                   gosterimTipiTd = false,
                                   gosterimTipiTw = true,
                                   gosterimTipiXu030 = false,
                                   gosterimTipiFinans = true,
                                   tcknid = null,
                                   uyelikEnumVal = languageParameter,
                                   callback = object : ResponseListener<String> {

            override fun onFail(message: String?, t: Throwable?) {
                // If the view is gone when the answer arrives, nothing is hidden or shown.
                view?.run {
                    hideLoader()
                    showBusinessAlert(getAlertModel(
                        AlertType.AlertTypeError,
                        resourceManager.primeAddAlarmFailedMessage
                    )
                    )
                }

            }

            override fun onSuccess(response: String?) {
                view?.run {
                    hideLoader()
                    // getAllAlarms shows the loader again right away, so the loader stays up
                    // through the refresh. The response string is ignored.
                    getAllAlarms()
                }
            }

        })

    }

    fun deleteAlarm(alarm: Alarm) {
        view.showLoader()

        primeAlarmService.deleteAlarm(alarmID = alarm.alarmID,
                                      callback = object : ResponseListener<Void> {

            override fun onFail(message: String?, t: Throwable?) {

                view?.run {
                    hideLoader()
                    showBusinessAlert(getAlertModel(
                        AlertType.AlertTypeError,
                        resourceManager.primeDeleteAlarmFailedMessage
                    ))
                }
            }

            override fun onSuccess(response: Void?) {
                view?.run {
                    hideLoader()
                    getAllAlarms()
                }
            }

        })

    }

    fun deleteAllAlarm() {
        view.showLoader()

        // Every callback closure shares these counters, and the request is complete when their sum
        // equals alarms.size. For example, with 3 alarms where 2 succeed and 1 fails, only the
        // third answer makes 2+1=3, so the report runs once.
        var countSuccess = 0
        var countFail = 0

        // Called once every delete request has answered, successfully or not
        fun notifyDeleteResult() {
            view?.run {
                hideLoader()
                getAllAlarms()
                notifyDeleteResult(countSuccess = countSuccess, countFail = countFail)
            }
        }

        // With no alarms, no callback would ever fire, so the report runs at once with 0 and 0.
        // The member notifyDeleteResult then shows nothing because countFail is 0.
        if (alarms.isEmpty()) {
            notifyDeleteResult()
            return
        }

        alarms.forEach { alarm ->
            primeAlarmService.deleteAlarm(alarmID = alarm.alarmID, callback = object : ResponseListener<Void> {
                override fun onSuccess(response: Void?) {
                    // The prefix increment runs before the sum is taken, so the last answer sees
                    // the full total.
                    if (++countSuccess + countFail == alarms.size) {
                        notifyDeleteResult()
                    }
                }

                override fun onFail(message: String?, t: Throwable?) {
                    System.out.println("Burda onFail")
                    if (++countFail + countSuccess == alarms.size) {
                        notifyDeleteResult()
                    }
                }

            })
        }

    }

    private fun notifyDeleteResult(countSuccess: Int, countFail: Int) {
        // When every delete succeeds, no alert is shown; the refreshed list is the only feedback.
        // On failure, the message appends the success and failure counts on separate lines.
        if (countFail > 0) {
            view?.run {
                showDeleteMessageResult(getAlertModel(AlertType.AlertTypeInfo, resourceManager.deletedAllAlarmResultMessage + "\nBaşarılı : $countSuccess" + "\nBaşarısız : $countFail") )
            }
        }
    }

    fun getAllAlarms() {
        // This is also the refresh step after every add or delete, and each call shows the loader
        // again.
        view.showLoader()
        primeAlarmService.getAllAlarms(callback = object : ResponseListener<ArrayList<Alarm>> {
            override fun onFail(message: String?, t: Throwable?) {
                view?.run {
                    hideLoader()
                    // Both the view and the cache are emptied, so a later deleteAllAlarm takes the
                    // empty path.
                    setAlarms(arrayListOf())
                    alarms.clear()
                }
            }

            override fun onSuccess(alarmList: ArrayList<Alarm>?) {
                view?.run {
                    hideLoader()
                    // A null list hides the loader but leaves the view's list and the cache
                    // unchanged. The cache is also left unchanged when the view is null.
                    if (alarmList != null) {
                        setAlarms(alarmList)
                        alarms.clear()
                        alarms.addAll(alarmList)
                    }
                }
            }
        })
    }

    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)
        // The language is sent on every attach, including reattaches, with the same TR fallback
        // that addAlarm uses.
        view.setSelectedLanguage(selectedLanguageProperty.value?.value ?: SelectedLanguageProperty.Language.TR.value)
    }

}
