/*
 * Holds the details attached to a notification: an action plus message, item, exchange and news
 * identifiers, an order side, a symbol and a URL. Every getter returns the stored value unchanged,
 * with no empty-string defaulting, so any field missing from the JSON stays null.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;
import com.belmenex.cmsconnection.data.NotificationAction;

import java.io.Serializable;

public class NotificationModel implements Serializable {

    @SerializedName("messageId")
    private String messageId;

    /**
     * Gson converts the JSON action value into NotificationAction; the accessors are named
     * getNotificationAction and setNotificationAction rather than after the field.
     */
    @SerializedName("action")
    private NotificationAction action;

    /**
     * Each identifier is a String; Gson also accepts a JSON number for such a field and keeps its
     * text.
     */
    @SerializedName("itemId")
    private String itemId;

    @SerializedName("exchangeId")
    private String exchangeId;

    @SerializedName("newsId")
    private String newsId;

    @SerializedName("orderSide")
    private String orderSide;

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("url")
    private String url;

    public String getExchangeId() {
        return exchangeId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getNewsId() {
        return newsId;
    }

    public NotificationAction getNotificationAction() {
        return action;
    }

    public String getOrderSide() {
        return orderSide;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getUrl() {
        return url;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setNotificationAction(NotificationAction action) {
        this.action = action;
    }

    public void setOrderSide(String orderSide) {
        this.orderSide = orderSide;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
