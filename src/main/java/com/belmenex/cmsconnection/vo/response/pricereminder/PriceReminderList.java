/*
 * Top-level JSON envelope: Gson reads an integer "id" and nests the "result" object into a
 * PriceReminderResult, which carries the flags and the item list.
 */
package com.belmenex.cmsconnection.vo.response.pricereminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceReminderList implements Serializable
{
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Stays null when the payload has no "result" key, so check it before reading the items.
     */
    @SerializedName("result")
    @Expose
    private PriceReminderResult result;

    public Integer getId()
    {
        return id;
    }

    public PriceReminderResult getResult()
    {
        return result;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public void setResult(PriceReminderResult result)
    {
        this.result = result;
    }
}
