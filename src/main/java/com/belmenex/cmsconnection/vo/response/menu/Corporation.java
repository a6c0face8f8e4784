/*
 * Holds one corporation entry from a menu reply, whose only field is the id read as a string. A
 * numeric JSON id such as 5 arrives as the string "5".
 */
package com.belmenex.cmsconnection.vo.response.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Corporation implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
