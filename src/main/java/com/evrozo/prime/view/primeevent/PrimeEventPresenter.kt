/*
 * Loads a page of past prime events for an optional selected symbol and keeps one live MQTT
 * subscription whose streamed events are merged into the same list, with each change pushed to the
 * view. `requestPastEvents` replaces the shared `events` list. The stream listener then matches
 * incoming events by id against that list, updating matches in place or appending new ones.
 * `selectedSymbol` drives both the request filter and the subscription topics, so after
 * `setSymbol` callers must reload and resubscribe for the change to take effect. While paused,
 * `subscribe` does nothing until `resumed` clears the flag, and every attach runs the licence
 * check.
 */
package com.evrozo.prime.view.primeevent

import com.google.gson.Gson
import com.google.protobuf.MessageLite
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.primeDashboard.GetPrimeEventsInteraction
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.evrozo.radix.messages.Event
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager
import com.belmenex.dumrul.mqtt.listener.MtxStreamListener
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest
import com.belmenex.dumrul.mqtt.response.RequestType
import com.belmenex.dumrul.rest.models.MAKSymbol
import com.belmenex.dumrul.rest.models.primeDashboard.PrimeEvent
import javax.inject.Inject

abstract class PrimeEventPresenter<VC : PrimeEventViewContract, RM : PrimeEventResourceManager> : BusinessPresenter<VC, RM>() {

    companion object {
        /**
         * Default page size for past events; subclasses can vary it per symbol through
         * getEventCount.
         */
        const val EVENT_COUNT = 50
    }

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var getPrimeEventsInteraction: GetPrimeEventsInteraction

    @Inject
    lateinit var mqttConnectionManager: MtxMqttConnectionManager

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var symbolManager: SymbolManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * Built once and reused for every subscription; it reads selectedSymbol when each message
     * arrives, not when subscribing.
     */
    private val streamListener: MtxStreamListener
    private var selectedSymbol: MAKSymbol? = null
    /**
     * Non-null only between subscribe and unSubscribe; kept so the same request object can be
     * unsubscribed.
     */
    private var subscriptionRequest: SubscriptionRequest? = null
    /**
     * Shared by the past-events result and streamed updates; a successful request replaces it, so
     * the stream merges only into the latest loaded page.
     */
    private var events: MutableList<PrimeEvent> = ArrayList()
    /**
     * Set by paused and cleared by resumed; while true, subscribe returns immediately.
     */
    private var isPaused = false

    init {
        streamListener = object : MtxStreamListener {
            override fun onMessageArrived(topic: String?, retained: Boolean, message: MessageLite?) {
                // Messages on this subscription are handled as Event.EventMessage payloads.
                message as Event.EventMessage
                var symbol = selectedSymbol
                // With a symbol selected, events whose symbol list lacks its code are dropped;
                // with none selected, every event passes.
                if ((symbol != null) && !message.symbolList.contains(symbol.symbolCode)) {
                    return
                }
                val primeEvent = PrimeEvent()
                primeEvent.eventId = message.id
                primeEvent.category = message.category
                primeEvent.symbols = message.symbolList
                // Id, category and symbols come from the protobuf fields, while eventTime and
                // description are parsed from the JSON content string.
                val messageContent = Gson().fromJson(message.content, PrimeEvent::class.java)
                primeEvent.eventTime = messageContent.eventTime
                primeEvent.description = messageContent.description
                // Linear search by eventId; the first match wins.
                var existingEvent: PrimeEvent? = null
                for (existingEvent1 in events) {
                    if (existingEvent1.eventId == primeEvent.eventId) {
                        existingEvent = existingEvent1
                        break
                    }
                }
                // A known id updates only category and description, keeping the old eventTime,
                // then redraws the whole list; an unseen id is appended and handed to the view
                // alone.
                if (existingEvent != null) {
                    existingEvent.category = primeEvent.category
                    existingEvent.description = primeEvent.description
                    view.refreshList()
                } else {
                    events.add(primeEvent)
                    view.addEvent(primeEvent)
                }
            }
        }
    }

    fun checkPrimeEventLicence() =
            if (!userManager.hasPrimeDashboardLicense())
                view.showFullScreenError(resourceManager.primeLicenceNotFound)
            else
                view.showEventsView()


    /**
     * Empty string when the config or any link in the chain is null.
     */
    fun getPrimeStoreUrl(): String = appManager.appConfig?.k002?.matriksStorePrime.orEmpty()


    fun hasPrimeDashboardLicense(): Boolean = userManager.hasPrimeDashboardLicense()

    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)
        // Runs on every attach, including re-attach, so licence changes show up without a restart.
        checkPrimeEventLicence()
    }

    fun paused() {
        isPaused = true
        // The flag is set before unsubscribing so a later subscribe call cannot reopen the stream
        // while paused.
        unSubscribe()
    }

    fun requestPastEvents() {
        view.showLoader()
        // A null symbol code asks for events across all symbols; the count comes from the
        // overridable getEventCount.
        val request = GetPrimeEventsInteraction.Request(selectedSymbol?.symbolCode, getEventCount(selectedSymbol))
        getPrimeEventsInteraction.setIn(request)
        getPrimeEventsInteraction.execute(object : InteractionResultListener<List<PrimeEvent>> {
            override fun onResult(result: InteractionResult<List<PrimeEvent>>) {
                view.hideLoader()
                if (result.isSuccess) {
                    // On failure the view gets an empty list, but `events` keeps its previous
                    // contents for stream matching.
                    events = result.out as MutableList<PrimeEvent>
                    view.setEvents(events)
                } else {
                    view.setEvents(ArrayList())
                }
            }
        })
    }

    fun resetSymbol() {
        // Reloads unfiltered events but leaves any current subscription topics unchanged.
        selectedSymbol = null
        requestPastEvents()
    }

    fun resumed() {
        isPaused = false
        // Only reloads; subscribe must still be called to restart the stream.
        requestPastEvents()
    }

    fun setSymbol(symbolCode: String) {
        // Stores the symbol only, with no reload or resubscribe.
        selectedSymbol = symbolManager.getSymbol(symbolCode)
    }

    fun subscribe() {
        if (isPaused) return
        // Drops any existing subscription first, so at most one is active.
        unSubscribe()
        // No topics when no symbol is selected, otherwise just the selected symbol's code.
        val symbols = if (selectedSymbol == null) arrayOf<String>() else arrayOf(selectedSymbol?.symbolCode!!)
        subscriptionRequest = SubscriptionRequest(RequestType.PRIME_EVENTS, symbols, streamListener)
        mqttConnectionManager.sendRequest(subscriptionRequest)
    }

    fun unSubscribe() {
        subscriptionRequest?.let {
            // Clearing the reference makes repeated calls no-ops.
            mqttConnectionManager.unsubscribe(subscriptionRequest)
            subscriptionRequest = null
        }
    }

    /**
     * The base version ignores the symbol and always returns 50.
     */
    open fun getEventCount(symbol: MAKSymbol?) = EVENT_COUNT
}
