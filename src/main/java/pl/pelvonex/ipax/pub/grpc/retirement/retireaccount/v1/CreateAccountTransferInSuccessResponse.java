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

public final class CreateAccountTransferInSuccessResponse extends GeneratedMessageLite<CreateAccountTransferInSuccessResponse, CreateAccountTransferInSuccessResponse.Builder> implements CreateAccountTransferInSuccessResponseOrBuilder {
    private static final CreateAccountTransferInSuccessResponse DEFAULT_INSTANCE;
    private static volatile Parser<CreateAccountTransferInSuccessResponse> PARSER;

    private CreateAccountTransferInSuccessResponse() {
    }

    public static CreateAccountTransferInSuccessResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountTransferInSuccessResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountTransferInSuccessResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountTransferInSuccessResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountTransferInSuccessResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAccountTransferInSuccessResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAccountTransferInSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAccountTransferInSuccessResponse parseFrom(InputStream input) throws IOException {
        return (CreateAccountTransferInSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountTransferInSuccessResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAccountTransferInSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAccountTransferInSuccessResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (CreateAccountTransferInSuccessResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountTransferInSuccessResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAccountTransferInSuccessResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAccountTransferInSuccessResponse parseFrom(CodedInputStream input) throws IOException {
        return (CreateAccountTransferInSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAccountTransferInSuccessResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAccountTransferInSuccessResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreateAccountTransferInSuccessResponse prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateAccountTransferInSuccessResponse, Builder> implements CreateAccountTransferInSuccessResponseOrBuilder {
        private Builder() {
            super(CreateAccountTransferInSuccessResponse.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreateAccountTransferInSuccessResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CreateAccountTransferInSuccessResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateAccountTransferInSuccessResponse.class) {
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
        CreateAccountTransferInSuccessResponse defaultInstance = new CreateAccountTransferInSuccessResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreateAccountTransferInSuccessResponse.class, defaultInstance);
    }

    public static CreateAccountTransferInSuccessResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CreateAccountTransferInSuccessResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
