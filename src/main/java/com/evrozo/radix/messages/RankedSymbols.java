package com.evrozo.radix.messages;

public final class RankedSymbols {
  private RankedSymbols() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface RankedSymbolsMessageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:RankedSymbolsMessage)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated .Line lines = 1;</code>
     */
    java.util.List<Line>
        getLinesList();
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    Line getLines(int index);
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    int getLinesCount();

    /**
     * <code>repeated string field = 2;</code>
     */
    java.util.List<java.lang.String>
        getFieldList();
    /**
     * <code>repeated string field = 2;</code>
     */
    int getFieldCount();
    /**
     * <code>repeated string field = 2;</code>
     */
    java.lang.String getField(int index);
    /**
     * <code>repeated string field = 2;</code>
     */
    com.google.protobuf.ByteString
        getFieldBytes(int index);
  }
  /**
   * Protobuf type {@code RankedSymbolsMessage}
   */
  public  static final class RankedSymbolsMessage extends
      com.google.protobuf.GeneratedMessageLite<
          RankedSymbolsMessage, RankedSymbolsMessage.Builder> implements
      // @@protoc_insertion_point(message_implements:RankedSymbolsMessage)
      RankedSymbolsMessageOrBuilder {
    private RankedSymbolsMessage() {
      lines_ = emptyProtobufList();
      field_ = emptyProtobufList();
    }
    // 2 = not computed yet, 1 = initialized, 0 = not initialized
    private byte memoizedIsInitialized = 2;
    public static final int LINES_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<Line> lines_;
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    @java.lang.Override
    public java.util.List<Line> getLinesList() {
      return lines_;
    }
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    public java.util.List<? extends LineOrBuilder>
        getLinesOrBuilderList() {
      return lines_;
    }
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    @java.lang.Override
    public int getLinesCount() {
      return lines_.size();
    }
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    @java.lang.Override
    public Line getLines(int index) {
      return lines_.get(index);
    }
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    public LineOrBuilder getLinesOrBuilder(
        int index) {
      return lines_.get(index);
    }
    private void ensureLinesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<Line> tmp = lines_;
      if (!tmp.isModifiable()) {
        lines_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    private void setLines(
        int index, Line value) {
      value.getClass();
  ensureLinesIsMutable();
      lines_.set(index, value);
    }
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    private void addLines(Line value) {
      value.getClass();
  ensureLinesIsMutable();
      lines_.add(value);
    }
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    private void addLines(
        int index, Line value) {
      value.getClass();
  ensureLinesIsMutable();
      lines_.add(index, value);
    }
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    private void addAllLines(
        Iterable<? extends Line> values) {
      ensureLinesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, lines_);
    }
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    private void clearLines() {
      lines_ = emptyProtobufList();
    }
    /**
     * <code>repeated .Line lines = 1;</code>
     */
    private void removeLines(
        int index) {
      ensureLinesIsMutable();
      lines_.remove(index);
    }

    public static final int FIELD_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<java.lang.String> field_;
    /**
     * <code>repeated string field = 2;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.String>
        getFieldList() {
      return field_;
    }
    /**
     * <code>repeated string field = 2;</code>
     */
    @java.lang.Override
    public int getFieldCount() {
      return field_.size();
    }
    /**
     * <code>repeated string field = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getField(int index) {
      return field_.get(index);
    }
    /**
     * <code>repeated string field = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFieldBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          field_.get(index));
    }
    private void ensureFieldIsMutable() {
      com.google.protobuf.Internal.ProtobufList<java.lang.String> tmp = field_;
      if (!tmp.isModifiable()) {
        field_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated string field = 2;</code>
     */
    private void setField(
        int index, java.lang.String value) {
      value.getClass();
  ensureFieldIsMutable();
      field_.set(index, value);
    }
    /**
     * <code>repeated string field = 2;</code>
     */
    private void addField(
        java.lang.String value) {
      value.getClass();
  ensureFieldIsMutable();
      field_.add(value);
    }
    /**
     * <code>repeated string field = 2;</code>
     */
    private void addAllField(
        Iterable<java.lang.String> values) {
      ensureFieldIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, field_);
    }
    /**
     * <code>repeated string field = 2;</code>
     */
    private void clearField() {
      field_ = emptyProtobufList();
    }
    /**
     * <code>repeated string field = 2;</code>
     */
    private void addFieldBytes(
        com.google.protobuf.ByteString value) {
      ensureFieldIsMutable();
      field_.add(value.toStringUtf8());
    }

    public static RankedSymbolsMessage parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RankedSymbolsMessage parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankedSymbolsMessage parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RankedSymbolsMessage parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankedSymbolsMessage parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static RankedSymbolsMessage parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RankedSymbolsMessage parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RankedSymbolsMessage parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RankedSymbolsMessage parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RankedSymbolsMessage parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RankedSymbolsMessage parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static RankedSymbolsMessage parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RankedSymbolsMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RankedSymbolsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code RankedSymbolsMessage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RankedSymbolsMessage, Builder> implements
        // @@protoc_insertion_point(builder_implements:RankedSymbolsMessage)
        RankedSymbolsMessageOrBuilder {
      // Construct using com.evrozo.radix.messages.RankedSymbols.RankedSymbolsMessage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated .Line lines = 1;</code>
       */
      @java.lang.Override
      public java.util.List<Line> getLinesList() {
        return java.util.Collections.unmodifiableList(
            instance.getLinesList());
      }
      /**
       * <code>repeated .Line lines = 1;</code>
       */
      @java.lang.Override
      public int getLinesCount() {
        return instance.getLinesCount();
      }/**
       * <code>repeated .Line lines = 1;</code>
       */
      @java.lang.Override
      public Line getLines(int index) {
        return instance.getLines(index);
      }
      /**
       * <code>repeated .Line lines = 1;</code>
       */
      public Builder setLines(
          int index, Line value) {
        copyOnWrite();
        instance.setLines(index, value);
        return this;
      }
      /**
       * <code>repeated .Line lines = 1;</code>
       */
      public Builder setLines(
          int index, Line.Builder builderForValue) {
        copyOnWrite();
        instance.setLines(index,
          builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Line lines = 1;</code>
       */
      public Builder addLines(Line value) {
        copyOnWrite();
        instance.addLines(value);
        return this;
      }
      /**
       * <code>repeated .Line lines = 1;</code>
       */
      public Builder addLines(
          int index, Line value) {
        copyOnWrite();
        instance.addLines(index, value);
        return this;
      }
      /**
       * <code>repeated .Line lines = 1;</code>
       */
      public Builder addLines(
          Line.Builder builderForValue) {
        copyOnWrite();
        instance.addLines(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Line lines = 1;</code>
       */
      public Builder addLines(
          int index, Line.Builder builderForValue) {
        copyOnWrite();
        instance.addLines(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .Line lines = 1;</code>
       */
      public Builder addAllLines(
          Iterable<? extends Line> values) {
        copyOnWrite();
        instance.addAllLines(values);
        return this;
      }
      /**
       * <code>repeated .Line lines = 1;</code>
       */
      public Builder clearLines() {
        copyOnWrite();
        instance.clearLines();
        return this;
      }
      /**
       * <code>repeated .Line lines = 1;</code>
       */
      public Builder removeLines(int index) {
        copyOnWrite();
        instance.removeLines(index);
        return this;
      }

      /**
       * <code>repeated string field = 2;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.String>
          getFieldList() {
        return java.util.Collections.unmodifiableList(
            instance.getFieldList());
      }
      /**
       * <code>repeated string field = 2;</code>
       */
      @java.lang.Override
      public int getFieldCount() {
        return instance.getFieldCount();
      }/**
       * <code>repeated string field = 2;</code>
       */
      @java.lang.Override
      public java.lang.String getField(int index) {
        return instance.getField(index);
      }
      /**
       * <code>repeated string field = 2;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFieldBytes(int index) {
        return instance.getFieldBytes(index);
      }
      /**
       * <code>repeated string field = 2;</code>
       */
      public Builder setField(
          int index, java.lang.String value) {
        copyOnWrite();
        instance.setField(index, value);
        return this;
      }
      /**
       * <code>repeated string field = 2;</code>
       */
      public Builder addField(
          java.lang.String value) {
        copyOnWrite();
        instance.addField(value);
        return this;
      }
      /**
       * <code>repeated string field = 2;</code>
       */
      public Builder addAllField(
          Iterable<java.lang.String> values) {
        copyOnWrite();
        instance.addAllField(values);
        return this;
      }
      /**
       * <code>repeated string field = 2;</code>
       */
      public Builder clearField() {
        copyOnWrite();
        instance.clearField();
        return this;
      }
      /**
       * <code>repeated string field = 2;</code>
       */
      public Builder addFieldBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addFieldBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RankedSymbolsMessage)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RankedSymbolsMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "lines_",
              Line.class,
              "field_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0001\u0001\u041b\u0002" +
                "\u001a";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RankedSymbolsMessage> parser = PARSER;
          if (parser == null) {
            synchronized (RankedSymbolsMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RankedSymbolsMessage>(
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


    // @@protoc_insertion_point(class_scope:RankedSymbolsMessage)
    private static final RankedSymbolsMessage DEFAULT_INSTANCE;
    static {
      RankedSymbolsMessage defaultInstance = new RankedSymbolsMessage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RankedSymbolsMessage.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<RankedSymbolsMessage> PARSER;

    public static com.google.protobuf.Parser<RankedSymbolsMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface LineOrBuilder extends
      // @@protoc_insertion_point(interface_extends:Line)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required string symbol = 1;</code>
     */
    boolean hasSymbol();
    /**
     * <code>required string symbol = 1;</code>
     */
    java.lang.String getSymbol();
    /**
     * <code>required string symbol = 1;</code>
     */
    com.google.protobuf.ByteString
        getSymbolBytes();

    /**
     * <code>repeated double value = 2;</code>
     */
    java.util.List<java.lang.Double> getValueList();
    /**
     * <code>repeated double value = 2;</code>
     */
    int getValueCount();
    /**
     * <code>repeated double value = 2;</code>
     */
    double getValue(int index);
  }
  /**
   * Protobuf type {@code Line}
   */
  public  static final class Line extends
      com.google.protobuf.GeneratedMessageLite<
          Line, Line.Builder> implements
      // @@protoc_insertion_point(message_implements:Line)
      LineOrBuilder {
    private Line() {
      symbol_ = "";
      value_ = emptyDoubleList();
    }
    private int bitField0_;
    // 2 = not computed yet, 1 = initialized, 0 = not initialized
    private byte memoizedIsInitialized = 2;
    public static final int SYMBOL_FIELD_NUMBER = 1;
    private java.lang.String symbol_;
    /**
     * <code>required string symbol = 1;</code>
     */
    @java.lang.Override
    public boolean hasSymbol() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required string symbol = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getSymbol() {
      return symbol_;
    }
    /**
     * <code>required string symbol = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSymbolBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(symbol_);
    }
    /**
     * <code>required string symbol = 1;</code>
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
     */
    private void setSymbolBytes(
        com.google.protobuf.ByteString value) {
      symbol_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.DoubleList value_;
    /**
     * <code>repeated double value = 2;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Double>
        getValueList() {
      return value_;
    }
    /**
     * <code>repeated double value = 2;</code>
     */
    @java.lang.Override
    public int getValueCount() {
      return value_.size();
    }
    /**
     * <code>repeated double value = 2;</code>
     */
    @java.lang.Override
    public double getValue(int index) {
      return value_.getDouble(index);
    }
    private void ensureValueIsMutable() {
      com.google.protobuf.Internal.DoubleList tmp = value_;
      if (!tmp.isModifiable()) {
        value_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * <code>repeated double value = 2;</code>
     */
    private void setValue(
        int index, double value) {
      ensureValueIsMutable();
      value_.setDouble(index, value);
    }
    /**
     * <code>repeated double value = 2;</code>
     */
    private void addValue(double value) {
      ensureValueIsMutable();
      value_.addDouble(value);
    }
    /**
     * <code>repeated double value = 2;</code>
     */
    private void addAllValue(
        Iterable<? extends java.lang.Double> values) {
      ensureValueIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, value_);
    }
    /**
     * <code>repeated double value = 2;</code>
     */
    private void clearValue() {
      value_ = emptyDoubleList();
    }

    public static Line parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Line parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Line parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Line parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Line parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Line parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Line parseFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Line parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Line parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Line parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Line parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Line parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Line prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Line getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code Line}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Line, Builder> implements
        // @@protoc_insertion_point(builder_implements:Line)
        LineOrBuilder {
      // Construct using com.evrozo.radix.messages.RankedSymbols.Line.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required string symbol = 1;</code>
       */
      @java.lang.Override
      public boolean hasSymbol() {
        return instance.hasSymbol();
      }
      /**
       * <code>required string symbol = 1;</code>
       */
      @java.lang.Override
      public java.lang.String getSymbol() {
        return instance.getSymbol();
      }
      /**
       * <code>required string symbol = 1;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSymbolBytes() {
        return instance.getSymbolBytes();
      }
      /**
       * <code>required string symbol = 1;</code>
       */
      public Builder setSymbol(
          java.lang.String value) {
        copyOnWrite();
        instance.setSymbol(value);
        return this;
      }
      /**
       * <code>required string symbol = 1;</code>
       */
      public Builder clearSymbol() {
        copyOnWrite();
        instance.clearSymbol();
        return this;
      }
      /**
       * <code>required string symbol = 1;</code>
       */
      public Builder setSymbolBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSymbolBytes(value);
        return this;
      }

      /**
       * <code>repeated double value = 2;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.Double>
          getValueList() {
        return java.util.Collections.unmodifiableList(
            instance.getValueList());
      }
      /**
       * <code>repeated double value = 2;</code>
       */
      @java.lang.Override
      public int getValueCount() {
        return instance.getValueCount();
      }/**
       * <code>repeated double value = 2;</code>
       */
      @java.lang.Override
      public double getValue(int index) {
        return instance.getValue(index);
      }
      /**
       * <code>repeated double value = 2;</code>
       */
      public Builder setValue(
          int index, double value) {
        copyOnWrite();
        instance.setValue(index, value);
        return this;
      }
      /**
       * <code>repeated double value = 2;</code>
       */
      public Builder addValue(double value) {
        copyOnWrite();
        instance.addValue(value);
        return this;
      }
      /**
       * <code>repeated double value = 2;</code>
       */
      public Builder addAllValue(
          Iterable<? extends java.lang.Double> values) {
        copyOnWrite();
        instance.addAllValue(values);
        return this;
      }
      /**
       * <code>repeated double value = 2;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:Line)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Line();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "symbol_",
              "value_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u1508\u0000\u0002" +
                "\u0012";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Line> parser = PARSER;
          if (parser == null) {
            synchronized (Line.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Line>(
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


    // @@protoc_insertion_point(class_scope:Line)
    private static final Line DEFAULT_INSTANCE;
    static {
      Line defaultInstance = new Line();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Line.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<Line> PARSER;

    public static com.google.protobuf.Parser<Line> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  // @@protoc_insertion_point(outer_class_scope)
}
