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

public final class CreateFullWithdrawalResponse extends GeneratedMessageLite<CreateFullWithdrawalResponse, CreateFullWithdrawalResponse.Builder> implements CreateFullWithdrawalResponseOrBuilder {
    private static final CreateFullWithdrawalResponse DEFAULT_INSTANCE;
    public static final int ERROR_RESPONSE_FIELD_NUMBER = 2;
    private static volatile Parser<CreateFullWithdrawalResponse> PARSER = null;
    public static final int SUCCESS_RESPONSE_FIELD_NUMBER = 1;
    private int resultCase_ = 0;
    private Object result_;

    public enum ResultCase {
        SUCCESS_RESPONSE(1),
        ERROR_RESPONSE(2),
        RESULT_NOT_SET(0);

        private final int value;

        private ResultCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ResultCase valueOf(int value) {
            return forNumber(value);
        }

        public static ResultCase forNumber(int value) {
            switch (value) {
                case 0:
                    return RESULT_NOT_SET;
                case 1:
                    return SUCCESS_RESPONSE;
                case 2:
                    return ERROR_RESPONSE;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    private CreateFullWithdrawalResponse() {
    }

    public ResultCase getResultCase() {
        return ResultCase.forNumber(this.resultCase_);
    }

    private void clearResult() {
        this.resultCase_ = 0;
        this.result_ = null;
    }

    public boolean hasSuccessResponse() {
        return this.resultCase_ == 1;
    }

    public CreateFullWithdrawalSuccessResponse getSuccessResponse() {
        if (this.resultCase_ == 1) {
            return (CreateFullWithdrawalSuccessResponse) this.result_;
        }
        return CreateFullWithdrawalSuccessResponse.getDefaultInstance();
    }

    private void setSuccessResponse(CreateFullWithdrawalSuccessResponse value) {
        if (value != null) {
            this.result_ = value;
            this.resultCase_ = 1;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeSuccessResponse(CreateFullWithdrawalSuccessResponse value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.resultCase_ != 1 || this.result_ == CreateFullWithdrawalSuccessResponse.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = CreateFullWithdrawalSuccessResponse.newBuilder((CreateFullWithdrawalSuccessResponse) this.result_).mergeFrom(value).buildPartial();
        }
        this.resultCase_ = 1;
    }

    private void clearSuccessResponse() {
        if (this.resultCase_ == 1) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    public boolean hasErrorResponse() {
        return this.resultCase_ == 2;
    }

    public CreateFullWithdrawalErrorResponse getErrorResponse() {
        if (this.resultCase_ == 2) {
            return (CreateFullWithdrawalErrorResponse) this.result_;
        }
        return CreateFullWithdrawalErrorResponse.getDefaultInstance();
    }

    private void setErrorResponse(CreateFullWithdrawalErrorResponse value) {
        if (value != null) {
            this.result_ = value;
            this.resultCase_ = 2;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeErrorResponse(CreateFullWithdrawalErrorResponse value) {
        if (value == null) {
            throw new NullPointerException();
        } else if (this.resultCase_ != 2 || this.result_ == CreateFullWithdrawalErrorResponse.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = CreateFullWithdrawalErrorResponse.newBuilder((CreateFullWithdrawalErrorResponse) this.result_).mergeFrom(value).buildPartial();
        }
        this.resultCase_ = 2;
    }

    private void clearErrorResponse() {
        if (this.resultCase_ == 2) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    public static CreateFullWithdrawalResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateFullWithdrawalResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateFullWithdrawalResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateFullWithdrawalResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateFullWithdrawalResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateFullWithdrawalResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateFullWithdrawalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateFullWithdrawalResponse parseFrom(InputStream input) throws IOException {
        return (CreateFullWithdrawalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateFullWithdrawalResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateFullWithdrawalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateFullWithdrawalResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (CreateFullWithdrawalResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateFullWithdrawalResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateFullWithdrawalResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateFullWithdrawalResponse parseFrom(CodedInputStream input) throws IOException {
        return (CreateFullWithdrawalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateFullWithdrawalResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateFullWithdrawalResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreateFullWithdrawalResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateFullWithdrawalResponse, Builder> implements CreateFullWithdrawalResponseOrBuilder {
        private Builder() {
            super(CreateFullWithdrawalResponse.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateFullWithdrawalResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\u0001\0\u0001\u0002\u0002\0\0\0\u0001<\0\u0002<\0", new Object[]{"result_", "resultCase_", CreateFullWithdrawalSuccessResponse.class, CreateFullWithdrawalErrorResponse.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateFullWithdrawalResponse> tmpPARSER = PARSER;
                if (tmpPARSER == null) {
                    synchronized (CreateFullWithdrawalResponse.class) {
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
        CreateFullWithdrawalResponse defaultInstance = new CreateFullWithdrawalResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateFullWithdrawalResponse.class, defaultInstance);
    }

    public static CreateFullWithdrawalResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CreateFullWithdrawalResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
