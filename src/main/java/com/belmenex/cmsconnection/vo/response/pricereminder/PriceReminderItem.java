/*
 * Holds one entry of a JSON response read through Gson: an integer id, a symbol, an integer
 * compare type, a price and a process time. Each field is bound to its JSON key and read or
 * written through plain getters and setters. PriceReminderResult collects these entries in its
 * items list.
 */
package com.belmenex.cmsconnection.vo.response.pricereminder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceReminderItem implements Serializable
{
    /**
     * The JSON key is "iD" with a capital D; Gson matches keys by exact name, so a payload using
     * "id" would leave this field null.
     */
    @SerializedName("iD")
    @Expose
    private Integer iD;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("compareType")
    @Expose
    private Integer compareType;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("processTime")
    @Expose
    private String processTime;

    public Integer getCompareType()
    {
        return compareType;
    }

    public Integer getID()
    {
        return iD;
    }

    public Double getPrice()
    {
        return price;
    }

    public String getProcessTime()
    {
        return processTime;
    }

    public String getSymbol()
    {
        return symbol;
    }

    public void setCompareType(Integer compareType)
    {
        this.compareType = compareType;
    }

    public void setID(Integer iD)
    {
        this.iD = iD;
    }

    public void setPrice(Double price)
    {
        this.price = price;
    }

    public void setProcessTime(String processTime)
    {
        this.processTime = processTime;
    }

    public void setSymbol(String symbol)
    {
        this.symbol = symbol;
    }
}
