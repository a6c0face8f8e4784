/*
 * Holds a country or city entry read by Gson: a numeric id and a name.
 */
package com.belmenex.bridgemodule.data.models.countorcitylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A country or city of the list.
 */
public class Item implements Serializable {
    /**
     * An int, so a missing ID key reads as 0.
     */
    @SerializedName("ID")
    @Expose
    private int id;
    @SerializedName("Name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
