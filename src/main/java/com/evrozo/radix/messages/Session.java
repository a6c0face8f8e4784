package com.evrozo.radix.messages;

public final class Session {

  private Session() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class SessionMessage extends
      com.google.protobuf.GeneratedMessageLite<
          SessionMessage, SessionMessage.Builder> implements
      SessionMessageOrBuilder {
    private SessionMessage() {
    }

    private int bitField0_;
    // 2 = not yet checked, 1 = initialized, 0 = missing required fields
    private byte memoizedIsInitialized = 2;
    public static final int DATE_FIELD_NUMBER = 1;
    private int date_;

    @Override
    public boolean hasDate() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public int getDate() {
      return date_;
    }

    private void setDate(
        int value) {
      bitField0_ |= 0x00000001;
      date_ = value;
    }

    private void clearDate() {
      bitField0_ = (bitField0_ & ~0x00000001);
      date_ = 0;
    }

    public static final int FIRST_SESSION_START_FIELD_NUMBER = 2;
    private int firstSessionStart_;

    @Override
    public boolean hasFirstSessionStart() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public int getFirstSessionStart() {
      return firstSessionStart_;
    }

    private void setFirstSessionStart(
        int value) {
      bitField0_ |= 0x00000002;
      firstSessionStart_ = value;
    }

    private void clearFirstSessionStart() {
      bitField0_ = (bitField0_ & ~0x00000002);
      firstSessionStart_ = 0;
    }

    public static final int FIRST_SESSION_END_FIELD_NUMBER = 3;
    private int firstSessionEnd_;

    @Override
    public boolean hasFirstSessionEnd() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    @Override
    public int getFirstSessionEnd() {
      return firstSessionEnd_;
    }

    private void setFirstSessionEnd(
        int value) {
      bitField0_ |= 0x00000004;
      firstSessionEnd_ = value;
    }

    private void clearFirstSessionEnd() {
      bitField0_ = (bitField0_ & ~0x00000004);
      firstSessionEnd_ = 0;
    }

    public static final int SECOND_SESSION_START_FIELD_NUMBER = 4;
    private int secondSessionStart_;

    @Override
    public boolean hasSecondSessionStart() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    @Override
    public int getSecondSessionStart() {
      return secondSessionStart_;
    }

    private void setSecondSessionStart(
        int value) {
      bitField0_ |= 0x00000008;
      secondSessionStart_ = value;
    }

    private void clearSecondSessionStart() {
      bitField0_ = (bitField0_ & ~0x00000008);
      secondSessionStart_ = 0;
    }

    public static final int SECOND_SESSION_END_FIELD_NUMBER = 5;
    private int secondSessionEnd_;

    @Override
    public boolean hasSecondSessionEnd() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    @Override
    public int getSecondSessionEnd() {
      return secondSessionEnd_;
    }

    private void setSecondSessionEnd(
        int value) {
      bitField0_ |= 0x00000010;
      secondSessionEnd_ = value;
    }

    private void clearSecondSessionEnd() {
      bitField0_ = (bitField0_ & ~0x00000010);
      secondSessionEnd_ = 0;
    }

    public static final int EXCHANGE_ID_FIELD_NUMBER = 6;
    private int exchangeId_;

    @Override
    public boolean hasExchangeId() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    @Override
    public int getExchangeId() {
      return exchangeId_;
    }

    private void setExchangeId(
        int value) {
      bitField0_ |= 0x00000020;
      exchangeId_ = value;
    }

    private void clearExchangeId() {
      bitField0_ = (bitField0_ & ~0x00000020);
      exchangeId_ = 0;
    }

    public static final int MARKET_ID_FIELD_NUMBER = 7;
    private int marketId_;

    @Override
    public boolean hasMarketId() {
      return ((bitField0_ & 0x00000040) != 0);
    }

    @Override
    public int getMarketId() {
      return marketId_;
    }

    private void setMarketId(
        int value) {
      bitField0_ |= 0x00000040;
      marketId_ = value;
    }

    private void clearMarketId() {
      bitField0_ = (bitField0_ & ~0x00000040);
      marketId_ = 0;
    }

    public static SessionMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static SessionMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static SessionMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SessionMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SessionMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SessionMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SessionMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SessionMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SessionMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SessionMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SessionMessage, Builder> implements
        SessionMessageOrBuilder {
      // Construct using com.evrozo.radix.messages.Session.SessionMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasDate() {
        return instance.hasDate();
      }
      @Override
      public int getDate() {
        return instance.getDate();
      }
      public Builder setDate(int value) {
        copyOnWrite();
        instance.setDate(value);
        return this;
      }
      public Builder clearDate() {
        copyOnWrite();
        instance.clearDate();
        return this;
      }

      @Override
      public boolean hasFirstSessionStart() {
        return instance.hasFirstSessionStart();
      }
      @Override
      public int getFirstSessionStart() {
        return instance.getFirstSessionStart();
      }
      public Builder setFirstSessionStart(int value) {
        copyOnWrite();
        instance.setFirstSessionStart(value);
        return this;
      }
      public Builder clearFirstSessionStart() {
        copyOnWrite();
        instance.clearFirstSessionStart();
        return this;
      }

      @Override
      public boolean hasFirstSessionEnd() {
        return instance.hasFirstSessionEnd();
      }
      @Override
      public int getFirstSessionEnd() {
        return instance.getFirstSessionEnd();
      }
      public Builder setFirstSessionEnd(int value) {
        copyOnWrite();
        instance.setFirstSessionEnd(value);
        return this;
      }
      public Builder clearFirstSessionEnd() {
        copyOnWrite();
        instance.clearFirstSessionEnd();
        return this;
      }

      @Override
      public boolean hasSecondSessionStart() {
        return instance.hasSecondSessionStart();
      }
      @Override
      public int getSecondSessionStart() {
        return instance.getSecondSessionStart();
      }
      public Builder setSecondSessionStart(int value) {
        copyOnWrite();
        instance.setSecondSessionStart(value);
        return this;
      }
      public Builder clearSecondSessionStart() {
        copyOnWrite();
        instance.clearSecondSessionStart();
        return this;
      }

      @Override
      public boolean hasSecondSessionEnd() {
        return instance.hasSecondSessionEnd();
      }
      @Override
      public int getSecondSessionEnd() {
        return instance.getSecondSessionEnd();
      }
      public Builder setSecondSessionEnd(int value) {
        copyOnWrite();
        instance.setSecondSessionEnd(value);
        return this;
      }
      public Builder clearSecondSessionEnd() {
        copyOnWrite();
        instance.clearSecondSessionEnd();
        return this;
      }

      @Override
      public boolean hasExchangeId() {
        return instance.hasExchangeId();
      }
      @Override
      public int getExchangeId() {
        return instance.getExchangeId();
      }
      public Builder setExchangeId(int value) {
        copyOnWrite();
        instance.setExchangeId(value);
        return this;
      }
      public Builder clearExchangeId() {
        copyOnWrite();
        instance.clearExchangeId();
        return this;
      }

      @Override
      public boolean hasMarketId() {
        return instance.hasMarketId();
      }
      @Override
      public int getMarketId() {
        return instance.getMarketId();
      }
      public Builder setMarketId(int value) {
        copyOnWrite();
        instance.setMarketId(value);
        return this;
      }
      public Builder clearMarketId() {
        copyOnWrite();
        instance.clearMarketId();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SessionMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "date_",
              "firstSessionStart_",
              "firstSessionEnd_",
              "secondSessionStart_",
              "secondSessionEnd_",
              "exchangeId_",
              "marketId_",
            };
            String info =
                "\u0001\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0007\u0001\u1504\u0000" +
                "\u0002\u1504\u0001\u0003\u1504\u0002\u0004\u1504\u0003\u0005\u1504\u0004\u0006" +
                "\u1504\u0005\u0007\u1504\u0006";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SessionMessage> parser = PARSER;
          if (parser == null) {
            synchronized (SessionMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SessionMessage>(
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
        byte isInitialized = (byte) (arg0 == null ? 0 : 1);
        memoizedIsInitialized = isInitialized;
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final SessionMessage DEFAULT_INSTANCE;
    static {
      SessionMessage defaultInstance = new SessionMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SessionMessage.class, defaultInstance);
    }

    public static SessionMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SessionMessage> PARSER;

    public static com.google.protobuf.Parser<SessionMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SessionMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDate();
    int getDate();

    boolean hasFirstSessionStart();
    int getFirstSessionStart();

    boolean hasFirstSessionEnd();
    int getFirstSessionEnd();

    boolean hasSecondSessionStart();
    int getSecondSessionStart();

    boolean hasSecondSessionEnd();
    int getSecondSessionEnd();

    boolean hasExchangeId();
    int getExchangeId();

    boolean hasMarketId();
    int getMarketId();
  }

}
