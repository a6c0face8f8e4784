/*
 * Connects a data table screen to live symbol updates. subscribeToSymbolData sends a symbol-update
 * request through the connection manager, and each callback looks the symbol up in the cache and
 * posts it to one shared LiveData. The same LiveData instance is returned on every subscribe call,
 * so observers keep it across resubscriptions, and unsubscribe cancels the request stored last.
 */
package com.evrozo.mobile.datatable.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.evrozo.mobile.datatable.data.DataTableLiveData;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.listener.MtxSymbolUpdateListener;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import javax.inject.Inject;

public class DataTableViewModel extends ViewModel {

    private MtxMqttConnectionManager connectionManager;
    private SubscriptionRequest subscriptionRequest;
    private SymbolCacheManager symbolCacheManager;

    private DataTableLiveData symbolLiveData = new DataTableLiveData();

    @Inject
    public DataTableViewModel(MtxMqttConnectionManager connectionManager, SymbolCacheManager symbolCacheManager) {
        this.connectionManager = connectionManager;
        this.symbolCacheManager = symbolCacheManager;
    }

    public DataTableLiveData subscribeToSymbolData(String[] symbols) {
        // Overwrites any earlier request reference, so unsubscribe can only cancel the request
        // created by the most recent call.
        subscriptionRequest = new SubscriptionRequest(RequestType.MXSYMBOLUPDATE, symbols, symbolUpdateListener);
        connectionManager.sendRequest(subscriptionRequest);
        return symbolLiveData;
    }

    private MtxSymbolUpdateListener symbolUpdateListener = new MtxSymbolUpdateListener() {
        @Override
        public void onSymbolUpdate(@NonNull String symbolKey, boolean initialData) {
            MAKSymbol symbol = symbolCacheManager.getSymbol(symbolKey);
            // The initial-data flag is written onto the cached symbol object itself before it is
            // posted, so observers can tell the first snapshot from later updates.
            symbol.setInitialData(initialData);
            // postValue may be called from any thread and delivers the value to observers on the
            // main thread; if several posts arrive before delivery, observers see only the last.
            symbolLiveData.postValue(symbol);
        }
    };

    public void unsubscribe() {
        if (subscriptionRequest != null) {
            connectionManager.unsubscribe(subscriptionRequest);
            // Clearing the field makes a second unsubscribe call do nothing.
            subscriptionRequest = null;
        }
    }
}
