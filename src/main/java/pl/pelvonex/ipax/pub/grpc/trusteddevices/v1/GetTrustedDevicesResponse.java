package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetTrustedDevicesResponse extends
        GeneratedMessageLite<GetTrustedDevicesResponse, GetTrustedDevicesResponse.Builder> implements
        GetTrustedDevicesResponseOrBuilder {
    public static final int ERROR_RESPONSE_FIELD_NUMBER = 2;
    public static final int SUCCESS_RESPONSE_FIELD_NUMBER = 1;
    private static final GetTrustedDevicesResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetTrustedDevicesResponse> PARSER = null;
    private int responseCase_ = 0;
    private Object response_;

    private GetTrustedDevicesResponse() {
    }

    public static GetTrustedDevicesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTrustedDevicesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void clearErrorResponse() {
        if (this.responseCase_ == 2) {
            this.responseCase_ = 0;
            this.response_ = null;
        }
    }

    private void clearResponse() {
        this.responseCase_ = 0;
        this.response_ = null;
    }

    private void clearSuccessResponse() {
        if (this.responseCase_ == 1) {
            this.responseCase_ = 0;
            this.response_ = null;
        }
    }

    static GetTrustedDevicesResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private void mergeErrorResponse(TrustedDevicesErrorResponse trustedDevicesErrorResponse) {
        trustedDevicesErrorResponse.getClass();
        if (this.responseCase_ == 2 && this.response_ != TrustedDevicesErrorResponse.getDefaultInstance()) {
            this.response_ = ((TrustedDevicesErrorResponse.Builder) TrustedDevicesErrorResponse.newBuilder(
                    (TrustedDevicesErrorResponse) this.response_).mergeFrom(trustedDevicesErrorResponse)).buildPartial();
        } else {
            this.response_ = trustedDevicesErrorResponse;
        }
        this.responseCase_ = 2;
    }

    private void mergeSuccessResponse(GetTrustedDevicesSuccessResponse getTrustedDevicesSuccessResponse) {
        getTrustedDevicesSuccessResponse.getClass();
        if (this.responseCase_ == 1 && this.response_ != GetTrustedDevicesSuccessResponse.getDefaultInstance()) {
            this.response_ = ((GetTrustedDevicesSuccessResponse.Builder) GetTrustedDevicesSuccessResponse.newBuilder(
                    (GetTrustedDevicesSuccessResponse) this.response_).mergeFrom(getTrustedDevicesSuccessResponse)).buildPartial();
        } else {
            this.response_ = getTrustedDevicesSuccessResponse;
        }
        this.responseCase_ = 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetTrustedDevicesResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTrustedDevicesResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    private void setErrorResponse(TrustedDevicesErrorResponse trustedDevicesErrorResponse) {
        trustedDevicesErrorResponse.getClass();
        this.response_ = trustedDevicesErrorResponse;
        this.responseCase_ = 2;
    }

    private void setSuccessResponse(GetTrustedDevicesSuccessResponse getTrustedDevicesSuccessResponse) {
        getTrustedDevicesSuccessResponse.getClass();
        this.response_ = getTrustedDevicesSuccessResponse;
        this.responseCase_ = 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTrustedDevicesResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"response_", "responseCase_", GetTrustedDevicesSuccessResponse.class, TrustedDevicesErrorResponse.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetTrustedDevicesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTrustedDevicesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public TrustedDevicesErrorResponse getErrorResponse() {
        return this.responseCase_ == 2 ? (TrustedDevicesErrorResponse) this.response_ : TrustedDevicesErrorResponse.getDefaultInstance();
    }

    public ResponseCase getResponseCase() {
        return ResponseCase.forNumber(this.responseCase_);
    }

    public GetTrustedDevicesSuccessResponse getSuccessResponse() {
        return this.responseCase_ == 1 ? (GetTrustedDevicesSuccessResponse) this.response_ : GetTrustedDevicesSuccessResponse.getDefaultInstance();
    }

    public boolean hasErrorResponse() {
        return this.responseCase_ == 2;
    }

    public boolean hasSuccessResponse() {
        return this.responseCase_ == 1;
    }

    public static Builder newBuilder(GetTrustedDevicesResponse getTrustedDevicesResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getTrustedDevicesResponse);
    }

    public static GetTrustedDevicesResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTrustedDevicesResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetTrustedDevicesResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetTrustedDevicesResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetTrustedDevicesResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetTrustedDevicesResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetTrustedDevicesResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTrustedDevicesResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTrustedDevicesResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetTrustedDevicesResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        GetTrustedDevicesResponse getTrustedDevicesResponse = new GetTrustedDevicesResponse();
        DEFAULT_INSTANCE = getTrustedDevicesResponse;
        GeneratedMessageLite.registerDefaultInstance(GetTrustedDevicesResponse.class, getTrustedDevicesResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetTrustedDevicesResponse, Builder> implements GetTrustedDevicesResponseOrBuilder {
        private Builder() {
            super(GetTrustedDevicesResponse.getDefaultInstanceForBuilder());
        }
    }

    public enum ResponseCase {
        SUCCESS_RESPONSE(1),
        ERROR_RESPONSE(2),
        RESPONSE_NOT_SET(0);
        
        private final int value;

        public static ResponseCase forNumber(int value) {
            if (value == 0) {
                return RESPONSE_NOT_SET;
            }
            if (value == 1) {
                return SUCCESS_RESPONSE;
            }
            if (value != 2) {
                return null;
            }
            return ERROR_RESPONSE;
        }

        @Deprecated
        public static ResponseCase valueOf(int value) {
            return forNumber(value);
        }

        public int getNumber() {
            return this.value;
        }

        ResponseCase(int value) {
            this.value = value;
        }
    }
}
