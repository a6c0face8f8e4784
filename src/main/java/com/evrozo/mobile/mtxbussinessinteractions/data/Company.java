/*
 * Gson model for one company's configuration: login setup, server fields, token-refresh and SMS
 * settings, trading flags, cache periods, menu entries and keyed column layouts. Fields are
 * private and read through getters, and among these types only Column and MultiColumn have
 * setters, so values otherwise come from JSON binding through the @SerializedName keys. The class
 * declares no constructor, so Gson runs the implicit no-argument one and every field initializer
 * applies before binding; a key missing from the JSON leaves that initial value, and unset objects
 * and arrays stay null.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.google.gson.annotations.SerializedName;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K019;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeExchangeList;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Company implements Serializable {

    @SerializedName("bsk")
    private String bsk;

    @SerializedName("bmk")
    private String bmk;

    @SerializedName("sk")
    private String sKey;

    @SerializedName("ak")
    private String aKey;

    @SerializedName("mk")
    private String mKey;

    @SerializedName("bridgeServer")
    private String bridgeServer;

    @SerializedName("appId")
    private String appId;

    @SerializedName("id")
    private int id;

    @SerializedName("tokenRefreshPeriod")
    private int tokenRefreshPeriod;

    @SerializedName("tokenRefreshPeriodically")
    private boolean tokenRefreshPeriodically;

    @SerializedName("tokenRefreshViop")
    private boolean tokenRefreshViop;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private int type;

    /**
     * The JSON key is viopTransaction although the field is viopAvailable; when the key is absent
     * the initializer leaves it true.
     */
    @SerializedName("viopTransaction")
    private boolean viopAvailable = true;

    /**
     * Also starts true, so getStockTransaction returns true unless the JSON sets it false.
     */
    @SerializedName("stockTransaction")
    private boolean stockTransaction = true;

    @SerializedName("viopAfterHoursCombo")
    private boolean viopAfterHoursCombo;

    @SerializedName("viopAfterHoursTrading")
    private boolean viopAfterHoursTrading;

    @SerializedName("specialOrderServer")
    private String specialOrderServer;

    /**
     * Gson matches keys case-sensitively, so only the capitalized ExchangeList key fills this
     * field.
     */
    @SerializedName("ExchangeList")
    private MTXBridgeExchangeList mtxBridgeExchangeList;

    //Default olarak 4 gonderiliyor
    @SerializedName("stockExchangeId")
    private int stockExchangeId = 4;

    /**
     * This CachePeriod resolves to the nested Company.CachePeriod declared below, which shadows
     * the package's top-level CachePeriod; its entries are orderList, portfolio and
     * portfolioSummary, not disco, news and opening.
     */
    @SerializedName("cachePeriod")
    private CachePeriod cachePeriod;

    /**
     * Bound from icebergMinRatio despite the shorter field name; stays 0.0 when the key is absent.
     */
    @SerializedName("icebergMinRatio")
    private double icebergMinRat;

    @SerializedName("midpointMinCost")
    private double midpointMinCost;

    @SerializedName("midpointMaxCost")
    private double midpointMaxCost;

    @SerializedName("triggerSymbolCanBeStock")
    private boolean triggerSymbolCanBeStock;

    @SerializedName("viopOrderNotificationSettings")
    private boolean viopOrderNotificationSettings;

    @SerializedName("smsValidation")
    private boolean smsValidation;

    @SerializedName("smsValidationTime")
    private long smsValidationTime;

    @SerializedName("fingerPrint")
    private boolean fingerPrint;

    /**
     * The explicit 0 equals the int default, so an absent key and an explicit 0 read the same.
     */
    @SerializedName("rememberCheckboxIndex")
    private int rememberCheckboxIndex = 0;

    /**
     * With these empty-string initializers, getSmsHash and getSmsText return "" rather than null
     * when their keys are missing.
     */
    @SerializedName("smsHash")
    private String smsHash = "";

    @SerializedName("smsText")
    private String smsText = "";

    /**
     * The array fields loginFields, loginAdditionalButtons and menu have no initializer and stay
     * null when their keys are absent, so callers must check before iterating.
     */
    @SerializedName("loginFields")
    private LoginField[] loginFields;

    @SerializedName("loginAdditionalButtons")
    private LoginAdditionalButton[] loginAdditionalButtons;

    @SerializedName("checkAccountAuthority")
    private boolean checkAccountAuthority;

    @SerializedName("transactionLimitTitle")
    private LString transactionLimitTitle;

    @SerializedName("showPortfolioOnMainMenu")
    private boolean showPortfolioOnMainMenu;

    @SerializedName("consolidatedStockPortfolio")
    private boolean consolidatedStockPortfolio;

    @SerializedName("menu")
    private ActionMenu[] menu;

    @SerializedName("competitonRules")
    private boolean competitonRules;

    @SerializedName("showCompetitonMenu")
    private boolean showCompetitonMenu;

    @SerializedName("showInitialCollateralOnVOS")
    private boolean showInitialCollateralOnVOS;

    @SerializedName("showCollateralOnSS")
    private boolean showCollateralOnSS;

    @SerializedName("showTradeLimitOnPS")
    private boolean showTradeLimitOnPS;

    @SerializedName("showTradeLimitOnVOS")
    private boolean showTradeLimitOnVOS;

    @SerializedName("showTradeLimitOnSOS")
    private boolean showTradeLimitOnSOS;

    public boolean isShowPortfolioOnMainMenu() {
        return showPortfolioOnMainMenu;
    }

    public boolean isConsolidatedStockPortfolio() {
        return consolidatedStockPortfolio;
    }

    public ActionMenu[] getMenu() {
        return menu;
    }

    public boolean isCompetitonRules() {
        return competitonRules;
    }

    public boolean isShowCompetitonMenu() {
        return showCompetitonMenu;
    }

    public boolean isShowInitialCollateralOnVOS() {
        return showInitialCollateralOnVOS;
    }

    public boolean isShowCollateralOnSS() {
        return showCollateralOnSS;
    }

    public boolean isShowTradeLimitOnPS() {
        return showTradeLimitOnPS;
    }

    public boolean isShowTradeLimitOnVOS() {
        return showTradeLimitOnVOS;
    }

    public boolean isShowTradeLimitOnSOS() {
        return showTradeLimitOnSOS;
    }

    public LString getTransactionLimitTitle() {
        return transactionLimitTitle;
    }

    /**
     * messages, loginType, loginServer, appVersion and backOfficeVersion are declared among the
     * getters; their position has no effect on Gson binding.
     */
    @SerializedName("messages")
    private List<K019> messages;

    @SerializedName("loginType")
    private int loginType;

    @SerializedName("loginServer")
    private String loginServer;

    @SerializedName("appVersion")
    private int appVersion;


    //region getter methods

    public List<K019> getMessages() {
        return messages;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getLoginServer() {
        return loginServer;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public int getTokenRefreshPeriod() {
        return tokenRefreshPeriod;
    }

    public boolean isTokenRefreshPeriodically() {
        return tokenRefreshPeriodically;
    }

    public boolean isTokenRefreshViop() {
        return tokenRefreshViop;
    }

    public int getBackOfficeVersion() {
        return backOfficeVersion;
    }

    /**
     * The key backofficeVersion has a lowercase o unlike the field name; Gson binds it only when
     * the JSON key matches exactly.
     */
    @SerializedName("backofficeVersion")
    private int backOfficeVersion;

    public String getBsk() {
        return bsk;
    }

    public String getBmk() {
        return bmk;
    }

    public String getBridgeServer() {
        return bridgeServer;
    }

    public String getAppId() {
        return appId;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getSpecialOrderServer() {
        return specialOrderServer;
    }

    public MTXBridgeExchangeList getMtxBridgeExchangeList() {
        return mtxBridgeExchangeList;
    }

    /**
     * getsKey, getaKey and getmKey follow the field names sKey, aKey and mKey, whose JSON keys are
     * sk, ak and mk.
     */
    public String getsKey() {
        return sKey;
    }

    public String getaKey() {
        return aKey;
    }

    public String getmKey() {
        return mKey;
    }

    public boolean isViopAfterHoursCombo() {
        return viopAfterHoursCombo;
    }

    public boolean isViopAfterHoursTrading() {
        return viopAfterHoursTrading;
    }

    public boolean isViopAvailable() {
        return viopAvailable;
    }

    public boolean getStockTransaction() {
        return stockTransaction;
    }

    /**
     * Yields 4 when stockExchangeId is missing from the JSON, because the no-argument construction
     * keeps the field initializer.
     */
    public int getStockExchangeId() {
        return stockExchangeId;
    }

    public CachePeriod getCachePeriod() {
        return cachePeriod;
    }

    public double getIcebergMinRat() {
        return icebergMinRat;
    }

    public double getMidpointMinCost() {
        return midpointMinCost;
    }

    public double getMidpointMaxCost() {
        return midpointMaxCost;
    }

    public boolean isTriggerSymbolCanBeStock() {
        return triggerSymbolCanBeStock;
    }

    public boolean isViopOrderNotificationSettings() {
        return viopOrderNotificationSettings;
    }

    public boolean isFingerPrint() {
        return fingerPrint;
    }

    public boolean isSmsValidation() {
        return smsValidation;
    }

    public long getSmsValidationTime() {
        return smsValidationTime;
    }

    public int getRememberCheckboxIndex() {
        return rememberCheckboxIndex;
    }

    public String getSmsHash() {
        return smsHash;
    }

    /**
     * Returns the stored array itself, so writes into it change this Company's login fields.
     */
    public LoginField[] getLoginFields() {
        return loginFields;
    }

    public LoginAdditionalButton[] getLoginAdditionalButtons() {
        return loginAdditionalButtons;
    }

    public boolean isCheckAccountAuthority() {
        return checkAccountAuthority;
    }

    public String getSmsText() {
        return smsText;
    }

    //endregion

    public static class LoginField implements Serializable {

        @SerializedName("fieldType")
        private String fieldType;

        @SerializedName("remember")
        private boolean remember;

        @SerializedName("bridgeField")
        private String bridgeField;

        @SerializedName("idEntry")
        private boolean idEntry;

        @SerializedName("title")
        private Title title;

        /**
         * LoginField, LoginAdditionalButton and Column each declare their own Title with tr and en
         * strings, and LString has the same shape; they are distinct types and cannot be assigned
         * to one another.
         */
        public static class Title implements Serializable {
            @SerializedName("tr")
            private String tr;

            @SerializedName("en")
            private String en;

            public String getTr() {
                return tr;
            }

            public String getEn() {
                return en;
            }
        }

        public String getFieldType() {
            return fieldType;
        }

        public boolean isRemember() {
            return remember;
        }

        public String getBridgeField() {
            return bridgeField;
        }

        public boolean isIdEntry() {
            return idEntry;
        }

        public Title getTitle() {
            return title;
        }
    }

    /**
     * One entry of loginAdditionalButtons: a Title, several string fields and an Action.
     */
    public static class LoginAdditionalButton implements Serializable {
        /**
         * Gson maps action by constant name, so the JSON must carry a name such as OPEN_URL
         * exactly; an unrecognized name deserializes as null, so getAction can return null.
         */
        public enum Action{
            CUSTOMER_APPLY,
            OPEN_URL,
            OPEN_WEBVIEW,
            PHONE_CALL;
        }

        @SerializedName("title")
        private Title title;

        @SerializedName("p")
        private String p;

        @SerializedName("u")
        private String u;

        @SerializedName("url")
        private String url;

        @SerializedName("tel")
        private String tel;

        @SerializedName("type")
        private String type;

        @SerializedName("exchangeId")
        private String exchangeId;

        @SerializedName("action")
        private Action action;

        public static class Title implements Serializable {
            @SerializedName("tr")
            private String tr;

            @SerializedName("en")
            private String en;

            public String getTr() {
                return tr;
            }

            public String getEn() {
                return en;
            }
        }

        public Title getTitle() {
            return title;
        }

        public String getP() {
            return p;
        }

        public String getU() {
            return u;
        }

        public String getUrl() {
            return url;
        }

        public String getTel() {
            return tel;
        }

        public String getType() {
            return type;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public Action getAction() {
            return action;
        }
    }

    /**
     * Serializable cache settings with three Preriod entries; within Company this class, not the
     * top-level CachePeriod, is the one the cachePeriod field holds.
     */
    public static class CachePeriod implements Serializable {

        @SerializedName("orderList")
        private Preriod orderList;

        @SerializedName("portfolio")
        private Preriod portfolio;

        @SerializedName("portfolioSummary")
        private Preriod portfolioSummary;

        public Preriod getOrderList() {
            return orderList;
        }

        public Preriod getPortfolio() {
            return portfolio;
        }

        public Preriod getPortfolioSummary() {
            return portfolioSummary;
        }

        /**
         * Same appear and refresh pair as the top-level CachePeriod.Period but a separate
         * Serializable type; both ints stay 0 when their keys are absent.
         */
        public static class Preriod implements Serializable {
            @SerializedName("appear")
            private int appear;

            @SerializedName("refresh")
            private int refresh;

            public int getAppear() {
                return appear;
            }

            public int getRefresh() {
                return refresh;
            }
        }
    }

    /**
     * Maps a key to an ordered array of Column definitions; the keys come from the JSON, and the
     * map is null if columns is absent.
     */
    @SerializedName("columns")
    private Map<String, Column[]> columns;

    public Map<String, Column[]> getColumns() {
        return columns;
    }

    public static class Column implements Serializable {
        /**
         * Each constant carries a two-letter code, and fromCode is the reverse lookup, so
         * fromCode(DOUBLE.getCode()) returns DOUBLE.
         */
        public enum ColumnType{
            STRING("ST"),
            INTEGER("IN"),
            DOUBLE("DO"),
            DATE("DT");
            private String code;

            ColumnType(String code) {
                this.code = code;
            }

            /**
             * Matches the code exactly, case included: "DT" gives DATE, but "dt" falls to the
             * default branch and throws.
             */
            public static ColumnType fromCode(String code){
                // A switch on a null String throws NullPointerException before any case is tried,
                // so a null code never reaches the IllegalArgumentException.
                switch (code){
                    case "ST":
                        return STRING;
                    case "IN":
                        return INTEGER;
                    case "DO":
                        return DOUBLE;
                    case "DT":
                        return DATE;
                    default:
                        throw new IllegalArgumentException("Gecersiz ColumnType degeri : "+code);
                }
            }

            public String getCode() {
                return code;
            }
        }

        public static class Title implements Serializable {
            @SerializedName("tr")
            private String tr;

            @SerializedName("en")
            private String en;

            public String getTr() {
                return tr;
            }

            public String getEn() {
                return en;
            }
        }

        @SerializedName("field")
        private String field;

        @SerializedName("title")
        private Title title;

        /**
         * Kept as the raw code string; ColumnType.fromCode converts it and throws for anything
         * other than ST, IN, DO or DT.
         */
        @SerializedName("type")
        private String type;

        @SerializedName("sortable")
        private boolean sortable;


        /**
         * colorful and trunc start false, so a column is neither unless the JSON or a setter turns
         * it on.
         */
        @SerializedName("colorful")
        private boolean colorful = false;

        @SerializedName("trunc")
        private boolean trunc = false;


        @SerializedName("format")
        private String format;

        /**
         * Boxed so a missing fraction stays null, which callers can tell apart from an explicit 0.
         */
        @SerializedName("fraction")
        private Integer fraction;

        /**
         * Also boxed: null, true and false are three distinct states.
         */
        @SerializedName("showTotal")
        private Boolean showTotal;

        /**
         * info reuses Column.Title, so it carries the same tr and en pair as the heading.
         */
        @SerializedName("info")
        private Title info;

        public String getField() {
            return field;
        }

        public Title getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public boolean isSortable() {
            return sortable;
        }

        public String getFormat() {
            return format;
        }

        public Integer getFraction() {
            return fraction;
        }

        public Title getInfo() {
            return info;
        }

        public boolean isColorful() {
            return colorful;
        }

        public boolean isTrunc() {
            return trunc;
        }

        public Boolean getShowTotal() {
            return showTotal;
        }

        /**
         * The setters store the given references as they are; setTitle and setInfo keep the passed
         * Title object itself, not a copy.
         */
        public void setField(String field) {
            this.field = field;
        }

        public void setTitle(Title title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setSortable(boolean sortable) {
            this.sortable = sortable;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setFraction(Integer fraction) {
            this.fraction = fraction;
        }

        public void setInfo(Title info) {
            this.info = info;
        }

        public void setColorful(boolean colorful) {
            this.colorful = colorful;
        }

        public void setTrunc(boolean trunc) {
            this.trunc = trunc;
        }

        public void setShowTotal(Boolean showTotal) {
            this.showTotal = showTotal;
        }
    }

    /**
     * Same keyed shape as columns, but each entry is a MultiColumn array; null if multiColumns is
     * absent.
     */
    @SerializedName("multiColumns")
    private Map<String, MultiColumn[]> multiColumns;

    public Map<String, MultiColumn[]> getMultiColumns() {
        return multiColumns;
    }

    /**
     * Pairs a Column array with a positionTypes string array; its trunc flag is separate from each
     * Column's own trunc and also starts false.
     */
    public static class MultiColumn implements Serializable {
        @SerializedName("columns")
        private Column[] columns;

        @SerializedName("positionTypes")
        private String[] positionTypes;

        @SerializedName("trunc")
        private boolean trunc = false;

        public Column[] getColumns() {
            return columns;
        }

        public String[] getPositionTypes() {
            return positionTypes;
        }

        public boolean isTrunc() {
            return trunc;
        }

        public void setColumns(Column[] columns) {
            this.columns = columns;
        }

        public void setPositionTypes(String[] positionTypes) {
            this.positionTypes = positionTypes;
        }

        public void setTrunc(boolean trunc) {
            this.trunc = trunc;
        }
    }

    /**
     * Plain tr and en string pair used for transactionLimitTitle; either value is null when its
     * key is missing.
     */
    public static class LString implements Serializable {
        @SerializedName("tr")
        private String tr;

        @SerializedName("en")
        private String en;

        public String getTr() {
            return tr;
        }

        public String getEn() {
            return en;
        }
    }

}
