package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code RegisterResponse}
 */
public final class RegisterResponse extends
        GeneratedMessageLite<
                RegisterResponse, RegisterResponse.Builder> implements
        RegisterResponseOrBuilder {
    private RegisterResponse() {
    }

    private int resultCase_ = 0;
    private Object result_;

    public enum ResultCase {
        SUCCESS(1),
        FAILED(2),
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
                    return FAILED;
                case 0:
                    return RESULT_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    };

    public ResultCase
    getResultCase() {
        return ResultCase.forNumber(
                resultCase_);
    }

    private void clearResult() {
        resultCase_ = 0;
        result_ = null;
    }

    public static final int SUCCESS_FIELD_NUMBER = 1;

    /**
     * <code>.RegisterSuccessResponse success = 1;</code>
     *
     * @return Whether the success field is set.
     */
    public boolean hasSuccess() {
        return resultCase_ == 1;
    }

    /**
     * <code>.RegisterSuccessResponse success = 1;</code>
     *
     * @return The success.
     */
    public RegisterSuccessResponse getSuccess() {
        if (resultCase_ == 1) {
            return (RegisterSuccessResponse) result_;
        }
        return RegisterSuccessResponse.getDefaultInstance();
    }

    /**
     * <code>.RegisterSuccessResponse success = 1;</code>
     */
    private void setSuccess(RegisterSuccessResponse value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    /**
     * <code>.RegisterSuccessResponse success = 1;</code>
     */
    @SuppressWarnings("unused")
    private void mergeSuccess(RegisterSuccessResponse value) {
        value.getClass();
        if (resultCase_ == 1 &&
                result_ != RegisterSuccessResponse.getDefaultInstance()) {
            result_ = RegisterSuccessResponse.newBuilder((RegisterSuccessResponse) result_)
                    .mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
        resultCase_ = 1;
    }

    /**
     * <code>.RegisterSuccessResponse success = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearSuccess() {
        if (resultCase_ == 1) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    public static final int FAILED_FIELD_NUMBER = 2;

    /**
     * <code>.RegisterExceptionResponse failed = 2;</code>
     *
     * @return Whether the failed field is set.
     */
    public boolean hasFailed() {
        return resultCase_ == 2;
    }

    /**
     * <code>.RegisterExceptionResponse failed = 2;</code>
     *
     * @return The failed.
     */
    public RegisterExceptionResponse getFailed() {
        if (resultCase_ == 2) {
            return (RegisterExceptionResponse) result_;
        }
        return RegisterExceptionResponse.getDefaultInstance();
    }

    /**
     * <code>.RegisterExceptionResponse failed = 2;</code>
     */
    private void setFailed(RegisterExceptionResponse value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    /**
     * <code>.RegisterExceptionResponse failed = 2;</code>
     */
    private void mergeFailed(RegisterExceptionResponse value) {
        value.getClass();
        if (resultCase_ == 2 &&
                result_ != RegisterExceptionResponse.getDefaultInstance()) {
            result_ = RegisterExceptionResponse.newBuilder((RegisterExceptionResponse) result_)
                    .mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
        resultCase_ = 2;
    }

    /**
     * <code>.RegisterExceptionResponse failed = 2;</code>
     */
    private void clearFailed() {
        if (resultCase_ == 2) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    public static RegisterResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegisterResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    /**
     * Protobuf type {@code RegisterResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RegisterResponse, Builder> implements
            RegisterResponseOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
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
                String info =
                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                                "\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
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


    private static final RegisterResponse DEFAULT_INSTANCE;

    static {
        RegisterResponse defaultInstance = new RegisterResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RegisterResponse.class, defaultInstance);
    }

    public static RegisterResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RegisterResponse> PARSER;

    public static Parser<RegisterResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
