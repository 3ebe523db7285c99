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

public final class GetReturnTaxResponse extends GeneratedMessageLite<GetReturnTaxResponse, GetReturnTaxResponse.Builder> implements GetReturnTaxResponseOrBuilder {
    public static final int ERROR_RESPONSE_FIELD_NUMBER = 2;
    private static final GetReturnTaxResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetReturnTaxResponse> PARSER = null;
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
            if (value == 0) {
                return RESULT_NOT_SET;
            }
            if (value == 1) {
                return SUCCESS_RESPONSE;
            }
            if (value != 2) {
                return null;
            }
            return ERROR_RESPONSE;
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<GetReturnTaxResponse, Builder> implements GetReturnTaxResponseOrBuilder {
        private Builder() {
            super(GetReturnTaxResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GetReturnTaxResponse defaultInstance = new GetReturnTaxResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetReturnTaxResponse.class, defaultInstance);
    }

    private GetReturnTaxResponse() {
    }

    private void setSuccessResponse(GetReturnTaxSuccessResponse value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 1;
    }

    private void mergeSuccessResponse(GetReturnTaxSuccessResponse value) {
        value.getClass();
        if (this.resultCase_ == 1 && this.result_ != GetReturnTaxSuccessResponse.getDefaultInstance()) {
            this.result_ = ((GetReturnTaxSuccessResponse.Builder) GetReturnTaxSuccessResponse.newBuilder((GetReturnTaxSuccessResponse) this.result_).mergeFrom(value)).buildPartial();
        } else {
            this.result_ = value;
        }
        this.resultCase_ = 1;
    }

    private void clearSuccessResponse() {
        if (this.resultCase_ == 1) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    private void setErrorResponse(GetReturnTaxErrorResponse value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 2;
    }

    private void mergeErrorResponse(GetReturnTaxErrorResponse value) {
        value.getClass();
        if (this.resultCase_ == 2 && this.result_ != GetReturnTaxErrorResponse.getDefaultInstance()) {
            this.result_ = ((GetReturnTaxErrorResponse.Builder) GetReturnTaxErrorResponse.newBuilder((GetReturnTaxErrorResponse) this.result_).mergeFrom(value)).buildPartial();
        } else {
            this.result_ = value;
        }
        this.resultCase_ = 2;
    }

    private void clearErrorResponse() {
        if (this.resultCase_ == 2) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    private void clearResult() {
        this.resultCase_ = 0;
        this.result_ = null;
    }

    public boolean hasSuccessResponse() {
        return this.resultCase_ == 1;
    }

    public GetReturnTaxSuccessResponse getSuccessResponse() {
        if (this.resultCase_ == 1) {
            return (GetReturnTaxSuccessResponse) this.result_;
        }
        return GetReturnTaxSuccessResponse.getDefaultInstance();
    }

    public boolean hasErrorResponse() {
        return this.resultCase_ == 2;
    }

    public GetReturnTaxErrorResponse getErrorResponse() {
        if (this.resultCase_ == 2) {
            return (GetReturnTaxErrorResponse) this.result_;
        }
        return GetReturnTaxErrorResponse.getDefaultInstance();
    }

    public ResultCase getResultCase() {
        return ResultCase.forNumber(this.resultCase_);
    }

    public static GetReturnTaxResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReturnTaxResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReturnTaxResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReturnTaxResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReturnTaxResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReturnTaxResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReturnTaxResponse parseFrom(InputStream input) throws IOException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReturnTaxResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetReturnTaxResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReturnTaxResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetReturnTaxResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReturnTaxResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetReturnTaxResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetReturnTaxResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetReturnTaxResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"result_", "resultCase_", GetReturnTaxSuccessResponse.class, GetReturnTaxErrorResponse.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetReturnTaxResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetReturnTaxResponse.class) {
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

    public static GetReturnTaxResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetReturnTaxResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
