package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import com.google.protobuf.AbstractMessageLite;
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
 * Protobuf type {@code RegisterSuccessResponse}
 */
public final class RegisterSuccessResponse extends
        GeneratedMessageLite<
                RegisterSuccessResponse, RegisterSuccessResponse.Builder> implements
        RegisterSuccessResponseOrBuilder {
    private RegisterSuccessResponse() {
        tgtToken_ = "";
    }

    public static final int TGT_TOKEN_FIELD_NUMBER = 1;
    private String tgtToken_;
    /**
     * <code>string tgtToken = 1;</code>
     * @return The tgtToken.
     */
    public String getTgtToken() {
        return tgtToken_;
    }
    /**
     * <code>string tgtToken = 1;</code>
     * @return The bytes for tgtToken.
     */
    public ByteString getTgtTokenBytes() {
        return ByteString.copyFromUtf8(tgtToken_);
    }
    /**
     * <code>string tgtToken = 1;</code>
     * @param value The tgtToken to set.
     */
    private void setTgtToken(
            String value) {
        value.getClass();

        tgtToken_ = value;
    }
    /**
     * <code>string tgtToken = 1;</code>
     */
    @SuppressWarnings("unused")
    private void clearTgtToken() {

        tgtToken_ = getDefaultInstance().getTgtToken();
    }
    /**
     * <code>string tgtToken = 1;</code>
     * @param value The bytes for tgtToken to set.
     */
    private void setTgtTokenBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        tgtToken_ = value.toStringUtf8();

    }

    public static RegisterSuccessResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegisterSuccessResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterSuccessResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegisterSuccessResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterSuccessResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegisterSuccessResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterSuccessResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RegisterSuccessResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterSuccessResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RegisterSuccessResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterSuccessResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RegisterSuccessResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RegisterSuccessResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    /**
     * Protobuf type {@code RegisterSuccessResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RegisterSuccessResponse, Builder> implements
            RegisterSuccessResponseOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterSuccessResponse.newBuilder()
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
                return new RegisterSuccessResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "tgtToken_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RegisterSuccessResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterSuccessResponse.class) {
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


    private static final RegisterSuccessResponse DEFAULT_INSTANCE;
    static {
        RegisterSuccessResponse defaultInstance = new RegisterSuccessResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RegisterSuccessResponse.class, defaultInstance);
    }

    public static RegisterSuccessResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RegisterSuccessResponse> PARSER;

    public static Parser<RegisterSuccessResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
