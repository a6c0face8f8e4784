/*
 * Mutable row model that pairs a position item with a display description and a selection flag,
 * all set through plain setters.
 */
package com.evrozo.mobile.mtxtradeui.view.emptyportfolio;

import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;

public class SelectionItem {
    public MTXBridgePositionItem getPositionItem() {
        return this.positionItem;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setPositionItem(MTXBridgePositionItem positionItem) {
        this.positionItem = positionItem;
    }

    private MTXBridgePositionItem positionItem;
    /**
     * getDescription returns this placeholder until setDescription is called, so the description
     * is not null unless null is set explicitly.
     */
    private String description = " -";

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    private boolean selected;
}
