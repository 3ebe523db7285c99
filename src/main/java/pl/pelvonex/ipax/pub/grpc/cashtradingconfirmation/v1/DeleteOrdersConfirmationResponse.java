package pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1;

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
import java.util.List;

public final class DeleteOrdersConfirmationResponse extends GeneratedMessageLite<DeleteOrdersConfirmationResponse, DeleteOrdersConfirmationResponse.Builder> implements DeleteOrdersConfirmationResponseOrBuilder {
    public static final int ERROR_FIELD_NUMBER = 2;
    private static final DeleteOrdersConfirmationResponse DEFAULT_INSTANCE;
    private static volatile Parser<DeleteOrdersConfirmationResponse> PARSER;
    public static final int SUCCESS_FIELD_NUMBER = 1;
    public static final int TRACEID_FIELD_NUMBER = 3;
    private Object result_;
    private int resultCase_ = 0;
    private String traceId_ = "";

    public interface ErrorOrBuilder extends MessageLiteOrBuilder {
    }

    public interface OrderOrBuilder extends MessageLiteOrBuilder {
    }

    public interface SuccessOrBuilder extends MessageLiteOrBuilder {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeleteOrdersConfirmationResponse, Builder> implements DeleteOrdersConfirmationResponseOrBuilder {
        private Builder() {
            super(DeleteOrdersConfirmationResponse.defaultInstanceForBuilder());
        }
    }

    public static final class Error extends GeneratedMessageLite<Error, Error.Builder> implements ErrorOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        private static final Error DEFAULT_INSTANCE;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private static volatile Parser<Error> PARSER;
        private int code_;
        private String message_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<Error, Builder> implements ErrorOrBuilder {
            private Builder() {
                super(Error.defaultInstanceForBuilder());
            }
        }

        private Error() {
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        private void setCode(ErrorCode value) {
            this.code_ = value.getNumber();
        }

        private void setCodeValue(int value) {
            this.code_ = value;
        }

        private void setMessage(String value) {
            if (value != null) {
                this.message_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        public static Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static Error defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Error prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<Error> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Error parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(InputStream input) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Error parseDelimitedFrom(InputStream input) throws IOException {
            return (Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Error parseFrom(CodedInputStream input) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Error) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Error();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208", new Object[]{"code_", "message_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Error> parser = PARSER;
                    if (parser == null) {
                        synchronized (Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public ErrorCode getCode() {
            ErrorCode result = ErrorCode.forNumber(this.code_);
            return result == null ? ErrorCode.UNRECOGNIZED : result;
        }

        public int getCodeValue() {
            return this.code_;
        }

        public String getMessage() {
            return this.message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        static {
            Error defaultInstance = new Error();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Error.class, defaultInstance);
        }

        public enum ErrorCode implements Internal.EnumLite {
            ERROR_CODE_NOT_SET(0),
            ERROR_CODE_MULTIPLE_INSTRUMENTS_IN_ORDER(1),
            ERROR_CODE_ORDER_DATA_NOT_REACHABLE_FOR_CLIENT(2),
            UNRECOGNIZED(-1);
            
            public static final int ERROR_CODE_MULTIPLE_INSTRUMENTS_IN_ORDER_VALUE = 1;
            public static final int ERROR_CODE_NOT_SET_VALUE = 0;
            public static final int ERROR_CODE_ORDER_DATA_NOT_REACHABLE_FOR_CLIENT_VALUE = 2;
            private static final Internal.EnumLiteMap<ErrorCode> internalValueMap;
            private final int value;

            private static final class ErrorCodeVerifier implements Internal.EnumVerifier {
                static final Internal.EnumVerifier instance;

                static {
                    instance = new ErrorCodeVerifier();
                }

                private ErrorCodeVerifier() {
                }

                @Override
                public boolean isInRange(int number) {
                    return ErrorCode.forNumber(number) != null;
                }
            }

            @Override
            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static ErrorCode valueOf(int value) {
                return forNumber(value);
            }

            public static ErrorCode forNumber(int value) {
                if (value == 0) {
                    return ERROR_CODE_NOT_SET;
                }
                if (value == 1) {
                    return ERROR_CODE_MULTIPLE_INSTRUMENTS_IN_ORDER;
                }
                if (value != 2) {
                    return null;
                }
                return ERROR_CODE_ORDER_DATA_NOT_REACHABLE_FOR_CLIENT;
            }

            public static Internal.EnumLiteMap<ErrorCode> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return ErrorCodeVerifier.instance;
            }

            private ErrorCode(int value) {
                this.value = value;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<ErrorCode>() {
                    @Override
                    public ErrorCode findValueByNumber(int number) {
                        return ErrorCode.forNumber(number);
                    }
                };
            }
        }
    }

    public static final class Success extends GeneratedMessageLite<Success, Success.Builder> implements SuccessOrBuilder {
        private static final Success DEFAULT_INSTANCE;
        public static final int INSTRUMENT_FIELD_NUMBER = 1;
        public static final int ORDERS_FIELD_NUMBER = 2;
        private static volatile Parser<Success> PARSER;
        private int bitField0_;
        private Instrument instrument_;
        private Internal.ProtobufList<Order> orders_ = GeneratedMessageLite.emptyProtobufList();

        public static final class Builder extends GeneratedMessageLite.Builder<Success, Builder> implements SuccessOrBuilder {
            private Builder() {
                super(Success.defaultInstanceForBuilder());
            }
        }

        private Success() {
        }

        private void addOrders(int index, Order value) {
            if (value != null) {
                ensureOrdersIsMutable();
                this.orders_.add(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void setOrders(int index, Order value) {
            if (value != null) {
                ensureOrdersIsMutable();
                this.orders_.set(index, value);
                return;
            }
            throw new NullPointerException();
        }

        private void addOrders(Order value) {
            if (value != null) {
                ensureOrdersIsMutable();
                this.orders_.add(value);
                return;
            }
            throw new NullPointerException();
        }

        private void addAllOrders(Iterable<? extends Order> values) {
            ensureOrdersIsMutable();
            AbstractMessageLite.addAll(values, this.orders_);
        }

        private void clearOrders() {
            this.orders_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void removeOrders(int index) {
            ensureOrdersIsMutable();
            this.orders_.remove(index);
        }

        private void ensureOrdersIsMutable() {
            Internal.ProtobufList<Order> tmp = this.orders_;
            if (!tmp.isModifiable()) {
                this.orders_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void clearInstrument() {
            this.instrument_ = null;
            this.bitField0_ &= -2;
        }

        private void setInstrument(Instrument value) {
            if (value != null) {
                this.instrument_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        public static Success getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static Success defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Success prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<Success> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Success parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Success parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Success parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Success) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Success parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Success) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Success parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Success) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Success parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Success) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Success parseFrom(InputStream input) throws IOException {
            return (Success) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Success parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Success) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Success parseDelimitedFrom(InputStream input) throws IOException {
            return (Success) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Success parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Success) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Success parseFrom(CodedInputStream input) throws IOException {
            return (Success) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Success parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Success) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Success();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b", new Object[]{"bitField0_", "instrument_", "orders_", Order.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Success> parser = PARSER;
                    if (parser == null) {
                        synchronized (Success.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public List<Order> getOrdersList() {
            return this.orders_;
        }

        public List<? extends OrderOrBuilder> getOrdersOrBuilderList() {
            return this.orders_;
        }

        public int getOrdersCount() {
            return this.orders_.size();
        }

        public Order getOrders(int index) {
            return (Order) this.orders_.get(index);
        }

        public OrderOrBuilder getOrdersOrBuilder(int index) {
            return (OrderOrBuilder) this.orders_.get(index);
        }

        public boolean hasInstrument() {
            return (this.bitField0_ & 1) != 0;
        }

        public Instrument getInstrument() {
            Instrument instrument = this.instrument_;
            return instrument == null ? Instrument.getDefaultInstance() : instrument;
        }

        static {
            Success defaultInstance = new Success();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Success.class, defaultInstance);
        }

        private void mergeInstrument(Instrument value) {
            value.getClass();
            Instrument instrument = this.instrument_;
            if (instrument == null || instrument == Instrument.getDefaultInstance()) {
                this.instrument_ = value;
            } else {
                this.instrument_ = (Instrument) ((GeneratedMessageLite.Builder) Instrument.newBuilder(this.instrument_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
        }
    }

    private DeleteOrdersConfirmationResponse() {
    }

    private void clearSuccess() {
        if (this.resultCase_ == 1) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    private void clearError() {
        if (this.resultCase_ == 2) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    private void clearResult() {
        this.resultCase_ = 0;
        this.result_ = null;
    }

    private void clearTraceId() {
        this.traceId_ = getDefaultInstance().getTraceId();
    }

    private void setTraceId(String value) {
        if (value != null) {
            this.traceId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTraceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.traceId_ = value.toStringUtf8();
    }

    public static DeleteOrdersConfirmationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static DeleteOrdersConfirmationResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DeleteOrdersConfirmationResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<DeleteOrdersConfirmationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static DeleteOrdersConfirmationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteOrdersConfirmationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteOrdersConfirmationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DeleteOrdersConfirmationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteOrdersConfirmationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteOrdersConfirmationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteOrdersConfirmationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DeleteOrdersConfirmationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DeleteOrdersConfirmationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DeleteOrdersConfirmationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DeleteOrdersConfirmationResponse parseFrom(InputStream input) throws IOException {
        return (DeleteOrdersConfirmationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteOrdersConfirmationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteOrdersConfirmationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteOrdersConfirmationResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (DeleteOrdersConfirmationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteOrdersConfirmationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteOrdersConfirmationResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeleteOrdersConfirmationResponse parseFrom(CodedInputStream input) throws IOException {
        return (DeleteOrdersConfirmationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeleteOrdersConfirmationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DeleteOrdersConfirmationResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DeleteOrdersConfirmationResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003\u0208", new Object[]{"result_", "resultCase_", Success.class, Error.class, "traceId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DeleteOrdersConfirmationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (DeleteOrdersConfirmationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public ResultCase getResultCase() {
        return ResultCase.forNumber(this.resultCase_);
    }

    public boolean hasSuccess() {
        return this.resultCase_ == 1;
    }

    public Success getSuccess() {
        if (this.resultCase_ == 1) {
            return (Success) this.result_;
        }
        return Success.getDefaultInstance();
    }

    public boolean hasError() {
        return this.resultCase_ == 2;
    }

    public Error getError() {
        if (this.resultCase_ == 2) {
            return (Error) this.result_;
        }
        return Error.getDefaultInstance();
    }

    public String getTraceId() {
        return this.traceId_;
    }

    public ByteString getTraceIdBytes() {
        return ByteString.copyFromUtf8(this.traceId_);
    }

    private void setSuccess(Success value) {
        if (value != null) {
            this.result_ = value;
            this.resultCase_ = 1;
            return;
        }
        throw new NullPointerException();
    }

    private void setError(Error value) {
        if (value != null) {
            this.result_ = value;
            this.resultCase_ = 2;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeSuccess(Success value) {
        value.getClass();
        if (this.resultCase_ != 1 || this.result_ == Success.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = ((GeneratedMessageLite.Builder) Success.newBuilder((Success) this.result_).mergeFrom(value)).buildPartial();
        }
        this.resultCase_ = 1;
    }

    private void mergeError(Error value) {
        value.getClass();
        if (this.resultCase_ != 2 || this.result_ == Error.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = ((GeneratedMessageLite.Builder) Error.newBuilder((Error) this.result_).mergeFrom(value)).buildPartial();
        }
        this.resultCase_ = 2;
    }

    public static final class Order extends GeneratedMessageLite<Order, Order.Builder> implements OrderOrBuilder {
        private static final Order DEFAULT_INSTANCE;
        public static final int MARKETORDER_FIELD_NUMBER = 4;
        public static final int ORDERID_FIELD_NUMBER = 1;
        public static final int ORDERNAME_FIELD_NUMBER = 2;
        public static final int ORDERSIZE_FIELD_NUMBER = 3;
        private static volatile Parser<Order> PARSER;
        public static final int STOPLIMITORDER_FIELD_NUMBER = 5;
        private int bitField0_;
        private long orderId_;
        private int orderName_;
        private Size orderSize_;
        private Object orderType_;
        private int orderTypeCase_ = 0;

        public static final class Builder extends GeneratedMessageLite.Builder<Order, Builder> implements OrderOrBuilder {
            private Builder() {
                super(Order.defaultInstanceForBuilder());
            }
        }

        public static final class MarketOrder extends GeneratedMessageLite<MarketOrder, MarketOrder.Builder> implements MarketOrderOrBuilder {
            private static final MarketOrder DEFAULT_INSTANCE;
            private static volatile Parser<MarketOrder> PARSER;

            public static final class Builder extends GeneratedMessageLite.Builder<MarketOrder, Builder> implements MarketOrderOrBuilder {
                private Builder() {
                    super(MarketOrder.defaultInstanceForBuilder());
                }
            }

            private MarketOrder() {
            }

            public static MarketOrder getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            static MarketOrder defaultInstanceForBuilder() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(MarketOrder prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Parser<MarketOrder> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static MarketOrder parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static MarketOrder parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static MarketOrder parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (MarketOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static MarketOrder parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (MarketOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static MarketOrder parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (MarketOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static MarketOrder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (MarketOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static MarketOrder parseFrom(InputStream input) throws IOException {
                return (MarketOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static MarketOrder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (MarketOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static MarketOrder parseDelimitedFrom(InputStream input) throws IOException {
                return (MarketOrder) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static MarketOrder parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (MarketOrder) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static MarketOrder parseFrom(CodedInputStream input) throws IOException {
                return (MarketOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static MarketOrder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (MarketOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new MarketOrder();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<MarketOrder> parser = PARSER;
                        if (parser == null) {
                            synchronized (MarketOrder.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return Byte.valueOf((byte) 1);
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            static {
                MarketOrder defaultInstance = new MarketOrder();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(MarketOrder.class, defaultInstance);
            }
        }

        public interface MarketOrderOrBuilder extends MessageLiteOrBuilder {
        }

        public interface StopLimitOrderOrBuilder extends MessageLiteOrBuilder {
        }

        public static final class StopLimitOrder extends GeneratedMessageLite<StopLimitOrder, StopLimitOrder.Builder> implements StopLimitOrderOrBuilder {
            private static final StopLimitOrder DEFAULT_INSTANCE;
            private static volatile Parser<StopLimitOrder> PARSER;
            public static final int PRICE_FIELD_NUMBER = 1;
            private int bitField0_;
            private Price price_;

            public static final class Builder extends GeneratedMessageLite.Builder<StopLimitOrder, Builder> implements StopLimitOrderOrBuilder {
                private Builder() {
                    super(StopLimitOrder.defaultInstanceForBuilder());
                }
            }

            private StopLimitOrder() {
            }

            private void clearPrice() {
                this.price_ = null;
                this.bitField0_ &= -2;
            }

            private void setPrice(Price value) {
                if (value != null) {
                    this.price_ = value;
                    this.bitField0_ |= 1;
                    return;
                }
                throw new NullPointerException();
            }

            private void mergePrice(Price value) {
                value.getClass();
                Price price = this.price_;
                if (price == null || price == Price.getDefaultInstance()) {
                    this.price_ = value;
                } else {
                    this.price_ = (Price) ((GeneratedMessageLite.Builder) Price.newBuilder(this.price_).mergeFrom(value)).buildPartial();
                }
                this.bitField0_ |= 1;
            }

            public static StopLimitOrder getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            static StopLimitOrder defaultInstanceForBuilder() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(StopLimitOrder prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static Parser<StopLimitOrder> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static StopLimitOrder parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static StopLimitOrder parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static StopLimitOrder parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (StopLimitOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static StopLimitOrder parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (StopLimitOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static StopLimitOrder parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (StopLimitOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static StopLimitOrder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (StopLimitOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static StopLimitOrder parseFrom(InputStream input) throws IOException {
                return (StopLimitOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static StopLimitOrder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (StopLimitOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static StopLimitOrder parseDelimitedFrom(InputStream input) throws IOException {
                return (StopLimitOrder) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static StopLimitOrder parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (StopLimitOrder) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static StopLimitOrder parseFrom(CodedInputStream input) throws IOException {
                return (StopLimitOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static StopLimitOrder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (StopLimitOrder) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new StopLimitOrder();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "price_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<StopLimitOrder> parser = PARSER;
                        if (parser == null) {
                            synchronized (StopLimitOrder.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return Byte.valueOf((byte) 1);
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public boolean hasPrice() {
                return (this.bitField0_ & 1) != 0;
            }

            public Price getPrice() {
                Price price = this.price_;
                return price == null ? Price.getDefaultInstance() : price;
            }

            static {
                StopLimitOrder defaultInstance = new StopLimitOrder();
                DEFAULT_INSTANCE = defaultInstance;
                GeneratedMessageLite.registerDefaultInstance(StopLimitOrder.class, defaultInstance);
            }
        }

        public enum OrderTypeCase {
            MARKETORDER(4),
            STOPLIMITORDER(5),
            ORDERTYPE_NOT_SET(0);
            
            private final int value;

            private OrderTypeCase(int value) {
                this.value = value;
            }

            public static OrderTypeCase forNumber(int value) {
                if (value == 0) {
                    return ORDERTYPE_NOT_SET;
                }
                if (value == 4) {
                    return MARKETORDER;
                }
                if (value != 5) {
                    return null;
                }
                return STOPLIMITORDER;
            }

            @Deprecated
            public static OrderTypeCase valueOf(int value) {
                return forNumber(value);
            }

            public int getNumber() {
                return this.value;
            }
        }

        private Order() {
        }

        private void clearOrderId() {
            this.orderId_ = 0;
        }

        private void setOrderId(long value) {
            this.orderId_ = value;
        }

        private void clearOrderName() {
            this.orderName_ = 0;
        }

        private void setOrderName(OrderName value) {
            this.orderName_ = value.getNumber();
        }

        private void setOrderNameValue(int value) {
            this.orderName_ = value;
        }

        private void clearOrderSize() {
            this.orderSize_ = null;
            this.bitField0_ &= -2;
        }

        private void setOrderSize(Size value) {
            if (value != null) {
                this.orderSize_ = value;
                this.bitField0_ |= 1;
                return;
            }
            throw new NullPointerException();
        }

        private void clearOrderType() {
            this.orderTypeCase_ = 0;
            this.orderType_ = null;
        }

        private void setMarketOrder(MarketOrder value) {
            if (value != null) {
                this.orderType_ = value;
                this.orderTypeCase_ = 4;
                return;
            }
            throw new NullPointerException();
        }

        private void clearMarketOrder() {
            if (this.orderTypeCase_ == 4) {
                this.orderTypeCase_ = 0;
                this.orderType_ = null;
            }
        }

        private void setStopLimitOrder(StopLimitOrder value) {
            if (value != null) {
                this.orderType_ = value;
                this.orderTypeCase_ = 5;
                return;
            }
            throw new NullPointerException();
        }

        private void clearStopLimitOrder() {
            if (this.orderTypeCase_ == 5) {
                this.orderTypeCase_ = 0;
                this.orderType_ = null;
            }
        }

        public static Order getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static Order defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Order prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<Order> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Order parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Order parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Order parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Order parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Order parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Order parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Order parseFrom(InputStream input) throws IOException {
            return (Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Order parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Order parseDelimitedFrom(InputStream input) throws IOException {
            return (Order) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Order parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Order) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Order parseFrom(CodedInputStream input) throws IOException {
            return (Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Order parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Order) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Order();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0002\u0002\f\u0003\u1009\u0000\u0004<\u0000\u0005<\u0000", new Object[]{"orderType_", "orderTypeCase_", "bitField0_", "orderId_", "orderName_", "orderSize_", MarketOrder.class, StopLimitOrder.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Order> parser = PARSER;
                    if (parser == null) {
                        synchronized (Order.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public long getOrderId() {
            return this.orderId_;
        }

        public int getOrderNameValue() {
            return this.orderName_;
        }

        public OrderName getOrderName() {
            OrderName result = OrderName.forNumber(this.orderName_);
            return result == null ? OrderName.UNRECOGNIZED : result;
        }

        public boolean hasOrderSize() {
            return (this.bitField0_ & 1) != 0;
        }

        public Size getOrderSize() {
            Size size = this.orderSize_;
            return size == null ? Size.getDefaultInstance() : size;
        }

        public OrderTypeCase getOrderTypeCase() {
            return OrderTypeCase.forNumber(this.orderTypeCase_);
        }

        public boolean hasMarketOrder() {
            return this.orderTypeCase_ == 4;
        }

        public MarketOrder getMarketOrder() {
            if (this.orderTypeCase_ == 4) {
                return (MarketOrder) this.orderType_;
            }
            return MarketOrder.getDefaultInstance();
        }

        public boolean hasStopLimitOrder() {
            return this.orderTypeCase_ == 5;
        }

        public StopLimitOrder getStopLimitOrder() {
            if (this.orderTypeCase_ == 5) {
                return (StopLimitOrder) this.orderType_;
            }
            return StopLimitOrder.getDefaultInstance();
        }

        private void mergeOrderSize(Size value) {
            value.getClass();
            Size size = this.orderSize_;
            if (size == null || size == Size.getDefaultInstance()) {
                this.orderSize_ = value;
            } else {
                this.orderSize_ = (Size) ((GeneratedMessageLite.Builder) Size.newBuilder(this.orderSize_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void mergeMarketOrder(MarketOrder value) {
            value.getClass();
            if (this.orderTypeCase_ != 4 || this.orderType_ == MarketOrder.getDefaultInstance()) {
                this.orderType_ = value;
            } else {
                this.orderType_ = ((GeneratedMessageLite.Builder) MarketOrder.newBuilder((MarketOrder) this.orderType_).mergeFrom((GeneratedMessageLite) value)).buildPartial();
            }
            this.orderTypeCase_ = 4;
        }

        private void mergeStopLimitOrder(StopLimitOrder value) {
            value.getClass();
            if (this.orderTypeCase_ != 5 || this.orderType_ == StopLimitOrder.getDefaultInstance()) {
                this.orderType_ = value;
            } else {
                this.orderType_ = ((GeneratedMessageLite.Builder) StopLimitOrder.newBuilder((StopLimitOrder) this.orderType_).mergeFrom((GeneratedMessageLite) value)).buildPartial();
            }
            this.orderTypeCase_ = 5;
        }

        static {
            Order defaultInstance = new Order();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Order.class, defaultInstance);
        }
    }

    public enum ResultCase {
        SUCCESS(1),
        ERROR(2),
        RESULT_NOT_SET(0);
        
        private final int value;

        private ResultCase(int value) {
            this.value = value;
        }

        public static ResultCase forNumber(int value) {
            if (value == 0) {
                return RESULT_NOT_SET;
            }
            if (value == 1) {
                return SUCCESS;
            }
            if (value != 2) {
                return null;
            }
            return ERROR;
        }

        @Deprecated
        public static ResultCase valueOf(int value) {
            return forNumber(value);
        }

        public int getNumber() {
            return this.value;
        }
    }

    static {
        DeleteOrdersConfirmationResponse defaultInstance = new DeleteOrdersConfirmationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DeleteOrdersConfirmationResponse.class, defaultInstance);
    }
}
