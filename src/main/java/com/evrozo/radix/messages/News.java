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

public final class News {

    private News() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    
    public static final class NewsMessage extends
            GeneratedMessageLite<NewsMessage, NewsMessage.Builder>
            implements NewsMessageOrBuilder {

        private NewsMessage() {
            id_ = "";
            headline_ = "";
            content_ = "";
            source_ = emptyProtobufList();
            category_ = emptyProtobufList();
            symbol_ = emptyProtobufList();
            language_ = "TR";
            attachment_ = emptyProtobufList();
            dailyNewsNo_ = "";
        }

        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int ID_FIELD_NUMBER = 1;
        private String id_;
        
        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        
        @Override
        public String getId() {
            return id_;
        }
        
        @Override
        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(id_);
        }
        
        private void setId(String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            id_ = value;
        }
        
        private void setIdBytes(ByteString value) {
            id_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }
        
        private void clearId() {
            bitField0_ = (bitField0_ & ~0x00000001);
            id_ = getDefaultInstance().getId();
        }

        public static final int ISFLASH_FIELD_NUMBER = 2;
        private boolean isFlash_;
        
        @Override
        public boolean hasIsFlash() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        
        @Override
        public boolean getIsFlash() {
            return isFlash_;
        }
        
        private void setIsFlash(boolean value) {
            bitField0_ |= 0x00000002;
            isFlash_ = value;
        }
        
        private void clearIsFlash() {
            bitField0_ = (bitField0_ & ~0x00000002);
            isFlash_ = false;
        }

        public static final int DELETED_FIELD_NUMBER = 3;
        private boolean deleted_;
        
        @Override
        public boolean hasDeleted() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        
        @Override
        public boolean getDeleted() {
            return deleted_;
        }
        
        private void setDeleted(boolean value) {
            bitField0_ |= 0x00000004;
            deleted_ = value;
        }
        
        private void clearDeleted() {
            bitField0_ = (bitField0_ & ~0x00000004);
            deleted_ = false;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;
        
        @Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000008;
            timestamp_ = value;
        }
        
        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000008);
            timestamp_ = 0L;
        }

        public static final int HEADLINE_FIELD_NUMBER = 5;
        private String headline_;
        
        @Override
        public boolean hasHeadline() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        
        @Override
        public String getHeadline() {
            return headline_;
        }
        
        @Override
        public ByteString getHeadlineBytes() {
            return ByteString.copyFromUtf8(headline_);
        }
        
        private void setHeadline(String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            headline_ = value;
        }
        
        private void setHeadlineBytes(ByteString value) {
            headline_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }
        
        private void clearHeadline() {
            bitField0_ = (bitField0_ & ~0x00000010);
            headline_ = getDefaultInstance().getHeadline();
        }

        public static final int CONTENT_FIELD_NUMBER = 6;
        private String content_;
        
        @Override
        public boolean hasContent() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        
        @Override
        public String getContent() {
            return content_;
        }
        
        @Override
        public ByteString getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }
        
        private void setContent(String value) {
            value.getClass();
            bitField0_ |= 0x00000020;
            content_ = value;
        }
        
        private void setContentBytes(ByteString value) {
            content_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }
        
        private void clearContent() {
            bitField0_ = (bitField0_ & ~0x00000020);
            content_ = getDefaultInstance().getContent();
        }

        public static final int SOURCE_FIELD_NUMBER = 7;
        private Internal.ProtobufList<String> source_;
        
        @Override
        public List<String> getSourceList() {
            return source_;
        }
        
        @Override
        public int getSourceCount() {
            return source_.size();
        }
        
        @Override
        public String getSource(int index) {
            return source_.get(index);
        }
        
        @Override
        public ByteString getSourceBytes(int index) {
            return ByteString.copyFromUtf8(
                source_.get(index));
        }
        
        private void ensureSourceIsMutable() {
            Internal.ProtobufList<String> tmp = source_;
            if (!tmp.isModifiable()) {
                source_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        
        private void setSource(
            int index, String value) {
            value.getClass();
            ensureSourceIsMutable();
            source_.set(index, value);
        }
        
        private void addSource(
            String value) {
            value.getClass();
            ensureSourceIsMutable();
            source_.add(value);
        }
        
        private void addSourceBytes(
            ByteString value) {
            ensureSourceIsMutable();
            source_.add(value.toStringUtf8());
        }
        
        private void addAllSource(
            Iterable<String> values) {
            ensureSourceIsMutable();
            AbstractMessageLite.addAll(
                values, source_);
        }
        
        private void clearSource() {
            source_ = emptyProtobufList();
        }
        
        public static final int CATEGORY_FIELD_NUMBER = 8;
        private Internal.ProtobufList<String> category_;
        
        @Override
        public List<String> getCategoryList() {
            return category_;
        }
        
        @Override
        public int getCategoryCount() {
            return category_.size();
        }
        
        @Override
        public String getCategory(int index) {
            return category_.get(index);
        }
        
        @Override
        public ByteString getCategoryBytes(int index) {
            return ByteString.copyFromUtf8(
                category_.get(index));
        }
        
        private void ensureCategoryIsMutable() {
            Internal.ProtobufList<String> tmp = category_;
            if (!tmp.isModifiable()) {
                category_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        
        private void setCategory(
            int index, String value) {
            value.getClass();
            ensureCategoryIsMutable();
            category_.set(index, value);
        }
        
        private void addCategory(
            String value) {
            value.getClass();
            ensureCategoryIsMutable();
            category_.add(value);
        }
        
        private void addCategoryBytes(
            ByteString value) {
            ensureCategoryIsMutable();
            category_.add(value.toStringUtf8());
        }
        
        private void addAllCategory(
            Iterable<String> values) {
            ensureCategoryIsMutable();
            AbstractMessageLite.addAll(
                values, category_);
        }
        
        private void clearCategory() {
            category_ = emptyProtobufList();
        }

        public static final int SYMBOL_FIELD_NUMBER = 9;
        private Internal.ProtobufList<String> symbol_;
        
        @Override
        public List<String> getSymbolList() {
            return symbol_;
        }
        
        @Override
        public int getSymbolCount() {
            return symbol_.size();
        }
        
        @Override
        public String getSymbol(int index) {
            return symbol_.get(index);
        }
        
        @Override
        public ByteString getSymbolBytes(int index) {
            return ByteString.copyFromUtf8(
                symbol_.get(index));
        }
        
        private void ensureSymbolIsMutable() {
            Internal.ProtobufList<String> tmp = symbol_;
            if (!tmp.isModifiable()) {
                symbol_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        
        private void setSymbol(
            int index, String value) {
            value.getClass();
            ensureSymbolIsMutable();
            symbol_.set(index, value);
        }
        
        private void addSymbol(
            String value) {
            value.getClass();
            ensureSymbolIsMutable();
            symbol_.add(value);
        }
        
        private void addSymbolBytes(
            ByteString value) {
            ensureSymbolIsMutable();
            symbol_.add(value.toStringUtf8());
        }
        
        private void addAllSymbol(
            Iterable<String> values) {
            ensureSymbolIsMutable();
            AbstractMessageLite.addAll(
                values, symbol_);
        }
        
        private void clearSymbol() {
            symbol_ = emptyProtobufList();
        }

        public static final int LANGUAGE_FIELD_NUMBER = 10;
        private String language_;
        
        @Override
        public boolean hasLanguage() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        
        @Override
        public String getLanguage() {
            return language_;
        }
        
        @Override
        public ByteString getLanguageBytes() {
            return ByteString.copyFromUtf8(language_);
        }
        
        private void setLanguage(String value) {
            value.getClass();
            bitField0_ |= 0x00000040;
            language_ = value;
        }
        
        private void setLanguageBytes(ByteString value) {
            language_ = value.toStringUtf8();
            bitField0_ |= 0x00000040;
        }
        
        private void clearLanguage() {
            bitField0_ = (bitField0_ & ~0x00000040);
            language_ = getDefaultInstance().getLanguage();
        }

        public static final int ATTACHMENT_FIELD_NUMBER = 11;
        private Internal.ProtobufList<String> attachment_;
        
        @Override
        public List<String> getAttachmentList() {
            return attachment_;
        }
        
        @Override
        public int getAttachmentCount() {
            return attachment_.size();
        }
        
        @Override
        public String getAttachment(int index) {
            return attachment_.get(index);
        }
        
        @Override
        public ByteString getAttachmentBytes(int index) {
            return ByteString.copyFromUtf8(
                attachment_.get(index));
        }
        
        private void ensureAttachmentIsMutable() {
            Internal.ProtobufList<String> tmp = attachment_;
            if (!tmp.isModifiable()) {
                attachment_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        
        private void setAttachment(
            int index, String value) {
            value.getClass();
            ensureAttachmentIsMutable();
            attachment_.set(index, value);
        }
        
        private void addAttachment(
            String value) {
            value.getClass();
            ensureAttachmentIsMutable();
            attachment_.add(value);
        }
        
        private void addAttachmentBytes(
            ByteString value) {
            ensureAttachmentIsMutable();
            attachment_.add(value.toStringUtf8());
        }
        
        private void addAllAttachment(
            Iterable<String> values) {
            ensureAttachmentIsMutable();
            AbstractMessageLite.addAll(
                values, attachment_);
        }
        
        private void clearAttachment() {
            attachment_ = emptyProtobufList();
        }

        public static final int DAILYNEWSNO_FIELD_NUMBER = 12;
        private String dailyNewsNo_;
        
        @Override
        public boolean hasDailyNewsNo() {
            return ((bitField0_ & 0x00000080) != 0);
        }
        
        @Override
        public String getDailyNewsNo() {
            return dailyNewsNo_;
        }
        
        @Override
        public ByteString getDailyNewsNoBytes() {
            return ByteString.copyFromUtf8(dailyNewsNo_);
        }
        
        private void setDailyNewsNo(String value) {
            value.getClass();
            bitField0_ |= 0x00000080;
            dailyNewsNo_ = value;
        }
        
        private void setDailyNewsNoBytes(ByteString value) {
            dailyNewsNo_ = value.toStringUtf8();
            bitField0_ |= 0x00000080;
        }
        
        private void clearDailyNewsNo() {
            bitField0_ = (bitField0_ & ~0x00000080);
            dailyNewsNo_ = getDefaultInstance().getDailyNewsNo();
        }

        
        public static NewsMessage parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static NewsMessage parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static NewsMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        
        public static NewsMessage parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static NewsMessage parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        
        public static NewsMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static NewsMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        
        public static NewsMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static NewsMessage parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        
        public static NewsMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static NewsMessage parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static NewsMessage parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        
        public static Builder newBuilder(NewsMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }
        
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    NewsMessage, Builder>
                implements NewsMessageOrBuilder {
            
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            
            @Override
            public boolean hasId() {
                return instance.hasId();
            }
            
            @Override
            public String getId() {
                return instance.getId();
            }
            
            @Override
            public ByteString getIdBytes() {
                return instance.getIdBytes();
            }
            
            public Builder setId(String value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }
            
            public Builder setIdBytes(ByteString value) {
                copyOnWrite();
                instance.setIdBytes(value);
                return this;
            }
            
            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public boolean hasIsFlash() {
                return instance.hasIsFlash();
            }
            
            @Override
            public boolean getIsFlash() {
                return instance.getIsFlash();
            }
            
            public Builder setIsFlash(boolean value) {
                copyOnWrite();
                instance.setIsFlash(value);
                return this;
            }
            
            public Builder clearIsFlash() {
                copyOnWrite();
                instance.clearIsFlash();
                return this;
            }

            @Override
            public boolean hasDeleted() {
                return instance.hasDeleted();
            }
            
            @Override
            public boolean getDeleted() {
                return instance.getDeleted();
            }
            
            public Builder setDeleted(boolean value) {
                copyOnWrite();
                instance.setDeleted(value);
                return this;
            }
            
            public Builder clearDeleted() {
                copyOnWrite();
                instance.clearDeleted();
                return this;
            }

            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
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
            public boolean hasHeadline() {
                return instance.hasHeadline();
            }
            
            @Override
            public String getHeadline() {
                return instance.getHeadline();
            }
            
            @Override
            public ByteString getHeadlineBytes() {
                return instance.getHeadlineBytes();
            }
            
            public Builder setHeadline(String value) {
                copyOnWrite();
                instance.setHeadline(value);
                return this;
            }
            
            public Builder setHeadlineBytes(ByteString value) {
                copyOnWrite();
                instance.setHeadlineBytes(value);
                return this;
            }
            
            public Builder clearHeadline() {
                copyOnWrite();
                instance.clearHeadline();
                return this;
            }

            @Override
            public boolean hasContent() {
                return instance.hasContent();
            }
            
            @Override
            public String getContent() {
                return instance.getContent();
            }
            
            @Override
            public ByteString getContentBytes() {
                return instance.getContentBytes();
            }
            
            public Builder setContent(String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }
            
            public Builder setContentBytes(ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }
            
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            @Override
            public List<String> getSourceList() {
                return Collections.unmodifiableList(
                    instance.getSourceList());
            }
            
            @Override
            public int getSourceCount() {
                return instance.getSourceCount();
            }
            
            @Override
            public String getSource(int index) {
                return instance.getSource(index);
            }
            
            @Override
            public ByteString getSourceBytes(int index) {
                return instance.getSourceBytes(index);
            }
            
            public Builder setSource(
                    int index, String value) {
                copyOnWrite();
                instance.setSource(index, value);
                return this;
            }
            
            public Builder addSource(
                    String value) {
                copyOnWrite();
                instance.addSource(value);
                return this;
            }
            
            public Builder addAllSource(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllSource(values);
                return this;
            }
            
            public Builder clearSource() {
                copyOnWrite();
                instance.clearSource();
                return this;
            }
            
            public Builder addSourceBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addSourceBytes(value);
                return this;
            }

            @Override
            public List<String> getCategoryList() {
                return Collections.unmodifiableList(
                    instance.getCategoryList());
            }
            
            @Override
            public int getCategoryCount() {
                return instance.getCategoryCount();
            }
            
            @Override
            public String getCategory(int index) {
                return instance.getCategory(index);
            }
            
            @Override
            public ByteString getCategoryBytes(int index) {
                return instance.getCategoryBytes(index);
            }
            
            public Builder setCategory(
                    int index, String value) {
                copyOnWrite();
                instance.setCategory(index, value);
                return this;
            }
            
            public Builder addCategory(
                    String value) {
                copyOnWrite();
                instance.addCategory(value);
                return this;
            }
            
            public Builder addAllCategory(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllCategory(values);
                return this;
            }
            
            public Builder clearCategory() {
                copyOnWrite();
                instance.clearCategory();
                return this;
            }
            
            public Builder addCategoryBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addCategoryBytes(value);
                return this;
            }

            @Override
            public List<String> getSymbolList() {
                return Collections.unmodifiableList(
                    instance.getSymbolList());
            }
            
            @Override
            public int getSymbolCount() {
                return instance.getSymbolCount();
            }
            
            @Override
            public String getSymbol(int index) {
                return instance.getSymbol(index);
            }
            
            @Override
            public ByteString getSymbolBytes(int index) {
                return instance.getSymbolBytes(index);
            }
            
            public Builder setSymbol(
                    int index, String value) {
                copyOnWrite();
                instance.setSymbol(index, value);
                return this;
            }
            
            public Builder addSymbol(
                    String value) {
                copyOnWrite();
                instance.addSymbol(value);
                return this;
            }
            
            public Builder addAllSymbol(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllSymbol(values);
                return this;
            }
            
            public Builder clearSymbol() {
                copyOnWrite();
                instance.clearSymbol();
                return this;
            }
            
            public Builder addSymbolBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addSymbolBytes(value);
                return this;
            }

            @Override
            public boolean hasLanguage() {
                return instance.hasLanguage();
            }
            
            @Override
            public String getLanguage() {
                return instance.getLanguage();
            }
            
            @Override
            public ByteString getLanguageBytes() {
                return instance.getLanguageBytes();
            }
            
            public Builder setLanguage(String value) {
                copyOnWrite();
                instance.setLanguage(value);
                return this;
            }
            
            public Builder setLanguageBytes(ByteString value) {
                copyOnWrite();
                instance.setLanguageBytes(value);
                return this;
            }
            
            public Builder clearLanguage() {
                copyOnWrite();
                instance.clearLanguage();
                return this;
            }

            @Override
            public List<String> getAttachmentList() {
                return Collections.unmodifiableList(
                    instance.getAttachmentList());
            }
            
            @Override
            public int getAttachmentCount() {
                return instance.getAttachmentCount();
            }
            
            @Override
            public String getAttachment(int index) {
                return instance.getAttachment(index);
            }
            
            @Override
            public ByteString getAttachmentBytes(int index) {
                return instance.getAttachmentBytes(index);
            }
            
            public Builder setAttachment(
                    int index, String value) {
                copyOnWrite();
                instance.setAttachment(index, value);
                return this;
            }
            
            public Builder addAttachment(
                    String value) {
                copyOnWrite();
                instance.addAttachment(value);
                return this;
            }
            
            public Builder addAllAttachment(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllAttachment(values);
                return this;
            }
            
            public Builder clearAttachment() {
                copyOnWrite();
                instance.clearAttachment();
                return this;
            }
            
            public Builder addAttachmentBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addAttachmentBytes(value);
                return this;
            }

            @Override
            public boolean hasDailyNewsNo() {
                return instance.hasDailyNewsNo();
            }
            
            @Override
            public String getDailyNewsNo() {
                return instance.getDailyNewsNo();
            }
            
            @Override
            public ByteString getDailyNewsNoBytes() {
                return instance.getDailyNewsNoBytes();
            }
            
            public Builder setDailyNewsNo(String value) {
                copyOnWrite();
                instance.setDailyNewsNo(value);
                return this;
            }
            
            public Builder setDailyNewsNoBytes(ByteString value) {
                copyOnWrite();
                instance.setDailyNewsNoBytes(value);
                return this;
            }
            
            public Builder clearDailyNewsNo() {
                copyOnWrite();
                instance.clearDailyNewsNo();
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
                    return new NewsMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "isFlash_",
                        "deleted_",
                        "timestamp_",
                        "headline_",
                        "content_",
                        "source_",
                        "category_",
                        "symbol_",
                        "language_",
                        "attachment_",
                        "dailyNewsNo_",
                    };
                    String info =
                        "\u0001\f\u0000\u0001\u0001\f\f\u0000\u0004\u0001" +
                        "\u0001\u1508\u0000\u0002\u1007\u0001\u0003\u1007\u0002" +
                        "\u0004\u1002\u0003\u0005\u1008\u0004\u0006\u1008\u0005" +
                        "\u0007\u001a\b\u001a\t\u001a\n\u1008\u0006\u000b\u001a" +
                        "\f\u1008\u0007";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<NewsMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (NewsMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<>(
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
        

        private static final NewsMessage DEFAULT_INSTANCE;
        static {
            NewsMessage defaultInstance = new NewsMessage();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
              NewsMessage.class, defaultInstance);
        }

        public static NewsMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<NewsMessage> PARSER;

        public static Parser<NewsMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface NewsMessageOrBuilder extends
            MessageLiteOrBuilder {

        
        boolean hasId();
        
        String getId();
        
        ByteString
                getIdBytes();


        
        boolean hasIsFlash();
        
        boolean getIsFlash();


        
        boolean hasDeleted();
        
        boolean getDeleted();


        
        boolean hasTimestamp();
        
        long getTimestamp();


        
        boolean hasHeadline();
        
        String getHeadline();
        
        ByteString
                getHeadlineBytes();


        
        boolean hasContent();
        
        String getContent();
        
        ByteString
                getContentBytes();


        
        List<String> getSourceList();
        
        int getSourceCount();
        
        String getSource(int index);
        
        ByteString
                getSourceBytes(int index);


        
        List<String> getCategoryList();
        
        int getCategoryCount();
        
        String getCategory(int index);
        
        ByteString
                getCategoryBytes(int index);


        
        List<String> getSymbolList();
        
        int getSymbolCount();
        
        String getSymbol(int index);
        
        ByteString
                getSymbolBytes(int index);


        
        boolean hasLanguage();
        
        String getLanguage();
        
        ByteString
                getLanguageBytes();


        
        List<String> getAttachmentList();
        
        int getAttachmentCount();
        
        String getAttachment(int index);
        
        ByteString
                getAttachmentBytes(int index);


        
        boolean hasDailyNewsNo();
        
        String getDailyNewsNo();
        
        ByteString
                getDailyNewsNoBytes();

    }
}
