/*
 * Response type that adds the list of report categories, read by Gson from the
 * MainCategoryItemList key, to the fields BaseResponse already carries.
 */
package com.belmenex.bridgemodule.data.models.report;

import com.google.gson.annotations.SerializedName;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ReportCategoriesResponseItem extends BaseResponse implements Serializable {

    @SerializedName("MainCategoryItemList")
    private List<ReportCategory> reportCategories;

    /**
     * The field has no initial value, so this is null when the response has no
     * MainCategoryItemList key.
     */
    public List<ReportCategory> getReportCategories() {
        return reportCategories;
    }
}
