package com.evrozo.radix.messages;

public final class Derivative {
  private Derivative() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface DerivativeMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required sint32 SymbolId = 1;</code>
     * @return Whether the symbolId field is set.
     */
    boolean hasSymbolId();
    /**
     * <code>required sint32 SymbolId = 1;</code>
     * @return The symbolId.
     */
    int getSymbolId();

    /**
     * <code>optional string SymbolCode = 2;</code>
     * @return Whether the symbolCode field is set.
     */
    boolean hasSymbolCode();
    /**
     * <code>optional string SymbolCode = 2;</code>
     * @return The symbolCode.
     */
    java.lang.String getSymbolCode();
    /**
     * <code>optional string SymbolCode = 2;</code>
     * @return The bytes for symbolCode.
     */
    com.google.protobuf.ByteString
        getSymbolCodeBytes();

    /**
     * <code>optional string SymbolDesc = 3;</code>
     * @return Whether the symbolDesc field is set.
     */
    boolean hasSymbolDesc();
    /**
     * <code>optional string SymbolDesc = 3;</code>
     * @return The symbolDesc.
     */
    java.lang.String getSymbolDesc();
    /**
     * <code>optional string SymbolDesc = 3;</code>
     * @return The bytes for symbolDesc.
     */
    com.google.protobuf.ByteString
        getSymbolDescBytes();

    /**
     * <code>optional string UpdateDate = 4;</code>
     * @return Whether the updateDate field is set.
     */
    boolean hasUpdateDate();
    /**
     * <code>optional string UpdateDate = 4;</code>
     * @return The updateDate.
     */
    java.lang.String getUpdateDate();
    /**
     * <code>optional string UpdateDate = 4;</code>
     * @return The bytes for updateDate.
     */
    com.google.protobuf.ByteString
        getUpdateDateBytes();

    /**
     * <code>optional double Bid = 5;</code>
     * @return Whether the bid field is set.
     */
    boolean hasBid();
    /**
     * <code>optional double Bid = 5;</code>
     * @return The bid.
     */
    double getBid();

    /**
     * <code>optional double Ask = 6;</code>
     * @return Whether the ask field is set.
     */
    boolean hasAsk();
    /**
     * <code>optional double Ask = 6;</code>
     * @return The ask.
     */
    double getAsk();

    /**
     * <code>optional double Low = 7;</code>
     * @return Whether the low field is set.
     */
    boolean hasLow();
    /**
     * <code>optional double Low = 7;</code>
     * @return The low.
     */
    double getLow();

    /**
     * <code>optional double High = 8;</code>
     * @return Whether the high field is set.
     */
    boolean hasHigh();
    /**
     * <code>optional double High = 8;</code>
     * @return The high.
     */
    double getHigh();

    /**
     * <code>optional double Last = 9;</code>
     * @return Whether the last field is set.
     */
    boolean hasLast();
    /**
     * <code>optional double Last = 9;</code>
     * @return The last.
     */
    double getLast();

    /**
     * <code>optional double DayClose = 10;</code>
     * @return Whether the dayClose field is set.
     */
    boolean hasDayClose();
    /**
     * <code>optional double DayClose = 10;</code>
     * @return The dayClose.
     */
    double getDayClose();

    /**
     * <code>optional int32 FractionCount = 11;</code>
     * @return Whether the fractionCount field is set.
     */
    boolean hasFractionCount();
    /**
     * <code>optional int32 FractionCount = 11;</code>
     * @return The fractionCount.
     */
    int getFractionCount();

    /**
     * <code>optional double StrikePrice = 12;</code>
     * @return Whether the strikePrice field is set.
     */
    boolean hasStrikePrice();
    /**
     * <code>optional double StrikePrice = 12;</code>
     * @return The strikePrice.
     */
    double getStrikePrice();

    /**
     * <code>optional string Maturity = 13;</code>
     * @return Whether the maturity field is set.
     */
    boolean hasMaturity();
    /**
     * <code>optional string Maturity = 13;</code>
     * @return The maturity.
     */
    java.lang.String getMaturity();
    /**
     * <code>optional string Maturity = 13;</code>
     * @return The bytes for maturity.
     */
    com.google.protobuf.ByteString
        getMaturityBytes();

    /**
     * <code>optional string Underlying = 14;</code>
     * @return Whether the underlying field is set.
     */
    boolean hasUnderlying();
    /**
     * <code>optional string Underlying = 14;</code>
     * @return The underlying.
     */
    java.lang.String getUnderlying();
    /**
     * <code>optional string Underlying = 14;</code>
     * @return The bytes for underlying.
     */
    com.google.protobuf.ByteString
        getUnderlyingBytes();

    /**
     * <code>optional .com.evrozo.radix.messages.DerivativeMessage.OptionClass OptionClass = 15;</code>
     * @return Whether the optionClass field is set.
     */
    boolean hasOptionClass();
    /**
     * <code>optional .com.evrozo.radix.messages.DerivativeMessage.OptionClass OptionClass = 15;</code>
     * @return The optionClass.
     */
    DerivativeMessage.OptionClass getOptionClass();

    /**
     * <code>optional double DailyLow = 16;</code>
     * @return Whether the dailyLow field is set.
     */
    boolean hasDailyLow();
    /**
     * <code>optional double DailyLow = 16;</code>
     * @return The dailyLow.
     */
    double getDailyLow();

    /**
     * <code>optional double DailyHigh = 17;</code>
     * @return Whether the dailyHigh field is set.
     */
    boolean hasDailyHigh();
    /**
     * <code>optional double DailyHigh = 17;</code>
     * @return The dailyHigh.
     */
    double getDailyHigh();

    /**
     * <code>optional double Quantity = 18;</code>
     * @return Whether the quantity field is set.
     */
    boolean hasQuantity();
    /**
     * <code>optional double Quantity = 18;</code>
     * @return The quantity.
     */
    double getQuantity();

    /**
     * <code>optional double Volume = 19;</code>
     * @return Whether the volume field is set.
     */
    boolean hasVolume();
    /**
     * <code>optional double Volume = 19;</code>
     * @return The volume.
     */
    double getVolume();

    /**
     * <code>optional double Difference = 20;</code>
     * @return Whether the difference field is set.
     */
    boolean hasDifference();
    /**
     * <code>optional double Difference = 20;</code>
     * @return The difference.
     */
    double getDifference();

    /**
     * <code>optional double DifferencePercent = 21;</code>
     * @return Whether the differencePercent field is set.
     */
    boolean hasDifferencePercent();
    /**
     * <code>optional double DifferencePercent = 21;</code>
     * @return The differencePercent.
     */
    double getDifferencePercent();

    /**
     * <code>optional double SevenDaysDifPer = 22;</code>
     * @return Whether the sevenDaysDifPer field is set.
     */
    boolean hasSevenDaysDifPer();
    /**
     * <code>optional double SevenDaysDifPer = 22;</code>
     * @return The sevenDaysDifPer.
     */
    double getSevenDaysDifPer();

    /**
     * <code>optional double ThirtyDaysDifPer = 23;</code>
     * @return Whether the thirtyDaysDifPer field is set.
     */
    boolean hasThirtyDaysDifPer();
    /**
     * <code>optional double ThirtyDaysDifPer = 23;</code>
     * @return The thirtyDaysDifPer.
     */
    double getThirtyDaysDifPer();

    /**
     * <code>optional double FiftytwoWeekDifPer = 24;</code>
     * @return Whether the fiftytwoWeekDifPer field is set.
     */
    boolean hasFiftytwoWeekDifPer();
    /**
     * <code>optional double FiftytwoWeekDifPer = 24;</code>
     * @return The fiftytwoWeekDifPer.
     */
    double getFiftytwoWeekDifPer();

    /**
     * <code>optional double MonthHigh = 25;</code>
     * @return Whether the monthHigh field is set.
     */
    boolean hasMonthHigh();
    /**
     * <code>optional double MonthHigh = 25;</code>
     * @return The monthHigh.
     */
    double getMonthHigh();

    /**
     * <code>optional double MonthLow = 26;</code>
     * @return Whether the monthLow field is set.
     */
    boolean hasMonthLow();
    /**
     * <code>optional double MonthLow = 26;</code>
     * @return The monthLow.
     */
    double getMonthLow();

    /**
     * <code>optional double YearHigh = 27;</code>
     * @return Whether the yearHigh field is set.
     */
    boolean hasYearHigh();
    /**
     * <code>optional double YearHigh = 27;</code>
     * @return The yearHigh.
     */
    double getYearHigh();

    /**
     * <code>optional double YearLow = 28;</code>
     * @return Whether the yearLow field is set.
     */
    boolean hasYearLow();
    /**
     * <code>optional double YearLow = 28;</code>
     * @return The yearLow.
     */
    double getYearLow();

    /**
     * <code>optional double PriceMean = 29;</code>
     * @return Whether the priceMean field is set.
     */
    boolean hasPriceMean();
    /**
     * <code>optional double PriceMean = 29;</code>
     * @return The priceMean.
     */
    double getPriceMean();

    /**
     * <code>optional double LimitUp = 30;</code>
     * @return Whether the limitUp field is set.
     */
    boolean hasLimitUp();
    /**
     * <code>optional double LimitUp = 30;</code>
     * @return The limitUp.
     */
    double getLimitUp();

    /**
     * <code>optional double LimitDown = 31;</code>
     * @return Whether the limitDown field is set.
     */
    boolean hasLimitDown();
    /**
     * <code>optional double LimitDown = 31;</code>
     * @return The limitDown.
     */
    double getLimitDown();

    /**
     * <code>optional double Settlement = 32;</code>
     * @return Whether the settlement field is set.
     */
    boolean hasSettlement();
    /**
     * <code>optional double Settlement = 32;</code>
     * @return The settlement.
     */
    double getSettlement();

    /**
     * <code>optional double SettlementPerDif = 33;</code>
     * @return Whether the settlementPerDif field is set.
     */
    boolean hasSettlementPerDif();
    /**
     * <code>optional double SettlementPerDif = 33;</code>
     * @return The settlementPerDif.
     */
    double getSettlementPerDif();

    /**
     * <code>optional int64 OpenInterest = 34;</code>
     * @return Whether the openInterest field is set.
     */
    boolean hasOpenInterest();
    /**
     * <code>optional int64 OpenInterest = 34;</code>
     * @return The openInterest.
     */
    long getOpenInterest();

    /**
     * <code>optional double TheoricalPrice = 35;</code>
     * @return Whether the theoricalPrice field is set.
     */
    boolean hasTheoricalPrice();
    /**
     * <code>optional double TheoricalPrice = 35;</code>
     * @return The theoricalPrice.
     */
    double getTheoricalPrice();

    /**
     * <code>optional double TheoricelPDifPer = 36;</code>
     * @return Whether the theoricelPDifPer field is set.
     */
    boolean hasTheoricelPDifPer();
    /**
     * <code>optional double TheoricelPDifPer = 36;</code>
     * @return The theoricelPDifPer.
     */
    double getTheoricelPDifPer();

    /**
     * <code>optional double DailyVolume = 37;</code>
     * @return Whether the dailyVolume field is set.
     */
    boolean hasDailyVolume();
    /**
     * <code>optional double DailyVolume = 37;</code>
     * @return The dailyVolume.
     */
    double getDailyVolume();

    /**
     * <code>optional double PriceStep = 38;</code>
     * @return Whether the priceStep field is set.
     */
    boolean hasPriceStep();
    /**
     * <code>optional double PriceStep = 38;</code>
     * @return The priceStep.
     */
    double getPriceStep();

    /**
     * <code>optional bool OpenForTrade = 39;</code>
     * @return Whether the openForTrade field is set.
     */
    boolean hasOpenForTrade();
    /**
     * <code>optional bool OpenForTrade = 39;</code>
     * @return The openForTrade.
     */
    boolean getOpenForTrade();

    /**
     * <code>optional string TradeDate = 40;</code>
     * @return Whether the tradeDate field is set.
     */
    boolean hasTradeDate();
    /**
     * <code>optional string TradeDate = 40;</code>
     * @return The tradeDate.
     */
    java.lang.String getTradeDate();
    /**
     * <code>optional string TradeDate = 40;</code>
     * @return The bytes for tradeDate.
     */
    com.google.protobuf.ByteString
        getTradeDateBytes();

    /**
     * <code>optional double Open = 41;</code>
     * @return Whether the open field is set.
     */
    boolean hasOpen();
    /**
     * <code>optional double Open = 41;</code>
     * @return The open.
     */
    double getOpen();

    /**
     * <code>optional double DailyQuantity = 42;</code>
     * @return Whether the dailyQuantity field is set.
     */
    boolean hasDailyQuantity();
    /**
     * <code>optional double DailyQuantity = 42;</code>
     * @return The dailyQuantity.
     */
    double getDailyQuantity();

    /**
     * <code>optional string ActionType = 43;</code>
     * @return Whether the actionType field is set.
     */
    boolean hasActionType();
    /**
     * <code>optional string ActionType = 43;</code>
     * @return The actionType.
     */
    java.lang.String getActionType();
    /**
     * <code>optional string ActionType = 43;</code>
     * @return The bytes for actionType.
     */
    com.google.protobuf.ByteString
        getActionTypeBytes();

    /**
     * <code>optional int32 BrutSwap = 44;</code>
     * @return Whether the brutSwap field is set.
     */
    @java.lang.Deprecated boolean hasBrutSwap();
    /**
     * <code>optional int32 BrutSwap = 44;</code>
     * @return The brutSwap.
     */
    @java.lang.Deprecated int getBrutSwap();

    /**
     * <code>optional double TotalTradeCount = 45;</code>
     * @return Whether the totalTradeCount field is set.
     */
    boolean hasTotalTradeCount();
    /**
     * <code>optional double TotalTradeCount = 45;</code>
     * @return The totalTradeCount.
     */
    double getTotalTradeCount();

    /**
     * <code>optional double LastQuantity = 46;</code>
     * @return Whether the lastQuantity field is set.
     */
    boolean hasLastQuantity();
    /**
     * <code>optional double LastQuantity = 46;</code>
     * @return The lastQuantity.
     */
    double getLastQuantity();

    /**
     * <code>optional double OpenInterestChange = 47;</code>
     * @return Whether the openInterestChange field is set.
     */
    boolean hasOpenInterestChange();
    /**
     * <code>optional double OpenInterestChange = 47;</code>
     * @return The openInterestChange.
     */
    double getOpenInterestChange();

    /**
     * <code>optional double WeekLow = 48;</code>
     * @return Whether the weekLow field is set.
     */
    boolean hasWeekLow();
    /**
     * <code>optional double WeekLow = 48;</code>
     * @return The weekLow.
     */
    double getWeekLow();

    /**
     * <code>optional double WeekHigh = 49;</code>
     * @return Whether the weekHigh field is set.
     */
    boolean hasWeekHigh();
    /**
     * <code>optional double WeekHigh = 49;</code>
     * @return The weekHigh.
     */
    double getWeekHigh();

    /**
     * <code>optional double WeekClose = 50;</code>
     * @return Whether the weekClose field is set.
     */
    boolean hasWeekClose();
    /**
     * <code>optional double WeekClose = 50;</code>
     * @return The weekClose.
     */
    double getWeekClose();

    /**
     * <code>optional double MonthClose = 51;</code>
     * @return Whether the monthClose field is set.
     */
    boolean hasMonthClose();
    /**
     * <code>optional double MonthClose = 51;</code>
     * @return The monthClose.
     */
    double getMonthClose();

    /**
     * <code>optional double YearClose = 52;</code>
     * @return Whether the yearClose field is set.
     */
    boolean hasYearClose();
    /**
     * <code>optional double YearClose = 52;</code>
     * @return The yearClose.
     */
    double getYearClose();

    /**
     * <code>optional double PreSettlement = 53;</code>
     * @return Whether the preSettlement field is set.
     */
    boolean hasPreSettlement();
    /**
     * <code>optional double PreSettlement = 53;</code>
     * @return The preSettlement.
     */
    double getPreSettlement();

    /**
     * <code>optional int64 AskSize = 54;</code>
     * @return Whether the askSize field is set.
     */
    boolean hasAskSize();
    /**
     * <code>optional int64 AskSize = 54;</code>
     * @return The askSize.
     */
    long getAskSize();

    /**
     * <code>optional int64 BidSize = 55;</code>
     * @return Whether the bidSize field is set.
     */
    boolean hasBidSize();
    /**
     * <code>optional int64 BidSize = 55;</code>
     * @return The bidSize.
     */
    long getBidSize();

    /**
     * <code>optional double Rate = 56;</code>
     * @return Whether the rate field is set.
     */
    boolean hasRate();
    /**
     * <code>optional double Rate = 56;</code>
     * @return The rate.
     */
    double getRate();

    /**
     * <code>optional string MarketMaker = 57;</code>
     * @return Whether the marketMaker field is set.
     */
    boolean hasMarketMaker();
    /**
     * <code>optional string MarketMaker = 57;</code>
     * @return The marketMaker.
     */
    java.lang.String getMarketMaker();
    /**
     * <code>optional string MarketMaker = 57;</code>
     * @return The bytes for marketMaker.
     */
    com.google.protobuf.ByteString
        getMarketMakerBytes();

    /**
     * <code>optional double MarketMakerAsk = 58;</code>
     * @return Whether the marketMakerAsk field is set.
     */
    boolean hasMarketMakerAsk();
    /**
     * <code>optional double MarketMakerAsk = 58;</code>
     * @return The marketMakerAsk.
     */
    double getMarketMakerAsk();

    /**
     * <code>optional double MarketMakerBid = 59;</code>
     * @return Whether the marketMakerBid field is set.
     */
    boolean hasMarketMakerBid();
    /**
     * <code>optional double MarketMakerBid = 59;</code>
     * @return The marketMakerBid.
     */
    double getMarketMakerBid();

    /**
     * <code>optional double PrevYearClose = 60;</code>
     * @return Whether the prevYearClose field is set.
     */
    boolean hasPrevYearClose();
    /**
     * <code>optional double PrevYearClose = 60;</code>
     * @return The prevYearClose.
     */
    double getPrevYearClose();

    /**
     * <code>optional string RiskLevel = 61;</code>
     * @return Whether the riskLevel field is set.
     */
    boolean hasRiskLevel();
    /**
     * <code>optional string RiskLevel = 61;</code>
     * @return The riskLevel.
     */
    java.lang.String getRiskLevel();
    /**
     * <code>optional string RiskLevel = 61;</code>
     * @return The bytes for riskLevel.
     */
    com.google.protobuf.ByteString
        getRiskLevelBytes();

    /**
     * <code>optional double MarketMakerAskClose = 62;</code>
     * @return Whether the marketMakerAskClose field is set.
     */
    boolean hasMarketMakerAskClose();
    /**
     * <code>optional double MarketMakerAskClose = 62;</code>
     * @return The marketMakerAskClose.
     */
    double getMarketMakerAskClose();

    /**
     * <code>optional double MarketMakerBidClose = 63;</code>
     * @return Whether the marketMakerBidClose field is set.
     */
    boolean hasMarketMakerBidClose();
    /**
     * <code>optional double MarketMakerBidClose = 63;</code>
     * @return The marketMakerBidClose.
     */
    double getMarketMakerBidClose();

    /**
     * <code>optional double WeekPriceMean = 64;</code>
     * @return Whether the weekPriceMean field is set.
     */
    boolean hasWeekPriceMean();
    /**
     * <code>optional double WeekPriceMean = 64;</code>
     * @return The weekPriceMean.
     */
    double getWeekPriceMean();

    /**
     * <code>optional double MonthPriceMean = 65;</code>
     * @return Whether the monthPriceMean field is set.
     */
    boolean hasMonthPriceMean();
    /**
     * <code>optional double MonthPriceMean = 65;</code>
     * @return The monthPriceMean.
     */
    double getMonthPriceMean();

    /**
     * <code>optional double YearPriceMean = 66;</code>
     * @return Whether the yearPriceMean field is set.
     */
    boolean hasYearPriceMean();
    /**
     * <code>optional double YearPriceMean = 66;</code>
     * @return The yearPriceMean.
     */
    double getYearPriceMean();
  }
  /**
   * Protobuf type {@code com.evrozo.radix.messages.DerivativeMessage}
   */
  public  static final class DerivativeMessage extends
      com.google.protobuf.GeneratedMessageLite<
          DerivativeMessage, DerivativeMessage.Builder> implements
      DerivativeMessageOrBuilder {
    private DerivativeMessage() {
      symbolCode_ = "";
      symbolDesc_ = "";
      updateDate_ = "";
      maturity_ = "";
      underlying_ = "";
      tradeDate_ = "";
      actionType_ = "";
      marketMaker_ = "";
      riskLevel_ = "";
    }
    /**
     * Protobuf enum {@code com.evrozo.radix.messages.DerivativeMessage.OptionClass}
     */
    public enum OptionClass
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>P = 0;</code>
       */
      P(0),
      /**
       * <code>C = 1;</code>
       */
      C(1),
      ;

      /**
       * <code>P = 0;</code>
       */
      public static final int P_VALUE = 0;
      /**
       * <code>C = 1;</code>
       */
      public static final int C_VALUE = 1;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static OptionClass valueOf(int value) {
        return forNumber(value);
      }

      public static OptionClass forNumber(int value) {
        switch (value) {
          case 0: return P;
          case 1: return C;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<OptionClass>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          OptionClass> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<OptionClass>() {
              @java.lang.Override
              public OptionClass findValueByNumber(int number) {
                return OptionClass.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return OptionClassVerifier.INSTANCE;
      }

      private static final class OptionClassVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new OptionClassVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return OptionClass.forNumber(number) != null;
              }
            };

      private final int value;

      private OptionClass(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    public static final int SYMBOLID_FIELD_NUMBER = 1;
    private int symbolId_;
    /**
     * <code>required sint32 SymbolId = 1;</code>
     * @return Whether the symbolId field is set.
     */
    @java.lang.Override
    public boolean hasSymbolId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required sint32 SymbolId = 1;</code>
     * @return The symbolId.
     */
    @java.lang.Override
    public int getSymbolId() {
      return symbolId_;
    }
    /**
     * <code>required sint32 SymbolId = 1;</code>
     * @param value The symbolId to set.
     */
    private void setSymbolId(int value) {
        bitField0_ |= 0x00000001;
      symbolId_ = value;
    }
    /**
     * <code>required sint32 SymbolId = 1;</code>
     */
    private void clearSymbolId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      symbolId_ = 0;
    }

    public static final int SYMBOLCODE_FIELD_NUMBER = 2;
    private java.lang.String symbolCode_;
    /**
     * <code>optional string SymbolCode = 2;</code>
     * @return Whether the symbolCode field is set.
     */
    @java.lang.Override
    public boolean hasSymbolCode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string SymbolCode = 2;</code>
     * @return The symbolCode.
     */
    @java.lang.Override
    public java.lang.String getSymbolCode() {
      return symbolCode_;
    }
    /**
     * <code>optional string SymbolCode = 2;</code>
     * @return The bytes for symbolCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbolCode_);
    }
    /**
     * <code>optional string SymbolCode = 2;</code>
     * @param value The symbolCode to set.
     */
    private void setSymbolCode(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      symbolCode_ = value;
    }
    /**
     * <code>optional string SymbolCode = 2;</code>
     */
    private void clearSymbolCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      symbolCode_ = getDefaultInstance().getSymbolCode();
    }
    /**
     * <code>optional string SymbolCode = 2;</code>
     * @param value The bytes for symbolCode to set.
     */
    private void setSymbolCodeBytes(
        com.google.protobuf.ByteString value) {
      symbolCode_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int SYMBOLDESC_FIELD_NUMBER = 3;
    private java.lang.String symbolDesc_;
    /**
     * <code>optional string SymbolDesc = 3;</code>
     * @return Whether the symbolDesc field is set.
     */
    @java.lang.Override
    public boolean hasSymbolDesc() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string SymbolDesc = 3;</code>
     * @return The symbolDesc.
     */
    @java.lang.Override
    public java.lang.String getSymbolDesc() {
      return symbolDesc_;
    }
    /**
     * <code>optional string SymbolDesc = 3;</code>
     * @return The bytes for symbolDesc.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolDescBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbolDesc_);
    }
    /**
     * <code>optional string SymbolDesc = 3;</code>
     * @param value The symbolDesc to set.
     */
    private void setSymbolDesc(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      symbolDesc_ = value;
    }
    /**
     * <code>optional string SymbolDesc = 3;</code>
     */
    private void clearSymbolDesc() {
      bitField0_ = (bitField0_ & ~0x00000004);
      symbolDesc_ = getDefaultInstance().getSymbolDesc();
    }
    /**
     * <code>optional string SymbolDesc = 3;</code>
     * @param value The bytes for symbolDesc to set.
     */
    private void setSymbolDescBytes(
        com.google.protobuf.ByteString value) {
      symbolDesc_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int UPDATEDATE_FIELD_NUMBER = 4;
    private java.lang.String updateDate_;
    /**
     * <code>optional string UpdateDate = 4;</code>
     * @return Whether the updateDate field is set.
     */
    @java.lang.Override
    public boolean hasUpdateDate() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string UpdateDate = 4;</code>
     * @return The updateDate.
     */
    @java.lang.Override
    public java.lang.String getUpdateDate() {
      return updateDate_;
    }
    /**
     * <code>optional string UpdateDate = 4;</code>
     * @return The bytes for updateDate.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUpdateDateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(updateDate_);
    }
    /**
     * <code>optional string UpdateDate = 4;</code>
     * @param value The updateDate to set.
     */
    private void setUpdateDate(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      updateDate_ = value;
    }
    /**
     * <code>optional string UpdateDate = 4;</code>
     */
    private void clearUpdateDate() {
      bitField0_ = (bitField0_ & ~0x00000008);
      updateDate_ = getDefaultInstance().getUpdateDate();
    }
    /**
     * <code>optional string UpdateDate = 4;</code>
     * @param value The bytes for updateDate to set.
     */
    private void setUpdateDateBytes(
        com.google.protobuf.ByteString value) {
      updateDate_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int BID_FIELD_NUMBER = 5;
    private double bid_;
    /**
     * <code>optional double Bid = 5;</code>
     * @return Whether the bid field is set.
     */
    @java.lang.Override
    public boolean hasBid() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional double Bid = 5;</code>
     * @return The bid.
     */
    @java.lang.Override
    public double getBid() {
      return bid_;
    }
    /**
     * <code>optional double Bid = 5;</code>
     * @param value The bid to set.
     */
    private void setBid(double value) {
        bitField0_ |= 0x00000010;
      bid_ = value;
    }
    /**
     * <code>optional double Bid = 5;</code>
     */
    private void clearBid() {
      bitField0_ = (bitField0_ & ~0x00000010);
      bid_ = 0D;
    }

    public static final int ASK_FIELD_NUMBER = 6;
    private double ask_;
    /**
     * <code>optional double Ask = 6;</code>
     * @return Whether the ask field is set.
     */
    @java.lang.Override
    public boolean hasAsk() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional double Ask = 6;</code>
     * @return The ask.
     */
    @java.lang.Override
    public double getAsk() {
      return ask_;
    }
    /**
     * <code>optional double Ask = 6;</code>
     * @param value The ask to set.
     */
    private void setAsk(double value) {
        bitField0_ |= 0x00000020;
      ask_ = value;
    }
    /**
     * <code>optional double Ask = 6;</code>
     */
    private void clearAsk() {
      bitField0_ = (bitField0_ & ~0x00000020);
      ask_ = 0D;
    }

    public static final int LOW_FIELD_NUMBER = 7;
    private double low_;
    /**
     * <code>optional double Low = 7;</code>
     * @return Whether the low field is set.
     */
    @java.lang.Override
    public boolean hasLow() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional double Low = 7;</code>
     * @return The low.
     */
    @java.lang.Override
    public double getLow() {
      return low_;
    }
    /**
     * <code>optional double Low = 7;</code>
     * @param value The low to set.
     */
    private void setLow(double value) {
        bitField0_ |= 0x00000040;
      low_ = value;
    }
    /**
     * <code>optional double Low = 7;</code>
     */
    private void clearLow() {
      bitField0_ = (bitField0_ & ~0x00000040);
      low_ = 0D;
    }

    public static final int HIGH_FIELD_NUMBER = 8;
    private double high_;
    /**
     * <code>optional double High = 8;</code>
     * @return Whether the high field is set.
     */
    @java.lang.Override
    public boolean hasHigh() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional double High = 8;</code>
     * @return The high.
     */
    @java.lang.Override
    public double getHigh() {
      return high_;
    }
    /**
     * <code>optional double High = 8;</code>
     * @param value The high to set.
     */
    private void setHigh(double value) {
        bitField0_ |= 0x00000080;
      high_ = value;
    }
    /**
     * <code>optional double High = 8;</code>
     */
    private void clearHigh() {
      bitField0_ = (bitField0_ & ~0x00000080);
      high_ = 0D;
    }

    public static final int LAST_FIELD_NUMBER = 9;
    private double last_;
    /**
     * <code>optional double Last = 9;</code>
     * @return Whether the last field is set.
     */
    @java.lang.Override
    public boolean hasLast() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional double Last = 9;</code>
     * @return The last.
     */
    @java.lang.Override
    public double getLast() {
      return last_;
    }
    /**
     * <code>optional double Last = 9;</code>
     * @param value The last to set.
     */
    private void setLast(double value) {
        bitField0_ |= 0x00000100;
      last_ = value;
    }
    /**
     * <code>optional double Last = 9;</code>
     */
    private void clearLast() {
      bitField0_ = (bitField0_ & ~0x00000100);
      last_ = 0D;
    }

    public static final int DAYCLOSE_FIELD_NUMBER = 10;
    private double dayClose_;
    /**
     * <code>optional double DayClose = 10;</code>
     * @return Whether the dayClose field is set.
     */
    @java.lang.Override
    public boolean hasDayClose() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional double DayClose = 10;</code>
     * @return The dayClose.
     */
    @java.lang.Override
    public double getDayClose() {
      return dayClose_;
    }
    /**
     * <code>optional double DayClose = 10;</code>
     * @param value The dayClose to set.
     */
    private void setDayClose(double value) {
        bitField0_ |= 0x00000200;
      dayClose_ = value;
    }
    /**
     * <code>optional double DayClose = 10;</code>
     */
    private void clearDayClose() {
      bitField0_ = (bitField0_ & ~0x00000200);
      dayClose_ = 0D;
    }

    public static final int FRACTIONCOUNT_FIELD_NUMBER = 11;
    private int fractionCount_;
    /**
     * <code>optional int32 FractionCount = 11;</code>
     * @return Whether the fractionCount field is set.
     */
    @java.lang.Override
    public boolean hasFractionCount() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional int32 FractionCount = 11;</code>
     * @return The fractionCount.
     */
    @java.lang.Override
    public int getFractionCount() {
      return fractionCount_;
    }
    /**
     * <code>optional int32 FractionCount = 11;</code>
     * @param value The fractionCount to set.
     */
    private void setFractionCount(int value) {
        bitField0_ |= 0x00000400;
      fractionCount_ = value;
    }
    /**
     * <code>optional int32 FractionCount = 11;</code>
     */
    private void clearFractionCount() {
      bitField0_ = (bitField0_ & ~0x00000400);
      fractionCount_ = 0;
    }

    public static final int STRIKEPRICE_FIELD_NUMBER = 12;
    private double strikePrice_;
    /**
     * <code>optional double StrikePrice = 12;</code>
     * @return Whether the strikePrice field is set.
     */
    @java.lang.Override
    public boolean hasStrikePrice() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional double StrikePrice = 12;</code>
     * @return The strikePrice.
     */
    @java.lang.Override
    public double getStrikePrice() {
      return strikePrice_;
    }
    /**
     * <code>optional double StrikePrice = 12;</code>
     * @param value The strikePrice to set.
     */
    private void setStrikePrice(double value) {
        bitField0_ |= 0x00000800;
      strikePrice_ = value;
    }
    /**
     * <code>optional double StrikePrice = 12;</code>
     */
    private void clearStrikePrice() {
      bitField0_ = (bitField0_ & ~0x00000800);
      strikePrice_ = 0D;
    }

    public static final int MATURITY_FIELD_NUMBER = 13;
    private java.lang.String maturity_;
    /**
     * <code>optional string Maturity = 13;</code>
     * @return Whether the maturity field is set.
     */
    @java.lang.Override
    public boolean hasMaturity() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional string Maturity = 13;</code>
     * @return The maturity.
     */
    @java.lang.Override
    public java.lang.String getMaturity() {
      return maturity_;
    }
    /**
     * <code>optional string Maturity = 13;</code>
     * @return The bytes for maturity.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMaturityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(maturity_);
    }
    /**
     * <code>optional string Maturity = 13;</code>
     * @param value The maturity to set.
     */
    private void setMaturity(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00001000;
      maturity_ = value;
    }
    /**
     * <code>optional string Maturity = 13;</code>
     */
    private void clearMaturity() {
      bitField0_ = (bitField0_ & ~0x00001000);
      maturity_ = getDefaultInstance().getMaturity();
    }
    /**
     * <code>optional string Maturity = 13;</code>
     * @param value The bytes for maturity to set.
     */
    private void setMaturityBytes(
        com.google.protobuf.ByteString value) {
      maturity_ = value.toStringUtf8();
      bitField0_ |= 0x00001000;
    }

    public static final int UNDERLYING_FIELD_NUMBER = 14;
    private java.lang.String underlying_;
    /**
     * <code>optional string Underlying = 14;</code>
     * @return Whether the underlying field is set.
     */
    @java.lang.Override
    public boolean hasUnderlying() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional string Underlying = 14;</code>
     * @return The underlying.
     */
    @java.lang.Override
    public java.lang.String getUnderlying() {
      return underlying_;
    }
    /**
     * <code>optional string Underlying = 14;</code>
     * @return The bytes for underlying.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUnderlyingBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(underlying_);
    }
    /**
     * <code>optional string Underlying = 14;</code>
     * @param value The underlying to set.
     */
    private void setUnderlying(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00002000;
      underlying_ = value;
    }
    /**
     * <code>optional string Underlying = 14;</code>
     */
    private void clearUnderlying() {
      bitField0_ = (bitField0_ & ~0x00002000);
      underlying_ = getDefaultInstance().getUnderlying();
    }
    /**
     * <code>optional string Underlying = 14;</code>
     * @param value The bytes for underlying to set.
     */
    private void setUnderlyingBytes(
        com.google.protobuf.ByteString value) {
      underlying_ = value.toStringUtf8();
      bitField0_ |= 0x00002000;
    }

    public static final int OPTIONCLASS_FIELD_NUMBER = 15;
    private int optionClass_;
    /**
     * <code>optional .com.evrozo.radix.messages.DerivativeMessage.OptionClass OptionClass = 15;</code>
     * @return Whether the optionClass field is set.
     */
    @java.lang.Override
    public boolean hasOptionClass() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional .com.evrozo.radix.messages.DerivativeMessage.OptionClass OptionClass = 15;</code>
     * @return The optionClass.
     */
    @java.lang.Override
    public DerivativeMessage.OptionClass getOptionClass() {
      DerivativeMessage.OptionClass result = DerivativeMessage.OptionClass.forNumber(optionClass_);
      return result == null ? DerivativeMessage.OptionClass.P : result;
    }
    /**
     * <code>optional .com.evrozo.radix.messages.DerivativeMessage.OptionClass OptionClass = 15;</code>
     * @param value The optionClass to set.
     */
    private void setOptionClass(DerivativeMessage.OptionClass value) {
      optionClass_ = value.getNumber();
        bitField0_ |= 0x00004000;
    }
    /**
     * <code>optional .com.evrozo.radix.messages.DerivativeMessage.OptionClass OptionClass = 15;</code>
     */
    private void clearOptionClass() {
      bitField0_ = (bitField0_ & ~0x00004000);
      optionClass_ = 0;
    }

    public static final int DAILYLOW_FIELD_NUMBER = 16;
    private double dailyLow_;
    /**
     * <code>optional double DailyLow = 16;</code>
     * @return Whether the dailyLow field is set.
     */
    @java.lang.Override
    public boolean hasDailyLow() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional double DailyLow = 16;</code>
     * @return The dailyLow.
     */
    @java.lang.Override
    public double getDailyLow() {
      return dailyLow_;
    }
    /**
     * <code>optional double DailyLow = 16;</code>
     * @param value The dailyLow to set.
     */
    private void setDailyLow(double value) {
        bitField0_ |= 0x00008000;
      dailyLow_ = value;
    }
    /**
     * <code>optional double DailyLow = 16;</code>
     */
    private void clearDailyLow() {
      bitField0_ = (bitField0_ & ~0x00008000);
      dailyLow_ = 0D;
    }

    public static final int DAILYHIGH_FIELD_NUMBER = 17;
    private double dailyHigh_;
    /**
     * <code>optional double DailyHigh = 17;</code>
     * @return Whether the dailyHigh field is set.
     */
    @java.lang.Override
    public boolean hasDailyHigh() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional double DailyHigh = 17;</code>
     * @return The dailyHigh.
     */
    @java.lang.Override
    public double getDailyHigh() {
      return dailyHigh_;
    }
    /**
     * <code>optional double DailyHigh = 17;</code>
     * @param value The dailyHigh to set.
     */
    private void setDailyHigh(double value) {
        bitField0_ |= 0x00010000;
      dailyHigh_ = value;
    }
    /**
     * <code>optional double DailyHigh = 17;</code>
     */
    private void clearDailyHigh() {
      bitField0_ = (bitField0_ & ~0x00010000);
      dailyHigh_ = 0D;
    }

    public static final int QUANTITY_FIELD_NUMBER = 18;
    private double quantity_;
    /**
     * <code>optional double Quantity = 18;</code>
     * @return Whether the quantity field is set.
     */
    @java.lang.Override
    public boolean hasQuantity() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional double Quantity = 18;</code>
     * @return The quantity.
     */
    @java.lang.Override
    public double getQuantity() {
      return quantity_;
    }
    /**
     * <code>optional double Quantity = 18;</code>
     * @param value The quantity to set.
     */
    private void setQuantity(double value) {
        bitField0_ |= 0x00020000;
      quantity_ = value;
    }
    /**
     * <code>optional double Quantity = 18;</code>
     */
    private void clearQuantity() {
      bitField0_ = (bitField0_ & ~0x00020000);
      quantity_ = 0D;
    }

    public static final int VOLUME_FIELD_NUMBER = 19;
    private double volume_;
    /**
     * <code>optional double Volume = 19;</code>
     * @return Whether the volume field is set.
     */
    @java.lang.Override
    public boolean hasVolume() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    /**
     * <code>optional double Volume = 19;</code>
     * @return The volume.
     */
    @java.lang.Override
    public double getVolume() {
      return volume_;
    }
    /**
     * <code>optional double Volume = 19;</code>
     * @param value The volume to set.
     */
    private void setVolume(double value) {
        bitField0_ |= 0x00040000;
      volume_ = value;
    }
    /**
     * <code>optional double Volume = 19;</code>
     */
    private void clearVolume() {
      bitField0_ = (bitField0_ & ~0x00040000);
      volume_ = 0D;
    }

    public static final int DIFFERENCE_FIELD_NUMBER = 20;
    private double difference_;
    /**
     * <code>optional double Difference = 20;</code>
     * @return Whether the difference field is set.
     */
    @java.lang.Override
    public boolean hasDifference() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * <code>optional double Difference = 20;</code>
     * @return The difference.
     */
    @java.lang.Override
    public double getDifference() {
      return difference_;
    }
    /**
     * <code>optional double Difference = 20;</code>
     * @param value The difference to set.
     */
    private void setDifference(double value) {
        bitField0_ |= 0x00080000;
      difference_ = value;
    }
    /**
     * <code>optional double Difference = 20;</code>
     */
    private void clearDifference() {
      bitField0_ = (bitField0_ & ~0x00080000);
      difference_ = 0D;
    }

    public static final int DIFFERENCEPERCENT_FIELD_NUMBER = 21;
    private double differencePercent_;
    /**
     * <code>optional double DifferencePercent = 21;</code>
     * @return Whether the differencePercent field is set.
     */
    @java.lang.Override
    public boolean hasDifferencePercent() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * <code>optional double DifferencePercent = 21;</code>
     * @return The differencePercent.
     */
    @java.lang.Override
    public double getDifferencePercent() {
      return differencePercent_;
    }
    /**
     * <code>optional double DifferencePercent = 21;</code>
     * @param value The differencePercent to set.
     */
    private void setDifferencePercent(double value) {
        bitField0_ |= 0x00100000;
      differencePercent_ = value;
    }
    /**
     * <code>optional double DifferencePercent = 21;</code>
     */
    private void clearDifferencePercent() {
      bitField0_ = (bitField0_ & ~0x00100000);
      differencePercent_ = 0D;
    }

    public static final int SEVENDAYSDIFPER_FIELD_NUMBER = 22;
    private double sevenDaysDifPer_;
    /**
     * <code>optional double SevenDaysDifPer = 22;</code>
     * @return Whether the sevenDaysDifPer field is set.
     */
    @java.lang.Override
    public boolean hasSevenDaysDifPer() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * <code>optional double SevenDaysDifPer = 22;</code>
     * @return The sevenDaysDifPer.
     */
    @java.lang.Override
    public double getSevenDaysDifPer() {
      return sevenDaysDifPer_;
    }
    /**
     * <code>optional double SevenDaysDifPer = 22;</code>
     * @param value The sevenDaysDifPer to set.
     */
    private void setSevenDaysDifPer(double value) {
        bitField0_ |= 0x00200000;
      sevenDaysDifPer_ = value;
    }
    /**
     * <code>optional double SevenDaysDifPer = 22;</code>
     */
    private void clearSevenDaysDifPer() {
      bitField0_ = (bitField0_ & ~0x00200000);
      sevenDaysDifPer_ = 0D;
    }

    public static final int THIRTYDAYSDIFPER_FIELD_NUMBER = 23;
    private double thirtyDaysDifPer_;
    /**
     * <code>optional double ThirtyDaysDifPer = 23;</code>
     * @return Whether the thirtyDaysDifPer field is set.
     */
    @java.lang.Override
    public boolean hasThirtyDaysDifPer() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * <code>optional double ThirtyDaysDifPer = 23;</code>
     * @return The thirtyDaysDifPer.
     */
    @java.lang.Override
    public double getThirtyDaysDifPer() {
      return thirtyDaysDifPer_;
    }
    /**
     * <code>optional double ThirtyDaysDifPer = 23;</code>
     * @param value The thirtyDaysDifPer to set.
     */
    private void setThirtyDaysDifPer(double value) {
        bitField0_ |= 0x00400000;
      thirtyDaysDifPer_ = value;
    }
    /**
     * <code>optional double ThirtyDaysDifPer = 23;</code>
     */
    private void clearThirtyDaysDifPer() {
      bitField0_ = (bitField0_ & ~0x00400000);
      thirtyDaysDifPer_ = 0D;
    }

    public static final int FIFTYTWOWEEKDIFPER_FIELD_NUMBER = 24;
    private double fiftytwoWeekDifPer_;
    /**
     * <code>optional double FiftytwoWeekDifPer = 24;</code>
     * @return Whether the fiftytwoWeekDifPer field is set.
     */
    @java.lang.Override
    public boolean hasFiftytwoWeekDifPer() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    /**
     * <code>optional double FiftytwoWeekDifPer = 24;</code>
     * @return The fiftytwoWeekDifPer.
     */
    @java.lang.Override
    public double getFiftytwoWeekDifPer() {
      return fiftytwoWeekDifPer_;
    }
    /**
     * <code>optional double FiftytwoWeekDifPer = 24;</code>
     * @param value The fiftytwoWeekDifPer to set.
     */
    private void setFiftytwoWeekDifPer(double value) {
        bitField0_ |= 0x00800000;
      fiftytwoWeekDifPer_ = value;
    }
    /**
     * <code>optional double FiftytwoWeekDifPer = 24;</code>
     */
    private void clearFiftytwoWeekDifPer() {
      bitField0_ = (bitField0_ & ~0x00800000);
      fiftytwoWeekDifPer_ = 0D;
    }

    public static final int MONTHHIGH_FIELD_NUMBER = 25;
    private double monthHigh_;
    /**
     * <code>optional double MonthHigh = 25;</code>
     * @return Whether the monthHigh field is set.
     */
    @java.lang.Override
    public boolean hasMonthHigh() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    /**
     * <code>optional double MonthHigh = 25;</code>
     * @return The monthHigh.
     */
    @java.lang.Override
    public double getMonthHigh() {
      return monthHigh_;
    }
    /**
     * <code>optional double MonthHigh = 25;</code>
     * @param value The monthHigh to set.
     */
    private void setMonthHigh(double value) {
        bitField0_ |= 0x01000000;
      monthHigh_ = value;
    }
    /**
     * <code>optional double MonthHigh = 25;</code>
     */
    private void clearMonthHigh() {
      bitField0_ = (bitField0_ & ~0x01000000);
      monthHigh_ = 0D;
    }

    public static final int MONTHLOW_FIELD_NUMBER = 26;
    private double monthLow_;
    /**
     * <code>optional double MonthLow = 26;</code>
     * @return Whether the monthLow field is set.
     */
    @java.lang.Override
    public boolean hasMonthLow() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    /**
     * <code>optional double MonthLow = 26;</code>
     * @return The monthLow.
     */
    @java.lang.Override
    public double getMonthLow() {
      return monthLow_;
    }
    /**
     * <code>optional double MonthLow = 26;</code>
     * @param value The monthLow to set.
     */
    private void setMonthLow(double value) {
        bitField0_ |= 0x02000000;
      monthLow_ = value;
    }
    /**
     * <code>optional double MonthLow = 26;</code>
     */
    private void clearMonthLow() {
      bitField0_ = (bitField0_ & ~0x02000000);
      monthLow_ = 0D;
    }

    public static final int YEARHIGH_FIELD_NUMBER = 27;
    private double yearHigh_;
    /**
     * <code>optional double YearHigh = 27;</code>
     * @return Whether the yearHigh field is set.
     */
    @java.lang.Override
    public boolean hasYearHigh() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    /**
     * <code>optional double YearHigh = 27;</code>
     * @return The yearHigh.
     */
    @java.lang.Override
    public double getYearHigh() {
      return yearHigh_;
    }
    /**
     * <code>optional double YearHigh = 27;</code>
     * @param value The yearHigh to set.
     */
    private void setYearHigh(double value) {
        bitField0_ |= 0x04000000;
      yearHigh_ = value;
    }
    /**
     * <code>optional double YearHigh = 27;</code>
     */
    private void clearYearHigh() {
      bitField0_ = (bitField0_ & ~0x04000000);
      yearHigh_ = 0D;
    }

    public static final int YEARLOW_FIELD_NUMBER = 28;
    private double yearLow_;
    /**
     * <code>optional double YearLow = 28;</code>
     * @return Whether the yearLow field is set.
     */
    @java.lang.Override
    public boolean hasYearLow() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    /**
     * <code>optional double YearLow = 28;</code>
     * @return The yearLow.
     */
    @java.lang.Override
    public double getYearLow() {
      return yearLow_;
    }
    /**
     * <code>optional double YearLow = 28;</code>
     * @param value The yearLow to set.
     */
    private void setYearLow(double value) {
        bitField0_ |= 0x08000000;
      yearLow_ = value;
    }
    /**
     * <code>optional double YearLow = 28;</code>
     */
    private void clearYearLow() {
      bitField0_ = (bitField0_ & ~0x08000000);
      yearLow_ = 0D;
    }

    public static final int PRICEMEAN_FIELD_NUMBER = 29;
    private double priceMean_;
    /**
     * <code>optional double PriceMean = 29;</code>
     * @return Whether the priceMean field is set.
     */
    @java.lang.Override
    public boolean hasPriceMean() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    /**
     * <code>optional double PriceMean = 29;</code>
     * @return The priceMean.
     */
    @java.lang.Override
    public double getPriceMean() {
      return priceMean_;
    }
    /**
     * <code>optional double PriceMean = 29;</code>
     * @param value The priceMean to set.
     */
    private void setPriceMean(double value) {
        bitField0_ |= 0x10000000;
      priceMean_ = value;
    }
    /**
     * <code>optional double PriceMean = 29;</code>
     */
    private void clearPriceMean() {
      bitField0_ = (bitField0_ & ~0x10000000);
      priceMean_ = 0D;
    }

    public static final int LIMITUP_FIELD_NUMBER = 30;
    private double limitUp_;
    /**
     * <code>optional double LimitUp = 30;</code>
     * @return Whether the limitUp field is set.
     */
    @java.lang.Override
    public boolean hasLimitUp() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    /**
     * <code>optional double LimitUp = 30;</code>
     * @return The limitUp.
     */
    @java.lang.Override
    public double getLimitUp() {
      return limitUp_;
    }
    /**
     * <code>optional double LimitUp = 30;</code>
     * @param value The limitUp to set.
     */
    private void setLimitUp(double value) {
        bitField0_ |= 0x20000000;
      limitUp_ = value;
    }
    /**
     * <code>optional double LimitUp = 30;</code>
     */
    private void clearLimitUp() {
      bitField0_ = (bitField0_ & ~0x20000000);
      limitUp_ = 0D;
    }

    public static final int LIMITDOWN_FIELD_NUMBER = 31;
    private double limitDown_;
    /**
     * <code>optional double LimitDown = 31;</code>
     * @return Whether the limitDown field is set.
     */
    @java.lang.Override
    public boolean hasLimitDown() {
      return ((bitField0_ & 0x40000000) != 0);
    }
    /**
     * <code>optional double LimitDown = 31;</code>
     * @return The limitDown.
     */
    @java.lang.Override
    public double getLimitDown() {
      return limitDown_;
    }
    /**
     * <code>optional double LimitDown = 31;</code>
     * @param value The limitDown to set.
     */
    private void setLimitDown(double value) {
        bitField0_ |= 0x40000000;
      limitDown_ = value;
    }
    /**
     * <code>optional double LimitDown = 31;</code>
     */
    private void clearLimitDown() {
      bitField0_ = (bitField0_ & ~0x40000000);
      limitDown_ = 0D;
    }

    public static final int SETTLEMENT_FIELD_NUMBER = 32;
    private double settlement_;
    /**
     * <code>optional double Settlement = 32;</code>
     * @return Whether the settlement field is set.
     */
    @java.lang.Override
    public boolean hasSettlement() {
      return ((bitField0_ & 0x80000000) != 0);
    }
    /**
     * <code>optional double Settlement = 32;</code>
     * @return The settlement.
     */
    @java.lang.Override
    public double getSettlement() {
      return settlement_;
    }
    /**
     * <code>optional double Settlement = 32;</code>
     * @param value The settlement to set.
     */
    private void setSettlement(double value) {
        bitField0_ |= 0x80000000;
      settlement_ = value;
    }
    /**
     * <code>optional double Settlement = 32;</code>
     */
    private void clearSettlement() {
      bitField0_ = (bitField0_ & ~0x80000000);
      settlement_ = 0D;
    }

    public static final int SETTLEMENTPERDIF_FIELD_NUMBER = 33;
    private double settlementPerDif_;
    /**
     * <code>optional double SettlementPerDif = 33;</code>
     * @return Whether the settlementPerDif field is set.
     */
    @java.lang.Override
    public boolean hasSettlementPerDif() {
      return ((bitField1_ & 0x00000001) != 0);
    }
    /**
     * <code>optional double SettlementPerDif = 33;</code>
     * @return The settlementPerDif.
     */
    @java.lang.Override
    public double getSettlementPerDif() {
      return settlementPerDif_;
    }
    /**
     * <code>optional double SettlementPerDif = 33;</code>
     * @param value The settlementPerDif to set.
     */
    private void setSettlementPerDif(double value) {
        bitField1_ |= 0x00000001;
      settlementPerDif_ = value;
    }
    /**
     * <code>optional double SettlementPerDif = 33;</code>
     */
    private void clearSettlementPerDif() {
      bitField1_ = (bitField1_ & ~0x00000001);
      settlementPerDif_ = 0D;
    }

    public static final int OPENINTEREST_FIELD_NUMBER = 34;
    private long openInterest_;
    /**
     * <code>optional int64 OpenInterest = 34;</code>
     * @return Whether the openInterest field is set.
     */
    @java.lang.Override
    public boolean hasOpenInterest() {
      return ((bitField1_ & 0x00000002) != 0);
    }
    /**
     * <code>optional int64 OpenInterest = 34;</code>
     * @return The openInterest.
     */
    @java.lang.Override
    public long getOpenInterest() {
      return openInterest_;
    }
    /**
     * <code>optional int64 OpenInterest = 34;</code>
     * @param value The openInterest to set.
     */
    private void setOpenInterest(long value) {
        bitField1_ |= 0x00000002;
      openInterest_ = value;
    }
    /**
     * <code>optional int64 OpenInterest = 34;</code>
     */
    private void clearOpenInterest() {
      bitField1_ = (bitField1_ & ~0x00000002);
      openInterest_ = 0L;
    }

    public static final int THEORICALPRICE_FIELD_NUMBER = 35;
    private double theoricalPrice_;
    /**
     * <code>optional double TheoricalPrice = 35;</code>
     * @return Whether the theoricalPrice field is set.
     */
    @java.lang.Override
    public boolean hasTheoricalPrice() {
      return ((bitField1_ & 0x00000004) != 0);
    }
    /**
     * <code>optional double TheoricalPrice = 35;</code>
     * @return The theoricalPrice.
     */
    @java.lang.Override
    public double getTheoricalPrice() {
      return theoricalPrice_;
    }
    /**
     * <code>optional double TheoricalPrice = 35;</code>
     * @param value The theoricalPrice to set.
     */
    private void setTheoricalPrice(double value) {
        bitField1_ |= 0x00000004;
      theoricalPrice_ = value;
    }
    /**
     * <code>optional double TheoricalPrice = 35;</code>
     */
    private void clearTheoricalPrice() {
      bitField1_ = (bitField1_ & ~0x00000004);
      theoricalPrice_ = 0D;
    }

    public static final int THEORICELPDIFPER_FIELD_NUMBER = 36;
    private double theoricelPDifPer_;
    /**
     * <code>optional double TheoricelPDifPer = 36;</code>
     * @return Whether the theoricelPDifPer field is set.
     */
    @java.lang.Override
    public boolean hasTheoricelPDifPer() {
      return ((bitField1_ & 0x00000008) != 0);
    }
    /**
     * <code>optional double TheoricelPDifPer = 36;</code>
     * @return The theoricelPDifPer.
     */
    @java.lang.Override
    public double getTheoricelPDifPer() {
      return theoricelPDifPer_;
    }
    /**
     * <code>optional double TheoricelPDifPer = 36;</code>
     * @param value The theoricelPDifPer to set.
     */
    private void setTheoricelPDifPer(double value) {
        bitField1_ |= 0x00000008;
      theoricelPDifPer_ = value;
    }
    /**
     * <code>optional double TheoricelPDifPer = 36;</code>
     */
    private void clearTheoricelPDifPer() {
      bitField1_ = (bitField1_ & ~0x00000008);
      theoricelPDifPer_ = 0D;
    }

    public static final int DAILYVOLUME_FIELD_NUMBER = 37;
    private double dailyVolume_;
    /**
     * <code>optional double DailyVolume = 37;</code>
     * @return Whether the dailyVolume field is set.
     */
    @java.lang.Override
    public boolean hasDailyVolume() {
      return ((bitField1_ & 0x00000010) != 0);
    }
    /**
     * <code>optional double DailyVolume = 37;</code>
     * @return The dailyVolume.
     */
    @java.lang.Override
    public double getDailyVolume() {
      return dailyVolume_;
    }
    /**
     * <code>optional double DailyVolume = 37;</code>
     * @param value The dailyVolume to set.
     */
    private void setDailyVolume(double value) {
        bitField1_ |= 0x00000010;
      dailyVolume_ = value;
    }
    /**
     * <code>optional double DailyVolume = 37;</code>
     */
    private void clearDailyVolume() {
      bitField1_ = (bitField1_ & ~0x00000010);
      dailyVolume_ = 0D;
    }

    public static final int PRICESTEP_FIELD_NUMBER = 38;
    private double priceStep_;
    /**
     * <code>optional double PriceStep = 38;</code>
     * @return Whether the priceStep field is set.
     */
    @java.lang.Override
    public boolean hasPriceStep() {
      return ((bitField1_ & 0x00000020) != 0);
    }
    /**
     * <code>optional double PriceStep = 38;</code>
     * @return The priceStep.
     */
    @java.lang.Override
    public double getPriceStep() {
      return priceStep_;
    }
    /**
     * <code>optional double PriceStep = 38;</code>
     * @param value The priceStep to set.
     */
    private void setPriceStep(double value) {
        bitField1_ |= 0x00000020;
      priceStep_ = value;
    }
    /**
     * <code>optional double PriceStep = 38;</code>
     */
    private void clearPriceStep() {
      bitField1_ = (bitField1_ & ~0x00000020);
      priceStep_ = 0D;
    }

    public static final int OPENFORTRADE_FIELD_NUMBER = 39;
    private boolean openForTrade_;
    /**
     * <code>optional bool OpenForTrade = 39;</code>
     * @return Whether the openForTrade field is set.
     */
    @java.lang.Override
    public boolean hasOpenForTrade() {
      return ((bitField1_ & 0x00000040) != 0);
    }
    /**
     * <code>optional bool OpenForTrade = 39;</code>
     * @return The openForTrade.
     */
    @java.lang.Override
    public boolean getOpenForTrade() {
      return openForTrade_;
    }
    /**
     * <code>optional bool OpenForTrade = 39;</code>
     * @param value The openForTrade to set.
     */
    private void setOpenForTrade(boolean value) {
        bitField1_ |= 0x00000040;
      openForTrade_ = value;
    }
    /**
     * <code>optional bool OpenForTrade = 39;</code>
     */
    private void clearOpenForTrade() {
      bitField1_ = (bitField1_ & ~0x00000040);
      openForTrade_ = false;
    }

    public static final int TRADEDATE_FIELD_NUMBER = 40;
    private java.lang.String tradeDate_;
    /**
     * <code>optional string TradeDate = 40;</code>
     * @return Whether the tradeDate field is set.
     */
    @java.lang.Override
    public boolean hasTradeDate() {
      return ((bitField1_ & 0x00000080) != 0);
    }
    /**
     * <code>optional string TradeDate = 40;</code>
     * @return The tradeDate.
     */
    @java.lang.Override
    public java.lang.String getTradeDate() {
      return tradeDate_;
    }
    /**
     * <code>optional string TradeDate = 40;</code>
     * @return The bytes for tradeDate.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradeDateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tradeDate_);
    }
    /**
     * <code>optional string TradeDate = 40;</code>
     * @param value The tradeDate to set.
     */
    private void setTradeDate(
        java.lang.String value) {
      value.getClass();
  bitField1_ |= 0x00000080;
      tradeDate_ = value;
    }
    /**
     * <code>optional string TradeDate = 40;</code>
     */
    private void clearTradeDate() {
      bitField1_ = (bitField1_ & ~0x00000080);
      tradeDate_ = getDefaultInstance().getTradeDate();
    }
    /**
     * <code>optional string TradeDate = 40;</code>
     * @param value The bytes for tradeDate to set.
     */
    private void setTradeDateBytes(
        com.google.protobuf.ByteString value) {
      tradeDate_ = value.toStringUtf8();
      bitField1_ |= 0x00000080;
    }

    public static final int OPEN_FIELD_NUMBER = 41;
    private double open_;
    /**
     * <code>optional double Open = 41;</code>
     * @return Whether the open field is set.
     */
    @java.lang.Override
    public boolean hasOpen() {
      return ((bitField1_ & 0x00000100) != 0);
    }
    /**
     * <code>optional double Open = 41;</code>
     * @return The open.
     */
    @java.lang.Override
    public double getOpen() {
      return open_;
    }
    /**
     * <code>optional double Open = 41;</code>
     * @param value The open to set.
     */
    private void setOpen(double value) {
        bitField1_ |= 0x00000100;
      open_ = value;
    }
    /**
     * <code>optional double Open = 41;</code>
     */
    private void clearOpen() {
      bitField1_ = (bitField1_ & ~0x00000100);
      open_ = 0D;
    }

    public static final int DAILYQUANTITY_FIELD_NUMBER = 42;
    private double dailyQuantity_;
    /**
     * <code>optional double DailyQuantity = 42;</code>
     * @return Whether the dailyQuantity field is set.
     */
    @java.lang.Override
    public boolean hasDailyQuantity() {
      return ((bitField1_ & 0x00000200) != 0);
    }
    /**
     * <code>optional double DailyQuantity = 42;</code>
     * @return The dailyQuantity.
     */
    @java.lang.Override
    public double getDailyQuantity() {
      return dailyQuantity_;
    }
    /**
     * <code>optional double DailyQuantity = 42;</code>
     * @param value The dailyQuantity to set.
     */
    private void setDailyQuantity(double value) {
        bitField1_ |= 0x00000200;
      dailyQuantity_ = value;
    }
    /**
     * <code>optional double DailyQuantity = 42;</code>
     */
    private void clearDailyQuantity() {
      bitField1_ = (bitField1_ & ~0x00000200);
      dailyQuantity_ = 0D;
    }

    public static final int ACTIONTYPE_FIELD_NUMBER = 43;
    private java.lang.String actionType_;
    /**
     * <code>optional string ActionType = 43;</code>
     * @return Whether the actionType field is set.
     */
    @java.lang.Override
    public boolean hasActionType() {
      return ((bitField1_ & 0x00000400) != 0);
    }
    /**
     * <code>optional string ActionType = 43;</code>
     * @return The actionType.
     */
    @java.lang.Override
    public java.lang.String getActionType() {
      return actionType_;
    }
    /**
     * <code>optional string ActionType = 43;</code>
     * @return The bytes for actionType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActionTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(actionType_);
    }
    /**
     * <code>optional string ActionType = 43;</code>
     * @param value The actionType to set.
     */
    private void setActionType(
        java.lang.String value) {
      value.getClass();
  bitField1_ |= 0x00000400;
      actionType_ = value;
    }
    /**
     * <code>optional string ActionType = 43;</code>
     */
    private void clearActionType() {
      bitField1_ = (bitField1_ & ~0x00000400);
      actionType_ = getDefaultInstance().getActionType();
    }
    /**
     * <code>optional string ActionType = 43;</code>
     * @param value The bytes for actionType to set.
     */
    private void setActionTypeBytes(
        com.google.protobuf.ByteString value) {
      actionType_ = value.toStringUtf8();
      bitField1_ |= 0x00000400;
    }

    public static final int BRUTSWAP_FIELD_NUMBER = 44;
    private int brutSwap_;
    /**
     * <code>optional int32 BrutSwap = 44;</code>
     * @return Whether the brutSwap field is set.
     */
    @java.lang.Override
    @java.lang.Deprecated public boolean hasBrutSwap() {
      return ((bitField1_ & 0x00000800) != 0);
    }
    /**
     * <code>optional int32 BrutSwap = 44;</code>
     * @return The brutSwap.
     */
    @java.lang.Override
    @java.lang.Deprecated public int getBrutSwap() {
      return brutSwap_;
    }
    /**
     * <code>optional int32 BrutSwap = 44;</code>
     * @param value The brutSwap to set.
     */
    private void setBrutSwap(int value) {
        bitField1_ |= 0x00000800;
      brutSwap_ = value;
    }
    /**
     * <code>optional int32 BrutSwap = 44;</code>
     */
    private void clearBrutSwap() {
      bitField1_ = (bitField1_ & ~0x00000800);
      brutSwap_ = 0;
    }

    public static final int TOTALTRADECOUNT_FIELD_NUMBER = 45;
    private double totalTradeCount_;
    /**
     * <code>optional double TotalTradeCount = 45;</code>
     * @return Whether the totalTradeCount field is set.
     */
    @java.lang.Override
    public boolean hasTotalTradeCount() {
      return ((bitField1_ & 0x00001000) != 0);
    }
    /**
     * <code>optional double TotalTradeCount = 45;</code>
     * @return The totalTradeCount.
     */
    @java.lang.Override
    public double getTotalTradeCount() {
      return totalTradeCount_;
    }
    /**
     * <code>optional double TotalTradeCount = 45;</code>
     * @param value The totalTradeCount to set.
     */
    private void setTotalTradeCount(double value) {
        bitField1_ |= 0x00001000;
      totalTradeCount_ = value;
    }
    /**
     * <code>optional double TotalTradeCount = 45;</code>
     */
    private void clearTotalTradeCount() {
      bitField1_ = (bitField1_ & ~0x00001000);
      totalTradeCount_ = 0D;
    }

    public static final int LASTQUANTITY_FIELD_NUMBER = 46;
    private double lastQuantity_;
    /**
     * <code>optional double LastQuantity = 46;</code>
     * @return Whether the lastQuantity field is set.
     */
    @java.lang.Override
    public boolean hasLastQuantity() {
      return ((bitField1_ & 0x00002000) != 0);
    }
    /**
     * <code>optional double LastQuantity = 46;</code>
     * @return The lastQuantity.
     */
    @java.lang.Override
    public double getLastQuantity() {
      return lastQuantity_;
    }
    /**
     * <code>optional double LastQuantity = 46;</code>
     * @param value The lastQuantity to set.
     */
    private void setLastQuantity(double value) {
        bitField1_ |= 0x00002000;
      lastQuantity_ = value;
    }
    /**
     * <code>optional double LastQuantity = 46;</code>
     */
    private void clearLastQuantity() {
      bitField1_ = (bitField1_ & ~0x00002000);
      lastQuantity_ = 0D;
    }

    public static final int OPENINTERESTCHANGE_FIELD_NUMBER = 47;
    private double openInterestChange_;
    /**
     * <code>optional double OpenInterestChange = 47;</code>
     * @return Whether the openInterestChange field is set.
     */
    @java.lang.Override
    public boolean hasOpenInterestChange() {
      return ((bitField1_ & 0x00004000) != 0);
    }
    /**
     * <code>optional double OpenInterestChange = 47;</code>
     * @return The openInterestChange.
     */
    @java.lang.Override
    public double getOpenInterestChange() {
      return openInterestChange_;
    }
    /**
     * <code>optional double OpenInterestChange = 47;</code>
     * @param value The openInterestChange to set.
     */
    private void setOpenInterestChange(double value) {
        bitField1_ |= 0x00004000;
      openInterestChange_ = value;
    }
    /**
     * <code>optional double OpenInterestChange = 47;</code>
     */
    private void clearOpenInterestChange() {
      bitField1_ = (bitField1_ & ~0x00004000);
      openInterestChange_ = 0D;
    }

    public static final int WEEKLOW_FIELD_NUMBER = 48;
    private double weekLow_;
    /**
     * <code>optional double WeekLow = 48;</code>
     * @return Whether the weekLow field is set.
     */
    @java.lang.Override
    public boolean hasWeekLow() {
      return ((bitField1_ & 0x00008000) != 0);
    }
    /**
     * <code>optional double WeekLow = 48;</code>
     * @return The weekLow.
     */
    @java.lang.Override
    public double getWeekLow() {
      return weekLow_;
    }
    /**
     * <code>optional double WeekLow = 48;</code>
     * @param value The weekLow to set.
     */
    private void setWeekLow(double value) {
        bitField1_ |= 0x00008000;
      weekLow_ = value;
    }
    /**
     * <code>optional double WeekLow = 48;</code>
     */
    private void clearWeekLow() {
      bitField1_ = (bitField1_ & ~0x00008000);
      weekLow_ = 0D;
    }

    public static final int WEEKHIGH_FIELD_NUMBER = 49;
    private double weekHigh_;
    /**
     * <code>optional double WeekHigh = 49;</code>
     * @return Whether the weekHigh field is set.
     */
    @java.lang.Override
    public boolean hasWeekHigh() {
      return ((bitField1_ & 0x00010000) != 0);
    }
    /**
     * <code>optional double WeekHigh = 49;</code>
     * @return The weekHigh.
     */
    @java.lang.Override
    public double getWeekHigh() {
      return weekHigh_;
    }
    /**
     * <code>optional double WeekHigh = 49;</code>
     * @param value The weekHigh to set.
     */
    private void setWeekHigh(double value) {
        bitField1_ |= 0x00010000;
      weekHigh_ = value;
    }
    /**
     * <code>optional double WeekHigh = 49;</code>
     */
    private void clearWeekHigh() {
      bitField1_ = (bitField1_ & ~0x00010000);
      weekHigh_ = 0D;
    }

    public static final int WEEKCLOSE_FIELD_NUMBER = 50;
    private double weekClose_;
    /**
     * <code>optional double WeekClose = 50;</code>
     * @return Whether the weekClose field is set.
     */
    @java.lang.Override
    public boolean hasWeekClose() {
      return ((bitField1_ & 0x00020000) != 0);
    }
    /**
     * <code>optional double WeekClose = 50;</code>
     * @return The weekClose.
     */
    @java.lang.Override
    public double getWeekClose() {
      return weekClose_;
    }
    /**
     * <code>optional double WeekClose = 50;</code>
     * @param value The weekClose to set.
     */
    private void setWeekClose(double value) {
        bitField1_ |= 0x00020000;
      weekClose_ = value;
    }
    /**
     * <code>optional double WeekClose = 50;</code>
     */
    private void clearWeekClose() {
      bitField1_ = (bitField1_ & ~0x00020000);
      weekClose_ = 0D;
    }

    public static final int MONTHCLOSE_FIELD_NUMBER = 51;
    private double monthClose_;
    /**
     * <code>optional double MonthClose = 51;</code>
     * @return Whether the monthClose field is set.
     */
    @java.lang.Override
    public boolean hasMonthClose() {
      return ((bitField1_ & 0x00040000) != 0);
    }
    /**
     * <code>optional double MonthClose = 51;</code>
     * @return The monthClose.
     */
    @java.lang.Override
    public double getMonthClose() {
      return monthClose_;
    }
    /**
     * <code>optional double MonthClose = 51;</code>
     * @param value The monthClose to set.
     */
    private void setMonthClose(double value) {
        bitField1_ |= 0x00040000;
      monthClose_ = value;
    }
    /**
     * <code>optional double MonthClose = 51;</code>
     */
    private void clearMonthClose() {
      bitField1_ = (bitField1_ & ~0x00040000);
      monthClose_ = 0D;
    }

    public static final int YEARCLOSE_FIELD_NUMBER = 52;
    private double yearClose_;
    /**
     * <code>optional double YearClose = 52;</code>
     * @return Whether the yearClose field is set.
     */
    @java.lang.Override
    public boolean hasYearClose() {
      return ((bitField1_ & 0x00080000) != 0);
    }
    /**
     * <code>optional double YearClose = 52;</code>
     * @return The yearClose.
     */
    @java.lang.Override
    public double getYearClose() {
      return yearClose_;
    }
    /**
     * <code>optional double YearClose = 52;</code>
     * @param value The yearClose to set.
     */
    private void setYearClose(double value) {
        bitField1_ |= 0x00080000;
      yearClose_ = value;
    }
    /**
     * <code>optional double YearClose = 52;</code>
     */
    private void clearYearClose() {
      bitField1_ = (bitField1_ & ~0x00080000);
      yearClose_ = 0D;
    }

    public static final int PRESETTLEMENT_FIELD_NUMBER = 53;
    private double preSettlement_;
    /**
     * <code>optional double PreSettlement = 53;</code>
     * @return Whether the preSettlement field is set.
     */
    @java.lang.Override
    public boolean hasPreSettlement() {
      return ((bitField1_ & 0x00100000) != 0);
    }
    /**
     * <code>optional double PreSettlement = 53;</code>
     * @return The preSettlement.
     */
    @java.lang.Override
    public double getPreSettlement() {
      return preSettlement_;
    }
    /**
     * <code>optional double PreSettlement = 53;</code>
     * @param value The preSettlement to set.
     */
    private void setPreSettlement(double value) {
        bitField1_ |= 0x00100000;
      preSettlement_ = value;
    }
    /**
     * <code>optional double PreSettlement = 53;</code>
     */
    private void clearPreSettlement() {
      bitField1_ = (bitField1_ & ~0x00100000);
      preSettlement_ = 0D;
    }

    public static final int ASKSIZE_FIELD_NUMBER = 54;
    private long askSize_;
    /**
     * <code>optional int64 AskSize = 54;</code>
     * @return Whether the askSize field is set.
     */
    @java.lang.Override
    public boolean hasAskSize() {
      return ((bitField1_ & 0x00200000) != 0);
    }
    /**
     * <code>optional int64 AskSize = 54;</code>
     * @return The askSize.
     */
    @java.lang.Override
    public long getAskSize() {
      return askSize_;
    }
    /**
     * <code>optional int64 AskSize = 54;</code>
     * @param value The askSize to set.
     */
    private void setAskSize(long value) {
        bitField1_ |= 0x00200000;
      askSize_ = value;
    }
    /**
     * <code>optional int64 AskSize = 54;</code>
     */
    private void clearAskSize() {
      bitField1_ = (bitField1_ & ~0x00200000);
      askSize_ = 0L;
    }

    public static final int BIDSIZE_FIELD_NUMBER = 55;
    private long bidSize_;
    /**
     * <code>optional int64 BidSize = 55;</code>
     * @return Whether the bidSize field is set.
     */
    @java.lang.Override
    public boolean hasBidSize() {
      return ((bitField1_ & 0x00400000) != 0);
    }
    /**
     * <code>optional int64 BidSize = 55;</code>
     * @return The bidSize.
     */
    @java.lang.Override
    public long getBidSize() {
      return bidSize_;
    }
    /**
     * <code>optional int64 BidSize = 55;</code>
     * @param value The bidSize to set.
     */
    private void setBidSize(long value) {
        bitField1_ |= 0x00400000;
      bidSize_ = value;
    }
    /**
     * <code>optional int64 BidSize = 55;</code>
     */
    private void clearBidSize() {
      bitField1_ = (bitField1_ & ~0x00400000);
      bidSize_ = 0L;
    }

    public static final int RATE_FIELD_NUMBER = 56;
    private double rate_;
    /**
     * <code>optional double Rate = 56;</code>
     * @return Whether the rate field is set.
     */
    @java.lang.Override
    public boolean hasRate() {
      return ((bitField1_ & 0x00800000) != 0);
    }
    /**
     * <code>optional double Rate = 56;</code>
     * @return The rate.
     */
    @java.lang.Override
    public double getRate() {
      return rate_;
    }
    /**
     * <code>optional double Rate = 56;</code>
     * @param value The rate to set.
     */
    private void setRate(double value) {
        bitField1_ |= 0x00800000;
      rate_ = value;
    }
    /**
     * <code>optional double Rate = 56;</code>
     */
    private void clearRate() {
      bitField1_ = (bitField1_ & ~0x00800000);
      rate_ = 0D;
    }

    public static final int MARKETMAKER_FIELD_NUMBER = 57;
    private java.lang.String marketMaker_;
    /**
     * <code>optional string MarketMaker = 57;</code>
     * @return Whether the marketMaker field is set.
     */
    @java.lang.Override
    public boolean hasMarketMaker() {
      return ((bitField1_ & 0x01000000) != 0);
    }
    /**
     * <code>optional string MarketMaker = 57;</code>
     * @return The marketMaker.
     */
    @java.lang.Override
    public java.lang.String getMarketMaker() {
      return marketMaker_;
    }
    /**
     * <code>optional string MarketMaker = 57;</code>
     * @return The bytes for marketMaker.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMarketMakerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(marketMaker_);
    }
    /**
     * <code>optional string MarketMaker = 57;</code>
     * @param value The marketMaker to set.
     */
    private void setMarketMaker(
        java.lang.String value) {
      value.getClass();
  bitField1_ |= 0x01000000;
      marketMaker_ = value;
    }
    /**
     * <code>optional string MarketMaker = 57;</code>
     */
    private void clearMarketMaker() {
      bitField1_ = (bitField1_ & ~0x01000000);
      marketMaker_ = getDefaultInstance().getMarketMaker();
    }
    /**
     * <code>optional string MarketMaker = 57;</code>
     * @param value The bytes for marketMaker to set.
     */
    private void setMarketMakerBytes(
        com.google.protobuf.ByteString value) {
      marketMaker_ = value.toStringUtf8();
      bitField1_ |= 0x01000000;
    }

    public static final int MARKETMAKERASK_FIELD_NUMBER = 58;
    private double marketMakerAsk_;
    /**
     * <code>optional double MarketMakerAsk = 58;</code>
     * @return Whether the marketMakerAsk field is set.
     */
    @java.lang.Override
    public boolean hasMarketMakerAsk() {
      return ((bitField1_ & 0x02000000) != 0);
    }
    /**
     * <code>optional double MarketMakerAsk = 58;</code>
     * @return The marketMakerAsk.
     */
    @java.lang.Override
    public double getMarketMakerAsk() {
      return marketMakerAsk_;
    }
    /**
     * <code>optional double MarketMakerAsk = 58;</code>
     * @param value The marketMakerAsk to set.
     */
    private void setMarketMakerAsk(double value) {
        bitField1_ |= 0x02000000;
      marketMakerAsk_ = value;
    }
    /**
     * <code>optional double MarketMakerAsk = 58;</code>
     */
    private void clearMarketMakerAsk() {
      bitField1_ = (bitField1_ & ~0x02000000);
      marketMakerAsk_ = 0D;
    }

    public static final int MARKETMAKERBID_FIELD_NUMBER = 59;
    private double marketMakerBid_;
    /**
     * <code>optional double MarketMakerBid = 59;</code>
     * @return Whether the marketMakerBid field is set.
     */
    @java.lang.Override
    public boolean hasMarketMakerBid() {
      return ((bitField1_ & 0x04000000) != 0);
    }
    /**
     * <code>optional double MarketMakerBid = 59;</code>
     * @return The marketMakerBid.
     */
    @java.lang.Override
    public double getMarketMakerBid() {
      return marketMakerBid_;
    }
    /**
     * <code>optional double MarketMakerBid = 59;</code>
     * @param value The marketMakerBid to set.
     */
    private void setMarketMakerBid(double value) {
        bitField1_ |= 0x04000000;
      marketMakerBid_ = value;
    }
    /**
     * <code>optional double MarketMakerBid = 59;</code>
     */
    private void clearMarketMakerBid() {
      bitField1_ = (bitField1_ & ~0x04000000);
      marketMakerBid_ = 0D;
    }

    public static final int PREVYEARCLOSE_FIELD_NUMBER = 60;
    private double prevYearClose_;
    /**
     * <code>optional double PrevYearClose = 60;</code>
     * @return Whether the prevYearClose field is set.
     */
    @java.lang.Override
    public boolean hasPrevYearClose() {
      return ((bitField1_ & 0x08000000) != 0);
    }
    /**
     * <code>optional double PrevYearClose = 60;</code>
     * @return The prevYearClose.
     */
    @java.lang.Override
    public double getPrevYearClose() {
      return prevYearClose_;
    }
    /**
     * <code>optional double PrevYearClose = 60;</code>
     * @param value The prevYearClose to set.
     */
    private void setPrevYearClose(double value) {
        bitField1_ |= 0x08000000;
      prevYearClose_ = value;
    }
    /**
     * <code>optional double PrevYearClose = 60;</code>
     */
    private void clearPrevYearClose() {
      bitField1_ = (bitField1_ & ~0x08000000);
      prevYearClose_ = 0D;
    }

    public static final int RISKLEVEL_FIELD_NUMBER = 61;
    private java.lang.String riskLevel_;
    /**
     * <code>optional string RiskLevel = 61;</code>
     * @return Whether the riskLevel field is set.
     */
    @java.lang.Override
    public boolean hasRiskLevel() {
      return ((bitField1_ & 0x10000000) != 0);
    }
    /**
     * <code>optional string RiskLevel = 61;</code>
     * @return The riskLevel.
     */
    @java.lang.Override
    public java.lang.String getRiskLevel() {
      return riskLevel_;
    }
    /**
     * <code>optional string RiskLevel = 61;</code>
     * @return The bytes for riskLevel.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRiskLevelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(riskLevel_);
    }
    /**
     * <code>optional string RiskLevel = 61;</code>
     * @param value The riskLevel to set.
     */
    private void setRiskLevel(
        java.lang.String value) {
      value.getClass();
  bitField1_ |= 0x10000000;
      riskLevel_ = value;
    }
    /**
     * <code>optional string RiskLevel = 61;</code>
     */
    private void clearRiskLevel() {
      bitField1_ = (bitField1_ & ~0x10000000);
      riskLevel_ = getDefaultInstance().getRiskLevel();
    }
    /**
     * <code>optional string RiskLevel = 61;</code>
     * @param value The bytes for riskLevel to set.
     */
    private void setRiskLevelBytes(
        com.google.protobuf.ByteString value) {
      riskLevel_ = value.toStringUtf8();
      bitField1_ |= 0x10000000;
    }

    public static final int MARKETMAKERASKCLOSE_FIELD_NUMBER = 62;
    private double marketMakerAskClose_;
    /**
     * <code>optional double MarketMakerAskClose = 62;</code>
     * @return Whether the marketMakerAskClose field is set.
     */
    @java.lang.Override
    public boolean hasMarketMakerAskClose() {
      return ((bitField1_ & 0x20000000) != 0);
    }
    /**
     * <code>optional double MarketMakerAskClose = 62;</code>
     * @return The marketMakerAskClose.
     */
    @java.lang.Override
    public double getMarketMakerAskClose() {
      return marketMakerAskClose_;
    }
    /**
     * <code>optional double MarketMakerAskClose = 62;</code>
     * @param value The marketMakerAskClose to set.
     */
    private void setMarketMakerAskClose(double value) {
        bitField1_ |= 0x20000000;
      marketMakerAskClose_ = value;
    }
    /**
     * <code>optional double MarketMakerAskClose = 62;</code>
     */
    private void clearMarketMakerAskClose() {
      bitField1_ = (bitField1_ & ~0x20000000);
      marketMakerAskClose_ = 0D;
    }

    public static final int MARKETMAKERBIDCLOSE_FIELD_NUMBER = 63;
    private double marketMakerBidClose_;
    /**
     * <code>optional double MarketMakerBidClose = 63;</code>
     * @return Whether the marketMakerBidClose field is set.
     */
    @java.lang.Override
    public boolean hasMarketMakerBidClose() {
      return ((bitField1_ & 0x40000000) != 0);
    }
    /**
     * <code>optional double MarketMakerBidClose = 63;</code>
     * @return The marketMakerBidClose.
     */
    @java.lang.Override
    public double getMarketMakerBidClose() {
      return marketMakerBidClose_;
    }
    /**
     * <code>optional double MarketMakerBidClose = 63;</code>
     * @param value The marketMakerBidClose to set.
     */
    private void setMarketMakerBidClose(double value) {
        bitField1_ |= 0x40000000;
      marketMakerBidClose_ = value;
    }
    /**
     * <code>optional double MarketMakerBidClose = 63;</code>
     */
    private void clearMarketMakerBidClose() {
      bitField1_ = (bitField1_ & ~0x40000000);
      marketMakerBidClose_ = 0D;
    }

    public static final int WEEKPRICEMEAN_FIELD_NUMBER = 64;
    private double weekPriceMean_;
    /**
     * <code>optional double WeekPriceMean = 64;</code>
     * @return Whether the weekPriceMean field is set.
     */
    @java.lang.Override
    public boolean hasWeekPriceMean() {
      return ((bitField1_ & 0x80000000) != 0);
    }
    /**
     * <code>optional double WeekPriceMean = 64;</code>
     * @return The weekPriceMean.
     */
    @java.lang.Override
    public double getWeekPriceMean() {
      return weekPriceMean_;
    }
    /**
     * <code>optional double WeekPriceMean = 64;</code>
     * @param value The weekPriceMean to set.
     */
    private void setWeekPriceMean(double value) {
        bitField1_ |= 0x80000000;
      weekPriceMean_ = value;
    }
    /**
     * <code>optional double WeekPriceMean = 64;</code>
     */
    private void clearWeekPriceMean() {
      bitField1_ = (bitField1_ & ~0x80000000);
      weekPriceMean_ = 0D;
    }

    public static final int MONTHPRICEMEAN_FIELD_NUMBER = 65;
    private double monthPriceMean_;
    /**
     * <code>optional double MonthPriceMean = 65;</code>
     * @return Whether the monthPriceMean field is set.
     */
    @java.lang.Override
    public boolean hasMonthPriceMean() {
      return ((bitField2_ & 0x00000001) != 0);
    }
    /**
     * <code>optional double MonthPriceMean = 65;</code>
     * @return The monthPriceMean.
     */
    @java.lang.Override
    public double getMonthPriceMean() {
      return monthPriceMean_;
    }
    /**
     * <code>optional double MonthPriceMean = 65;</code>
     * @param value The monthPriceMean to set.
     */
    private void setMonthPriceMean(double value) {
        bitField2_ |= 0x00000001;
      monthPriceMean_ = value;
    }
    /**
     * <code>optional double MonthPriceMean = 65;</code>
     */
    private void clearMonthPriceMean() {
      bitField2_ = (bitField2_ & ~0x00000001);
      monthPriceMean_ = 0D;
    }

    public static final int YEARPRICEMEAN_FIELD_NUMBER = 66;
    private double yearPriceMean_;
    /**
     * <code>optional double YearPriceMean = 66;</code>
     * @return Whether the yearPriceMean field is set.
     */
    @java.lang.Override
    public boolean hasYearPriceMean() {
      return ((bitField2_ & 0x00000002) != 0);
    }
    /**
     * <code>optional double YearPriceMean = 66;</code>
     * @return The yearPriceMean.
     */
    @java.lang.Override
    public double getYearPriceMean() {
      return yearPriceMean_;
    }
    /**
     * <code>optional double YearPriceMean = 66;</code>
     * @param value The yearPriceMean to set.
     */
    private void setYearPriceMean(double value) {
        bitField2_ |= 0x00000002;
      yearPriceMean_ = value;
    }
    /**
     * <code>optional double YearPriceMean = 66;</code>
     */
    private void clearYearPriceMean() {
      bitField2_ = (bitField2_ & ~0x00000002);
      yearPriceMean_ = 0D;
    }

    public static DerivativeMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DerivativeMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DerivativeMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DerivativeMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DerivativeMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static DerivativeMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DerivativeMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DerivativeMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DerivativeMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DerivativeMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DerivativeMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static DerivativeMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DerivativeMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.evrozo.radix.messages.DerivativeMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          DerivativeMessage, Builder> implements
        DerivativeMessageOrBuilder {
      // Construct using Derivative.DerivativeMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required sint32 SymbolId = 1;</code>
       * @return Whether the symbolId field is set.
       */
      @java.lang.Override
      public boolean hasSymbolId() {
        return instance.hasSymbolId();
      }
      /**
       * <code>required sint32 SymbolId = 1;</code>
       * @return The symbolId.
       */
      @java.lang.Override
      public int getSymbolId() {
        return instance.getSymbolId();
      }
      /**
       * <code>required sint32 SymbolId = 1;</code>
       * @param value The symbolId to set.
       * @return This builder for chaining.
       */
      public Builder setSymbolId(int value) {
        copyOnWrite();
        instance.setSymbolId(value);
        return this;
      }
      /**
       * <code>required sint32 SymbolId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSymbolId() {
        copyOnWrite();
        instance.clearSymbolId();
        return this;
      }

      /**
       * <code>optional string SymbolCode = 2;</code>
       * @return Whether the symbolCode field is set.
       */
      @java.lang.Override
      public boolean hasSymbolCode() {
        return instance.hasSymbolCode();
      }
      /**
       * <code>optional string SymbolCode = 2;</code>
       * @return The symbolCode.
       */
      @java.lang.Override
      public java.lang.String getSymbolCode() {
        return instance.getSymbolCode();
      }
      /**
       * <code>optional string SymbolCode = 2;</code>
       * @return The bytes for symbolCode.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolCodeBytes() {
        return instance.getSymbolCodeBytes();
      }
      /**
       * <code>optional string SymbolCode = 2;</code>
       * @param value The symbolCode to set.
       * @return This builder for chaining.
       */
      public Builder setSymbolCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbolCode(value);
        return this;
      }
      /**
       * <code>optional string SymbolCode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSymbolCode() {
        copyOnWrite();
        instance.clearSymbolCode();
        return this;
      }
      /**
       * <code>optional string SymbolCode = 2;</code>
       * @param value The bytes for symbolCode to set.
       * @return This builder for chaining.
       */
      public Builder setSymbolCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolCodeBytes(value);
        return this;
      }

      /**
       * <code>optional string SymbolDesc = 3;</code>
       * @return Whether the symbolDesc field is set.
       */
      @java.lang.Override
      public boolean hasSymbolDesc() {
        return instance.hasSymbolDesc();
      }
      /**
       * <code>optional string SymbolDesc = 3;</code>
       * @return The symbolDesc.
       */
      @java.lang.Override
      public java.lang.String getSymbolDesc() {
        return instance.getSymbolDesc();
      }
      /**
       * <code>optional string SymbolDesc = 3;</code>
       * @return The bytes for symbolDesc.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolDescBytes() {
        return instance.getSymbolDescBytes();
      }
      /**
       * <code>optional string SymbolDesc = 3;</code>
       * @param value The symbolDesc to set.
       * @return This builder for chaining.
       */
      public Builder setSymbolDesc(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbolDesc(value);
        return this;
      }
      /**
       * <code>optional string SymbolDesc = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSymbolDesc() {
        copyOnWrite();
        instance.clearSymbolDesc();
        return this;
      }
      /**
       * <code>optional string SymbolDesc = 3;</code>
       * @param value The bytes for symbolDesc to set.
       * @return This builder for chaining.
       */
      public Builder setSymbolDescBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolDescBytes(value);
        return this;
      }

      /**
       * <code>optional string UpdateDate = 4;</code>
       * @return Whether the updateDate field is set.
       */
      @java.lang.Override
      public boolean hasUpdateDate() {
        return instance.hasUpdateDate();
      }
      /**
       * <code>optional string UpdateDate = 4;</code>
       * @return The updateDate.
       */
      @java.lang.Override
      public java.lang.String getUpdateDate() {
        return instance.getUpdateDate();
      }
      /**
       * <code>optional string UpdateDate = 4;</code>
       * @return The bytes for updateDate.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUpdateDateBytes() {
        return instance.getUpdateDateBytes();
      }
      /**
       * <code>optional string UpdateDate = 4;</code>
       * @param value The updateDate to set.
       * @return This builder for chaining.
       */
      public Builder setUpdateDate(
          java.lang.String value) {
        copyOnWrite();
        instance.setUpdateDate(value);
        return this;
      }
      /**
       * <code>optional string UpdateDate = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearUpdateDate() {
        copyOnWrite();
        instance.clearUpdateDate();
        return this;
      }
      /**
       * <code>optional string UpdateDate = 4;</code>
       * @param value The bytes for updateDate to set.
       * @return This builder for chaining.
       */
      public Builder setUpdateDateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUpdateDateBytes(value);
        return this;
      }

      /**
       * <code>optional double Bid = 5;</code>
       * @return Whether the bid field is set.
       */
      @java.lang.Override
      public boolean hasBid() {
        return instance.hasBid();
      }
      /**
       * <code>optional double Bid = 5;</code>
       * @return The bid.
       */
      @java.lang.Override
      public double getBid() {
        return instance.getBid();
      }
      /**
       * <code>optional double Bid = 5;</code>
       * @param value The bid to set.
       * @return This builder for chaining.
       */
      public Builder setBid(double value) {
        copyOnWrite();
        instance.setBid(value);
        return this;
      }
      /**
       * <code>optional double Bid = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearBid() {
        copyOnWrite();
        instance.clearBid();
        return this;
      }

      /**
       * <code>optional double Ask = 6;</code>
       * @return Whether the ask field is set.
       */
      @java.lang.Override
      public boolean hasAsk() {
        return instance.hasAsk();
      }
      /**
       * <code>optional double Ask = 6;</code>
       * @return The ask.
       */
      @java.lang.Override
      public double getAsk() {
        return instance.getAsk();
      }
      /**
       * <code>optional double Ask = 6;</code>
       * @param value The ask to set.
       * @return This builder for chaining.
       */
      public Builder setAsk(double value) {
        copyOnWrite();
        instance.setAsk(value);
        return this;
      }
      /**
       * <code>optional double Ask = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAsk() {
        copyOnWrite();
        instance.clearAsk();
        return this;
      }

      /**
       * <code>optional double Low = 7;</code>
       * @return Whether the low field is set.
       */
      @java.lang.Override
      public boolean hasLow() {
        return instance.hasLow();
      }
      /**
       * <code>optional double Low = 7;</code>
       * @return The low.
       */
      @java.lang.Override
      public double getLow() {
        return instance.getLow();
      }
      /**
       * <code>optional double Low = 7;</code>
       * @param value The low to set.
       * @return This builder for chaining.
       */
      public Builder setLow(double value) {
        copyOnWrite();
        instance.setLow(value);
        return this;
      }
      /**
       * <code>optional double Low = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearLow() {
        copyOnWrite();
        instance.clearLow();
        return this;
      }

      /**
       * <code>optional double High = 8;</code>
       * @return Whether the high field is set.
       */
      @java.lang.Override
      public boolean hasHigh() {
        return instance.hasHigh();
      }
      /**
       * <code>optional double High = 8;</code>
       * @return The high.
       */
      @java.lang.Override
      public double getHigh() {
        return instance.getHigh();
      }
      /**
       * <code>optional double High = 8;</code>
       * @param value The high to set.
       * @return This builder for chaining.
       */
      public Builder setHigh(double value) {
        copyOnWrite();
        instance.setHigh(value);
        return this;
      }
      /**
       * <code>optional double High = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearHigh() {
        copyOnWrite();
        instance.clearHigh();
        return this;
      }

      /**
       * <code>optional double Last = 9;</code>
       * @return Whether the last field is set.
       */
      @java.lang.Override
      public boolean hasLast() {
        return instance.hasLast();
      }
      /**
       * <code>optional double Last = 9;</code>
       * @return The last.
       */
      @java.lang.Override
      public double getLast() {
        return instance.getLast();
      }
      /**
       * <code>optional double Last = 9;</code>
       * @param value The last to set.
       * @return This builder for chaining.
       */
      public Builder setLast(double value) {
        copyOnWrite();
        instance.setLast(value);
        return this;
      }
      /**
       * <code>optional double Last = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearLast() {
        copyOnWrite();
        instance.clearLast();
        return this;
      }

      /**
       * <code>optional double DayClose = 10;</code>
       * @return Whether the dayClose field is set.
       */
      @java.lang.Override
      public boolean hasDayClose() {
        return instance.hasDayClose();
      }
      /**
       * <code>optional double DayClose = 10;</code>
       * @return The dayClose.
       */
      @java.lang.Override
      public double getDayClose() {
        return instance.getDayClose();
      }
      /**
       * <code>optional double DayClose = 10;</code>
       * @param value The dayClose to set.
       * @return This builder for chaining.
       */
      public Builder setDayClose(double value) {
        copyOnWrite();
        instance.setDayClose(value);
        return this;
      }
      /**
       * <code>optional double DayClose = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearDayClose() {
        copyOnWrite();
        instance.clearDayClose();
        return this;
      }

      /**
       * <code>optional int32 FractionCount = 11;</code>
       * @return Whether the fractionCount field is set.
       */
      @java.lang.Override
      public boolean hasFractionCount() {
        return instance.hasFractionCount();
      }
      /**
       * <code>optional int32 FractionCount = 11;</code>
       * @return The fractionCount.
       */
      @java.lang.Override
      public int getFractionCount() {
        return instance.getFractionCount();
      }
      /**
       * <code>optional int32 FractionCount = 11;</code>
       * @param value The fractionCount to set.
       * @return This builder for chaining.
       */
      public Builder setFractionCount(int value) {
        copyOnWrite();
        instance.setFractionCount(value);
        return this;
      }
      /**
       * <code>optional int32 FractionCount = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearFractionCount() {
        copyOnWrite();
        instance.clearFractionCount();
        return this;
      }

      /**
       * <code>optional double StrikePrice = 12;</code>
       * @return Whether the strikePrice field is set.
       */
      @java.lang.Override
      public boolean hasStrikePrice() {
        return instance.hasStrikePrice();
      }
      /**
       * <code>optional double StrikePrice = 12;</code>
       * @return The strikePrice.
       */
      @java.lang.Override
      public double getStrikePrice() {
        return instance.getStrikePrice();
      }
      /**
       * <code>optional double StrikePrice = 12;</code>
       * @param value The strikePrice to set.
       * @return This builder for chaining.
       */
      public Builder setStrikePrice(double value) {
        copyOnWrite();
        instance.setStrikePrice(value);
        return this;
      }
      /**
       * <code>optional double StrikePrice = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearStrikePrice() {
        copyOnWrite();
        instance.clearStrikePrice();
        return this;
      }

      /**
       * <code>optional string Maturity = 13;</code>
       * @return Whether the maturity field is set.
       */
      @java.lang.Override
      public boolean hasMaturity() {
        return instance.hasMaturity();
      }
      /**
       * <code>optional string Maturity = 13;</code>
       * @return The maturity.
       */
      @java.lang.Override
      public java.lang.String getMaturity() {
        return instance.getMaturity();
      }
      /**
       * <code>optional string Maturity = 13;</code>
       * @return The bytes for maturity.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMaturityBytes() {
        return instance.getMaturityBytes();
      }
      /**
       * <code>optional string Maturity = 13;</code>
       * @param value The maturity to set.
       * @return This builder for chaining.
       */
      public Builder setMaturity(
          java.lang.String value) {
        copyOnWrite();
        instance.setMaturity(value);
        return this;
      }
      /**
       * <code>optional string Maturity = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearMaturity() {
        copyOnWrite();
        instance.clearMaturity();
        return this;
      }
      /**
       * <code>optional string Maturity = 13;</code>
       * @param value The bytes for maturity to set.
       * @return This builder for chaining.
       */
      public Builder setMaturityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMaturityBytes(value);
        return this;
      }

      /**
       * <code>optional string Underlying = 14;</code>
       * @return Whether the underlying field is set.
       */
      @java.lang.Override
      public boolean hasUnderlying() {
        return instance.hasUnderlying();
      }
      /**
       * <code>optional string Underlying = 14;</code>
       * @return The underlying.
       */
      @java.lang.Override
      public java.lang.String getUnderlying() {
        return instance.getUnderlying();
      }
      /**
       * <code>optional string Underlying = 14;</code>
       * @return The bytes for underlying.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUnderlyingBytes() {
        return instance.getUnderlyingBytes();
      }
      /**
       * <code>optional string Underlying = 14;</code>
       * @param value The underlying to set.
       * @return This builder for chaining.
       */
      public Builder setUnderlying(
          java.lang.String value) {
        copyOnWrite();
        instance.setUnderlying(value);
        return this;
      }
      /**
       * <code>optional string Underlying = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnderlying() {
        copyOnWrite();
        instance.clearUnderlying();
        return this;
      }
      /**
       * <code>optional string Underlying = 14;</code>
       * @param value The bytes for underlying to set.
       * @return This builder for chaining.
       */
      public Builder setUnderlyingBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUnderlyingBytes(value);
        return this;
      }

      /**
       * <code>optional .com.evrozo.radix.messages.DerivativeMessage.OptionClass OptionClass = 15;</code>
       * @return Whether the optionClass field is set.
       */
      @java.lang.Override
      public boolean hasOptionClass() {
        return instance.hasOptionClass();
      }
      /**
       * <code>optional .com.evrozo.radix.messages.DerivativeMessage.OptionClass OptionClass = 15;</code>
       * @return The optionClass.
       */
      @java.lang.Override
      public DerivativeMessage.OptionClass getOptionClass() {
        return instance.getOptionClass();
      }
      /**
       * <code>optional .com.evrozo.radix.messages.DerivativeMessage.OptionClass OptionClass = 15;</code>
       * @param value The optionClass to set.
       * @return This builder for chaining.
       */
      public Builder setOptionClass(DerivativeMessage.OptionClass value) {
        copyOnWrite();
        instance.setOptionClass(value);
        return this;
      }
      /**
       * <code>optional .com.evrozo.radix.messages.DerivativeMessage.OptionClass OptionClass = 15;</code>
       * @return This builder for chaining.
       */
      public Builder clearOptionClass() {
        copyOnWrite();
        instance.clearOptionClass();
        return this;
      }

      /**
       * <code>optional double DailyLow = 16;</code>
       * @return Whether the dailyLow field is set.
       */
      @java.lang.Override
      public boolean hasDailyLow() {
        return instance.hasDailyLow();
      }
      /**
       * <code>optional double DailyLow = 16;</code>
       * @return The dailyLow.
       */
      @java.lang.Override
      public double getDailyLow() {
        return instance.getDailyLow();
      }
      /**
       * <code>optional double DailyLow = 16;</code>
       * @param value The dailyLow to set.
       * @return This builder for chaining.
       */
      public Builder setDailyLow(double value) {
        copyOnWrite();
        instance.setDailyLow(value);
        return this;
      }
      /**
       * <code>optional double DailyLow = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearDailyLow() {
        copyOnWrite();
        instance.clearDailyLow();
        return this;
      }

      /**
       * <code>optional double DailyHigh = 17;</code>
       * @return Whether the dailyHigh field is set.
       */
      @java.lang.Override
      public boolean hasDailyHigh() {
        return instance.hasDailyHigh();
      }
      /**
       * <code>optional double DailyHigh = 17;</code>
       * @return The dailyHigh.
       */
      @java.lang.Override
      public double getDailyHigh() {
        return instance.getDailyHigh();
      }
      /**
       * <code>optional double DailyHigh = 17;</code>
       * @param value The dailyHigh to set.
       * @return This builder for chaining.
       */
      public Builder setDailyHigh(double value) {
        copyOnWrite();
        instance.setDailyHigh(value);
        return this;
      }
      /**
       * <code>optional double DailyHigh = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearDailyHigh() {
        copyOnWrite();
        instance.clearDailyHigh();
        return this;
      }

      /**
       * <code>optional double Quantity = 18;</code>
       * @return Whether the quantity field is set.
       */
      @java.lang.Override
      public boolean hasQuantity() {
        return instance.hasQuantity();
      }
      /**
       * <code>optional double Quantity = 18;</code>
       * @return The quantity.
       */
      @java.lang.Override
      public double getQuantity() {
        return instance.getQuantity();
      }
      /**
       * <code>optional double Quantity = 18;</code>
       * @param value The quantity to set.
       * @return This builder for chaining.
       */
      public Builder setQuantity(double value) {
        copyOnWrite();
        instance.setQuantity(value);
        return this;
      }
      /**
       * <code>optional double Quantity = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearQuantity() {
        copyOnWrite();
        instance.clearQuantity();
        return this;
      }

      /**
       * <code>optional double Volume = 19;</code>
       * @return Whether the volume field is set.
       */
      @java.lang.Override
      public boolean hasVolume() {
        return instance.hasVolume();
      }
      /**
       * <code>optional double Volume = 19;</code>
       * @return The volume.
       */
      @java.lang.Override
      public double getVolume() {
        return instance.getVolume();
      }
      /**
       * <code>optional double Volume = 19;</code>
       * @param value The volume to set.
       * @return This builder for chaining.
       */
      public Builder setVolume(double value) {
        copyOnWrite();
        instance.setVolume(value);
        return this;
      }
      /**
       * <code>optional double Volume = 19;</code>
       * @return This builder for chaining.
       */
      public Builder clearVolume() {
        copyOnWrite();
        instance.clearVolume();
        return this;
      }

      /**
       * <code>optional double Difference = 20;</code>
       * @return Whether the difference field is set.
       */
      @java.lang.Override
      public boolean hasDifference() {
        return instance.hasDifference();
      }
      /**
       * <code>optional double Difference = 20;</code>
       * @return The difference.
       */
      @java.lang.Override
      public double getDifference() {
        return instance.getDifference();
      }
      /**
       * <code>optional double Difference = 20;</code>
       * @param value The difference to set.
       * @return This builder for chaining.
       */
      public Builder setDifference(double value) {
        copyOnWrite();
        instance.setDifference(value);
        return this;
      }
      /**
       * <code>optional double Difference = 20;</code>
       * @return This builder for chaining.
       */
      public Builder clearDifference() {
        copyOnWrite();
        instance.clearDifference();
        return this;
      }

      /**
       * <code>optional double DifferencePercent = 21;</code>
       * @return Whether the differencePercent field is set.
       */
      @java.lang.Override
      public boolean hasDifferencePercent() {
        return instance.hasDifferencePercent();
      }
      /**
       * <code>optional double DifferencePercent = 21;</code>
       * @return The differencePercent.
       */
      @java.lang.Override
      public double getDifferencePercent() {
        return instance.getDifferencePercent();
      }
      /**
       * <code>optional double DifferencePercent = 21;</code>
       * @param value The differencePercent to set.
       * @return This builder for chaining.
       */
      public Builder setDifferencePercent(double value) {
        copyOnWrite();
        instance.setDifferencePercent(value);
        return this;
      }
      /**
       * <code>optional double DifferencePercent = 21;</code>
       * @return This builder for chaining.
       */
      public Builder clearDifferencePercent() {
        copyOnWrite();
        instance.clearDifferencePercent();
        return this;
      }

      /**
       * <code>optional double SevenDaysDifPer = 22;</code>
       * @return Whether the sevenDaysDifPer field is set.
       */
      @java.lang.Override
      public boolean hasSevenDaysDifPer() {
        return instance.hasSevenDaysDifPer();
      }
      /**
       * <code>optional double SevenDaysDifPer = 22;</code>
       * @return The sevenDaysDifPer.
       */
      @java.lang.Override
      public double getSevenDaysDifPer() {
        return instance.getSevenDaysDifPer();
      }
      /**
       * <code>optional double SevenDaysDifPer = 22;</code>
       * @param value The sevenDaysDifPer to set.
       * @return This builder for chaining.
       */
      public Builder setSevenDaysDifPer(double value) {
        copyOnWrite();
        instance.setSevenDaysDifPer(value);
        return this;
      }
      /**
       * <code>optional double SevenDaysDifPer = 22;</code>
       * @return This builder for chaining.
       */
      public Builder clearSevenDaysDifPer() {
        copyOnWrite();
        instance.clearSevenDaysDifPer();
        return this;
      }

      /**
       * <code>optional double ThirtyDaysDifPer = 23;</code>
       * @return Whether the thirtyDaysDifPer field is set.
       */
      @java.lang.Override
      public boolean hasThirtyDaysDifPer() {
        return instance.hasThirtyDaysDifPer();
      }
      /**
       * <code>optional double ThirtyDaysDifPer = 23;</code>
       * @return The thirtyDaysDifPer.
       */
      @java.lang.Override
      public double getThirtyDaysDifPer() {
        return instance.getThirtyDaysDifPer();
      }
      /**
       * <code>optional double ThirtyDaysDifPer = 23;</code>
       * @param value The thirtyDaysDifPer to set.
       * @return This builder for chaining.
       */
      public Builder setThirtyDaysDifPer(double value) {
        copyOnWrite();
        instance.setThirtyDaysDifPer(value);
        return this;
      }
      /**
       * <code>optional double ThirtyDaysDifPer = 23;</code>
       * @return This builder for chaining.
       */
      public Builder clearThirtyDaysDifPer() {
        copyOnWrite();
        instance.clearThirtyDaysDifPer();
        return this;
      }

      /**
       * <code>optional double FiftytwoWeekDifPer = 24;</code>
       * @return Whether the fiftytwoWeekDifPer field is set.
       */
      @java.lang.Override
      public boolean hasFiftytwoWeekDifPer() {
        return instance.hasFiftytwoWeekDifPer();
      }
      /**
       * <code>optional double FiftytwoWeekDifPer = 24;</code>
       * @return The fiftytwoWeekDifPer.
       */
      @java.lang.Override
      public double getFiftytwoWeekDifPer() {
        return instance.getFiftytwoWeekDifPer();
      }
      /**
       * <code>optional double FiftytwoWeekDifPer = 24;</code>
       * @param value The fiftytwoWeekDifPer to set.
       * @return This builder for chaining.
       */
      public Builder setFiftytwoWeekDifPer(double value) {
        copyOnWrite();
        instance.setFiftytwoWeekDifPer(value);
        return this;
      }
      /**
       * <code>optional double FiftytwoWeekDifPer = 24;</code>
       * @return This builder for chaining.
       */
      public Builder clearFiftytwoWeekDifPer() {
        copyOnWrite();
        instance.clearFiftytwoWeekDifPer();
        return this;
      }

      /**
       * <code>optional double MonthHigh = 25;</code>
       * @return Whether the monthHigh field is set.
       */
      @java.lang.Override
      public boolean hasMonthHigh() {
        return instance.hasMonthHigh();
      }
      /**
       * <code>optional double MonthHigh = 25;</code>
       * @return The monthHigh.
       */
      @java.lang.Override
      public double getMonthHigh() {
        return instance.getMonthHigh();
      }
      /**
       * <code>optional double MonthHigh = 25;</code>
       * @param value The monthHigh to set.
       * @return This builder for chaining.
       */
      public Builder setMonthHigh(double value) {
        copyOnWrite();
        instance.setMonthHigh(value);
        return this;
      }
      /**
       * <code>optional double MonthHigh = 25;</code>
       * @return This builder for chaining.
       */
      public Builder clearMonthHigh() {
        copyOnWrite();
        instance.clearMonthHigh();
        return this;
      }

      /**
       * <code>optional double MonthLow = 26;</code>
       * @return Whether the monthLow field is set.
       */
      @java.lang.Override
      public boolean hasMonthLow() {
        return instance.hasMonthLow();
      }
      /**
       * <code>optional double MonthLow = 26;</code>
       * @return The monthLow.
       */
      @java.lang.Override
      public double getMonthLow() {
        return instance.getMonthLow();
      }
      /**
       * <code>optional double MonthLow = 26;</code>
       * @param value The monthLow to set.
       * @return This builder for chaining.
       */
      public Builder setMonthLow(double value) {
        copyOnWrite();
        instance.setMonthLow(value);
        return this;
      }
      /**
       * <code>optional double MonthLow = 26;</code>
       * @return This builder for chaining.
       */
      public Builder clearMonthLow() {
        copyOnWrite();
        instance.clearMonthLow();
        return this;
      }

      /**
       * <code>optional double YearHigh = 27;</code>
       * @return Whether the yearHigh field is set.
       */
      @java.lang.Override
      public boolean hasYearHigh() {
        return instance.hasYearHigh();
      }
      /**
       * <code>optional double YearHigh = 27;</code>
       * @return The yearHigh.
       */
      @java.lang.Override
      public double getYearHigh() {
        return instance.getYearHigh();
      }
      /**
       * <code>optional double YearHigh = 27;</code>
       * @param value The yearHigh to set.
       * @return This builder for chaining.
       */
      public Builder setYearHigh(double value) {
        copyOnWrite();
        instance.setYearHigh(value);
        return this;
      }
      /**
       * <code>optional double YearHigh = 27;</code>
       * @return This builder for chaining.
       */
      public Builder clearYearHigh() {
        copyOnWrite();
        instance.clearYearHigh();
        return this;
      }

      /**
       * <code>optional double YearLow = 28;</code>
       * @return Whether the yearLow field is set.
       */
      @java.lang.Override
      public boolean hasYearLow() {
        return instance.hasYearLow();
      }
      /**
       * <code>optional double YearLow = 28;</code>
       * @return The yearLow.
       */
      @java.lang.Override
      public double getYearLow() {
        return instance.getYearLow();
      }
      /**
       * <code>optional double YearLow = 28;</code>
       * @param value The yearLow to set.
       * @return This builder for chaining.
       */
      public Builder setYearLow(double value) {
        copyOnWrite();
        instance.setYearLow(value);
        return this;
      }
      /**
       * <code>optional double YearLow = 28;</code>
       * @return This builder for chaining.
       */
      public Builder clearYearLow() {
        copyOnWrite();
        instance.clearYearLow();
        return this;
      }

      /**
       * <code>optional double PriceMean = 29;</code>
       * @return Whether the priceMean field is set.
       */
      @java.lang.Override
      public boolean hasPriceMean() {
        return instance.hasPriceMean();
      }
      /**
       * <code>optional double PriceMean = 29;</code>
       * @return The priceMean.
       */
      @java.lang.Override
      public double getPriceMean() {
        return instance.getPriceMean();
      }
      /**
       * <code>optional double PriceMean = 29;</code>
       * @param value The priceMean to set.
       * @return This builder for chaining.
       */
      public Builder setPriceMean(double value) {
        copyOnWrite();
        instance.setPriceMean(value);
        return this;
      }
      /**
       * <code>optional double PriceMean = 29;</code>
       * @return This builder for chaining.
       */
      public Builder clearPriceMean() {
        copyOnWrite();
        instance.clearPriceMean();
        return this;
      }

      /**
       * <code>optional double LimitUp = 30;</code>
       * @return Whether the limitUp field is set.
       */
      @java.lang.Override
      public boolean hasLimitUp() {
        return instance.hasLimitUp();
      }
      /**
       * <code>optional double LimitUp = 30;</code>
       * @return The limitUp.
       */
      @java.lang.Override
      public double getLimitUp() {
        return instance.getLimitUp();
      }
      /**
       * <code>optional double LimitUp = 30;</code>
       * @param value The limitUp to set.
       * @return This builder for chaining.
       */
      public Builder setLimitUp(double value) {
        copyOnWrite();
        instance.setLimitUp(value);
        return this;
      }
      /**
       * <code>optional double LimitUp = 30;</code>
       * @return This builder for chaining.
       */
      public Builder clearLimitUp() {
        copyOnWrite();
        instance.clearLimitUp();
        return this;
      }

      /**
       * <code>optional double LimitDown = 31;</code>
       * @return Whether the limitDown field is set.
       */
      @java.lang.Override
      public boolean hasLimitDown() {
        return instance.hasLimitDown();
      }
      /**
       * <code>optional double LimitDown = 31;</code>
       * @return The limitDown.
       */
      @java.lang.Override
      public double getLimitDown() {
        return instance.getLimitDown();
      }
      /**
       * <code>optional double LimitDown = 31;</code>
       * @param value The limitDown to set.
       * @return This builder for chaining.
       */
      public Builder setLimitDown(double value) {
        copyOnWrite();
        instance.setLimitDown(value);
        return this;
      }
      /**
       * <code>optional double LimitDown = 31;</code>
       * @return This builder for chaining.
       */
      public Builder clearLimitDown() {
        copyOnWrite();
        instance.clearLimitDown();
        return this;
      }

      /**
       * <code>optional double Settlement = 32;</code>
       * @return Whether the settlement field is set.
       */
      @java.lang.Override
      public boolean hasSettlement() {
        return instance.hasSettlement();
      }
      /**
       * <code>optional double Settlement = 32;</code>
       * @return The settlement.
       */
      @java.lang.Override
      public double getSettlement() {
        return instance.getSettlement();
      }
      /**
       * <code>optional double Settlement = 32;</code>
       * @param value The settlement to set.
       * @return This builder for chaining.
       */
      public Builder setSettlement(double value) {
        copyOnWrite();
        instance.setSettlement(value);
        return this;
      }
      /**
       * <code>optional double Settlement = 32;</code>
       * @return This builder for chaining.
       */
      public Builder clearSettlement() {
        copyOnWrite();
        instance.clearSettlement();
        return this;
      }

      /**
       * <code>optional double SettlementPerDif = 33;</code>
       * @return Whether the settlementPerDif field is set.
       */
      @java.lang.Override
      public boolean hasSettlementPerDif() {
        return instance.hasSettlementPerDif();
      }
      /**
       * <code>optional double SettlementPerDif = 33;</code>
       * @return The settlementPerDif.
       */
      @java.lang.Override
      public double getSettlementPerDif() {
        return instance.getSettlementPerDif();
      }
      /**
       * <code>optional double SettlementPerDif = 33;</code>
       * @param value The settlementPerDif to set.
       * @return This builder for chaining.
       */
      public Builder setSettlementPerDif(double value) {
        copyOnWrite();
        instance.setSettlementPerDif(value);
        return this;
      }
      /**
       * <code>optional double SettlementPerDif = 33;</code>
       * @return This builder for chaining.
       */
      public Builder clearSettlementPerDif() {
        copyOnWrite();
        instance.clearSettlementPerDif();
        return this;
      }

      /**
       * <code>optional int64 OpenInterest = 34;</code>
       * @return Whether the openInterest field is set.
       */
      @java.lang.Override
      public boolean hasOpenInterest() {
        return instance.hasOpenInterest();
      }
      /**
       * <code>optional int64 OpenInterest = 34;</code>
       * @return The openInterest.
       */
      @java.lang.Override
      public long getOpenInterest() {
        return instance.getOpenInterest();
      }
      /**
       * <code>optional int64 OpenInterest = 34;</code>
       * @param value The openInterest to set.
       * @return This builder for chaining.
       */
      public Builder setOpenInterest(long value) {
        copyOnWrite();
        instance.setOpenInterest(value);
        return this;
      }
      /**
       * <code>optional int64 OpenInterest = 34;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpenInterest() {
        copyOnWrite();
        instance.clearOpenInterest();
        return this;
      }

      /**
       * <code>optional double TheoricalPrice = 35;</code>
       * @return Whether the theoricalPrice field is set.
       */
      @java.lang.Override
      public boolean hasTheoricalPrice() {
        return instance.hasTheoricalPrice();
      }
      /**
       * <code>optional double TheoricalPrice = 35;</code>
       * @return The theoricalPrice.
       */
      @java.lang.Override
      public double getTheoricalPrice() {
        return instance.getTheoricalPrice();
      }
      /**
       * <code>optional double TheoricalPrice = 35;</code>
       * @param value The theoricalPrice to set.
       * @return This builder for chaining.
       */
      public Builder setTheoricalPrice(double value) {
        copyOnWrite();
        instance.setTheoricalPrice(value);
        return this;
      }
      /**
       * <code>optional double TheoricalPrice = 35;</code>
       * @return This builder for chaining.
       */
      public Builder clearTheoricalPrice() {
        copyOnWrite();
        instance.clearTheoricalPrice();
        return this;
      }

      /**
       * <code>optional double TheoricelPDifPer = 36;</code>
       * @return Whether the theoricelPDifPer field is set.
       */
      @java.lang.Override
      public boolean hasTheoricelPDifPer() {
        return instance.hasTheoricelPDifPer();
      }
      /**
       * <code>optional double TheoricelPDifPer = 36;</code>
       * @return The theoricelPDifPer.
       */
      @java.lang.Override
      public double getTheoricelPDifPer() {
        return instance.getTheoricelPDifPer();
      }
      /**
       * <code>optional double TheoricelPDifPer = 36;</code>
       * @param value The theoricelPDifPer to set.
       * @return This builder for chaining.
       */
      public Builder setTheoricelPDifPer(double value) {
        copyOnWrite();
        instance.setTheoricelPDifPer(value);
        return this;
      }
      /**
       * <code>optional double TheoricelPDifPer = 36;</code>
       * @return This builder for chaining.
       */
      public Builder clearTheoricelPDifPer() {
        copyOnWrite();
        instance.clearTheoricelPDifPer();
        return this;
      }

      /**
       * <code>optional double DailyVolume = 37;</code>
       * @return Whether the dailyVolume field is set.
       */
      @java.lang.Override
      public boolean hasDailyVolume() {
        return instance.hasDailyVolume();
      }
      /**
       * <code>optional double DailyVolume = 37;</code>
       * @return The dailyVolume.
       */
      @java.lang.Override
      public double getDailyVolume() {
        return instance.getDailyVolume();
      }
      /**
       * <code>optional double DailyVolume = 37;</code>
       * @param value The dailyVolume to set.
       * @return This builder for chaining.
       */
      public Builder setDailyVolume(double value) {
        copyOnWrite();
        instance.setDailyVolume(value);
        return this;
      }
      /**
       * <code>optional double DailyVolume = 37;</code>
       * @return This builder for chaining.
       */
      public Builder clearDailyVolume() {
        copyOnWrite();
        instance.clearDailyVolume();
        return this;
      }

      /**
       * <code>optional double PriceStep = 38;</code>
       * @return Whether the priceStep field is set.
       */
      @java.lang.Override
      public boolean hasPriceStep() {
        return instance.hasPriceStep();
      }
      /**
       * <code>optional double PriceStep = 38;</code>
       * @return The priceStep.
       */
      @java.lang.Override
      public double getPriceStep() {
        return instance.getPriceStep();
      }
      /**
       * <code>optional double PriceStep = 38;</code>
       * @param value The priceStep to set.
       * @return This builder for chaining.
       */
      public Builder setPriceStep(double value) {
        copyOnWrite();
        instance.setPriceStep(value);
        return this;
      }
      /**
       * <code>optional double PriceStep = 38;</code>
       * @return This builder for chaining.
       */
      public Builder clearPriceStep() {
        copyOnWrite();
        instance.clearPriceStep();
        return this;
      }

      /**
       * <code>optional bool OpenForTrade = 39;</code>
       * @return Whether the openForTrade field is set.
       */
      @java.lang.Override
      public boolean hasOpenForTrade() {
        return instance.hasOpenForTrade();
      }
      /**
       * <code>optional bool OpenForTrade = 39;</code>
       * @return The openForTrade.
       */
      @java.lang.Override
      public boolean getOpenForTrade() {
        return instance.getOpenForTrade();
      }
      /**
       * <code>optional bool OpenForTrade = 39;</code>
       * @param value The openForTrade to set.
       * @return This builder for chaining.
       */
      public Builder setOpenForTrade(boolean value) {
        copyOnWrite();
        instance.setOpenForTrade(value);
        return this;
      }
      /**
       * <code>optional bool OpenForTrade = 39;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpenForTrade() {
        copyOnWrite();
        instance.clearOpenForTrade();
        return this;
      }

      /**
       * <code>optional string TradeDate = 40;</code>
       * @return Whether the tradeDate field is set.
       */
      @java.lang.Override
      public boolean hasTradeDate() {
        return instance.hasTradeDate();
      }
      /**
       * <code>optional string TradeDate = 40;</code>
       * @return The tradeDate.
       */
      @java.lang.Override
      public java.lang.String getTradeDate() {
        return instance.getTradeDate();
      }
      /**
       * <code>optional string TradeDate = 40;</code>
       * @return The bytes for tradeDate.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTradeDateBytes() {
        return instance.getTradeDateBytes();
      }
      /**
       * <code>optional string TradeDate = 40;</code>
       * @param value The tradeDate to set.
       * @return This builder for chaining.
       */
      public Builder setTradeDate(
          java.lang.String value) {
        copyOnWrite();
        instance.setTradeDate(value);
        return this;
      }
      /**
       * <code>optional string TradeDate = 40;</code>
       * @return This builder for chaining.
       */
      public Builder clearTradeDate() {
        copyOnWrite();
        instance.clearTradeDate();
        return this;
      }
      /**
       * <code>optional string TradeDate = 40;</code>
       * @param value The bytes for tradeDate to set.
       * @return This builder for chaining.
       */
      public Builder setTradeDateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTradeDateBytes(value);
        return this;
      }

      /**
       * <code>optional double Open = 41;</code>
       * @return Whether the open field is set.
       */
      @java.lang.Override
      public boolean hasOpen() {
        return instance.hasOpen();
      }
      /**
       * <code>optional double Open = 41;</code>
       * @return The open.
       */
      @java.lang.Override
      public double getOpen() {
        return instance.getOpen();
      }
      /**
       * <code>optional double Open = 41;</code>
       * @param value The open to set.
       * @return This builder for chaining.
       */
      public Builder setOpen(double value) {
        copyOnWrite();
        instance.setOpen(value);
        return this;
      }
      /**
       * <code>optional double Open = 41;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpen() {
        copyOnWrite();
        instance.clearOpen();
        return this;
      }

      /**
       * <code>optional double DailyQuantity = 42;</code>
       * @return Whether the dailyQuantity field is set.
       */
      @java.lang.Override
      public boolean hasDailyQuantity() {
        return instance.hasDailyQuantity();
      }
      /**
       * <code>optional double DailyQuantity = 42;</code>
       * @return The dailyQuantity.
       */
      @java.lang.Override
      public double getDailyQuantity() {
        return instance.getDailyQuantity();
      }
      /**
       * <code>optional double DailyQuantity = 42;</code>
       * @param value The dailyQuantity to set.
       * @return This builder for chaining.
       */
      public Builder setDailyQuantity(double value) {
        copyOnWrite();
        instance.setDailyQuantity(value);
        return this;
      }
      /**
       * <code>optional double DailyQuantity = 42;</code>
       * @return This builder for chaining.
       */
      public Builder clearDailyQuantity() {
        copyOnWrite();
        instance.clearDailyQuantity();
        return this;
      }

      /**
       * <code>optional string ActionType = 43;</code>
       * @return Whether the actionType field is set.
       */
      @java.lang.Override
      public boolean hasActionType() {
        return instance.hasActionType();
      }
      /**
       * <code>optional string ActionType = 43;</code>
       * @return The actionType.
       */
      @java.lang.Override
      public java.lang.String getActionType() {
        return instance.getActionType();
      }
      /**
       * <code>optional string ActionType = 43;</code>
       * @return The bytes for actionType.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getActionTypeBytes() {
        return instance.getActionTypeBytes();
      }
      /**
       * <code>optional string ActionType = 43;</code>
       * @param value The actionType to set.
       * @return This builder for chaining.
       */
      public Builder setActionType(
          java.lang.String value) {
        copyOnWrite();
        instance.setActionType(value);
        return this;
      }
      /**
       * <code>optional string ActionType = 43;</code>
       * @return This builder for chaining.
       */
      public Builder clearActionType() {
        copyOnWrite();
        instance.clearActionType();
        return this;
      }
      /**
       * <code>optional string ActionType = 43;</code>
       * @param value The bytes for actionType to set.
       * @return This builder for chaining.
       */
      public Builder setActionTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setActionTypeBytes(value);
        return this;
      }

      /**
       * <code>optional int32 BrutSwap = 44;</code>
       * @return Whether the brutSwap field is set.
       */
      @java.lang.Override
      @java.lang.Deprecated public boolean hasBrutSwap() {
        return instance.hasBrutSwap();
      }
      /**
       * <code>optional int32 BrutSwap = 44;</code>
       * @return The brutSwap.
       */
      @java.lang.Override
      @java.lang.Deprecated public int getBrutSwap() {
        return instance.getBrutSwap();
      }
      /**
       * <code>optional int32 BrutSwap = 44;</code>
       * @param value The brutSwap to set.
       * @return This builder for chaining.
       */
      @java.lang.Deprecated public Builder setBrutSwap(int value) {
        copyOnWrite();
        instance.setBrutSwap(value);
        return this;
      }
      /**
       * <code>optional int32 BrutSwap = 44;</code>
       * @return This builder for chaining.
       */
      @java.lang.Deprecated public Builder clearBrutSwap() {
        copyOnWrite();
        instance.clearBrutSwap();
        return this;
      }

      /**
       * <code>optional double TotalTradeCount = 45;</code>
       * @return Whether the totalTradeCount field is set.
       */
      @java.lang.Override
      public boolean hasTotalTradeCount() {
        return instance.hasTotalTradeCount();
      }
      /**
       * <code>optional double TotalTradeCount = 45;</code>
       * @return The totalTradeCount.
       */
      @java.lang.Override
      public double getTotalTradeCount() {
        return instance.getTotalTradeCount();
      }
      /**
       * <code>optional double TotalTradeCount = 45;</code>
       * @param value The totalTradeCount to set.
       * @return This builder for chaining.
       */
      public Builder setTotalTradeCount(double value) {
        copyOnWrite();
        instance.setTotalTradeCount(value);
        return this;
      }
      /**
       * <code>optional double TotalTradeCount = 45;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalTradeCount() {
        copyOnWrite();
        instance.clearTotalTradeCount();
        return this;
      }

      /**
       * <code>optional double LastQuantity = 46;</code>
       * @return Whether the lastQuantity field is set.
       */
      @java.lang.Override
      public boolean hasLastQuantity() {
        return instance.hasLastQuantity();
      }
      /**
       * <code>optional double LastQuantity = 46;</code>
       * @return The lastQuantity.
       */
      @java.lang.Override
      public double getLastQuantity() {
        return instance.getLastQuantity();
      }
      /**
       * <code>optional double LastQuantity = 46;</code>
       * @param value The lastQuantity to set.
       * @return This builder for chaining.
       */
      public Builder setLastQuantity(double value) {
        copyOnWrite();
        instance.setLastQuantity(value);
        return this;
      }
      /**
       * <code>optional double LastQuantity = 46;</code>
       * @return This builder for chaining.
       */
      public Builder clearLastQuantity() {
        copyOnWrite();
        instance.clearLastQuantity();
        return this;
      }

      /**
       * <code>optional double OpenInterestChange = 47;</code>
       * @return Whether the openInterestChange field is set.
       */
      @java.lang.Override
      public boolean hasOpenInterestChange() {
        return instance.hasOpenInterestChange();
      }
      /**
       * <code>optional double OpenInterestChange = 47;</code>
       * @return The openInterestChange.
       */
      @java.lang.Override
      public double getOpenInterestChange() {
        return instance.getOpenInterestChange();
      }
      /**
       * <code>optional double OpenInterestChange = 47;</code>
       * @param value The openInterestChange to set.
       * @return This builder for chaining.
       */
      public Builder setOpenInterestChange(double value) {
        copyOnWrite();
        instance.setOpenInterestChange(value);
        return this;
      }
      /**
       * <code>optional double OpenInterestChange = 47;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpenInterestChange() {
        copyOnWrite();
        instance.clearOpenInterestChange();
        return this;
      }

      /**
       * <code>optional double WeekLow = 48;</code>
       * @return Whether the weekLow field is set.
       */
      @java.lang.Override
      public boolean hasWeekLow() {
        return instance.hasWeekLow();
      }
      /**
       * <code>optional double WeekLow = 48;</code>
       * @return The weekLow.
       */
      @java.lang.Override
      public double getWeekLow() {
        return instance.getWeekLow();
      }
      /**
       * <code>optional double WeekLow = 48;</code>
       * @param value The weekLow to set.
       * @return This builder for chaining.
       */
      public Builder setWeekLow(double value) {
        copyOnWrite();
        instance.setWeekLow(value);
        return this;
      }
      /**
       * <code>optional double WeekLow = 48;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeekLow() {
        copyOnWrite();
        instance.clearWeekLow();
        return this;
      }

      /**
       * <code>optional double WeekHigh = 49;</code>
       * @return Whether the weekHigh field is set.
       */
      @java.lang.Override
      public boolean hasWeekHigh() {
        return instance.hasWeekHigh();
      }
      /**
       * <code>optional double WeekHigh = 49;</code>
       * @return The weekHigh.
       */
      @java.lang.Override
      public double getWeekHigh() {
        return instance.getWeekHigh();
      }
      /**
       * <code>optional double WeekHigh = 49;</code>
       * @param value The weekHigh to set.
       * @return This builder for chaining.
       */
      public Builder setWeekHigh(double value) {
        copyOnWrite();
        instance.setWeekHigh(value);
        return this;
      }
      /**
       * <code>optional double WeekHigh = 49;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeekHigh() {
        copyOnWrite();
        instance.clearWeekHigh();
        return this;
      }

      /**
       * <code>optional double WeekClose = 50;</code>
       * @return Whether the weekClose field is set.
       */
      @java.lang.Override
      public boolean hasWeekClose() {
        return instance.hasWeekClose();
      }
      /**
       * <code>optional double WeekClose = 50;</code>
       * @return The weekClose.
       */
      @java.lang.Override
      public double getWeekClose() {
        return instance.getWeekClose();
      }
      /**
       * <code>optional double WeekClose = 50;</code>
       * @param value The weekClose to set.
       * @return This builder for chaining.
       */
      public Builder setWeekClose(double value) {
        copyOnWrite();
        instance.setWeekClose(value);
        return this;
      }
      /**
       * <code>optional double WeekClose = 50;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeekClose() {
        copyOnWrite();
        instance.clearWeekClose();
        return this;
      }

      /**
       * <code>optional double MonthClose = 51;</code>
       * @return Whether the monthClose field is set.
       */
      @java.lang.Override
      public boolean hasMonthClose() {
        return instance.hasMonthClose();
      }
      /**
       * <code>optional double MonthClose = 51;</code>
       * @return The monthClose.
       */
      @java.lang.Override
      public double getMonthClose() {
        return instance.getMonthClose();
      }
      /**
       * <code>optional double MonthClose = 51;</code>
       * @param value The monthClose to set.
       * @return This builder for chaining.
       */
      public Builder setMonthClose(double value) {
        copyOnWrite();
        instance.setMonthClose(value);
        return this;
      }
      /**
       * <code>optional double MonthClose = 51;</code>
       * @return This builder for chaining.
       */
      public Builder clearMonthClose() {
        copyOnWrite();
        instance.clearMonthClose();
        return this;
      }

      /**
       * <code>optional double YearClose = 52;</code>
       * @return Whether the yearClose field is set.
       */
      @java.lang.Override
      public boolean hasYearClose() {
        return instance.hasYearClose();
      }
      /**
       * <code>optional double YearClose = 52;</code>
       * @return The yearClose.
       */
      @java.lang.Override
      public double getYearClose() {
        return instance.getYearClose();
      }
      /**
       * <code>optional double YearClose = 52;</code>
       * @param value The yearClose to set.
       * @return This builder for chaining.
       */
      public Builder setYearClose(double value) {
        copyOnWrite();
        instance.setYearClose(value);
        return this;
      }
      /**
       * <code>optional double YearClose = 52;</code>
       * @return This builder for chaining.
       */
      public Builder clearYearClose() {
        copyOnWrite();
        instance.clearYearClose();
        return this;
      }

      /**
       * <code>optional double PreSettlement = 53;</code>
       * @return Whether the preSettlement field is set.
       */
      @java.lang.Override
      public boolean hasPreSettlement() {
        return instance.hasPreSettlement();
      }
      /**
       * <code>optional double PreSettlement = 53;</code>
       * @return The preSettlement.
       */
      @java.lang.Override
      public double getPreSettlement() {
        return instance.getPreSettlement();
      }
      /**
       * <code>optional double PreSettlement = 53;</code>
       * @param value The preSettlement to set.
       * @return This builder for chaining.
       */
      public Builder setPreSettlement(double value) {
        copyOnWrite();
        instance.setPreSettlement(value);
        return this;
      }
      /**
       * <code>optional double PreSettlement = 53;</code>
       * @return This builder for chaining.
       */
      public Builder clearPreSettlement() {
        copyOnWrite();
        instance.clearPreSettlement();
        return this;
      }

      /**
       * <code>optional int64 AskSize = 54;</code>
       * @return Whether the askSize field is set.
       */
      @java.lang.Override
      public boolean hasAskSize() {
        return instance.hasAskSize();
      }
      /**
       * <code>optional int64 AskSize = 54;</code>
       * @return The askSize.
       */
      @java.lang.Override
      public long getAskSize() {
        return instance.getAskSize();
      }
      /**
       * <code>optional int64 AskSize = 54;</code>
       * @param value The askSize to set.
       * @return This builder for chaining.
       */
      public Builder setAskSize(long value) {
        copyOnWrite();
        instance.setAskSize(value);
        return this;
      }
      /**
       * <code>optional int64 AskSize = 54;</code>
       * @return This builder for chaining.
       */
      public Builder clearAskSize() {
        copyOnWrite();
        instance.clearAskSize();
        return this;
      }

      /**
       * <code>optional int64 BidSize = 55;</code>
       * @return Whether the bidSize field is set.
       */
      @java.lang.Override
      public boolean hasBidSize() {
        return instance.hasBidSize();
      }
      /**
       * <code>optional int64 BidSize = 55;</code>
       * @return The bidSize.
       */
      @java.lang.Override
      public long getBidSize() {
        return instance.getBidSize();
      }
      /**
       * <code>optional int64 BidSize = 55;</code>
       * @param value The bidSize to set.
       * @return This builder for chaining.
       */
      public Builder setBidSize(long value) {
        copyOnWrite();
        instance.setBidSize(value);
        return this;
      }
      /**
       * <code>optional int64 BidSize = 55;</code>
       * @return This builder for chaining.
       */
      public Builder clearBidSize() {
        copyOnWrite();
        instance.clearBidSize();
        return this;
      }

      /**
       * <code>optional double Rate = 56;</code>
       * @return Whether the rate field is set.
       */
      @java.lang.Override
      public boolean hasRate() {
        return instance.hasRate();
      }
      /**
       * <code>optional double Rate = 56;</code>
       * @return The rate.
       */
      @java.lang.Override
      public double getRate() {
        return instance.getRate();
      }
      /**
       * <code>optional double Rate = 56;</code>
       * @param value The rate to set.
       * @return This builder for chaining.
       */
      public Builder setRate(double value) {
        copyOnWrite();
        instance.setRate(value);
        return this;
      }
      /**
       * <code>optional double Rate = 56;</code>
       * @return This builder for chaining.
       */
      public Builder clearRate() {
        copyOnWrite();
        instance.clearRate();
        return this;
      }

      /**
       * <code>optional string MarketMaker = 57;</code>
       * @return Whether the marketMaker field is set.
       */
      @java.lang.Override
      public boolean hasMarketMaker() {
        return instance.hasMarketMaker();
      }
      /**
       * <code>optional string MarketMaker = 57;</code>
       * @return The marketMaker.
       */
      @java.lang.Override
      public java.lang.String getMarketMaker() {
        return instance.getMarketMaker();
      }
      /**
       * <code>optional string MarketMaker = 57;</code>
       * @return The bytes for marketMaker.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMarketMakerBytes() {
        return instance.getMarketMakerBytes();
      }
      /**
       * <code>optional string MarketMaker = 57;</code>
       * @param value The marketMaker to set.
       * @return This builder for chaining.
       */
      public Builder setMarketMaker(
          java.lang.String value) {
        copyOnWrite();
        instance.setMarketMaker(value);
        return this;
      }
      /**
       * <code>optional string MarketMaker = 57;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarketMaker() {
        copyOnWrite();
        instance.clearMarketMaker();
        return this;
      }
      /**
       * <code>optional string MarketMaker = 57;</code>
       * @param value The bytes for marketMaker to set.
       * @return This builder for chaining.
       */
      public Builder setMarketMakerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMarketMakerBytes(value);
        return this;
      }

      /**
       * <code>optional double MarketMakerAsk = 58;</code>
       * @return Whether the marketMakerAsk field is set.
       */
      @java.lang.Override
      public boolean hasMarketMakerAsk() {
        return instance.hasMarketMakerAsk();
      }
      /**
       * <code>optional double MarketMakerAsk = 58;</code>
       * @return The marketMakerAsk.
       */
      @java.lang.Override
      public double getMarketMakerAsk() {
        return instance.getMarketMakerAsk();
      }
      /**
       * <code>optional double MarketMakerAsk = 58;</code>
       * @param value The marketMakerAsk to set.
       * @return This builder for chaining.
       */
      public Builder setMarketMakerAsk(double value) {
        copyOnWrite();
        instance.setMarketMakerAsk(value);
        return this;
      }
      /**
       * <code>optional double MarketMakerAsk = 58;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarketMakerAsk() {
        copyOnWrite();
        instance.clearMarketMakerAsk();
        return this;
      }

      /**
       * <code>optional double MarketMakerBid = 59;</code>
       * @return Whether the marketMakerBid field is set.
       */
      @java.lang.Override
      public boolean hasMarketMakerBid() {
        return instance.hasMarketMakerBid();
      }
      /**
       * <code>optional double MarketMakerBid = 59;</code>
       * @return The marketMakerBid.
       */
      @java.lang.Override
      public double getMarketMakerBid() {
        return instance.getMarketMakerBid();
      }
      /**
       * <code>optional double MarketMakerBid = 59;</code>
       * @param value The marketMakerBid to set.
       * @return This builder for chaining.
       */
      public Builder setMarketMakerBid(double value) {
        copyOnWrite();
        instance.setMarketMakerBid(value);
        return this;
      }
      /**
       * <code>optional double MarketMakerBid = 59;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarketMakerBid() {
        copyOnWrite();
        instance.clearMarketMakerBid();
        return this;
      }

      /**
       * <code>optional double PrevYearClose = 60;</code>
       * @return Whether the prevYearClose field is set.
       */
      @java.lang.Override
      public boolean hasPrevYearClose() {
        return instance.hasPrevYearClose();
      }
      /**
       * <code>optional double PrevYearClose = 60;</code>
       * @return The prevYearClose.
       */
      @java.lang.Override
      public double getPrevYearClose() {
        return instance.getPrevYearClose();
      }
      /**
       * <code>optional double PrevYearClose = 60;</code>
       * @param value The prevYearClose to set.
       * @return This builder for chaining.
       */
      public Builder setPrevYearClose(double value) {
        copyOnWrite();
        instance.setPrevYearClose(value);
        return this;
      }
      /**
       * <code>optional double PrevYearClose = 60;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrevYearClose() {
        copyOnWrite();
        instance.clearPrevYearClose();
        return this;
      }

      /**
       * <code>optional string RiskLevel = 61;</code>
       * @return Whether the riskLevel field is set.
       */
      @java.lang.Override
      public boolean hasRiskLevel() {
        return instance.hasRiskLevel();
      }
      /**
       * <code>optional string RiskLevel = 61;</code>
       * @return The riskLevel.
       */
      @java.lang.Override
      public java.lang.String getRiskLevel() {
        return instance.getRiskLevel();
      }
      /**
       * <code>optional string RiskLevel = 61;</code>
       * @return The bytes for riskLevel.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRiskLevelBytes() {
        return instance.getRiskLevelBytes();
      }
      /**
       * <code>optional string RiskLevel = 61;</code>
       * @param value The riskLevel to set.
       * @return This builder for chaining.
       */
      public Builder setRiskLevel(
          java.lang.String value) {
        copyOnWrite();
        instance.setRiskLevel(value);
        return this;
      }
      /**
       * <code>optional string RiskLevel = 61;</code>
       * @return This builder for chaining.
       */
      public Builder clearRiskLevel() {
        copyOnWrite();
        instance.clearRiskLevel();
        return this;
      }
      /**
       * <code>optional string RiskLevel = 61;</code>
       * @param value The bytes for riskLevel to set.
       * @return This builder for chaining.
       */
      public Builder setRiskLevelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRiskLevelBytes(value);
        return this;
      }

      /**
       * <code>optional double MarketMakerAskClose = 62;</code>
       * @return Whether the marketMakerAskClose field is set.
       */
      @java.lang.Override
      public boolean hasMarketMakerAskClose() {
        return instance.hasMarketMakerAskClose();
      }
      /**
       * <code>optional double MarketMakerAskClose = 62;</code>
       * @return The marketMakerAskClose.
       */
      @java.lang.Override
      public double getMarketMakerAskClose() {
        return instance.getMarketMakerAskClose();
      }
      /**
       * <code>optional double MarketMakerAskClose = 62;</code>
       * @param value The marketMakerAskClose to set.
       * @return This builder for chaining.
       */
      public Builder setMarketMakerAskClose(double value) {
        copyOnWrite();
        instance.setMarketMakerAskClose(value);
        return this;
      }
      /**
       * <code>optional double MarketMakerAskClose = 62;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarketMakerAskClose() {
        copyOnWrite();
        instance.clearMarketMakerAskClose();
        return this;
      }

      /**
       * <code>optional double MarketMakerBidClose = 63;</code>
       * @return Whether the marketMakerBidClose field is set.
       */
      @java.lang.Override
      public boolean hasMarketMakerBidClose() {
        return instance.hasMarketMakerBidClose();
      }
      /**
       * <code>optional double MarketMakerBidClose = 63;</code>
       * @return The marketMakerBidClose.
       */
      @java.lang.Override
      public double getMarketMakerBidClose() {
        return instance.getMarketMakerBidClose();
      }
      /**
       * <code>optional double MarketMakerBidClose = 63;</code>
       * @param value The marketMakerBidClose to set.
       * @return This builder for chaining.
       */
      public Builder setMarketMakerBidClose(double value) {
        copyOnWrite();
        instance.setMarketMakerBidClose(value);
        return this;
      }
      /**
       * <code>optional double MarketMakerBidClose = 63;</code>
       * @return This builder for chaining.
       */
      public Builder clearMarketMakerBidClose() {
        copyOnWrite();
        instance.clearMarketMakerBidClose();
        return this;
      }

      /**
       * <code>optional double WeekPriceMean = 64;</code>
       * @return Whether the weekPriceMean field is set.
       */
      @java.lang.Override
      public boolean hasWeekPriceMean() {
        return instance.hasWeekPriceMean();
      }
      /**
       * <code>optional double WeekPriceMean = 64;</code>
       * @return The weekPriceMean.
       */
      @java.lang.Override
      public double getWeekPriceMean() {
        return instance.getWeekPriceMean();
      }
      /**
       * <code>optional double WeekPriceMean = 64;</code>
       * @param value The weekPriceMean to set.
       * @return This builder for chaining.
       */
      public Builder setWeekPriceMean(double value) {
        copyOnWrite();
        instance.setWeekPriceMean(value);
        return this;
      }
      /**
       * <code>optional double WeekPriceMean = 64;</code>
       * @return This builder for chaining.
       */
      public Builder clearWeekPriceMean() {
        copyOnWrite();
        instance.clearWeekPriceMean();
        return this;
      }

      /**
       * <code>optional double MonthPriceMean = 65;</code>
       * @return Whether the monthPriceMean field is set.
       */
      @java.lang.Override
      public boolean hasMonthPriceMean() {
        return instance.hasMonthPriceMean();
      }
      /**
       * <code>optional double MonthPriceMean = 65;</code>
       * @return The monthPriceMean.
       */
      @java.lang.Override
      public double getMonthPriceMean() {
        return instance.getMonthPriceMean();
      }
      /**
       * <code>optional double MonthPriceMean = 65;</code>
       * @param value The monthPriceMean to set.
       * @return This builder for chaining.
       */
      public Builder setMonthPriceMean(double value) {
        copyOnWrite();
        instance.setMonthPriceMean(value);
        return this;
      }
      /**
       * <code>optional double MonthPriceMean = 65;</code>
       * @return This builder for chaining.
       */
      public Builder clearMonthPriceMean() {
        copyOnWrite();
        instance.clearMonthPriceMean();
        return this;
      }

      /**
       * <code>optional double YearPriceMean = 66;</code>
       * @return Whether the yearPriceMean field is set.
       */
      @java.lang.Override
      public boolean hasYearPriceMean() {
        return instance.hasYearPriceMean();
      }
      /**
       * <code>optional double YearPriceMean = 66;</code>
       * @return The yearPriceMean.
       */
      @java.lang.Override
      public double getYearPriceMean() {
        return instance.getYearPriceMean();
      }
      /**
       * <code>optional double YearPriceMean = 66;</code>
       * @param value The yearPriceMean to set.
       * @return This builder for chaining.
       */
      public Builder setYearPriceMean(double value) {
        copyOnWrite();
        instance.setYearPriceMean(value);
        return this;
      }
      /**
       * <code>optional double YearPriceMean = 66;</code>
       * @return This builder for chaining.
       */
      public Builder clearYearPriceMean() {
        copyOnWrite();
        instance.clearYearPriceMean();
        return this;
      }
    }
    // 2 = not yet checked, 1 = initialized, 0 = missing required fields
    private byte memoizedIsInitialized = 2;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DerivativeMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "bitField1_",
            "bitField2_",
            "symbolId_",
            "symbolCode_",
            "symbolDesc_",
            "updateDate_",
            "bid_",
            "ask_",
            "low_",
            "high_",
            "last_",
            "dayClose_",
            "fractionCount_",
            "strikePrice_",
            "maturity_",
            "underlying_",
            "optionClass_",
            DerivativeMessage.OptionClass.internalGetVerifier(),
            "dailyLow_",
            "dailyHigh_",
            "quantity_",
            "volume_",
            "difference_",
            "differencePercent_",
            "sevenDaysDifPer_",
            "thirtyDaysDifPer_",
            "fiftytwoWeekDifPer_",
            "monthHigh_",
            "monthLow_",
            "yearHigh_",
            "yearLow_",
            "priceMean_",
            "limitUp_",
            "limitDown_",
            "settlement_",
            "settlementPerDif_",
            "openInterest_",
            "theoricalPrice_",
            "theoricelPDifPer_",
            "dailyVolume_",
            "priceStep_",
            "openForTrade_",
            "tradeDate_",
            "open_",
            "dailyQuantity_",
            "actionType_",
            "brutSwap_",
            "totalTradeCount_",
            "lastQuantity_",
            "openInterestChange_",
            "weekLow_",
            "weekHigh_",
            "weekClose_",
            "monthClose_",
            "yearClose_",
            "preSettlement_",
            "askSize_",
            "bidSize_",
            "rate_",
            "marketMaker_",
            "marketMakerAsk_",
            "marketMakerBid_",
            "prevYearClose_",
            "riskLevel_",
            "marketMakerAskClose_",
            "marketMakerBidClose_",
            "weekPriceMean_",
            "monthPriceMean_",
            "yearPriceMean_",
          };
          java.lang.String info =
              "\u0001B\u0000\u0003\u0001BB\u0000\u0000\u0001\u0001\u150f\u0000\u0002\u1008\u0001\u0003" +
              "\u1008\u0002\u0004\u1008\u0003\u0005\u1000\u0004\u0006\u1000\u0005\u0007\u1000\u0006\b\u1000" +
              "\u0007\t\u1000\b\n\u1000\t\u000b\u1004\n\f\u1000\u000b\r\u1008\f\u000e\u1008\r\u000f\u100c" +
              "\u000e\u0010\u1000\u000f\u0011\u1000\u0010\u0012\u1000\u0011\u0013\u1000\u0012\u0014\u1000" +
              "\u0013\u0015\u1000\u0014\u0016\u1000\u0015\u0017\u1000\u0016\u0018\u1000\u0017\u0019\u1000" +
              "\u0018\u001a\u1000\u0019\u001b\u1000\u001a\u001c\u1000\u001b\u001d\u1000\u001c\u001e\u1000" +
              "\u001d\u001f\u1000\u001e \u1000\u001f!\u1000 \"\u1002!#\u1000\"$\u1000#%\u1000$&\u1000%" +
              "\'\u1007&(\u1008\')\u1000(*\u1000)+\u1008*,\u1004+-\u1000,.\u1000-/\u1000.0\u1000/1\u1000" +
              "02\u100013\u100024\u100035\u100046\u100257\u100268\u100079\u10088:\u10009;\u1000:<\u1000" +
              ";=\u1008<>\u1000=?\u1000>@\u1000?A\u1000@B\u1000A";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DerivativeMessage> parser = PARSER;
          if (parser == null) {
            synchronized (DerivativeMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DerivativeMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final DerivativeMessage DEFAULT_INSTANCE;
    static {
      DerivativeMessage defaultInstance = new DerivativeMessage();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        DerivativeMessage.class, defaultInstance);
    }

    public static DerivativeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DerivativeMessage> PARSER;

    public static com.google.protobuf.Parser<DerivativeMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
