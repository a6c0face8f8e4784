/*
 * Generic form of the Generic envelope: an integer id plus a result of any type T under the
 * "result" key. The caller picks T by the Type it passes to Gson.
 */
package com.belmenex.cmsconnection.vo.response.main;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainResponse<T> {

    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * Java erases T at runtime. For Gson to build a real T here, the caller must parse with the
     * full parameterised type, for example through a TypeToken of MainResponse of some result
     * class. With a bare MainResponse.class, Gson fills this field with its own map type instead
     * of T.
     */
    @SerializedName("result")
    @Expose
    private T genericResult;

    public Integer getId() {
        return id;
    }

    public T getResult() {
        return genericResult;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setResult(T generic) {
        this.genericResult = generic;
    }
}
