/*
 * Gson fills a list of TextValueItem pairs from the JSON array under bistEndeksListesi. If the key
 * is absent the getter returns null, not an empty list.
 */
package com.evrozo.mobileiq.data.bistindex;

import com.google.gson.annotations.SerializedName;
import com.evrozo.mobileiq.data.TextValueItem;

import java.util.List;

public class BistIndexListResponse {
    @SerializedName("bistEndeksListesi")
    private List<TextValueItem> bistIndexItemList;

    public List<TextValueItem> getBistIndexItemList() {
        return bistIndexItemList;
    }

    public void setBistIndexItemList(List<TextValueItem> bistIndexItemList) {
        this.bistIndexItemList = bistIndexItemList;
    }
}
