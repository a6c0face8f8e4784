package com.evrozo.radix.messages;

public final class Tradedate {
  private Tradedate() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface TradeDateMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:TradeDateMessage)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required string symbol = 1;</code>
     * @return Whether the symbol field is set.
     */
    boolean hasSymbol();
    /**
     * <code>required string symbol = 1;</code>
     * @return The symbol.
     */
    java.lang.String getSymbol();
    /**
     * <code>required string symbol = 1;</code>
     * @return The bytes for symbol.
     */
    com.google.protobuf.ByteString
        getSymbolBytes();

    /**
     * <code>optional string tradedate = 2;</code>
     * @return Whether the tradedate field is set.
     */
    boolean hasTradedate();
    /**
     * <code>optional string tradedate = 2;</code>
     * @return The tradedate.
     */
    java.lang.String getTradedate();
    /**
     * <code>optional string tradedate = 2;</code>
     * @return The bytes for tradedate.
     */
    com.google.protobuf.ByteString
        getTradedateBytes();

    /**
     * <code>optional int64 timestamp = 3;</code>
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();
    /**
     * <code>optional int64 timestamp = 3;</code>
     * @return The timestamp.
     */
    long getTimestamp();
  }
  /**
   * Protobuf type {@code TradeDateMessage}
   */
  public  static final class TradeDateMessage extends
      com.google.protobuf.GeneratedMessageLite<
          TradeDateMessage, TradeDateMessage.Builder> implements
      // @@protoc_insertion_point(message_implements:TradeDateMessage)
      TradeDateMessageOrBuilder {
    private TradeDateMessage() {
      symbol_ = "";
      tradedate_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int SYMBOL_FIELD_NUMBER = 1;
    private java.lang.String symbol_;
    /**
     * <code>required string symbol = 1;</code>
     * @return Whether the symbol field is set.
     */
    @java.lang.Override
    public boolean hasSymbol() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required string symbol = 1;</code>
     * @return The symbol.
     */
    @java.lang.Override
    public java.lang.String getSymbol() {
      return symbol_;
    }
    /**
     * <code>required string symbol = 1;</code>
     * @return The bytes for symbol.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbol_);
    }
    /**
     * <code>required string symbol = 1;</code>
     * @param value The symbol to set.
     */
    private void setSymbol(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      symbol_ = value;
    }
    /**
     * <code>required string symbol = 1;</code>
     */
    private void clearSymbol() {
      bitField0_ = (bitField0_ & ~0x00000001);
      symbol_ = getDefaultInstance().getSymbol();
    }
    /**
     * <code>required string symbol = 1;</code>
     * @param value The bytes for symbol to set.
     */
    private void setSymbolBytes(
        com.google.protobuf.ByteString value) {
      symbol_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int TRADEDATE_FIELD_NUMBER = 2;
    private java.lang.String tradedate_;
    /**
     * <code>optional string tradedate = 2;</code>
     * @return Whether the tradedate field is set.
     */
    @java.lang.Override
    public boolean hasTradedate() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string tradedate = 2;</code>
     * @return The tradedate.
     */
    @java.lang.Override
    public java.lang.String getTradedate() {
      return tradedate_;
    }
    /**
     * <code>optional string tradedate = 2;</code>
     * @return The bytes for tradedate.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradedateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tradedate_);
    }
    /**
     * <code>optional string tradedate = 2;</code>
     * @param value The tradedate to set.
     */
    private void setTradedate(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      tradedate_ = value;
    }
    /**
     * <code>optional string tradedate = 2;</code>
     */
    private void clearTradedate() {
      bitField0_ = (bitField0_ & ~0x00000002);
      tradedate_ = getDefaultInstance().getTradedate();
    }
    /**
     * <code>optional string tradedate = 2;</code>
     * @param value The bytes for tradedate to set.
     */
    private void setTradedateBytes(
        com.google.protobuf.ByteString value) {
      tradedate_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private long timestamp_;
    /**
     * <code>optional int64 timestamp = 3;</code>
     * @return Whether the timestamp field is set.
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional int64 timestamp = 3;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>optional int64 timestamp = 3;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
      bitField0_ |= 0x00000004;
      timestamp_ = value;
    }
    /**
     * <code>optional int64 timestamp = 3;</code>
     */
    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000004);
      timestamp_ = 0L;
    }

    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.evrozo.radix.messages.Tradedate.TradeDateMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code TradeDateMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.evrozo.radix.messages.Tradedate.TradeDateMessage, Builder> implements
        // @@protoc_insertion_point(builder_implements:TradeDateMessage)
        com.evrozo.radix.messages.Tradedate.TradeDateMessageOrBuilder {
      // Construct using com.evrozo.radix.messages.Tradedate.TradeDateMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required string symbol = 1;</code>
       * @return Whether the symbol field is set.
       */
      @java.lang.Override
      public boolean hasSymbol() {
        return instance.hasSymbol();
      }
      /**
       * <code>required string symbol = 1;</code>
       * @return The symbol.
       */
      @java.lang.Override
      public java.lang.String getSymbol() {
        return instance.getSymbol();
      }
      /**
       * <code>required string symbol = 1;</code>
       * @return The bytes for symbol.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolBytes() {
        return instance.getSymbolBytes();
      }
      /**
       * <code>required string symbol = 1;</code>
       * @param value The symbol to set.
       * @return This builder for chaining.
       */
      public Builder setSymbol(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbol(value);
        return this;
      }
      /**
       * <code>required string symbol = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSymbol() {
        copyOnWrite();
        instance.clearSymbol();
        return this;
      }
      /**
       * <code>required string symbol = 1;</code>
       * @param value The bytes for symbol to set.
       * @return This builder for chaining.
       */
      public Builder setSymbolBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolBytes(value);
        return this;
      }

      /**
       * <code>optional string tradedate = 2;</code>
       * @return Whether the tradedate field is set.
       */
      @java.lang.Override
      public boolean hasTradedate() {
        return instance.hasTradedate();
      }
      /**
       * <code>optional string tradedate = 2;</code>
       * @return The tradedate.
       */
      @java.lang.Override
      public java.lang.String getTradedate() {
        return instance.getTradedate();
      }
      /**
       * <code>optional string tradedate = 2;</code>
       * @return The bytes for tradedate.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getTradedateBytes() {
        return instance.getTradedateBytes();
      }
      /**
       * <code>optional string tradedate = 2;</code>
       * @param value The tradedate to set.
       * @return This builder for chaining.
       */
      public Builder setTradedate(
          java.lang.String value) {
        copyOnWrite();
        instance.setTradedate(value);
        return this;
      }
      /**
       * <code>optional string tradedate = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTradedate() {
        copyOnWrite();
        instance.clearTradedate();
        return this;
      }
      /**
       * <code>optional string tradedate = 2;</code>
       * @param value The bytes for tradedate to set.
       * @return This builder for chaining.
       */
      public Builder setTradedateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTradedateBytes(value);
        return this;
      }

      /**
       * <code>optional int64 timestamp = 3;</code>
       * @return Whether the timestamp field is set.
       */
      @java.lang.Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      /**
       * <code>optional int64 timestamp = 3;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>optional int64 timestamp = 3;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>optional int64 timestamp = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:TradeDateMessage)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.evrozo.radix.messages.Tradedate.TradeDateMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "bitField0_",
                "symbol_",
                "tradedate_",
                "timestamp_",
            };
            String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0001\u0001\u1508\u0000\u0002" +
                "\u1008\u0001\u0003\u1002\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.evrozo.radix.messages.Tradedate.TradeDateMessage> parser = PARSER;
          if (parser == null) {
            synchronized (com.evrozo.radix.messages.Tradedate.TradeDateMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.evrozo.radix.messages.Tradedate.TradeDateMessage>(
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


    // @@protoc_insertion_point(class_scope:TradeDateMessage)
    private static final com.evrozo.radix.messages.Tradedate.TradeDateMessage DEFAULT_INSTANCE;
    static {
      TradeDateMessage defaultInstance = new TradeDateMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TradeDateMessage.class, defaultInstance);
    }

    public static com.evrozo.radix.messages.Tradedate.TradeDateMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TradeDateMessage> PARSER;

    public static com.google.protobuf.Parser<TradeDateMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
