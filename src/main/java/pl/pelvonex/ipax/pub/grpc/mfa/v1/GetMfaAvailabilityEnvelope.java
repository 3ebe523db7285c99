package pl.pelvonex.ipax.pub.grpc.mfa.v1;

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
 * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityEnvelope}
 */
public final class GetMfaAvailabilityEnvelope extends
        GeneratedMessageLite<GetMfaAvailabilityEnvelope, GetMfaAvailabilityEnvelope.Builder> implements
        pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityEnvelopeOrBuilder {
    private GetMfaAvailabilityEnvelope() {
    }

    private Object result_;

    public enum ResultCase {
        RESPONSE(1),
        ERROR(2),
        RESULT_NOT_SET(0);
        private final int value;

        ResultCase(int value) {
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
                    return RESPONSE;
                case 2:
                    return ERROR;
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

    public ResultCase
    getResultCase() {
        return ResultCase.forNumber(
                resultCase_);
    }

    private int resultCase_ = 0;

    public static final int RESPONSE_FIELD_NUMBER = 1;

    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse response = 1;</code>
     */
    public boolean hasResponse() {
        return resultCase_ == 1;
    }

    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse response = 1;</code>
     */
    public GetMfaAvailabilityResponse getResponse() {
        if (resultCase_ == 1) {
            return (GetMfaAvailabilityResponse) result_;
        }
        return GetMfaAvailabilityResponse.getDefaultInstance();
    }

    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse response = 1;</code>
     */
    private void setResponse(pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse response = 1;</code>
     */
    private void mergeResponse(pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse value) {
        value.getClass();
        if (resultCase_ == 1 &&
                result_ != pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse.getDefaultInstance()) {
            result_ = pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse.newBuilder((GetMfaAvailabilityResponse) result_)
                    .mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
        resultCase_ = 1;
    }

    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse response = 1;</code>
     */
    private void clearResponse() {
        if (resultCase_ == 1) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    public static final int ERROR_FIELD_NUMBER = 2;

    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaStateServiceError error = 2;</code>
     */
    public boolean hasError() {
        return resultCase_ == 2;
    }

    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaStateServiceError error = 2;</code>
     */
    public MfaStateServiceError getError() {
        if (resultCase_ == 2) {
            return (MfaStateServiceError) result_;
        }
        return MfaStateServiceError.getDefaultInstance();
    }

    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaStateServiceError error = 2;</code>
     */
    private void setError(MfaStateServiceError value) {
        value.getClass();
        result_ = value;
        resultCase_ = 2;
    }

    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaStateServiceError error = 2;</code>
     */
    private void mergeError(MfaStateServiceError value) {
        value.getClass();
        if (resultCase_ == 2 &&
                result_ != MfaStateServiceError.getDefaultInstance()) {
            result_ = MfaStateServiceError.newBuilder((MfaStateServiceError) result_)
                    .mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
        resultCase_ = 2;
    }

    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaStateServiceError error = 2;</code>
     */
    private void clearError() {
        if (resultCase_ == 2) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    private void clearResult() {
        resultCase_ = 0;
        result_ = null;
    }

    public static GetMfaAvailabilityEnvelope parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetMfaAvailabilityEnvelope parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetMfaAvailabilityEnvelope parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityEnvelope}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetMfaAvailabilityEnvelope, Builder> implements
            pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityEnvelopeOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityEnvelope.newBuilder()
        private Builder() {
            super(GetMfaAvailabilityEnvelope.defaultInstanceForBuilder());
        }

        /**
         * <code>.pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse response = 1;</code>
         */
        public Builder setResponse(pl.pelvonex.ipax.pub.grpc.mfa.v1.GetMfaAvailabilityResponse value) {
            copyOnWrite();
            instance.setResponse(value);
            return this;
        }

    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetMfaAvailabilityEnvelope();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "result_",
                        "resultCase_",
                        GetMfaAvailabilityResponse.class,
                        MfaStateServiceError.class,
                };
                java.lang.String info =
                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetMfaAvailabilityEnvelope> parser = PARSER;
                if (parser == null) {
                    synchronized (GetMfaAvailabilityEnvelope.class) {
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

    public static GetMfaAvailabilityEnvelope parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetMfaAvailabilityEnvelope parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMfaAvailabilityEnvelope parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetMfaAvailabilityEnvelope parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMfaAvailabilityEnvelope parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetMfaAvailabilityEnvelope parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMfaAvailabilityEnvelope parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetMfaAvailabilityEnvelope parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetMfaAvailabilityEnvelope parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(GetMfaAvailabilityEnvelope prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetMfaAvailabilityEnvelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static GetMfaAvailabilityEnvelope defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<GetMfaAvailabilityEnvelope> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final GetMfaAvailabilityEnvelope DEFAULT_INSTANCE;

    static {
        GetMfaAvailabilityEnvelope defaultInstance = new GetMfaAvailabilityEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetMfaAvailabilityEnvelope.class, defaultInstance);
    }

    private static volatile Parser<GetMfaAvailabilityEnvelope> PARSER;
}
