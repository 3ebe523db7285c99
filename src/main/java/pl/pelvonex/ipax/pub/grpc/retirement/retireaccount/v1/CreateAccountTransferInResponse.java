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

public final class CreateAccountTransferInResponse extends GeneratedMessageLite<CreateAccountTransferInResponse, CreateAccountTransferInResponse.Builder> implements CreateAccountTransferInResponseOrBuilder {
    public static final int ERROR_RESPONSE_FIELD_NUMBER = 2;
    private static final CreateAccountTransferInResponse DEFAULT_INSTANCE;
    private static volatile Parser<CreateAccountTransferInResponse> PARSER = null;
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
        public static ResultCase valueOf(int value2) {
            return forNumber(value2);
        }

        public static ResultCase forNumber(int value2) {
            if (value2 == 0) {
                return RESULT_NOT_SET;
            }
            if (value2 == 1) {
                return SUCCESS_RESPONSE;
            }
            if (value2 != 2) {
                return null;
            }
            return ERROR_RESPONSE;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private CreateAccountTransferInResponse() {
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

    public CreateAccountTransferInSuccessResponse getSuccessResponse() {
        if (this.resultCase_ == 1) {
            return (CreateAccountTransferInSuccessResponse) this.result_;
        }
        return CreateAccountTransferInSuccessResponse.getDefaultInstance();
    }

    private void setSuccessResponse(CreateAccountTransferInSuccessResponse value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 1;
    }

    private void mergeSuccessResponse(CreateAccountTransferInSuccessResponse value) {
        value.getClass();
        if (this.resultCase_ != 1 || this.result_ == CreateAccountTransferInSuccessResponse.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = ((CreateAccountTransferInSuccessResponse.Builder) CreateAccountTransferInSuccessResponse.newBuilder((CreateAccountTransferInSuccessResponse) this.result_).mergeFrom(value)).buildPartial();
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

    public CreateAccountTransferInErrorResponse getErrorResponse() {
        if (this.resultCase_ == 2) {
            return (CreateAccountTransferInErrorResponse) this.result_;
        }
        return CreateAccountTransferInErrorResponse.getDefaultInstance();
    }

    private void setErrorResponse(CreateAccountTransferInErrorResponse value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 2;
    }

    private void mergeErrorResponse(CreateAccountTransferInErrorResponse value) {
        value.getClass();
        if (this.resultCase_ != 2 || this.result_ == CreateAccountTransferInErrorResponse.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = ((CreateAccountTransferInErrorResponse.Builder) CreateAccountTransferInErrorResponse.newBuilder((CreateAccountTransferInErrorResponse) this.result_).mergeFrom(value)).buildPartial();
        }
        this.resultCase_ = 2;
    }

    private void clearErrorResponse() {
        if (this.resultCase_ == 2) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    public static CreateAccountTransferInResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountTransferInResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountTransferInResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountTransferInResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountTransferInResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountTransferInResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountTransferInResponse parseFrom(InputStream input) throws IOException {
        return (CreateAccountTransferInResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountTransferInResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAccountTransferInResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAccountTransferInResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (CreateAccountTransferInResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountTransferInResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAccountTransferInResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAccountTransferInResponse parseFrom(CodedInputStream input) throws IOException {
        return (CreateAccountTransferInResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountTransferInResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAccountTransferInResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreateAccountTransferInResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateAccountTransferInResponse, Builder> implements CreateAccountTransferInResponseOrBuilder {
        private Builder() {
            super(CreateAccountTransferInResponse.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateAccountTransferInResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"result_", "resultCase_", CreateAccountTransferInSuccessResponse.class, CreateAccountTransferInErrorResponse.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateAccountTransferInResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateAccountTransferInResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        CreateAccountTransferInResponse defaultInstance = new CreateAccountTransferInResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateAccountTransferInResponse.class, defaultInstance);
    }

    public static CreateAccountTransferInResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CreateAccountTransferInResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
