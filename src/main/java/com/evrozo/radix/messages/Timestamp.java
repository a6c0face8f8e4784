package com.evrozo.radix.messages;

public final class Timestamp {

  private Timestamp() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static final class TimeMessage extends
      com.google.protobuf.GeneratedMessageLite<
          TimeMessage, TimeMessage.Builder> implements
      TimeMessageOrBuilder {
    private TimeMessage() {
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;

    @Override
    public long getTimestamp() {
      return timestamp_;
    }

    private void setTimestamp(
        long value) {
      
      timestamp_ = value;
    }

    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    public static final int SOURCE_FIELD_NUMBER = 2;
    private String source_ = "";

    @Override
    public String getSource() {
      return source_;
    }

    @Override
    public com.google.protobuf.ByteString
        getSourceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(source_);
    }

    private void setSource(
        String value) {
      // rejects null
      value.getClass();
  
      source_ = value;
    }

    private void clearSource() {
      
      source_ = getDefaultInstance().getSource();
    }

    private void setSourceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      source_ = value.toStringUtf8();
      
    }

    public static final int ISBISTPPHOLIDAY_FIELD_NUMBER = 3;
    private boolean isBistPPHoliday_;

    @Override
    public boolean getIsBistPPHoliday() {
      return isBistPPHoliday_;
    }

    private void setIsBistPPHoliday(boolean value) {
      
      isBistPPHoliday_ = value;
    }

    private void clearIsBistPPHoliday() {
      
      isBistPPHoliday_ = false;
    }

    public static final int ISBISTPPOPEN_FIELD_NUMBER = 4;
    private boolean isBistPPOpen_;

    @Override
    public boolean getIsBistPPOpen() {
      return isBistPPOpen_;
    }

    private void setIsBistPPOpen(boolean value) {
      
      isBistPPOpen_ = value;
    }

    private void clearIsBistPPOpen() {
      
      isBistPPOpen_ = false;
    }

    public static TimeMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static TimeMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static TimeMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TimeMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static TimeMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeMessage parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TimeMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimeMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TimeMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TimeMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static TimeMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TimeMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          TimeMessage, Builder> implements
        TimeMessageOrBuilder {
      // Construct using com.evrozo.radix.messages.Timestamp.TimeMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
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

      @Override
      public String getSource() {
        return instance.getSource();
      }
      @Override
      public com.google.protobuf.ByteString
          getSourceBytes() {
        return instance.getSourceBytes();
      }
      public Builder setSource(
          String value) {
        copyOnWrite();
        instance.setSource(value);
        return this;
      }
      public Builder clearSource() {
        copyOnWrite();
        instance.clearSource();
        return this;
      }
      public Builder setSourceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSourceBytes(value);
        return this;
      }

      @Override
      public boolean getIsBistPPHoliday() {
        return instance.getIsBistPPHoliday();
      }
      public Builder setIsBistPPHoliday(boolean value) {
        copyOnWrite();
        instance.setIsBistPPHoliday(value);
        return this;
      }
      public Builder clearIsBistPPHoliday() {
        copyOnWrite();
        instance.clearIsBistPPHoliday();
        return this;
      }

      @Override
      public boolean getIsBistPPOpen() {
        return instance.getIsBistPPOpen();
      }
      public Builder setIsBistPPOpen(boolean value) {
        copyOnWrite();
        instance.setIsBistPPOpen(value);
        return this;
      }
      public Builder clearIsBistPPOpen() {
        copyOnWrite();
        instance.clearIsBistPPOpen();
        return this;
      }

    }
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TimeMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "timestamp_",
              "source_",
              "isBistPPHoliday_",
              "isBistPPOpen_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208" +
                "\u0003\u0007\u0004\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<TimeMessage> parser = PARSER;
          if (parser == null) {
            synchronized (TimeMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TimeMessage>(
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


    private static final TimeMessage DEFAULT_INSTANCE;
    static {
      TimeMessage defaultInstance = new TimeMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TimeMessage.class, defaultInstance);
    }

    public static TimeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TimeMessage> PARSER;

    public static com.google.protobuf.Parser<TimeMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TimeMessageOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    long getTimestamp();

    String getSource();
    com.google.protobuf.ByteString
        getSourceBytes();

    boolean getIsBistPPHoliday();

    boolean getIsBistPPOpen();
  }

}
