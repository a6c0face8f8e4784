/*
 * Holds two kinds of state: @Column fields mapped to mak_symbol through the EntityProxy made in
 * the constructor, and unmapped primitive and String fields that exist only in this object. Each
 * column getter checks its field for null, calls dataBaseProxy.load with the column name and keeps
 * the answer, so a column is loaded once as long as the answer is non-null. Setters only assign
 * fields, and applyChanges delegates to the proxy. The is* helpers classify the symbol from its
 * exchange id and one-letter type, and both are read through those loading getters.
 */
package com.belmenex.dumrul.rest.models;

import com.belmenex.dumrul.db.EntityProxy;
import com.evrozo.mobile.framework.data.storage.db.DBEntity;

import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.DataType;
import mobile.matriksdata.com.database.Table;

/**
 * A symbol of the analyst symbol list. The descriptive fields are stored in mak_symbol (lazily
 * loaded: a stored symbol reads a column the first time its getter runs); the price fields are
 * kept in memory and written by the MQTT symbol updates.
 */
@Table(name = "mak_symbol")
public class MAKSymbol extends DBEntity<EntityProxy> {

    /**
     * The exchange id that isViop compares against; getExchangeId is unboxed only after a null
     * check, so a missing id never matches.
     */
    private static final int VIOP_EXCHANGE_ID = 9;
    /**
     * Exchange id tested by isBistShareMarket, and through it by isBistIndex.
     */
    private static final int BIST_EXCHANGE_ID = 4;

    /**
     * Column fields are boxed so that null can mean not yet loaded; getSymbolId and getDeleted
     * still return primitives, turning null into 0 and false.
     */
    @Column(name = "symbolId", dataType = DataType.INTEGER)
    private Integer symbolId;
    /**
     * Marked unique, so mak_symbol holds at most one row per symbol code.
     */
    @Column(name = "symbolCode", isUnique = true)
    private String symbolCode;
    /**
     * symbolDesc and description are kept separately; MAKSymbolModifier copies either one into the
     * other when it is null or empty.
     */
    @Column(name = "symbolDesc")
    private String symbolDesc;
    @Column(name = "description")
    private String description;
    /**
     * Single-letter type read by isFuture (F), isOption (O), isWarrant (V), isShare (S) and
     * isBistIndex (I); any other value, or null, makes all of them false.
     */
    @Column(name = "symbolType")
    private String symbolType;
    @Column(name = "marketCode")
    private String marketCode;
    @Column(name = "submarketCode")
    private String submarketCode;
    /**
     * Integer column behind isViop and isBistShareMarket; exchangeCode is a separate column and is
     * never checked against it here.
     */
    @Column(name = "exchangeId", dataType = DataType.INTEGER)
    private Integer exchangeId;
    @Column(name = "exchangeCode")
    private String exchangeCode;
    @Column(name = "underlying")
    private String underlying;
    @Column(name = "stockSymbolCode")
    private String stockSymbolCode;
    /**
     * INTEGER column exposed as a nullable Integer, so callers must check for null before
     * unboxing.
     */
    @Column(name = "fraction", dataType = DataType.INTEGER)
    private Integer fraction;
    /**
     * priceStep, multiplier and strikePrice are REAL columns returned as nullable Double.
     */
    @Column(name = "priceStep", dataType = DataType.REAL)
    private Double priceStep;
    @Column(name = "multiplier", dataType = DataType.REAL)
    private Double multiplier;
    @Column(name = "issuer")
    private String issuer;
    @Column(name = "issuerName")
    private String issuerName;
    @Column(name = "optionClass")
    private String optionClass;
    @Column(name = "optionClassDescription")
    private String optionClassDescription;
    @Column(name = "strikePrice", dataType = DataType.REAL)
    private Double strikePrice;
    @Column(name = "maturity")
    private String maturity;
    /**
     * LONG column; the getter's (Long) cast throws ClassCastException if load returns any other
     * boxed type, such as an Integer.
     */
    @Column(name = "maturityTimestamp", dataType = DataType.LONG)
    private Long maturityTimestamp;
    @Column(name = "riskLevel")
    private String riskLevel;
    @Column(name = "swapType")
    private String swapType;
    @Column(name = "tradeableStatus", dataType = DataType.INTEGER)
    private Integer tradeableStatus;
    /**
     * BOOLEAN column; getMultiSession returns null when no value is stored, while deleted below
     * reads as false.
     */
    @Column(name = "multiSession", dataType = DataType.BOOLEAN)
    private Boolean multiSession;
    /**
     * getDeleted turns a missing value into false, so rows with no stored flag count as not
     * deleted.
     */
    @Column(name = "deleted", dataType = DataType.BOOLEAN)
    private Boolean deleted;

    private double last;
    private double dayClose;
    private double bid;
    private double ask;
    private double low;
    private double high;
    private double open;
    private double price;
    private double dailyLow;
    private double dailyHigh;
    private double quantity;
    private double volume;
    private double volumeDiff;
    private double dailyVolume;
    private double dailyQuantity;
    private double lastQuantity;
    /**
     * difference and differencePercent are stored as given; nothing in this class recomputes them
     * from last or dayClose.
     */
    private double difference;
    private double differencePercent;
    private double days7DifPer;
    private double days30DifPer;
    private double week52DifPer;
    private double yearDifPer;
    private double weekClose;
    private double monthClose;
    private double yearClose;
    private double prevYearClose;
    private double weekHigh;
    private double weekLow;
    private double monthHigh;
    private double monthLow;
    private double yearHigh;
    private double yearLow;
    private double priceMean;
    private double weekPriceMean;
    private double monthPriceMean;
    private double yearPriceMean;
    /**
     * limitUp and limitDown are independent values; no check keeps them in order or keeps price
     * between them.
     */
    private double limitUp;
    private double limitDown;
    private double basePrice;
    private double netProceeds;
    private double shiftedNetProceed;
    private double priceProceeds;
    private double marketValue;
    private double marketValueUsd;
    private double marValBookVal;
    private double bookValue;
    private double equity;
    private double capital;
    private double circulationShare;
    private double circulationSharePer;
    private double cashNetDividend;
    private double dividendYield;
    private double earningsPerShare;
    /**
     * Held as a double despite the name, so fractional values are stored as given.
     */
    private double totalTradeCount;
    private double eqPrice;
    private double eqPriceDifPer;
    private double eqQuantity;
    private double eqRemainingBidQuantity;
    private double eqRemainingAskQuantity;
    private double eqRemainingQuantity;
    private double marketMakerBid;
    private double marketMakerAsk;
    private double marketMakerBidClose;
    private double marketMakerAskClose;
    private double marketMakerDifPer;
    private double theoricalPrice;
    private double theoricelPdifPer;
    private double settlement;
    private double settlementPerDif;
    private double preSettlement;
    private double openInterestChange;
    private double rate;
    private double delta;
    private double gamma;
    private double theta;
    private double vega;
    private double rho;
    private double omega;
    private double leverage;
    private double sensitivity;
    private double impliedVolatility;
    private double instrinsicValue;
    private double timeValue;
    private double breakEven;
    /**
     * askSize, bidSize and openInterest are long, while openInterestChange above is a double.
     */
    private long askSize;
    private long bidSize;
    private long openInterest;
    /**
     * String fields start null, not empty, until a setter runs.
     */
    private String actionType;
    private String tradeDate;
    private String updateDate;
    private String period;
    private String marketMaker;
    /**
     * Boolean flags start false, so a symbol that has had no update reports a closed session and
     * not open for trade.
     */
    private boolean sessionIsOpen;
    private boolean openForTrade;
    private boolean priceUpdate;
    private boolean realTime;
    /**
     * Plain flag stored and returned as given; no method in this class reads it.
     */
    private boolean initialData;
    private int sideArrow;
    /**
     * An int, separate from the double difference field and not kept in step with it.
     */
    private int priceDifference;
    private String initialMarginWithCurrency;

    /**
     * Binds a fresh EntityProxy to this instance; every column getter and applyChanges dereference
     * dataBaseProxy, so it must exist before any of them runs.
     */
    public MAKSymbol() {
        dataBaseProxy = new EntityProxy(this);
    }

    @Override
    public void applyChanges() {
        dataBaseProxy.applyChanges();
    }

    /**
     * Reads through getExchangeId so a stored symbol loads its id first, and the null check avoids
     * an unboxing NullPointerException. Example: id 9 gives true, while 4 or null gives false.
     */
    public boolean isViop() {
        Integer id = getExchangeId();
        return id != null && id == VIOP_EXCHANGE_ID;
    }

    /**
     * Calling equals on the literal keeps a null type from throwing; the first call may load
     * symbolType.
     */
    public boolean isFuture() {
        return "F".equals(getSymbolType());
    }

    /**
     * Same null-safe pattern as isFuture, matching O.
     */
    public boolean isOption() {
        return "O".equals(getSymbolType());
    }

    /**
     * Matches V; a null type returns false.
     */
    public boolean isWarrant() {
        return "V".equals(getSymbolType());
    }

    public boolean isShare() {
        return "S".equals(getSymbolType());
    }

    /**
     * Null-safe like isViop; a VIOP symbol (id 9) returns false here.
     */
    public boolean isBistShareMarket() {
        Integer id = getExchangeId();
        return id != null && id == BIST_EXCHANGE_ID;
    }

    public boolean isBistIndex() {
        return isBistShareMarket() && "I".equals(getSymbolType());
    }

    /**
     * Returns an int with 0 for a missing id, so 0 means either no stored id or an id of 0.
     */
    public int getSymbolId() {
        // If load also returns null, the field stays null and each later call tries the load
        // again.
        if (symbolId == null) symbolId = (Integer) dataBaseProxy.load("symbolId");
        return symbolId == null ? 0 : symbolId;
    }

    /**
     * Passing null does not clear the value for readers, because the next getSymbolId reloads the
     * stored column.
     */
    public void setSymbolId(Integer symbolId) {
        this.symbolId = symbolId;
    }

    /**
     * Only a null field triggers a load, so a code set here is returned without going to the
     * database.
     */
    public String getSymbolCode() {
        if (symbolCode == null) symbolCode = (String) dataBaseProxy.load("symbolCode");
        return symbolCode;
    }

    /**
     * The setter itself touches no database; it only assigns the field.
     */
    public void setSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
    }

    /**
     * An empty string counts as loaded: only null sends the getter to the proxy, so an empty
     * string is returned as is.
     */
    public String getSymbolDesc() {
        if (symbolDesc == null) symbolDesc = (String) dataBaseProxy.load("symbolDesc");
        return symbolDesc;
    }

    /**
     * MAKSymbolModifier calls this with the description when symbolDesc is null or empty.
     */
    public void setSymbolDesc(String symbolDesc) {
        this.symbolDesc = symbolDesc;
    }

    /**
     * The loaded value is cast to String; a non-String result from load throws ClassCastException.
     */
    public String getDescription() {
        if (description == null) description = (String) dataBaseProxy.load("description");
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Every is* type check goes through this getter, so the first such check on a stored symbol
     * loads symbolType.
     */
    public String getSymbolType() {
        if (symbolType == null) symbolType = (String) dataBaseProxy.load("symbolType");
        return symbolType;
    }

    public void setSymbolType(String symbolType) {
        this.symbolType = symbolType;
    }

    /**
     * marketCode and submarketCode load independently; loading one does not fill the other.
     */
    public String getMarketCode() {
        if (marketCode == null) marketCode = (String) dataBaseProxy.load("marketCode");
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getSubmarketCode() {
        if (submarketCode == null) submarketCode = (String) dataBaseProxy.load("submarketCode");
        return submarketCode;
    }

    public void setSubmarketCode(String submarketCode) {
        this.submarketCode = submarketCode;
    }

    /**
     * Returns the boxed Integer, unlike getSymbolId, so the result may be null and callers must
     * check it before comparing, as isViop does.
     */
    public Integer getExchangeId() {
        if (exchangeId == null) exchangeId = (Integer) dataBaseProxy.load("exchangeId");
        return exchangeId;
    }

    /**
     * Changing the id here changes both isViop and isBistShareMarket at once; exchangeCode is not
     * updated with it.
     */
    public void setExchangeId(Integer exchangeId) {
        this.exchangeId = exchangeId;
    }

    /**
     * Loaded from its own column, with no link to exchangeId in this class.
     */
    public String getExchangeCode() {
        if (exchangeCode == null) exchangeCode = (String) dataBaseProxy.load("exchangeCode");
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public String getUnderlying() {
        if (underlying == null) underlying = (String) dataBaseProxy.load("underlying");
        return underlying;
    }

    public void setUnderlying(String underlying) {
        this.underlying = underlying;
    }

    /**
     * Loaded lazily like the other columns; a null result is retried on each call.
     */
    public String getStockSymbolCode() {
        if (stockSymbolCode == null) stockSymbolCode = (String) dataBaseProxy.load("stockSymbolCode");
        return stockSymbolCode;
    }

    public void setStockSymbolCode(String stockSymbolCode) {
        this.stockSymbolCode = stockSymbolCode;
    }

    /**
     * Nullable: unboxing the result into an int without a check throws NullPointerException when
     * the column is empty.
     */
    public Integer getFraction() {
        if (fraction == null) fraction = (Integer) dataBaseProxy.load("fraction");
        return fraction;
    }

    public void setFraction(Integer fraction) {
        this.fraction = fraction;
    }

    /**
     * Returns null, not 0, when no step is stored, so arithmetic on it needs a null check first.
     */
    public Double getPriceStep() {
        if (priceStep == null) priceStep = (Double) dataBaseProxy.load("priceStep");
        return priceStep;
    }

    public void setPriceStep(Double priceStep) {
        this.priceStep = priceStep;
    }

    /**
     * Same nullable contract as getPriceStep.
     */
    public Double getMultiplier() {
        if (multiplier == null) multiplier = (Double) dataBaseProxy.load("multiplier");
        return multiplier;
    }

    public void setMultiplier(Double multiplier) {
        this.multiplier = multiplier;
    }

    public String getIssuer() {
        if (issuer == null) issuer = (String) dataBaseProxy.load("issuer");
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    /**
     * issuer and issuerName are separate columns, and neither fills the other.
     */
    public String getIssuerName() {
        if (issuerName == null) issuerName = (String) dataBaseProxy.load("issuerName");
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getOptionClass() {
        if (optionClass == null) optionClass = (String) dataBaseProxy.load("optionClass");
        return optionClass;
    }

    public void setOptionClass(String optionClass) {
        this.optionClass = optionClass;
    }

    /**
     * Loaded lazily, independent of optionClass above.
     */
    public String getOptionClassDescription() {
        if (optionClassDescription == null) optionClassDescription = (String) dataBaseProxy.load("optionClassDescription");
        return optionClassDescription;
    }

    public void setOptionClassDescription(String optionClassDescription) {
        this.optionClassDescription = optionClassDescription;
    }

    /**
     * Nullable Double; a stored symbol without a strike returns null.
     */
    public Double getStrikePrice() {
        if (strikePrice == null) strikePrice = (Double) dataBaseProxy.load("strikePrice");
        return strikePrice;
    }

    public void setStrikePrice(Double strikePrice) {
        this.strikePrice = strikePrice;
    }

    public String getMaturity() {
        if (maturity == null) maturity = (String) dataBaseProxy.load("maturity");
        return maturity;
    }

    public void setMaturity(String maturity) {
        this.maturity = maturity;
    }

    /**
     * Nullable Long, loaded once and then cached like the other columns.
     */
    public Long getMaturityTimestamp() {
        if (maturityTimestamp == null) maturityTimestamp = (Long) dataBaseProxy.load("maturityTimestamp");
        return maturityTimestamp;
    }

    public void setMaturityTimestamp(Long maturityTimestamp) {
        this.maturityTimestamp = maturityTimestamp;
    }

    public String getRiskLevel() {
        if (riskLevel == null) riskLevel = (String) dataBaseProxy.load("riskLevel");
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getSwapType() {
        if (swapType == null) swapType = (String) dataBaseProxy.load("swapType");
        return swapType;
    }

    public void setSwapType(String swapType) {
        this.swapType = swapType;
    }

    /**
     * Nullable Integer; this class gives its values no meaning.
     */
    public Integer getTradeableStatus() {
        if (tradeableStatus == null) tradeableStatus = (Integer) dataBaseProxy.load("tradeableStatus");
        return tradeableStatus;
    }

    public void setTradeableStatus(Integer tradeableStatus) {
        this.tradeableStatus = tradeableStatus;
    }

    /**
     * Boxed Boolean that can be null, unlike getDeleted, which turns null into false.
     */
    public Boolean getMultiSession() {
        if (multiSession == null) multiSession = (Boolean) dataBaseProxy.load("multiSession");
        return multiSession;
    }

    public void setMultiSession(Boolean multiSession) {
        this.multiSession = multiSession;
    }

    /**
     * After a load that yields null, the field stays null and false is returned, so every later
     * call retries the load.
     */
    public boolean getDeleted() {
        if (deleted == null) deleted = (Boolean) dataBaseProxy.load("deleted");
        return deleted == null ? false : deleted;
    }

    /**
     * Accepts null; the next getDeleted then reloads the stored flag instead of returning false at
     * once.
     */
    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * From here on the getters return the in-memory field directly, with no database load, and
     * unset values read as 0.
     */
    public double getLast() {
        return last;
    }

    /**
     * Setters of the price fields keep nothing else in step; each writes only its own field.
     */
    public void setLast(double last) {
        this.last = last;
    }

    public double getDayClose() {
        return dayClose;
    }

    public void setDayClose(double dayClose) {
        this.dayClose = dayClose;
    }

    public double getBid() {
        return bid;
    }

    public void setBid(double bid) {
        this.bid = bid;
    }

    public double getAsk() {
        return ask;
    }

    public void setAsk(double ask) {
        this.ask = ask;
    }

    public double getLow() {
        return low;
    }

    public void setLow(double low) {
        this.low = low;
    }

    public double getHigh() {
        return high;
    }

    public void setHigh(double high) {
        this.high = high;
    }

    public double getOpen() {
        return open;
    }

    public void setOpen(double open) {
        this.open = open;
    }

    /**
     * price and last are separate fields; setting one leaves the other unchanged.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * dailyLow and dailyHigh are kept apart from low and high, and no method copies between them.
     */
    public double getDailyLow() {
        return dailyLow;
    }

    public void setDailyLow(double dailyLow) {
        this.dailyLow = dailyLow;
    }

    public double getDailyHigh() {
        return dailyHigh;
    }

    public void setDailyHigh(double dailyHigh) {
        this.dailyHigh = dailyHigh;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /**
     * Stored as given; not derived from volume here.
     */
    public double getVolumeDiff() {
        return volumeDiff;
    }

    public void setVolumeDiff(double volumeDiff) {
        this.volumeDiff = volumeDiff;
    }

    public double getDailyVolume() {
        return dailyVolume;
    }

    public void setDailyVolume(double dailyVolume) {
        this.dailyVolume = dailyVolume;
    }

    public double getDailyQuantity() {
        return dailyQuantity;
    }

    public void setDailyQuantity(double dailyQuantity) {
        this.dailyQuantity = dailyQuantity;
    }

    public double getLastQuantity() {
        return lastQuantity;
    }

    public void setLastQuantity(double lastQuantity) {
        this.lastQuantity = lastQuantity;
    }

    public double getDifference() {
        return difference;
    }

    public void setDifference(double difference) {
        this.difference = difference;
    }

    /**
     * A plain value; the class does not scale it, so getters return it in whatever unit the setter
     * used.
     */
    public double getDifferencePercent() {
        return differencePercent;
    }

    public void setDifferencePercent(double differencePercent) {
        this.differencePercent = differencePercent;
    }

    /**
     * The period change percentages from here to yearDifPer are stored as given and never derived
     * from the closes below.
     */
    public double getDays7DifPer() {
        return days7DifPer;
    }

    public void setDays7DifPer(double days7DifPer) {
        this.days7DifPer = days7DifPer;
    }

    public double getDays30DifPer() {
        return days30DifPer;
    }

    public void setDays30DifPer(double days30DifPer) {
        this.days30DifPer = days30DifPer;
    }

    public double getWeek52DifPer() {
        return week52DifPer;
    }

    public void setWeek52DifPer(double week52DifPer) {
        this.week52DifPer = week52DifPer;
    }

    public double getYearDifPer() {
        return yearDifPer;
    }

    public void setYearDifPer(double yearDifPer) {
        this.yearDifPer = yearDifPer;
    }

    /**
     * weekClose, monthClose, yearClose and prevYearClose are independent; none is computed from
     * another.
     */
    public double getWeekClose() {
        return weekClose;
    }

    public void setWeekClose(double weekClose) {
        this.weekClose = weekClose;
    }

    public double getMonthClose() {
        return monthClose;
    }

    public void setMonthClose(double monthClose) {
        this.monthClose = monthClose;
    }

    public double getYearClose() {
        return yearClose;
    }

    public void setYearClose(double yearClose) {
        this.yearClose = yearClose;
    }

    public double getPrevYearClose() {
        return prevYearClose;
    }

    public void setPrevYearClose(double prevYearClose) {
        this.prevYearClose = prevYearClose;
    }

    public double getWeekHigh() {
        return weekHigh;
    }

    public void setWeekHigh(double weekHigh) {
        this.weekHigh = weekHigh;
    }

    public double getWeekLow() {
        return weekLow;
    }

    public void setWeekLow(double weekLow) {
        this.weekLow = weekLow;
    }

    public double getMonthHigh() {
        return monthHigh;
    }

    public void setMonthHigh(double monthHigh) {
        this.monthHigh = monthHigh;
    }

    public double getMonthLow() {
        return monthLow;
    }

    public void setMonthLow(double monthLow) {
        this.monthLow = monthLow;
    }

    public double getYearHigh() {
        return yearHigh;
    }

    public void setYearHigh(double yearHigh) {
        this.yearHigh = yearHigh;
    }

    public double getYearLow() {
        return yearLow;
    }

    public void setYearLow(double yearLow) {
        this.yearLow = yearLow;
    }

    /**
     * The means are stored, not calculated from any price history in this class.
     */
    public double getPriceMean() {
        return priceMean;
    }

    public void setPriceMean(double priceMean) {
        this.priceMean = priceMean;
    }

    public double getWeekPriceMean() {
        return weekPriceMean;
    }

    public void setWeekPriceMean(double weekPriceMean) {
        this.weekPriceMean = weekPriceMean;
    }

    public double getMonthPriceMean() {
        return monthPriceMean;
    }

    public void setMonthPriceMean(double monthPriceMean) {
        this.monthPriceMean = monthPriceMean;
    }

    public double getYearPriceMean() {
        return yearPriceMean;
    }

    public void setYearPriceMean(double yearPriceMean) {
        this.yearPriceMean = yearPriceMean;
    }

    public double getLimitUp() {
        return limitUp;
    }

    public void setLimitUp(double limitUp) {
        this.limitUp = limitUp;
    }

    public double getLimitDown() {
        return limitDown;
    }

    public void setLimitDown(double limitDown) {
        this.limitDown = limitDown;
    }

    /**
     * basePrice has no link to limitUp or limitDown in this class; none is derived from another.
     */
    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public double getNetProceeds() {
        return netProceeds;
    }

    public void setNetProceeds(double netProceeds) {
        this.netProceeds = netProceeds;
    }

    public double getShiftedNetProceed() {
        return shiftedNetProceed;
    }

    public void setShiftedNetProceed(double shiftedNetProceed) {
        this.shiftedNetProceed = shiftedNetProceed;
    }

    public double getPriceProceeds() {
        return priceProceeds;
    }

    public void setPriceProceeds(double priceProceeds) {
        this.priceProceeds = priceProceeds;
    }

    /**
     * marketValue and marketValueUsd are set separately, and no exchange rate is applied here.
     */
    public double getMarketValue() {
        return marketValue;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public double getMarketValueUsd() {
        return marketValueUsd;
    }

    public void setMarketValueUsd(double marketValueUsd) {
        this.marketValueUsd = marketValueUsd;
    }

    /**
     * Stored as given; not computed from marketValue and bookValue here.
     */
    public double getMarValBookVal() {
        return marValBookVal;
    }

    public void setMarValBookVal(double marValBookVal) {
        this.marValBookVal = marValBookVal;
    }

    public double getBookValue() {
        return bookValue;
    }

    public void setBookValue(double bookValue) {
        this.bookValue = bookValue;
    }

    public double getEquity() {
        return equity;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    /**
     * capital, circulationShare and circulationSharePer are independent values.
     */
    public double getCapital() {
        return capital;
    }

    public void setCapital(double capital) {
        this.capital = capital;
    }

    public double getCirculationShare() {
        return circulationShare;
    }

    public void setCirculationShare(double circulationShare) {
        this.circulationShare = circulationShare;
    }

    public double getCirculationSharePer() {
        return circulationSharePer;
    }

    public void setCirculationSharePer(double circulationSharePer) {
        this.circulationSharePer = circulationSharePer;
    }

    public double getCashNetDividend() {
        return cashNetDividend;
    }

    public void setCashNetDividend(double cashNetDividend) {
        this.cashNetDividend = cashNetDividend;
    }

    /**
     * dividendYield is stored, not computed from cashNetDividend and price.
     */
    public double getDividendYield() {
        return dividendYield;
    }

    public void setDividendYield(double dividendYield) {
        this.dividendYield = dividendYield;
    }

    public double getEarningsPerShare() {
        return earningsPerShare;
    }

    public void setEarningsPerShare(double earningsPerShare) {
        this.earningsPerShare = earningsPerShare;
    }

    public double getTotalTradeCount() {
        return totalTradeCount;
    }

    public void setTotalTradeCount(double totalTradeCount) {
        this.totalTradeCount = totalTradeCount;
    }

    /**
     * The eq fields are independent; eqRemainingQuantity is not computed from the bid and ask
     * remainders.
     */
    public double getEqPrice() {
        return eqPrice;
    }

    public void setEqPrice(double eqPrice) {
        this.eqPrice = eqPrice;
    }

    public double getEqPriceDifPer() {
        return eqPriceDifPer;
    }

    public void setEqPriceDifPer(double eqPriceDifPer) {
        this.eqPriceDifPer = eqPriceDifPer;
    }

    public double getEqQuantity() {
        return eqQuantity;
    }

    public void setEqQuantity(double eqQuantity) {
        this.eqQuantity = eqQuantity;
    }

    public double getEqRemainingBidQuantity() {
        return eqRemainingBidQuantity;
    }

    public void setEqRemainingBidQuantity(double eqRemainingBidQuantity) {
        this.eqRemainingBidQuantity = eqRemainingBidQuantity;
    }

    public double getEqRemainingAskQuantity() {
        return eqRemainingAskQuantity;
    }

    public void setEqRemainingAskQuantity(double eqRemainingAskQuantity) {
        this.eqRemainingAskQuantity = eqRemainingAskQuantity;
    }

    public double getEqRemainingQuantity() {
        return eqRemainingQuantity;
    }

    public void setEqRemainingQuantity(double eqRemainingQuantity) {
        this.eqRemainingQuantity = eqRemainingQuantity;
    }

    /**
     * Market maker prices and closes are stored as given; marketMakerDifPer is not derived from
     * them.
     */
    public double getMarketMakerBid() {
        return marketMakerBid;
    }

    public void setMarketMakerBid(double marketMakerBid) {
        this.marketMakerBid = marketMakerBid;
    }

    public double getMarketMakerAsk() {
        return marketMakerAsk;
    }

    public void setMarketMakerAsk(double marketMakerAsk) {
        this.marketMakerAsk = marketMakerAsk;
    }

    public double getMarketMakerBidClose() {
        return marketMakerBidClose;
    }

    public void setMarketMakerBidClose(double marketMakerBidClose) {
        this.marketMakerBidClose = marketMakerBidClose;
    }

    public double getMarketMakerAskClose() {
        return marketMakerAskClose;
    }

    public void setMarketMakerAskClose(double marketMakerAskClose) {
        this.marketMakerAskClose = marketMakerAskClose;
    }

    public double getMarketMakerDifPer() {
        return marketMakerDifPer;
    }

    public void setMarketMakerDifPer(double marketMakerDifPer) {
        this.marketMakerDifPer = marketMakerDifPer;
    }

    /**
     * Stored as given; theoricelPdifPer is not derived from it.
     */
    public double getTheoricalPrice() {
        return theoricalPrice;
    }

    public void setTheoricalPrice(double theoricalPrice) {
        this.theoricalPrice = theoricalPrice;
    }

    public double getTheoricelPdifPer() {
        return theoricelPdifPer;
    }

    public void setTheoricelPdifPer(double theoricelPdifPer) {
        this.theoricelPdifPer = theoricelPdifPer;
    }

    /**
     * settlement, settlementPerDif and preSettlement are separate values, and none is derived
     * here.
     */
    public double getSettlement() {
        return settlement;
    }

    public void setSettlement(double settlement) {
        this.settlement = settlement;
    }

    public double getSettlementPerDif() {
        return settlementPerDif;
    }

    public void setSettlementPerDif(double settlementPerDif) {
        this.settlementPerDif = settlementPerDif;
    }

    public double getPreSettlement() {
        return preSettlement;
    }

    public void setPreSettlement(double preSettlement) {
        this.preSettlement = preSettlement;
    }

    public double getOpenInterestChange() {
        return openInterestChange;
    }

    public void setOpenInterestChange(double openInterestChange) {
        this.openInterestChange = openInterestChange;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    /**
     * delta through omega are plain values with no check of range or sign.
     */
    public double getDelta() {
        return delta;
    }

    public void setDelta(double delta) {
        this.delta = delta;
    }

    public double getGamma() {
        return gamma;
    }

    public void setGamma(double gamma) {
        this.gamma = gamma;
    }

    public double getTheta() {
        return theta;
    }

    public void setTheta(double theta) {
        this.theta = theta;
    }

    public double getVega() {
        return vega;
    }

    public void setVega(double vega) {
        this.vega = vega;
    }

    public double getRho() {
        return rho;
    }

    public void setRho(double rho) {
        this.rho = rho;
    }

    public double getOmega() {
        return omega;
    }

    public void setOmega(double omega) {
        this.omega = omega;
    }

    public double getLeverage() {
        return leverage;
    }

    public void setLeverage(double leverage) {
        this.leverage = leverage;
    }

    public double getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(double sensitivity) {
        this.sensitivity = sensitivity;
    }

    /**
     * Stored as given; nothing here checks it against the price or the strike.
     */
    public double getImpliedVolatility() {
        return impliedVolatility;
    }

    public void setImpliedVolatility(double impliedVolatility) {
        this.impliedVolatility = impliedVolatility;
    }

    /**
     * instrinsicValue and timeValue are not computed from strikePrice or price in this class.
     */
    public double getInstrinsicValue() {
        return instrinsicValue;
    }

    public void setInstrinsicValue(double instrinsicValue) {
        this.instrinsicValue = instrinsicValue;
    }

    public double getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(double timeValue) {
        this.timeValue = timeValue;
    }

    public double getBreakEven() {
        return breakEven;
    }

    public void setBreakEven(double breakEven) {
        this.breakEven = breakEven;
    }

    /**
     * A long count, while bid and ask are doubles.
     */
    public long getAskSize() {
        return askSize;
    }

    public void setAskSize(long askSize) {
        this.askSize = askSize;
    }

    public long getBidSize() {
        return bidSize;
    }

    public void setBidSize(long bidSize) {
        this.bidSize = bidSize;
    }

    /**
     * openInterest is long and openInterestChange is double; neither updates the other.
     */
    public long getOpenInterest() {
        return openInterest;
    }

    public void setOpenInterest(long openInterest) {
        this.openInterest = openInterest;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * Dates are plain Strings, neither parsed nor checked here.
     */
    public String getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Free-form String; its value is not checked here.
     */
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getMarketMaker() {
        return marketMaker;
    }

    public void setMarketMaker(String marketMaker) {
        this.marketMaker = marketMaker;
    }

    /**
     * Starts false, so a symbol with no update yet reads as not in session.
     */
    public boolean isSessionIsOpen() {
        return sessionIsOpen;
    }

    public void setSessionIsOpen(boolean sessionIsOpen) {
        this.sessionIsOpen = sessionIsOpen;
    }

    /**
     * Independent of sessionIsOpen; the two must be set separately.
     */
    public boolean isOpenForTrade() {
        return openForTrade;
    }

    public void setOpenForTrade(boolean openForTrade) {
        this.openForTrade = openForTrade;
    }

    public boolean isPriceUpdate() {
        return priceUpdate;
    }

    public void setPriceUpdate(boolean priceUpdate) {
        this.priceUpdate = priceUpdate;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }

    /**
     * Set and read only from outside; this class does not consult it.
     */
    public boolean isInitialData() {
        return initialData;
    }

    public void setInitialData(boolean initialData) {
        this.initialData = initialData;
    }

    /**
     * An int with no range check, so any value is kept.
     */
    public int getSideArrow() {
        return sideArrow;
    }

    public void setSideArrow(int sideArrow) {
        this.sideArrow = sideArrow;
    }

    /**
     * Separate from the double getDifference, and the two are not kept in step.
     */
    public int getPriceDifference() {
        return priceDifference;
    }

    public void setPriceDifference(int priceDifference) {
        this.priceDifference = priceDifference;
    }

    /**
     * A text value kept as given, with no numeric margin field beside it.
     */
    public String getInitialMarginWithCurrency() {
        return initialMarginWithCurrency;
    }

    public void setInitialMarginWithCurrency(String initialMarginWithCurrency) {
        this.initialMarginWithCurrency = initialMarginWithCurrency;
    }
}
