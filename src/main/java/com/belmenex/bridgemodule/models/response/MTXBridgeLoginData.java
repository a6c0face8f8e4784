/*
 * Holds the data of a login response as Gson-mapped fields, each bound to a JSON key through
 * SerializedName and marked with Expose, plus whatever BaseResponse adds. Values arrive through
 * Gson deserialization or the setters and are read back through the getters. The getters hand out
 * the stored references themselves, not copies. Three list fields start as empty ArrayLists while
 * the license list starts as null. So when the object is built through its no-arg constructor and
 * a key is absent, the license getter returns null where the other list getters return an empty
 * list.
 */
package com.belmenex.bridgemodule.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.login.MTXBridgeAccountItem;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;

import java.util.ArrayList;
import java.util.List;

public class MTXBridgeLoginData extends BaseResponse {

    /**
     * Expose only has an effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise these fields map by their SerializedName
     * alone.
     */
    @SerializedName("AccountItems")
    @Expose
    private ArrayList<MTXBridgeAccountItem> accountItems = new ArrayList<>();
    @SerializedName("AccountList")
    @Expose
    private ArrayList<String> accountList = new ArrayList<>();
    /**
     * Bound to the key AccountListEx, not to a key matching the field name, while the getter and
     * setter keep the field's FX spelling.
     */
    @SerializedName("AccountListEx")
    @Expose
    private ArrayList<String> FXAccountList = new ArrayList<>();
    @SerializedName("CustomerID")
    @Expose
    private String customerID;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("DefaultAccount")
    @Expose
    private String defaultAccount;
    @SerializedName("ExCode")
    @Expose
    private String exCode;
    /**
     * Unlike the other lists this one defaults to null, so code that iterates getLicenseList must
     * handle a response that lacked the LicenceList key.
     */
    @SerializedName("LicenceList")
    @Expose
    private List<LicenseList> licenseList = null;

    @SerializedName("MarketDataToken")
    @Expose
    private String marketDataToken;
    @SerializedName("MatriksID")
    @Expose
    private String matriksID;
    @SerializedName("UserRights")
    @Expose
    private ArrayList<MTXBridgeItem> userRights = new ArrayList<>();


    /**
     * Returns the live list, so adding to or clearing the result changes this response's own
     * state.
     */
    public ArrayList<MTXBridgeAccountItem> getAccountItems() {
        return accountItems;
    }

    public ArrayList<String> getAccountList() {
        return accountList;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDefaultAccount() {
        return defaultAccount;
    }

    public String getExCode() {
        return exCode;
    }

    public ArrayList<String> getFXAccountList() {
        return FXAccountList;
    }

    public List<LicenseList> getLicenseList() {
        return licenseList;
    }

    public String getMarketDataToken() {
        return marketDataToken;
    }

    public String getMatriksID() {
        return matriksID;
    }

    public ArrayList<MTXBridgeItem> getUserRights() {
        return userRights;
    }

    public void setAccountItems(ArrayList<MTXBridgeAccountItem> accountItems) {
        this.accountItems = accountItems;
    }

    public void setAccountList(ArrayList<String> accountList) {
        this.accountList = accountList;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDefaultAccount(String defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public void setExCode(String exCode) {
        this.exCode = exCode;
    }

    public void setFXAccountList(ArrayList<String> FXAccountList) {
        this.FXAccountList = FXAccountList;
    }

    public void setLicenseList(List<LicenseList> licenseList) {
        this.licenseList = licenseList;
    }

    public void setMarketDataToken(String marketDataToken) {
        this.marketDataToken = marketDataToken;
    }

    public void setMatriksID(String matriksID) {
        this.matriksID = matriksID;
    }

    public void setUserRights(ArrayList<MTXBridgeItem> userRights) {
        this.userRights = userRights;
    }
}
