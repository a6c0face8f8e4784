/*
 * Holds the whole application configuration as one object that Gson fills from JSON, with each
 * field reading the value under its @SerializedName key. Values come in three forms: typed model
 * classes, untyped JsonObject or JsonArray trees, and plain strings and ints. Every getter returns
 * the stored reference, so a caller that edits a returned array or list edits the shared
 * configuration. The copy methods instead serialize one array and parse it back, which gives the
 * caller a separate copy to change. Eight fields, among them version, store, timeZone and timeout,
 * have no setter, so inside this class only deserialization sets them.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.PrimeAlarmCategory;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabAsset;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabMarket;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabOrderList;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;

import java.util.List;

/**
 * The class declares no constructor and no field initializers, so a key missing from the JSON
 * leaves its int field at 0 and its reference field at null.
 */
public class AppConfig
{
    @SerializedName("cacheConfigVersion")
    private int cacheConfigVersion;
    /**
     * The JSON key "config" differs from the field name. Renaming the field does not affect
     * parsing, but changing the annotation value changes which key is read.
     */
    @SerializedName("config")
    private String detailConfig;
    /**
     * This field is mapped from "k021" but stored under a different name, and it is read through
     * getHamburgerMenu rather than a getK021 method.
     */
    @SerializedName("k021")
    private List<ActionMenu> hamburgerMenu;
    @SerializedName("k001")
    private K001 k001;
    @SerializedName("k002")
    private K002 k002;
    @SerializedName("k003")
    private K003 k003;
    @SerializedName("k004")
    private K004 k004;
    @SerializedName("k005")
    private K005 k005;
    /**
     * Callers that need to change entries should use copyK006 rather than this shared array.
     */
    @SerializedName("k006")
    private Watchlist[] k006;
    /**
     * k007, k009, k013 and k015 stay as raw JsonObject trees, so callers must look up members and
     * check their types themselves. No model class checks them at parse time.
     */
    @SerializedName("k007")
    private JsonObject k007;
    /**
     * Like the JsonObject fields, this stays an untyped tree and may hold any mix of JSON element
     * types.
     */
    @SerializedName("k008")
    private JsonArray k008;
    @SerializedName("k009")
    private JsonObject k009;
    @SerializedName("k010")
    private K010 k010;
    @SerializedName("k011")
    private Company[] k011;
    @SerializedName("k012")
    private K012 k012;
    @SerializedName("k013")
    private JsonObject k013;
    @SerializedName("k014")
    private ActionMenu[] k014;
    @SerializedName("k015")
    private JsonObject k015;
    @SerializedName("k016")
    private K016 k016;
    @SerializedName("k017")
    private K017 k017;
    @SerializedName("k018")
    private K018 k018;
    @SerializedName("k019")
    private List<K019> k019;
    @SerializedName("k020")
    private List<String> k020;
    @SerializedName("k022")
    private K022 k022;
    @SerializedName("k023")
    private K023 k023;
    /**
     * version, versionCode and update are primitive ints, so an absent key cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("version")
    private int version;
    @SerializedName("versionCode")
    private int versionCode;
    @SerializedName("update")
    private int update;
    @SerializedName("store")
    private String store;
    @SerializedName("timeZone")
    private String timeZone;
    /**
     * The JSON key is "timeOut", with a capital O, although the field is spelled timeout.
     */
    @SerializedName("timeOut")
    private Timeout timeout;
    @SerializedName("ndConfig")
    private String ndConfig;
    @SerializedName("userConfig")
    private String userConfig;
    /**
     * The JSON key "configBridge" feeds the field named bridge.
     */
    @SerializedName("configBridge")
    private String bridge;
    @SerializedName("k024")
    private TabMarket[] k024;
    @SerializedName("k025")
    private TabOrderList[] k025;
    @SerializedName("k026")
    private TabAsset[] k026;
    @SerializedName("k027")
    private NewsSource[] k027;
    private List<PrimeAlarmCategory> primeAlarmCategoryList;
    private MTXBridgeConfiguration selectedCompanyConfiguration;
    //region Getter
    public String getBridge()
    {
        return bridge;
    }
    public int getCacheConfigVersion()
    {
        return cacheConfigVersion;
    }
    public String getDetailConfig()
    {
        return detailConfig;
    }
    public List<ActionMenu> getHamburgerMenu()
    {
        return hamburgerMenu;
    }
    public K001 getK001()
    {
        return k001;
    }
    public K002 getK002()
    {
        return k002;
    }
    public K003 getK003()
    {
        return k003;
    }
    public K004 getK004()
    {
        return k004;
    }
    public K005 getK005()
    {
        return k005;
    }
    // Deep copy through a JSON round trip
    public Watchlist[] copyK006()
    {
        // A new Gson is built on each call. If k006 is null, toJson produces the text "null" and
        // fromJson turns that back into null, so the copy of an absent array is null.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(k006),Watchlist[].class);
    }
    public Watchlist[] getK006()
    {
        return k006;
    }
    public JsonObject getK007()
    {
        return k007;
    }
    public JsonArray getK008()
    {
        return k008;
    }
    public JsonObject getK009()
    {
        return k009;
    }
    public K010 getK010()
    {
        return k010;
    }
    public Company[] getK011()
    {
        return k011;
    }
    public K012 getK012()
    {
        return k012;
    }
    public JsonObject getK013()
    {
        return k013;
    }
    public ActionMenu[] getK014()
    {
        return k014;
    }
    public JsonObject getK015()
    {
        return k015;
    }
    public K016 getK016()
    {
        return k016;
    }
    public K017 getK017()
    {
        return k017;
    }
    public K018 getK018()
    {
        return k018;
    }
    public List<K019> getK019()
    {
        return k019;
    }
    public List<String> getK020()
    {
        return k020;
    }
    public K022 getK022()
    {
        return k022;
    }
    public K023 getK023()
    {
        return k023;
    }

    /**
     * This uses the same round trip as copyK006. Any TabMarket field that Gson skips, such as a
     * transient one, comes back at its default value in the copy.
     */
    public TabMarket[] copyK024()
    {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(k024),TabMarket[].class);
    }

    /**
     * This gives an independent TabOrderList array through a JSON round trip. A null field gives a
     * null result.
     */
    public TabOrderList[] copyK025()
    {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(k025),TabOrderList[].class);
    }
    /**
     * This gives an independent TabAsset array through a JSON round trip. A null field gives a
     * null result.
     */
    public TabAsset[] copyK026()
    {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(k026),TabAsset[].class);
    }
    public TabMarket[] getK024()
    {
        return k024;
    }
    public TabOrderList[] getK025()
    {
        return k025;
    }
    public TabAsset[] getK026()
    {
        return k026;
    }
    public NewsSource[] getK027()
    {
        return k027;
    }
    public String getNdConfig()
    {
        return ndConfig;
    }
    public List<PrimeAlarmCategory> getPrimeAlarmCategoryList()
    {
        return primeAlarmCategoryList;
    }
    public MTXBridgeConfiguration getSelectedCompanyConfiguration()
    {
        return selectedCompanyConfiguration;
    }
    public String getStore()
    {
        return store;
    }
    public String getTimeZone()
    {
        return timeZone;
    }
    public Timeout getTimeout()
    {
        return timeout;
    }
    public int getUpdate()
    {
        return update;
    }
    public String getUserConfig()
    {
        return userConfig;
    }
    public int getVersion()
    {
        return version;
    }
    public int getVersionCode()
    {
        return versionCode;
    }
    //endregion

    //region Setter
    public void setCacheConfigVersion(int cacheConfigVersion)
    {
        this.cacheConfigVersion = cacheConfigVersion;
    }
    public void setDetailConfig(String detailConfig)
    {
        this.detailConfig = detailConfig;
    }
    public void setHamburgerMenu(List<ActionMenu> hamburgerMenu)
    {
        this.hamburgerMenu = hamburgerMenu;
    }
    public void setK001(K001 k001)
    {
        this.k001 = k001;
    }
    public void setK002(K002 k002)
    {
        this.k002 = k002;
    }
    public void setK003(K003 k003)
    {
        this.k003 = k003;
    }
    public void setK004(K004 k004)
    {
        this.k004 = k004;
    }
    public void setK005(K005 k005)
    {
        this.k005 = k005;
    }
    public void setK006(Watchlist[] k006)
    {
        this.k006 = k006;
    }
    public void setK007(JsonObject k007)
    {
        this.k007 = k007;
    }
    public void setK008(JsonArray k008)
    {
        this.k008 = k008;
    }
    public void setK009(JsonObject k009)
    {
        this.k009 = k009;
    }
    public void setK010(K010 k010)
    {
        this.k010 = k010;
    }
    public void setK011(Company[] k011)
    {
        this.k011 = k011;
    }
    public void setK012(K012 k012)
    {
        this.k012 = k012;
    }
    public void setK013(JsonObject k013)
    {
        this.k013 = k013;
    }
    public void setK014(ActionMenu[] k014)
    {
        this.k014 = k014;
    }
    public void setK015(JsonObject k015)
    {
        this.k015 = k015;
    }
    public void setK016(K016 k016)
    {
        this.k016 = k016;
    }
    public void setK017(K017 k017)
    {
        this.k017 = k017;
    }
    public void setK018(K018 k018)
    {
        this.k018 = k018;
    }
    public void setK019(List<K019> k019)
    {
        this.k019 = k019;
    }
    public void setK020(List<String> k020)
    {
        this.k020 = k020;
    }
    public void setK022(K022 k022)
    {
        this.k022 = k022;
    }
    public void setK023(K023 k023)
    {
        this.k023 = k023;
    }

    public void setK024(TabMarket[] k024)
    {
        this.k024 = k024;
    }

    public void setK025(TabOrderList[] k025)
    {
        this.k025 = k025;
    }
    public void setK026(TabAsset[] k026)
    {
        this.k026 = k026;
    }
    public void setK027(NewsSource[] k027)
    {
        this.k027 = k027;
    }
    public void setPrimeAlarmCategoryList(List<PrimeAlarmCategory> primeAlarmCategoryList)
    {
        this.primeAlarmCategoryList = primeAlarmCategoryList;
    }
    public void setSelectedCompanyConfiguration(MTXBridgeConfiguration selectedCompanyConfiguration)
    {
        this.selectedCompanyConfiguration = selectedCompanyConfiguration;
    }
    /**
     * versionCode is the only one of the three version-style ints that has a setter.
     */
    public void setVersionCode(int versionCode)
    {
        this.versionCode = versionCode;
    }
    //endregion
}
