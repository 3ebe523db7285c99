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

public final class WebUiFlow extends GeneratedMessageLite<WebUiFlow, WebUiFlow.Builder> implements WebUiFlowOrBuilder {
    private static final WebUiFlow DEFAULT_INSTANCE;
    private static volatile Parser<WebUiFlow> PARSER = null;
    public static final int REGISTRATION_REAL_LINK_FIELD_NUMBER = 1;
    private String registrationRealLink_ = "";

    private WebUiFlow() {
    }

    private void clearRegistrationRealLink() {
        this.registrationRealLink_ = getDefaultInstance().getRegistrationRealLink();
    }

    public static WebUiFlow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static WebUiFlow parseDelimitedFrom(InputStream input) throws IOException {
        return (WebUiFlow) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WebUiFlow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (WebUiFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<WebUiFlow> parser() {
        return DEFAULT_INSTANCE.getParserForType();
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
                return new WebUiFlow();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"registrationRealLink_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WebUiFlow> parser = PARSER;
                if (parser == null) {
                    synchronized (WebUiFlow.class) {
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

    public String getRegistrationRealLink() {
        return this.registrationRealLink_;
    }

    public ByteString getRegistrationRealLinkBytes() {
        return ByteString.copyFromUtf8(this.registrationRealLink_);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WebUiFlow, Builder> implements WebUiFlowOrBuilder {
        private Builder() {
            super(WebUiFlow.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(WebUiFlow prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static WebUiFlow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WebUiFlow) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebUiFlow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WebUiFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebUiFlow parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (WebUiFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebUiFlow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WebUiFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebUiFlow parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (WebUiFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WebUiFlow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (WebUiFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WebUiFlow parseFrom(InputStream input) throws IOException {
        return (WebUiFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WebUiFlow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WebUiFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WebUiFlow parseFrom(CodedInputStream input) throws IOException {
        return (WebUiFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WebUiFlow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (WebUiFlow) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        WebUiFlow flow = new WebUiFlow();
        DEFAULT_INSTANCE = flow;
        GeneratedMessageLite.registerDefaultInstance(WebUiFlow.class, flow);
    }

    static WebUiFlow getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
