/*
 * A leaf entry under a MainMenu. It holds an id, a name, a category id and a corporation id, all
 * read as strings. Gson reads a numeric JSON value as its text, so an id sent as 12 is stored as
 * "12".
 */
package com.belmenex.cmsconnection.vo.response.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubMenu implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Any lookup by category id must match this as a string, because it is kept as text.
     */
    @SerializedName("categoryID")
    @Expose
    private String categoryID;

    /**
     * Held as a string like Corporation.id, so a match between the two has to use string equality.
     */
    @SerializedName("corporationID")
    @Expose
    private String corporationID;

    public String getCategoryID() {
        return categoryID;
    }

    public String getCorporationID() {
        return corporationID;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setCorporationID(String corporationID) {
        this.corporationID = corporationID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
