/*
 * Streams ranking lists to a screen. subscribeToRankMessages cancels any earlier subscription,
 * sends a new request for the given RaisingFallingVolume, and returns a fresh LiveData that
 * receives each ranking's symbol list wrapped in a success Response. At most one request is held
 * at a time, and unsubscribe cancels it.
 */
package com.evrozo.mobile.datatable.ui.rankMessage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.protobuf.MessageLite;
import com.evrozo.mobile.framework.data.Response;
import com.evrozo.radix.messages.Ranker;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume;

import javax.inject.Inject;

public class DataTableRankMessageViewModel extends ViewModel {

    private MtxMqttConnectionManager connectionManager;
    private SubscriptionRequest subscriptionRequest;

    @Inject
    public DataTableRankMessageViewModel(MtxMqttConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    MutableLiveData<Response> subscribeToRankMessages(RaisingFallingVolume volume) {
        // Cancelling first means that picking another volume stops the LiveData returned by the
        // previous call, which then keeps its last value.
        unsubscribe();
        MutableLiveData data = new MutableLiveData<>();
        // The callback receives the LiveData created just above, so updates for this request never
        // reach LiveData returned by other calls.
        subscriptionRequest = new SubscriptionRequest(volume, (key, initialData, message) -> {
            postRankSymbols(data, key, initialData, message);
        });
        connectionManager.sendRequest(subscriptionRequest);
        return data;
    }

    private static void postRankSymbols(MutableLiveData data, String key, boolean initialData, MessageLite message) {
        // Messages of any other type are dropped without posting anything, and the key and
        // initial-data flag are not used.
        if (message instanceof Ranker.RankMessage) {
            data.postValue(Response.success(((Ranker.RankMessage) message).getSymbolsList()));
        }
    }

    void unsubscribe() {
        if (subscriptionRequest != null) {
            connectionManager.unsubscribe(subscriptionRequest);
            // Clearing the field makes repeated calls do nothing.
            subscriptionRequest = null;
        }
    }
}
