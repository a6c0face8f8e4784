package com.evrozo.radix.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Messenger {
  private Messenger() {}
  public static void registerAllExtensions(
          ExtensionRegistryLite registry) {
  }
  public interface MessengerMessageOrBuilder extends
          MessageLiteOrBuilder {
    boolean hasCode();
    String getCode();
    ByteString
    getCodeBytes();
    boolean hasFrom();
    String getFrom();
    ByteString
    getFromBytes();
    boolean hasTimestamp();
    long getTimestamp();
    boolean hasContentType();
    String getContentType();
    ByteString
    getContentTypeBytes();
    boolean hasSubject();
    String getSubject();
    ByteString
    getSubjectBytes();
    boolean hasContent();
    String getContent();
    ByteString
    getContentBytes();
  }
  public  static final class MessengerMessage extends
          GeneratedMessageLite<
                  MessengerMessage, MessengerMessage.Builder> implements
          MessengerMessageOrBuilder {
    private MessengerMessage() {
      code_ = "";
      from_ = "";
      contentType_ =
              "text/plain";
      subject_ = "";
      content_ = "";
    }
    private int bitField0_;
    public static final int CODE_FIELD_NUMBER = 1;
    private String code_;
    public boolean hasCode() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public String getCode() {
      return code_;
    }
    public ByteString
    getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
    }
    private void setCode(
            String value) {
      value.getClass();
      bitField0_ |= 0x00000001;
      code_ = value;
    }
    private void clearCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      code_ = getDefaultInstance().getCode();
    }
    private void setCodeBytes(ByteString value) {
      code_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }
    public static final int FROM_FIELD_NUMBER = 2;
    private String from_;
    public boolean hasFrom() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public String getFrom() {
      return from_;
    }
    public ByteString
    getFromBytes() {
      return ByteString.copyFromUtf8(from_);
    }
    private void setFrom(
            String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      from_ = value;
    }
    private void clearFrom() {
      bitField0_ = (bitField0_ & ~0x00000002);
      from_ = getDefaultInstance().getFrom();
    }
    private void setFromBytes(ByteString value) {
      from_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }
    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      bitField0_ |= 0x00000004;
      timestamp_ = value;
    }
    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000004);
      timestamp_ = 0L;
    }
    public static final int CONTENTTYPE_FIELD_NUMBER = 4;
    private String contentType_;
    public boolean hasContentType() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public String getContentType() {
      return contentType_;
    }
    public ByteString
    getContentTypeBytes() {
      return ByteString.copyFromUtf8(contentType_);
    }
    private void setContentType(
            String value) {
      value.getClass();
      bitField0_ |= 0x00000008;
      contentType_ = value;
    }
    private void clearContentType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      contentType_ = getDefaultInstance().getContentType();
    }
    private void setContentTypeBytes(ByteString value) {
      contentType_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }
    public static final int SUBJECT_FIELD_NUMBER = 5;
    private String subject_;
    public boolean hasSubject() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public String getSubject() {
      return subject_;
    }
    public ByteString
    getSubjectBytes() {
      return ByteString.copyFromUtf8(subject_);
    }
    private void setSubject(
            String value) {
      value.getClass();
      bitField0_ |= 0x00000010;
      subject_ = value;
    }
    private void clearSubject() {
      bitField0_ = (bitField0_ & ~0x00000010);
      subject_ = getDefaultInstance().getSubject();
    }
    private void setSubjectBytes(ByteString value) {
      subject_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }
    public static final int CONTENT_FIELD_NUMBER = 6;
    private String content_;
    public boolean hasContent() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public String getContent() {
      return content_;
    }
    public ByteString
    getContentBytes() {
      return ByteString.copyFromUtf8(content_);
    }
    private void setContent(
            String value) {
      value.getClass();
      bitField0_ |= 0x00000020;
      content_ = value;
    }
    private void clearContent() {
      bitField0_ = (bitField0_ & ~0x00000020);
      content_ = getDefaultInstance().getContent();
    }
    private void setContentBytes(ByteString value) {
      content_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }
    public static MessengerMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessengerMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessengerMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessengerMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessengerMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MessengerMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MessengerMessage parseFrom(InputStream input)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessengerMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessengerMessage parseDelimitedFrom(InputStream input)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MessengerMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MessengerMessage parseFrom(
            CodedInputStream input)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MessengerMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MessengerMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static  final class Builder extends
            GeneratedMessageLite.Builder<
                    MessengerMessage, Builder> implements
            MessengerMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
      public boolean hasCode() {
        return instance.hasCode();
      }
      public String getCode() {
        return instance.getCode();
      }
      public ByteString
      getCodeBytes() {
        return instance.getCodeBytes();
      }
      public Builder setCode(
              String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      public Builder setCodeBytes(
              ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }
      public boolean hasFrom() {
        return instance.hasFrom();
      }
      public String getFrom() {
        return instance.getFrom();
      }
      public ByteString
      getFromBytes() {
        return instance.getFromBytes();
      }
      public Builder setFrom(
              String value) {
        copyOnWrite();
        instance.setFrom(value);
        return this;
      }
      public Builder clearFrom() {
        copyOnWrite();
        instance.clearFrom();
        return this;
      }
      public Builder setFromBytes(
              ByteString value) {
        copyOnWrite();
        instance.setFromBytes(value);
        return this;
      }
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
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
      public boolean hasContentType() {
        return instance.hasContentType();
      }
      public String getContentType() {
        return instance.getContentType();
      }
      public ByteString
      getContentTypeBytes() {
        return instance.getContentTypeBytes();
      }
      public Builder setContentType(
              String value) {
        copyOnWrite();
        instance.setContentType(value);
        return this;
      }
      public Builder clearContentType() {
        copyOnWrite();
        instance.clearContentType();
        return this;
      }
      public Builder setContentTypeBytes(
              ByteString value) {
        copyOnWrite();
        instance.setContentTypeBytes(value);
        return this;
      }
      public boolean hasSubject() {
        return instance.hasSubject();
      }
      public String getSubject() {
        return instance.getSubject();
      }
      public ByteString
      getSubjectBytes() {
        return instance.getSubjectBytes();
      }
      public Builder setSubject(
              String value) {
        copyOnWrite();
        instance.setSubject(value);
        return this;
      }
      public Builder clearSubject() {
        copyOnWrite();
        instance.clearSubject();
        return this;
      }
      public Builder setSubjectBytes(
              ByteString value) {
        copyOnWrite();
        instance.setSubjectBytes(value);
        return this;
      }
      public boolean hasContent() {
        return instance.hasContent();
      }
      public String getContent() {
        return instance.getContent();
      }
      public ByteString
      getContentBytes() {
        return instance.getContentBytes();
      }
      public Builder setContent(
              String value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }
      public Builder setContentBytes(
              ByteString value) {
        copyOnWrite();
        instance.setContentBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MessengerMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
                  "bitField0_",
                  "code_",
                  "from_",
                  "timestamp_",
                  "contentType_",
                  "subject_",
                  "content_",
          };
          String info =
                  "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0001\u0001\u1508\u0000" +
                          "\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1008\u0003\u0005\u1008" +
                          "\u0004\u0006\u1008\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<MessengerMessage> parser = PARSER;
          if (parser == null) {
            synchronized (MessengerMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                        new DefaultInstanceBasedParser<MessengerMessage>(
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
    private static final MessengerMessage DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new MessengerMessage();
      GeneratedMessageLite.registerDefaultInstance(
              MessengerMessage.class, DEFAULT_INSTANCE);
    }

    public static MessengerMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<MessengerMessage> PARSER;

    public static Parser<MessengerMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private byte memoizedIsInitialized = 2;
  }
}
