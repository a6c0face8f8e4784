package com.evrozo.radix.messages;

public final class Symbol {
  private Symbol() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface SymbolMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasSymbolId();
    int getSymbolId();

    boolean hasSymbolCode();
    java.lang.String getSymbolCode();
    com.google.protobuf.ByteString
        getSymbolCodeBytes();

    boolean hasSymbolDesc();
    java.lang.String getSymbolDesc();
    com.google.protobuf.ByteString
        getSymbolDescBytes();

    boolean hasUpdateDate();
    java.lang.String getUpdateDate();
    com.google.protobuf.ByteString
        getUpdateDateBytes();

    boolean hasBid();
    double getBid();

    boolean hasAsk();
    double getAsk();

    boolean hasLow();
    double getLow();

    boolean hasHigh();
    double getHigh();

    boolean hasLast();
    double getLast();

    boolean hasDayClose();
    double getDayClose();

    boolean hasFractionCount();
    int getFractionCount();

    boolean hasDailyLow();
    double getDailyLow();

    boolean hasDailyHigh();
    double getDailyHigh();

    boolean hasQuantity();
    double getQuantity();

    boolean hasVolume();
    double getVolume();

    boolean hasDifference();
    double getDifference();

    boolean hasDifferencePercent();
    double getDifferencePercent();

    boolean hasDays7DifPer();
    double getDays7DifPer();

    boolean hasDays30DifPer();
    double getDays30DifPer();

    boolean hasWeek52DifPer();
    double getWeek52DifPer();

    boolean hasMonthHigh();
    double getMonthHigh();

    boolean hasMonthLow();
    double getMonthLow();

    boolean hasYearHigh();
    double getYearHigh();

    boolean hasYearLow();
    double getYearLow();

    boolean hasPriceMean();
    double getPriceMean();

    boolean hasLimitUp();
    double getLimitUp();

    boolean hasLimitDown();
    double getLimitDown();

    boolean hasNetProceeds();
    double getNetProceeds();

    boolean hasPriceProceeds();
    double getPriceProceeds();

    boolean hasMarketValue();
    double getMarketValue();

    boolean hasMarketValueUsd();
    double getMarketValueUsd();

    boolean hasMarValBookVal();
    double getMarValBookVal();

    boolean hasEquity();
    double getEquity();

    boolean hasCapital();
    double getCapital();

    boolean hasCirculationShare();
    double getCirculationShare();

    boolean hasCirculationSharePer();
    double getCirculationSharePer();

    boolean hasSymbolGroup();
    java.lang.String getSymbolGroup();
    com.google.protobuf.ByteString
        getSymbolGroupBytes();

    boolean hasDailyVolume();
    double getDailyVolume();

    boolean hasSessionIsOpen();
    boolean getSessionIsOpen();

    @java.lang.Deprecated boolean hasOpenForTrade();
    @java.lang.Deprecated boolean getOpenForTrade();

    boolean hasPriceStep();
    double getPriceStep();

    boolean hasBasePrice();
    double getBasePrice();

    boolean hasSymbolType();
    java.lang.String getSymbolType();
    com.google.protobuf.ByteString
        getSymbolTypeBytes();

    boolean hasTradeFraction();
    int getTradeFraction();

    boolean hasStockSymbolCode();
    java.lang.String getStockSymbolCode();
    com.google.protobuf.ByteString
        getStockSymbolCodeBytes();

    boolean hasTradeDate();
    java.lang.String getTradeDate();
    com.google.protobuf.ByteString
        getTradeDateBytes();

    boolean hasOpen();
    double getOpen();

    boolean hasDailyQuantity();
    double getDailyQuantity();

    boolean hasActionType();
    java.lang.String getActionType();
    com.google.protobuf.ByteString
        getActionTypeBytes();

    @java.lang.Deprecated boolean hasBrutSwap();
    @java.lang.Deprecated int getBrutSwap();

    boolean hasTotalTradeCount();
    double getTotalTradeCount();

    boolean hasLastQuantity();
    double getLastQuantity();

    boolean hasWeekLow();
    double getWeekLow();

    boolean hasWeekHigh();
    double getWeekHigh();

    boolean hasWeekClose();
    double getWeekClose();

    boolean hasMonthClose();
    double getMonthClose();

    boolean hasYearClose();
    double getYearClose();

    boolean hasPeriod();
    java.lang.String getPeriod();
    com.google.protobuf.ByteString
        getPeriodBytes();

    boolean hasShiftedNetProceed();
    double getShiftedNetProceed();

    boolean hasAskSize();
    long getAskSize();

    boolean hasBidSize();
    long getBidSize();

    boolean hasEqPrice();
    double getEqPrice();

    boolean hasEqQuantity();
    double getEqQuantity();

    boolean hasEqRemainingBidQuantity();
    double getEqRemainingBidQuantity();

    boolean hasEqRemainingAskQuantity();
    double getEqRemainingAskQuantity();

    boolean hasPrevYearClose();
    double getPrevYearClose();

    boolean hasDirection();
    int getDirection();

    boolean hasWeekPriceMean();
    double getWeekPriceMean();

    boolean hasMonthPriceMean();
    double getMonthPriceMean();

    boolean hasYearPriceMean();
    double getYearPriceMean();

    boolean hasBeta100();
    double getBeta100();

    boolean hasCashNetDividend();
    double getCashNetDividend();

    boolean hasDividendYield();
    double getDividendYield();

    boolean hasStockStatus();
    int getStockStatus();

    boolean hasIncrementalQuantity();
    double getIncrementalQuantity();

    boolean hasPublishReason();
    SymbolMessage.PublishReason getPublishReason();

    boolean hasXu030Weight();
    double getXu030Weight();

    boolean hasXu050Weight();
    double getXu050Weight();

    boolean hasXu100Weight();
    double getXu100Weight();
  }
  public  static final class SymbolMessage extends
      com.google.protobuf.GeneratedMessageLite<
          SymbolMessage, SymbolMessage.Builder> implements
      SymbolMessageOrBuilder {
    private SymbolMessage() {
      symbolCode_ = "";
      symbolDesc_ = "";
      updateDate_ = "";
      symbolGroup_ = "";
      symbolType_ = "";
      stockSymbolCode_ = "";
      tradeDate_ = "";
      actionType_ = "";
      period_ = "";
    }
    public enum PublishReason
        implements com.google.protobuf.Internal.EnumLite {
      UPDATE(0),
      REFRESH(1),
      ;

      public static final int UPDATE_VALUE = 0;
      public static final int REFRESH_VALUE = 1;

      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PublishReason valueOf(int value) {
        return forNumber(value);
      }

      public static PublishReason forNumber(int value) {
        switch (value) {
          case 0: return UPDATE;
          case 1: return REFRESH;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PublishReason>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PublishReason> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PublishReason>() {
              @java.lang.Override
              public PublishReason findValueByNumber(int number) {
                return PublishReason.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return RangeVerifier.verifier;
      }

      private static final class RangeVerifier
          implements com.google.protobuf.Internal.EnumVerifier { 
           static final com.google.protobuf.Internal.EnumVerifier verifier = 
               new RangeVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            return PublishReason.forNumber(number) != null;
          }
        };

      private final int value;

      private PublishReason(int value) {
        this.value = value;
      }
    }

    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private byte memoizedIsInitialized = 2;
    public static final int SYMBOLID_FIELD_NUMBER = 1;
    private int symbolId_;
    @java.lang.Override
    public boolean hasSymbolId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public int getSymbolId() {
      return symbolId_;
    }
    private void setSymbolId(int value) {
      bitField0_ |= 0x00000001;
      symbolId_ = value;
    }
    private void clearSymbolId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      symbolId_ = 0;
    }

    public static final int SYMBOLCODE_FIELD_NUMBER = 2;
    private java.lang.String symbolCode_;
    @java.lang.Override
    public boolean hasSymbolCode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public java.lang.String getSymbolCode() {
      return symbolCode_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbolCode_);
    }
    private void setSymbolCode(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000002;
      symbolCode_ = value;
    }
    private void clearSymbolCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      symbolCode_ = getDefaultInstance().getSymbolCode();
    }
    private void setSymbolCodeBytes(
        com.google.protobuf.ByteString value) {
      symbolCode_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int SYMBOLDESC_FIELD_NUMBER = 3;
    private java.lang.String symbolDesc_;
    @java.lang.Override
    public boolean hasSymbolDesc() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public java.lang.String getSymbolDesc() {
      return symbolDesc_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolDescBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbolDesc_);
    }
    private void setSymbolDesc(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000004;
      symbolDesc_ = value;
    }
    private void clearSymbolDesc() {
      bitField0_ = (bitField0_ & ~0x00000004);
      symbolDesc_ = getDefaultInstance().getSymbolDesc();
    }
    private void setSymbolDescBytes(
        com.google.protobuf.ByteString value) {
      symbolDesc_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int UPDATEDATE_FIELD_NUMBER = 4;
    private java.lang.String updateDate_;
    @java.lang.Override
    public boolean hasUpdateDate() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public java.lang.String getUpdateDate() {
      return updateDate_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUpdateDateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(updateDate_);
    }
    private void setUpdateDate(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000008;
      updateDate_ = value;
    }
    private void clearUpdateDate() {
      bitField0_ = (bitField0_ & ~0x00000008);
      updateDate_ = getDefaultInstance().getUpdateDate();
    }
    private void setUpdateDateBytes(
        com.google.protobuf.ByteString value) {
      updateDate_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int BID_FIELD_NUMBER = 5;
    private double bid_;
    @java.lang.Override
    public boolean hasBid() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public double getBid() {
      return bid_;
    }
    private void setBid(double value) {
      bitField0_ |= 0x00000010;
      bid_ = value;
    }
    private void clearBid() {
      bitField0_ = (bitField0_ & ~0x00000010);
      bid_ = 0D;
    }

    public static final int ASK_FIELD_NUMBER = 6;
    private double ask_;
    @java.lang.Override
    public boolean hasAsk() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public double getAsk() {
      return ask_;
    }
    private void setAsk(double value) {
      bitField0_ |= 0x00000020;
      ask_ = value;
    }
    private void clearAsk() {
      bitField0_ = (bitField0_ & ~0x00000020);
      ask_ = 0D;
    }

    public static final int LOW_FIELD_NUMBER = 7;
    private double low_;
    @java.lang.Override
    public boolean hasLow() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public double getLow() {
      return low_;
    }
    private void setLow(double value) {
      bitField0_ |= 0x00000040;
      low_ = value;
    }
    private void clearLow() {
      bitField0_ = (bitField0_ & ~0x00000040);
      low_ = 0D;
    }

    public static final int HIGH_FIELD_NUMBER = 8;
    private double high_;
    @java.lang.Override
    public boolean hasHigh() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public double getHigh() {
      return high_;
    }
    private void setHigh(double value) {
      bitField0_ |= 0x00000080;
      high_ = value;
    }
    private void clearHigh() {
      bitField0_ = (bitField0_ & ~0x00000080);
      high_ = 0D;
    }

    public static final int LAST_FIELD_NUMBER = 9;
    private double last_;
    @java.lang.Override
    public boolean hasLast() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public double getLast() {
      return last_;
    }
    private void setLast(double value) {
      bitField0_ |= 0x00000100;
      last_ = value;
    }
    private void clearLast() {
      bitField0_ = (bitField0_ & ~0x00000100);
      last_ = 0D;
    }

    public static final int DAYCLOSE_FIELD_NUMBER = 10;
    private double dayClose_;
    @java.lang.Override
    public boolean hasDayClose() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @java.lang.Override
    public double getDayClose() {
      return dayClose_;
    }
    private void setDayClose(double value) {
      bitField0_ |= 0x00000200;
      dayClose_ = value;
    }
    private void clearDayClose() {
      bitField0_ = (bitField0_ & ~0x00000200);
      dayClose_ = 0D;
    }

    public static final int FRACTIONCOUNT_FIELD_NUMBER = 11;
    private int fractionCount_;
    @java.lang.Override
    public boolean hasFractionCount() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public int getFractionCount() {
      return fractionCount_;
    }
    private void setFractionCount(int value) {
      bitField0_ |= 0x00000400;
      fractionCount_ = value;
    }
    private void clearFractionCount() {
      bitField0_ = (bitField0_ & ~0x00000400);
      fractionCount_ = 0;
    }

    public static final int DAILYLOW_FIELD_NUMBER = 12;
    private double dailyLow_;
    @java.lang.Override
    public boolean hasDailyLow() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @java.lang.Override
    public double getDailyLow() {
      return dailyLow_;
    }
    private void setDailyLow(double value) {
      bitField0_ |= 0x00000800;
      dailyLow_ = value;
    }
    private void clearDailyLow() {
      bitField0_ = (bitField0_ & ~0x00000800);
      dailyLow_ = 0D;
    }

    public static final int DAILYHIGH_FIELD_NUMBER = 13;
    private double dailyHigh_;
    @java.lang.Override
    public boolean hasDailyHigh() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    @java.lang.Override
    public double getDailyHigh() {
      return dailyHigh_;
    }
    private void setDailyHigh(double value) {
      bitField0_ |= 0x00001000;
      dailyHigh_ = value;
    }
    private void clearDailyHigh() {
      bitField0_ = (bitField0_ & ~0x00001000);
      dailyHigh_ = 0D;
    }

    public static final int QUANTITY_FIELD_NUMBER = 14;
    private double quantity_;
    @java.lang.Override
    public boolean hasQuantity() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    @java.lang.Override
    public double getQuantity() {
      return quantity_;
    }
    private void setQuantity(double value) {
      bitField0_ |= 0x00002000;
      quantity_ = value;
    }
    private void clearQuantity() {
      bitField0_ = (bitField0_ & ~0x00002000);
      quantity_ = 0D;
    }

    public static final int VOLUME_FIELD_NUMBER = 15;
    private double volume_;
    @java.lang.Override
    public boolean hasVolume() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    @java.lang.Override
    public double getVolume() {
      return volume_;
    }
    private void setVolume(double value) {
      bitField0_ |= 0x00004000;
      volume_ = value;
    }
    private void clearVolume() {
      bitField0_ = (bitField0_ & ~0x00004000);
      volume_ = 0D;
    }

    public static final int DIFFERENCE_FIELD_NUMBER = 16;
    private double difference_;
    @java.lang.Override
    public boolean hasDifference() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    @java.lang.Override
    public double getDifference() {
      return difference_;
    }
    private void setDifference(double value) {
      bitField0_ |= 0x00008000;
      difference_ = value;
    }
    private void clearDifference() {
      bitField0_ = (bitField0_ & ~0x00008000);
      difference_ = 0D;
    }

    public static final int DIFFERENCEPERCENT_FIELD_NUMBER = 17;
    private double differencePercent_;
    @java.lang.Override
    public boolean hasDifferencePercent() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    @java.lang.Override
    public double getDifferencePercent() {
      return differencePercent_;
    }
    private void setDifferencePercent(double value) {
      bitField0_ |= 0x00010000;
      differencePercent_ = value;
    }
    private void clearDifferencePercent() {
      bitField0_ = (bitField0_ & ~0x00010000);
      differencePercent_ = 0D;
    }

    public static final int DAYS7DIFPER_FIELD_NUMBER = 18;
    private double days7DifPer_;
    @java.lang.Override
    public boolean hasDays7DifPer() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    @java.lang.Override
    public double getDays7DifPer() {
      return days7DifPer_;
    }
    private void setDays7DifPer(double value) {
      bitField0_ |= 0x00020000;
      days7DifPer_ = value;
    }
    private void clearDays7DifPer() {
      bitField0_ = (bitField0_ & ~0x00020000);
      days7DifPer_ = 0D;
    }

    public static final int DAYS30DIFPER_FIELD_NUMBER = 19;
    private double days30DifPer_;
    @java.lang.Override
    public boolean hasDays30DifPer() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    @java.lang.Override
    public double getDays30DifPer() {
      return days30DifPer_;
    }
    private void setDays30DifPer(double value) {
      bitField0_ |= 0x00040000;
      days30DifPer_ = value;
    }
    private void clearDays30DifPer() {
      bitField0_ = (bitField0_ & ~0x00040000);
      days30DifPer_ = 0D;
    }

    public static final int WEEK52DIFPER_FIELD_NUMBER = 20;
    private double week52DifPer_;
    @java.lang.Override
    public boolean hasWeek52DifPer() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    @java.lang.Override
    public double getWeek52DifPer() {
      return week52DifPer_;
    }
    private void setWeek52DifPer(double value) {
      bitField0_ |= 0x00080000;
      week52DifPer_ = value;
    }
    private void clearWeek52DifPer() {
      bitField0_ = (bitField0_ & ~0x00080000);
      week52DifPer_ = 0D;
    }

    public static final int MONTHHIGH_FIELD_NUMBER = 21;
    private double monthHigh_;
    @java.lang.Override
    public boolean hasMonthHigh() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    @java.lang.Override
    public double getMonthHigh() {
      return monthHigh_;
    }
    private void setMonthHigh(double value) {
      bitField0_ |= 0x00100000;
      monthHigh_ = value;
    }
    private void clearMonthHigh() {
      bitField0_ = (bitField0_ & ~0x00100000);
      monthHigh_ = 0D;
    }

    public static final int MONTHLOW_FIELD_NUMBER = 22;
    private double monthLow_;
    @java.lang.Override
    public boolean hasMonthLow() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    @java.lang.Override
    public double getMonthLow() {
      return monthLow_;
    }
    private void setMonthLow(double value) {
      bitField0_ |= 0x00200000;
      monthLow_ = value;
    }
    private void clearMonthLow() {
      bitField0_ = (bitField0_ & ~0x00200000);
      monthLow_ = 0D;
    }

    public static final int YEARHIGH_FIELD_NUMBER = 23;
    private double yearHigh_;
    @java.lang.Override
    public boolean hasYearHigh() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    @java.lang.Override
    public double getYearHigh() {
      return yearHigh_;
    }
    private void setYearHigh(double value) {
      bitField0_ |= 0x00400000;
      yearHigh_ = value;
    }
    private void clearYearHigh() {
      bitField0_ = (bitField0_ & ~0x00400000);
      yearHigh_ = 0D;
    }

    public static final int YEARLOW_FIELD_NUMBER = 24;
    private double yearLow_;
    @java.lang.Override
    public boolean hasYearLow() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    @java.lang.Override
    public double getYearLow() {
      return yearLow_;
    }
    private void setYearLow(double value) {
      bitField0_ |= 0x00800000;
      yearLow_ = value;
    }
    private void clearYearLow() {
      bitField0_ = (bitField0_ & ~0x00800000);
      yearLow_ = 0D;
    }

    public static final int PRICEMEAN_FIELD_NUMBER = 25;
    private double priceMean_;
    @java.lang.Override
    public boolean hasPriceMean() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    @java.lang.Override
    public double getPriceMean() {
      return priceMean_;
    }
    private void setPriceMean(double value) {
      bitField0_ |= 0x01000000;
      priceMean_ = value;
    }
    private void clearPriceMean() {
      bitField0_ = (bitField0_ & ~0x01000000);
      priceMean_ = 0D;
    }

    public static final int LIMITUP_FIELD_NUMBER = 26;
    private double limitUp_;
    @java.lang.Override
    public boolean hasLimitUp() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    @java.lang.Override
    public double getLimitUp() {
      return limitUp_;
    }
    private void setLimitUp(double value) {
      bitField0_ |= 0x02000000;
      limitUp_ = value;
    }
    private void clearLimitUp() {
      bitField0_ = (bitField0_ & ~0x02000000);
      limitUp_ = 0D;
    }

    public static final int LIMITDOWN_FIELD_NUMBER = 27;
    private double limitDown_;
    @java.lang.Override
    public boolean hasLimitDown() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    @java.lang.Override
    public double getLimitDown() {
      return limitDown_;
    }
    private void setLimitDown(double value) {
      bitField0_ |= 0x04000000;
      limitDown_ = value;
    }
    private void clearLimitDown() {
      bitField0_ = (bitField0_ & ~0x04000000);
      limitDown_ = 0D;
    }

    public static final int NETPROCEEDS_FIELD_NUMBER = 28;
    private double netProceeds_;
    @java.lang.Override
    public boolean hasNetProceeds() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    @java.lang.Override
    public double getNetProceeds() {
      return netProceeds_;
    }
    private void setNetProceeds(double value) {
      bitField0_ |= 0x08000000;
      netProceeds_ = value;
    }
    private void clearNetProceeds() {
      bitField0_ = (bitField0_ & ~0x08000000);
      netProceeds_ = 0D;
    }

    public static final int PRICEPROCEEDS_FIELD_NUMBER = 29;
    private double priceProceeds_;
    @java.lang.Override
    public boolean hasPriceProceeds() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    @java.lang.Override
    public double getPriceProceeds() {
      return priceProceeds_;
    }
    private void setPriceProceeds(double value) {
      bitField0_ |= 0x10000000;
      priceProceeds_ = value;
    }
    private void clearPriceProceeds() {
      bitField0_ = (bitField0_ & ~0x10000000);
      priceProceeds_ = 0D;
    }

    public static final int MARKETVALUE_FIELD_NUMBER = 30;
    private double marketValue_;
    @java.lang.Override
    public boolean hasMarketValue() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    @java.lang.Override
    public double getMarketValue() {
      return marketValue_;
    }
    private void setMarketValue(double value) {
      bitField0_ |= 0x20000000;
      marketValue_ = value;
    }
    private void clearMarketValue() {
      bitField0_ = (bitField0_ & ~0x20000000);
      marketValue_ = 0D;
    }

    public static final int MARKETVALUEUSD_FIELD_NUMBER = 31;
    private double marketValueUsd_;
    @java.lang.Override
    public boolean hasMarketValueUsd() {
      return ((bitField0_ & 0x40000000) != 0);
    }
    @java.lang.Override
    public double getMarketValueUsd() {
      return marketValueUsd_;
    }
    private void setMarketValueUsd(double value) {
      bitField0_ |= 0x40000000;
      marketValueUsd_ = value;
    }
    private void clearMarketValueUsd() {
      bitField0_ = (bitField0_ & ~0x40000000);
      marketValueUsd_ = 0D;
    }

    public static final int MARVALBOOKVAL_FIELD_NUMBER = 32;
    private double marValBookVal_;
    @java.lang.Override
    public boolean hasMarValBookVal() {
      return ((bitField0_ & 0x80000000) != 0);
    }
    @java.lang.Override
    public double getMarValBookVal() {
      return marValBookVal_;
    }
    private void setMarValBookVal(double value) {
      bitField0_ |= 0x80000000;
      marValBookVal_ = value;
    }
    private void clearMarValBookVal() {
      bitField0_ = (bitField0_ & ~0x80000000);
      marValBookVal_ = 0D;
    }

    public static final int EQUITY_FIELD_NUMBER = 33;
    private double equity_;
    @java.lang.Override
    public boolean hasEquity() {
      return ((bitField1_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public double getEquity() {
      return equity_;
    }
    private void setEquity(double value) {
      bitField1_ |= 0x00000001;
      equity_ = value;
    }
    private void clearEquity() {
      bitField1_ = (bitField1_ & ~0x00000001);
      equity_ = 0D;
    }

    public static final int CAPITAL_FIELD_NUMBER = 34;
    private double capital_;
    @java.lang.Override
    public boolean hasCapital() {
      return ((bitField1_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public double getCapital() {
      return capital_;
    }
    private void setCapital(double value) {
      bitField1_ |= 0x00000002;
      capital_ = value;
    }
    private void clearCapital() {
      bitField1_ = (bitField1_ & ~0x00000002);
      capital_ = 0D;
    }

    public static final int CIRCULATIONSHARE_FIELD_NUMBER = 35;
    private double circulationShare_;
    @java.lang.Override
    public boolean hasCirculationShare() {
      return ((bitField1_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public double getCirculationShare() {
      return circulationShare_;
    }
    private void setCirculationShare(double value) {
      bitField1_ |= 0x00000004;
      circulationShare_ = value;
    }
    private void clearCirculationShare() {
      bitField1_ = (bitField1_ & ~0x00000004);
      circulationShare_ = 0D;
    }

    public static final int CIRCULATIONSHAREPER_FIELD_NUMBER = 36;
    private double circulationSharePer_;
    @java.lang.Override
    public boolean hasCirculationSharePer() {
      return ((bitField1_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public double getCirculationSharePer() {
      return circulationSharePer_;
    }
    private void setCirculationSharePer(double value) {
      bitField1_ |= 0x00000008;
      circulationSharePer_ = value;
    }
    private void clearCirculationSharePer() {
      bitField1_ = (bitField1_ & ~0x00000008);
      circulationSharePer_ = 0D;
    }

    public static final int SYMBOLGROUP_FIELD_NUMBER = 37;
    private java.lang.String symbolGroup_;
    @java.lang.Override
    public boolean hasSymbolGroup() {
      return ((bitField1_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public java.lang.String getSymbolGroup() {
      return symbolGroup_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolGroupBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbolGroup_);
    }
    private void setSymbolGroup(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField1_ |= 0x00000010;
      symbolGroup_ = value;
    }
    private void clearSymbolGroup() {
      bitField1_ = (bitField1_ & ~0x00000010);
      symbolGroup_ = getDefaultInstance().getSymbolGroup();
    }
    private void setSymbolGroupBytes(
        com.google.protobuf.ByteString value) {
      symbolGroup_ = value.toStringUtf8();
      bitField1_ |= 0x00000010;
    }

    public static final int DAILYVOLUME_FIELD_NUMBER = 38;
    private double dailyVolume_;
    @java.lang.Override
    public boolean hasDailyVolume() {
      return ((bitField1_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public double getDailyVolume() {
      return dailyVolume_;
    }
    private void setDailyVolume(double value) {
      bitField1_ |= 0x00000020;
      dailyVolume_ = value;
    }
    private void clearDailyVolume() {
      bitField1_ = (bitField1_ & ~0x00000020);
      dailyVolume_ = 0D;
    }

    public static final int SESSIONISOPEN_FIELD_NUMBER = 39;
    private boolean sessionIsOpen_;
    @java.lang.Override
    public boolean hasSessionIsOpen() {
      return ((bitField1_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public boolean getSessionIsOpen() {
      return sessionIsOpen_;
    }
    private void setSessionIsOpen(boolean value) {
      bitField1_ |= 0x00000040;
      sessionIsOpen_ = value;
    }
    private void clearSessionIsOpen() {
      bitField1_ = (bitField1_ & ~0x00000040);
      sessionIsOpen_ = false;
    }

    public static final int OPENFORTRADE_FIELD_NUMBER = 40;
    private boolean openForTrade_;
    @java.lang.Deprecated
    @java.lang.Override
    public boolean hasOpenForTrade() {
      return ((bitField1_ & 0x00000080) != 0);
    }
    @java.lang.Deprecated
    @java.lang.Override
    public boolean getOpenForTrade() {
      return openForTrade_;
    }
    private void setOpenForTrade(boolean value) {
      bitField1_ |= 0x00000080;
      openForTrade_ = value;
    }
    private void clearOpenForTrade() {
      bitField1_ = (bitField1_ & ~0x00000080);
      openForTrade_ = false;
    }

    public static final int PRICESTEP_FIELD_NUMBER = 41;
    private double priceStep_;
    @java.lang.Override
    public boolean hasPriceStep() {
      return ((bitField1_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public double getPriceStep() {
      return priceStep_;
    }
    private void setPriceStep(double value) {
      bitField1_ |= 0x00000100;
      priceStep_ = value;
    }
    private void clearPriceStep() {
      bitField1_ = (bitField1_ & ~0x00000100);
      priceStep_ = 0D;
    }

    public static final int BASEPRICE_FIELD_NUMBER = 42;
    private double basePrice_;
    @java.lang.Override
    public boolean hasBasePrice() {
      return ((bitField1_ & 0x00000200) != 0);
    }
    @java.lang.Override
    public double getBasePrice() {
      return basePrice_;
    }
    private void setBasePrice(double value) {
      bitField1_ |= 0x00000200;
      basePrice_ = value;
    }
    private void clearBasePrice() {
      bitField1_ = (bitField1_ & ~0x00000200);
      basePrice_ = 0D;
    }

    public static final int SYMBOLTYPE_FIELD_NUMBER = 43;
    private java.lang.String symbolType_;
    @java.lang.Override
    public boolean hasSymbolType() {
      return ((bitField1_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public java.lang.String getSymbolType() {
      return symbolType_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbolType_);
    }
    private void setSymbolType(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField1_ |= 0x00000400;
      symbolType_ = value;
    }
    private void clearSymbolType() {
      bitField1_ = (bitField1_ & ~0x00000400);
      symbolType_ = getDefaultInstance().getSymbolType();
    }
    private void setSymbolTypeBytes(
        com.google.protobuf.ByteString value) {
      symbolType_ = value.toStringUtf8();
      bitField1_ |= 0x00000400;
    }

    public static final int TRADEFRACTION_FIELD_NUMBER = 44;
    private int tradeFraction_;
    @java.lang.Override
    public boolean hasTradeFraction() {
      return ((bitField1_ & 0x00000800) != 0);
    }
    @java.lang.Override
    public int getTradeFraction() {
      return tradeFraction_;
    }
    private void setTradeFraction(int value) {
      bitField1_ |= 0x00000800;
      tradeFraction_ = value;
    }
    private void clearTradeFraction() {
      bitField1_ = (bitField1_ & ~0x00000800);
      tradeFraction_ = 0;
    }

    public static final int STOCKSYMBOLCODE_FIELD_NUMBER = 45;
    private java.lang.String stockSymbolCode_;
    @java.lang.Override
    public boolean hasStockSymbolCode() {
      return ((bitField1_ & 0x00001000) != 0);
    }
    @java.lang.Override
    public java.lang.String getStockSymbolCode() {
      return stockSymbolCode_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStockSymbolCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(stockSymbolCode_);
    }
    private void setStockSymbolCode(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField1_ |= 0x00001000;
      stockSymbolCode_ = value;
    }
    private void clearStockSymbolCode() {
      bitField1_ = (bitField1_ & ~0x00001000);
      stockSymbolCode_ = getDefaultInstance().getStockSymbolCode();
    }
    private void setStockSymbolCodeBytes(
        com.google.protobuf.ByteString value) {
      stockSymbolCode_ = value.toStringUtf8();
      bitField1_ |= 0x00001000;
    }

    public static final int TRADEDATE_FIELD_NUMBER = 46;
    private java.lang.String tradeDate_;
    @java.lang.Override
    public boolean hasTradeDate() {
      return ((bitField1_ & 0x00002000) != 0);
    }
    @java.lang.Override
    public java.lang.String getTradeDate() {
      return tradeDate_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradeDateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tradeDate_);
    }
    private void setTradeDate(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField1_ |= 0x00002000;
      tradeDate_ = value;
    }
    private void clearTradeDate() {
      bitField1_ = (bitField1_ & ~0x00002000);
      tradeDate_ = getDefaultInstance().getTradeDate();
    }
    private void setTradeDateBytes(
        com.google.protobuf.ByteString value) {
      tradeDate_ = value.toStringUtf8();
      bitField1_ |= 0x00002000;
    }

    public static final int OPEN_FIELD_NUMBER = 47;
    private double open_;
    @java.lang.Override
    public boolean hasOpen() {
      return ((bitField1_ & 0x00004000) != 0);
    }
    @java.lang.Override
    public double getOpen() {
      return open_;
    }
    private void setOpen(double value) {
      bitField1_ |= 0x00004000;
      open_ = value;
    }
    private void clearOpen() {
      bitField1_ = (bitField1_ & ~0x00004000);
      open_ = 0D;
    }

    public static final int DAILYQUANTITY_FIELD_NUMBER = 48;
    private double dailyQuantity_;
    @java.lang.Override
    public boolean hasDailyQuantity() {
      return ((bitField1_ & 0x00008000) != 0);
    }
    @java.lang.Override
    public double getDailyQuantity() {
      return dailyQuantity_;
    }
    private void setDailyQuantity(double value) {
      bitField1_ |= 0x00008000;
      dailyQuantity_ = value;
    }
    private void clearDailyQuantity() {
      bitField1_ = (bitField1_ & ~0x00008000);
      dailyQuantity_ = 0D;
    }

    public static final int ACTIONTYPE_FIELD_NUMBER = 49;
    private java.lang.String actionType_;
    @java.lang.Override
    public boolean hasActionType() {
      return ((bitField1_ & 0x00010000) != 0);
    }
    @java.lang.Override
    public java.lang.String getActionType() {
      return actionType_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActionTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(actionType_);
    }
    private void setActionType(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField1_ |= 0x00010000;
      actionType_ = value;
    }
    private void clearActionType() {
      bitField1_ = (bitField1_ & ~0x00010000);
      actionType_ = getDefaultInstance().getActionType();
    }
    private void setActionTypeBytes(
        com.google.protobuf.ByteString value) {
      actionType_ = value.toStringUtf8();
      bitField1_ |= 0x00010000;
    }

    public static final int BRUTSWAP_FIELD_NUMBER = 50;
    private int brutSwap_;
    @java.lang.Deprecated
    @java.lang.Override
    public boolean hasBrutSwap() {
      return ((bitField1_ & 0x00020000) != 0);
    }
    @java.lang.Deprecated
    @java.lang.Override
    public int getBrutSwap() {
      return brutSwap_;
    }
    private void setBrutSwap(int value) {
      bitField1_ |= 0x00020000;
      brutSwap_ = value;
    }
    private void clearBrutSwap() {
      bitField1_ = (bitField1_ & ~0x00020000);
      brutSwap_ = 0;
    }

    public static final int TOTALTRADECOUNT_FIELD_NUMBER = 51;
    private double totalTradeCount_;
    @java.lang.Override
    public boolean hasTotalTradeCount() {
      return ((bitField1_ & 0x00040000) != 0);
    }
    @java.lang.Override
    public double getTotalTradeCount() {
      return totalTradeCount_;
    }
    private void setTotalTradeCount(double value) {
      bitField1_ |= 0x00040000;
      totalTradeCount_ = value;
    }
    private void clearTotalTradeCount() {
      bitField1_ = (bitField1_ & ~0x00040000);
      totalTradeCount_ = 0D;
    }

    public static final int LASTQUANTITY_FIELD_NUMBER = 52;
    private double lastQuantity_;
    @java.lang.Override
    public boolean hasLastQuantity() {
      return ((bitField1_ & 0x00080000) != 0);
    }
    @java.lang.Override
    public double getLastQuantity() {
      return lastQuantity_;
    }
    private void setLastQuantity(double value) {
      bitField1_ |= 0x00080000;
      lastQuantity_ = value;
    }
    private void clearLastQuantity() {
      bitField1_ = (bitField1_ & ~0x00080000);
      lastQuantity_ = 0D;
    }

    public static final int WEEKLOW_FIELD_NUMBER = 53;
    private double weekLow_;
    @java.lang.Override
    public boolean hasWeekLow() {
      return ((bitField1_ & 0x00100000) != 0);
    }
    @java.lang.Override
    public double getWeekLow() {
      return weekLow_;
    }
    private void setWeekLow(double value) {
      bitField1_ |= 0x00100000;
      weekLow_ = value;
    }
    private void clearWeekLow() {
      bitField1_ = (bitField1_ & ~0x00100000);
      weekLow_ = 0D;
    }

    public static final int WEEKHIGH_FIELD_NUMBER = 54;
    private double weekHigh_;
    @java.lang.Override
    public boolean hasWeekHigh() {
      return ((bitField1_ & 0x00200000) != 0);
    }
    @java.lang.Override
    public double getWeekHigh() {
      return weekHigh_;
    }
    private void setWeekHigh(double value) {
      bitField1_ |= 0x00200000;
      weekHigh_ = value;
    }
    private void clearWeekHigh() {
      bitField1_ = (bitField1_ & ~0x00200000);
      weekHigh_ = 0D;
    }

    public static final int WEEKCLOSE_FIELD_NUMBER = 55;
    private double weekClose_;
    @java.lang.Override
    public boolean hasWeekClose() {
      return ((bitField1_ & 0x00400000) != 0);
    }
    @java.lang.Override
    public double getWeekClose() {
      return weekClose_;
    }
    private void setWeekClose(double value) {
      bitField1_ |= 0x00400000;
      weekClose_ = value;
    }
    private void clearWeekClose() {
      bitField1_ = (bitField1_ & ~0x00400000);
      weekClose_ = 0D;
    }

    public static final int MONTHCLOSE_FIELD_NUMBER = 56;
    private double monthClose_;
    @java.lang.Override
    public boolean hasMonthClose() {
      return ((bitField1_ & 0x00800000) != 0);
    }
    @java.lang.Override
    public double getMonthClose() {
      return monthClose_;
    }
    private void setMonthClose(double value) {
      bitField1_ |= 0x00800000;
      monthClose_ = value;
    }
    private void clearMonthClose() {
      bitField1_ = (bitField1_ & ~0x00800000);
      monthClose_ = 0D;
    }

    public static final int YEARCLOSE_FIELD_NUMBER = 57;
    private double yearClose_;
    @java.lang.Override
    public boolean hasYearClose() {
      return ((bitField1_ & 0x01000000) != 0);
    }
    @java.lang.Override
    public double getYearClose() {
      return yearClose_;
    }
    private void setYearClose(double value) {
      bitField1_ |= 0x01000000;
      yearClose_ = value;
    }
    private void clearYearClose() {
      bitField1_ = (bitField1_ & ~0x01000000);
      yearClose_ = 0D;
    }

    public static final int PERIOD_FIELD_NUMBER = 58;
    private java.lang.String period_;
    @java.lang.Override
    public boolean hasPeriod() {
      return ((bitField1_ & 0x02000000) != 0);
    }
    @java.lang.Override
    public java.lang.String getPeriod() {
      return period_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPeriodBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(period_);
    }
    private void setPeriod(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField1_ |= 0x02000000;
      period_ = value;
    }
    private void clearPeriod() {
      bitField1_ = (bitField1_ & ~0x02000000);
      period_ = getDefaultInstance().getPeriod();
    }
    private void setPeriodBytes(
        com.google.protobuf.ByteString value) {
      period_ = value.toStringUtf8();
      bitField1_ |= 0x02000000;
    }

    public static final int SHIFTEDNETPROCEED_FIELD_NUMBER = 59;
    private double shiftedNetProceed_;
    @java.lang.Override
    public boolean hasShiftedNetProceed() {
      return ((bitField1_ & 0x04000000) != 0);
    }
    @java.lang.Override
    public double getShiftedNetProceed() {
      return shiftedNetProceed_;
    }
    private void setShiftedNetProceed(double value) {
      bitField1_ |= 0x04000000;
      shiftedNetProceed_ = value;
    }
    private void clearShiftedNetProceed() {
      bitField1_ = (bitField1_ & ~0x04000000);
      shiftedNetProceed_ = 0D;
    }

    public static final int ASKSIZE_FIELD_NUMBER = 60;
    private long askSize_;
    @java.lang.Override
    public boolean hasAskSize() {
      return ((bitField1_ & 0x08000000) != 0);
    }
    @java.lang.Override
    public long getAskSize() {
      return askSize_;
    }
    private void setAskSize(long value) {
      bitField1_ |= 0x08000000;
      askSize_ = value;
    }
    private void clearAskSize() {
      bitField1_ = (bitField1_ & ~0x08000000);
      askSize_ = 0L;
    }

    public static final int BIDSIZE_FIELD_NUMBER = 61;
    private long bidSize_;
    @java.lang.Override
    public boolean hasBidSize() {
      return ((bitField1_ & 0x10000000) != 0);
    }
    @java.lang.Override
    public long getBidSize() {
      return bidSize_;
    }
    private void setBidSize(long value) {
      bitField1_ |= 0x10000000;
      bidSize_ = value;
    }
    private void clearBidSize() {
      bitField1_ = (bitField1_ & ~0x10000000);
      bidSize_ = 0L;
    }

    public static final int EQPRICE_FIELD_NUMBER = 62;
    private double eqPrice_;
    @java.lang.Override
    public boolean hasEqPrice() {
      return ((bitField1_ & 0x20000000) != 0);
    }
    @java.lang.Override
    public double getEqPrice() {
      return eqPrice_;
    }
    private void setEqPrice(double value) {
      bitField1_ |= 0x20000000;
      eqPrice_ = value;
    }
    private void clearEqPrice() {
      bitField1_ = (bitField1_ & ~0x20000000);
      eqPrice_ = 0D;
    }

    public static final int EQQUANTITY_FIELD_NUMBER = 63;
    private double eqQuantity_;
    @java.lang.Override
    public boolean hasEqQuantity() {
      return ((bitField1_ & 0x40000000) != 0);
    }
    @java.lang.Override
    public double getEqQuantity() {
      return eqQuantity_;
    }
    private void setEqQuantity(double value) {
      bitField1_ |= 0x40000000;
      eqQuantity_ = value;
    }
    private void clearEqQuantity() {
      bitField1_ = (bitField1_ & ~0x40000000);
      eqQuantity_ = 0D;
    }

    public static final int EQREMAININGBIDQUANTITY_FIELD_NUMBER = 64;
    private double eqRemainingBidQuantity_;
    @java.lang.Override
    public boolean hasEqRemainingBidQuantity() {
      return ((bitField1_ & 0x80000000) != 0);
    }
    @java.lang.Override
    public double getEqRemainingBidQuantity() {
      return eqRemainingBidQuantity_;
    }
    private void setEqRemainingBidQuantity(double value) {
      bitField1_ |= 0x80000000;
      eqRemainingBidQuantity_ = value;
    }
    private void clearEqRemainingBidQuantity() {
      bitField1_ = (bitField1_ & ~0x80000000);
      eqRemainingBidQuantity_ = 0D;
    }

    public static final int EQREMAININGASKQUANTITY_FIELD_NUMBER = 65;
    private double eqRemainingAskQuantity_;
    @java.lang.Override
    public boolean hasEqRemainingAskQuantity() {
      return ((bitField2_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public double getEqRemainingAskQuantity() {
      return eqRemainingAskQuantity_;
    }
    private void setEqRemainingAskQuantity(double value) {
      bitField2_ |= 0x00000001;
      eqRemainingAskQuantity_ = value;
    }
    private void clearEqRemainingAskQuantity() {
      bitField2_ = (bitField2_ & ~0x00000001);
      eqRemainingAskQuantity_ = 0D;
    }

    public static final int PREVYEARCLOSE_FIELD_NUMBER = 66;
    private double prevYearClose_;
    @java.lang.Override
    public boolean hasPrevYearClose() {
      return ((bitField2_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public double getPrevYearClose() {
      return prevYearClose_;
    }
    private void setPrevYearClose(double value) {
      bitField2_ |= 0x00000002;
      prevYearClose_ = value;
    }
    private void clearPrevYearClose() {
      bitField2_ = (bitField2_ & ~0x00000002);
      prevYearClose_ = 0D;
    }

    public static final int DIRECTION_FIELD_NUMBER = 67;
    private int direction_;
    @java.lang.Override
    public boolean hasDirection() {
      return ((bitField2_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public int getDirection() {
      return direction_;
    }
    private void setDirection(int value) {
      bitField2_ |= 0x00000004;
      direction_ = value;
    }
    private void clearDirection() {
      bitField2_ = (bitField2_ & ~0x00000004);
      direction_ = 0;
    }

    public static final int WEEKPRICEMEAN_FIELD_NUMBER = 68;
    private double weekPriceMean_;
    @java.lang.Override
    public boolean hasWeekPriceMean() {
      return ((bitField2_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public double getWeekPriceMean() {
      return weekPriceMean_;
    }
    private void setWeekPriceMean(double value) {
      bitField2_ |= 0x00000008;
      weekPriceMean_ = value;
    }
    private void clearWeekPriceMean() {
      bitField2_ = (bitField2_ & ~0x00000008);
      weekPriceMean_ = 0D;
    }

    public static final int MONTHPRICEMEAN_FIELD_NUMBER = 69;
    private double monthPriceMean_;
    @java.lang.Override
    public boolean hasMonthPriceMean() {
      return ((bitField2_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public double getMonthPriceMean() {
      return monthPriceMean_;
    }
    private void setMonthPriceMean(double value) {
      bitField2_ |= 0x00000010;
      monthPriceMean_ = value;
    }
    private void clearMonthPriceMean() {
      bitField2_ = (bitField2_ & ~0x00000010);
      monthPriceMean_ = 0D;
    }

    public static final int YEARPRICEMEAN_FIELD_NUMBER = 70;
    private double yearPriceMean_;
    @java.lang.Override
    public boolean hasYearPriceMean() {
      return ((bitField2_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public double getYearPriceMean() {
      return yearPriceMean_;
    }
    private void setYearPriceMean(double value) {
      bitField2_ |= 0x00000020;
      yearPriceMean_ = value;
    }
    private void clearYearPriceMean() {
      bitField2_ = (bitField2_ & ~0x00000020);
      yearPriceMean_ = 0D;
    }

    public static final int BETA100_FIELD_NUMBER = 71;
    private double beta100_;
    @java.lang.Override
    public boolean hasBeta100() {
      return ((bitField2_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public double getBeta100() {
      return beta100_;
    }
    private void setBeta100(double value) {
      bitField2_ |= 0x00000040;
      beta100_ = value;
    }
    private void clearBeta100() {
      bitField2_ = (bitField2_ & ~0x00000040);
      beta100_ = 0D;
    }

    public static final int CASHNETDIVIDEND_FIELD_NUMBER = 72;
    private double cashNetDividend_;
    @java.lang.Override
    public boolean hasCashNetDividend() {
      return ((bitField2_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public double getCashNetDividend() {
      return cashNetDividend_;
    }
    private void setCashNetDividend(double value) {
      bitField2_ |= 0x00000080;
      cashNetDividend_ = value;
    }
    private void clearCashNetDividend() {
      bitField2_ = (bitField2_ & ~0x00000080);
      cashNetDividend_ = 0D;
    }

    public static final int DIVIDENDYIELD_FIELD_NUMBER = 73;
    private double dividendYield_;
    @java.lang.Override
    public boolean hasDividendYield() {
      return ((bitField2_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public double getDividendYield() {
      return dividendYield_;
    }
    private void setDividendYield(double value) {
      bitField2_ |= 0x00000100;
      dividendYield_ = value;
    }
    private void clearDividendYield() {
      bitField2_ = (bitField2_ & ~0x00000100);
      dividendYield_ = 0D;
    }

    public static final int STOCKSTATUS_FIELD_NUMBER = 74;
    private int stockStatus_;
    @java.lang.Override
    public boolean hasStockStatus() {
      return ((bitField2_ & 0x00000200) != 0);
    }
    @java.lang.Override
    public int getStockStatus() {
      return stockStatus_;
    }
    private void setStockStatus(int value) {
      bitField2_ |= 0x00000200;
      stockStatus_ = value;
    }
    private void clearStockStatus() {
      bitField2_ = (bitField2_ & ~0x00000200);
      stockStatus_ = 0;
    }

    public static final int INCREMENTALQUANTITY_FIELD_NUMBER = 75;
    private double incrementalQuantity_;
    @java.lang.Override
    public boolean hasIncrementalQuantity() {
      return ((bitField2_ & 0x00000400) != 0);
    }
    @java.lang.Override
    public double getIncrementalQuantity() {
      return incrementalQuantity_;
    }
    private void setIncrementalQuantity(double value) {
      bitField2_ |= 0x00000400;
      incrementalQuantity_ = value;
    }
    private void clearIncrementalQuantity() {
      bitField2_ = (bitField2_ & ~0x00000400);
      incrementalQuantity_ = 0D;
    }

    public static final int PUBLISHREASON_FIELD_NUMBER = 76;
    private int publishReason_;
    @java.lang.Override
    public boolean hasPublishReason() {
      return ((bitField2_ & 0x00000800) != 0);
    }
    @java.lang.Override
    public SymbolMessage.PublishReason getPublishReason() {
      SymbolMessage.PublishReason result = SymbolMessage.PublishReason.forNumber(publishReason_);
      return result == null ? SymbolMessage.PublishReason.UPDATE : result;
    }
    private void setPublishReason(SymbolMessage.PublishReason value) {
      publishReason_ = value.getNumber();
      bitField2_ |= 0x00000800;
    }
    private void clearPublishReason() {
      bitField2_ = (bitField2_ & ~0x00000800);
      publishReason_ = 0;
    }

    public static final int XU030WEIGHT_FIELD_NUMBER = 77;
    private double xu030Weight_;
    @java.lang.Override
    public boolean hasXu030Weight() {
      return ((bitField2_ & 0x00001000) != 0);
    }
    @java.lang.Override
    public double getXu030Weight() {
      return xu030Weight_;
    }
    private void setXu030Weight(double value) {
      bitField2_ |= 0x00001000;
      xu030Weight_ = value;
    }
    private void clearXu030Weight() {
      bitField2_ = (bitField2_ & ~0x00001000);
      xu030Weight_ = 0D;
    }

    public static final int XU050WEIGHT_FIELD_NUMBER = 78;
    private double xu050Weight_;
    @java.lang.Override
    public boolean hasXu050Weight() {
      return ((bitField2_ & 0x00002000) != 0);
    }
    @java.lang.Override
    public double getXu050Weight() {
      return xu050Weight_;
    }
    private void setXu050Weight(double value) {
      bitField2_ |= 0x00002000;
      xu050Weight_ = value;
    }
    private void clearXu050Weight() {
      bitField2_ = (bitField2_ & ~0x00002000);
      xu050Weight_ = 0D;
    }

    public static final int XU100WEIGHT_FIELD_NUMBER = 79;
    private double xu100Weight_;
    @java.lang.Override
    public boolean hasXu100Weight() {
      return ((bitField2_ & 0x00004000) != 0);
    }
    @java.lang.Override
    public double getXu100Weight() {
      return xu100Weight_;
    }
    private void setXu100Weight(double value) {
      bitField2_ |= 0x00004000;
      xu100Weight_ = value;
    }
    private void clearXu100Weight() {
      bitField2_ = (bitField2_ & ~0x00004000);
      xu100Weight_ = 0D;
    }

    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.evrozo.radix.messages.Symbol.SymbolMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.evrozo.radix.messages.Symbol.SymbolMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.evrozo.radix.messages.Symbol.SymbolMessage, Builder> implements
        com.evrozo.radix.messages.Symbol.SymbolMessageOrBuilder {
      // Construct using com.evrozo.radix.messages.Symbol.SymbolMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasSymbolId() {
        return instance.hasSymbolId();
      }
      @java.lang.Override
      public int getSymbolId() {
        return instance.getSymbolId();
      }
      public Builder setSymbolId(int value) {
        copyOnWrite();
        instance.setSymbolId(value);
        return this;
      }
      public Builder clearSymbolId() {
        copyOnWrite();
        instance.clearSymbolId();
        return this;
      }

      @java.lang.Override
      public boolean hasSymbolCode() {
        return instance.hasSymbolCode();
      }
      @java.lang.Override
      public java.lang.String getSymbolCode() {
        return instance.getSymbolCode();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolCodeBytes() {
        return instance.getSymbolCodeBytes();
      }
      public Builder setSymbolCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbolCode(value);
        return this;
      }
      public Builder clearSymbolCode() {
        copyOnWrite();
        instance.clearSymbolCode();
        return this;
      }
      public Builder setSymbolCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolCodeBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasSymbolDesc() {
        return instance.hasSymbolDesc();
      }
      @java.lang.Override
      public java.lang.String getSymbolDesc() {
        return instance.getSymbolDesc();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolDescBytes() {
        return instance.getSymbolDescBytes();
      }
      public Builder setSymbolDesc(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbolDesc(value);
        return this;
      }
      public Builder clearSymbolDesc() {
        copyOnWrite();
        instance.clearSymbolDesc();
        return this;
      }
      public Builder setSymbolDescBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolDescBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasUpdateDate() {
        return instance.hasUpdateDate();
      }
      @java.lang.Override
      public java.lang.String getUpdateDate() {
        return instance.getUpdateDate();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUpdateDateBytes() {
        return instance.getUpdateDateBytes();
      }
      public Builder setUpdateDate(
          java.lang.String value) {
        copyOnWrite();
        instance.setUpdateDate(value);
        return this;
      }
      public Builder clearUpdateDate() {
        copyOnWrite();
        instance.clearUpdateDate();
        return this;
      }
      public Builder setUpdateDateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUpdateDateBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasBid() {
        return instance.hasBid();
      }
      @java.lang.Override
      public double getBid() {
        return instance.getBid();
      }
      public Builder setBid(double value) {
        copyOnWrite();
        instance.setBid(value);
        return this;
      }
      public Builder clearBid() {
        copyOnWrite();
        instance.clearBid();
        return this;
      }

      @java.lang.Override
      public boolean hasAsk() {
        return instance.hasAsk();
      }
      @java.lang.Override
      public double getAsk() {
        return instance.getAsk();
      }
      public Builder setAsk(double value) {
        copyOnWrite();
        instance.setAsk(value);
        return this;
      }
      public Builder clearAsk() {
        copyOnWrite();
        instance.clearAsk();
        return this;
      }

      @java.lang.Override
      public boolean hasLow() {
        return instance.hasLow();
      }
      @java.lang.Override
      public double getLow() {
        return instance.getLow();
      }
      public Builder setLow(double value) {
        copyOnWrite();
        instance.setLow(value);
        return this;
      }
      public Builder clearLow() {
        copyOnWrite();
        instance.clearLow();
        return this;
      }

      @java.lang.Override
      public boolean hasHigh() {
        return instance.hasHigh();
      }
      @java.lang.Override
      public double getHigh() {
        return instance.getHigh();
      }
      public Builder setHigh(double value) {
        copyOnWrite();
        instance.setHigh(value);
        return this;
      }
      public Builder clearHigh() {
        copyOnWrite();
        instance.clearHigh();
        return this;
      }

      @java.lang.Override
      public boolean hasLast() {
        return instance.hasLast();
      }
      @java.lang.Override
      public double getLast() {
        return instance.getLast();
      }
      public Builder setLast(double value) {
        copyOnWrite();
        instance.setLast(value);
        return this;
      }
      public Builder clearLast() {
        copyOnWrite();
        instance.clearLast();
        return this;
      }

      @java.lang.Override
      public boolean hasDayClose() {
        return instance.hasDayClose();
      }
      @java.lang.Override
      public double getDayClose() {
        return instance.getDayClose();
      }
      public Builder setDayClose(double value) {
        copyOnWrite();
        instance.setDayClose(value);
        return this;
      }
      public Builder clearDayClose() {
        copyOnWrite();
        instance.clearDayClose();
        return this;
      }

      @java.lang.Override
      public boolean hasFractionCount() {
        return instance.hasFractionCount();
      }
      @java.lang.Override
      public int getFractionCount() {
        return instance.getFractionCount();
      }
      public Builder setFractionCount(int value) {
        copyOnWrite();
        instance.setFractionCount(value);
        return this;
      }
      public Builder clearFractionCount() {
        copyOnWrite();
        instance.clearFractionCount();
        return this;
      }

      @java.lang.Override
      public boolean hasDailyLow() {
        return instance.hasDailyLow();
      }
      @java.lang.Override
      public double getDailyLow() {
        return instance.getDailyLow();
      }
      public Builder setDailyLow(double value) {
        copyOnWrite();
        instance.setDailyLow(value);
        return this;
      }
      public Builder clearDailyLow() {
        copyOnWrite();
        instance.clearDailyLow();
        return this;
      }

      @java.lang.Override
      public boolean hasDailyHigh() {
        return instance.hasDailyHigh();
      }
      @java.lang.Override
      public double getDailyHigh() {
        return instance.getDailyHigh();
      }
      public Builder setDailyHigh(double value) {
        copyOnWrite();
        instance.setDailyHigh(value);
        return this;
      }
      public Builder clearDailyHigh() {
        copyOnWrite();
        instance.clearDailyHigh();
        return this;
      }

      @java.lang.Override
      public boolean hasQuantity() {
        return instance.hasQuantity();
      }
      @java.lang.Override
      public double getQuantity() {
        return instance.getQuantity();
      }
      public Builder setQuantity(double value) {
        copyOnWrite();
        instance.setQuantity(value);
        return this;
      }
      public Builder clearQuantity() {
        copyOnWrite();
        instance.clearQuantity();
        return this;
      }

      @java.lang.Override
      public boolean hasVolume() {
        return instance.hasVolume();
      }
      @java.lang.Override
      public double getVolume() {
        return instance.getVolume();
      }
      public Builder setVolume(double value) {
        copyOnWrite();
        instance.setVolume(value);
        return this;
      }
      public Builder clearVolume() {
        copyOnWrite();
        instance.clearVolume();
        return this;
      }

      @java.lang.Override
      public boolean hasDifference() {
        return instance.hasDifference();
      }
      @java.lang.Override
      public double getDifference() {
        return instance.getDifference();
      }
      public Builder setDifference(double value) {
        copyOnWrite();
        instance.setDifference(value);
        return this;
      }
      public Builder clearDifference() {
        copyOnWrite();
        instance.clearDifference();
        return this;
      }

      @java.lang.Override
      public boolean hasDifferencePercent() {
        return instance.hasDifferencePercent();
      }
      @java.lang.Override
      public double getDifferencePercent() {
        return instance.getDifferencePercent();
      }
      public Builder setDifferencePercent(double value) {
        copyOnWrite();
        instance.setDifferencePercent(value);
        return this;
      }
      public Builder clearDifferencePercent() {
        copyOnWrite();
        instance.clearDifferencePercent();
        return this;
      }

      @java.lang.Override
      public boolean hasDays7DifPer() {
        return instance.hasDays7DifPer();
      }
      @java.lang.Override
      public double getDays7DifPer() {
        return instance.getDays7DifPer();
      }
      public Builder setDays7DifPer(double value) {
        copyOnWrite();
        instance.setDays7DifPer(value);
        return this;
      }
      public Builder clearDays7DifPer() {
        copyOnWrite();
        instance.clearDays7DifPer();
        return this;
      }

      @java.lang.Override
      public boolean hasDays30DifPer() {
        return instance.hasDays30DifPer();
      }
      @java.lang.Override
      public double getDays30DifPer() {
        return instance.getDays30DifPer();
      }
      public Builder setDays30DifPer(double value) {
        copyOnWrite();
        instance.setDays30DifPer(value);
        return this;
      }
      public Builder clearDays30DifPer() {
        copyOnWrite();
        instance.clearDays30DifPer();
        return this;
      }

      @java.lang.Override
      public boolean hasWeek52DifPer() {
        return instance.hasWeek52DifPer();
      }
      @java.lang.Override
      public double getWeek52DifPer() {
        return instance.getWeek52DifPer();
      }
      public Builder setWeek52DifPer(double value) {
        copyOnWrite();
        instance.setWeek52DifPer(value);
        return this;
      }
      public Builder clearWeek52DifPer() {
        copyOnWrite();
        instance.clearWeek52DifPer();
        return this;
      }

      @java.lang.Override
      public boolean hasMonthHigh() {
        return instance.hasMonthHigh();
      }
      @java.lang.Override
      public double getMonthHigh() {
        return instance.getMonthHigh();
      }
      public Builder setMonthHigh(double value) {
        copyOnWrite();
        instance.setMonthHigh(value);
        return this;
      }
      public Builder clearMonthHigh() {
        copyOnWrite();
        instance.clearMonthHigh();
        return this;
      }

      @java.lang.Override
      public boolean hasMonthLow() {
        return instance.hasMonthLow();
      }
      @java.lang.Override
      public double getMonthLow() {
        return instance.getMonthLow();
      }
      public Builder setMonthLow(double value) {
        copyOnWrite();
        instance.setMonthLow(value);
        return this;
      }
      public Builder clearMonthLow() {
        copyOnWrite();
        instance.clearMonthLow();
        return this;
      }

      @java.lang.Override
      public boolean hasYearHigh() {
        return instance.hasYearHigh();
      }
      @java.lang.Override
      public double getYearHigh() {
        return instance.getYearHigh();
      }
      public Builder setYearHigh(double value) {
        copyOnWrite();
        instance.setYearHigh(value);
        return this;
      }
      public Builder clearYearHigh() {
        copyOnWrite();
        instance.clearYearHigh();
        return this;
      }

      @java.lang.Override
      public boolean hasYearLow() {
        return instance.hasYearLow();
      }
      @java.lang.Override
      public double getYearLow() {
        return instance.getYearLow();
      }
      public Builder setYearLow(double value) {
        copyOnWrite();
        instance.setYearLow(value);
        return this;
      }
      public Builder clearYearLow() {
        copyOnWrite();
        instance.clearYearLow();
        return this;
      }

      @java.lang.Override
      public boolean hasPriceMean() {
        return instance.hasPriceMean();
      }
      @java.lang.Override
      public double getPriceMean() {
        return instance.getPriceMean();
      }
      public Builder setPriceMean(double value) {
        copyOnWrite();
        instance.setPriceMean(value);
        return this;
      }
      public Builder clearPriceMean() {
        copyOnWrite();
        instance.clearPriceMean();
        return this;
      }

      @java.lang.Override
      public boolean hasLimitUp() {
        return instance.hasLimitUp();
      }
      @java.lang.Override
      public double getLimitUp() {
        return instance.getLimitUp();
      }
      public Builder setLimitUp(double value) {
        copyOnWrite();
        instance.setLimitUp(value);
        return this;
      }
      public Builder clearLimitUp() {
        copyOnWrite();
        instance.clearLimitUp();
        return this;
      }

      @java.lang.Override
      public boolean hasLimitDown() {
        return instance.hasLimitDown();
      }
      @java.lang.Override
      public double getLimitDown() {
        return instance.getLimitDown();
      }
      public Builder setLimitDown(double value) {
        copyOnWrite();
        instance.setLimitDown(value);
        return this;
      }
      public Builder clearLimitDown() {
        copyOnWrite();
        instance.clearLimitDown();
        return this;
      }

      @java.lang.Override
      public boolean hasNetProceeds() {
        return instance.hasNetProceeds();
      }
      @java.lang.Override
      public double getNetProceeds() {
        return instance.getNetProceeds();
      }
      public Builder setNetProceeds(double value) {
        copyOnWrite();
        instance.setNetProceeds(value);
        return this;
      }
      public Builder clearNetProceeds() {
        copyOnWrite();
        instance.clearNetProceeds();
        return this;
      }

      @java.lang.Override
      public boolean hasPriceProceeds() {
        return instance.hasPriceProceeds();
      }
      @java.lang.Override
      public double getPriceProceeds() {
        return instance.getPriceProceeds();
      }
      public Builder setPriceProceeds(double value) {
        copyOnWrite();
        instance.setPriceProceeds(value);
        return this;
      }
      public Builder clearPriceProceeds() {
        copyOnWrite();
        instance.clearPriceProceeds();
        return this;
      }

      @java.lang.Override
      public boolean hasMarketValue() {
        return instance.hasMarketValue();
      }
      @java.lang.Override
      public double getMarketValue() {
        return instance.getMarketValue();
      }
      public Builder setMarketValue(double value) {
        copyOnWrite();
        instance.setMarketValue(value);
        return this;
      }
      public Builder clearMarketValue() {
        copyOnWrite();
        instance.clearMarketValue();
        return this;
      }

      @java.lang.Override
      public boolean hasMarketValueUsd() {
        return instance.hasMarketValueUsd();
      }
      @java.lang.Override
      public double getMarketValueUsd() {
        return instance.getMarketValueUsd();
      }
      public Builder setMarketValueUsd(double value) {
        copyOnWrite();
        instance.setMarketValueUsd(value);
        return this;
      }
      public Builder clearMarketValueUsd() {
        copyOnWrite();
        instance.clearMarketValueUsd();
        return this;
      }

      @java.lang.Override
      public boolean hasMarValBookVal() {
        return instance.hasMarValBookVal();
      }
      @java.lang.Override
      public double getMarValBookVal() {
        return instance.getMarValBookVal();
      }
      public Builder setMarValBookVal(double value) {
        copyOnWrite();
        instance.setMarValBookVal(value);
        return this;
      }
      public Builder clearMarValBookVal() {
        copyOnWrite();
        instance.clearMarValBookVal();
        return this;
      }

      @java.lang.Override
      public boolean hasEquity() {
        return instance.hasEquity();
      }
      @java.lang.Override
      public double getEquity() {
        return instance.getEquity();
      }
      public Builder setEquity(double value) {
        copyOnWrite();
        instance.setEquity(value);
        return this;
      }
      public Builder clearEquity() {
        copyOnWrite();
        instance.clearEquity();
        return this;
      }

      @java.lang.Override
      public boolean hasCapital() {
        return instance.hasCapital();
      }
      @java.lang.Override
      public double getCapital() {
        return instance.getCapital();
      }
      public Builder setCapital(double value) {
        copyOnWrite();
        instance.setCapital(value);
        return this;
      }
      public Builder clearCapital() {
        copyOnWrite();
        instance.clearCapital();
        return this;
      }

      @java.lang.Override
      public boolean hasCirculationShare() {
        return instance.hasCirculationShare();
      }
      @java.lang.Override
      public double getCirculationShare() {
        return instance.getCirculationShare();
      }
      public Builder setCirculationShare(double value) {
        copyOnWrite();
        instance.setCirculationShare(value);
        return this;
      }
      public Builder clearCirculationShare() {
        copyOnWrite();
        instance.clearCirculationShare();
        return this;
      }

      @java.lang.Override
      public boolean hasCirculationSharePer() {
        return instance.hasCirculationSharePer();
      }
      @java.lang.Override
      public double getCirculationSharePer() {
        return instance.getCirculationSharePer();
      }
      public Builder setCirculationSharePer(double value) {
        copyOnWrite();
        instance.setCirculationSharePer(value);
        return this;
      }
      public Builder clearCirculationSharePer() {
        copyOnWrite();
        instance.clearCirculationSharePer();
        return this;
      }

      @java.lang.Override
      public boolean hasSymbolGroup() {
        return instance.hasSymbolGroup();
      }
      @java.lang.Override
      public java.lang.String getSymbolGroup() {
        return instance.getSymbolGroup();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolGroupBytes() {
        return instance.getSymbolGroupBytes();
      }
      public Builder setSymbolGroup(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbolGroup(value);
        return this;
      }
      public Builder clearSymbolGroup() {
        copyOnWrite();
        instance.clearSymbolGroup();
        return this;
      }
      public Builder setSymbolGroupBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolGroupBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasDailyVolume() {
        return instance.hasDailyVolume();
      }
      @java.lang.Override
      public double getDailyVolume() {
        return instance.getDailyVolume();
      }
      public Builder setDailyVolume(double value) {
        copyOnWrite();
        instance.setDailyVolume(value);
        return this;
      }
      public Builder clearDailyVolume() {
        copyOnWrite();
        instance.clearDailyVolume();
        return this;
      }

      @java.lang.Override
      public boolean hasSessionIsOpen() {
        return instance.hasSessionIsOpen();
      }
      @java.lang.Override
      public boolean getSessionIsOpen() {
        return instance.getSessionIsOpen();
      }
      public Builder setSessionIsOpen(boolean value) {
        copyOnWrite();
        instance.setSessionIsOpen(value);
        return this;
      }
      public Builder clearSessionIsOpen() {
        copyOnWrite();
        instance.clearSessionIsOpen();
        return this;
      }

      @java.lang.Override
      @java.lang.Deprecated public boolean hasOpenForTrade() {
        return instance.hasOpenForTrade();
      }
      @java.lang.Override
      @java.lang.Deprecated public boolean getOpenForTrade() {
        return instance.getOpenForTrade();
      }
      @java.lang.Deprecated public Builder setOpenForTrade(boolean value) {
        copyOnWrite();
        instance.setOpenForTrade(value);
        return this;
      }
      @java.lang.Deprecated public Builder clearOpenForTrade() {
        copyOnWrite();
        instance.clearOpenForTrade();
        return this;
      }

      @java.lang.Override
      public boolean hasPriceStep() {
        return instance.hasPriceStep();
      }
      @java.lang.Override
      public double getPriceStep() {
        return instance.getPriceStep();
      }
      public Builder setPriceStep(double value) {
        copyOnWrite();
        instance.setPriceStep(value);
        return this;
      }
      public Builder clearPriceStep() {
        copyOnWrite();
        instance.clearPriceStep();
        return this;
      }

      @java.lang.Override
      public boolean hasBasePrice() {
        return instance.hasBasePrice();
      }
      @java.lang.Override
      public double getBasePrice() {
        return instance.getBasePrice();
      }
      public Builder setBasePrice(double value) {
        copyOnWrite();
        instance.setBasePrice(value);
        return this;
      }
      public Builder clearBasePrice() {
        copyOnWrite();
        instance.clearBasePrice();
        return this;
      }

      @java.lang.Override
      public boolean hasSymbolType() {
        return instance.hasSymbolType();
      }
      @java.lang.Override
      public java.lang.String getSymbolType() {
        return instance.getSymbolType();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolTypeBytes() {
        return instance.getSymbolTypeBytes();
      }
      public Builder setSymbolType(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbolType(value);
        return this;
      }
      public Builder clearSymbolType() {
        copyOnWrite();
        instance.clearSymbolType();
        return this;
      }
      public Builder setSymbolTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolTypeBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasTradeFraction() {
        return instance.hasTradeFraction();
      }
      @java.lang.Override
      public int getTradeFraction() {
        return instance.getTradeFraction();
      }
      public Builder setTradeFraction(int value) {
        copyOnWrite();
        instance.setTradeFraction(value);
        return this;
      }
      public Builder clearTradeFraction() {
        copyOnWrite();
        instance.clearTradeFraction();
        return this;
      }

      @java.lang.Override
      public boolean hasStockSymbolCode() {
        return instance.hasStockSymbolCode();
      }
      @java.lang.Override
      public java.lang.String getStockSymbolCode() {
        return instance.getStockSymbolCode();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStockSymbolCodeBytes() {
        return instance.getStockSymbolCodeBytes();
      }
      public Builder setStockSymbolCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setStockSymbolCode(value);
        return this;
      }
      public Builder clearStockSymbolCode() {
        copyOnWrite();
        instance.clearStockSymbolCode();
        return this;
      }
      public Builder setStockSymbolCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStockSymbolCodeBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasTradeDate() {
        return instance.hasTradeDate();
      }
      @java.lang.Override
      public java.lang.String getTradeDate() {
        return instance.getTradeDate();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTradeDateBytes() {
        return instance.getTradeDateBytes();
      }
      public Builder setTradeDate(
          java.lang.String value) {
        copyOnWrite();
        instance.setTradeDate(value);
        return this;
      }
      public Builder clearTradeDate() {
        copyOnWrite();
        instance.clearTradeDate();
        return this;
      }
      public Builder setTradeDateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTradeDateBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasOpen() {
        return instance.hasOpen();
      }
      @java.lang.Override
      public double getOpen() {
        return instance.getOpen();
      }
      public Builder setOpen(double value) {
        copyOnWrite();
        instance.setOpen(value);
        return this;
      }
      public Builder clearOpen() {
        copyOnWrite();
        instance.clearOpen();
        return this;
      }

      @java.lang.Override
      public boolean hasDailyQuantity() {
        return instance.hasDailyQuantity();
      }
      @java.lang.Override
      public double getDailyQuantity() {
        return instance.getDailyQuantity();
      }
      public Builder setDailyQuantity(double value) {
        copyOnWrite();
        instance.setDailyQuantity(value);
        return this;
      }
      public Builder clearDailyQuantity() {
        copyOnWrite();
        instance.clearDailyQuantity();
        return this;
      }

      @java.lang.Override
      public boolean hasActionType() {
        return instance.hasActionType();
      }
      @java.lang.Override
      public java.lang.String getActionType() {
        return instance.getActionType();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getActionTypeBytes() {
        return instance.getActionTypeBytes();
      }
      public Builder setActionType(
          java.lang.String value) {
        copyOnWrite();
        instance.setActionType(value);
        return this;
      }
      public Builder clearActionType() {
        copyOnWrite();
        instance.clearActionType();
        return this;
      }
      public Builder setActionTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setActionTypeBytes(value);
        return this;
      }

      @java.lang.Override
      @java.lang.Deprecated public boolean hasBrutSwap() {
        return instance.hasBrutSwap();
      }
      @java.lang.Override
      @java.lang.Deprecated public int getBrutSwap() {
        return instance.getBrutSwap();
      }
      @java.lang.Deprecated public Builder setBrutSwap(int value) {
        copyOnWrite();
        instance.setBrutSwap(value);
        return this;
      }
      @java.lang.Deprecated public Builder clearBrutSwap() {
        copyOnWrite();
        instance.clearBrutSwap();
        return this;
      }

      @java.lang.Override
      public boolean hasTotalTradeCount() {
        return instance.hasTotalTradeCount();
      }
      @java.lang.Override
      public double getTotalTradeCount() {
        return instance.getTotalTradeCount();
      }
      public Builder setTotalTradeCount(double value) {
        copyOnWrite();
        instance.setTotalTradeCount(value);
        return this;
      }
      public Builder clearTotalTradeCount() {
        copyOnWrite();
        instance.clearTotalTradeCount();
        return this;
      }

      @java.lang.Override
      public boolean hasLastQuantity() {
        return instance.hasLastQuantity();
      }
      @java.lang.Override
      public double getLastQuantity() {
        return instance.getLastQuantity();
      }
      public Builder setLastQuantity(double value) {
        copyOnWrite();
        instance.setLastQuantity(value);
        return this;
      }
      public Builder clearLastQuantity() {
        copyOnWrite();
        instance.clearLastQuantity();
        return this;
      }

      @java.lang.Override
      public boolean hasWeekLow() {
        return instance.hasWeekLow();
      }
      @java.lang.Override
      public double getWeekLow() {
        return instance.getWeekLow();
      }
      public Builder setWeekLow(double value) {
        copyOnWrite();
        instance.setWeekLow(value);
        return this;
      }
      public Builder clearWeekLow() {
        copyOnWrite();
        instance.clearWeekLow();
        return this;
      }

      @java.lang.Override
      public boolean hasWeekHigh() {
        return instance.hasWeekHigh();
      }
      @java.lang.Override
      public double getWeekHigh() {
        return instance.getWeekHigh();
      }
      public Builder setWeekHigh(double value) {
        copyOnWrite();
        instance.setWeekHigh(value);
        return this;
      }
      public Builder clearWeekHigh() {
        copyOnWrite();
        instance.clearWeekHigh();
        return this;
      }

      @java.lang.Override
      public boolean hasWeekClose() {
        return instance.hasWeekClose();
      }
      @java.lang.Override
      public double getWeekClose() {
        return instance.getWeekClose();
      }
      public Builder setWeekClose(double value) {
        copyOnWrite();
        instance.setWeekClose(value);
        return this;
      }
      public Builder clearWeekClose() {
        copyOnWrite();
        instance.clearWeekClose();
        return this;
      }

      @java.lang.Override
      public boolean hasMonthClose() {
        return instance.hasMonthClose();
      }
      @java.lang.Override
      public double getMonthClose() {
        return instance.getMonthClose();
      }
      public Builder setMonthClose(double value) {
        copyOnWrite();
        instance.setMonthClose(value);
        return this;
      }
      public Builder clearMonthClose() {
        copyOnWrite();
        instance.clearMonthClose();
        return this;
      }

      @java.lang.Override
      public boolean hasYearClose() {
        return instance.hasYearClose();
      }
      @java.lang.Override
      public double getYearClose() {
        return instance.getYearClose();
      }
      public Builder setYearClose(double value) {
        copyOnWrite();
        instance.setYearClose(value);
        return this;
      }
      public Builder clearYearClose() {
        copyOnWrite();
        instance.clearYearClose();
        return this;
      }

      @java.lang.Override
      public boolean hasPeriod() {
        return instance.hasPeriod();
      }
      @java.lang.Override
      public java.lang.String getPeriod() {
        return instance.getPeriod();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPeriodBytes() {
        return instance.getPeriodBytes();
      }
      public Builder setPeriod(
          java.lang.String value) {
        copyOnWrite();
        instance.setPeriod(value);
        return this;
      }
      public Builder clearPeriod() {
        copyOnWrite();
        instance.clearPeriod();
        return this;
      }
      public Builder setPeriodBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPeriodBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasShiftedNetProceed() {
        return instance.hasShiftedNetProceed();
      }
      @java.lang.Override
      public double getShiftedNetProceed() {
        return instance.getShiftedNetProceed();
      }
      public Builder setShiftedNetProceed(double value) {
        copyOnWrite();
        instance.setShiftedNetProceed(value);
        return this;
      }
      public Builder clearShiftedNetProceed() {
        copyOnWrite();
        instance.clearShiftedNetProceed();
        return this;
      }

      @java.lang.Override
      public boolean hasAskSize() {
        return instance.hasAskSize();
      }
      @java.lang.Override
      public long getAskSize() {
        return instance.getAskSize();
      }
      public Builder setAskSize(long value) {
        copyOnWrite();
        instance.setAskSize(value);
        return this;
      }
      public Builder clearAskSize() {
        copyOnWrite();
        instance.clearAskSize();
        return this;
      }

      @java.lang.Override
      public boolean hasBidSize() {
        return instance.hasBidSize();
      }
      @java.lang.Override
      public long getBidSize() {
        return instance.getBidSize();
      }
      public Builder setBidSize(long value) {
        copyOnWrite();
        instance.setBidSize(value);
        return this;
      }
      public Builder clearBidSize() {
        copyOnWrite();
        instance.clearBidSize();
        return this;
      }

      @java.lang.Override
      public boolean hasEqPrice() {
        return instance.hasEqPrice();
      }
      @java.lang.Override
      public double getEqPrice() {
        return instance.getEqPrice();
      }
      public Builder setEqPrice(double value) {
        copyOnWrite();
        instance.setEqPrice(value);
        return this;
      }
      public Builder clearEqPrice() {
        copyOnWrite();
        instance.clearEqPrice();
        return this;
      }

      @java.lang.Override
      public boolean hasEqQuantity() {
        return instance.hasEqQuantity();
      }
      @java.lang.Override
      public double getEqQuantity() {
        return instance.getEqQuantity();
      }
      public Builder setEqQuantity(double value) {
        copyOnWrite();
        instance.setEqQuantity(value);
        return this;
      }
      public Builder clearEqQuantity() {
        copyOnWrite();
        instance.clearEqQuantity();
        return this;
      }

      @java.lang.Override
      public boolean hasEqRemainingBidQuantity() {
        return instance.hasEqRemainingBidQuantity();
      }
      @java.lang.Override
      public double getEqRemainingBidQuantity() {
        return instance.getEqRemainingBidQuantity();
      }
      public Builder setEqRemainingBidQuantity(double value) {
        copyOnWrite();
        instance.setEqRemainingBidQuantity(value);
        return this;
      }
      public Builder clearEqRemainingBidQuantity() {
        copyOnWrite();
        instance.clearEqRemainingBidQuantity();
        return this;
      }

      @java.lang.Override
      public boolean hasEqRemainingAskQuantity() {
        return instance.hasEqRemainingAskQuantity();
      }
      @java.lang.Override
      public double getEqRemainingAskQuantity() {
        return instance.getEqRemainingAskQuantity();
      }
      public Builder setEqRemainingAskQuantity(double value) {
        copyOnWrite();
        instance.setEqRemainingAskQuantity(value);
        return this;
      }
      public Builder clearEqRemainingAskQuantity() {
        copyOnWrite();
        instance.clearEqRemainingAskQuantity();
        return this;
      }

      @java.lang.Override
      public boolean hasPrevYearClose() {
        return instance.hasPrevYearClose();
      }
      @java.lang.Override
      public double getPrevYearClose() {
        return instance.getPrevYearClose();
      }
      public Builder setPrevYearClose(double value) {
        copyOnWrite();
        instance.setPrevYearClose(value);
        return this;
      }
      public Builder clearPrevYearClose() {
        copyOnWrite();
        instance.clearPrevYearClose();
        return this;
      }

      @java.lang.Override
      public boolean hasDirection() {
        return instance.hasDirection();
      }
      @java.lang.Override
      public int getDirection() {
        return instance.getDirection();
      }
      public Builder setDirection(int value) {
        copyOnWrite();
        instance.setDirection(value);
        return this;
      }
      public Builder clearDirection() {
        copyOnWrite();
        instance.clearDirection();
        return this;
      }

      @java.lang.Override
      public boolean hasWeekPriceMean() {
        return instance.hasWeekPriceMean();
      }
      @java.lang.Override
      public double getWeekPriceMean() {
        return instance.getWeekPriceMean();
      }
      public Builder setWeekPriceMean(double value) {
        copyOnWrite();
        instance.setWeekPriceMean(value);
        return this;
      }
      public Builder clearWeekPriceMean() {
        copyOnWrite();
        instance.clearWeekPriceMean();
        return this;
      }

      @java.lang.Override
      public boolean hasMonthPriceMean() {
        return instance.hasMonthPriceMean();
      }
      @java.lang.Override
      public double getMonthPriceMean() {
        return instance.getMonthPriceMean();
      }
      public Builder setMonthPriceMean(double value) {
        copyOnWrite();
        instance.setMonthPriceMean(value);
        return this;
      }
      public Builder clearMonthPriceMean() {
        copyOnWrite();
        instance.clearMonthPriceMean();
        return this;
      }

      @java.lang.Override
      public boolean hasYearPriceMean() {
        return instance.hasYearPriceMean();
      }
      @java.lang.Override
      public double getYearPriceMean() {
        return instance.getYearPriceMean();
      }
      public Builder setYearPriceMean(double value) {
        copyOnWrite();
        instance.setYearPriceMean(value);
        return this;
      }
      public Builder clearYearPriceMean() {
        copyOnWrite();
        instance.clearYearPriceMean();
        return this;
      }

      @java.lang.Override
      public boolean hasBeta100() {
        return instance.hasBeta100();
      }
      @java.lang.Override
      public double getBeta100() {
        return instance.getBeta100();
      }
      public Builder setBeta100(double value) {
        copyOnWrite();
        instance.setBeta100(value);
        return this;
      }
      public Builder clearBeta100() {
        copyOnWrite();
        instance.clearBeta100();
        return this;
      }

      @java.lang.Override
      public boolean hasCashNetDividend() {
        return instance.hasCashNetDividend();
      }
      @java.lang.Override
      public double getCashNetDividend() {
        return instance.getCashNetDividend();
      }
      public Builder setCashNetDividend(double value) {
        copyOnWrite();
        instance.setCashNetDividend(value);
        return this;
      }
      public Builder clearCashNetDividend() {
        copyOnWrite();
        instance.clearCashNetDividend();
        return this;
      }

      @java.lang.Override
      public boolean hasDividendYield() {
        return instance.hasDividendYield();
      }
      @java.lang.Override
      public double getDividendYield() {
        return instance.getDividendYield();
      }
      public Builder setDividendYield(double value) {
        copyOnWrite();
        instance.setDividendYield(value);
        return this;
      }
      public Builder clearDividendYield() {
        copyOnWrite();
        instance.clearDividendYield();
        return this;
      }

      @java.lang.Override
      public boolean hasStockStatus() {
        return instance.hasStockStatus();
      }
      @java.lang.Override
      public int getStockStatus() {
        return instance.getStockStatus();
      }
      public Builder setStockStatus(int value) {
        copyOnWrite();
        instance.setStockStatus(value);
        return this;
      }
      public Builder clearStockStatus() {
        copyOnWrite();
        instance.clearStockStatus();
        return this;
      }

      @java.lang.Override
      public boolean hasIncrementalQuantity() {
        return instance.hasIncrementalQuantity();
      }
      @java.lang.Override
      public double getIncrementalQuantity() {
        return instance.getIncrementalQuantity();
      }
      public Builder setIncrementalQuantity(double value) {
        copyOnWrite();
        instance.setIncrementalQuantity(value);
        return this;
      }
      public Builder clearIncrementalQuantity() {
        copyOnWrite();
        instance.clearIncrementalQuantity();
        return this;
      }

      @java.lang.Override
      public boolean hasPublishReason() {
        return instance.hasPublishReason();
      }
      @java.lang.Override
      public SymbolMessage.PublishReason getPublishReason() {
        return instance.getPublishReason();
      }
      public Builder setPublishReason(SymbolMessage.PublishReason value) {
        copyOnWrite();
        instance.setPublishReason(value);
        return this;
      }
      public Builder clearPublishReason() {
        copyOnWrite();
        instance.clearPublishReason();
        return this;
      }

      @java.lang.Override
      public boolean hasXu030Weight() {
        return instance.hasXu030Weight();
      }
      @java.lang.Override
      public double getXu030Weight() {
        return instance.getXu030Weight();
      }
      public Builder setXu030Weight(double value) {
        copyOnWrite();
        instance.setXu030Weight(value);
        return this;
      }
      public Builder clearXu030Weight() {
        copyOnWrite();
        instance.clearXu030Weight();
        return this;
      }

      @java.lang.Override
      public boolean hasXu050Weight() {
        return instance.hasXu050Weight();
      }
      @java.lang.Override
      public double getXu050Weight() {
        return instance.getXu050Weight();
      }
      public Builder setXu050Weight(double value) {
        copyOnWrite();
        instance.setXu050Weight(value);
        return this;
      }
      public Builder clearXu050Weight() {
        copyOnWrite();
        instance.clearXu050Weight();
        return this;
      }

      @java.lang.Override
      public boolean hasXu100Weight() {
        return instance.hasXu100Weight();
      }
      @java.lang.Override
      public double getXu100Weight() {
        return instance.getXu100Weight();
      }
      public Builder setXu100Weight(double value) {
        copyOnWrite();
        instance.setXu100Weight(value);
        return this;
      }
      public Builder clearXu100Weight() {
        copyOnWrite();
        instance.clearXu100Weight();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.evrozo.radix.messages.Symbol.SymbolMessage();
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
              "dailyLow_",
              "dailyHigh_",
              "quantity_",
              "volume_",
              "difference_",
              "differencePercent_",
              "days7DifPer_",
              "days30DifPer_",
              "week52DifPer_",
              "monthHigh_",
              "monthLow_",
              "yearHigh_",
              "yearLow_",
              "priceMean_",
              "limitUp_",
              "limitDown_",
              "netProceeds_",
              "priceProceeds_",
              "marketValue_",
              "marketValueUsd_",
              "marValBookVal_",
              "equity_",
              "capital_",
              "circulationShare_",
              "circulationSharePer_",
              "symbolGroup_",
              "dailyVolume_",
              "sessionIsOpen_",
              "openForTrade_",
              "priceStep_",
              "basePrice_",
              "symbolType_",
              "tradeFraction_",
              "stockSymbolCode_",
              "tradeDate_",
              "open_",
              "dailyQuantity_",
              "actionType_",
              "brutSwap_",
              "totalTradeCount_",
              "lastQuantity_",
              "weekLow_",
              "weekHigh_",
              "weekClose_",
              "monthClose_",
              "yearClose_",
              "period_",
              "shiftedNetProceed_",
              "askSize_",
              "bidSize_",
              "eqPrice_",
              "eqQuantity_",
              "eqRemainingBidQuantity_",
              "eqRemainingAskQuantity_",
              "prevYearClose_",
              "direction_",
              "weekPriceMean_",
              "monthPriceMean_",
              "yearPriceMean_",
              "beta100_",
              "cashNetDividend_",
              "dividendYield_",
              "stockStatus_",
              "incrementalQuantity_",
              "publishReason_",
              SymbolMessage.PublishReason.internalGetVerifier(),
              "xu030Weight_",
              "xu050Weight_",
              "xu100Weight_",
            };
            java.lang.String info =
                "\u0001O\0\u0003\u0001OO\0\0\u0001\u0001\u150f\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1000\u0004\u0006\u1000\u0005\u0007\u1000\u0006\b\u1000\u0007\t\u1000\b\n\u1000\t\u000b\u1004\n\f\u1000\u000b\r\u1000\f\u000e\u1000\r\u000f\u1000\u000e\u0010\u1000\u000f\u0011\u1000\u0010\u0012\u1000\u0011\u0013\u1000\u0012\u0014\u1000\u0013\u0015\u1000\u0014\u0016\u1000\u0015\u0017\u1000\u0016\u0018\u1000\u0017\u0019\u1000\u0018\u001a\u1000\u0019\u001b\u1000\u001a\u001c\u1000\u001b\u001d\u1000\u001c\u001e\u1000\u001d\u001f\u1000\u001e \u1000\u001f!\u1000 \"\u1000!#\u1000\"$\u1000#%\u1008$&\u1000%'\u1007&(\u1007')\u1000(*\u1000)+\u1008*,\u1004+-\u1008,.\u1008-/\u1000.0\u1000/1\u100802\u100413\u100024\u100035\u100046\u100057\u100068\u100079\u10008:\u10089;\u1000:<\u1002;=\u1002<>\u1000=?\u1000>@\u1000?A\u1000@B\u1000AC\u1004BD\u1000CE\u1000DF\u1000EG\u1000FH\u1000GI\u1000HJ\u1004IK\u1000JL\u100cKM\u1000LN\u1000MO\u1000N";
            return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.evrozo.radix.messages.Symbol.SymbolMessage> parser = PARSER;
          if (parser == null) {
            synchronized (com.evrozo.radix.messages.Symbol.SymbolMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.evrozo.radix.messages.Symbol.SymbolMessage>(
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
          memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.evrozo.radix.messages.Symbol.SymbolMessage DEFAULT_INSTANCE;
    static {
      SymbolMessage defaultInstance = new SymbolMessage();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SymbolMessage.class, defaultInstance);
    }

    public static com.evrozo.radix.messages.Symbol.SymbolMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.evrozo.radix.messages.Symbol.SymbolMessage> PARSER;

    public static com.google.protobuf.Parser<com.evrozo.radix.messages.Symbol.SymbolMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
