/*
 * Root of a menu reply. It holds the "corporations" list and the "main_menu" list, and each
 * MainMenu in turn carries its own SubMenu list. Gson fills the whole tree in one pass from nested
 * JSON arrays.
 */
package com.belmenex.cmsconnection.vo.response.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WarrantMenus implements Serializable {

    /**
     * Starts as null and stays null when the key is absent. A present but empty JSON array gives
     * an empty list instead.
     */
    @SerializedName("corporations")
    @Expose
    private List<Corporation> corporations = null;

    /**
     * Follows the same null rule as corporations.
     */
    @SerializedName("main_menu")
    @Expose
    private List<MainMenu> mainMenu = null;

    public List<Corporation> getCorporations() {
        return corporations;
    }

    public List<MainMenu> getMainMenu() {
        return mainMenu;
    }

    public void setCorporations(List<Corporation> corporations) {
        this.corporations = corporations;
    }

    public void setMainMenu(List<MainMenu> mainMenu) {
        this.mainMenu = mainMenu;
    }
}
