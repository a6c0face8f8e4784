/*
 * Turns the extras of a notification launch intent into a NotificationModel and dispatches it to a
 * NotificationHandlerListener. checkNotification or findNotificationType parses the extras,
 * optionally unwrapping a JSON payload, and stores the result as the cached model.
 * setMainScreenListener later replays that cached model to a listener, and
 * clearNotificationFromCache drops it. As a singleton, the handler shares the cached model with
 * every caller until it is cleared or replaced by the next parse.
 */
package com.evrozo.notificationlibrary.managers;

import android.content.Intent;
import android.os.Bundle;

import com.belmenex.bridgemodule.models.response.notification.NotificationAction;
import com.belmenex.bridgemodule.models.response.notification.NotificationModel;
import com.belmenex.bridgemodule.models.response.notification.OrderSide;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class NotificationHandler {
    /**
     * The last parsed model, written by findNotificationType and read by setMainScreenListener and
     * getMessageId; it is null before the first parse and after clearNotificationFromCache.
     */
    private NotificationModel notificationModel;

    @Inject
    NotificationHandler(){

    }

    /**
     * Flattens the top level of a JSON object into string pairs. Invalid JSON yields an empty map,
     * and a JSONException while reading a value stops the loop and returns the pairs gathered so
     * far.
     */
    private HashMap<String, String> parseJsonToMap(String jsonString) {
        HashMap<String, String> hashMap = new HashMap<>();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException parsedException) {
            return hashMap;
        }
        Iterator<String> keysItr = jsonObject.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            String value;
            try {
                value = jsonObject.getString(key);
            } catch (JSONException e) {
                return hashMap;
            }
            hashMap.put(key, value);
        }
        return hashMap;
    }

    /**
     * Only intents whose extras contain messageId are parsed; any other intent returns null and
     * leaves the cached model unchanged.
     */
    public NotificationModel checkNotification(Intent intent){
        if (intent != null && intent.getExtras() != null && intent.getExtras().containsKey(NotificationDataKey.MESSAGE_ID)){
            return findNotificationType(intent.getExtras());
        }else {
            return null;
        }
    }

    /**
     * containsKey is called on bundle directly, so a null bundle throws.
     */
    public NotificationModel findNotificationType(Bundle bundle){
        NotificationModel notificationModel = new NotificationModel();
        // When the payload key is present, its JSON fields replace the original bundle entirely,
        // so outer keys are ignored. For example, extras messageId "7" plus a payload
        // {"action":"x"} are read as action x with no message id.
        if (bundle.containsKey(NotificationDataKey.PAYLOAD)){
            String payload = bundle.getString(NotificationDataKey.PAYLOAD);
            HashMap<String, String> payloadMap = parseJsonToMap(payload);
            Bundle payloadBundle = new Bundle();
            for (Map.Entry<String, String> entry : payloadMap.entrySet()) {
                // Values are stored as Serializable Strings, which the getString calls below still
                // read back as strings.
                payloadBundle.putSerializable(entry.getKey(), entry.getValue());
            }
            bundle = payloadBundle;
        }
        if (bundle.containsKey(NotificationDataKey.MESSAGE_ID)){
            notificationModel.setMessageId(bundle.getString(NotificationDataKey.MESSAGE_ID));
        }
        if (bundle.containsKey(NotificationDataKey.ACTION)){
            boolean isKnownAction = false;
            // Compares the action text with each NotificationAction service key; the first match
            // wins, and text that matches no key falls back to NO_ACTION.
            for (NotificationAction notificationAction : NotificationAction.values()) {
                if (notificationAction.getServiceKey().equals(bundle.getString(NotificationDataKey.ACTION))){
                    notificationModel.setNotificationAction(notificationAction);
                    isKnownAction = true;
                    break;
                }
            }
            // Detail fields are copied only for a recognised action, so a NO_ACTION model carries
            // at most the message id.
            if (isKnownAction) {
                if (bundle.containsKey(NotificationDataKey.ITEM_ID)) {
                    notificationModel.setItemId(bundle.getString(NotificationDataKey.ITEM_ID));
                }
                if (bundle.containsKey(NotificationDataKey.EXCHANGE_ID)) {
                    notificationModel.setExchangeId(bundle.getString(NotificationDataKey.EXCHANGE_ID));
                }
                if (bundle.containsKey(NotificationDataKey.SYMBOL)) {
                    notificationModel.setSymbol(bundle.getString(NotificationDataKey.SYMBOL));
                }
                // Any orderSide value other than the BUY code, including null under a present key,
                // becomes SELL.
                if (bundle.containsKey(NotificationDataKey.ORDER_SIDE)) {
                    if (OrderSide.BUY.getCode().equals(bundle.getString(NotificationDataKey.ORDER_SIDE))) {
                        notificationModel.setOrderSide(OrderSide.BUY);
                    } else {
                        notificationModel.setOrderSide(OrderSide.SELL);
                    }
                }
                if (bundle.containsKey(NotificationDataKey.URL)) {
                    notificationModel.setUrl(bundle.getString(NotificationDataKey.URL));
                }
            }else {
                notificationModel.setNotificationAction(NotificationAction.NO_ACTION);
            }

        }else {
            notificationModel.setNotificationAction(NotificationAction.NO_ACTION);
        }
        // Overwrites the cached model on every parse, so only the most recent notification can be
        // replayed.
        this.notificationModel = notificationModel;
        return notificationModel;
    }

    /**
     * Calls at most one listener method, chosen by the action; an action with no case calls
     * nothing. A null action would make the switch throw, but findNotificationType always sets
     * one.
     */
    public void findSpecialMethod(NotificationModel notification,NotificationHandlerListener listener){
        switch (notification.getNotificationAction()){
            case SYMBOL_DETAIL:
                listener.openSymbolDetail(notification.getMessageId(),notification.getSymbol());
                break;
            case ORDER_LIST:
                listener.openOrderList(notification.getMessageId(),notification.getExchangeId());
                break;
            case PORTFOLIO:
                listener.openPortfolio(notification.getMessageId(),notification.getExchangeId());
                break;
            case CONTENT:
                listener.openContent(notification.getMessageId(),notification.getItemId());
                break;
            case STOCK_ORDER:

                listener.openStockOrder(notification.getMessageId(),notification.getSymbol(),notification.getOrderSide());
                break;
            case VIOP_ORDER:
                listener.openViopOrder(notification.getMessageId(),notification.getSymbol(),notification.getOrderSide());
                break;
            case TRADE_IDEA:
                listener.openTradeIdea(notification.getMessageId(),notification.getItemId(),notification.getSymbol(),notification.getOrderSide());
                break;
            case SYMBOL_GRAPH:
                listener.openSymbolGraphic(notification.getMessageId(),notification.getSymbol());
                break;
            case SYMBOL_DEPTH:
                listener.openDepth(notification.getMessageId(),notification.getSymbol());
                break;
            case SYMBOL_DISTRIBUTION:
                listener.openAKD(notification.getMessageId(),notification.getSymbol());
                break;
            case NEWS_DETAIL:
                listener.openNewsDetail(notification.getMessageId(),notification.getItemId());
                break;
            case OPEN_URL:
                listener.openUrl(notification.getMessageId(),notification.getUrl());
                break;
            case NO_ACTION:
                listener.noAction(notification.getMessageId());
                break;
            case LICENSE_INFORMATION:
                listener.openLicenseInformation(notification.getMessageId());
                break;
            case MODEL_PORTFOLIO:
                listener.openModelPortfolıo(notification.getMessageId());
                break;
            case OFFER_LIST:
                listener.openOfferList(notification.getMessageId());
                break;
            case OPEN_SYMBOL_LIST:
                listener.openSymbolList(notification.getMessageId());
                break;
            case OPEN_WATCH_LIST:
                listener.openWatchList(notification.getMessageId());
                break;
        }

    }

    /**
     * Replays the cached notification at once if one is pending. The model stays cached
     * afterwards, so it is replayed again to the next listener unless clearNotificationFromCache
     * is called.
     */
    public void setMainScreenListener(NotificationHandlerListener notificationHandlerListener){
        if (this.notificationModel != null){
            findSpecialMethod(this.notificationModel,notificationHandlerListener);
        }

    }

    public void clearNotificationFromCache(){
        this.notificationModel = null;
    }


    /**
     * Throws NullPointerException when no model is cached, so call it only after a successful
     * parse and before clearing.
     */
    public String getMessageId(){
        return this.notificationModel.getMessageId();
    }

    /**
     * Extra keys shared by push payloads and launch intents; AnalistEventsManager writes several
     * of the same names as literals.
     */
    public class NotificationDataKey {
        static final String MESSAGE_ID = "messageId";
        static final String ACTION = "action";
        static final String ITEM_ID = "itemId";
        static final String EXCHANGE_ID = "exchangeId";
        static final String SYMBOL = "symbol";
        static final String ORDER_SIDE = "orderSide";
        static final String URL = "url";
        static final String PAYLOAD = "pr1";
    }
}
