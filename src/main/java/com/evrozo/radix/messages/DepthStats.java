package com.evrozo.radix.messages;

import com.google.protobuf.GeneratedMessageLite;

public final class DepthStats {
  private DepthStats() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface DepthStatsMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int64 timestamp = 1;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <code>double totalBidWAvg = 2;</code>
     * @return The totalBidWAvg.
     */
    double getTotalBidWAvg();

    /**
     * <code>double totalAskWAvg = 3;</code>
     * @return The totalAskWAvg.
     */
    double getTotalAskWAvg();

    /**
     * <code>double totalBidQuantity = 4;</code>
     * @return The totalBidQuantity.
     */
    double getTotalBidQuantity();

    /**
     * <code>double totalAskQuantity = 5;</code>
     * @return The totalAskQuantity.
     */
    double getTotalAskQuantity();
  }
  public  static final class DepthStatsMessage extends
      com.google.protobuf.GeneratedMessageLite<
          DepthStatsMessage, DepthStatsMessage.Builder> implements
      DepthStatsMessageOrBuilder {
    private DepthStatsMessage() {
    }
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    /**
     * <code>int64 timestamp = 1;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>int64 timestamp = 1;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {

      timestamp_ = value;
    }
    /**
     * <code>int64 timestamp = 1;</code>
     */
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    public static final int TOTALBIDWAVG_FIELD_NUMBER = 2;
    private double totalBidWAvg_;
    /**
     * <code>double totalBidWAvg = 2;</code>
     * @return The totalBidWAvg.
     */
    @java.lang.Override
    public double getTotalBidWAvg() {
      return totalBidWAvg_;
    }
    /**
     * <code>double totalBidWAvg = 2;</code>
     * @param value The totalBidWAvg to set.
     */
    private void setTotalBidWAvg(double value) {

      totalBidWAvg_ = value;
    }
    /**
     * <code>double totalBidWAvg = 2;</code>
     */
    private void clearTotalBidWAvg() {

      totalBidWAvg_ = 0D;
    }

    public static final int TOTALASKWAVG_FIELD_NUMBER = 3;
    private double totalAskWAvg_;
    /**
     * <code>double totalAskWAvg = 3;</code>
     * @return The totalAskWAvg.
     */
    @java.lang.Override
    public double getTotalAskWAvg() {
      return totalAskWAvg_;
    }
    /**
     * <code>double totalAskWAvg = 3;</code>
     * @param value The totalAskWAvg to set.
     */
    private void setTotalAskWAvg(double value) {

      totalAskWAvg_ = value;
    }
    /**
     * <code>double totalAskWAvg = 3;</code>
     */
    private void clearTotalAskWAvg() {

      totalAskWAvg_ = 0D;
    }

    public static final int TOTALBIDQUANTITY_FIELD_NUMBER = 4;
    private double totalBidQuantity_;
    /**
     * <code>double totalBidQuantity = 4;</code>
     * @return The totalBidQuantity.
     */
    @java.lang.Override
    public double getTotalBidQuantity() {
      return totalBidQuantity_;
    }
    /**
     * <code>double totalBidQuantity = 4;</code>
     * @param value The totalBidQuantity to set.
     */
    private void setTotalBidQuantity(double value) {

      totalBidQuantity_ = value;
    }
    /**
     * <code>double totalBidQuantity = 4;</code>
     */
    private void clearTotalBidQuantity() {

      totalBidQuantity_ = 0D;
    }

    public static final int TOTALASKQUANTITY_FIELD_NUMBER = 5;
    private double totalAskQuantity_;
    /**
     * <code>double totalAskQuantity = 5;</code>
     * @return The totalAskQuantity.
     */
    @java.lang.Override
    public double getTotalAskQuantity() {
      return totalAskQuantity_;
    }
    /**
     * <code>double totalAskQuantity = 5;</code>
     * @param value The totalAskQuantity to set.
     */
    private void setTotalAskQuantity(double value) {

      totalAskQuantity_ = value;
    }
    /**
     * <code>double totalAskQuantity = 5;</code>
     */
    private void clearTotalAskQuantity() {

      totalAskQuantity_ = 0D;
    }

    public static DepthStatsMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static DepthStatsMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DepthStatsMessage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static DepthStatsMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DepthStatsMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static DepthStatsMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DepthStatsMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static DepthStatsMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DepthStatsMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DepthStatsMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DepthStatsMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static DepthStatsMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DepthStatsMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DepthStatsMessage, Builder> implements
            DepthStatsMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 timestamp = 1;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>int64 timestamp = 1;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>int64 timestamp = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <code>double totalBidWAvg = 2;</code>
       * @return The totalBidWAvg.
       */
      @java.lang.Override
      public double getTotalBidWAvg() {
        return instance.getTotalBidWAvg();
      }
      /**
       * <code>double totalBidWAvg = 2;</code>
       * @param value The totalBidWAvg to set.
       * @return This builder for chaining.
       */
      public Builder setTotalBidWAvg(double value) {
        copyOnWrite();
        instance.setTotalBidWAvg(value);
        return this;
      }
      /**
       * <code>double totalBidWAvg = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalBidWAvg() {
        copyOnWrite();
        instance.clearTotalBidWAvg();
        return this;
      }

      /**
       * <code>double totalAskWAvg = 3;</code>
       * @return The totalAskWAvg.
       */
      @java.lang.Override
      public double getTotalAskWAvg() {
        return instance.getTotalAskWAvg();
      }
      /**
       * <code>double totalAskWAvg = 3;</code>
       * @param value The totalAskWAvg to set.
       * @return This builder for chaining.
       */
      public Builder setTotalAskWAvg(double value) {
        copyOnWrite();
        instance.setTotalAskWAvg(value);
        return this;
      }
      /**
       * <code>double totalAskWAvg = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalAskWAvg() {
        copyOnWrite();
        instance.clearTotalAskWAvg();
        return this;
      }

      /**
       * <code>double totalBidQuantity = 4;</code>
       * @return The totalBidQuantity.
       */
      @java.lang.Override
      public double getTotalBidQuantity() {
        return instance.getTotalBidQuantity();
      }
      /**
       * <code>double totalBidQuantity = 4;</code>
       * @param value The totalBidQuantity to set.
       * @return This builder for chaining.
       */
      public Builder setTotalBidQuantity(double value) {
        copyOnWrite();
        instance.setTotalBidQuantity(value);
        return this;
      }
      /**
       * <code>double totalBidQuantity = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalBidQuantity() {
        copyOnWrite();
        instance.clearTotalBidQuantity();
        return this;
      }

      /**
       * <code>double totalAskQuantity = 5;</code>
       * @return The totalAskQuantity.
       */
      @java.lang.Override
      public double getTotalAskQuantity() {
        return instance.getTotalAskQuantity();
      }
      /**
       * <code>double totalAskQuantity = 5;</code>
       * @param value The totalAskQuantity to set.
       * @return This builder for chaining.
       */
      public Builder setTotalAskQuantity(double value) {
        copyOnWrite();
        instance.setTotalAskQuantity(value);
        return this;
      }
      /**
       * <code>double totalAskQuantity = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearTotalAskQuantity() {
        copyOnWrite();
        instance.clearTotalAskQuantity();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DepthStatsMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "timestamp_",
            "totalBidWAvg_",
            "totalAskWAvg_",
            "totalBidQuantity_",
            "totalAskQuantity_",
          };
          String info =
              "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002" +
                  "\u0000\u0003\u0000\u0004\u0000\u0005\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<DepthStatsMessage> parser = PARSER;
          if (parser == null) {
            synchronized (DepthStatsMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<DepthStatsMessage>(DEFAULT_INSTANCE);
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


    private static final DepthStatsMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DepthStatsMessage();
      GeneratedMessageLite.registerDefaultInstance(
              DepthStatsMessage.class, DEFAULT_INSTANCE);
    }

    public static DepthStatsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DepthStatsMessage> PARSER;

    public static com.google.protobuf.Parser<DepthStatsMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
