/*
 * Holds the allowed order kinds of one side: the side string and a list of rights strings.
 */
package com.belmenex.bridgemodule.data.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Allowed order kinds of one side.
 */
public class MTXBridgeRight implements Serializable {
    @SerializedName("Side")
    @Expose
    private String side;
    /**
     * Starts empty, so a missing RightList reads as an empty list rather than null.
     */
    @SerializedName("RightList")
    @Expose
    private ArrayList<String> rightList = new ArrayList<>();

    public String getSide() {
        return side;
    }

    public ArrayList<String> getRightList() {
        return rightList;
    }
}
