/*
 * Serializable response that reads Item entries and AreaCodeList entries from the JSON keys of the
 * same names. Both lists start null and remain null when the payload omits the key, so callers
 * must check for null before iterating either one.
 */
package com.belmenex.bridgemodule.data.models.countorcitylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CountryOrCityList extends BaseResponse implements Serializable {

    @SerializedName("Item")
    @Expose
    private List<Item> item = null;
    @SerializedName("AreaCodeList")
    @Expose
    private List<AreaCodeList> areaCodeList = null;

    public List<AreaCodeList> getAreaCodeList() {
        return areaCodeList;
    }

    public List<Item> getItem() {
        return item;
    }

    public void setAreaCodeList(List<AreaCodeList> areaCodeList) {
        this.areaCodeList = areaCodeList;
    }

    public void setItem(List<Item> item) {
        this.item = item;
    }
}
