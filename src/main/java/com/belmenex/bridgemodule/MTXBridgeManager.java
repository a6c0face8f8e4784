/*
 * Holds the process-wide client state in one lazily created instance: two separate logins, each
 * with its URL, credentials, session key, market-data token and login reply, plus the logged-in
 * customer's account lists and rights, the company flags and the exchange configuration. Request
 * callbacks write the session key after each reply, and reset clears one login's state.
 * setConfiguration rebuilds the order type, time-in-force and transaction type lookups from the
 * shares and futures exchange lists. Account helpers resolve per-exchange account ids from the
 * account items, and price helpers list the valid limit prices between a day's floor and ceiling.
 */
package com.belmenex.bridgemodule;

import android.os.Build;

import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeExchangeListItem;
import com.belmenex.bridgemodule.data.models.configuration.MtxBridgePriceData;
import com.belmenex.bridgemodule.data.models.entitygroup.MTXEntityGroup;
import com.belmenex.bridgemodule.data.models.login.MTXBridgeAccountItem;
import com.belmenex.bridgemodule.data.models.securitylist.MTXBridgeContractItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumLangType;
import com.belmenex.bridgemodule.enums.EnumTriggerPriceType;
import com.belmenex.bridgemodule.enums.EnumTriggerSideType;
import com.belmenex.bridgemodule.enums.EnumTriggerType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Session state of the bridge client: the KURUM (brokerage) and HAVUZ (pool) URLs, credentials and
 * session keys, the accounts of the logged-in customer, the company flags (token refresh,
 * encryption, pinning) and the configuration the requests read.
 */
public class MTXBridgeManager {
    /**
     * Created on the first getInstance call and then kept in this static field for the life of the
     * process.
     */
    private static MTXBridgeManager instance;

    private String serviceUrl = "";
    private String havuzServiceURL = "";
    private String priceInfoUrl = "";
    private String sourceID = "";
    private String version = "";
    private String hardwareId = "";
    private String pushId = "";
    /**
     * Defaults to the TR value; setLang upper-cases with Locale.ROOT so the result does not depend
     * on the device locale, where a Turkish locale would turn "i" into a dotted capital.
     */
    private String lang = EnumLangType.TR.getStringValue();
    /**
     * This pattern has no setter; it renders a day as eight digits: year, month, day.
     */
    private String reportDateFormat = "yyyyMMdd";
    private String zipCode;

    private String sessionKey = "";
    private String userName = "";
    private String passWord = "";
    private String customerNo = "";
    private String customerId = "";
    private String accountId = "";
    private String kurumMarketDataToken;
    private MTXBridgeLoginData loginData;

    /**
     * Never null, since it starts as "" and both reset and setHavuzSessionKey store "" in place of
     * null.
     */
    private String havuzSessionKey = "";
    private String havuzUsername = "";
    private String havuzPassword = "";
    private String havuzCustomerNo = "";
    private String havuzMarketDataToken;
    private MTXBridgeLoginData havuzLoginData;

    private LoginType loginType = LoginType.KURUM;
    /**
     * Of these flags, reset clears only readyForTrade.
     */
    private boolean readyForTrade;
    private boolean tokenRefreshAvailable;
    private boolean tokenRefreshPeriodically;
    private boolean tokenRefreshViop;
    private boolean enablePreLoginEncryption;
    private boolean trustKitActive;

    private ArrayList<MTXBridgeAccountItem> accountItems = new ArrayList<>();
    private ArrayList<String> accountList = new ArrayList<>();
    private ArrayList<String> fxAccountList = new ArrayList<>();
    private ArrayList<String> iseAccountList = new ArrayList<>();
    private ArrayList<String> viopAccountList = new ArrayList<>();
    private ArrayList<MTXBridgeItem> userRights = new ArrayList<>();
    private ArrayList<MTXEntityGroup> entityGroups = new ArrayList<>();
    /**
     * The list object itself never changes; callers fill it through the getter, and reset leaves
     * it as is.
     */
    private final ArrayList<MTXBridgeContractItem> viopSymbolList = new ArrayList<>();

    private MTXBridgeConfiguration configuration;
    /**
     * Keyed by item key; setConfiguration rebuilds it and its getter hands out this live map.
     */
    private final Map<String, MTXBridgeItem> orderTypeMap = new HashMap<>();
    private final Map<String, MTXBridgeItem> timeInForceTypeMap = new HashMap<>();
    private final Map<String, MTXBridgeItem> transactionTypeMap = new HashMap<>();

    /**
     * Wall-clock milliseconds from System.currentTimeMillis, 0 until the first setRequestTime.
     */
    private long lastRequestTime;
    private String lastRequestMsgType;

    /**
     * Synchronized so that two threads calling this for the first time at once cannot create two
     * instances.
     */
    public static synchronized MTXBridgeManager getInstance() {
        if (instance == null) {
            instance = new MTXBridgeManager();
        }
        return instance;
    }

    /**
     * Ends the session of one login type. KURUM also drops the accounts and trade readiness.
     */
    public synchronized void reset(LoginType type) {
        // Any type other than HAVUZ, null included, takes the else branch. Lists are replaced with
        // new ones rather than cleared, so a list a caller handed to a setter is not emptied under
        // it. Configuration, URLs, entity groups and the futures symbol list survive either
        // branch.
        if (type == LoginType.HAVUZ) {
            havuzSessionKey = "";
            havuzUsername = "";
            havuzPassword = "";
            havuzCustomerNo = "";
            havuzMarketDataToken = null;
            havuzLoginData = null;
        } else {
            sessionKey = "";
            userName = "";
            passWord = "";
            customerNo = "";
            customerId = "";
            accountId = "";
            kurumMarketDataToken = null;
            loginData = null;
            readyForTrade = false;
            accountItems = new ArrayList<>();
            accountList = new ArrayList<>();
            fxAccountList = new ArrayList<>();
            iseAccountList = new ArrayList<>();
            viopAccountList = new ArrayList<>();
            userRights = new ArrayList<>();
        }
    }

    // region accounts

    private MTXBridgeAccountItem findAccountItem(String account) {
        // Searches the items one by one by account id; the first match wins, and a null account or
        // list gives null.
        if (account == null || accountItems == null) {
            return null;
        }
        for (MTXBridgeAccountItem item : accountItems) {
            if (account.equals(item.getAccountID())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Treats a missing map, a missing entry, "" and "0" alike as no account: for the map {X: "0"}
     * and exchange X the result is null, so callers need to test only for null.
     */
    private static String exchangeAccountOf(MTXBridgeAccountItem item, String exchangeId) {
        if (item == null || item.getExchangeAccountID() == null) {
            return null;
        }
        String id = item.getExchangeAccountID().get(exchangeId);
        return id == null || id.isEmpty() || "0".equals(id) ? null : id;
    }

    /**
     * True when the account holds an id for the exchange.
     */
    public boolean hasExchangeAuthorized(EnumExchangeID exchangeID, String account) {
        // getStringValue is called on exchangeID, so a null exchange throws; an unknown account
        // gives false.
        return exchangeAccountOf(findAccountItem(account), exchangeID.getStringValue()) != null;
    }

    /**
     * The exchange account of the selected account, else of the first account that has one; "0"
     * when no account trades on the exchange.
     */
    public String findExchangeAccountId(String exchangeId) {
        // The selected accountId is tried first, then all items in list order; with items A (no
        // id) and B (id "77") and A selected, the result is "77".
        String id = exchangeAccountOf(findAccountItem(accountId), exchangeId);
        if (id != null) {
            return id;
        }
        if (accountItems != null) {
            for (MTXBridgeAccountItem item : accountItems) {
                id = exchangeAccountOf(item, exchangeId);
                if (id != null) {
                    return id;
                }
            }
        }
        return "0";
    }

    /**
     * The exchange account of the selected account; the selected account itself when the login
     * reply carried no per-exchange ids for it.
     */
    public String findSelectedExchangeAccountId(String exchangeId) {
        // A selected account with no per-exchange map, or an empty one, returns accountId itself;
        // so does an accountId that matches no item.
        MTXBridgeAccountItem item = findAccountItem(accountId);
        if (item == null || item.getExchangeAccountID() == null || item.getExchangeAccountID().isEmpty()) {
            return accountId;
        }
        String id = exchangeAccountOf(item, exchangeId);
        // If the map lacks this exchange, the search widens to the other accounts and can end in
        // "0".
        return id != null ? id : findExchangeAccountId(exchangeId);
    }

    /**
     * The derivatives account to use, or null when the customer has none.
     */
    public String getViopAccountID() {
        // This checks the derivatives list rather than the items, so a customer with an empty list
        // gets null even if some item holds a futures id.
        if (viopAccountList == null || viopAccountList.isEmpty()) {
            return null;
        }
        String id = findExchangeAccountId(EnumExchangeID.ISE_Futures.getStringValue());
        // A "0" from the search means no item holds a futures id, so the first entry of the
        // derivatives list is used.
        return "0".equals(id) ? viopAccountList.get(0) : id;
    }

    // endregion

    // region configuration

    public void setConfiguration(MTXBridgeConfiguration configuration) {
        this.configuration = configuration;
        // The three maps are cleared first so keys from an earlier configuration never linger; a
        // null configuration or exchange list leaves them empty.
        orderTypeMap.clear();
        timeInForceTypeMap.clear();
        transactionTypeMap.clear();
        if (configuration == null || configuration.getExchangeList() == null) {
            return;
        }
        // Shares are filled before futures and putByKey keeps the first item per key, so a key
        // that both lists hold maps to the shares entry.
        fillTypeMaps(configuration.getExchangeList().getISEShares());
        fillTypeMaps(configuration.getExchangeList().getISEFutures());
    }

    private void fillTypeMaps(MTXBridgeExchangeListItem exchange) {
        if (exchange == null) {
            return;
        }
        putByKey(orderTypeMap, exchange.getOrderTypeList());
        putByKey(timeInForceTypeMap, exchange.getTimeInForceTypeList());
        putByKey(transactionTypeMap, exchange.getTransactionTypeList());
    }

    /**
     * Skips items whose key is null, and a null list adds nothing.
     */
    private static void putByKey(Map<String, MTXBridgeItem> map, List<MTXBridgeItem> items) {
        if (items == null) {
            return;
        }
        for (MTXBridgeItem item : items) {
            if (item.getKey() != null && !map.containsKey(item.getKey())) {
                map.put(item.getKey(), item);
            }
        }
    }


    /**
     * Returns the live map, so a holder of it sees it emptied and refilled by the next
     * setConfiguration.
     */
    public Map<String, MTXBridgeItem> getOrderTypeMap() {
        return orderTypeMap;
    }

    public Map<String, MTXBridgeItem> getTimeInForceTypeMap() {
        return timeInForceTypeMap;
    }

    public Map<String, MTXBridgeItem> getTransactionTypeMap() {
        return transactionTypeMap;
    }

    /**
     * Price source of a conditional order's trigger type (Bid, Ask or Last).
     */
    public EnumTriggerPriceType getTriggerPriceType(String triggerType) {
        // Only the two Bid and two Ask types are matched; any other value getEnum yields falls to
        // LastTrade.
        EnumTriggerType type = EnumTriggerType.getEnum(triggerType);
        if (type == EnumTriggerType.BidHigh || type == EnumTriggerType.BidLow) {
            return EnumTriggerPriceType.BestBid;
        }
        if (type == EnumTriggerType.AskHigh || type == EnumTriggerType.AskLow) {
            return EnumTriggerPriceType.BestOffer;
        }
        return EnumTriggerPriceType.LastTrade;
    }

    /**
     * Direction of a conditional order's trigger type.
     */
    public EnumTriggerSideType getSideType(String triggerType) {
        // Only the three Low types give Low; every other value getEnum yields gives High.
        EnumTriggerType type = EnumTriggerType.getEnum(triggerType);
        if (type == EnumTriggerType.BidLow || type == EnumTriggerType.AskLow || type == EnumTriggerType.LastLow) {
            return EnumTriggerSideType.Low;
        }
        return EnumTriggerSideType.High;
    }

    // endregion

    // region prices

    /**
     * Every valid share price from the floor to the ceiling of the day, with the BIST price steps
     * of each price band (warrants, market code "V", always move by 0.01).
     */
    public ArrayList<Double> getPriceListIse(String marketCode, MtxBridgePriceData priceData) {
        // BigDecimal keeps each sum an exact decimal, so adding 0.01 ten times to 1.00 gives
        // exactly 1.10 instead of a drifting double. Trace floor 19.98, ceiling 20.06: 19.98,
        // 19.99, 20.00, then the step becomes 0.02, giving 20.02, 20.04 and 20.06 before 20.08
        // passes the ceiling.
        ArrayList<Double> prices = new ArrayList<>();
        BigDecimal price = BigDecimal.valueOf(priceData.getLow());
        BigDecimal high = BigDecimal.valueOf(priceData.getHigh());
        boolean fixedStep = "V".equals(marketCode);
        // A floor of zero or below yields an empty list because signum must be positive; prices
        // start at the floor as given and are not snapped to a step.
        while (price.compareTo(high) <= 0 && price.signum() > 0) {
            prices.add(price.doubleValue());
            price = price.add(fixedStep ? new BigDecimal("0.01") : iseStep(price));
        }
        return prices;
    }

    /**
     * The band is chosen by the price reached so far, with each upper bound exclusive: 49.98 steps
     * by 0.02 and 50.00 by 0.05.
     */
    private static BigDecimal iseStep(BigDecimal price) {
        double p = price.doubleValue();
        if (p < 20) return new BigDecimal("0.01");
        if (p < 50) return new BigDecimal("0.02");
        if (p < 100) return new BigDecimal("0.05");
        if (p < 250) return new BigDecimal("0.10");
        if (p < 500) return new BigDecimal("0.25");
        if (p < 1000) return new BigDecimal("0.50");
        if (p < 2500) return new BigDecimal("1.00");
        return new BigDecimal("2.50");
    }

    /**
     * Every valid contract price from the floor to the ceiling, moving by the contract's step.
     */
    public ArrayList<Double> getPriceListViop(MtxBridgePriceData priceData) {
        ArrayList<Double> prices = new ArrayList<>();
        // A step of zero or below returns an empty list, since adding it would never pass the
        // ceiling.
        if (priceData.getPriceStep() <= 0) {
            return prices;
        }
        // Trace floor 10.5, ceiling 11, step 0.25: the list is 10.5, 10.75, 11.0. A floor above
        // the ceiling gives an empty list.
        BigDecimal step = BigDecimal.valueOf(priceData.getPriceStep());
        BigDecimal price = BigDecimal.valueOf(priceData.getLow());
        BigDecimal high = BigDecimal.valueOf(priceData.getHigh());
        while (price.compareTo(high) <= 0) {
            prices.add(price.doubleValue());
            price = price.add(step);
        }
        return prices;
    }

    // endregion

    // region session

    /**
     * A reply without a session key keeps the current one; forced stores the key as given.
     */
    public void setSessionKey(String sessionKey, boolean forced) {
        // Non-forced calls with null or "" do nothing, so setSessionKey("") keeps "abc".
        // setSessionKey(null, true) stores "", so the field is never null.
        if (forced || (sessionKey != null && !sessionKey.isEmpty())) {
            this.sessionKey = sessionKey == null ? "" : sessionKey;
        }
    }

    /**
     * The callbacks use this form, so a reply can replace the key but cannot blank it.
     */
    public void setSessionKey(String sessionKey) {
        setSessionKey(sessionKey, false);
    }

    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * Called for every bridge reply; the portfolio timeout counts from the last one.
     */
    public synchronized void setRequestTime(String msgType) {
        // The reply's message type is stored alongside the time so both fields describe the same
        // reply.
        lastRequestMsgType = msgType;
        lastRequestTime = System.currentTimeMillis();
    }

    public long getLastRequestTime() {
        return lastRequestTime;
    }

    /**
     * The MatriksID of the KURUM login, "" before login.
     */
    public String getMatriksId() {
        // This also returns "" when the login data lacks an id, so callers never get null.
        if (loginData == null || loginData.getMatriksID() == null) {
            return "";
        }
        return loginData.getMatriksID();
    }

    public String getDeviceModel() {
        // The manufacturer and model are joined by one space, as Build reports them.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    // endregion

    // region plain properties

    public String getServiceUrl() { return serviceUrl; }
    public void setServiceUrl(String serviceUrl) { this.serviceUrl = serviceUrl; }
    public String getHavuzServiceURL() { return havuzServiceURL; }
    public void setHavuzServiceURL(String havuzServiceURL) { this.havuzServiceURL = havuzServiceURL; }
    public String getPriceInfoUrl() { return priceInfoUrl; }
    public void setPriceInfoUrl(String priceInfoUrl) { this.priceInfoUrl = priceInfoUrl; }
    public String getSourceID() { return sourceID; }
    public void setSourceID(String sourceID) { this.sourceID = sourceID; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getHardwareId() { return hardwareId; }
    public void setHardwareId(String hardwareId) { this.hardwareId = hardwareId; }
    public String getPushId() { return pushId; }
    public void setPushId(String pushId) { this.pushId = pushId; }
    public String getLang() { return lang; }
    /** The app's language ("tr", "en") as the bridge takes it and its readers compare it: an EnumLangType value. */
    public void setLang(String lang) { this.lang = lang.toUpperCase(Locale.ROOT); }
    public String getReportDateFormat() { return reportDateFormat; }
    public String getZipCode() { return zipCode; }
    public void setZipCode(String zipCode) { this.zipCode = zipCode; }

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassWord() { return passWord; }
    public void setPassWord(String passWord) { this.passWord = passWord; }
    public String getCustomerNo() { return customerNo; }
    public void setCustomerNo(String customerNo) { this.customerNo = customerNo; }
    public String getCustomerId() { return customerId; }
    public void setCustomerId(String customerId) { this.customerId = customerId; }
    public String getAccountId() { return accountId; }
    public void setAccountId(String accountId) { this.accountId = accountId; }
    public String getKurumMarketDataToken() { return kurumMarketDataToken; }
    public void setKurumMarketDataToken(String token) { this.kurumMarketDataToken = token; }
    public MTXBridgeLoginData getLoginData() { return loginData; }
    public void setLoginData(MTXBridgeLoginData loginData) {
        // Also takes the market-data token from the reply, so getKurumMarketDataToken follows the
        // latest login; null login data leaves the token as it was.
        this.loginData = loginData;
        if (loginData != null) {
            kurumMarketDataToken = loginData.getMarketDataToken();
        }
    }

    public String getHavuzSessionKey() { return havuzSessionKey; }
    public void setHavuzSessionKey(String havuzSessionKey) { this.havuzSessionKey = havuzSessionKey == null ? "" : havuzSessionKey; }
    public String getHavuzUsername() { return havuzUsername; }
    public void setHavuzUsername(String havuzUsername) { this.havuzUsername = havuzUsername; }
    public String getHavuzPassword() { return havuzPassword; }
    public void setHavuzPassword(String havuzPassword) { this.havuzPassword = havuzPassword; }
    public String getHavuzCustomerNo() { return havuzCustomerNo; }
    public void setHavuzCustomerNo(String havuzCustomerNo) { this.havuzCustomerNo = havuzCustomerNo; }
    public String getHavuzMarketDataToken() { return havuzMarketDataToken; }
    public void setHavuzMarketDataToken(String token) { this.havuzMarketDataToken = token; }
    public MTXBridgeLoginData getHavuzLoginData() { return havuzLoginData; }
    public void setHavuzLoginData(MTXBridgeLoginData havuzLoginData) {
        // As with setLoginData, a non-null reply also replaces the market-data token.
        this.havuzLoginData = havuzLoginData;
        if (havuzLoginData != null) {
            havuzMarketDataToken = havuzLoginData.getMarketDataToken();
        }
    }

    public void setLoginType(LoginType loginType) { this.loginType = loginType; }
    public boolean isReadyForTrade() { return readyForTrade; }
    public void setReadyForTrade(boolean readyForTrade) { this.readyForTrade = readyForTrade; }
    public boolean isTokenRefreshAvailable() { return tokenRefreshAvailable; }
    public void setTokenRefreshAvailable(boolean available) { this.tokenRefreshAvailable = available; }
    public void setTokenRefreshPeriodically(boolean periodically) { this.tokenRefreshPeriodically = periodically; }
    public boolean isTokenRefreshViop() { return tokenRefreshViop; }
    public void setTokenRefreshViop(boolean viop) { this.tokenRefreshViop = viop; }
    /**
     * A null flag counts as false, so the primitive field never has to unbox null.
     */
    public void setEnablePreLoginEncryption(Boolean enable) { this.enablePreLoginEncryption = enable != null && enable; }
    public boolean isTrustKitActive() { return trustKitActive; }
    public void setTrustKitActive(boolean trustKitActive) { this.trustKitActive = trustKitActive; }

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show here.
     */
    public void setAccountItems(ArrayList<MTXBridgeAccountItem> accountItems) { this.accountItems = accountItems; }
    public void setAccountList(ArrayList<String> accountList) { this.accountList = accountList; }
    public void setFxAccountList(ArrayList<String> fxAccountList) { this.fxAccountList = fxAccountList; }
    public void setIseAccountList(ArrayList<String> iseAccountList) { this.iseAccountList = iseAccountList; }
    public void setViopAccountList(ArrayList<String> viopAccountList) { this.viopAccountList = viopAccountList; }
    public void setUserRights(ArrayList<MTXBridgeItem> userRights) { this.userRights = userRights; }
    public void setEntityGroups(ArrayList<MTXEntityGroup> entityGroups) { this.entityGroups = entityGroups; }
    public ArrayList<MTXBridgeContractItem> getViopSymbolList() { return viopSymbolList; }

    // endregion
}
