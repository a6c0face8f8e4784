package com.belmenex.bridgemodule.data.models.report;

import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Report reply (operation R): its rows, the first one being the header.
 */
public class MTXBridgeReports extends BaseResponse {
    @SerializedName("Item")
    @Expose
    private ArrayList<MTXBridgeReportItem> reportItem = new ArrayList<>();

    public ArrayList<MTXBridgeReportItem> getReportItem() {
        return reportItem;
    }
}
