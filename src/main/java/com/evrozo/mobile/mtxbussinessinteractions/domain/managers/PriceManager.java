/*
 * Streams live price and order-book depth updates from an MQTT connection manager to listener
 * callbacks, and fetches one-off price info through an interaction. Each subscribe method builds a
 * SubscriptionRequest bound to one of two stream listeners. Those listeners decode the incoming
 * protobuf messages into nullable boxed values and pass them to whichever listener field is set
 * when the message arrives. One price subscription is held at a time, while depth subscriptions
 * are kept per symbol code so each can be cancelled on its own. The listeners and checkDayClose
 * are read on every message, so set them before subscribing.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.google.protobuf.MessageLite;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetPriceInfoInteraction;
import com.evrozo.radix.messages.DepthTable.DepthCell;
import com.evrozo.radix.messages.DepthTable.DepthTableMessage;
import com.evrozo.radix.messages.Derivative.DerivativeMessage;
import com.evrozo.radix.messages.Symbol.SymbolMessage;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeMarketData;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.listener.MtxStreamListener;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.mqtt.response.RequestType;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A single shared instance, so listeners set by one caller replace those set by another.
 */
@Singleton
public class PriceManager {

    public interface PriceListener {
        /**
         * A value is null whenever the message lacks that field, so implementations must unbox
         * with care.
         */
        void onPriceReceived(String code, Double last, Double ask, Double bid, Double high, Double low, Double differencePercent,
                             Double limitUp, Double limitDown, Double priceStep);
    }

    public interface DepthListener {
        /**
         * Carries only the top level of each side of the book, or nulls when a side is empty.
         */
        void onDepthReceived(String code, Double ask, Double bid, Long askQuantity, Long bidQuantity);
    }

    public interface DepthListListener {
        /**
         * Receives the full ask and bid cell lists of the same message that fed DepthListener.
         */
        void onDepthListReceived(List<DepthCell> asks, List<DepthCell> bids);
    }

    public interface PriceInfoListener {
        void onPriceInfoReady(MTXBridgeMarketData marketData);
    }

    private PriceListener priceListener;

    private DepthListener depthListener;
    private DepthListListener depthListListener;
    /**
     * Holds only the most recent symbol-update request, which is the one every price unsubscribe
     * call cancels.
     */
    private SubscriptionRequest priceSubscription;
    /**
     * Keyed by symbol code, which stops the same code from getting a second depth request.
     */
    private HashMap<String, SubscriptionRequest> depthSubscriptions;
    private GetPriceInfoInteraction getPriceInfoInteraction;
    private MtxMqttConnectionManager connectionManager;
    /**
     * When true, a zero ask or bid is replaced by the day close; a zero last is replaced whatever
     * this flag says.
     */
    private boolean checkDayClose = true;

    private MtxStreamListener priceStreamListener = new MtxStreamListener() {
        @Override
        public void onMessageArrived(String topic, boolean isRetained, MessageLite message) {
            // Messages on any topic containing "@vq" are dropped before their type is checked.
            if (topic.contains("@vq")) {
                return;
            }
            if (message instanceof SymbolMessage) {
                SymbolMessage s = (SymbolMessage) message;
                if (priceListener != null) {

                    // Example: last 0 with day close 12.5 gives 12.5, last 0 with day close 0
                    // gives 0.0, and an absent last field gives null.
                    Double last = s.hasLast() ? (s.getLast() == 0.0 ? (s.getDayClose() != 0 ? s.getDayClose() : 0.0) : s.getLast()) : null;
                    // With checkDayClose false, an ask of 0 is passed on as 0.0 rather than the
                    // day close; bid on the next line follows the same rule.
                    Double ask = s.hasAsk() ? ((s.getAsk() == 0 && checkDayClose) ? (s.getDayClose() != 0 ? s.getDayClose() : 0.0) : s.getAsk()) : null;
                    Double bid = s.hasBid() ? ((s.getBid() == 0 && checkDayClose) ? (s.getDayClose() != 0 ? s.getDayClose() : 0.0) : s.getBid()) : null;
                    Double high = s.hasHigh() ? s.getHigh() : null;
                    Double low = s.hasLow() ? s.getLow() : null;
                    Double differencePercent = s.hasDifferencePercent() ? s.getDifferencePercent() : null;
                    Double limitUp = s.hasLimitUp() ? s.getLimitUp() : null;
                    Double limitDown = s.hasLimitDown() ? s.getLimitDown() : null;
                    Double priceStep = s.hasPriceStep() ? s.getPriceStep() : null;

                    priceListener.onPriceReceived(s.getSymbolCode(), last, ask, bid, high, low, differencePercent, limitUp, limitDown, priceStep);
                }
            } else if (message instanceof DerivativeMessage) {
                DerivativeMessage d = (DerivativeMessage) message;
                if (priceListener != null) {

                    // Derivatives use exactly the same substitution rules as symbol messages
                    // above.
                    Double last = d.hasLast() ? (d.getLast() == 0.0 ? (d.getDayClose() != 0 ? d.getDayClose() : 0.0) : d.getLast()) : null;
                    Double ask = d.hasAsk() ? ((d.getAsk() == 0 && checkDayClose) ? (d.getDayClose() != 0 ? d.getDayClose() : 0.0) : d.getAsk()) : null;
                    Double bid = d.hasBid() ? ((d.getBid() == 0 && checkDayClose) ? (d.getDayClose() != 0 ? d.getDayClose() : 0.0) : d.getBid()) : null;
                    Double high = d.hasHigh() ? d.getHigh() : null;
                    Double low = d.hasLow() ? d.getLow() : null;
                    Double differencePercent = d.hasDifferencePercent() ? d.getDifferencePercent() : null;
                    Double limitUp = d.hasLimitUp() ? d.getLimitUp() : null;
                    Double limitDown = d.hasLimitDown() ? d.getLimitDown() : null;
                    Double priceStep = d.hasPriceStep() ? d.getPriceStep() : null;

                    priceListener.onPriceReceived(d.getSymbolCode(), last, ask, bid, high, low, differencePercent, limitUp, limitDown, priceStep);
                }
            } else if (message instanceof DepthTableMessage) {
                // Depth tables can also arrive on the price stream and are decoded here the same
                // way as in depthStreamListener.
                DepthTableMessage d = (DepthTableMessage) message;
                if (depthListener != null) {
                    Double ask = null;
                    Double bid = null;
                    Long askQuantity = null;
                    Long bidQuantity = null;
                    // The first cell of each side is treated as the best level; an empty side
                    // leaves its price and quantity null.
                    if (d.getAsksList() != null && d.getAsksList().size() > 0) {
                        ask = d.getAsksList().get(0).hasPrice() ? d.getAsksList().get(0).getPrice() : null;
                        askQuantity = d.getAsksList().get(0).hasQuantity() ? d.getAsksList().get(0).getQuantity() : null;
                    }
                    if (d.getBidsList() != null && d.getBidsList().size() > 0) {
                        bid = d.getBidsList().get(0).hasPrice() ? d.getBidsList().get(0).getPrice() : null;
                        bidQuantity = d.getBidsList().get(0).hasQuantity() ? d.getBidsList().get(0).getQuantity() : null;
                    }

                    depthListener.onDepthReceived(d.getSymbol(), ask, bid, askQuantity, bidQuantity);

                    // The full lists are sent only when depthListener is also set, because this
                    // sits inside that check.
                    if (depthListListener != null)
                        depthListListener.onDepthListReceived(d.getAsksList(), d.getBidsList());
                }
            }
        }
    };

    /**
     * Bound to every depth request; it handles only DepthTableMessage and has no topic filter.
     */
    private MtxStreamListener depthStreamListener = new MtxStreamListener() {
        @Override
        public void onMessageArrived(String topic, boolean isRetained, MessageLite message) {
            if (message instanceof DepthTableMessage) {
                DepthTableMessage d = (DepthTableMessage) message;
                if (depthListener != null) {
                    Double ask = null;
                    Double bid = null;
                    Long askQuantity = null;
                    Long bidQuantity = null;
                    if (d.getAsksList() != null && d.getAsksList().size() > 0) {
                        ask = d.getAsksList().get(0).hasPrice() ? d.getAsksList().get(0).getPrice() : null;
                        askQuantity = d.getAsksList().get(0).hasQuantity() ? d.getAsksList().get(0).getQuantity() : null;
                    }
                    if (d.getBidsList() != null && d.getBidsList().size() > 0) {
                        bid = d.getBidsList().get(0).hasPrice() ? d.getBidsList().get(0).getPrice() : null;
                        bidQuantity = d.getBidsList().get(0).hasQuantity() ? d.getBidsList().get(0).getQuantity() : null;
                    }

                    depthListener.onDepthReceived(d.getSymbol(), ask, bid, askQuantity, bidQuantity);

                    if (depthListListener != null)
                        depthListListener.onDepthListReceived(d.getAsksList(), d.getBidsList());
                }
            }
        }
    };


    @Inject
    public PriceManager(MtxMqttConnectionManager connectionManager, GetPriceInfoInteraction getPriceInfoInteraction) {
        this.getPriceInfoInteraction = getPriceInfoInteraction;
        this.connectionManager = connectionManager;
        this.depthSubscriptions = new HashMap<>();
    }


    /**
     * Sets the symbol on the shared interaction before running it, so the input must be in place
     * before execute.
     */
    public void getPriceInfo(String symbol, final PriceInfoListener listener) {
        getPriceInfoInteraction.setIn(symbol);
        getPriceInfoInteraction.execute(out -> deliverPriceInfo(listener, out));
    }

    /**
     * On failure the listener gets null, so onPriceInfoReady has to handle a missing result.
     */
    private static void deliverPriceInfo(PriceInfoListener listener, InteractionResult out) {
        if (out.isSuccess()) {
            listener.onPriceInfoReady((MTXBridgeMarketData) out.getOut());
        } else {
            listener.onPriceInfoReady(null);
        }
    }

    /**
     * Clearing the map after unsubscribing lets subscribeForDepth send fresh requests for the same
     * codes later.
     */
    public void cancelAllSubscriptions() {
        if (priceSubscription != null)
            connectionManager.unsubscribe(priceSubscription);
        for (String code : depthSubscriptions.keySet()) {
            connectionManager.unsubscribe(depthSubscriptions.get(code));
        }
        depthSubscriptions.clear();
    }

    public void subscribeForPrice(String code) {
        // Replaces the stored price request with one for this single code.
        priceSubscription = new SubscriptionRequest(RequestType.MXSYMBOLUPDATE, new String[]{code}, priceStreamListener);
        connectionManager.sendRequest(priceSubscription);
    }

    public void subscribeForSymbols(String... codes) {
        // Null or empty input sends nothing and keeps the current price request.
        if (codes != null && codes.length != 0) {
            priceSubscription = new SubscriptionRequest(RequestType.MXSYMBOLUPDATE, codes, priceStreamListener);
            connectionManager.sendRequest(priceSubscription);
        }
    }

    public void unsubscribeForSymbols(String... codes) {
        // The codes only decide whether the call runs; the request cancelled is the stored
        // priceSubscription.
        if (codes != null && codes.length != 0 && priceSubscription != null)
            connectionManager.unsubscribe(priceSubscription);
    }

    public void unsubscribeForPrice(String code) {
        if (priceSubscription != null)
            connectionManager.unsubscribe(priceSubscription);
    }

    public void subscribeForDepth(String code) {
        // A code that is already subscribed is ignored, so repeated calls send no duplicate
        // request.
        if (!depthSubscriptions.containsKey(code)) {
            SubscriptionRequest request = new SubscriptionRequest(RequestType.MXDEPTH, new String[]{code}, depthStreamListener);
            depthSubscriptions.put(code, request);
            connectionManager.sendRequest(request);
        }
    }

    public void unsubscribeForDepth(String code) {
        // Unknown codes are ignored; a known code is unsubscribed and then removed so it can be
        // subscribed again.
        if (depthSubscriptions.containsKey(code)) {
            connectionManager.unsubscribe(depthSubscriptions.get(code));
            depthSubscriptions.remove(code);
        }
    }

    public void setPriceListener(PriceListener listener) {
        this.priceListener = listener;
    }

    public void setDepthListener(DepthListener listener) {
        this.depthListener = listener;
    }

    public void setDepthListListener(DepthListListener listener) {
        this.depthListListener = listener;
    }

    /**
     * Affects only the ask and bid substitution for messages that arrive after this call.
     */
    public void setCheckDayClose(boolean checkDayClose) {
        this.checkDayClose = checkDayClose;
    }
}
