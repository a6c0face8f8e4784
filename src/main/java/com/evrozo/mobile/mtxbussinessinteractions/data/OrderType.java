/*
 * Describes an order type by code and key, with an optional localized title and description and an
 * array of the order times it allows. The title and description getters pick the Turkish or
 * English text from the bridge manager's current language on each call.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.enums.EnumLangType;
import com.belmenex.bridgemodule.enums.EnumOrderTypes;

public class OrderType {
    private String code;
    private String key;
    /**
     * Not set by the constructor; stays null until setOrderTimes is called.
     */
    private OrderTime[] orderTimes;
    private MTXBridgeItem.Title title;
    private MTXBridgeItem.Title desc;

    public OrderType(String code, String key, MTXBridgeItem.Title title, MTXBridgeItem.Title desc) {
        this.code = code;
        this.key = key;
        this.title = title;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns "-" when no description object was given, so the absent case still yields a
     * placeholder string.
     */
    public String getDesc() {
        if (desc != null) {
            boolean isTurkish = MTXBridgeManager.getInstance().getLang().equals(EnumLangType.TR.getStringValue());
            return isTurkish ? desc.getTr() : desc.getEn();
        }

        return "-";
    }

    public MTXBridgeItem.Title getDescObject() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public OrderTime[] getOrderTimes() {
        return orderTimes;
    }

    public void setOrderTimes(OrderTime[] orderTimes) {
        this.orderTimes = orderTimes;
    }

    public String getTitle() {
        if (title != null) {
            boolean isTurkish = MTXBridgeManager.getInstance().getLang().equals(EnumLangType.TR.getStringValue());
            return isTurkish ? title.getTr() : title.getEn();
        }

        // With no title object, the text falls back to the order types enum entry found by key.
        return EnumOrderTypes.getEnum(key).getDescription();
    }

    public MTXBridgeItem.Title getTitleObject() {
        return title;
    }
}
