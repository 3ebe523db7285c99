package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SetBeneficiariesResponse extends com.google.protobuf.GeneratedMessageLite<SetBeneficiariesResponse, SetBeneficiariesResponse.Builder> implements SetBeneficiariesResponseOrBuilder {
    public static final class Builder extends GeneratedMessageLite.Builder<SetBeneficiariesResponse, SetBeneficiariesResponse.Builder> implements SetBeneficiariesResponseOrBuilder {

        private Builder() {
            super(SetBeneficiariesResponse.getDefaultInstanceForBuilder());
        }
    }

    private static volatile com.google.protobuf.Parser<SetBeneficiariesResponse> PARSER;
    private static final SetBeneficiariesResponse DEFAULT_INSTANCE = new SetBeneficiariesResponse();

    static {
        GeneratedMessageLite.registerDefaultInstance(SetBeneficiariesResponse.class, DEFAULT_INSTANCE);
    }

    public static SetBeneficiariesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SetBeneficiariesResponse.Builder newBuilder() {
        return (SetBeneficiariesResponse.Builder) SetBeneficiariesResponse.DEFAULT_INSTANCE.createBuilder();
    }

    static SetBeneficiariesResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SetBeneficiariesResponse();
            }
            case NEW_BUILDER: {
                return new SetBeneficiariesResponse.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.String info = "\u0000\u0000";

                return newMessageInfo(DEFAULT_INSTANCE, info, null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SetBeneficiariesResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (SetBeneficiariesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static SetBeneficiariesResponse.Builder newBuilder(SetBeneficiariesResponse prototype) {
        return (SetBeneficiariesResponse.Builder) SetBeneficiariesResponse.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SetBeneficiariesResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, input);
    }

    public static SetBeneficiariesResponse parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetBeneficiariesResponse parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, data);
    }

    public static SetBeneficiariesResponse parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetBeneficiariesResponse parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, data);
    }

    public static SetBeneficiariesResponse parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetBeneficiariesResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, data);
    }

    public static SetBeneficiariesResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SetBeneficiariesResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, input);
    }

    public static SetBeneficiariesResponse parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SetBeneficiariesResponse parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, input);
    }

    public static SetBeneficiariesResponse parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(SetBeneficiariesResponse.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<SetBeneficiariesResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private SetBeneficiariesResponse() {
    }
}
