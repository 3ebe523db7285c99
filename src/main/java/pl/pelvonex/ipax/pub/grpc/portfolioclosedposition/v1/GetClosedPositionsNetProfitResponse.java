package pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1;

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
import java.util.Objects;

public final class GetClosedPositionsNetProfitResponse extends com.google.protobuf.GeneratedMessageLite<GetClosedPositionsNetProfitResponse, GetClosedPositionsNetProfitResponse.Builder> implements GetClosedPositionsNetProfitResponseOrBuilder {
    public static final int CURRENCY_FIELD_NUMBER = 2;
    private static final GetClosedPositionsNetProfitResponse DEFAULT_INSTANCE = new GetClosedPositionsNetProfitResponse();
    public static final int NETPROFIT_FIELD_NUMBER = 1;
    private static volatile Parser<GetClosedPositionsNetProfitResponse> PARSER = null;
    private String currency_ = "";
    private long netProfit_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetClosedPositionsNetProfitResponse, Builder> implements GetClosedPositionsNetProfitResponseOrBuilder {
        private Builder() {
            super(GetClosedPositionsNetProfitResponse.DEFAULT_INSTANCE);
        }
    }

    private GetClosedPositionsNetProfitResponse() {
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
        Objects.requireNonNull(value);
        this.currency_ = value;
    }

    private void clearCurrency() {
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.currency_ = value.toStringUtf8();
    }

    public static GetClosedPositionsNetProfitResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetClosedPositionsNetProfitResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetClosedPositionsNetProfitResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetClosedPositionsNetProfitResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetClosedPositionsNetProfitResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetClosedPositionsNetProfitResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetClosedPositionsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetClosedPositionsNetProfitResponse parseFrom(InputStream input) throws IOException {
        return (GetClosedPositionsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetClosedPositionsNetProfitResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetClosedPositionsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetClosedPositionsNetProfitResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetClosedPositionsNetProfitResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetClosedPositionsNetProfitResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetClosedPositionsNetProfitResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetClosedPositionsNetProfitResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetClosedPositionsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetClosedPositionsNetProfitResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetClosedPositionsNetProfitResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetClosedPositionsNetProfitResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetClosedPositionsNetProfitResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002Ȉ", new Object[]{"netProfit_", "currency_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetClosedPositionsNetProfitResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetClosedPositionsNetProfitResponse.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GetClosedPositionsNetProfitResponse.class, DEFAULT_INSTANCE);
    }

    public static GetClosedPositionsNetProfitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetClosedPositionsNetProfitResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
