/*
 * Gson envelope that pairs an integer id with a GenericResult read from the "result" key. The Java
 * field is named genericResult, so the annotation alone ties it to that key. Both classes
 * implement Serializable, so Java serialization covers the whole envelope.
 */
package com.belmenex.cmsconnection.vo.response.general;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Its shape matches MainResponse with its result type fixed to GenericResult.
 */
public class Generic implements Serializable {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("result")
    @Expose
    private GenericResult genericResult;

    public Integer getId() {
        return id;
    }

    public GenericResult getResult() {
        return genericResult;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setResult(GenericResult generic) {
        this.genericResult = generic;
    }
}
