package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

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

public final class StartMifidRequest extends GeneratedMessageLite<StartMifidRequest, StartMifidRequest.Builder> implements StartMifidRequestOrBuilder {
    private static final StartMifidRequest DEFAULT_INSTANCE = new StartMifidRequest();
    public static final int LANGUAGE_FIELD_NUMBER = 2;
    private static volatile Parser<StartMifidRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String language_ = "";
    private int platform_;
    private int type_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StartMifidRequest, Builder> implements StartMifidRequestOrBuilder {
        public Builder setLanguage(String value) {
            copyOnWrite();
            StartMifidRequest.assignLanguage(instance, value);
            return this;
        }

        public Builder setPlatform(Platform value) {
            copyOnWrite();
            StartMifidRequest.assignPlatform(instance, value);
            return this;
        }

        public Builder setType(Mifid value) {
            copyOnWrite();
            StartMifidRequest.assignType(instance, value);
            return this;
        }

        private Builder() {
            super(StartMifidRequest.defaultInstanceForBuilder());
        }
    }

    private StartMifidRequest() {
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void setType(Mifid value) {
        this.type_ = value.getNumber();
    }

    private void setLanguage(String value) {
        if (value != null) {
            this.language_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void clearLanguage() {
        this.language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(ByteString value) {
        if (value != null) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.language_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void setPlatformValue(int value) {
        this.platform_ = value;
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    private void setPlatform(Platform value) {
        this.platform_ = value.getNumber();
    }

    public Mifid getType() {
        Mifid result = Mifid.forNumber(this.type_);
        return result == null ? Mifid.UNRECOGNIZED : result;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public String getLanguage() {
        return this.language_;
    }

    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    public Platform getPlatform() {
        Platform result = Platform.forNumber(this.platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
    }

    public int getPlatformValue() {
        return this.platform_;
    }

    public static StartMifidRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (StartMifidRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartMifidRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StartMifidRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartMifidRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (StartMifidRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartMifidRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StartMifidRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartMifidRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (StartMifidRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartMifidRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StartMifidRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartMifidRequest parseFrom(InputStream input) throws IOException {
        return (StartMifidRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StartMifidRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StartMifidRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StartMifidRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (StartMifidRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StartMifidRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StartMifidRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StartMifidRequest parseFrom(CodedInputStream input) throws IOException {
        return (StartMifidRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StartMifidRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StartMifidRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StartMifidRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StartMifidRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\f", new Object[]{"type_", "language_", "platform_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StartMifidRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (StartMifidRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StartMifidRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StartMifidRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static StartMifidRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    static void assignType(StartMifidRequest instance, Mifid builderInstance) {
        instance.setType(builderInstance);
    }

    static void assignLanguage(StartMifidRequest instance, String builderInstance) {
        instance.setLanguage(builderInstance);
    }

    static void assignPlatform(StartMifidRequest instance, Platform builderInstance) {
        instance.setPlatform(builderInstance);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StartMifidRequest.class, DEFAULT_INSTANCE);
    }
}
