package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ReturnCreationConsent extends com.google.protobuf.GeneratedMessageLite<ReturnCreationConsent, ReturnCreationConsent.Builder> implements ReturnCreationConsentOrBuilder {
    public static final class Builder extends GeneratedMessageLite.Builder<ReturnCreationConsent, ReturnCreationConsent.Builder> implements ReturnCreationConsentOrBuilder {

        private Builder() {
            super(ReturnCreationConsent.getDefaultInstanceForBuilder());
        }

        public Builder setAccepted(boolean value) {
            copyOnWrite();
            applyAccepted(this.instance, value);
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            applyId(this.instance, value);
            return this;
        }
    }

    public static final int ACCEPTED_FIELD_NUMBER = 0x2;
    public static final int ID_FIELD_NUMBER = 0x1;

    private static volatile com.google.protobuf.Parser<ReturnCreationConsent> PARSER;
    private static final ReturnCreationConsent DEFAULT_INSTANCE = new ReturnCreationConsent();

    static {
        GeneratedMessageLite.registerDefaultInstance(ReturnCreationConsent.class, DEFAULT_INSTANCE);
    }

    public static ReturnCreationConsent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ReturnCreationConsent.Builder newBuilder() {
        return (ReturnCreationConsent.Builder) ReturnCreationConsent.DEFAULT_INSTANCE.createBuilder();
    }

    static void applyAccepted(ReturnCreationConsent instance, boolean value) {
        instance.setAccepted(value);
    }

    static void applyId(ReturnCreationConsent instance, String value) {
        instance.setId(value);
    }

    static ReturnCreationConsent getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private boolean accepted_;
    private String id_ = "";

    private void clearAccepted() {
        this.accepted_ = false;
    }

    private void clearId() {
        this.id_ = ReturnCreationConsent.getDefaultInstance().getId();
    }

    public boolean getAccepted() {
        return this.accepted_;
    }

    public String getId() {
        return this.id_;
    }

    public com.google.protobuf.ByteString getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.id_);
    }

    private void setAccepted(boolean value) {
        this.accepted_ = value;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ReturnCreationConsent();
            }
            case NEW_BUILDER: {
                return new ReturnCreationConsent.Builder();
            }
            case BUILD_MESSAGE_INFO: {

                Object[] objects = {"id_", "accepted_"};
                java.lang.String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0007";

                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ReturnCreationConsent> parser = PARSER;
                if (parser == null) {
                    synchronized (ReturnCreationConsent.class) {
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

    public static ReturnCreationConsent.Builder newBuilder(ReturnCreationConsent prototype) {
        return (ReturnCreationConsent.Builder) ReturnCreationConsent.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ReturnCreationConsent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ReturnCreationConsent.DEFAULT_INSTANCE, input);
    }

    public static ReturnCreationConsent parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ReturnCreationConsent.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReturnCreationConsent parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ReturnCreationConsent.DEFAULT_INSTANCE, data);
    }

    public static ReturnCreationConsent parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ReturnCreationConsent.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReturnCreationConsent parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ReturnCreationConsent.DEFAULT_INSTANCE, data);
    }

    public static ReturnCreationConsent parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ReturnCreationConsent.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReturnCreationConsent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ReturnCreationConsent.DEFAULT_INSTANCE, data);
    }

    public static ReturnCreationConsent parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ReturnCreationConsent.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ReturnCreationConsent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(ReturnCreationConsent.DEFAULT_INSTANCE, input);
    }

    public static ReturnCreationConsent parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(ReturnCreationConsent.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ReturnCreationConsent parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(ReturnCreationConsent.DEFAULT_INSTANCE, input);
    }

    public static ReturnCreationConsent parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(ReturnCreationConsent.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.google.protobuf.Parser<ReturnCreationConsent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private ReturnCreationConsent() {
    }
}
