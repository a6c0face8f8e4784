/*
 * Keeps one symbol detail screen fed with live updates. subscribe builds one or two subscription
 * requests for a symbol code. Every update those requests bring reaches one shared listener, which
 * reads the symbol from the cache and posts it to a single LiveData. unsubscribe releases whatever
 * the two request fields record. The three managers are injected after construction, so they must
 * be set before subscribe runs or any update arrives.
 */
package com.evrozo.belmenex.symboldetail.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.evrozo.belmenex.symboldetail.data.SymbolDetailLiveData;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.listener.MtxSymbolUpdateListener;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RequestType;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.Member;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import javax.inject.Inject;

public class SymbolDetailViewModel extends ViewModel {

    @Inject
    SymbolCacheManager symbolCacheManager;
    @Inject
    MtxMqttConnectionManager mtxMqttConnectionManager;
    @Inject
    DumrulDatabaseManager dumrulDatabaseManager;


    /**
     * Holds the requests that are currently sent, or null when nothing is active, so a repeated
     * unsubscribe does nothing.
     */
    private SubscriptionRequest symbolUpdateRequest;
    private SubscriptionRequest computedValuesRequest;

    private SymbolDetailLiveData symbolDetailLiveData = new SymbolDetailLiveData();

    @Inject
    public SymbolDetailViewModel(){
    }

    /**
     * Both request types share this listener. postValue hands the symbol over to the main thread,
     * so updates may arrive here on any thread.
     */
    private MtxSymbolUpdateListener symbolUpdateListener = new MtxSymbolUpdateListener() {
        @Override
        public void onSymbolUpdate(@NonNull String symbolCode, boolean initialData) {
            MAKSymbol symbol = symbolCacheManager.getSymbol(symbolCode);
            symbol.setInitialData(initialData);
            symbolDetailLiveData.postValue(symbol);

        }
    };

    /**
     * Fills in the symbol's issuer name in place from the member whose code matches the symbol's
     * issuer. A null symbol, issuer code or member leaves the symbol unchanged.
     */
    public void setIssurName(MAKSymbol symbol) {
        if (symbol != null) {
            String issuerCode = symbol.getIssuer();
            if (issuerCode != null) {
                Member member = dumrulDatabaseManager.getMemberByMemberCode(issuerCode);
                if (member != null) {
                    symbol.setIssuerName(member.getDescription());
                }
            }
        }

    }

    public SymbolDetailLiveData subscribe(String symbolCode){
        // A new request of the same listener releases its earlier topics (sendRequest), so only
        // an earlier symbol's computed-values request is cleared here.
        computedValuesRequest = null;
        MAKSymbol symbol = symbolCacheManager.getSymbol(symbolCode);

        // Options and warrants that have an underlying and an exchange code also watch the
        // underlying and receive computed values. For option ABC on XYZ, symbol updates come for
        // {ABC, XYZ} and computed values for {ABC}.
        if (symbol != null && symbol.getUnderlying() != null && symbol.getExchangeCode() != null && (symbol.isOption() || symbol.isWarrant())){
            symbolUpdateRequest = new SubscriptionRequest(RequestType.MXSYMBOLUPDATE, new String[]{symbolCode, symbol.getUnderlying()}, symbolUpdateListener);
            computedValuesRequest = new SubscriptionRequest(RequestType.COMPUTEDVALUES, new String[]{symbolCode}, symbolUpdateListener);
        }else{
           symbolUpdateRequest = new SubscriptionRequest(RequestType.MXSYMBOLUPDATE, new String[]{symbolCode}, symbolUpdateListener);
        }

        mtxMqttConnectionManager.sendRequest(symbolUpdateRequest);
        if (computedValuesRequest != null){
            mtxMqttConnectionManager.sendRequest(computedValuesRequest);
        }

        // Each call returns the same LiveData, so an observer keeps receiving updates after a
        // switch to another symbol.
        return symbolDetailLiveData;
    }

    public void unsubscribe() {
        if (symbolUpdateRequest != null) {
            mtxMqttConnectionManager.unsubscribe(symbolUpdateRequest);
            symbolUpdateRequest = null;
        }
        if (computedValuesRequest != null) {
            mtxMqttConnectionManager.unsubscribe(computedValuesRequest);
            computedValuesRequest = null;
        }
    }
}
