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

public final class GetReturnDataResponse extends GeneratedMessageLite<GetReturnDataResponse, GetReturnDataResponse.Builder> implements GetReturnDataResponseOrBuilder {
    public static final int ERROR_RESPONSE_FIELD_NUMBER = 2;
    private static final GetReturnDataResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetReturnDataResponse> PARSER;
    public static final int SUCCESS_RESPONSE_FIELD_NUMBER = 1;
    private Object result_;
    private int resultCase_ = 0;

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

    private GetReturnDataResponse() {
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

    private void clearSuccessResponse() {
        if (this.resultCase_ == 1) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    public static GetReturnDataResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static GetReturnDataResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeErrorResponse(GetReturnDataErrorResponse value) {
        value.getClass();
        if (this.resultCase_ != 2 || this.result_ == GetReturnDataErrorResponse.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = ((GetReturnDataErrorResponse.Builder) GetReturnDataErrorResponse.newBuilder((GetReturnDataErrorResponse) this.result_).mergeFrom(value)).buildPartial();
        }
        this.resultCase_ = 2;
    }

    private void mergeSuccessResponse(GetReturnDataSuccessResponse value) {
        value.getClass();
        if (this.resultCase_ != 1 || this.result_ == GetReturnDataSuccessResponse.getDefaultInstance()) {
            this.result_ = value;
        } else {
            this.result_ = ((GetReturnDataSuccessResponse.Builder) GetReturnDataSuccessResponse.newBuilder((GetReturnDataSuccessResponse) this.result_).mergeFrom(value)).buildPartial();
        }
        this.resultCase_ = 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetReturnDataResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReturnDataResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<GetReturnDataResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setErrorResponse(GetReturnDataErrorResponse value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 2;
    }

    private void setSuccessResponse(GetReturnDataSuccessResponse value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetReturnDataResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"result_", "resultCase_", GetReturnDataSuccessResponse.class, GetReturnDataErrorResponse.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetReturnDataResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetReturnDataResponse.class) {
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

    public GetReturnDataErrorResponse getErrorResponse() {
        if (this.resultCase_ == 2) {
            return (GetReturnDataErrorResponse) this.result_;
        }
        return GetReturnDataErrorResponse.getDefaultInstance();
    }

    public ResultCase getResultCase() {
        return ResultCase.forNumber(this.resultCase_);
    }

    public GetReturnDataSuccessResponse getSuccessResponse() {
        if (this.resultCase_ == 1) {
            return (GetReturnDataSuccessResponse) this.result_;
        }
        return GetReturnDataSuccessResponse.getDefaultInstance();
    }

    public boolean hasErrorResponse() {
        return this.resultCase_ == 2;
    }

    public boolean hasSuccessResponse() {
        return this.resultCase_ == 1;
    }

    public static Builder newBuilder(GetReturnDataResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetReturnDataResponse, Builder> implements GetReturnDataResponseOrBuilder {
        private Builder() {
            super(GetReturnDataResponse.defaultInstance());
        }
    }

    public static GetReturnDataResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetReturnDataResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReturnDataResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReturnDataResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReturnDataResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetReturnDataResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetReturnDataResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReturnDataResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetReturnDataResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetReturnDataResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GetReturnDataResponse defaultInstance = new GetReturnDataResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetReturnDataResponse.class, defaultInstance);
    }
}
