package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Odpowiedź w przypadku błędu
 * </pre>
 *
 * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionResponse}
 */
public final class ExceptionResponse extends
        GeneratedMessageLite<ExceptionResponse,
                ExceptionResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionResponse)
        ExceptionResponseOrBuilder {
    private ExceptionResponse() {
        message_ = "";
    }

    public static final int CODE_FIELD_NUMBER = 1;
    private int code_;

    /**
     * <pre>
     * Kod błędu
     * </pre>
     *
     * <code>.pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionCode code = 1;</code>
     *
     * @return The enum numeric value on the wire for code.
     */
    public int getCodeValue() {
        return code_;
    }

    /**
     * <pre>
     * Kod błędu
     * </pre>
     *
     * <code>.pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionCode code = 1;</code>
     *
     * @return The code.
     */
    public ExceptionCode getCode() {
        ExceptionCode result = ExceptionCode.forNumber(code_);
        return result == null ? ExceptionCode.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     * Kod błędu
     * </pre>
     *
     * <code>.pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionCode code = 1;</code>
     *
     * @param value The enum numeric value on the wire for code to set.
     */
    private void setCodeValue(int value) {
        code_ = value;
    }

    /**
     * <pre>
     * Kod błędu
     * </pre>
     *
     * <code>.pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionCode code = 1;</code>
     *
     * @param value The code to set.
     */
    private void setCode(ExceptionCode value) {
        code_ = value.getNumber();

    }

    /**
     * <pre>
     * Kod błędu
     * </pre>
     *
     * <code>.pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionCode code = 1;</code>
     */
    private void clearCode() {

        code_ = 0;
    }

    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;

    /**
     * <pre>
     * Treść błędu
     * </pre>
     *
     * <code>string message = 2;</code>
     *
     * @return The message.
     */
    public String getMessage() {
        return message_;
    }

    /**
     * <pre>
     * Treść błędu
     * </pre>
     *
     * <code>string message = 2;</code>
     *
     * @return The bytes for message.
     */
    public com.google.protobuf.ByteString
    getMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }

    /**
     * <pre>
     * Treść błędu
     * </pre>
     *
     * <code>string message = 2;</code>
     *
     * @param value The message to set.
     */
    private void setMessage(
            String value) {
        value.getClass();

        message_ = value;
    }

    /**
     * <pre>
     * Treść błędu
     * </pre>
     *
     * <code>string message = 2;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }

    /**
     * <pre>
     * Treść błędu
     * </pre>
     *
     * <code>string message = 2;</code>
     *
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    public static ExceptionResponse parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExceptionResponse parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExceptionResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExceptionResponse parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExceptionResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ExceptionResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExceptionResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExceptionResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExceptionResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ExceptionResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExceptionResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ExceptionResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ExceptionResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Odpowiedź w przypadku błędu
     * </pre>
     *
     * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ExceptionResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionResponse)
            ExceptionResponseOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        // @@protoc_insertion_point(builder_scope:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionResponse)
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ExceptionResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "code_",
                        "message_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ExceptionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ExceptionResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<ExceptionResponse>(
                                            DEFAULT_INSTANCE);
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


    // @@protoc_insertion_point(class_scope:pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionResponse)
    private static final ExceptionResponse DEFAULT_INSTANCE;

    static {
        ExceptionResponse defaultInstance = new ExceptionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ExceptionResponse.class, defaultInstance);
    }

    public static ExceptionResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ExceptionResponse> PARSER;

    public static com.google.protobuf.Parser<ExceptionResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
