package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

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

public final class GetCashOperationsNetProfitResponse extends GeneratedMessageLite<GetCashOperationsNetProfitResponse, GetCashOperationsNetProfitResponse.Builder> implements GetCashOperationsNetProfitResponseOrBuilder {
    public static final int CURRENCY_FIELD_NUMBER = 2;
    private static final GetCashOperationsNetProfitResponse DEFAULT_INSTANCE = new GetCashOperationsNetProfitResponse();
    public static final int NETPROFIT_FIELD_NUMBER = 1;
    private static volatile Parser<GetCashOperationsNetProfitResponse> PARSER;
    private String currency_ = "";
    private long netProfit_;

    private GetCashOperationsNetProfitResponse() {
    }

    public long getNetProfit() {
        return this.netProfit_;
    }

    private void setNetProfit(long value) {
        this.netProfit_ = value;
    }

    private void clearNetProfit() {
        this.netProfit_ = 0;
    }

    public String getCurrency() {
        return this.currency_;
    }

    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    private void setCurrency(String value) {
        value.getClass();
        this.currency_ = value;
    }

    private void setCurrencyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.currency_ = value.toStringUtf8();
    }

    private void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    static GetCashOperationsNetProfitResponse builderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetCashOperationsNetProfitResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCashOperationsNetProfitResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCashOperationsNetProfitResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCashOperationsNetProfitResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCashOperationsNetProfitResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetCashOperationsNetProfitResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetCashOperationsNetProfitResponse parseFrom(InputStream input) throws IOException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCashOperationsNetProfitResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCashOperationsNetProfitResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCashOperationsNetProfitResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetCashOperationsNetProfitResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetCashOperationsNetProfitResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetCashOperationsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetCashOperationsNetProfitResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetCashOperationsNetProfitResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0208", new Object[]{"netProfit_", "currency_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetCashOperationsNetProfitResponse> parser = PARSER;
                Parser<GetCashOperationsNetProfitResponse> parser2 = parser;
                if (parser == null) {
                    synchronized (GetCashOperationsNetProfitResponse.class) {
                        Parser<GetCashOperationsNetProfitResponse> parser3 = PARSER;
                        Parser<GetCashOperationsNetProfitResponse> parser4 = parser3;
                        if (parser3 == null) {
                            Parser<GetCashOperationsNetProfitResponse> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser2 = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
                        } else {
                            parser2 = parser4;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetCashOperationsNetProfitResponse.class, DEFAULT_INSTANCE);
    }

    public static GetCashOperationsNetProfitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetCashOperationsNetProfitResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetCashOperationsNetProfitResponse, Builder> implements GetCashOperationsNetProfitResponseOrBuilder {
        private Builder() {
            super(GetCashOperationsNetProfitResponse.builderDefaultInstance());
        }
    }
}
