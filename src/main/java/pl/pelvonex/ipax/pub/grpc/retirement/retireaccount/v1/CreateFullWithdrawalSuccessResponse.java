package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CreateFullWithdrawalSuccessResponse extends GeneratedMessageLite<CreateFullWithdrawalSuccessResponse, CreateFullWithdrawalSuccessResponse.Builder> implements CreateFullWithdrawalSuccessResponseOrBuilder {
    private static final CreateFullWithdrawalSuccessResponse DEFAULT_INSTANCE;
    private static volatile Parser<CreateFullWithdrawalSuccessResponse> PARSER = null;
    public static final int SUCCESS_CODE_FIELD_NUMBER = 1;
    private int successCode_;

    private CreateFullWithdrawalSuccessResponse() {
    }

    public int getSuccessCodeValue() {
        return this.successCode_;
    }

    public CreateFullWithdrawalSuccessCode getSuccessCode() {
        CreateFullWithdrawalSuccessCode result = CreateFullWithdrawalSuccessCode.forNumber(this.successCode_);
        return result == null ? CreateFullWithdrawalSuccessCode.UNRECOGNIZED : result;
    }

    private void setSuccessCodeValue(int value) {
        this.successCode_ = value;
    }

    private void setSuccessCode(CreateFullWithdrawalSuccessCode value) {
        this.successCode_ = value.getNumber();
    }

    private void clearSuccessCode() {
        this.successCode_ = 0;
    }

    public static CreateFullWithdrawalSuccessResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateFullWithdrawalSuccessResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateFullWithdrawalSuccessResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateFullWithdrawalSuccessResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateFullWithdrawalSuccessResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateFullWithdrawalSuccessResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateFullWithdrawalSuccessResponse parseFrom(InputStream input) throws IOException {
        return (CreateFullWithdrawalSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateFullWithdrawalSuccessResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateFullWithdrawalSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateFullWithdrawalSuccessResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (CreateFullWithdrawalSuccessResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateFullWithdrawalSuccessResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateFullWithdrawalSuccessResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateFullWithdrawalSuccessResponse parseFrom(CodedInputStream input) throws IOException {
        return (CreateFullWithdrawalSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateFullWithdrawalSuccessResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateFullWithdrawalSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreateFullWithdrawalSuccessResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateFullWithdrawalSuccessResponse, Builder> implements CreateFullWithdrawalSuccessResponseOrBuilder {
        private Builder() {
            super(CreateFullWithdrawalSuccessResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateFullWithdrawalSuccessResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"successCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateFullWithdrawalSuccessResponse> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (CreateFullWithdrawalSuccessResponse.class) {
                        tmpPARSER = PARSER;
                        if (tmpPARSER == null) {
                            tmpPARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmpPARSER;
                        }
                    }
                }
                return tmpPARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CreateFullWithdrawalSuccessResponse defaultInstance = new CreateFullWithdrawalSuccessResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateFullWithdrawalSuccessResponse.class, defaultInstance);
    }

    public static CreateFullWithdrawalSuccessResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CreateFullWithdrawalSuccessResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
