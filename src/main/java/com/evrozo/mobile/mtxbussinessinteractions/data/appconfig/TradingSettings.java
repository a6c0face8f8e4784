/*
 * Holds the user's trading preferences as one object mapped by Gson: accounts, default order type,
 * time in force, price and quantity presets, depth display, portfolio view and a series of on/off
 * switches. Fields whose names start with "v" form a second, parallel set of order defaults under
 * their own JSON keys such as "vorderType" and "vorderPrice". Primitive fields read as 0 or false
 * when their key is absent, while boxed fields stay null, so callers must handle null from any
 * Boolean, Integer or Double getter before unboxing. Several fields have both a getX and an isX
 * accessor that return the same value.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, a boxed value or a primitive, so Java serialization needs no other
 * types.
 */
public class TradingSettings implements Serializable {

    /**
     * Primitive int, so an absent "portfolioViewType" key reads as 0.
     */
    @Expose
    @SerializedName("portfolioViewType")
    private int portfolioViewType;
    /**
     * Primitive long, so an absent key reads as 0; this class states no unit for it.
     */
    @Expose
    @SerializedName("portfolioTimeout")
    private long portfolioTimeout;
    @Expose
    @SerializedName("orderAccount")
    private String orderAccount;
    @Expose
    @SerializedName("fastOrderAccount")
    private String fastOrderAccount;
    /**
     * Boxed Boolean, like most switches below, so null (key absent) is a third state distinct from
     * false, and unboxing null throws NullPointerException.
     */
    @Expose
    @SerializedName("sendOrdersWithoutApproval")
    private Boolean sendOrdersWithoutApproval;
    @Expose
    @SerializedName("showOrderSummary")
    private Boolean showOrderSummary;
    @Expose
    @SerializedName("sendProtectionOrdersWithoutApproval")
    private Boolean sendProtectionOrdersWithoutApproval;
    @Expose
    @SerializedName("voiceCommand")
    private Boolean voiceCommand;
    @Expose
    @SerializedName("orderType")
    private String orderType;
    @Expose
    @SerializedName("vorderType")
    private String vOrderType;
    @Expose
    @SerializedName("orderTimeInForce")
    private String orderTimeInForce;
    @Expose
    @SerializedName("vorderTimeInForce")
    private String vorderTimeInForce;
    @Expose
    @SerializedName("orderPrice")
    private String orderPrice;
    @Expose
    @SerializedName("vorderPrice")
    private String vorderPrice;
    /**
     * The only Double field; JSON numbers such as 10 or 2.5 parse into it, and an absent key
     * leaves it null.
     */
    @Expose
    @SerializedName("orderQuantity")
    private Double orderQuantity;
    /**
     * orderQuantity1 to orderQuantity4 are strings, so each value is kept as the JSON text gives
     * it and any numeric parsing is left to callers.
     */
    @Expose
    @SerializedName("orderQuantity1")
    private String orderQuantity1;
    @Expose
    @SerializedName("orderQuantity2")
    private String orderQuantity2;
    @Expose
    @SerializedName("orderQuantity3")
    private String orderQuantity3;
    @Expose
    @SerializedName("orderQuantity4")
    private String orderQuantity4;
    /**
     * These use the lowercase JSON keys "vorderQuantity1" to "vorderQuantity4", while the Java
     * names keep a capital O, which also appears in the getvOrderQuantityN and setvOrderQuantityN
     * accessors.
     */
    @Expose
    @SerializedName("vorderQuantity1")
    private String vOrderQuantity1;
    @Expose
    @SerializedName("vorderQuantity2")
    private String vOrderQuantity2;
    @Expose
    @SerializedName("vorderQuantity3")
    private String vOrderQuantity3;
    @Expose
    @SerializedName("vorderQuantity4")
    private String vOrderQuantity4;
    /**
     * There are three total-price presets, one fewer than the four quantity presets, and each is
     * stored as text.
     */
    @Expose
    @SerializedName("orderTotalPrice1")
    private String orderTotalPrice1;
    @Expose
    @SerializedName("orderTotalPrice2")
    private String orderTotalPrice2;
    @Expose
    @SerializedName("orderTotalPrice3")
    private String orderTotalPrice3;
    @Expose
    @SerializedName("showProtectionOrders")
    private Boolean showProtectionOrders;
    /**
     * Boxed Integer; it is null when absent, so callers of getDepthRowCount must check before
     * unboxing.
     */
    @Expose
    @SerializedName("depthRowCount")
    private Integer depthRowCount;
    @Expose
    @SerializedName("totalDepthForVisibleRows")
    private Boolean totalDepthForVisibleRows;
    @Expose
    @SerializedName("logoutOnEnterBackground")
    private Boolean logoutOnEnterBackground;
    @Expose
    @SerializedName("summarizedTradeTransactions")
    private Boolean summarizedTradeTransactions;
    @Expose
    @SerializedName("showQuantityAsLot")
    private Boolean showQuantityAsLot;
    @Expose
    @SerializedName("orderNotificationType")
    private String orderNotificationType;
    /**
     * Primitive boolean, so unlike the Boolean switches above it can never be null and an absent
     * key reads as false; the same holds for disableScreenLock, hideStocksWithT2ZeroV2,
     * consolidatedPortfolio and showNewsOnMyPage.
     */
    @Expose
    @SerializedName("saveLastOrderQuantity")
    private boolean saveLastOrderQuantity;
    @Expose
    @SerializedName("disableScreenLock")
    private boolean disableScreenLock;
    @Expose
    @SerializedName("graphTool")
    private Integer graphTool;
    @SerializedName("hideStocksWithT2ZeroV2")
    private boolean hideStocksWithT2ZeroV2;
    @SerializedName("consolidatedPortfolio")
    private boolean consolidatedPortfolio;
    @Expose
    @SerializedName("showNewsOnMyPage")
    private boolean showNewsOnMyPage;

    /**
     * Boxed, and written through two setter overloads, one taking boolean and one taking Boolean.
     */
    @SerializedName("floatingButton")
    private Boolean floatingButton;

    public Integer getDepthRowCount() {
        return depthRowCount;
    }

    public String getFastOrderAccount() {
        return fastOrderAccount;
    }

    public Boolean getFloatingButton() {
        return floatingButton;
    }

    public Integer getGraphTool() {
        return graphTool;
    }

    public Boolean getLogoutOnEnterBackground() {
        return logoutOnEnterBackground;
    }

    public String getOrderAccount() {
        return orderAccount;
    }

    public String getOrderNotificationType() {
        return orderNotificationType;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public Double getOrderQuantity() {
        return orderQuantity;
    }

    public String getOrderQuantity1() {
        return orderQuantity1;
    }

    public String getOrderQuantity2() {
        return orderQuantity2;
    }

    public String getOrderQuantity3() {
        return orderQuantity3;
    }

    public String getOrderQuantity4() {
        return orderQuantity4;
    }

    public String getOrderTimeInForce() {
        return orderTimeInForce;
    }

    public String getOrderTotalPrice1() {
        return orderTotalPrice1;
    }

    public String getOrderTotalPrice2() {
        return orderTotalPrice2;
    }

    public String getOrderTotalPrice3() {
        return orderTotalPrice3;
    }

    public String getOrderType() {
        return orderType;
    }

    public long getPortfolioTimeout() {
        return portfolioTimeout;
    }

    public int getPortfolioViewType() {
        return portfolioViewType;
    }

    public boolean getSaveLastOrderQuantity() {
        return saveLastOrderQuantity;
    }

    /**
     * Returns null when the JSON lacked the key, so a test such as if
     * (settings.getSendOrdersWithoutApproval()) throws NullPointerException, while
     * Boolean.TRUE.equals(...) treats null as false without unboxing.
     */
    public Boolean getSendOrdersWithoutApproval() {
        return sendOrdersWithoutApproval;
    }

    public Boolean getSendProtectionOrdersWithoutApproval() {
        return sendProtectionOrdersWithoutApproval;
    }

    public Boolean getShowOrderSummary() {
        return showOrderSummary;
    }

    public Boolean getShowProtectionOrders() {
        return showProtectionOrders;
    }

    public Boolean getShowQuantityAsLot() {
        return showQuantityAsLot;
    }

    public Boolean getSummarizedTradeTransactions() {
        return summarizedTradeTransactions;
    }

    public Boolean getTotalDepthForVisibleRows() {
        return totalDepthForVisibleRows;
    }

    public Boolean getVoiceCommand() {
        return voiceCommand;
    }

    public String getVorderPrice() {
        return vorderPrice;
    }

    public String getVorderTimeInForce() {
        return vorderTimeInForce;
    }

    public String getvOrderQuantity1() {
        return vOrderQuantity1;
    }

    public String getvOrderQuantity2() {
        return vOrderQuantity2;
    }

    public String getvOrderQuantity3() {
        return vOrderQuantity3;
    }

    public String getvOrderQuantity4() {
        return vOrderQuantity4;
    }

    public String getvOrderType() {
        return vOrderType;
    }

    public boolean isConsolidatedPortfolio() {
        return consolidatedPortfolio;
    }

    public boolean isDisableScreenLock() {
        return disableScreenLock;
    }

    /**
     * Returns the same field as getFloatingButton, so both return null when it is unset.
     */
    public Boolean isFloatingButton() {
        return floatingButton;
    }

    /**
     * Reads, and setHideStocksWithT2Zero writes, the field mapped to the JSON key
     * "hideStocksWithT2ZeroV2"; the accessor names leave out the V2 suffix.
     */
    public boolean isHideStocksWithT2Zero() {
        return hideStocksWithT2ZeroV2;
    }

    public boolean isShowNewsOnMyPage() {
        return showNewsOnMyPage;
    }

    /**
     * Same field as getShowOrderSummary; it is boxed, so it may return null despite the is prefix.
     */
    public Boolean isShowOrderSummary() {
        return showOrderSummary;
    }

    /**
     * Same field as getTotalDepthForVisibleRows; it may return null.
     */
    public Boolean isTotalDepthForVisibleRows() {
        return totalDepthForVisibleRows;
    }

    public void setConsolidatedPortfolio(boolean consolidatedPortfolio) {
        this.consolidatedPortfolio = consolidatedPortfolio;
    }

    public void setDepthRowCount(Integer depthRowCount) {
        this.depthRowCount = depthRowCount;
    }

    public void setDisableScreenLock(boolean disableScreenLock) {
        this.disableScreenLock = disableScreenLock;
    }

    public void setFastOrderAccount(String fastOrderAccount) {
        this.fastOrderAccount = fastOrderAccount;
    }

    /**
     * Autoboxes its argument into the Boolean field; a call with a boolean literal or variable
     * picks this overload, because Java tries the exact primitive match before boxing.
     */
    public void setFloatingButton(boolean floatingButton) {
        this.floatingButton = floatingButton;
    }

    public void setGraphTool(Integer graphTool) {
        this.graphTool = graphTool;
    }

    /**
     * Stores into hideStocksWithT2ZeroV2, so serializing after this call writes the key
     * "hideStocksWithT2ZeroV2".
     */
    public void setHideStocksWithT2Zero(boolean hideStocksWithT2Zero) {
        this.hideStocksWithT2ZeroV2 = hideStocksWithT2Zero;
    }

    public void setLogoutOnEnterBackground(Boolean logoutOnEnterBackground) {
        this.logoutOnEnterBackground = logoutOnEnterBackground;
    }

    public void setOrderAccount(String orderAccount) {
        this.orderAccount = orderAccount;
    }

    public void setOrderNotificationType(String orderNotificationType) {
        this.orderNotificationType = orderNotificationType;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderQuantity(Double orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public void setOrderQuantity1(String orderQuantity1) {
        this.orderQuantity1 = orderQuantity1;
    }

    public void setOrderQuantity2(String orderQuantity2) {
        this.orderQuantity2 = orderQuantity2;
    }

    public void setOrderQuantity3(String orderQuantity3) {
        this.orderQuantity3 = orderQuantity3;
    }

    public void setOrderQuantity4(String orderQuantity4) {
        this.orderQuantity4 = orderQuantity4;
    }

    public void setOrderTimeInForce(String orderTimeInForce) {
        this.orderTimeInForce = orderTimeInForce;
    }

    public void setOrderTotalPrice1(String orderTotalPrice1) {
        this.orderTotalPrice1 = orderTotalPrice1;
    }

    public void setOrderTotalPrice2(String orderTotalPrice2) {
        this.orderTotalPrice2 = orderTotalPrice2;
    }

    public void setOrderTotalPrice3(String orderTotalPrice3) {
        this.orderTotalPrice3 = orderTotalPrice3;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * Takes a primitive long, so unlike OrderOptionsConfig.PortfolioTimeout.setValue it can never
     * receive null.
     */
    public void setPortfolioTimeout(long portfolioTimeout) {
        this.portfolioTimeout = portfolioTimeout;
    }

    public void setPortfolioViewType(int portfolioViewType) {
        this.portfolioViewType = portfolioViewType;
    }

    public void setSaveLastOrderQuantity(boolean saveLastOrderQuantity) {
        this.saveLastOrderQuantity = saveLastOrderQuantity;
    }

    /**
     * Accepts null, which puts the switch back into the unset state that the getter reports as
     * null.
     */
    public void setSendOrdersWithoutApproval(Boolean sendOrdersWithoutApproval) {
        this.sendOrdersWithoutApproval = sendOrdersWithoutApproval;
    }

    public void setSendProtectionOrdersWithoutApproval(Boolean sendProtectionOrdersWithoutApproval) {
        this.sendProtectionOrdersWithoutApproval = sendProtectionOrdersWithoutApproval;
    }

    public void setShowNewsOnMyPage(boolean showNewsOnMyPage) {
        this.showNewsOnMyPage = showNewsOnMyPage;
    }

    public void setShowOrderSummary(Boolean showOrderSummary) {
        this.showOrderSummary = showOrderSummary;
    }

    public void setShowProtectionOrders(Boolean showProtectionOrders) {
        this.showProtectionOrders = showProtectionOrders;
    }

    public void setShowQuantityAsLot(Boolean showQuantityAsLot) {
        this.showQuantityAsLot = showQuantityAsLot;
    }

    public void setSummarizedTradeTransactions(Boolean summarizedTradeTransactions) {
        this.summarizedTradeTransactions = summarizedTradeTransactions;
    }

    public void setTotalDepthForVisibleRows(Boolean totalDepthForVisibleRows) {
        this.totalDepthForVisibleRows = totalDepthForVisibleRows;
    }

    /**
     * Accepts null as well; getVoiceCommand then returns null rather than false.
     */
    public void setVoiceCommand(Boolean voiceCommand) {
        this.voiceCommand = voiceCommand;
    }

    public void setVorderPrice(String vorderPrice) {
        this.vorderPrice = vorderPrice;
    }

    public void setVorderTimeInForce(String vorderTimeInForce) {
        this.vorderTimeInForce = vorderTimeInForce;
    }

    public void setvOrderQuantity1(String vOrderQuantity1) {
        this.vOrderQuantity1 = vOrderQuantity1;
    }

    public void setvOrderQuantity2(String vOrderQuantity2) {
        this.vOrderQuantity2 = vOrderQuantity2;
    }

    public void setvOrderQuantity3(String vOrderQuantity3) {
        this.vOrderQuantity3 = vOrderQuantity3;
    }

    public void setvOrderQuantity4(String vOrderQuantity4) {
        this.vOrderQuantity4 = vOrderQuantity4;
    }

    public void setvOrderType(String vOrderType) {
        this.vOrderType = vOrderType;
    }

    /**
     * This boxed overload is chosen for Boolean arguments, including a literal null, since null
     * cannot convert to boolean; passing null clears the field back to the unset state.
     */
    public void setFloatingButton(Boolean floatingButton) {
        this.floatingButton = floatingButton;
    }
}
