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

public final class Ranker {
    private Ranker() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface SymbolOrBuilder extends MessageLiteOrBuilder {

        boolean hasKey();

        String getKey();

        ByteString getKeyBytes();

        boolean hasValue();

        double getValue();

        boolean hasLast();

        double getLast();

        boolean hasPriceChange();

        double getPriceChange();

        boolean hasAdditionalValue();

        double getAdditionalValue();
    }

    public static final class Symbol extends GeneratedMessageLite<Symbol, Symbol.Builder> implements SymbolOrBuilder {
        public static final int ADDITIONALVALUE_FIELD_NUMBER = 5;
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int LAST_FIELD_NUMBER = 3;
        public static final int PRICECHANGE_FIELD_NUMBER = 4;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final Symbol DEFAULT_INSTANCE = new Symbol();
        private static volatile Parser<Symbol> PARSER;
        private double additionalValue_;
        private int bitField0_;
        private double last_;
        private double priceChange_;
        private double value_;
        private byte memoizedIsInitialized = 2;
        private String key_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Symbol.class, DEFAULT_INSTANCE);
        }

        private Symbol() {
        }

        private void clearAdditionalValue() {
            this.bitField0_ &= -17;
            this.additionalValue_ = 0.0d;
        }

        private void clearKey() {
            this.bitField0_ &= -2;
            this.key_ = getDefaultInstance().getKey();
        }

        private void clearLast() {
            this.bitField0_ &= -5;
            this.last_ = 0.0d;
        }

        private void clearPriceChange() {
            this.bitField0_ &= -9;
            this.priceChange_ = 0.0d;
        }

        private void clearValue() {
            this.bitField0_ &= -3;
            this.value_ = 0.0d;
        }

        public static Symbol getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Symbol prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Symbol parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Symbol parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Symbol parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Symbol parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Symbol parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Symbol parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Symbol parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Symbol parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Symbol parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Symbol parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Symbol parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Symbol parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Symbol> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAdditionalValue(double value) {
            this.bitField0_ |= 16;
            this.additionalValue_ = value;
        }

        private void setKey(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.key_ = value;
        }

        private void setKeyBytes(ByteString value) {
            this.key_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setLast(double value) {
            this.bitField0_ |= 4;
            this.last_ = value;
        }

        private void setPriceChange(double value) {
            this.bitField0_ |= 8;
            this.priceChange_ = value;
        }

        private void setValue(double value) {
            this.bitField0_ |= 2;
            this.value_ = value;
        }

        // Dispatch hook used by the protobuf lite runtime.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Symbol();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u1508\u0000\u0002\u1000\u0001\u0003\u1000\u0002\u0004\u1000\u0003\u0005\u1000\u0004", new Object[]{"bitField0_", "key_", "value_", "last_", "priceChange_", "additionalValue_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Symbol> parser = PARSER;
                    if (parser == null) {
                        synchronized (Symbol.class) {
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
                    this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public double getAdditionalValue() {
            return this.additionalValue_;
        }

        public String getKey() {
            return this.key_;
        }

        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(this.key_);
        }

        public double getLast() {
            return this.last_;
        }

        public double getPriceChange() {
            return this.priceChange_;
        }

        public double getValue() {
            return this.value_;
        }

        public boolean hasAdditionalValue() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean hasKey() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasLast() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean hasPriceChange() {
            return (this.bitField0_ & 8) != 0;
        }

        public boolean hasValue() {
            return (this.bitField0_ & 2) != 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Symbol, Builder> implements SymbolOrBuilder {
            private Builder() {
                super(Symbol.DEFAULT_INSTANCE);
            }

            public Builder clearAdditionalValue() {
                copyOnWrite();
                ((Symbol) this.instance).clearAdditionalValue();
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                ((Symbol) this.instance).clearKey();
                return this;
            }

            public Builder clearLast() {
                copyOnWrite();
                ((Symbol) this.instance).clearLast();
                return this;
            }

            public Builder clearPriceChange() {
                copyOnWrite();
                ((Symbol) this.instance).clearPriceChange();
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                ((Symbol) this.instance).clearValue();
                return this;
            }

            public double getAdditionalValue() {
                return ((Symbol) this.instance).getAdditionalValue();
            }

            public String getKey() {
                return ((Symbol) this.instance).getKey();
            }

            public ByteString getKeyBytes() {
                return ((Symbol) this.instance).getKeyBytes();
            }

            public double getLast() {
                return ((Symbol) this.instance).getLast();
            }

            public double getPriceChange() {
                return ((Symbol) this.instance).getPriceChange();
            }

            public double getValue() {
                return ((Symbol) this.instance).getValue();
            }

            public boolean hasAdditionalValue() {
                return ((Symbol) this.instance).hasAdditionalValue();
            }

            public boolean hasKey() {
                return ((Symbol) this.instance).hasKey();
            }

            public boolean hasLast() {
                return ((Symbol) this.instance).hasLast();
            }

            public boolean hasPriceChange() {
                return ((Symbol) this.instance).hasPriceChange();
            }

            public boolean hasValue() {
                return ((Symbol) this.instance).hasValue();
            }

            public Builder setAdditionalValue(double value) {
                copyOnWrite();
                ((Symbol) this.instance).setAdditionalValue(value);
                return this;
            }

            public Builder setKey(String value) {
                copyOnWrite();
                ((Symbol) this.instance).setKey(value);
                return this;
            }

            public Builder setKeyBytes(ByteString value) {
                copyOnWrite();
                ((Symbol) this.instance).setKeyBytes(value);
                return this;
            }

            public Builder setLast(double value) {
                copyOnWrite();
                ((Symbol) this.instance).setLast(value);
                return this;
            }

            public Builder setPriceChange(double value) {
                copyOnWrite();
                ((Symbol) this.instance).setPriceChange(value);
                return this;
            }

            public Builder setValue(double value) {
                copyOnWrite();
                ((Symbol) this.instance).setValue(value);
                return this;
            }
        }
    }

    public interface RankMessageOrBuilder extends MessageLiteOrBuilder {

        List<Symbol> getSymbolsList();

        Symbol getSymbols(int i);

        int getSymbolsCount();

        List<Symbol> getBist30List();

        Symbol getBist30(int i);

        int getBist30Count();

        List<Symbol> getBist100List();

        Symbol getBist100(int i);

        int getBist100Count();
    }

    public static final class RankMessage extends GeneratedMessageLite<RankMessage, RankMessage.Builder> implements RankMessageOrBuilder {
        public static final int BIST100_FIELD_NUMBER = 3;
        public static final int BIST30_FIELD_NUMBER = 2;
        public static final int SYMBOLS_FIELD_NUMBER = 1;
        private static final RankMessage DEFAULT_INSTANCE = new RankMessage();
        private static volatile Parser<RankMessage> PARSER;
        private byte memoizedIsInitialized = 2;
        private Internal.ProtobufList<Symbol> symbols_ = emptyProtobufList();
        private Internal.ProtobufList<Symbol> bist30_ = emptyProtobufList();
        private Internal.ProtobufList<Symbol> bist100_ = emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(RankMessage.class, DEFAULT_INSTANCE);
        }

        private RankMessage() {
        }

        private void addAllBist100(Iterable<? extends Symbol> values) {
            ensureBist100IsMutable();
            AbstractMessageLite.addAll(values, this.bist100_);
        }

        private void addAllBist30(Iterable<? extends Symbol> values) {
            ensureBist30IsMutable();
            AbstractMessageLite.addAll(values, this.bist30_);
        }

        private void addAllSymbols(Iterable<? extends Symbol> values) {
            ensureSymbolsIsMutable();
            AbstractMessageLite.addAll(values, this.symbols_);
        }

        private void addBist100(Symbol value) {
            value.getClass();
            ensureBist100IsMutable();
            this.bist100_.add(value);
        }

        private void addBist30(Symbol value) {
            value.getClass();
            ensureBist30IsMutable();
            this.bist30_.add(value);
        }

        private void addSymbols(Symbol value) {
            value.getClass();
            ensureSymbolsIsMutable();
            this.symbols_.add(value);
        }

        private void clearBist100() {
            this.bist100_ = emptyProtobufList();
        }

        private void clearBist30() {
            this.bist30_ = emptyProtobufList();
        }

        private void clearSymbols() {
            this.symbols_ = emptyProtobufList();
        }

        private void ensureBist100IsMutable() {
            Internal.ProtobufList<Symbol> tmp = this.bist100_;
            if (!tmp.isModifiable()) {
                this.bist100_ = mutableCopy(tmp);
            }
        }

        private void ensureBist30IsMutable() {
            Internal.ProtobufList<Symbol> tmp = this.bist30_;
            if (!tmp.isModifiable()) {
                this.bist30_ = mutableCopy(tmp);
            }
        }

        private void ensureSymbolsIsMutable() {
            Internal.ProtobufList<Symbol> tmp = this.symbols_;
            if (!tmp.isModifiable()) {
                this.symbols_ = mutableCopy(tmp);
            }
        }

        public static RankMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RankMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static RankMessage parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RankMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RankMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RankMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RankMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RankMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RankMessage parseFrom(CodedInputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RankMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RankMessage parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RankMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RankMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RankMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<RankMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeBist100(int index) {
            ensureBist100IsMutable();
            this.bist100_.remove(index);
        }

        private void removeBist30(int index) {
            ensureBist30IsMutable();
            this.bist30_.remove(index);
        }

        private void removeSymbols(int index) {
            ensureSymbolsIsMutable();
            this.symbols_.remove(index);
        }

        private void setBist100(int index, Symbol value) {
            value.getClass();
            ensureBist100IsMutable();
            this.bist100_.set(index, value);
        }

        private void setBist30(int index, Symbol value) {
            value.getClass();
            ensureBist30IsMutable();
            this.bist30_.set(index, value);
        }

        private void setSymbols(int index, Symbol value) {
            value.getClass();
            ensureSymbolsIsMutable();
            this.symbols_.set(index, value);
        }

        private void addBist100(int index, Symbol value) {
            value.getClass();
            ensureBist100IsMutable();
            this.bist100_.add(index, value);
        }

        private void addBist30(int index, Symbol value) {
            value.getClass();
            ensureBist30IsMutable();
            this.bist30_.add(index, value);
        }

        private void addSymbols(int index, Symbol value) {
            value.getClass();
            ensureSymbolsIsMutable();
            this.symbols_.add(index, value);
        }

        // Dispatch hook used by the protobuf lite runtime.
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RankMessage();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0003\u0003\u0001\u041b\u0002\u041b\u0003\u041b", new Object[]{"symbols_", Symbol.class, "bist30_", Symbol.class, "bist100_", Symbol.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<RankMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (RankMessage.class) {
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
                    this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public Symbol getBist100(int index) {
            return this.bist100_.get(index);
        }

        public int getBist100Count() {
            return this.bist100_.size();
        }

        public List<Symbol> getBist100List() {
            return this.bist100_;
        }

        public SymbolOrBuilder getBist100OrBuilder(int index) {
            return this.bist100_.get(index);
        }

        public List<? extends SymbolOrBuilder> getBist100OrBuilderList() {
            return this.bist100_;
        }

        public Symbol getBist30(int index) {
            return this.bist30_.get(index);
        }

        public int getBist30Count() {
            return this.bist30_.size();
        }

        public List<Symbol> getBist30List() {
            return this.bist30_;
        }

        public SymbolOrBuilder getBist30OrBuilder(int index) {
            return this.bist30_.get(index);
        }

        public List<? extends SymbolOrBuilder> getBist30OrBuilderList() {
            return this.bist30_;
        }

        public Symbol getSymbols(int index) {
            return this.symbols_.get(index);
        }

        public int getSymbolsCount() {
            return this.symbols_.size();
        }

        public List<Symbol> getSymbolsList() {
            return this.symbols_;
        }

        public SymbolOrBuilder getSymbolsOrBuilder(int index) {
            return this.symbols_.get(index);
        }

        public List<? extends SymbolOrBuilder> getSymbolsOrBuilderList() {
            return this.symbols_;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RankMessage, Builder> implements RankMessageOrBuilder {
            private Builder() {
                super(RankMessage.DEFAULT_INSTANCE);
            }

            public Builder addAllBist100(Iterable<? extends Symbol> values) {
                copyOnWrite();
                ((RankMessage) this.instance).addAllBist100(values);
                return this;
            }

            public Builder addAllBist30(Iterable<? extends Symbol> values) {
                copyOnWrite();
                ((RankMessage) this.instance).addAllBist30(values);
                return this;
            }

            public Builder addAllSymbols(Iterable<? extends Symbol> values) {
                copyOnWrite();
                ((RankMessage) this.instance).addAllSymbols(values);
                return this;
            }

            public Builder addBist100(int index, Symbol value) {
                copyOnWrite();
                ((RankMessage) this.instance).addBist100(index, value);
                return this;
            }

            public Builder addBist100(Symbol value) {
                copyOnWrite();
                ((RankMessage) this.instance).addBist100(value);
                return this;
            }

            public Builder addBist100(int index, Symbol.Builder builderForValue) {
                copyOnWrite();
                ((RankMessage) this.instance).addBist100(index, builderForValue.build());
                return this;
            }

            public Builder addBist100(Symbol.Builder builderForValue) {
                copyOnWrite();
                ((RankMessage) this.instance).addBist100(builderForValue.build());
                return this;
            }

            public Builder addBist30(int index, Symbol value) {
                copyOnWrite();
                ((RankMessage) this.instance).addBist30(index, value);
                return this;
            }

            public Builder addBist30(Symbol value) {
                copyOnWrite();
                ((RankMessage) this.instance).addBist30(value);
                return this;
            }

            public Builder addBist30(int index, Symbol.Builder builderForValue) {
                copyOnWrite();
                ((RankMessage) this.instance).addBist30(index, builderForValue.build());
                return this;
            }

            public Builder addBist30(Symbol.Builder builderForValue) {
                copyOnWrite();
                ((RankMessage) this.instance).addBist30(builderForValue.build());
                return this;
            }

            public Builder addSymbols(int index, Symbol value) {
                copyOnWrite();
                ((RankMessage) this.instance).addSymbols(index, value);
                return this;
            }

            public Builder addSymbols(Symbol value) {
                copyOnWrite();
                ((RankMessage) this.instance).addSymbols(value);
                return this;
            }

            public Builder addSymbols(int index, Symbol.Builder builderForValue) {
                copyOnWrite();
                ((RankMessage) this.instance).addSymbols(index, builderForValue.build());
                return this;
            }

            public Builder addSymbols(Symbol.Builder builderForValue) {
                copyOnWrite();
                ((RankMessage) this.instance).addSymbols(builderForValue.build());
                return this;
            }

            public Builder clearBist100() {
                copyOnWrite();
                ((RankMessage) this.instance).clearBist100();
                return this;
            }

            public Builder clearBist30() {
                copyOnWrite();
                ((RankMessage) this.instance).clearBist30();
                return this;
            }

            public Builder clearSymbols() {
                copyOnWrite();
                ((RankMessage) this.instance).clearSymbols();
                return this;
            }

            public Symbol getBist100(int index) {
                return ((RankMessage) this.instance).getBist100(index);
            }

            public int getBist100Count() {
                return ((RankMessage) this.instance).getBist100Count();
            }

            public List<Symbol> getBist100List() {
                return Collections.unmodifiableList(((RankMessage) this.instance).getBist100List());
            }

            public Symbol getBist30(int index) {
                return ((RankMessage) this.instance).getBist30(index);
            }

            public int getBist30Count() {
                return ((RankMessage) this.instance).getBist30Count();
            }

            public List<Symbol> getBist30List() {
                return Collections.unmodifiableList(((RankMessage) this.instance).getBist30List());
            }

            public Symbol getSymbols(int index) {
                return ((RankMessage) this.instance).getSymbols(index);
            }

            public int getSymbolsCount() {
                return ((RankMessage) this.instance).getSymbolsCount();
            }

            public List<Symbol> getSymbolsList() {
                return Collections.unmodifiableList(((RankMessage) this.instance).getSymbolsList());
            }

            public Builder removeBist100(int index) {
                copyOnWrite();
                ((RankMessage) this.instance).removeBist100(index);
                return this;
            }

            public Builder removeBist30(int index) {
                copyOnWrite();
                ((RankMessage) this.instance).removeBist30(index);
                return this;
            }

            public Builder removeSymbols(int index) {
                copyOnWrite();
                ((RankMessage) this.instance).removeSymbols(index);
                return this;
            }

            public Builder setBist100(int index, Symbol value) {
                copyOnWrite();
                ((RankMessage) this.instance).setBist100(index, value);
                return this;
            }

            public Builder setBist100(int index, Symbol.Builder builderForValue) {
                copyOnWrite();
                ((RankMessage) this.instance).setBist100(index, builderForValue.build());
                return this;
            }

            public Builder setBist30(int index, Symbol value) {
                copyOnWrite();
                ((RankMessage) this.instance).setBist30(index, value);
                return this;
            }

            public Builder setBist30(int index, Symbol.Builder builderForValue) {
                copyOnWrite();
                ((RankMessage) this.instance).setBist30(index, builderForValue.build());
                return this;
            }

            public Builder setSymbols(int index, Symbol value) {
                copyOnWrite();
                ((RankMessage) this.instance).setSymbols(index, value);
                return this;
            }

            public Builder setSymbols(int index, Symbol.Builder builderForValue) {
                copyOnWrite();
                ((RankMessage) this.instance).setSymbols(index, builderForValue.build());
                return this;
            }
        }
    }
}
