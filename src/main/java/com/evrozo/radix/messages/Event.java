package com.evrozo.radix.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Event {
    private Event() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class EventMessage extends GeneratedMessageLite<EventMessage, EventMessage.Builder> implements EventMessageOrBuilder {
        public static final int CATEGORY_FIELD_NUMBER = 3;
        public static final int CONTENT_FIELD_NUMBER = 4;
        private static final EventMessage DEFAULT_INSTANCE = new EventMessage();

        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<EventMessage> PARSER = null;
        public static final int SYMBOL_FIELD_NUMBER = 2;
        private int bitField0_;
        private long id_;
        private byte memoizedIsInitialized = 2;
        private Internal.ProtobufList<String> symbol_ = GeneratedMessageLite.emptyProtobufList();
        private String category_ = "";
        private String content_ = "";

        private void addAllSymbol(Iterable<String> iterable) {
            ensureSymbolIsMutable();
            AbstractMessageLite.addAll(iterable, this.symbol_);
        }

        private void addSymbol(String value) {
            value.getClass();
            ensureSymbolIsMutable();
            this.symbol_.add(value);
        }

        private void addSymbolBytes(ByteString byteString) {
            ensureSymbolIsMutable();
            this.symbol_.add(byteString.toStringUtf8());
        }

        private void clearCategory() {
            this.bitField0_ &= -3;
            this.category_ = getDefaultInstance().getCategory();
        }

        private void clearContent() {
            this.bitField0_ &= -5;
            this.content_ = getDefaultInstance().getContent();
        }

        private void clearId() {
            this.bitField0_ &= -2;
            this.id_ = 0;
        }

        private void clearSymbol() {
            this.symbol_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureSymbolIsMutable() {
            Internal.ProtobufList<String> protobufList = this.symbol_;
            if (!protobufList.isModifiable()) {
                this.symbol_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public static EventMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static EventMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static EventMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<EventMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCategory(String value) {
            value.getClass();
            this.bitField0_ |= 2;
            this.category_ = value;
        }

        private void setCategoryBytes(ByteString byteString) {
            this.category_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setContent(String value) {
            value.getClass();
            this.bitField0_ |= 4;
            this.content_ = value;
        }

        private void setContentBytes(ByteString byteString) {
            this.content_ = byteString.toStringUtf8();
            this.bitField0_ |= 4;
        }

        private void setId(long value) {
            this.bitField0_ |= 1;
            this.id_ = value;
        }

        private void setSymbol(int i, String value) {
            value.getClass();
            ensureSymbolIsMutable();
            this.symbol_.set(i, value);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new EventMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "id_", "symbol_", "category_", "content_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0001\u0001\u1502\u0000\u0002\u001a\u0003\u1008\u0001\u0004\u1008\u0002", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<EventMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (EventMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return this.memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getCategory() {
            return this.category_;
        }

        public ByteString getCategoryBytes() {
            return ByteString.copyFromUtf8(this.category_);
        }

        public String getContent() {
            return this.content_;
        }

        public ByteString getContentBytes() {
            return ByteString.copyFromUtf8(this.content_);
        }

        public long getId() {
            return this.id_;
        }

        public String getSymbol(int i) {
            return this.symbol_.get(i);
        }

        public ByteString getSymbolBytes(int i) {
            return ByteString.copyFromUtf8(this.symbol_.get(i));
        }

        public int getSymbolCount() {
            return this.symbol_.size();
        }

        public List<String> getSymbolList() {
            return this.symbol_;
        }

        public boolean hasCategory() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasContent() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EventMessage, Builder> implements EventMessageOrBuilder {
            private Builder() {
                super(EventMessage.DEFAULT_INSTANCE);
            }

            public Builder addAllSymbol(Iterable<String> iterable) {
                copyOnWrite();
                ((EventMessage) this.instance).addAllSymbol(iterable);
                return this;
            }

            public Builder addSymbol(String value) {
                copyOnWrite();
                ((EventMessage) this.instance).addSymbol(value);
                return this;
            }

            public Builder addSymbolBytes(ByteString byteString) {
                copyOnWrite();
                ((EventMessage) this.instance).addSymbolBytes(byteString);
                return this;
            }

            public Builder clearCategory() {
                copyOnWrite();
                ((EventMessage) this.instance).clearCategory();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((EventMessage) this.instance).clearContent();
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                ((EventMessage) this.instance).clearId();
                return this;
            }

            public Builder clearSymbol() {
                copyOnWrite();
                ((EventMessage) this.instance).clearSymbol();
                return this;
            }

            public String getCategory() {
                return ((EventMessage) this.instance).getCategory();
            }

            public ByteString getCategoryBytes() {
                return ((EventMessage) this.instance).getCategoryBytes();
            }

            public String getContent() {
                return ((EventMessage) this.instance).getContent();
            }

            public ByteString getContentBytes() {
                return ((EventMessage) this.instance).getContentBytes();
            }

            public long getId() {
                return ((EventMessage) this.instance).getId();
            }

            public String getSymbol(int i) {
                return ((EventMessage) this.instance).getSymbol(i);
            }

            public ByteString getSymbolBytes(int i) {
                return ((EventMessage) this.instance).getSymbolBytes(i);
            }

            public int getSymbolCount() {
                return ((EventMessage) this.instance).getSymbolCount();
            }

            public List<String> getSymbolList() {
                return Collections.unmodifiableList(((EventMessage) this.instance).getSymbolList());
            }

            public boolean hasCategory() {
                return ((EventMessage) this.instance).hasCategory();
            }

            public boolean hasContent() {
                return ((EventMessage) this.instance).hasContent();
            }

            public boolean hasId() {
                return ((EventMessage) this.instance).hasId();
            }

            public Builder setCategory(String value) {
                copyOnWrite();
                ((EventMessage) this.instance).setCategory(value);
                return this;
            }

            public Builder setCategoryBytes(ByteString byteString) {
                copyOnWrite();
                ((EventMessage) this.instance).setCategoryBytes(byteString);
                return this;
            }

            public Builder setContent(String value) {
                copyOnWrite();
                ((EventMessage) this.instance).setContent(value);
                return this;
            }

            public Builder setContentBytes(ByteString byteString) {
                copyOnWrite();
                ((EventMessage) this.instance).setContentBytes(byteString);
                return this;
            }

            public Builder setId(long value) {
                copyOnWrite();
                ((EventMessage) this.instance).setId(value);
                return this;
            }

            public Builder setSymbol(int i, String value) {
                copyOnWrite();
                ((EventMessage) this.instance).setSymbol(i, value);
                return this;
            }
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
        }

        private EventMessage() {
        }

        public static Builder newBuilder(EventMessage eventMessage) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(eventMessage);
        }

        public static EventMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static EventMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static EventMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static EventMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static EventMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EventMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
        }

        public static EventMessage parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static EventMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static EventMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static EventMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public interface EventMessageOrBuilder extends MessageLiteOrBuilder {
        String getCategory();

        ByteString getCategoryBytes();

        String getContent();

        ByteString getContentBytes();

        long getId();

        String getSymbol(int i);

        ByteString getSymbolBytes(int i);

        int getSymbolCount();

        List<String> getSymbolList();

        boolean hasCategory();

        boolean hasContent();

        boolean hasId();
    }
}
