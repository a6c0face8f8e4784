/*
 * Runs the live subscription for one ranked-volume list. The fragment calls setValues with its
 * arguments to pick the ranking type, then subscribeService and unSubscribeService as it resumes
 * and pauses. Each subscription sends a request through the MQTT connection manager whose callback
 * forwards ranked-symbol messages to the view. When the view attaches, the presenter sets volume
 * column visibility and adapter settings from the same ranking type.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV

import android.os.Bundle
import android.util.Log
import com.google.protobuf.MessageLite
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.radix.messages.RankedSymbols
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume
import javax.inject.Inject

abstract class PresenterFutureOptionRFV<VC : ContractFutureOptionRFV, RM : ResourceManagerFutureOptionRFV> :
    BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var mtxMqttConnectionManager: MtxMqttConnectionManager

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    /**
     * Holds the active request so unSubscribeService can cancel that exact request; null means
     * nothing is subscribed.
     */
    private var subscriptionRequest: SubscriptionRequest? = null

    /**
     * The ranking type from the fragment arguments; it selects the subscription, the volume column
     * and adapter settings.
     */
    var raisingFallingVolume: RaisingFallingVolume? = null

    private fun createAlertModel(message: String): AlertModel {
        val alertModel = AlertModel()
        alertModel.message = message
        return alertModel
    }

    /**
     * With null arguments the previous value stays; otherwise the bundle is expected to hold a
     * RaisingFallingVolume under RAISING_FALLING_VOLUME_TYPE, since the cast is non-nullable.
     */
    open fun setValues(arguments: Bundle?) {
        if (arguments != null) {
            raisingFallingVolume =
                arguments[RAISING_FALLING_VOLUME_TYPE] as RaisingFallingVolume
        }
    }

    fun subscribeService() {
        Log.i(TAG, "subscribing Service : $raisingFallingVolume")
        // The loader stays visible until the first ranked-symbols message arrives and
        // onRankedSymbolsReceived hides it.
        view.showLoader()

        // Each call builds a new request and overwrites the field; its callback sends every reply
        // to onRankedSymbolsReceived.
        subscriptionRequest = SubscriptionRequest(
            raisingFallingVolume.let { it }) { key, purge, any ->
            onRankedSymbolsReceived(key, purge, any)
        }

        mtxMqttConnectionManager.sendRequest(subscriptionRequest)
    }

    fun unSubscribeService() {
        Log.i(TAG, "unSubscribe Service : $raisingFallingVolume")
        // Clearing the field makes repeated pauses harmless: a second call finds null and sends
        // nothing.
        if (subscriptionRequest != null) {
            mtxMqttConnectionManager.unsubscribe(subscriptionRequest)
            subscriptionRequest = null
        }
    }

    /**
     * Key and purge flag are ignored; replies of any other message type are dropped and leave the
     * loader showing.
     */
    private fun onRankedSymbolsReceived(key: String, purge: Boolean, any: MessageLite) {
        if (any is RankedSymbols.RankedSymbolsMessage) {
            view.setDataToAdapter(any)
            view.hideLoader()
        }
    }

    private fun updateVolumeColumn(raisingFallingVolume: RaisingFallingVolume?) {
        // For example, FUTURE_VOLUME or OPTION_VOLUME shows the column, while any other value or
        // null hides it.
        if ((raisingFallingVolume == RaisingFallingVolume.FUTURE_VOLUME || raisingFallingVolume == RaisingFallingVolume.OPTION_VOLUME)) {
            view.showVolumeColumn()
        } else {
            view.hideVolumeColumn()
        }
    }

    /**
     * Reapplied on each attach, including after configuration changes, so a recreated view gets
     * the column state and adapter settings again.
     */
    override fun onViewAttachedHook(isConfigurationChange: Boolean, isViewAlreadyAttached: Boolean) {
        super.onViewAttachedHook(isConfigurationChange, isViewAlreadyAttached)
        Log.i(TAG, "onViewAttached")
        updateVolumeColumn(raisingFallingVolume)
        view.setAdapterSettings(
            numberFormatHelper,
            raisingFallingVolume,
            resourceManager.getAttrAsk(),
            resourceManager.getAttrBid()
        )
    }

    override fun onViewDetachedHook() {
        super.onViewDetachedHook()
        Log.i(TAG, "onViewDetached")
    }

    companion object {
        const val RAISING_FALLING_VOLUME_TYPE = "RAISING_FALLING_VOLUME_TYPE"
        const val TAG = "RaisingFallingVolume"
    }
}
