package pl.pelvonex.ipax.pub.grpc.registrationform.country.v2;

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

public final class StandardFlow extends GeneratedMessageLite<StandardFlow, StandardFlow.Builder> implements StandardFlowOrBuilder {
    public static final int DEMO_REGISTRATION_IS_BLOCKED_FIELD_NUMBER = 1;
    private static final StandardFlow DEFAULT_INSTANCE;
    private static volatile Parser<StandardFlow> PARSER = null;
    public static final int REGISTRATION_REAL_LINK_FIELD_NUMBER = 2;
    private boolean demoRegistrationIsBlocked_;
    private String registrationRealLink_ = "";

    private StandardFlow() {
    }

    private void clearDemoRegistrationIsBlocked() {
        this.demoRegistrationIsBlocked_ = false;
    }

    private void clearRegistrationRealLink() {
        this.registrationRealLink_ = getDefaultInstance().getRegistrationRealLink();
    }

    public static StandardFlow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static StandardFlow parseDelimitedFrom(InputStream input) throws IOException {
        return (StandardFlow) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StandardFlow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (StandardFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<StandardFlow> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDemoRegistrationIsBlocked(boolean value) {
        this.demoRegistrationIsBlocked_ = value;
    }

    private void setRegistrationRealLink(String value) {
        if (value != null) {
            this.registrationRealLink_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setRegistrationRealLinkBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.registrationRealLink_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StandardFlow();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002Ȉ", new Object[]{"demoRegistrationIsBlocked_", "registrationRealLink_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StandardFlow> parser = PARSER;
                if (parser == null) {
                    synchronized (StandardFlow.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public boolean getDemoRegistrationIsBlocked() {
        return this.demoRegistrationIsBlocked_;
    }

    public String getRegistrationRealLink() {
        return this.registrationRealLink_;
    }

    public ByteString getRegistrationRealLinkBytes() {
        return ByteString.copyFromUtf8(this.registrationRealLink_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StandardFlow, Builder> implements StandardFlowOrBuilder {
        private Builder() {
            super(StandardFlow.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(StandardFlow prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static StandardFlow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StandardFlow) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StandardFlow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StandardFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StandardFlow parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (StandardFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StandardFlow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StandardFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StandardFlow parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (StandardFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StandardFlow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StandardFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StandardFlow parseFrom(InputStream input) throws IOException {
        return (StandardFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StandardFlow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StandardFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StandardFlow parseFrom(CodedInputStream input) throws IOException {
        return (StandardFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StandardFlow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StandardFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        StandardFlow flow = new StandardFlow();
        DEFAULT_INSTANCE = flow;
        GeneratedMessageLite.registerDefaultInstance(StandardFlow.class, flow);
    }

    static StandardFlow getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
