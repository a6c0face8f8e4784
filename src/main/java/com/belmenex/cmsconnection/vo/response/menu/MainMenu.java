/*
 * One top-level menu entry holding an id, a name, a url and the list read from "sub_menu".
 * WarrantMenus keeps a list of these, and each one owns its own SubMenu list.
 */
package com.belmenex.cmsconnection.vo.response.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MainMenu implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * The underscore key differs from the camel-case field name, so only the annotation links
     * them. The field stays null when the reply has no "sub_menu" key, so check it for null before
     * iterating.
     */
    @SerializedName("sub_menu")
    @Expose
    private List<SubMenu> subMenu = null;

    /**
     * The id is held as a string, so compare ids with equals rather than as numbers.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SubMenu> getSubMenu() {
        return subMenu;
    }

    public String getUrl() {
        return url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubMenu(List<SubMenu> subMenu) {
        this.subMenu = subMenu;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
