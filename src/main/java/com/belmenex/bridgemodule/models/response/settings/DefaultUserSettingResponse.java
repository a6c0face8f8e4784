/*
 * Gson maps the reply's Item array onto a list of SettingItem, while state, code and description
 * come through BaseResponse, which prefers a nested Result block.
 */
package com.belmenex.bridgemodule.models.response.settings;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings reply: the stored items of one code.
 */
public class DefaultUserSettingResponse extends BaseResponse {
    /**
     * Starts empty, so a reply with no Item key leaves an empty list rather than null.
     */
    @SerializedName("Item")
    @Expose
    private ArrayList<SettingItem> settingItems = new ArrayList<>();

    public ArrayList<SettingItem> getSettingItems() {
        return settingItems;
    }
}
