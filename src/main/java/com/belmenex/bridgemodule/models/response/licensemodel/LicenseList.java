/*
 * Describes one license entry as Gson-mapped fields, each bound by SerializedName and marked with
 * Expose, with plain getters and setters. Two derived checks sit on top of the fields. isCross
 * reads the integer IsCross value as a flag, and isStatus tests the status enum against OPEN. The
 * nested LicenseStatusType pairs each state with a one-letter code, and getEnum turns a code back
 * into a state, falling back to NONE.
 */
package com.belmenex.bridgemodule.models.response.licensemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LicenseList {
    @SerializedName("ActionType")
    @Expose
    private String actionType;
    @SerializedName("Comment")
    @Expose
    private String comment;
    @SerializedName("ContractCustomerProductID")
    @Expose
    private Integer contractCustomerProductID;
    @SerializedName("ContractCustomerProductLicenseID")
    @Expose
    private Integer contractCustomerProductLicenseID;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("ExtensionData")
    @Expose
    private ExtensionData extensionData;
    @SerializedName("HasPrice")
    @Expose
    private Boolean hasPrice;
    /**
     * Kept as an Integer read from the IsCross key; isCross treats exactly 1 as true. Its setter
     * is named setIsCross rather than setCross.
     */
    @SerializedName("IsCross")
    @Expose
    private Integer cross;
    @SerializedName("LicenseCode")
    @Expose
    private String licenseCode;
    @SerializedName("LicenseID")
    @Expose
    private Integer licenseID;
    @SerializedName("MasterID")
    @Expose
    private Integer masterID;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Odeyen")
    @Expose
    private String odeyen;
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    /**
     * Boxed like the other numeric and boolean fields, so every one of them reads as null when its
     * key is absent.
     */
    @SerializedName("Price")
    @Expose
    private Integer price;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("RefundDate")
    @Expose
    private String refundDate;
    /**
     * With Gson's default enum handling this key must hold a constant name such as OPEN. A
     * one-letter code or an unknown name leaves null here, because getEnum is not called during
     * mapping.
     */
    @SerializedName("Status")
    @Expose
    private LicenseStatusType status;
    @SerializedName("UseEndDate")
    @Expose
    private String useEndDate;
    @SerializedName("UseStartDate")
    @Expose
    private String useStartDate;

    public String getActionType() {
        return actionType;
    }

    public String getComment() {
        return comment;
    }

    public Integer getContractCustomerProductID() {
        return contractCustomerProductID;
    }

    public Integer getContractCustomerProductLicenseID() {
        return contractCustomerProductLicenseID;
    }

    public Integer getCross() {
        return cross;
    }

    public String getDescription() {
        return description;
    }

    public ExtensionData getExtensionData() {
        return extensionData;
    }

    public Boolean getHasPrice() {
        return hasPrice;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public Integer getLicenseID() {
        return licenseID;
    }

    public Integer getMasterID() {
        return masterID;
    }

    public String getName() {
        return name;
    }

    public String getOdeyen() {
        return odeyen;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public Integer getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public LicenseStatusType getStatus() {
        return status;
    }

    public String getUseEndDate() {
        return useEndDate;
    }

    public String getUseStartDate() {
        return useStartDate;
    }

    /**
     * Unboxes cross before comparing, so a null cross throws NullPointerException. For example, 1
     * gives true, and 0 or 2 give false.
     */
    public boolean isCross() {
        return getCross() == 1;
    }

    /**
     * Compares the enum reference with OPEN, so CLOSE, NONE and a null status all give false.
     */
    public boolean isStatus() {
        return getStatus() == LicenseList.LicenseStatusType.OPEN;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContractCustomerProductID(Integer contractCustomerProductID) {
        this.contractCustomerProductID = contractCustomerProductID;
    }

    public void setContractCustomerProductLicenseID(Integer contractCustomerProductLicenseID) {
        this.contractCustomerProductLicenseID = contractCustomerProductLicenseID;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtensionData(ExtensionData extensionData) {
        this.extensionData = extensionData;
    }

    public void setHasPrice(Boolean hasPrice) {
        this.hasPrice = hasPrice;
    }

    /**
     * Writes the same cross field that getCross and isCross read.
     */
    public void setIsCross(Integer cross) {
        this.cross = cross;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public void setLicenseID(Integer licenseID) {
        this.licenseID = licenseID;
    }

    public void setMasterID(Integer masterID) {
        this.masterID = masterID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdeyen(String odeyen) {
        this.odeyen = odeyen;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setStatus(LicenseStatusType status) {
        this.status = status;
    }

    public void setUseEndDate(String useEndDate) {
        this.useEndDate = useEndDate;
    }

    public void setUseStartDate(String useStartDate) {
        this.useStartDate = useStartDate;
    }

    /**
     * Each constant stores a one-letter code: A for OPEN, K for CLOSE and a dash for NONE.
     */
    public enum LicenseStatusType {
        OPEN("A"),
        CLOSE("K"),
        NONE("-");


        private String code;

        LicenseStatusType(String code) {
            this.code = code;
        }

        /**
         * Calls equals on the constants' codes, so a null argument does not throw and yields NONE.
         * For example, A gives OPEN, K gives CLOSE, and a lowercase a or any other text gives
         * NONE.
         */
        public static LicenseStatusType getEnum(String code){
            if (OPEN.code.equals(code))
                return OPEN;
            else if (CLOSE.code.equals(code))
                return CLOSE;
            else
                return NONE;
        }

        public String getCode() {
            return code;
        }
    }

}
