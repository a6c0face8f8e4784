package com.evrozo.radix.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Trade {
  private Trade() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface TradeMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
    boolean hasSymbol();
    String getSymbol();
    ByteString getSymbolBytes();
    boolean hasOrderNo();
    String getOrderNo();
    ByteString getOrderNoBytes();
    boolean hasPrice();
    float getPrice();
    boolean hasQuantity();
    long getQuantity();
    boolean hasActiveBidOrAsk();
    String getActiveBidOrAsk();
    ByteString getActiveBidOrAskBytes();
    boolean hasTimestamp();
    long getTimestamp();
    boolean hasBuyer();
    String getBuyer();
    ByteString getBuyerBytes();
    boolean hasSeller();
    String getSeller();
    ByteString getSellerBytes();
    boolean hasIsTradeEx();
    boolean getIsTradeEx();
  }

  public static final class TradeMessage extends
      com.google.protobuf.GeneratedMessageLite<
          TradeMessage, TradeMessage.Builder>
          implements TradeMessageOrBuilder {
    private TradeMessage() {
      symbol_ = "";
      orderNo_ = "";
      activeBidOrAsk_ = "";
      buyer_ = "";
      seller_ = "";
    }
    private int bitField0_;
    // 2 means the initialization check has not been memoized yet
    private byte memoizedIsInitialized = 2;
    public static final int SYMBOL_FIELD_NUMBER = 1;
    private String symbol_;
    @java.lang.Override
    public boolean hasSymbol() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public String getSymbol() {
      return symbol_;
    }
    @java.lang.Override
    public ByteString
        getSymbolBytes() {
      return ByteString.copyFromUtf8(symbol_);
    }
    private void setSymbol(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000001;
      symbol_ = value;
    }
    private void clearSymbol() {
      bitField0_ = (bitField0_ & ~0x00000001);
      symbol_ = getDefaultInstance().getSymbol();
    }
    private void setSymbolBytes(
        ByteString value) {
      symbol_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int ORDERNO_FIELD_NUMBER = 2;
    private String orderNo_;
    @java.lang.Override
    public boolean hasOrderNo() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public String getOrderNo() {
      return orderNo_;
    }
    @java.lang.Override
    public ByteString
        getOrderNoBytes() {
      return ByteString.copyFromUtf8(orderNo_);
    }
    private void setOrderNo(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000002;
      orderNo_ = value;
    }
    private void clearOrderNo() {
      bitField0_ = (bitField0_ & ~0x00000002);
      orderNo_ = getDefaultInstance().getOrderNo();
    }
    private void setOrderNoBytes(
        ByteString value) {
      orderNo_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int PRICE_FIELD_NUMBER = 3;
    private float price_;
    @java.lang.Override
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public float getPrice() {
      return price_;
    }
    private void setPrice(float value) {
      bitField0_ |= 0x00000004;
      price_ = value;
    }
    private void clearPrice() {
      bitField0_ = (bitField0_ & ~0x00000004);
      price_ = 0F;
    }

    public static final int QUANTITY_FIELD_NUMBER = 4;
    private long quantity_;
    @java.lang.Override
    public boolean hasQuantity() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @java.lang.Override
    public long getQuantity() {
      return quantity_;
    }
    private void setQuantity(long value) {
      bitField0_ |= 0x00000008;
      quantity_ = value;
    }
    private void clearQuantity() {
      bitField0_ = (bitField0_ & ~0x00000008);
      quantity_ = 0L;
    }

    public static final int ACTIVEBIDORASK_FIELD_NUMBER = 5;
    private String activeBidOrAsk_;
    @java.lang.Override
    public boolean hasActiveBidOrAsk() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @java.lang.Override
    public String getActiveBidOrAsk() {
      return activeBidOrAsk_;
    }
    @java.lang.Override
    public ByteString
        getActiveBidOrAskBytes() {
      return ByteString.copyFromUtf8(activeBidOrAsk_);
    }
    private void setActiveBidOrAsk(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000010;
      activeBidOrAsk_ = value;
    }
    private void clearActiveBidOrAsk() {
      bitField0_ = (bitField0_ & ~0x00000010);
      activeBidOrAsk_ = getDefaultInstance().getActiveBidOrAsk();
    }
    private void setActiveBidOrAskBytes(
        ByteString value) {
      activeBidOrAsk_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 6;
    private long timestamp_;
    @java.lang.Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      bitField0_ |= 0x00000020;
      timestamp_ = value;
    }
    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000020);
      timestamp_ = 0L;
    }

    public static final int BUYER_FIELD_NUMBER = 7;
    private String buyer_;
    @java.lang.Override
    public boolean hasBuyer() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @java.lang.Override
    public String getBuyer() {
      return buyer_;
    }
    @java.lang.Override
    public ByteString
        getBuyerBytes() {
      return ByteString.copyFromUtf8(buyer_);
    }
    private void setBuyer(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000040;
      buyer_ = value;
    }
    private void clearBuyer() {
      bitField0_ = (bitField0_ & ~0x00000040);
      buyer_ = getDefaultInstance().getBuyer();
    }
    private void setBuyerBytes(
        ByteString value) {
      buyer_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int SELLER_FIELD_NUMBER = 8;
    private String seller_;
    @java.lang.Override
    public boolean hasSeller() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @java.lang.Override
    public String getSeller() {
      return seller_;
    }
    @java.lang.Override
    public ByteString
        getSellerBytes() {
      return ByteString.copyFromUtf8(seller_);
    }
    private void setSeller(
        String value) {
      value.getClass();
    bitField0_ |= 0x00000080;
      seller_ = value;
    }
    private void clearSeller() {
      bitField0_ = (bitField0_ & ~0x00000080);
      seller_ = getDefaultInstance().getSeller();
    }
    private void setSellerBytes(
        ByteString value) {
      seller_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }

    public static final int ISTRADEEX_FIELD_NUMBER = 9;
    private boolean isTradeEx_;
    @java.lang.Override
    public boolean hasIsTradeEx() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @java.lang.Override
    public boolean getIsTradeEx() {
      return isTradeEx_;
    }
    private void setIsTradeEx(boolean value) {
      bitField0_ |= 0x00000100;
      isTradeEx_ = value;
    }
    private void clearIsTradeEx() {
      bitField0_ = (bitField0_ & ~0x00000100);
      isTradeEx_ = false;
    }

    public static TradeMessage parseFrom(
            ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TradeMessage parseFrom(
            ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TradeMessage parseFrom(
            ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TradeMessage parseFrom(
            ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TradeMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TradeMessage parseFrom(
            byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TradeMessage parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TradeMessage parseFrom(
            InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TradeMessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TradeMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TradeMessage parseFrom(
            CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TradeMessage parseFrom(
            CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TradeMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TradeMessage, Builder>
        implements
        TradeMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      @java.lang.Override
      public boolean hasSymbol() {
        return instance.hasSymbol();
      }
      @java.lang.Override
      public String getSymbol() {
        return instance.getSymbol();
      }
      @java.lang.Override
      public ByteString
          getSymbolBytes() {
        return instance.getSymbolBytes();
      }
      public Builder setSymbol(
          String value) {
        copyOnWrite();
    instance.setSymbol(value);
        return this;
      }
      public Builder clearSymbol() {
        copyOnWrite();
    instance.clearSymbol();
        return this;
      }
      public Builder setSymbolBytes(
          ByteString value) {
        copyOnWrite();
    instance.setSymbolBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasOrderNo() {
        return instance.hasOrderNo();
      }
      @java.lang.Override
      public String getOrderNo() {
        return instance.getOrderNo();
      }
      @java.lang.Override
      public ByteString
          getOrderNoBytes() {
        return instance.getOrderNoBytes();
      }
      public Builder setOrderNo(
          String value) {
        copyOnWrite();
    instance.setOrderNo(value);
        return this;
      }
      public Builder clearOrderNo() {
        copyOnWrite();
    instance.clearOrderNo();
        return this;
      }
      public Builder setOrderNoBytes(
          ByteString value) {
        copyOnWrite();
    instance.setOrderNoBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasPrice() {
        return instance.hasPrice();
      }
      @java.lang.Override
      public float getPrice() {
        return instance.getPrice();
      }
      public Builder setPrice(float value) {
        copyOnWrite();
    instance.setPrice(value);
        return this;
      }
      public Builder clearPrice() {
        copyOnWrite();
    instance.clearPrice();
        return this;
      }

      @java.lang.Override
      public boolean hasQuantity() {
        return instance.hasQuantity();
      }
      @java.lang.Override
      public long getQuantity() {
        return instance.getQuantity();
      }
      public Builder setQuantity(long value) {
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
      public boolean hasActiveBidOrAsk() {
        return instance.hasActiveBidOrAsk();
      }
      @java.lang.Override
      public String getActiveBidOrAsk() {
        return instance.getActiveBidOrAsk();
      }
      @java.lang.Override
      public ByteString
          getActiveBidOrAskBytes() {
        return instance.getActiveBidOrAskBytes();
      }
      public Builder setActiveBidOrAsk(
          String value) {
        copyOnWrite();
    instance.setActiveBidOrAsk(value);
        return this;
      }
      public Builder clearActiveBidOrAsk() {
        copyOnWrite();
    instance.clearActiveBidOrAsk();
        return this;
      }
      public Builder setActiveBidOrAskBytes(
          ByteString value) {
        copyOnWrite();
    instance.setActiveBidOrAskBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      public Builder setTimestamp(long value) {
        copyOnWrite();
    instance.setTimestamp(value);
        return this;
      }
      public Builder clearTimestamp() {
        copyOnWrite();
    instance.clearTimestamp();
        return this;
      }

      @java.lang.Override
      public boolean hasBuyer() {
        return instance.hasBuyer();
      }
      @java.lang.Override
      public String getBuyer() {
        return instance.getBuyer();
      }
      @java.lang.Override
      public ByteString
          getBuyerBytes() {
        return instance.getBuyerBytes();
      }
      public Builder setBuyer(
          String value) {
        copyOnWrite();
    instance.setBuyer(value);
        return this;
      }
      public Builder clearBuyer() {
        copyOnWrite();
    instance.clearBuyer();
        return this;
      }
      public Builder setBuyerBytes(
          ByteString value) {
        copyOnWrite();
    instance.setBuyerBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasSeller() {
        return instance.hasSeller();
      }
      @java.lang.Override
      public String getSeller() {
        return instance.getSeller();
      }
      @java.lang.Override
      public ByteString
          getSellerBytes() {
        return instance.getSellerBytes();
      }
      public Builder setSeller(
          String value) {
        copyOnWrite();
    instance.setSeller(value);
        return this;
      }
      public Builder clearSeller() {
        copyOnWrite();
    instance.clearSeller();
        return this;
      }
      public Builder setSellerBytes(
          ByteString value) {
        copyOnWrite();
    instance.setSellerBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasIsTradeEx() {
        return instance.hasIsTradeEx();
      }
      @java.lang.Override
      public boolean getIsTradeEx() {
        return instance.getIsTradeEx();
      }
      public Builder setIsTradeEx(boolean value) {
        copyOnWrite();
    instance.setIsTradeEx(value);
        return this;
      }
      public Builder clearIsTradeEx() {
        copyOnWrite();
    instance.clearIsTradeEx();
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TradeMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "bitField0_",
            "symbol_",
            "orderNo_",
            "price_",
            "quantity_",
            "activeBidOrAsk_",
            "timestamp_",
            "buyer_",
            "seller_",
            "isTradeEx_",
          };
          String info =
              "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0001\u0001\u1508\u0000\u0002\u1008\u0001\u0003\u1001" +
              "\u0002\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007\u1008\u0006\u0008\u1008\u0007\u0009" +
              "\u1007\u0008";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TradeMessage> parser = PARSER;
          if (parser == null) {
            synchronized (TradeMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TradeMessage>(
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

    private static final TradeMessage DEFAULT_INSTANCE;
    static {
      TradeMessage defaultInstance = new TradeMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TradeMessage.class, defaultInstance);
    }

    public static TradeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TradeMessage> PARSER;

    public static com.google.protobuf.Parser<TradeMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
