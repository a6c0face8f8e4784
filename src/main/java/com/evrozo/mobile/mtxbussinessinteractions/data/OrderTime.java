/*
 * Describes one order time option by code, key and an optional localized title.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.enums.EnumLangType;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;

public class OrderTime {
    private String code;
    private String key;
    private MTXBridgeItem.Title title;

    public OrderTime(String code, String key, MTXBridgeItem.Title title) {
        this.code = code;
        this.key = key;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getKey() {
        return key;
    }

    /**
     * A present title yields its Turkish text when the bridge manager's language equals the TR
     * string value and its English text otherwise; with no title, the description comes from the
     * time-in-force enum looked up by key.
     */
    public String getTitle() {
        if (title != null) {
            boolean isTurkish = MTXBridgeManager.getInstance().getLang().equals(EnumLangType.TR.getStringValue());
            return isTurkish ? title.getTr() : title.getEn();
        }

        return EnumTimeInForceType.getEnum(key).getDescription();
    }

    public MTXBridgeItem.Title getTitleObject() {
        return title;
    }
}
