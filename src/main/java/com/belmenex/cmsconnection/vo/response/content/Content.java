/*
 * Top-level envelope of a content response. Gson maps "id" to an Integer and "result" to a
 * ContentResult, which carries the ContentItem list and the error fields. Each field is null when
 * its key is absent.
 */
package com.belmenex.cmsconnection.vo.response.content;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Content implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("result")
    @Expose
    private ContentResult result;

    public Integer getId() {
        return id;
    }

    public ContentResult getResult() {
        return result;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setResult(ContentResult result) {
        this.result = result;
    }

}
