package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetReturnTaxRequest extends GeneratedMessageLite<GetReturnTaxRequest, GetReturnTaxRequest.Builder> implements GetReturnTaxRequestOrBuilder {
    public static final int ACCOUNTVALUE_FIELD_NUMBER = 4;
    private static final GetReturnTaxRequest DEFAULT_INSTANCE;
    public static final int CURRENCY_FIELD_NUMBER = 8;
    public static final int DEPOSITSSUM_FIELD_NUMBER = 7;
    public static final int FREEFUNDS_FIELD_NUMBER = 2;
    public static final int MARKETVALUE_FIELD_NUMBER = 3;
    public static final int MAXPARTIALRETURN_FIELD_NUMBER = 6;
    public static final int MINPARTIALRETURN_FIELD_NUMBER = 5;
    private static volatile Parser<GetReturnTaxRequest> PARSER = null;
    public static final int RETURNAMOUNT_FIELD_NUMBER = 1;
    private long accountValue_;
    private String currency_ = "";
    private long depositsSum_;
    private long freeFunds_;
    private long marketValue_;
    private long maxPartialReturn_;
    private long minPartialReturn_;
    private long returnAmount_;

    public static final class Builder extends GeneratedMessageLite.Builder<GetReturnTaxRequest, Builder> implements GetReturnTaxRequestOrBuilder {
        private Builder() {
            super(GetReturnTaxRequest.DEFAULT_INSTANCE);
        }

        public Builder setReturnAmount(long value) {
            copyOnWrite();
            GetReturnTaxRequest.assignReturnAmount((GetReturnTaxRequest) this.instance, value);
            return this;
        }

        public Builder setFreeFunds(long value) {
            copyOnWrite();
            GetReturnTaxRequest.assignFreeFunds((GetReturnTaxRequest) this.instance, value);
            return this;
        }

        public Builder setMarketValue(long value) {
            copyOnWrite();
            GetReturnTaxRequest.assignMarketValue((GetReturnTaxRequest) this.instance, value);
            return this;
        }

        public Builder setAccountValue(long value) {
            copyOnWrite();
            GetReturnTaxRequest.assignAccountValue((GetReturnTaxRequest) this.instance, value);
            return this;
        }

        public Builder setMinPartialReturn(long value) {
            copyOnWrite();
            GetReturnTaxRequest.assignMinPartialReturn((GetReturnTaxRequest) this.instance, value);
            return this;
        }

        public Builder setMaxPartialReturn(long value) {
            copyOnWrite();
            GetReturnTaxRequest.assignMaxPartialReturn((GetReturnTaxRequest) this.instance, value);
            return this;
        }

        public Builder setDepositsSum(long value) {
            copyOnWrite();
            GetReturnTaxRequest.assignDepositsSum((GetReturnTaxRequest) this.instance, value);
            return this;
        }

        public Builder setCurrency(String value) {
            copyOnWrite();
            GetReturnTaxRequest.assignCurrency((GetReturnTaxRequest) this.instance, value);
            return this;
        }
    }

    static {
        GetReturnTaxRequest defaultInstance = new GetReturnTaxRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetReturnTaxRequest.class, defaultInstance);
    }

    private GetReturnTaxRequest() {
    }

    private void setReturnAmount(long value) {
        this.returnAmount_ = value;
    }

    private void clearReturnAmount() {
        this.returnAmount_ = 0;
    }

    private void setFreeFunds(long value) {
        this.freeFunds_ = value;
    }

    private void clearFreeFunds() {
        this.freeFunds_ = 0;
    }

    private void setMarketValue(long value) {
        this.marketValue_ = value;
    }

    private void clearMarketValue() {
        this.marketValue_ = 0;
    }

    private void setAccountValue(long value) {
        this.accountValue_ = value;
    }

    private void clearAccountValue() {
        this.accountValue_ = 0;
    }

    private void setMinPartialReturn(long value) {
        this.minPartialReturn_ = value;
    }

    private void clearMinPartialReturn() {
        this.minPartialReturn_ = 0;
    }

    private void setMaxPartialReturn(long value) {
        this.maxPartialReturn_ = value;
    }

    private void clearMaxPartialReturn() {
        this.maxPartialReturn_ = 0;
    }

    private void setDepositsSum(long value) {
        this.depositsSum_ = value;
    }

    private void clearDepositsSum() {
        this.depositsSum_ = 0;
    }

    public long getReturnAmount() {
        return this.returnAmount_;
    }

    public long getFreeFunds() {
        return this.freeFunds_;
    }

    public long getMarketValue() {
        return this.marketValue_;
    }

    public long getAccountValue() {
        return this.accountValue_;
    }

    public long getMinPartialReturn() {
        return this.minPartialReturn_;
    }

    public long getMaxPartialReturn() {
        return this.maxPartialReturn_;
    }

    public long getDepositsSum() {
        return this.depositsSum_;
    }

    private void setCurrency(String value) {
        value.getClass();
        this.currency_ = value;
    }

    private void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.currency_ = value.toStringUtf8();
    }

    public String getCurrency() {
        return this.currency_;
    }

    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    // Static accessors through which the Builder updates its instance
    static void assignAccountValue(GetReturnTaxRequest request, long value) {
        request.setAccountValue(value);
    }

    static void assignCurrency(GetReturnTaxRequest request, String value) {
        request.setCurrency(value);
    }

    static void assignDepositsSum(GetReturnTaxRequest request, long value) {
        request.setDepositsSum(value);
    }

    static void assignFreeFunds(GetReturnTaxRequest request, long value) {
        request.setFreeFunds(value);
    }

    static void assignMarketValue(GetReturnTaxRequest request, long value) {
        request.setMarketValue(value);
    }

    static void assignMaxPartialReturn(GetReturnTaxRequest request, long value) {
        request.setMaxPartialReturn(value);
    }

    static void assignMinPartialReturn(GetReturnTaxRequest request, long value) {
        request.setMinPartialReturn(value);
    }

    static void assignReturnAmount(GetReturnTaxRequest request, long value) {
        request.setReturnAmount(value);
    }

    public static GetReturnTaxRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReturnTaxRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReturnTaxRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReturnTaxRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReturnTaxRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReturnTaxRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReturnTaxRequest parseFrom(InputStream input) throws IOException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReturnTaxRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetReturnTaxRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReturnTaxRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetReturnTaxRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReturnTaxRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetReturnTaxRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetReturnTaxRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetReturnTaxRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002\u0004\u0002\u0005\u0002\u0006\u0002\u0007\u0002\b\u0208", new Object[]{"returnAmount_", "freeFunds_", "marketValue_", "accountValue_", "minPartialReturn_", "maxPartialReturn_", "depositsSum_", "currency_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetReturnTaxRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetReturnTaxRequest.class) {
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

    public static GetReturnTaxRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetReturnTaxRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
