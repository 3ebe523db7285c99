package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RegisterResponse extends GeneratedMessageLite<RegisterResponse, RegisterResponse.Builder> implements RegisterResponseOrBuilder {
    private Object result_;
    private int resultCase_ = 0;

    private RegisterResponse() {
    }

    public RegisterResponse.ResultCase getResultCase() {
        return RegisterResponse.ResultCase.forNumber(this.resultCase_);
    }

    private void clearResult() {
        this.resultCase_ = 0;
        this.result_ = null;
    }

    public boolean hasSuccess() {
        return this.resultCase_ == 1;
    }

    public RegisterSuccessResponse getSuccess() {
        if (this.resultCase_ == 1) {
            return (RegisterSuccessResponse) this.result_;
        }
        return RegisterSuccessResponse.getDefaultInstance();
    }

    private void setSuccess(RegisterSuccessResponse value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 1;
    }

    private void mergeSuccess(RegisterSuccessResponse value) {
        value.getClass();
        if (this.resultCase_ == 1 && this.result_ != RegisterSuccessResponse.getDefaultInstance()) {
            this.result_ = RegisterSuccessResponse.newBuilder((RegisterSuccessResponse) this.result_).mergeFrom(value).buildPartial();
        } else {
            this.result_ = value;
        }
        this.resultCase_ = 1;
    }

    private void clearSuccess() {
        if (this.resultCase_ == 1) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    public boolean hasException() {
        return this.resultCase_ == 2;
    }

    public RegisterExceptionResponse getException() {
        if (this.resultCase_ == 2) {
            return (RegisterExceptionResponse) this.result_;
        }
        return RegisterExceptionResponse.getDefaultInstance();
    }

    private void setException(RegisterExceptionResponse value) {
        value.getClass();
        this.result_ = value;
        this.resultCase_ = 2;
    }

    private void mergeException(RegisterExceptionResponse value) {
        value.getClass();
        if (this.resultCase_ == 2 && this.result_ != RegisterExceptionResponse.getDefaultInstance()) {
            this.result_ = RegisterExceptionResponse.newBuilder((RegisterExceptionResponse) this.result_).mergeFrom(value).buildPartial();
        } else {
            this.result_ = value;
        }
        this.resultCase_ = 2;
    }

    private void clearException() {
        if (this.resultCase_ == 2) {
            this.resultCase_ = 0;
            this.result_ = null;
        }
    }

    public static RegisterResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegisterResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public enum ResultCase {
        SUCCESS(1),
        EXCEPTION(2),
        RESULT_NOT_SET(0);
        private final int value;

        private ResultCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ResultCase valueOf(int value) {
            return forNumber(value);
        }

        public static ResultCase forNumber(int value) {
            switch (value) {
                case 1:
                    return SUCCESS;
                case 2:
                    return EXCEPTION;
                case 0:
                    return RESULT_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegisterResponse, Builder> implements RegisterResponseOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterResponse.newBuilder()
        private Builder() {
            super(RegisterResponse.getDefaultInstance());
        }

    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RegisterResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "result_",
                        "resultCase_",
                        RegisterSuccessResponse.class,
                        RegisterExceptionResponse.class,
                };
                // Encoded field layout read by the protobuf runtime schema
                String info =
                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RegisterResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public static RegisterResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final RegisterResponse DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RegisterResponse> PARSER;

    public static final int SUCCESS_FIELD_NUMBER = 1;
    public static final int EXCEPTION_FIELD_NUMBER = 2;

    static {
        DEFAULT_INSTANCE = new RegisterResponse();
        GeneratedMessageLite.registerDefaultInstance(RegisterResponse.class, DEFAULT_INSTANCE);
    }

    public static Parser<RegisterResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
