/*
 * Response type that adds the suggestion list, read by Gson from the List key, to the fields
 * BaseResponse already carries.
 */
package com.belmenex.bridgemodule.data.models.suggestion;

import com.google.gson.annotations.SerializedName;
import com.belmenex.bridgemodule.models.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SuggestionResponseItem extends BaseResponse implements Serializable {

    @SerializedName("List")
    private List<SuggestionItem> suggestionItems;

    /**
     * The field has no initial value, so this is null when the response has no List key.
     */
    public List<SuggestionItem> getSuggestionItems() {
        return suggestionItems;
    }
}
