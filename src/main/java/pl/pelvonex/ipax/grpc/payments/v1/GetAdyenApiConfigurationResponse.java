package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class GetAdyenApiConfigurationResponse extends GeneratedMessageLite<GetAdyenApiConfigurationResponse,
        GetAdyenApiConfigurationResponse.Builder> implements GetAdyenApiConfigurationResponseOrBuilder {
    private GetAdyenApiConfigurationResponse() {
    }

    public static final int CLIENT_KEY_FIELD_NUMBER = 1;

    private String clientKey_ = "";

    private void clearClientKey() {
        this.clientKey_ = getDefaultInstance().getClientKey();
    }

    private void setClientKey(
            String value) {
        Objects.requireNonNull(value);
        this.clientKey_ = value;
    }

    private void setClientKeyBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.clientKey_ = value.toStringUtf8();
    }

    public String getClientKey() {
        return clientKey_;
    }

    public com.google.protobuf.ByteString getClientKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(clientKey_);
    }

    public static final int ENCRYPTION_KEY_FIELD_NUMBER = 2;

    private String encryptionKey_ = "";

    private void clearEncryptionKey() {
        this.encryptionKey_ = getDefaultInstance().getEncryptionKey();
    }

    private void setEncryptionKey(
            String value) {
        Objects.requireNonNull(value);
        this.encryptionKey_ = value;
    }

    private void setEncryptionKeyBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.encryptionKey_ = value.toStringUtf8();
    }

    public String getEncryptionKey() {
        return encryptionKey_;
    }

    public com.google.protobuf.ByteString
    getEncryptionKeyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(encryptionKey_);
    }

    public static GetAdyenApiConfigurationResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAdyenApiConfigurationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAdyenApiConfigurationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAdyenApiConfigurationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAdyenApiConfigurationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAdyenApiConfigurationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAdyenApiConfigurationResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdyenApiConfigurationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAdyenApiConfigurationResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdyenApiConfigurationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAdyenApiConfigurationResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdyenApiConfigurationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetAdyenApiConfigurationResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetAdyenApiConfigurationResponse();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "clientKey_",
                        "encryptionKey_",
                };
                // Encoded field layout read by the protobuf lite runtime
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetAdyenApiConfigurationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAdyenApiConfigurationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetAdyenApiConfigurationResponse>(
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
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final GetAdyenApiConfigurationResponse DEFAULT_INSTANCE;

    static {
        GetAdyenApiConfigurationResponse defaultInstance = new GetAdyenApiConfigurationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetAdyenApiConfigurationResponse.class, defaultInstance);
    }


    public static GetAdyenApiConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetAdyenApiConfigurationResponse> PARSER;

    public static com.google.protobuf.Parser<GetAdyenApiConfigurationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder
            <GetAdyenApiConfigurationResponse, Builder> implements
            GetAdyenApiConfigurationResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
