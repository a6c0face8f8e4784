package com.evrozo.radix.messages;

public final class Meta {
  private Meta() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface MetaMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional sint32 symbolId = 1;</code>
     */
    boolean hasSymbolId();
    /**
     * <code>optional sint32 symbolId = 1;</code>
     */
    int getSymbolId();

    /**
     * <code>optional string symbolCode = 2;</code>
     */
    boolean hasSymbolCode();
    /**
     * <code>optional string symbolCode = 2;</code>
     */
    java.lang.String getSymbolCode();
    /**
     * <code>optional string symbolCode = 2;</code>
     */
    com.google.protobuf.ByteString
        getSymbolCodeBytes();

    /**
     * <code>optional bool deleted = 3;</code>
     */
    boolean hasDeleted();
    /**
     * <code>optional bool deleted = 3;</code>
     */
    boolean getDeleted();

    /**
     * <code>optional int64 modifiedAt = 4;</code>
     */
    boolean hasModifiedAt();
    /**
     * <code>optional int64 modifiedAt = 4;</code>
     */
    long getModifiedAt();

    /**
     * <code>optional string description = 5;</code>
     */
    boolean hasDescription();
    /**
     * <code>optional string description = 5;</code>
     */
    java.lang.String getDescription();
    /**
     * <code>optional string description = 5;</code>
     */
    com.google.protobuf.ByteString
        getDescriptionBytes();

    /**
     * <code>optional int32 sectorId = 6;</code>
     */
    boolean hasSectorId();
    /**
     * <code>optional int32 sectorId = 6;</code>
     */
    int getSectorId();

    /**
     * <code>optional string sectorCode = 7;</code>
     */
    boolean hasSectorCode();
    /**
     * <code>optional string sectorCode = 7;</code>
     */
    java.lang.String getSectorCode();
    /**
     * <code>optional string sectorCode = 7;</code>
     */
    com.google.protobuf.ByteString
        getSectorCodeBytes();

    /**
     * <code>optional int32 exchangeId = 8;</code>
     */
    boolean hasExchangeId();
    /**
     * <code>optional int32 exchangeId = 8;</code>
     */
    int getExchangeId();

    /**
     * <code>optional string exchangeCode = 9;</code>
     */
    boolean hasExchangeCode();
    /**
     * <code>optional string exchangeCode = 9;</code>
     */
    java.lang.String getExchangeCode();
    /**
     * <code>optional string exchangeCode = 9;</code>
     */
    com.google.protobuf.ByteString
        getExchangeCodeBytes();

    /**
     * <code>optional string marketCode = 10;</code>
     */
    boolean hasMarketCode();
    /**
     * <code>optional string marketCode = 10;</code>
     */
    java.lang.String getMarketCode();
    /**
     * <code>optional string marketCode = 10;</code>
     */
    com.google.protobuf.ByteString
        getMarketCodeBytes();

    /**
     * <code>optional string submarketCode = 11;</code>
     */
    boolean hasSubmarketCode();
    /**
     * <code>optional string submarketCode = 11;</code>
     */
    java.lang.String getSubmarketCode();
    /**
     * <code>optional string submarketCode = 11;</code>
     */
    com.google.protobuf.ByteString
        getSubmarketCodeBytes();

    /**
     * <code>optional int32 fraction = 12;</code>
     */
    boolean hasFraction();
    /**
     * <code>optional int32 fraction = 12;</code>
     */
    int getFraction();

    /**
     * <code>optional int32 tradeFraction = 13;</code>
     */
    boolean hasTradeFraction();
    /**
     * <code>optional int32 tradeFraction = 13;</code>
     */
    int getTradeFraction();

    /**
     * <code>repeated string indexes = 14;</code>
     */
    java.util.List<java.lang.String>
        getIndexesList();
    /**
     * <code>repeated string indexes = 14;</code>
     */
    int getIndexesCount();
    /**
     * <code>repeated string indexes = 14;</code>
     */
    java.lang.String getIndexes(int index);
    /**
     * <code>repeated string indexes = 14;</code>
     */
    com.google.protobuf.ByteString
        getIndexesBytes(int index);

    /**
     * <code>optional string underlying = 15;</code>
     */
    boolean hasUnderlying();
    /**
     * <code>optional string underlying = 15;</code>
     */
    java.lang.String getUnderlying();
    /**
     * <code>optional string underlying = 15;</code>
     */
    com.google.protobuf.ByteString
        getUnderlyingBytes();

    /**
     * <code>optional string optionType = 16;</code>
     */
    boolean hasOptionType();
    /**
     * <code>optional string optionType = 16;</code>
     */
    java.lang.String getOptionType();
    /**
     * <code>optional string optionType = 16;</code>
     */
    com.google.protobuf.ByteString
        getOptionTypeBytes();

    /**
     * <code>optional string maturity = 17;</code>
     */
    boolean hasMaturity();
    /**
     * <code>optional string maturity = 17;</code>
     */
    java.lang.String getMaturity();
    /**
     * <code>optional string maturity = 17;</code>
     */
    com.google.protobuf.ByteString
        getMaturityBytes();

    /**
     * <code>optional string optionClass = 18;</code>
     */
    boolean hasOptionClass();
    /**
     * <code>optional string optionClass = 18;</code>
     */
    java.lang.String getOptionClass();
    /**
     * <code>optional string optionClass = 18;</code>
     */
    com.google.protobuf.ByteString
        getOptionClassBytes();

    /**
     * <code>optional double strikePrice = 19;</code>
     */
    boolean hasStrikePrice();
    /**
     * <code>optional double strikePrice = 19;</code>
     */
    double getStrikePrice();

    /**
     * <code>optional string contractGroupName = 20;</code>
     */
    boolean hasContractGroupName();
    /**
     * <code>optional string contractGroupName = 20;</code>
     */
    java.lang.String getContractGroupName();
    /**
     * <code>optional string contractGroupName = 20;</code>
     */
    com.google.protobuf.ByteString
        getContractGroupNameBytes();

    /**
     * <code>optional string contractGroupId = 21;</code>
     */
    boolean hasContractGroupId();
    /**
     * <code>optional string contractGroupId = 21;</code>
     */
    java.lang.String getContractGroupId();
    /**
     * <code>optional string contractGroupId = 21;</code>
     */
    com.google.protobuf.ByteString
        getContractGroupIdBytes();

    /**
     * <code>optional double multiplier = 22;</code>
     */
    boolean hasMultiplier();
    /**
     * <code>optional double multiplier = 22;</code>
     */
    double getMultiplier();

    /**
     * <code>optional string settlementType = 23;</code>
     */
    boolean hasSettlementType();
    /**
     * <code>optional string settlementType = 23;</code>
     */
    java.lang.String getSettlementType();
    /**
     * <code>optional string settlementType = 23;</code>
     */
    com.google.protobuf.ByteString
        getSettlementTypeBytes();

    /**
     * <code>optional string preSettlementCode = 24;</code>
     */
    boolean hasPreSettlementCode();
    /**
     * <code>optional string preSettlementCode = 24;</code>
     */
    java.lang.String getPreSettlementCode();
    /**
     * <code>optional string preSettlementCode = 24;</code>
     */
    com.google.protobuf.ByteString
        getPreSettlementCodeBytes();

    /**
     * <code>optional int32 cloneId = 25;</code>
     */
    boolean hasCloneId();
    /**
     * <code>optional int32 cloneId = 25;</code>
     */
    int getCloneId();

    /**
     * <code>optional string issuer = 26;</code>
     */
    boolean hasIssuer();
    /**
     * <code>optional string issuer = 26;</code>
     */
    java.lang.String getIssuer();
    /**
     * <code>optional string issuer = 26;</code>
     */
    com.google.protobuf.ByteString
        getIssuerBytes();

    /**
     * <code>optional string openingDate = 27;</code>
     */
    boolean hasOpeningDate();
    /**
     * <code>optional string openingDate = 27;</code>
     */
    java.lang.String getOpeningDate();
    /**
     * <code>optional string openingDate = 27;</code>
     */
    com.google.protobuf.ByteString
        getOpeningDateBytes();

    /**
     * <code>optional string symbolGroup = 28;</code>
     */
    boolean hasSymbolGroup();
    /**
     * <code>optional string symbolGroup = 28;</code>
     */
    java.lang.String getSymbolGroup();
    /**
     * <code>optional string symbolGroup = 28;</code>
     */
    com.google.protobuf.ByteString
        getSymbolGroupBytes();

    /**
     * <code>optional string symbolType = 29;</code>
     */
    boolean hasSymbolType();
    /**
     * <code>optional string symbolType = 29;</code>
     */
    java.lang.String getSymbolType();
    /**
     * <code>optional string symbolType = 29;</code>
     */
    com.google.protobuf.ByteString
        getSymbolTypeBytes();

    /**
     * <code>optional string stockSymbolCode = 30;</code>
     */
    boolean hasStockSymbolCode();
    /**
     * <code>optional string stockSymbolCode = 30;</code>
     */
    java.lang.String getStockSymbolCode();
    /**
     * <code>optional string stockSymbolCode = 30;</code>
     */
    com.google.protobuf.ByteString
        getStockSymbolCodeBytes();

    /**
     * <code>optional int32 marketId = 31;</code>
     */
    boolean hasMarketId();
    /**
     * <code>optional int32 marketId = 31;</code>
     */
    int getMarketId();

    /**
     * <code>optional int32 tradeStatus = 32;</code>
     */
    boolean hasTradeStatus();
    /**
     * <code>optional int32 tradeStatus = 32;</code>
     */
    int getTradeStatus();

    /**
     * <code>optional int32 tradeableStatus = 33;</code>
     */
    boolean hasTradeableStatus();
    /**
     * <code>optional int32 tradeableStatus = 33;</code>
     */
    int getTradeableStatus();

    /**
     * <code>optional int32 submarketId = 34;</code>
     */
    boolean hasSubmarketId();
    /**
     * <code>optional int32 submarketId = 34;</code>
     */
    int getSubmarketId();

    /**
     * <code>optional bool isProxy = 35;</code>
     */
    boolean hasIsProxy();
    /**
     * <code>optional bool isProxy = 35;</code>
     */
    boolean getIsProxy();

    /**
     * <code>optional string marketMaker = 36;</code>
     */
    boolean hasMarketMaker();
    /**
     * <code>optional string marketMaker = 36;</code>
     */
    java.lang.String getMarketMaker();
    /**
     * <code>optional string marketMaker = 36;</code>
     */
    com.google.protobuf.ByteString
        getMarketMakerBytes();

    /**
     * <code>optional double ratio = 37;</code>
     */
    boolean hasRatio();
    /**
     * <code>optional double ratio = 37;</code>
     */
    double getRatio();

    /**
     * <code>optional int32 fxSymbolId = 38;</code>
     */
    boolean hasFxSymbolId();
    /**
     * <code>optional int32 fxSymbolId = 38;</code>
     */
    int getFxSymbolId();

    /**
     * <code>optional string actionType = 39;</code>
     */
    boolean hasActionType();
    /**
     * <code>optional string actionType = 39;</code>
     */
    java.lang.String getActionType();
    /**
     * <code>optional string actionType = 39;</code>
     */
    com.google.protobuf.ByteString
        getActionTypeBytes();

    /**
     * <code>optional string swapType = 40;</code>
     */
    boolean hasSwapType();
    /**
     * <code>optional string swapType = 40;</code>
     */
    java.lang.String getSwapType();
    /**
     * <code>optional string swapType = 40;</code>
     */
    com.google.protobuf.ByteString
        getSwapTypeBytes();

    /**
     * <code>optional string isinCode = 41;</code>
     */
    boolean hasIsinCode();
    /**
     * <code>optional string isinCode = 41;</code>
     */
    java.lang.String getIsinCode();
    /**
     * <code>optional string isinCode = 41;</code>
     */
    com.google.protobuf.ByteString
        getIsinCodeBytes();
  }
  public  static final class MetaMessage extends
      com.google.protobuf.GeneratedMessageLite<
          MetaMessage, MetaMessage.Builder> implements
      MetaMessageOrBuilder {
    private MetaMessage() {
      symbolCode_ = "";
      description_ = "";
      sectorCode_ = "";
      exchangeCode_ = "";
      marketCode_ = "";
      submarketCode_ = "";
      indexes_ = emptyProtobufList();
      underlying_ = "";
      optionType_ = "";
      maturity_ = "";
      optionClass_ = "";
      contractGroupName_ = "";
      contractGroupId_ = "";
      settlementType_ = "";
      preSettlementCode_ = "";
      issuer_ = "";
      openingDate_ = "";
      symbolGroup_ = "";
      symbolType_ = "";
      stockSymbolCode_ = "";
      marketMaker_ = "";
      actionType_ = "";
      swapType_ = "";
      isinCode_ = "";
    }
    private int bitField0_;
    private int bitField1_;
    public static final int SYMBOLID_FIELD_NUMBER = 1;
    private int symbolId_;
    /**
     * <code>optional sint32 symbolId = 1;</code>
     */
    @java.lang.Override
    public boolean hasSymbolId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional sint32 symbolId = 1;</code>
     */
    @java.lang.Override
    public int getSymbolId() {
      return symbolId_;
    }
    /**
     * <code>optional sint32 symbolId = 1;</code>
     */
    private void setSymbolId(int value) {
      bitField0_ |= 0x00000001;
      symbolId_ = value;
      
    }
    /**
     * <code>optional sint32 symbolId = 1;</code>
     */
    private void clearSymbolId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      symbolId_ = 0;
      
    }

    public static final int SYMBOLCODE_FIELD_NUMBER = 2;
    private java.lang.String symbolCode_;
    /**
     * <code>optional string symbolCode = 2;</code>
     */
    @java.lang.Override
    public boolean hasSymbolCode() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string symbolCode = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSymbolCode() {
      return symbolCode_;
    }
    /**
     * <code>optional string symbolCode = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbolCode_);
    }
    /**
     * <code>optional string symbolCode = 2;</code>
     */
    private void setSymbolCode(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      symbolCode_ = value;
      
    }
    /**
     * <code>optional string symbolCode = 2;</code>
     */
    private void clearSymbolCode() {
      bitField0_ = (bitField0_ & ~0x00000002);
      symbolCode_ = getDefaultInstance().getSymbolCode();
      
    }
    /**
     * <code>optional string symbolCode = 2;</code>
     */
    private void setSymbolCodeBytes(
        com.google.protobuf.ByteString value) {
      symbolCode_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
      
    }

    public static final int DELETED_FIELD_NUMBER = 3;
    private boolean deleted_;
    /**
     * <code>optional bool deleted = 3;</code>
     */
    @java.lang.Override
    public boolean hasDeleted() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional bool deleted = 3;</code>
     */
    @java.lang.Override
    public boolean getDeleted() {
      return deleted_;
    }
    /**
     * <code>optional bool deleted = 3;</code>
     */
    private void setDeleted(boolean value) {
      bitField0_ |= 0x00000004;
      deleted_ = value;
      
    }
    /**
     * <code>optional bool deleted = 3;</code>
     */
    private void clearDeleted() {
      bitField0_ = (bitField0_ & ~0x00000004);
      deleted_ = false;
      
    }

    public static final int MODIFIEDAT_FIELD_NUMBER = 4;
    private long modifiedAt_;
    /**
     * <code>optional int64 modifiedAt = 4;</code>
     */
    @java.lang.Override
    public boolean hasModifiedAt() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional int64 modifiedAt = 4;</code>
     */
    @java.lang.Override
    public long getModifiedAt() {
      return modifiedAt_;
    }
    /**
     * <code>optional int64 modifiedAt = 4;</code>
     */
    private void setModifiedAt(long value) {
      bitField0_ |= 0x00000008;
      modifiedAt_ = value;
      
    }
    /**
     * <code>optional int64 modifiedAt = 4;</code>
     */
    private void clearModifiedAt() {
      bitField0_ = (bitField0_ & ~0x00000008);
      modifiedAt_ = 0L;
      
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 5;
    private java.lang.String description_;
    /**
     * <code>optional string description = 5;</code>
     */
    @java.lang.Override
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string description = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getDescription() {
      return description_;
    }
    /**
     * <code>optional string description = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>optional string description = 5;</code>
     */
    private void setDescription(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      description_ = value;
      
    }
    /**
     * <code>optional string description = 5;</code>
     */
    private void clearDescription() {
      bitField0_ = (bitField0_ & ~0x00000010);
      description_ = getDefaultInstance().getDescription();
      
    }
    /**
     * <code>optional string description = 5;</code>
     */
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      description_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
      
    }

    public static final int SECTORID_FIELD_NUMBER = 6;
    private int sectorId_;
    /**
     * <code>optional int32 sectorId = 6;</code>
     */
    @java.lang.Override
    public boolean hasSectorId() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional int32 sectorId = 6;</code>
     */
    @java.lang.Override
    public int getSectorId() {
      return sectorId_;
    }
    /**
     * <code>optional int32 sectorId = 6;</code>
     */
    private void setSectorId(int value) {
      bitField0_ |= 0x00000020;
      sectorId_ = value;
      
    }
    /**
     * <code>optional int32 sectorId = 6;</code>
     */
    private void clearSectorId() {
      bitField0_ = (bitField0_ & ~0x00000020);
      sectorId_ = 0;
      
    }

    public static final int SECTORCODE_FIELD_NUMBER = 7;
    private java.lang.String sectorCode_;
    /**
     * <code>optional string sectorCode = 7;</code>
     */
    @java.lang.Override
    public boolean hasSectorCode() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string sectorCode = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getSectorCode() {
      return sectorCode_;
    }
    /**
     * <code>optional string sectorCode = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSectorCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(sectorCode_);
    }
    /**
     * <code>optional string sectorCode = 7;</code>
     */
    private void setSectorCode(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      sectorCode_ = value;
      
    }
    /**
     * <code>optional string sectorCode = 7;</code>
     */
    private void clearSectorCode() {
      bitField0_ = (bitField0_ & ~0x00000040);
      sectorCode_ = getDefaultInstance().getSectorCode();
      
    }
    /**
     * <code>optional string sectorCode = 7;</code>
     */
    private void setSectorCodeBytes(
        com.google.protobuf.ByteString value) {
      sectorCode_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
      
    }

    public static final int EXCHANGEID_FIELD_NUMBER = 8;
    private int exchangeId_;
    /**
     * <code>optional int32 exchangeId = 8;</code>
     */
    @java.lang.Override
    public boolean hasExchangeId() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional int32 exchangeId = 8;</code>
     */
    @java.lang.Override
    public int getExchangeId() {
      return exchangeId_;
    }
    /**
     * <code>optional int32 exchangeId = 8;</code>
     */
    private void setExchangeId(int value) {
      bitField0_ |= 0x00000080;
      exchangeId_ = value;
      
    }
    /**
     * <code>optional int32 exchangeId = 8;</code>
     */
    private void clearExchangeId() {
      bitField0_ = (bitField0_ & ~0x00000080);
      exchangeId_ = 0;
      
    }

    public static final int EXCHANGECODE_FIELD_NUMBER = 9;
    private java.lang.String exchangeCode_;
    /**
     * <code>optional string exchangeCode = 9;</code>
     */
    @java.lang.Override
    public boolean hasExchangeCode() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional string exchangeCode = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getExchangeCode() {
      return exchangeCode_;
    }
    /**
     * <code>optional string exchangeCode = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getExchangeCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(exchangeCode_);
    }
    /**
     * <code>optional string exchangeCode = 9;</code>
     */
    private void setExchangeCode(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000100;
      exchangeCode_ = value;
      
    }
    /**
     * <code>optional string exchangeCode = 9;</code>
     */
    private void clearExchangeCode() {
      bitField0_ = (bitField0_ & ~0x00000100);
      exchangeCode_ = getDefaultInstance().getExchangeCode();
      
    }
    /**
     * <code>optional string exchangeCode = 9;</code>
     */
    private void setExchangeCodeBytes(
        com.google.protobuf.ByteString value) {
      exchangeCode_ = value.toStringUtf8();
      bitField0_ |= 0x00000100;
      
    }

    public static final int MARKETCODE_FIELD_NUMBER = 10;
    private java.lang.String marketCode_;
    /**
     * <code>optional string marketCode = 10;</code>
     */
    @java.lang.Override
    public boolean hasMarketCode() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional string marketCode = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getMarketCode() {
      return marketCode_;
    }
    /**
     * <code>optional string marketCode = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMarketCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(marketCode_);
    }
    /**
     * <code>optional string marketCode = 10;</code>
     */
    private void setMarketCode(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000200;
      marketCode_ = value;
      
    }
    /**
     * <code>optional string marketCode = 10;</code>
     */
    private void clearMarketCode() {
      bitField0_ = (bitField0_ & ~0x00000200);
      marketCode_ = getDefaultInstance().getMarketCode();
      
    }
    /**
     * <code>optional string marketCode = 10;</code>
     */
    private void setMarketCodeBytes(
        com.google.protobuf.ByteString value) {
      marketCode_ = value.toStringUtf8();
      bitField0_ |= 0x00000200;
      
    }

    public static final int SUBMARKETCODE_FIELD_NUMBER = 11;
    private java.lang.String submarketCode_;
    /**
     * <code>optional string submarketCode = 11;</code>
     */
    @java.lang.Override
    public boolean hasSubmarketCode() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional string submarketCode = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getSubmarketCode() {
      return submarketCode_;
    }
    /**
     * <code>optional string submarketCode = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSubmarketCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(submarketCode_);
    }
    /**
     * <code>optional string submarketCode = 11;</code>
     */
    private void setSubmarketCode(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000400;
      submarketCode_ = value;
      
    }
    /**
     * <code>optional string submarketCode = 11;</code>
     */
    private void clearSubmarketCode() {
      bitField0_ = (bitField0_ & ~0x00000400);
      submarketCode_ = getDefaultInstance().getSubmarketCode();
      
    }
    /**
     * <code>optional string submarketCode = 11;</code>
     */
    private void setSubmarketCodeBytes(
        com.google.protobuf.ByteString value) {
      submarketCode_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
      
    }

    public static final int FRACTION_FIELD_NUMBER = 12;
    private int fraction_;
    /**
     * <code>optional int32 fraction = 12;</code>
     */
    @java.lang.Override
    public boolean hasFraction() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional int32 fraction = 12;</code>
     */
    @java.lang.Override
    public int getFraction() {
      return fraction_;
    }
    /**
     * <code>optional int32 fraction = 12;</code>
     */
    private void setFraction(int value) {
      bitField0_ |= 0x00000800;
      fraction_ = value;
      
    }
    /**
     * <code>optional int32 fraction = 12;</code>
     */
    private void clearFraction() {
      bitField0_ = (bitField0_ & ~0x00000800);
      fraction_ = 0;
      
    }

    public static final int TRADEFRACTION_FIELD_NUMBER = 13;
    private int tradeFraction_;
    /**
     * <code>optional int32 tradeFraction = 13;</code>
     */
    @java.lang.Override
    public boolean hasTradeFraction() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional int32 tradeFraction = 13;</code>
     */
    @java.lang.Override
    public int getTradeFraction() {
      return tradeFraction_;
    }
    /**
     * <code>optional int32 tradeFraction = 13;</code>
     */
    private void setTradeFraction(int value) {
      bitField0_ |= 0x00001000;
      tradeFraction_ = value;
      
    }
    /**
     * <code>optional int32 tradeFraction = 13;</code>
     */
    private void clearTradeFraction() {
      bitField0_ = (bitField0_ & ~0x00001000);
      tradeFraction_ = 0;
      
    }

    public static final int INDEXES_FIELD_NUMBER = 14;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> indexes_;
    /**
     * <code>repeated string indexes = 14;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getIndexesList() {
      return indexes_;
    }
    /**
     * <code>repeated string indexes = 14;</code>
     */
    @java.lang.Override
    public int getIndexesCount() {
      return indexes_.size();
    }
    /**
     * <code>repeated string indexes = 14;</code>
     */
    @java.lang.Override
    public java.lang.String getIndexes(int index) {
      return indexes_.get(index);
    }
    /**
     * <code>repeated string indexes = 14;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIndexesBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          indexes_.get(index));
    }
    private void ensureIndexesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = indexes_;
      if (!tmp.isModifiable()) {
        indexes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string indexes = 14;</code>
     */
    private void setIndexes(
        int index, java.lang.String value) {
      value.getClass();
    ensureIndexesIsMutable();
      indexes_.set(index, value);
    }
    /**
     * <code>repeated string indexes = 14;</code>
     */
    private void addIndexes(
        java.lang.String value) {
      value.getClass();
    ensureIndexesIsMutable();
      indexes_.add(value);
    }
    /**
     * <code>repeated string indexes = 14;</code>
     */
    private void addAllIndexes(
        java.lang.Iterable<java.lang.String> values) {
      ensureIndexesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, indexes_);
    }
    /**
     * <code>repeated string indexes = 14;</code>
     */
    private void clearIndexes() {
      indexes_ = emptyProtobufList();
    }
    /**
     * <code>repeated string indexes = 14;</code>
     */
    private void addIndexesBytes(
        com.google.protobuf.ByteString value) {
    ensureIndexesIsMutable();
      indexes_.add(value.toStringUtf8());
    }

    public static final int UNDERLYING_FIELD_NUMBER = 15;
    private java.lang.String underlying_;
    /**
     * <code>optional string underlying = 15;</code>
     */
    @java.lang.Override
    public boolean hasUnderlying() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional string underlying = 15;</code>
     */
    @java.lang.Override
    public java.lang.String getUnderlying() {
      return underlying_;
    }
    /**
     * <code>optional string underlying = 15;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUnderlyingBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(underlying_);
    }
    /**
     * <code>optional string underlying = 15;</code>
     */
    private void setUnderlying(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00002000;
      underlying_ = value;
      
    }
    /**
     * <code>optional string underlying = 15;</code>
     */
    private void clearUnderlying() {
      bitField0_ = (bitField0_ & ~0x00002000);
      underlying_ = getDefaultInstance().getUnderlying();
      
    }
    /**
     * <code>optional string underlying = 15;</code>
     */
    private void setUnderlyingBytes(
        com.google.protobuf.ByteString value) {
      underlying_ = value.toStringUtf8();
      bitField0_ |= 0x00002000;
      
    }

    public static final int OPTIONTYPE_FIELD_NUMBER = 16;
    private java.lang.String optionType_;
    /**
     * <code>optional string optionType = 16;</code>
     */
    @java.lang.Override
    public boolean hasOptionType() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional string optionType = 16;</code>
     */
    @java.lang.Override
    public java.lang.String getOptionType() {
      return optionType_;
    }
    /**
     * <code>optional string optionType = 16;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOptionTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(optionType_);
    }
    /**
     * <code>optional string optionType = 16;</code>
     */
    private void setOptionType(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00004000;
      optionType_ = value;
      
    }
    /**
     * <code>optional string optionType = 16;</code>
     */
    private void clearOptionType() {
      bitField0_ = (bitField0_ & ~0x00004000);
      optionType_ = getDefaultInstance().getOptionType();
      
    }
    /**
     * <code>optional string optionType = 16;</code>
     */
    private void setOptionTypeBytes(
        com.google.protobuf.ByteString value) {
      optionType_ = value.toStringUtf8();
      bitField0_ |= 0x00004000;
      
    }

    public static final int MATURITY_FIELD_NUMBER = 17;
    private java.lang.String maturity_;
    /**
     * <code>optional string maturity = 17;</code>
     */
    @java.lang.Override
    public boolean hasMaturity() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional string maturity = 17;</code>
     */
    @java.lang.Override
    public java.lang.String getMaturity() {
      return maturity_;
    }
    /**
     * <code>optional string maturity = 17;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMaturityBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(maturity_);
    }
    /**
     * <code>optional string maturity = 17;</code>
     */
    private void setMaturity(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00008000;
      maturity_ = value;
      
    }
    /**
     * <code>optional string maturity = 17;</code>
     */
    private void clearMaturity() {
      bitField0_ = (bitField0_ & ~0x00008000);
      maturity_ = getDefaultInstance().getMaturity();
      
    }
    /**
     * <code>optional string maturity = 17;</code>
     */
    private void setMaturityBytes(
        com.google.protobuf.ByteString value) {
      maturity_ = value.toStringUtf8();
      bitField0_ |= 0x00008000;
      
    }

    public static final int OPTIONCLASS_FIELD_NUMBER = 18;
    private java.lang.String optionClass_;
    /**
     * <code>optional string optionClass = 18;</code>
     */
    @java.lang.Override
    public boolean hasOptionClass() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional string optionClass = 18;</code>
     */
    @java.lang.Override
    public java.lang.String getOptionClass() {
      return optionClass_;
    }
    /**
     * <code>optional string optionClass = 18;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOptionClassBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(optionClass_);
    }
    /**
     * <code>optional string optionClass = 18;</code>
     */
    private void setOptionClass(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00010000;
      optionClass_ = value;
      
    }
    /**
     * <code>optional string optionClass = 18;</code>
     */
    private void clearOptionClass() {
      bitField0_ = (bitField0_ & ~0x00010000);
      optionClass_ = getDefaultInstance().getOptionClass();
      
    }
    /**
     * <code>optional string optionClass = 18;</code>
     */
    private void setOptionClassBytes(
        com.google.protobuf.ByteString value) {
      optionClass_ = value.toStringUtf8();
      bitField0_ |= 0x00010000;
      
    }

    public static final int STRIKEPRICE_FIELD_NUMBER = 19;
    private double strikePrice_;
    /**
     * <code>optional double strikePrice = 19;</code>
     */
    @java.lang.Override
    public boolean hasStrikePrice() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional double strikePrice = 19;</code>
     */
    @java.lang.Override
    public double getStrikePrice() {
      return strikePrice_;
    }
    /**
     * <code>optional double strikePrice = 19;</code>
     */
    private void setStrikePrice(double value) {
      bitField0_ |= 0x00020000;
      strikePrice_ = value;
      
    }
    /**
     * <code>optional double strikePrice = 19;</code>
     */
    private void clearStrikePrice() {
      bitField0_ = (bitField0_ & ~0x00020000);
      strikePrice_ = 0D;
      
    }

    public static final int CONTRACTGROUPNAME_FIELD_NUMBER = 20;
    private java.lang.String contractGroupName_;
    /**
     * <code>optional string contractGroupName = 20;</code>
     */
    @java.lang.Override
    public boolean hasContractGroupName() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    /**
     * <code>optional string contractGroupName = 20;</code>
     */
    @java.lang.Override
    public java.lang.String getContractGroupName() {
      return contractGroupName_;
    }
    /**
     * <code>optional string contractGroupName = 20;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContractGroupNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contractGroupName_);
    }
    /**
     * <code>optional string contractGroupName = 20;</code>
     */
    private void setContractGroupName(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00040000;
      contractGroupName_ = value;
      
    }
    /**
     * <code>optional string contractGroupName = 20;</code>
     */
    private void clearContractGroupName() {
      bitField0_ = (bitField0_ & ~0x00040000);
      contractGroupName_ = getDefaultInstance().getContractGroupName();
      
    }
    /**
     * <code>optional string contractGroupName = 20;</code>
     */
    private void setContractGroupNameBytes(
        com.google.protobuf.ByteString value) {
      contractGroupName_ = value.toStringUtf8();
      bitField0_ |= 0x00040000;
      
    }

    public static final int CONTRACTGROUPID_FIELD_NUMBER = 21;
    private java.lang.String contractGroupId_;
    /**
     * <code>optional string contractGroupId = 21;</code>
     */
    @java.lang.Override
    public boolean hasContractGroupId() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * <code>optional string contractGroupId = 21;</code>
     */
    @java.lang.Override
    public java.lang.String getContractGroupId() {
      return contractGroupId_;
    }
    /**
     * <code>optional string contractGroupId = 21;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContractGroupIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(contractGroupId_);
    }
    /**
     * <code>optional string contractGroupId = 21;</code>
     */
    private void setContractGroupId(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00080000;
      contractGroupId_ = value;
      
    }
    /**
     * <code>optional string contractGroupId = 21;</code>
     */
    private void clearContractGroupId() {
      bitField0_ = (bitField0_ & ~0x00080000);
      contractGroupId_ = getDefaultInstance().getContractGroupId();
      
    }
    /**
     * <code>optional string contractGroupId = 21;</code>
     */
    private void setContractGroupIdBytes(
        com.google.protobuf.ByteString value) {
      contractGroupId_ = value.toStringUtf8();
      bitField0_ |= 0x00080000;
      
    }

    public static final int MULTIPLIER_FIELD_NUMBER = 22;
    private double multiplier_;
    /**
     * <code>optional double multiplier = 22;</code>
     */
    @java.lang.Override
    public boolean hasMultiplier() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * <code>optional double multiplier = 22;</code>
     */
    @java.lang.Override
    public double getMultiplier() {
      return multiplier_;
    }
    /**
     * <code>optional double multiplier = 22;</code>
     */
    private void setMultiplier(double value) {
      bitField0_ |= 0x00100000;
      multiplier_ = value;
      
    }
    /**
     * <code>optional double multiplier = 22;</code>
     */
    private void clearMultiplier() {
      bitField0_ = (bitField0_ & ~0x00100000);
      multiplier_ = 0D;
      
    }

    public static final int SETTLEMENTTYPE_FIELD_NUMBER = 23;
    private java.lang.String settlementType_;
    /**
     * <code>optional string settlementType = 23;</code>
     */
    @java.lang.Override
    public boolean hasSettlementType() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * <code>optional string settlementType = 23;</code>
     */
    @java.lang.Override
    public java.lang.String getSettlementType() {
      return settlementType_;
    }
    /**
     * <code>optional string settlementType = 23;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSettlementTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(settlementType_);
    }
    /**
     * <code>optional string settlementType = 23;</code>
     */
    private void setSettlementType(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00200000;
      settlementType_ = value;
      
    }
    /**
     * <code>optional string settlementType = 23;</code>
     */
    private void clearSettlementType() {
      bitField0_ = (bitField0_ & ~0x00200000);
      settlementType_ = getDefaultInstance().getSettlementType();
      
    }
    /**
     * <code>optional string settlementType = 23;</code>
     */
    private void setSettlementTypeBytes(
        com.google.protobuf.ByteString value) {
      settlementType_ = value.toStringUtf8();
      bitField0_ |= 0x00200000;
      
    }

    public static final int PRESETTLEMENTCODE_FIELD_NUMBER = 24;
    private java.lang.String preSettlementCode_;
    /**
     * <code>optional string preSettlementCode = 24;</code>
     */
    @java.lang.Override
    public boolean hasPreSettlementCode() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * <code>optional string preSettlementCode = 24;</code>
     */
    @java.lang.Override
    public java.lang.String getPreSettlementCode() {
      return preSettlementCode_;
    }
    /**
     * <code>optional string preSettlementCode = 24;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPreSettlementCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(preSettlementCode_);
    }
    /**
     * <code>optional string preSettlementCode = 24;</code>
     */
    private void setPreSettlementCode(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00400000;
      preSettlementCode_ = value;
      
    }
    /**
     * <code>optional string preSettlementCode = 24;</code>
     */
    private void clearPreSettlementCode() {
      bitField0_ = (bitField0_ & ~0x00400000);
      preSettlementCode_ = getDefaultInstance().getPreSettlementCode();
      
    }
    /**
     * <code>optional string preSettlementCode = 24;</code>
     */
    private void setPreSettlementCodeBytes(
        com.google.protobuf.ByteString value) {
      preSettlementCode_ = value.toStringUtf8();
      bitField0_ |= 0x00400000;
      
    }

    public static final int CLONEID_FIELD_NUMBER = 25;
    private int cloneId_;
    /**
     * <code>optional int32 cloneId = 25;</code>
     */
    @java.lang.Override
    public boolean hasCloneId() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    /**
     * <code>optional int32 cloneId = 25;</code>
     */
    @java.lang.Override
    public int getCloneId() {
      return cloneId_;
    }
    /**
     * <code>optional int32 cloneId = 25;</code>
     */
    private void setCloneId(int value) {
      bitField0_ |= 0x00800000;
      cloneId_ = value;
      
    }
    /**
     * <code>optional int32 cloneId = 25;</code>
     */
    private void clearCloneId() {
      bitField0_ = (bitField0_ & ~0x00800000);
      cloneId_ = 0;
      
    }

    public static final int ISSUER_FIELD_NUMBER = 26;
    private java.lang.String issuer_;
    /**
     * <code>optional string issuer = 26;</code>
     */
    @java.lang.Override
    public boolean hasIssuer() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    /**
     * <code>optional string issuer = 26;</code>
     */
    @java.lang.Override
    public java.lang.String getIssuer() {
      return issuer_;
    }
    /**
     * <code>optional string issuer = 26;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIssuerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(issuer_);
    }
    /**
     * <code>optional string issuer = 26;</code>
     */
    private void setIssuer(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x01000000;
      issuer_ = value;
      
    }
    /**
     * <code>optional string issuer = 26;</code>
     */
    private void clearIssuer() {
      bitField0_ = (bitField0_ & ~0x01000000);
      issuer_ = getDefaultInstance().getIssuer();
      
    }
    /**
     * <code>optional string issuer = 26;</code>
     */
    private void setIssuerBytes(
        com.google.protobuf.ByteString value) {
      issuer_ = value.toStringUtf8();
      bitField0_ |= 0x01000000;
      
    }

    public static final int OPENINGDATE_FIELD_NUMBER = 27;
    private java.lang.String openingDate_;
    /**
     * <code>optional string openingDate = 27;</code>
     */
    @java.lang.Override
    public boolean hasOpeningDate() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    /**
     * <code>optional string openingDate = 27;</code>
     */
    @java.lang.Override
    public java.lang.String getOpeningDate() {
      return openingDate_;
    }
    /**
     * <code>optional string openingDate = 27;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOpeningDateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(openingDate_);
    }
    /**
     * <code>optional string openingDate = 27;</code>
     */
    private void setOpeningDate(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x02000000;
      openingDate_ = value;
      
    }
    /**
     * <code>optional string openingDate = 27;</code>
     */
    private void clearOpeningDate() {
      bitField0_ = (bitField0_ & ~0x02000000);
      openingDate_ = getDefaultInstance().getOpeningDate();
      
    }
    /**
     * <code>optional string openingDate = 27;</code>
     */
    private void setOpeningDateBytes(
        com.google.protobuf.ByteString value) {
      openingDate_ = value.toStringUtf8();
      bitField0_ |= 0x02000000;
      
    }

    public static final int SYMBOLGROUP_FIELD_NUMBER = 28;
    private java.lang.String symbolGroup_;
    /**
     * <code>optional string symbolGroup = 28;</code>
     */
    @java.lang.Override
    public boolean hasSymbolGroup() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    /**
     * <code>optional string symbolGroup = 28;</code>
     */
    @java.lang.Override
    public java.lang.String getSymbolGroup() {
      return symbolGroup_;
    }
    /**
     * <code>optional string symbolGroup = 28;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolGroupBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbolGroup_);
    }
    /**
     * <code>optional string symbolGroup = 28;</code>
     */
    private void setSymbolGroup(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x04000000;
      symbolGroup_ = value;
      
    }
    /**
     * <code>optional string symbolGroup = 28;</code>
     */
    private void clearSymbolGroup() {
      bitField0_ = (bitField0_ & ~0x04000000);
      symbolGroup_ = getDefaultInstance().getSymbolGroup();
      
    }
    /**
     * <code>optional string symbolGroup = 28;</code>
     */
    private void setSymbolGroupBytes(
        com.google.protobuf.ByteString value) {
      symbolGroup_ = value.toStringUtf8();
      bitField0_ |= 0x04000000;
      
    }

    public static final int SYMBOLTYPE_FIELD_NUMBER = 29;
    private java.lang.String symbolType_;
    /**
     * <code>optional string symbolType = 29;</code>
     */
    @java.lang.Override
    public boolean hasSymbolType() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    /**
     * <code>optional string symbolType = 29;</code>
     */
    @java.lang.Override
    public java.lang.String getSymbolType() {
      return symbolType_;
    }
    /**
     * <code>optional string symbolType = 29;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbolType_);
    }
    /**
     * <code>optional string symbolType = 29;</code>
     */
    private void setSymbolType(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x08000000;
      symbolType_ = value;
      
    }
    /**
     * <code>optional string symbolType = 29;</code>
     */
    private void clearSymbolType() {
      bitField0_ = (bitField0_ & ~0x08000000);
      symbolType_ = getDefaultInstance().getSymbolType();
      
    }
    /**
     * <code>optional string symbolType = 29;</code>
     */
    private void setSymbolTypeBytes(
        com.google.protobuf.ByteString value) {
      symbolType_ = value.toStringUtf8();
      bitField0_ |= 0x08000000;
      
    }

    public static final int STOCKSYMBOLCODE_FIELD_NUMBER = 30;
    private java.lang.String stockSymbolCode_;
    /**
     * <code>optional string stockSymbolCode = 30;</code>
     */
    @java.lang.Override
    public boolean hasStockSymbolCode() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    /**
     * <code>optional string stockSymbolCode = 30;</code>
     */
    @java.lang.Override
    public java.lang.String getStockSymbolCode() {
      return stockSymbolCode_;
    }
    /**
     * <code>optional string stockSymbolCode = 30;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStockSymbolCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(stockSymbolCode_);
    }
    /**
     * <code>optional string stockSymbolCode = 30;</code>
     */
    private void setStockSymbolCode(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x10000000;
      stockSymbolCode_ = value;
      
    }
    /**
     * <code>optional string stockSymbolCode = 30;</code>
     */
    private void clearStockSymbolCode() {
      bitField0_ = (bitField0_ & ~0x10000000);
      stockSymbolCode_ = getDefaultInstance().getStockSymbolCode();
      
    }
    /**
     * <code>optional string stockSymbolCode = 30;</code>
     */
    private void setStockSymbolCodeBytes(
        com.google.protobuf.ByteString value) {
      stockSymbolCode_ = value.toStringUtf8();
      bitField0_ |= 0x10000000;
      
    }

    public static final int MARKETID_FIELD_NUMBER = 31;
    private int marketId_;
    /**
     * <code>optional int32 marketId = 31;</code>
     */
    @java.lang.Override
    public boolean hasMarketId() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    /**
     * <code>optional int32 marketId = 31;</code>
     */
    @java.lang.Override
    public int getMarketId() {
      return marketId_;
    }
    /**
     * <code>optional int32 marketId = 31;</code>
     */
    private void setMarketId(int value) {
      bitField0_ |= 0x20000000;
      marketId_ = value;
      
    }
    /**
     * <code>optional int32 marketId = 31;</code>
     */
    private void clearMarketId() {
      bitField0_ = (bitField0_ & ~0x20000000);
      marketId_ = 0;
      
    }

    public static final int TRADESTATUS_FIELD_NUMBER = 32;
    private int tradeStatus_;
    /**
     * <code>optional int32 tradeStatus = 32;</code>
     */
    @java.lang.Override
    public boolean hasTradeStatus() {
      return ((bitField0_ & 0x40000000) != 0);
    }
    /**
     * <code>optional int32 tradeStatus = 32;</code>
     */
    @java.lang.Override
    public int getTradeStatus() {
      return tradeStatus_;
    }
    /**
     * <code>optional int32 tradeStatus = 32;</code>
     */
    private void setTradeStatus(int value) {
      bitField0_ |= 0x40000000;
      tradeStatus_ = value;
      
    }
    /**
     * <code>optional int32 tradeStatus = 32;</code>
     */
    private void clearTradeStatus() {
      bitField0_ = (bitField0_ & ~0x40000000);
      tradeStatus_ = 0;
      
    }

    public static final int TRADEABLESTATUS_FIELD_NUMBER = 33;
    private int tradeableStatus_;
    /**
     * <code>optional int32 tradeableStatus = 33;</code>
     */
    @java.lang.Override
    public boolean hasTradeableStatus() {
      return ((bitField0_ & 0x80000000) != 0);
    }
    /**
     * <code>optional int32 tradeableStatus = 33;</code>
     */
    @java.lang.Override
    public int getTradeableStatus() {
      return tradeableStatus_;
    }
    /**
     * <code>optional int32 tradeableStatus = 33;</code>
     */
    private void setTradeableStatus(int value) {
      bitField0_ |= 0x80000000;
      tradeableStatus_ = value;
      
    }
    /**
     * <code>optional int32 tradeableStatus = 33;</code>
     */
    private void clearTradeableStatus() {
      bitField0_ = (bitField0_ & ~0x80000000);
      tradeableStatus_ = 0;
      
    }

    public static final int SUBMARKETID_FIELD_NUMBER = 34;
    private int submarketId_;
    /**
     * <code>optional int32 submarketId = 34;</code>
     */
    @java.lang.Override
    public boolean hasSubmarketId() {
      return ((bitField1_ & 0x00000001) != 0);
    }
    /**
     * <code>optional int32 submarketId = 34;</code>
     */
    @java.lang.Override
    public int getSubmarketId() {
      return submarketId_;
    }
    /**
     * <code>optional int32 submarketId = 34;</code>
     */
    private void setSubmarketId(int value) {
      bitField1_ |= 0x00000001;
      submarketId_ = value;
      
    }
    /**
     * <code>optional int32 submarketId = 34;</code>
     */
    private void clearSubmarketId() {
      bitField1_ = (bitField1_ & ~0x00000001);
      submarketId_ = 0;
      
    }

    public static final int ISPROXY_FIELD_NUMBER = 35;
    private boolean isProxy_;
    /**
     * <code>optional bool isProxy = 35;</code>
     */
    @java.lang.Override
    public boolean hasIsProxy() {
      return ((bitField1_ & 0x00000002) != 0);
    }
    /**
     * <code>optional bool isProxy = 35;</code>
     */
    @java.lang.Override
    public boolean getIsProxy() {
      return isProxy_;
    }
    /**
     * <code>optional bool isProxy = 35;</code>
     */
    private void setIsProxy(boolean value) {
      bitField1_ |= 0x00000002;
      isProxy_ = value;
      
    }
    /**
     * <code>optional bool isProxy = 35;</code>
     */
    private void clearIsProxy() {
      bitField1_ = (bitField1_ & ~0x00000002);
      isProxy_ = false;
      
    }

    public static final int MARKETMAKER_FIELD_NUMBER = 36;
    private java.lang.String marketMaker_;
    /**
     * <code>optional string marketMaker = 36;</code>
     */
    @java.lang.Override
    public boolean hasMarketMaker() {
      return ((bitField1_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string marketMaker = 36;</code>
     */
    @java.lang.Override
    public java.lang.String getMarketMaker() {
      return marketMaker_;
    }
    /**
     * <code>optional string marketMaker = 36;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMarketMakerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(marketMaker_);
    }
    /**
     * <code>optional string marketMaker = 36;</code>
     */
    private void setMarketMaker(
        java.lang.String value) {
      value.getClass();
  bitField1_ |= 0x00000004;
      marketMaker_ = value;
      
    }
    /**
     * <code>optional string marketMaker = 36;</code>
     */
    private void clearMarketMaker() {
      bitField1_ = (bitField1_ & ~0x00000004);
      marketMaker_ = getDefaultInstance().getMarketMaker();
      
    }
    /**
     * <code>optional string marketMaker = 36;</code>
     */
    private void setMarketMakerBytes(
        com.google.protobuf.ByteString value) {
      marketMaker_ = value.toStringUtf8();
      bitField1_ |= 0x00000004;
      
    }

    public static final int RATIO_FIELD_NUMBER = 37;
    private double ratio_;
    /**
     * <code>optional double ratio = 37;</code>
     */
    @java.lang.Override
    public boolean hasRatio() {
      return ((bitField1_ & 0x00000008) != 0);
    }
    /**
     * <code>optional double ratio = 37;</code>
     */
    @java.lang.Override
    public double getRatio() {
      return ratio_;
    }
    /**
     * <code>optional double ratio = 37;</code>
     */
    private void setRatio(double value) {
      bitField1_ |= 0x00000008;
      ratio_ = value;
      
    }
    /**
     * <code>optional double ratio = 37;</code>
     */
    private void clearRatio() {
      bitField1_ = (bitField1_ & ~0x00000008);
      ratio_ = 0D;
      
    }

    public static final int FXSYMBOLID_FIELD_NUMBER = 38;
    private int fxSymbolId_;
    /**
     * <code>optional int32 fxSymbolId = 38;</code>
     */
    @java.lang.Override
    public boolean hasFxSymbolId() {
      return ((bitField1_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 fxSymbolId = 38;</code>
     */
    @java.lang.Override
    public int getFxSymbolId() {
      return fxSymbolId_;
    }
    /**
     * <code>optional int32 fxSymbolId = 38;</code>
     */
    private void setFxSymbolId(int value) {
      bitField1_ |= 0x00000010;
      fxSymbolId_ = value;
      
    }
    /**
     * <code>optional int32 fxSymbolId = 38;</code>
     */
    private void clearFxSymbolId() {
      bitField1_ = (bitField1_ & ~0x00000010);
      fxSymbolId_ = 0;
      
    }

    public static final int ACTIONTYPE_FIELD_NUMBER = 39;
    private java.lang.String actionType_;
    /**
     * <code>optional string actionType = 39;</code>
     */
    @java.lang.Override
    public boolean hasActionType() {
      return ((bitField1_ & 0x00000020) != 0);
    }
    /**
     * <code>optional string actionType = 39;</code>
     */
    @java.lang.Override
    public java.lang.String getActionType() {
      return actionType_;
    }
    /**
     * <code>optional string actionType = 39;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActionTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(actionType_);
    }
    /**
     * <code>optional string actionType = 39;</code>
     */
    private void setActionType(
        java.lang.String value) {
      value.getClass();
  bitField1_ |= 0x00000020;
      actionType_ = value;
      
    }
    /**
     * <code>optional string actionType = 39;</code>
     */
    private void clearActionType() {
      bitField1_ = (bitField1_ & ~0x00000020);
      actionType_ = getDefaultInstance().getActionType();
      
    }
    /**
     * <code>optional string actionType = 39;</code>
     */
    private void setActionTypeBytes(
        com.google.protobuf.ByteString value) {
      actionType_ = value.toStringUtf8();
      bitField1_ |= 0x00000020;
      
    }

    public static final int SWAPTYPE_FIELD_NUMBER = 40;
    private java.lang.String swapType_;
    /**
     * <code>optional string swapType = 40;</code>
     */
    @java.lang.Override
    public boolean hasSwapType() {
      return ((bitField1_ & 0x00000040) != 0);
    }
    /**
     * <code>optional string swapType = 40;</code>
     */
    @java.lang.Override
    public java.lang.String getSwapType() {
      return swapType_;
    }
    /**
     * <code>optional string swapType = 40;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSwapTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(swapType_);
    }
    /**
     * <code>optional string swapType = 40;</code>
     */
    private void setSwapType(
        java.lang.String value) {
      value.getClass();
  bitField1_ |= 0x00000040;
      swapType_ = value;
      
    }
    /**
     * <code>optional string swapType = 40;</code>
     */
    private void clearSwapType() {
      bitField1_ = (bitField1_ & ~0x00000040);
      swapType_ = getDefaultInstance().getSwapType();
      
    }
    /**
     * <code>optional string swapType = 40;</code>
     */
    private void setSwapTypeBytes(
        com.google.protobuf.ByteString value) {
      swapType_ = value.toStringUtf8();
      bitField1_ |= 0x00000040;
      
    }

    public static final int ISINCODE_FIELD_NUMBER = 41;
    private java.lang.String isinCode_;
    /**
     * <code>optional string isinCode = 41;</code>
     */
    @java.lang.Override
    public boolean hasIsinCode() {
      return ((bitField1_ & 0x00000080) != 0);
    }
    /**
     * <code>optional string isinCode = 41;</code>
     */
    @java.lang.Override
    public java.lang.String getIsinCode() {
      return isinCode_;
    }
    /**
     * <code>optional string isinCode = 41;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIsinCodeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(isinCode_);
    }
    /**
     * <code>optional string isinCode = 41;</code>
     */
    private void setIsinCode(
        java.lang.String value) {
      value.getClass();
  bitField1_ |= 0x00000080;
      isinCode_ = value;
      
    }
    /**
     * <code>optional string isinCode = 41;</code>
     */
    private void clearIsinCode() {
      bitField1_ = (bitField1_ & ~0x00000080);
      isinCode_ = getDefaultInstance().getIsinCode();
      
    }
    /**
     * <code>optional string isinCode = 41;</code>
     */
    private void setIsinCodeBytes(
        com.google.protobuf.ByteString value) {
      isinCode_ = value.toStringUtf8();
      bitField1_ |= 0x00000080;
      
    }

    public static com.evrozo.radix.messages.Meta.MetaMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.evrozo.radix.messages.Meta.MetaMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Meta.MetaMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.evrozo.radix.messages.Meta.MetaMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Meta.MetaMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.evrozo.radix.messages.Meta.MetaMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Meta.MetaMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.evrozo.radix.messages.Meta.MetaMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }


    public static com.evrozo.radix.messages.Meta.MetaMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.evrozo.radix.messages.Meta.MetaMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Meta.MetaMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.evrozo.radix.messages.Meta.MetaMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.evrozo.radix.messages.Meta.MetaMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.evrozo.radix.messages.Meta.MetaMessage, Builder> implements
        com.evrozo.radix.messages.Meta.MetaMessageOrBuilder {
      // Construct using com.evrozo.radix.messages.Meta.MetaMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional sint32 symbolId = 1;</code>
       */
      @java.lang.Override
      public boolean hasSymbolId() {
        return instance.hasSymbolId();
      }
      /**
       * <code>optional sint32 symbolId = 1;</code>
       */
      @java.lang.Override
      public int getSymbolId() {
        return instance.getSymbolId();
      }
      /**
       * <code>optional sint32 symbolId = 1;</code>
       */
      public Builder setSymbolId(int value) {
        copyOnWrite();
        instance.setSymbolId(value);
        return this;
      }
      /**
       * <code>optional sint32 symbolId = 1;</code>
       */
      public Builder clearSymbolId() {
        copyOnWrite();
        instance.clearSymbolId();
        return this;
      }

      /**
       * <code>optional string symbolCode = 2;</code>
       */
      @java.lang.Override
      public boolean hasSymbolCode() {
        return instance.hasSymbolCode();
      }
      /**
       * <code>optional string symbolCode = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getSymbolCode() {
        return instance.getSymbolCode();
      }
      /**
       * <code>optional string symbolCode = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolCodeBytes() {
        return instance.getSymbolCodeBytes();
      }
      /**
       * <code>optional string symbolCode = 2;</code>
       */
      public Builder setSymbolCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbolCode(value);
        return this;
      }
      /**
       * <code>optional string symbolCode = 2;</code>
       */
      public Builder clearSymbolCode() {
        copyOnWrite();
        instance.clearSymbolCode();
        return this;
      }
      /**
       * <code>optional string symbolCode = 2;</code>
       */
      public Builder setSymbolCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolCodeBytes(value);
        return this;
      }

      /**
       * <code>optional bool deleted = 3;</code>
       */
      @java.lang.Override
      public boolean hasDeleted() {
        return instance.hasDeleted();
      }
      /**
       * <code>optional bool deleted = 3;</code>
       */
      @java.lang.Override
      public boolean getDeleted() {
        return instance.getDeleted();
      }
      /**
       * <code>optional bool deleted = 3;</code>
       */
      public Builder setDeleted(boolean value) {
        copyOnWrite();
        instance.setDeleted(value);
        return this;
      }
      /**
       * <code>optional bool deleted = 3;</code>
       */
      public Builder clearDeleted() {
        copyOnWrite();
        instance.clearDeleted();
        return this;
      }

      /**
       * <code>optional int64 modifiedAt = 4;</code>
       */
      @java.lang.Override
      public boolean hasModifiedAt() {
        return instance.hasModifiedAt();
      }
      /**
       * <code>optional int64 modifiedAt = 4;</code>
       */
      @java.lang.Override
      public long getModifiedAt() {
        return instance.getModifiedAt();
      }
      /**
       * <code>optional int64 modifiedAt = 4;</code>
       */
      public Builder setModifiedAt(long value) {
        copyOnWrite();
        instance.setModifiedAt(value);
        return this;
      }
      /**
       * <code>optional int64 modifiedAt = 4;</code>
       */
      public Builder clearModifiedAt() {
        copyOnWrite();
        instance.clearModifiedAt();
        return this;
      }

      /**
       * <code>optional string description = 5;</code>
       */
      @java.lang.Override
      public boolean hasDescription() {
        return instance.hasDescription();
      }
      /**
       * <code>optional string description = 5;</code>
       */
      @java.lang.Override
      public java.lang.String getDescription() {
        return instance.getDescription();
      }
      /**
       * <code>optional string description = 5;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
        return instance.getDescriptionBytes();
      }
      /**
       * <code>optional string description = 5;</code>
       */
      public Builder setDescription(
          java.lang.String value) {
        copyOnWrite();
        instance.setDescription(value);
        return this;
      }
      /**
       * <code>optional string description = 5;</code>
       */
      public Builder clearDescription() {
        copyOnWrite();
        instance.clearDescription();
        return this;
      }
      /**
       * <code>optional string description = 5;</code>
       */
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDescriptionBytes(value);
        return this;
      }

      /**
       * <code>optional int32 sectorId = 6;</code>
       */
      @java.lang.Override
      public boolean hasSectorId() {
        return instance.hasSectorId();
      }
      /**
       * <code>optional int32 sectorId = 6;</code>
       */
      @java.lang.Override
      public int getSectorId() {
        return instance.getSectorId();
      }
      /**
       * <code>optional int32 sectorId = 6;</code>
       */
      public Builder setSectorId(int value) {
        copyOnWrite();
        instance.setSectorId(value);
        return this;
      }
      /**
       * <code>optional int32 sectorId = 6;</code>
       */
      public Builder clearSectorId() {
        copyOnWrite();
        instance.clearSectorId();
        return this;
      }

      /**
       * <code>optional string sectorCode = 7;</code>
       */
      @java.lang.Override
      public boolean hasSectorCode() {
        return instance.hasSectorCode();
      }
      /**
       * <code>optional string sectorCode = 7;</code>
       */
      @java.lang.Override
      public java.lang.String getSectorCode() {
        return instance.getSectorCode();
      }
      /**
       * <code>optional string sectorCode = 7;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSectorCodeBytes() {
        return instance.getSectorCodeBytes();
      }
      /**
       * <code>optional string sectorCode = 7;</code>
       */
      public Builder setSectorCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setSectorCode(value);
        return this;
      }
      /**
       * <code>optional string sectorCode = 7;</code>
       */
      public Builder clearSectorCode() {
        copyOnWrite();
        instance.clearSectorCode();
        return this;
      }
      /**
       * <code>optional string sectorCode = 7;</code>
       */
      public Builder setSectorCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSectorCodeBytes(value);
        return this;
      }

      /**
       * <code>optional int32 exchangeId = 8;</code>
       */
      @java.lang.Override
      public boolean hasExchangeId() {
        return instance.hasExchangeId();
      }
      /**
       * <code>optional int32 exchangeId = 8;</code>
       */
      @java.lang.Override
      public int getExchangeId() {
        return instance.getExchangeId();
      }
      /**
       * <code>optional int32 exchangeId = 8;</code>
       */
      public Builder setExchangeId(int value) {
        copyOnWrite();
        instance.setExchangeId(value);
        return this;
      }
      /**
       * <code>optional int32 exchangeId = 8;</code>
       */
      public Builder clearExchangeId() {
        copyOnWrite();
        instance.clearExchangeId();
        return this;
      }

      /**
       * <code>optional string exchangeCode = 9;</code>
       */
      @java.lang.Override
      public boolean hasExchangeCode() {
        return instance.hasExchangeCode();
      }
      /**
       * <code>optional string exchangeCode = 9;</code>
       */
      @java.lang.Override
      public java.lang.String getExchangeCode() {
        return instance.getExchangeCode();
      }
      /**
       * <code>optional string exchangeCode = 9;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getExchangeCodeBytes() {
        return instance.getExchangeCodeBytes();
      }
      /**
       * <code>optional string exchangeCode = 9;</code>
       */
      public Builder setExchangeCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setExchangeCode(value);
        return this;
      }
      /**
       * <code>optional string exchangeCode = 9;</code>
       */
      public Builder clearExchangeCode() {
        copyOnWrite();
        instance.clearExchangeCode();
        return this;
      }
      /**
       * <code>optional string exchangeCode = 9;</code>
       */
      public Builder setExchangeCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setExchangeCodeBytes(value);
        return this;
      }

      /**
       * <code>optional string marketCode = 10;</code>
       */
      @java.lang.Override
      public boolean hasMarketCode() {
        return instance.hasMarketCode();
      }
      /**
       * <code>optional string marketCode = 10;</code>
       */
      @java.lang.Override
      public java.lang.String getMarketCode() {
        return instance.getMarketCode();
      }
      /**
       * <code>optional string marketCode = 10;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMarketCodeBytes() {
        return instance.getMarketCodeBytes();
      }
      /**
       * <code>optional string marketCode = 10;</code>
       */
      public Builder setMarketCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setMarketCode(value);
        return this;
      }
      /**
       * <code>optional string marketCode = 10;</code>
       */
      public Builder clearMarketCode() {
        copyOnWrite();
        instance.clearMarketCode();
        return this;
      }
      /**
       * <code>optional string marketCode = 10;</code>
       */
      public Builder setMarketCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMarketCodeBytes(value);
        return this;
      }

      /**
       * <code>optional string submarketCode = 11;</code>
       */
      @java.lang.Override
      public boolean hasSubmarketCode() {
        return instance.hasSubmarketCode();
      }
      /**
       * <code>optional string submarketCode = 11;</code>
       */
      @java.lang.Override
      public java.lang.String getSubmarketCode() {
        return instance.getSubmarketCode();
      }
      /**
       * <code>optional string submarketCode = 11;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSubmarketCodeBytes() {
        return instance.getSubmarketCodeBytes();
      }
      /**
       * <code>optional string submarketCode = 11;</code>
       */
      public Builder setSubmarketCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setSubmarketCode(value);
        return this;
      }
      /**
       * <code>optional string submarketCode = 11;</code>
       */
      public Builder clearSubmarketCode() {
        copyOnWrite();
        instance.clearSubmarketCode();
        return this;
      }
      /**
       * <code>optional string submarketCode = 11;</code>
       */
      public Builder setSubmarketCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSubmarketCodeBytes(value);
        return this;
      }

      /**
       * <code>optional int32 fraction = 12;</code>
       */
      @java.lang.Override
      public boolean hasFraction() {
        return instance.hasFraction();
      }
      /**
       * <code>optional int32 fraction = 12;</code>
       */
      @java.lang.Override
      public int getFraction() {
        return instance.getFraction();
      }
      /**
       * <code>optional int32 fraction = 12;</code>
       */
      public Builder setFraction(int value) {
        copyOnWrite();
        instance.setFraction(value);
        return this;
      }
      /**
       * <code>optional int32 fraction = 12;</code>
       */
      public Builder clearFraction() {
        copyOnWrite();
        instance.clearFraction();
        return this;
      }

      /**
       * <code>optional int32 tradeFraction = 13;</code>
       */
      @java.lang.Override
      public boolean hasTradeFraction() {
        return instance.hasTradeFraction();
      }
      /**
       * <code>optional int32 tradeFraction = 13;</code>
       */
      @java.lang.Override
      public int getTradeFraction() {
        return instance.getTradeFraction();
      }
      /**
       * <code>optional int32 tradeFraction = 13;</code>
       */
      public Builder setTradeFraction(int value) {
        copyOnWrite();
        instance.setTradeFraction(value);
        return this;
      }
      /**
       * <code>optional int32 tradeFraction = 13;</code>
       */
      public Builder clearTradeFraction() {
        copyOnWrite();
        instance.clearTradeFraction();
        return this;
      }

      /**
       * <code>repeated string indexes = 14;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getIndexesList() {
        return java.util.Collections.unmodifiableList(
            instance.getIndexesList());
      }
      /**
       * <code>repeated string indexes = 14;</code>
       */
      @java.lang.Override
      public int getIndexesCount() {
        return instance.getIndexesCount();
      }/**
       * <code>repeated string indexes = 14;</code>
       */
      @java.lang.Override
      public java.lang.String getIndexes(int index) {
        return instance.getIndexes(index);
      }
      /**
       * <code>repeated string indexes = 14;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIndexesBytes(int index) {
        return instance.getIndexesBytes(index);
      }
      /**
       * <code>repeated string indexes = 14;</code>
       */
      public Builder setIndexes(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setIndexes(index, value);
        return this;
      }
      /**
       * <code>repeated string indexes = 14;</code>
       */
      public Builder addIndexes(
          java.lang.String value) {
        copyOnWrite();
        instance.addIndexes(value);
        return this;
      }
      /**
       * <code>repeated string indexes = 14;</code>
       */
      public Builder addAllIndexes(
          java.lang.Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllIndexes(values);
        return this;
      }
      /**
       * <code>repeated string indexes = 14;</code>
       */
      public Builder clearIndexes() {
        copyOnWrite();
        instance.clearIndexes();
        return this;
      }
      /**
       * <code>repeated string indexes = 14;</code>
       */
      public Builder addIndexesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addIndexesBytes(value);
        return this;
      }

      /**
       * <code>optional string underlying = 15;</code>
       */
      @java.lang.Override
      public boolean hasUnderlying() {
        return instance.hasUnderlying();
      }
      /**
       * <code>optional string underlying = 15;</code>
       */
      @java.lang.Override
      public java.lang.String getUnderlying() {
        return instance.getUnderlying();
      }
      /**
       * <code>optional string underlying = 15;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUnderlyingBytes() {
        return instance.getUnderlyingBytes();
      }
      /**
       * <code>optional string underlying = 15;</code>
       */
      public Builder setUnderlying(
          java.lang.String value) {
        copyOnWrite();
        instance.setUnderlying(value);
        return this;
      }
      /**
       * <code>optional string underlying = 15;</code>
       */
      public Builder clearUnderlying() {
        copyOnWrite();
        instance.clearUnderlying();
        return this;
      }
      /**
       * <code>optional string underlying = 15;</code>
       */
      public Builder setUnderlyingBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUnderlyingBytes(value);
        return this;
      }

      /**
       * <code>optional string optionType = 16;</code>
       */
      @java.lang.Override
      public boolean hasOptionType() {
        return instance.hasOptionType();
      }
      /**
       * <code>optional string optionType = 16;</code>
       */
      @java.lang.Override
      public java.lang.String getOptionType() {
        return instance.getOptionType();
      }
      /**
       * <code>optional string optionType = 16;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOptionTypeBytes() {
        return instance.getOptionTypeBytes();
      }
      /**
       * <code>optional string optionType = 16;</code>
       */
      public Builder setOptionType(
          java.lang.String value) {
        copyOnWrite();
        instance.setOptionType(value);
        return this;
      }
      /**
       * <code>optional string optionType = 16;</code>
       */
      public Builder clearOptionType() {
        copyOnWrite();
        instance.clearOptionType();
        return this;
      }
      /**
       * <code>optional string optionType = 16;</code>
       */
      public Builder setOptionTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOptionTypeBytes(value);
        return this;
      }

      /**
       * <code>optional string maturity = 17;</code>
       */
      @java.lang.Override
      public boolean hasMaturity() {
        return instance.hasMaturity();
      }
      /**
       * <code>optional string maturity = 17;</code>
       */
      @java.lang.Override
      public java.lang.String getMaturity() {
        return instance.getMaturity();
      }
      /**
       * <code>optional string maturity = 17;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMaturityBytes() {
        return instance.getMaturityBytes();
      }
      /**
       * <code>optional string maturity = 17;</code>
       */
      public Builder setMaturity(
          java.lang.String value) {
        copyOnWrite();
        instance.setMaturity(value);
        return this;
      }
      /**
       * <code>optional string maturity = 17;</code>
       */
      public Builder clearMaturity() {
        copyOnWrite();
        instance.clearMaturity();
        return this;
      }
      /**
       * <code>optional string maturity = 17;</code>
       */
      public Builder setMaturityBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMaturityBytes(value);
        return this;
      }

      /**
       * <code>optional string optionClass = 18;</code>
       */
      @java.lang.Override
      public boolean hasOptionClass() {
        return instance.hasOptionClass();
      }
      /**
       * <code>optional string optionClass = 18;</code>
       */
      @java.lang.Override
      public java.lang.String getOptionClass() {
        return instance.getOptionClass();
      }
      /**
       * <code>optional string optionClass = 18;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOptionClassBytes() {
        return instance.getOptionClassBytes();
      }
      /**
       * <code>optional string optionClass = 18;</code>
       */
      public Builder setOptionClass(
          java.lang.String value) {
        copyOnWrite();
        instance.setOptionClass(value);
        return this;
      }
      /**
       * <code>optional string optionClass = 18;</code>
       */
      public Builder clearOptionClass() {
        copyOnWrite();
        instance.clearOptionClass();
        return this;
      }
      /**
       * <code>optional string optionClass = 18;</code>
       */
      public Builder setOptionClassBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOptionClassBytes(value);
        return this;
      }

      /**
       * <code>optional double strikePrice = 19;</code>
       */
      @java.lang.Override
      public boolean hasStrikePrice() {
        return instance.hasStrikePrice();
      }
      /**
       * <code>optional double strikePrice = 19;</code>
       */
      @java.lang.Override
      public double getStrikePrice() {
        return instance.getStrikePrice();
      }
      /**
       * <code>optional double strikePrice = 19;</code>
       */
      public Builder setStrikePrice(double value) {
        copyOnWrite();
        instance.setStrikePrice(value);
        return this;
      }
      /**
       * <code>optional double strikePrice = 19;</code>
       */
      public Builder clearStrikePrice() {
        copyOnWrite();
        instance.clearStrikePrice();
        return this;
      }

      /**
       * <code>optional string contractGroupName = 20;</code>
       */
      @java.lang.Override
      public boolean hasContractGroupName() {
        return instance.hasContractGroupName();
      }
      /**
       * <code>optional string contractGroupName = 20;</code>
       */
      @java.lang.Override
      public java.lang.String getContractGroupName() {
        return instance.getContractGroupName();
      }
      /**
       * <code>optional string contractGroupName = 20;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContractGroupNameBytes() {
        return instance.getContractGroupNameBytes();
      }
      /**
       * <code>optional string contractGroupName = 20;</code>
       */
      public Builder setContractGroupName(
          java.lang.String value) {
        copyOnWrite();
        instance.setContractGroupName(value);
        return this;
      }
      /**
       * <code>optional string contractGroupName = 20;</code>
       */
      public Builder clearContractGroupName() {
        copyOnWrite();
        instance.clearContractGroupName();
        return this;
      }
      /**
       * <code>optional string contractGroupName = 20;</code>
       */
      public Builder setContractGroupNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContractGroupNameBytes(value);
        return this;
      }

      /**
       * <code>optional string contractGroupId = 21;</code>
       */
      @java.lang.Override
      public boolean hasContractGroupId() {
        return instance.hasContractGroupId();
      }
      /**
       * <code>optional string contractGroupId = 21;</code>
       */
      @java.lang.Override
      public java.lang.String getContractGroupId() {
        return instance.getContractGroupId();
      }
      /**
       * <code>optional string contractGroupId = 21;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getContractGroupIdBytes() {
        return instance.getContractGroupIdBytes();
      }
      /**
       * <code>optional string contractGroupId = 21;</code>
       */
      public Builder setContractGroupId(
          java.lang.String value) {
        copyOnWrite();
        instance.setContractGroupId(value);
        return this;
      }
      /**
       * <code>optional string contractGroupId = 21;</code>
       */
      public Builder clearContractGroupId() {
        copyOnWrite();
        instance.clearContractGroupId();
        return this;
      }
      /**
       * <code>optional string contractGroupId = 21;</code>
       */
      public Builder setContractGroupIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContractGroupIdBytes(value);
        return this;
      }

      /**
       * <code>optional double multiplier = 22;</code>
       */
      @java.lang.Override
      public boolean hasMultiplier() {
        return instance.hasMultiplier();
      }
      /**
       * <code>optional double multiplier = 22;</code>
       */
      @java.lang.Override
      public double getMultiplier() {
        return instance.getMultiplier();
      }
      /**
       * <code>optional double multiplier = 22;</code>
       */
      public Builder setMultiplier(double value) {
        copyOnWrite();
        instance.setMultiplier(value);
        return this;
      }
      /**
       * <code>optional double multiplier = 22;</code>
       */
      public Builder clearMultiplier() {
        copyOnWrite();
        instance.clearMultiplier();
        return this;
      }

      /**
       * <code>optional string settlementType = 23;</code>
       */
      @java.lang.Override
      public boolean hasSettlementType() {
        return instance.hasSettlementType();
      }
      /**
       * <code>optional string settlementType = 23;</code>
       */
      @java.lang.Override
      public java.lang.String getSettlementType() {
        return instance.getSettlementType();
      }
      /**
       * <code>optional string settlementType = 23;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSettlementTypeBytes() {
        return instance.getSettlementTypeBytes();
      }
      /**
       * <code>optional string settlementType = 23;</code>
       */
      public Builder setSettlementType(
          java.lang.String value) {
        copyOnWrite();
        instance.setSettlementType(value);
        return this;
      }
      /**
       * <code>optional string settlementType = 23;</code>
       */
      public Builder clearSettlementType() {
        copyOnWrite();
        instance.clearSettlementType();
        return this;
      }
      /**
       * <code>optional string settlementType = 23;</code>
       */
      public Builder setSettlementTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSettlementTypeBytes(value);
        return this;
      }

      /**
       * <code>optional string preSettlementCode = 24;</code>
       */
      @java.lang.Override
      public boolean hasPreSettlementCode() {
        return instance.hasPreSettlementCode();
      }
      /**
       * <code>optional string preSettlementCode = 24;</code>
       */
      @java.lang.Override
      public java.lang.String getPreSettlementCode() {
        return instance.getPreSettlementCode();
      }
      /**
       * <code>optional string preSettlementCode = 24;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPreSettlementCodeBytes() {
        return instance.getPreSettlementCodeBytes();
      }
      /**
       * <code>optional string preSettlementCode = 24;</code>
       */
      public Builder setPreSettlementCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setPreSettlementCode(value);
        return this;
      }
      /**
       * <code>optional string preSettlementCode = 24;</code>
       */
      public Builder clearPreSettlementCode() {
        copyOnWrite();
        instance.clearPreSettlementCode();
        return this;
      }
      /**
       * <code>optional string preSettlementCode = 24;</code>
       */
      public Builder setPreSettlementCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPreSettlementCodeBytes(value);
        return this;
      }

      /**
       * <code>optional int32 cloneId = 25;</code>
       */
      @java.lang.Override
      public boolean hasCloneId() {
        return instance.hasCloneId();
      }
      /**
       * <code>optional int32 cloneId = 25;</code>
       */
      @java.lang.Override
      public int getCloneId() {
        return instance.getCloneId();
      }
      /**
       * <code>optional int32 cloneId = 25;</code>
       */
      public Builder setCloneId(int value) {
        copyOnWrite();
        instance.setCloneId(value);
        return this;
      }
      /**
       * <code>optional int32 cloneId = 25;</code>
       */
      public Builder clearCloneId() {
        copyOnWrite();
        instance.clearCloneId();
        return this;
      }

      /**
       * <code>optional string issuer = 26;</code>
       */
      @java.lang.Override
      public boolean hasIssuer() {
        return instance.hasIssuer();
      }
      /**
       * <code>optional string issuer = 26;</code>
       */
      @java.lang.Override
      public java.lang.String getIssuer() {
        return instance.getIssuer();
      }
      /**
       * <code>optional string issuer = 26;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIssuerBytes() {
        return instance.getIssuerBytes();
      }
      /**
       * <code>optional string issuer = 26;</code>
       */
      public Builder setIssuer(
          java.lang.String value) {
        copyOnWrite();
        instance.setIssuer(value);
        return this;
      }
      /**
       * <code>optional string issuer = 26;</code>
       */
      public Builder clearIssuer() {
        copyOnWrite();
        instance.clearIssuer();
        return this;
      }
      /**
       * <code>optional string issuer = 26;</code>
       */
      public Builder setIssuerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIssuerBytes(value);
        return this;
      }

      /**
       * <code>optional string openingDate = 27;</code>
       */
      @java.lang.Override
      public boolean hasOpeningDate() {
        return instance.hasOpeningDate();
      }
      /**
       * <code>optional string openingDate = 27;</code>
       */
      @java.lang.Override
      public java.lang.String getOpeningDate() {
        return instance.getOpeningDate();
      }
      /**
       * <code>optional string openingDate = 27;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOpeningDateBytes() {
        return instance.getOpeningDateBytes();
      }
      /**
       * <code>optional string openingDate = 27;</code>
       */
      public Builder setOpeningDate(
          java.lang.String value) {
        copyOnWrite();
        instance.setOpeningDate(value);
        return this;
      }
      /**
       * <code>optional string openingDate = 27;</code>
       */
      public Builder clearOpeningDate() {
        copyOnWrite();
        instance.clearOpeningDate();
        return this;
      }
      /**
       * <code>optional string openingDate = 27;</code>
       */
      public Builder setOpeningDateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOpeningDateBytes(value);
        return this;
      }

      /**
       * <code>optional string symbolGroup = 28;</code>
       */
      @java.lang.Override
      public boolean hasSymbolGroup() {
        return instance.hasSymbolGroup();
      }
      /**
       * <code>optional string symbolGroup = 28;</code>
       */
      @java.lang.Override
      public java.lang.String getSymbolGroup() {
        return instance.getSymbolGroup();
      }
      /**
       * <code>optional string symbolGroup = 28;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolGroupBytes() {
        return instance.getSymbolGroupBytes();
      }
      /**
       * <code>optional string symbolGroup = 28;</code>
       */
      public Builder setSymbolGroup(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbolGroup(value);
        return this;
      }
      /**
       * <code>optional string symbolGroup = 28;</code>
       */
      public Builder clearSymbolGroup() {
        copyOnWrite();
        instance.clearSymbolGroup();
        return this;
      }
      /**
       * <code>optional string symbolGroup = 28;</code>
       */
      public Builder setSymbolGroupBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolGroupBytes(value);
        return this;
      }

      /**
       * <code>optional string symbolType = 29;</code>
       */
      @java.lang.Override
      public boolean hasSymbolType() {
        return instance.hasSymbolType();
      }
      /**
       * <code>optional string symbolType = 29;</code>
       */
      @java.lang.Override
      public java.lang.String getSymbolType() {
        return instance.getSymbolType();
      }
      /**
       * <code>optional string symbolType = 29;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolTypeBytes() {
        return instance.getSymbolTypeBytes();
      }
      /**
       * <code>optional string symbolType = 29;</code>
       */
      public Builder setSymbolType(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbolType(value);
        return this;
      }
      /**
       * <code>optional string symbolType = 29;</code>
       */
      public Builder clearSymbolType() {
        copyOnWrite();
        instance.clearSymbolType();
        return this;
      }
      /**
       * <code>optional string symbolType = 29;</code>
       */
      public Builder setSymbolTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolTypeBytes(value);
        return this;
      }

      /**
       * <code>optional string stockSymbolCode = 30;</code>
       */
      @java.lang.Override
      public boolean hasStockSymbolCode() {
        return instance.hasStockSymbolCode();
      }
      /**
       * <code>optional string stockSymbolCode = 30;</code>
       */
      @java.lang.Override
      public java.lang.String getStockSymbolCode() {
        return instance.getStockSymbolCode();
      }
      /**
       * <code>optional string stockSymbolCode = 30;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getStockSymbolCodeBytes() {
        return instance.getStockSymbolCodeBytes();
      }
      /**
       * <code>optional string stockSymbolCode = 30;</code>
       */
      public Builder setStockSymbolCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setStockSymbolCode(value);
        return this;
      }
      /**
       * <code>optional string stockSymbolCode = 30;</code>
       */
      public Builder clearStockSymbolCode() {
        copyOnWrite();
        instance.clearStockSymbolCode();
        return this;
      }
      /**
       * <code>optional string stockSymbolCode = 30;</code>
       */
      public Builder setStockSymbolCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setStockSymbolCodeBytes(value);
        return this;
      }

      /**
       * <code>optional int32 marketId = 31;</code>
       */
      @java.lang.Override
      public boolean hasMarketId() {
        return instance.hasMarketId();
      }
      /**
       * <code>optional int32 marketId = 31;</code>
       */
      @java.lang.Override
      public int getMarketId() {
        return instance.getMarketId();
      }
      /**
       * <code>optional int32 marketId = 31;</code>
       */
      public Builder setMarketId(int value) {
        copyOnWrite();
        instance.setMarketId(value);
        return this;
      }
      /**
       * <code>optional int32 marketId = 31;</code>
       */
      public Builder clearMarketId() {
        copyOnWrite();
        instance.clearMarketId();
        return this;
      }

      /**
       * <code>optional int32 tradeStatus = 32;</code>
       */
      @java.lang.Override
      public boolean hasTradeStatus() {
        return instance.hasTradeStatus();
      }
      /**
       * <code>optional int32 tradeStatus = 32;</code>
       */
      @java.lang.Override
      public int getTradeStatus() {
        return instance.getTradeStatus();
      }
      /**
       * <code>optional int32 tradeStatus = 32;</code>
       */
      public Builder setTradeStatus(int value) {
        copyOnWrite();
        instance.setTradeStatus(value);
        return this;
      }
      /**
       * <code>optional int32 tradeStatus = 32;</code>
       */
      public Builder clearTradeStatus() {
        copyOnWrite();
        instance.clearTradeStatus();
        return this;
      }

      /**
       * <code>optional int32 tradeableStatus = 33;</code>
       */
      @java.lang.Override
      public boolean hasTradeableStatus() {
        return instance.hasTradeableStatus();
      }
      /**
       * <code>optional int32 tradeableStatus = 33;</code>
       */
      @java.lang.Override
      public int getTradeableStatus() {
        return instance.getTradeableStatus();
      }
      /**
       * <code>optional int32 tradeableStatus = 33;</code>
       */
      public Builder setTradeableStatus(int value) {
        copyOnWrite();
        instance.setTradeableStatus(value);
        return this;
      }
      /**
       * <code>optional int32 tradeableStatus = 33;</code>
       */
      public Builder clearTradeableStatus() {
        copyOnWrite();
        instance.clearTradeableStatus();
        return this;
      }

      /**
       * <code>optional int32 submarketId = 34;</code>
       */
      @java.lang.Override
      public boolean hasSubmarketId() {
        return instance.hasSubmarketId();
      }
      /**
       * <code>optional int32 submarketId = 34;</code>
       */
      @java.lang.Override
      public int getSubmarketId() {
        return instance.getSubmarketId();
      }
      /**
       * <code>optional int32 submarketId = 34;</code>
       */
      public Builder setSubmarketId(int value) {
        copyOnWrite();
        instance.setSubmarketId(value);
        return this;
      }
      /**
       * <code>optional int32 submarketId = 34;</code>
       */
      public Builder clearSubmarketId() {
        copyOnWrite();
        instance.clearSubmarketId();
        return this;
      }

      /**
       * <code>optional bool isProxy = 35;</code>
       */
      @java.lang.Override
      public boolean hasIsProxy() {
        return instance.hasIsProxy();
      }
      /**
       * <code>optional bool isProxy = 35;</code>
       */
      @java.lang.Override
      public boolean getIsProxy() {
        return instance.getIsProxy();
      }
      /**
       * <code>optional bool isProxy = 35;</code>
       */
      public Builder setIsProxy(boolean value) {
        copyOnWrite();
        instance.setIsProxy(value);
        return this;
      }
      /**
       * <code>optional bool isProxy = 35;</code>
       */
      public Builder clearIsProxy() {
        copyOnWrite();
        instance.clearIsProxy();
        return this;
      }

      /**
       * <code>optional string marketMaker = 36;</code>
       */
      @java.lang.Override
      public boolean hasMarketMaker() {
        return instance.hasMarketMaker();
      }
      /**
       * <code>optional string marketMaker = 36;</code>
       */
      @java.lang.Override
      public java.lang.String getMarketMaker() {
        return instance.getMarketMaker();
      }
      /**
       * <code>optional string marketMaker = 36;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMarketMakerBytes() {
        return instance.getMarketMakerBytes();
      }
      /**
       * <code>optional string marketMaker = 36;</code>
       */
      public Builder setMarketMaker(
          java.lang.String value) {
        copyOnWrite();
        instance.setMarketMaker(value);
        return this;
      }
      /**
       * <code>optional string marketMaker = 36;</code>
       */
      public Builder clearMarketMaker() {
        copyOnWrite();
        instance.clearMarketMaker();
        return this;
      }
      /**
       * <code>optional string marketMaker = 36;</code>
       */
      public Builder setMarketMakerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMarketMakerBytes(value);
        return this;
      }

      /**
       * <code>optional double ratio = 37;</code>
       */
      @java.lang.Override
      public boolean hasRatio() {
        return instance.hasRatio();
      }
      /**
       * <code>optional double ratio = 37;</code>
       */
      @java.lang.Override
      public double getRatio() {
        return instance.getRatio();
      }
      /**
       * <code>optional double ratio = 37;</code>
       */
      public Builder setRatio(double value) {
        copyOnWrite();
        instance.setRatio(value);
        return this;
      }
      /**
       * <code>optional double ratio = 37;</code>
       */
      public Builder clearRatio() {
        copyOnWrite();
        instance.clearRatio();
        return this;
      }

      /**
       * <code>optional int32 fxSymbolId = 38;</code>
       */
      @java.lang.Override
      public boolean hasFxSymbolId() {
        return instance.hasFxSymbolId();
      }
      /**
       * <code>optional int32 fxSymbolId = 38;</code>
       */
      @java.lang.Override
      public int getFxSymbolId() {
        return instance.getFxSymbolId();
      }
      /**
       * <code>optional int32 fxSymbolId = 38;</code>
       */
      public Builder setFxSymbolId(int value) {
        copyOnWrite();
        instance.setFxSymbolId(value);
        return this;
      }
      /**
       * <code>optional int32 fxSymbolId = 38;</code>
       */
      public Builder clearFxSymbolId() {
        copyOnWrite();
        instance.clearFxSymbolId();
        return this;
      }

      /**
       * <code>optional string actionType = 39;</code>
       */
      @java.lang.Override
      public boolean hasActionType() {
        return instance.hasActionType();
      }
      /**
       * <code>optional string actionType = 39;</code>
       */
      @java.lang.Override
      public java.lang.String getActionType() {
        return instance.getActionType();
      }
      /**
       * <code>optional string actionType = 39;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getActionTypeBytes() {
        return instance.getActionTypeBytes();
      }
      /**
       * <code>optional string actionType = 39;</code>
       */
      public Builder setActionType(
          java.lang.String value) {
        copyOnWrite();
        instance.setActionType(value);
        return this;
      }
      /**
       * <code>optional string actionType = 39;</code>
       */
      public Builder clearActionType() {
        copyOnWrite();
        instance.clearActionType();
        return this;
      }
      /**
       * <code>optional string actionType = 39;</code>
       */
      public Builder setActionTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setActionTypeBytes(value);
        return this;
      }

      /**
       * <code>optional string swapType = 40;</code>
       */
      @java.lang.Override
      public boolean hasSwapType() {
        return instance.hasSwapType();
      }
      /**
       * <code>optional string swapType = 40;</code>
       */
      @java.lang.Override
      public java.lang.String getSwapType() {
        return instance.getSwapType();
      }
      /**
       * <code>optional string swapType = 40;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSwapTypeBytes() {
        return instance.getSwapTypeBytes();
      }
      /**
       * <code>optional string swapType = 40;</code>
       */
      public Builder setSwapType(
          java.lang.String value) {
        copyOnWrite();
        instance.setSwapType(value);
        return this;
      }
      /**
       * <code>optional string swapType = 40;</code>
       */
      public Builder clearSwapType() {
        copyOnWrite();
        instance.clearSwapType();
        return this;
      }
      /**
       * <code>optional string swapType = 40;</code>
       */
      public Builder setSwapTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSwapTypeBytes(value);
        return this;
      }

      /**
       * <code>optional string isinCode = 41;</code>
       */
      @java.lang.Override
      public boolean hasIsinCode() {
        return instance.hasIsinCode();
      }
      /**
       * <code>optional string isinCode = 41;</code>
       */
      @java.lang.Override
      public java.lang.String getIsinCode() {
        return instance.getIsinCode();
      }
      /**
       * <code>optional string isinCode = 41;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIsinCodeBytes() {
        return instance.getIsinCodeBytes();
      }
      /**
       * <code>optional string isinCode = 41;</code>
       */
      public Builder setIsinCode(
          java.lang.String value) {
        copyOnWrite();
        instance.setIsinCode(value);
        return this;
      }
      /**
       * <code>optional string isinCode = 41;</code>
       */
      public Builder clearIsinCode() {
        copyOnWrite();
        instance.clearIsinCode();
        return this;
      }
      /**
       * <code>optional string isinCode = 41;</code>
       */
      public Builder setIsinCodeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIsinCodeBytes(value);
        return this;
      }

    }
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.evrozo.radix.messages.Meta.MetaMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "bitField1_",
              "symbolId_",
              "symbolCode_",
              "deleted_",
              "modifiedAt_",
              "description_",
              "sectorId_",
              "sectorCode_",
              "exchangeId_",
              "exchangeCode_",
              "marketCode_",
              "submarketCode_",
              "fraction_",
              "tradeFraction_",
              "indexes_",
              "underlying_",
              "optionType_",
              "maturity_",
              "optionClass_",
              "strikePrice_",
              "contractGroupName_",
              "contractGroupId_",
              "multiplier_",
              "settlementType_",
              "preSettlementCode_",
              "cloneId_",
              "issuer_",
              "openingDate_",
              "symbolGroup_",
              "symbolType_",
              "stockSymbolCode_",
              "marketId_",
              "tradeStatus_",
              "tradeableStatus_",
              "submarketId_",
              "isProxy_",
              "marketMaker_",
              "ratio_",
              "fxSymbolId_",
              "actionType_",
              "swapType_",
              "isinCode_",
            };
            java.lang.String info =
                "\u0001)\u0000\u0002\u0001))\u0000\u0001\u0000\u0001\u100f\u0000\u0002\u1008" +
                "\u0001\u0003\u1007\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u1004\u0005" +
                "\u0007\u1008\u0006\b\u1004\u0007\t\u1008\b\n\u1008\t\u000b\u1008\n\f\u1004" +
                "\u000b\r\u1004\f\u000e\u001a\u000f\u1008\r\u0010\u1008\u000e\u0011\u1008\u000f" +
                "\u0012\u1008\u0010\u0013\u1000\u0011\u0014\u1008\u0012\u0015\u1008\u0013\u0016" +
                "\u1000\u0014\u0017\u1008\u0015\u0018\u1008\u0016\u0019\u1004\u0017\u001a\u1008" +
                "\u0018\u001b\u1008\u0019\u001c\u1008\u001a\u001d\u1008\u001b\u001e\u1008\u001c" +
                "\u001f\u1004\u001d \u1004\u001e!\u1004\u001f\"\u1004 #\u1007!$\u1008\"%\u1000" +
                "#&\u1004$\'\u1008%(\u1008&)\u1008\'";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.evrozo.radix.messages.Meta.MetaMessage> parser = PARSER;
          if (parser == null) {
            synchronized (com.evrozo.radix.messages.Meta.MetaMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.evrozo.radix.messages.Meta.MetaMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
    }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.evrozo.radix.messages.Meta.MetaMessage DEFAULT_INSTANCE;
    static {
      MetaMessage defaultInstance = new MetaMessage();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        MetaMessage.class, defaultInstance);
    }

    public static com.evrozo.radix.messages.Meta.MetaMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MetaMessage> PARSER;

    public static com.google.protobuf.Parser<MetaMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
