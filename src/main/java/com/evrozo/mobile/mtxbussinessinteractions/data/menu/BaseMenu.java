/*
 * Defines the JSON shape shared by menu entries: Gson fills each private field from the key named
 * in its @SerializedName, including localized title and URL pairs and a subMenu array whose
 * element type is the subclass given as W, so menus nest to any depth. Almost all fields are read
 * through getters only; the class stores flags for login, token, date and symbol selection and
 * layout values such as columnCount, and does nothing else with them.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.menu;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * W is the concrete subclass, as in ActionMenu extends BaseMenu<ActionMenu>; Gson resolves W[]
 * against that declaration to build the subMenu elements. Java serialization of a menu that has
 * submenus also needs W to be Serializable.
 */
public abstract class BaseMenu<W> implements Serializable {

    @SerializedName("title")
    private Title title;

    @SerializedName("adjustEvent")
    private String adjustEvent;

    @SerializedName("appId")
    private String appId;

    public int getColumnCount() {
        return columnCount;
    }

    /**
     * One of only three setters here, with setIconName and setTokenRequired; every other field is
     * written only by deserialization.
     */
    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    /**
     * Integer wrapper, null when the key is absent; it sits beside the string icon key read into
     * iconName.
     */
    @SerializedName("iconId")
    private Integer iconId;

    @SerializedName("subMenu")
    private W[] subMenu;

    public String getExchangeId() {
        return exchangeId;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    @SerializedName("exchangeId")
    private String exchangeId;

    @SerializedName("type")
    private String type;

    @SerializedName("detailType")
    private String detailType;

    @SerializedName("afterLogin")
    private boolean afterLogin;

    @SerializedName("url")
    private String url;

    @SerializedName("token")
    private String token;

    @SerializedName("dateSelection")
    private boolean dateSelection;

    @SerializedName("symbolSelection")
    private boolean symbolSelection;

    /**
     * Boolean wrapper, unlike the other flags, so getDisabled can return null when the key is
     * missing, and unboxing that throws NullPointerException.
     */
    @SerializedName("disabled")
    private Boolean disabled;

    public boolean isDateSelection() {
        return dateSelection;
    }

    public boolean isSymbolSelection() {
        return symbolSelection;
    }

    @SerializedName("mailType")
    private String mailType;

    @SerializedName("icon")
    private String iconName;

    @SerializedName("columnKey")
    private String columnKey;

    @SerializedName("loginRequired")
    private boolean loginRequired;

    public void setTokenRequired(boolean tokenRequired) {
        this.tokenRequired = tokenRequired;
    }

    @SerializedName("tokenRequired")
    private boolean tokenRequired;

    @SerializedName("multiSection")
    private boolean multiSection;

    @SerializedName("subType")
    private String subType;

    /**
     * Named packageName because package is a reserved word in Java.
     */
    @SerializedName("package")
    private String packageName;

    public String getColumnKey() {
        return columnKey;
    }

    public String getDetailType() {
        return detailType;
    }

    public Title getTitle() {
        return title;
    }

    public Integer getIconId() {
        return iconId;
    }

    public W[] getSubMenu() {
        return subMenu;
    }

    public String getType() {
        return type;
    }

    public boolean isAfterLogin() {
        return afterLogin;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public boolean isTokenRequired() {
        return tokenRequired;
    }

    public String getToken() {
        return token;
    }

    public String getIconName() {
        return iconName;
    }

    public boolean isMultiSection() {
        return multiSection;
    }

    @SerializedName("columnCount")
    private int columnCount;

    public String getSubType() {
        return subType;
    }

    public String getPackageName() {
        return packageName;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public String getMailType() {
        return mailType;
    }

    public String getAdjustEvent() {
        return adjustEvent;
    }

    public String getAppId() {
        return appId;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    /**
     * Arrays.toString calls toString on each submenu, so the output walks the whole subtree, and
     * it prints null for a missing subMenu; adjustEvent, appId, the icon fields, disabled, urls,
     * detailInfo, schema, saveAsWatchList, columnCount, u and p are left out.
     */
    @NonNull
    @Override
    public String toString() {
        return "BaseMenu{" +
                "title=" + title +
                ", subMenu=" + Arrays.toString(subMenu) +
                ", exchangeId='" + exchangeId + '\'' +
                ", type='" + type + '\'' +
                ", detailType='" + detailType + '\'' +
                ", afterLogin=" + afterLogin +
                ", url='" + url + '\'' +
                ", token='" + token + '\'' +
                ", dateSelection=" + dateSelection +
                ", symbolSelection=" + symbolSelection +
                ", mailType=" + mailType +
                ", columnKey='" + columnKey + '\'' +
                ", loginRequired=" + loginRequired +
                ", tokenRequired=" + tokenRequired +
                ", multiSection=" + multiSection +
                ", subType='" + subType + '\'' +
                ", packageName='" + packageName + '\'' +
                '}';
    }

    @SerializedName("u")
    private String u;

    @SerializedName("p")
    private String p;

    public String getU() {
        return u;
    }

    public String getP() {
        return p;
    }


    /**
     * Holds the tr and en variants of a title; either is null when its key is missing, and nothing
     * here picks one or falls back to the other.
     */
    public static class Title implements Serializable {

        @SerializedName("tr")
        private String turkish;

        @SerializedName("en")
        private String english;

        public String getTurkish() {
            return turkish;
        }

        public String getEnglish() {
            return english;
        }

        @Override
        @NonNull
        public String toString() {
            return "Title{" +
                    "turkish='" + turkish + '\'' +
                    ", english='" + english + '\'' +
                    '}';
        }
    }

    @SerializedName("urls")
    private Url Urls;

    @SerializedName("detailInfo")
    private String detailInfo;

    public Url getUrls() {
        return Urls;
    }

    /**
     * Same tr and en shape as Title but for the urls key, kept apart from the single url string
     * field.
     */
    public static class Url implements Serializable {

        @SerializedName("tr")
        private String turkish;

        @SerializedName("en")
        private String english;

        public String getTurkish() {
            return turkish;
        }

        public String getEnglish() {
            return english;
        }

        @Override
        @NonNull
        public String toString() {
            return "Title{" +
                    "turkish='" + turkish + '\'' +
                    ", english='" + english + '\'' +
                    '}';
        }
    }



    @SerializedName("schema")
    private String schema;

    public String getSchema() {
        return schema;
    }

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("saveAsWatchList")
    private boolean saveAsWatchList;

    public boolean isSaveAsWatchList() {
        return saveAsWatchList;
    }

}
