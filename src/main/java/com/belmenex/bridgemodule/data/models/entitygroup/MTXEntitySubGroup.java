/*
 * Holds a sub-group of an entity group: its code, its description and its underlying symbols. It
 * has no serialization annotations, so every value arrives through the setters.
 */
package com.belmenex.bridgemodule.data.models.entitygroup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * A sub-group of an entity group with its underlying symbols.
 */
public class MTXEntitySubGroup {
    /**
     * Defaults to 0 until setGroupCode is called.
     */
    private int groupCode;
    private String groupDescription;
    /**
     * Starts empty, so symbols can be added through the getter without a set call first.
     */
    private ArrayList<MTXEntityGroupUnderlyingSymbol> underlyingSymbolArrayList = new ArrayList<>();

    public int getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    /**
     * Returns the live list, so adding to it changes this sub-group.
     */
    public ArrayList<MTXEntityGroupUnderlyingSymbol> getUnderlyingSymbolArrayList() {
        return underlyingSymbolArrayList;
    }

    /**
     * Keeps the caller's list by reference. Passing null makes the getter return null.
     */
    public void setUnderlyingSymbolArrayList(ArrayList<MTXEntityGroupUnderlyingSymbol> underlyingSymbolArrayList) {
        this.underlyingSymbolArrayList = underlyingSymbolArrayList;
    }
}
