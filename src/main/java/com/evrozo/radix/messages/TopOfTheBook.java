package com.evrozo.radix.messages;

public final class TopOfTheBook {
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    public interface TopOfTheBookMessageOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasSymbol();
        java.lang.String getSymbol();
        com.google.protobuf.ByteString
                getSymbolBytes();

        java.util.List<TopOfTheBook.Order>
        getAsksList();
        TopOfTheBook.Order getAsks(int index);
        int getAsksCount();

        java.util.List<TopOfTheBook.Order>
        getBidsList();
        TopOfTheBook.Order getBids(int index);
        int getBidsCount();

        boolean hasAction();
        TopOfTheBook.TopOfTheBookMessage.Action getAction();

        boolean hasBidAsk();
        TopOfTheBook.TopOfTheBookMessage.BidAsk getBidAsk();

        boolean hasAffectedRow();
        int getAffectedRow();
    }
    public  static final class TopOfTheBookMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    TopOfTheBookMessage, TopOfTheBookMessage.Builder> implements
            TopOfTheBookMessageOrBuilder {
        private TopOfTheBookMessage() {
            symbol_ = "";
            asks_ = emptyProtobufList();
            bids_ = emptyProtobufList();
        }
        public enum BidAsk
                implements com.google.protobuf.Internal.EnumLite {
            A(0),
            B(1),
            ;

            public static final int A_VALUE = 0;
            public static final int B_VALUE = 1;


            @java.lang.Deprecated
            public static BidAsk valueOf(int value) {
                return forNumber(value);
            }

            public static BidAsk forNumber(int value) {
                switch (value) {
                    case 0: return A;
                    case 1: return B;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<BidAsk>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    BidAsk> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<BidAsk>() {
                        @java.lang.Override
                        public BidAsk findValueByNumber(int number) {
                            return BidAsk.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return BidAskVerifier.INSTANCE;
            }

            private static final class BidAskVerifier implements
                    com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new BidAskVerifier();
                @java.lang.Override
                public boolean isInRange(int number) {
                    return BidAsk.forNumber(number) != null;
                }
            };

            private final int value;

            private BidAsk(int value) {
                this.value = value;
            }

            @java.lang.Override
            public final int getNumber() {
                return value;
            }
        }

        public enum Action
                implements com.google.protobuf.Internal.EnumLite {
            I(0),
            U(1),
            D(2),
            ;

            public static final int I_VALUE = 0;
            public static final int U_VALUE = 1;
            public static final int D_VALUE = 2;


            @java.lang.Deprecated
            public static Action valueOf(int value) {
                return forNumber(value);
            }

            public static Action forNumber(int value) {
                switch (value) {
                    case 0: return I;
                    case 1: return U;
                    case 2: return D;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Action>
            internalGetValueMap() {
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    Action> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<Action>() {
                        @java.lang.Override
                        public Action findValueByNumber(int number) {
                            return Action.forNumber(number);
                        }
                    };

            public static com.google.protobuf.Internal.EnumVerifier
            internalGetVerifier() {
                return ActionVerifier.INSTANCE;
            }

            private static final class ActionVerifier implements
                    com.google.protobuf.Internal.EnumVerifier {
                static final com.google.protobuf.Internal.EnumVerifier
                        INSTANCE = new ActionVerifier();
                @java.lang.Override
                public boolean isInRange(int number) {
                    return Action.forNumber(number) != null;
                }
            };

            private final int value;

            private Action(int value) {
                this.value = value;
            }

            @java.lang.Override
            public final int getNumber() {
                return value;
            }
        }

        private int bitField0_;
        public static final int SYMBOL_FIELD_NUMBER = 1;
        private java.lang.String symbol_;
        @java.lang.Override
        public boolean hasSymbol() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @java.lang.Override
        public java.lang.String getSymbol() {
            return symbol_;
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
        getSymbolBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(symbol_);
        }
        private void setSymbol(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            symbol_ = value;
        }
        private void clearSymbol() {
            bitField0_ = (bitField0_ & ~0x00000001);
            symbol_ = getDefaultInstance().getSymbol();
        }
        private void setSymbolBytes(
                com.google.protobuf.ByteString value) {
            symbol_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int ASKS_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<TopOfTheBook.Order> asks_;
        @java.lang.Override
        public java.util.List<TopOfTheBook.Order> getAsksList() {
            return asks_;
        }
        public java.util.List<? extends TopOfTheBook.OrderOrBuilder>
        getAsksOrBuilderList() {
            return asks_;
        }
        @java.lang.Override
        public int getAsksCount() {
            return asks_.size();
        }
        @java.lang.Override
        public TopOfTheBook.Order getAsks(int index) {
            return asks_.get(index);
        }
        public TopOfTheBook.OrderOrBuilder getAsksOrBuilder(
                int index) {
            return asks_.get(index);
        }
        private void ensureAsksIsMutable() {
            com.google.protobuf.Internal.ProtobufList<TopOfTheBook.Order> tmp = asks_;
            if (!tmp.isModifiable()) {
                asks_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setAsks(
                int index, TopOfTheBook.Order value) {
            value.getClass();
            ensureAsksIsMutable();
            asks_.set(index, value);
        }
        private void addAsks(TopOfTheBook.Order value) {
            value.getClass();
            ensureAsksIsMutable();
            asks_.add(value);
        }
        private void addAsks(
                int index, TopOfTheBook.Order value) {
            value.getClass();
            ensureAsksIsMutable();
            asks_.add(index, value);
        }
        private void addAllAsks(
                java.lang.Iterable<? extends TopOfTheBook.Order> values) {
            ensureAsksIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, asks_);
        }
        private void clearAsks() {
            asks_ = emptyProtobufList();
        }
        private void removeAsks(int index) {
            ensureAsksIsMutable();
            asks_.remove(index);
        }

        public static final int BIDS_FIELD_NUMBER = 3;
        private com.google.protobuf.Internal.ProtobufList<TopOfTheBook.Order> bids_;
        @java.lang.Override
        public java.util.List<TopOfTheBook.Order> getBidsList() {
            return bids_;
        }
        public java.util.List<? extends TopOfTheBook.OrderOrBuilder>
        getBidsOrBuilderList() {
            return bids_;
        }
        @java.lang.Override
        public int getBidsCount() {
            return bids_.size();
        }
        @java.lang.Override
        public TopOfTheBook.Order getBids(int index) {
            return bids_.get(index);
        }
        public TopOfTheBook.OrderOrBuilder getBidsOrBuilder(
                int index) {
            return bids_.get(index);
        }
        private void ensureBidsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<TopOfTheBook.Order> tmp = bids_;
            if (!tmp.isModifiable()) {
                bids_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setBids(
                int index, TopOfTheBook.Order value) {
            value.getClass();
            ensureBidsIsMutable();
            bids_.set(index, value);
        }
        private void addBids(TopOfTheBook.Order value) {
            value.getClass();
            ensureBidsIsMutable();
            bids_.add(value);
        }
        private void addBids(
                int index, TopOfTheBook.Order value) {
            value.getClass();
            ensureBidsIsMutable();
            bids_.add(index, value);
        }
        private void addAllBids(
                java.lang.Iterable<? extends TopOfTheBook.Order> values) {
            ensureBidsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, bids_);
        }
        private void clearBids() {
            bids_ = emptyProtobufList();
        }
        private void removeBids(int index) {
            ensureBidsIsMutable();
            bids_.remove(index);
        }

        public static final int ACTION_FIELD_NUMBER = 4;
        private int action_;
        @java.lang.Override
        public boolean hasAction() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @java.lang.Override
        public TopOfTheBook.TopOfTheBookMessage.Action getAction() {
            TopOfTheBook.TopOfTheBookMessage.Action result = TopOfTheBook.TopOfTheBookMessage.Action.forNumber(action_);
            return result == null ? TopOfTheBook.TopOfTheBookMessage.Action.I : result;
        }
        private void setAction(TopOfTheBook.TopOfTheBookMessage.Action value) {
            action_ = value.getNumber();
            bitField0_ |= 0x00000002;
        }
        private void clearAction() {
            bitField0_ = (bitField0_ & ~0x00000002);
            action_ = 0;
        }

        public static final int BIDASK_FIELD_NUMBER = 5;
        private int bidAsk_;
        @java.lang.Override
        public boolean hasBidAsk() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @java.lang.Override
        public TopOfTheBook.TopOfTheBookMessage.BidAsk getBidAsk() {
            TopOfTheBook.TopOfTheBookMessage.BidAsk result = TopOfTheBook.TopOfTheBookMessage.BidAsk.forNumber(bidAsk_);
            return result == null ? TopOfTheBook.TopOfTheBookMessage.BidAsk.A : result;
        }
        private void setBidAsk(TopOfTheBook.TopOfTheBookMessage.BidAsk value) {
            bidAsk_ = value.getNumber();
            bitField0_ |= 0x00000004;
        }
        private void clearBidAsk() {
            bitField0_ = (bitField0_ & ~0x00000004);
            bidAsk_ = 0;
        }

        public static final int AFFECTEDROW_FIELD_NUMBER = 6;
        private int affectedRow_;
        @java.lang.Override
        public boolean hasAffectedRow() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @java.lang.Override
        public int getAffectedRow() {
            return affectedRow_;
        }
        private void setAffectedRow(int value) {
            bitField0_ |= 0x00000008;
            affectedRow_ = value;
        }
        private void clearAffectedRow() {
            bitField0_ = (bitField0_ & ~0x00000008);
            affectedRow_ = 0;
        }

        public static TopOfTheBook.TopOfTheBookMessage parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TopOfTheBook.TopOfTheBookMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TopOfTheBook.TopOfTheBookMessage prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        TopOfTheBook.TopOfTheBookMessage, Builder> implements
                TopOfTheBook.TopOfTheBookMessageOrBuilder {
            // Construct using TopOfTheBook.TopOfTheBookMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public boolean hasSymbol() {
                return instance.hasSymbol();
            }
            @java.lang.Override
            public java.lang.String getSymbol() {
                return instance.getSymbol();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getSymbolBytes() {
                return instance.getSymbolBytes();
            }
            public Builder setSymbol(
                    java.lang.String value) {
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
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSymbolBytes(value);
                return this;
            }

            @java.lang.Override
            public java.util.List<TopOfTheBook.Order> getAsksList() {
                return java.util.Collections.unmodifiableList(
                        instance.getAsksList());
            }
            @java.lang.Override
            public int getAsksCount() {
                return instance.getAsksCount();
            }
            @java.lang.Override
            public TopOfTheBook.Order getAsks(int index) {
                return instance.getAsks(index);
            }
            public Builder setAsks(
                    int index, TopOfTheBook.Order value) {
                copyOnWrite();
                instance.setAsks(index, value);
                return this;
            }
            public Builder setAsks(
                    int index, TopOfTheBook.Order.Builder builderForValue) {
                copyOnWrite();
                instance.setAsks(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAsks(TopOfTheBook.Order value) {
                copyOnWrite();
                instance.addAsks(value);
                return this;
            }
            public Builder addAsks(
                    int index, TopOfTheBook.Order value) {
                copyOnWrite();
                instance.addAsks(index, value);
                return this;
            }
            public Builder addAsks(
                    TopOfTheBook.Order.Builder builderForValue) {
                copyOnWrite();
                instance.addAsks(builderForValue.build());
                return this;
            }
            public Builder addAsks(
                    int index, TopOfTheBook.Order.Builder builderForValue) {
                copyOnWrite();
                instance.addAsks(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAllAsks(
                    java.lang.Iterable<? extends TopOfTheBook.Order> values) {
                copyOnWrite();
                instance.addAllAsks(values);
                return this;
            }
            public Builder clearAsks() {
                copyOnWrite();
                instance.clearAsks();
                return this;
            }
            public Builder removeAsks(int index) {
                copyOnWrite();
                instance.removeAsks(index);
                return this;
            }

            @java.lang.Override
            public java.util.List<TopOfTheBook.Order> getBidsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getBidsList());
            }
            @java.lang.Override
            public int getBidsCount() {
                return instance.getBidsCount();
            }
            @java.lang.Override
            public TopOfTheBook.Order getBids(int index) {
                return instance.getBids(index);
            }
            public Builder setBids(
                    int index, TopOfTheBook.Order value) {
                copyOnWrite();
                instance.setBids(index, value);
                return this;
            }
            public Builder setBids(
                    int index, TopOfTheBook.Order.Builder builderForValue) {
                copyOnWrite();
                instance.setBids(index,
                        builderForValue.build());
                return this;
            }
            public Builder addBids(TopOfTheBook.Order value) {
                copyOnWrite();
                instance.addBids(value);
                return this;
            }
            public Builder addBids(
                    int index, TopOfTheBook.Order value) {
                copyOnWrite();
                instance.addBids(index, value);
                return this;
            }
            public Builder addBids(
                    TopOfTheBook.Order.Builder builderForValue) {
                copyOnWrite();
                instance.addBids(builderForValue.build());
                return this;
            }
            public Builder addBids(
                    int index, TopOfTheBook.Order.Builder builderForValue) {
                copyOnWrite();
                instance.addBids(index,
                        builderForValue.build());
                return this;
            }
            public Builder addAllBids(
                    java.lang.Iterable<? extends TopOfTheBook.Order> values) {
                copyOnWrite();
                instance.addAllBids(values);
                return this;
            }
            public Builder clearBids() {
                copyOnWrite();
                instance.clearBids();
                return this;
            }
            public Builder removeBids(int index) {
                copyOnWrite();
                instance.removeBids(index);
                return this;
            }

            @java.lang.Override
            public boolean hasAction() {
                return instance.hasAction();
            }
            @java.lang.Override
            public TopOfTheBook.TopOfTheBookMessage.Action getAction() {
                return instance.getAction();
            }
            public Builder setAction(TopOfTheBook.TopOfTheBookMessage.Action value) {
                copyOnWrite();
                instance.setAction(value);
                return this;
            }
            public Builder clearAction() {
                copyOnWrite();
                instance.clearAction();
                return this;
            }

            @java.lang.Override
            public boolean hasBidAsk() {
                return instance.hasBidAsk();
            }
            @java.lang.Override
            public TopOfTheBook.TopOfTheBookMessage.BidAsk getBidAsk() {
                return instance.getBidAsk();
            }
            public Builder setBidAsk(TopOfTheBook.TopOfTheBookMessage.BidAsk value) {
                copyOnWrite();
                instance.setBidAsk(value);
                return this;
            }
            public Builder clearBidAsk() {
                copyOnWrite();
                instance.clearBidAsk();
                return this;
            }

            @java.lang.Override
            public boolean hasAffectedRow() {
                return instance.hasAffectedRow();
            }
            @java.lang.Override
            public int getAffectedRow() {
                return instance.getAffectedRow();
            }
            public Builder setAffectedRow(int value) {
                copyOnWrite();
                instance.setAffectedRow(value);
                return this;
            }
            public Builder clearAffectedRow() {
                copyOnWrite();
                instance.clearAffectedRow();
                return this;
            }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TopOfTheBook.TopOfTheBookMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "bitField0_",
                            "symbol_",
                            "asks_",
                            TopOfTheBook.Order.class,
                            "bids_",
                            TopOfTheBook.Order.class,
                            "action_",
                            TopOfTheBook.TopOfTheBookMessage.Action.internalGetVerifier(),
                            "bidAsk_",
                            TopOfTheBook.TopOfTheBookMessage.BidAsk.internalGetVerifier(),
                            "affectedRow_",
                    };
                    // Encoded field layout read by the lite runtime's schema
                    java.lang.String info =
                            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u1008\u0000" +
                                    "\u0002\u001b\u0003\u001b\u0004\u100c\u0001\u0005\u100c\u0002\u0006\u1004" +
                                    "\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<TopOfTheBook.TopOfTheBookMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (TopOfTheBook.TopOfTheBookMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TopOfTheBook.TopOfTheBookMessage>(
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


        private static final TopOfTheBook.TopOfTheBookMessage DEFAULT_INSTANCE;
        static {
            TopOfTheBookMessage defaultInstance = new TopOfTheBookMessage();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    TopOfTheBookMessage.class, defaultInstance);
        }

        public static TopOfTheBook.TopOfTheBookMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<TopOfTheBook.TopOfTheBookMessage> PARSER;

        public static com.google.protobuf.Parser<TopOfTheBook.TopOfTheBookMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface OrderOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasOrderID();
        long getOrderID();

        boolean hasTimestamp();
        long getTimestamp();

        boolean hasQuantity();
        double getQuantity();

        boolean hasPrice();
        double getPrice();
    }
    public  static final class Order extends
            com.google.protobuf.GeneratedMessageLite<
                    Order, Order.Builder> implements
            OrderOrBuilder {
        private Order() {
        }
        private int bitField0_;
        public static final int ORDERID_FIELD_NUMBER = 1;
        private long orderID_;
        @java.lang.Override
        public boolean hasOrderID() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        @java.lang.Override
        public long getOrderID() {
            return orderID_;
        }
        private void setOrderID(long value) {
            bitField0_ |= 0x00000001;
            orderID_ = value;
        }
        private void clearOrderID() {
            bitField0_ = (bitField0_ & ~0x00000001);
            orderID_ = 0L;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;
        @java.lang.Override
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        @java.lang.Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000002;
            timestamp_ = value;
        }
        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000002);
            timestamp_ = 0L;
        }

        public static final int QUANTITY_FIELD_NUMBER = 3;
        private double quantity_;
        @java.lang.Override
        public boolean hasQuantity() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        @java.lang.Override
        public double getQuantity() {
            return quantity_;
        }
        private void setQuantity(double value) {
            bitField0_ |= 0x00000004;
            quantity_ = value;
        }
        private void clearQuantity() {
            bitField0_ = (bitField0_ & ~0x00000004);
            quantity_ = 0D;
        }

        public static final int PRICE_FIELD_NUMBER = 4;
        private double price_;
        @java.lang.Override
        public boolean hasPrice() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        @java.lang.Override
        public double getPrice() {
            return price_;
        }
        private void setPrice(double value) {
            bitField0_ |= 0x00000008;
            price_ = value;
        }
        private void clearPrice() {
            bitField0_ = (bitField0_ & ~0x00000008);
            price_ = 0D;
        }

        public static TopOfTheBook.Order parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TopOfTheBook.Order parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TopOfTheBook.Order parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TopOfTheBook.Order parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TopOfTheBook.Order parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static TopOfTheBook.Order parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static TopOfTheBook.Order parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TopOfTheBook.Order parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TopOfTheBook.Order parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static TopOfTheBook.Order parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static TopOfTheBook.Order parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static TopOfTheBook.Order parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(TopOfTheBook.Order prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        TopOfTheBook.Order, Builder> implements
                TopOfTheBook.OrderOrBuilder {
            // Construct using TopOfTheBook.Order.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public boolean hasOrderID() {
                return instance.hasOrderID();
            }
            @java.lang.Override
            public long getOrderID() {
                return instance.getOrderID();
            }
            public Builder setOrderID(long value) {
                copyOnWrite();
                instance.setOrderID(value);
                return this;
            }
            public Builder clearOrderID() {
                copyOnWrite();
                instance.clearOrderID();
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
            public boolean hasQuantity() {
                return instance.hasQuantity();
            }
            @java.lang.Override
            public double getQuantity() {
                return instance.getQuantity();
            }
            public Builder setQuantity(double value) {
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
            public boolean hasPrice() {
                return instance.hasPrice();
            }
            @java.lang.Override
            public double getPrice() {
                return instance.getPrice();
            }
            public Builder setPrice(double value) {
                copyOnWrite();
                instance.setPrice(value);
                return this;
            }
            public Builder clearPrice() {
                copyOnWrite();
                instance.clearPrice();
                return this;
            }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new TopOfTheBook.Order();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "bitField0_",
                            "orderID_",
                            "timestamp_",
                            "quantity_",
                            "price_",
                    };
                    // Encoded field layout read by the lite runtime's schema
                    java.lang.String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1002\u0000" +
                                    "\u0002\u1002\u0001\u0003\u1000\u0002\u0004\u1000\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<TopOfTheBook.Order> parser = PARSER;
                    if (parser == null) {
                        synchronized (TopOfTheBook.Order.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<TopOfTheBook.Order>(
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


        private static final TopOfTheBook.Order DEFAULT_INSTANCE;
        static {
            Order defaultInstance = new Order();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    Order.class, defaultInstance);
        }

        public static TopOfTheBook.Order getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<TopOfTheBook.Order> PARSER;

        public static com.google.protobuf.Parser<TopOfTheBook.Order> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    private TopOfTheBook() {}
}
