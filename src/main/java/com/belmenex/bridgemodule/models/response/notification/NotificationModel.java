/*
 * Holds one notification payload that Gson fills from JSON, with each field bound to a JSON key
 * through @SerializedName. Callers read and change the fields through plain getters and setters,
 * and toString prints every field. Gson binds by the annotation value, not by the Java field name,
 * so the keys in the annotations must match the incoming JSON.
 */
package com.belmenex.bridgemodule.models.response.notification;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {
    @SerializedName("messageId")
    private String messageId;
    /**
     * The JSON key here is "action", so renaming the field leaves parsing unchanged as long as
     * this annotation keeps that key.
     */
    @SerializedName("action")
    private NotificationAction notificationAction;
    @SerializedName("itemId")
    private String itemId;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("orderSide")
    private OrderSide orderSide;
    @SerializedName("url")
    private String url;
    /**
     * The key is the all-lower-case "preaction", so a JSON key written in any other case is not
     * bound to this field.
     */
    @SerializedName("preaction")
    private String preaction;
    @SerializedName("exchangeId")
    private String exchangeId;

    public String getExchangeId() {
        return exchangeId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMessageId() {
        return messageId;
    }

    public NotificationAction getNotificationAction() {
        return notificationAction;
    }

    public OrderSide getOrderSide() {
        return orderSide;
    }

    public String getPreaction() {
        return preaction;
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

    public void setNotificationAction(NotificationAction notificationAction) {
        this.notificationAction = notificationAction;
    }

    public void setOrderSide(OrderSide orderSide) {
        this.orderSide = orderSide;
    }

    public void setPreaction(String preaction) {
        this.preaction = preaction;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * In the output, messageId, notificationAction and orderSide appear without quotes, while the
     * other strings appear in single quotes. A field that was never set prints as null.
     */
    @Override
    public String toString() {
        return "NotificationModel{" +
                "messageId=" + messageId +
                ", notificationAction=" + notificationAction +
                ", itemId='" + itemId + '\'' +
                ", symbol='" + symbol + '\'' +
                ", orderSide=" + orderSide +
                ", url='" + url + '\'' +
                ", preaction='" + preaction + '\'' +
                ", exchangeId='" + exchangeId + '\'' +
                '}';
    }
}
