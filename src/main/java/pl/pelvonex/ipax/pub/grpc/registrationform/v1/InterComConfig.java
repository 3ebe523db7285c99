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

public final class InterComConfig extends GeneratedMessageLite<InterComConfig, InterComConfig.Builder> implements InterComConfigOrBuilder {
    public static final int INTERCOM_API_BASE_FIELD_NUMBER = 1;
    public static final int INTERCOM_APP_ID_FIELD_NUMBER = 2;
    public static final int INTERCOM_ENABLED_FIELD_NUMBER = 3;
    private static final InterComConfig DEFAULT_INSTANCE = new InterComConfig();
    private static volatile Parser<InterComConfig> PARSER = null;
    private String intercomApiBase_ = "";
    private String intercomAppId_ = "";
    private boolean intercomEnabled_;

    private InterComConfig() {
    }

    public String getIntercomApiBase() {
        return this.intercomApiBase_;
    }

    private void setIntercomApiBase(String value) {
        value.getClass();
        this.intercomApiBase_ = value;
    }

    private void clearIntercomApiBase() {
        this.intercomApiBase_ = getDefaultInstance().getIntercomApiBase();
    }

    public ByteString getIntercomApiBaseBytes() {
        return ByteString.copyFromUtf8(this.intercomApiBase_);
    }

    private void setIntercomApiBaseBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.intercomApiBase_ = byteString.toStringUtf8();
    }

    public String getIntercomAppId() {
        return this.intercomAppId_;
    }

    private void setIntercomAppId(String value) {
        value.getClass();
        this.intercomAppId_ = value;
    }

    private void clearIntercomAppId() {
        this.intercomAppId_ = getDefaultInstance().getIntercomAppId();
    }

    public ByteString getIntercomAppIdBytes() {
        return ByteString.copyFromUtf8(this.intercomAppId_);
    }

    private void setIntercomAppIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.intercomAppId_ = byteString.toStringUtf8();
    }

    public boolean getIntercomEnabled() {
        return this.intercomEnabled_;
    }

    private void setIntercomEnabled(boolean enabled) {
        this.intercomEnabled_ = enabled;
    }

    private void clearIntercomEnabled() {
        this.intercomEnabled_ = false;
    }

    public static InterComConfig parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InterComConfig parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static InterComConfig parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InterComConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static InterComConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InterComConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static InterComConfig parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InterComConfig parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InterComConfig parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InterComConfig parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static InterComConfig parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InterComConfig parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InterComConfig interComConfig) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(interComConfig);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InterComConfig, Builder> implements InterComConfigOrBuilder {
        private Builder() {
            super(InterComConfig.getDefaultInstanceInternal());
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new InterComConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007", new Object[]{"intercomApiBase_", "intercomAppId_", "intercomEnabled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<InterComConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (InterComConfig.class) {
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
        GeneratedMessageLite.registerDefaultInstance(InterComConfig.class, DEFAULT_INSTANCE);
    }

    public static InterComConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static InterComConfig getDefaultInstanceInternal() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InterComConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
