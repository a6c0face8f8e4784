package com.belmenex.dumrul.mqtt.listener;

import com.evrozo.radix.messages.ComputedValues;
import com.evrozo.radix.messages.Derivative;
import com.evrozo.radix.messages.Symbol;
import com.google.protobuf.MessageLite;

/**
 * Stream listener for symbol update subscriptions. The connection applies each symbol,
 * derivative or computed-values message to the cached MAKSymbol before the listeners run, so
 * onSymbolUpdate only names the symbol that changed; the listener reads it from the symbol cache.
 */
public interface MtxSymbolUpdateListener extends MtxStreamListener {

    /**
     * @param symbolCode  the updated symbol
     * @param initialData true when the message is a full refresh rather than a change
     */
    void onSymbolUpdate(String symbolCode, boolean initialData);

    @Override
    default void onMessageArrived(String topic, boolean isRetained, MessageLite message) {
        if (message instanceof Symbol.SymbolMessage) {
            Symbol.SymbolMessage symbolMessage = (Symbol.SymbolMessage) message;
            onSymbolUpdate(symbolMessage.getSymbolCode(),
                    symbolMessage.getPublishReason() == Symbol.SymbolMessage.PublishReason.REFRESH);
        } else if (message instanceof Derivative.DerivativeMessage) {
            onSymbolUpdate(((Derivative.DerivativeMessage) message).getSymbolCode(), false);
        } else if (message instanceof ComputedValues.ComputedValuesMessage) {
            onSymbolUpdate(((ComputedValues.ComputedValuesMessage) message).getSymbol(), false);
        }
    }
}
