package pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PositionItem extends GeneratedMessageLite<PositionItem, PositionItem.Builder> implements PositionItemOrBuilder {
    private static final PositionItem DEFAULT_INSTANCE;
    public static final int DISPLAYNAME_FIELD_NUMBER = 3;
    public static final int LOGOURL_FIELD_NUMBER = 1;
    private static volatile Parser<PositionItem> PARSER = null;
    public static final int PERCENTVALUE_FIELD_NUMBER = 2;
    private String displayName_ = "";
    private String logoUrl_ = "";
    private double percentValue_;

    private PositionItem() {
    }

    public String getLogoUrl() {
        return this.logoUrl_;
    }

    public ByteString getLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    private void setLogoUrl(String value) {
        value.getClass();
        this.logoUrl_ = value;
    }

    private void clearLogoUrl() {
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    private void setLogoUrlBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.logoUrl_ = value.toStringUtf8();
    }

    public double getPercentValue() {
        return this.percentValue_;
    }

    private void setPercentValue(double value) {
        this.percentValue_ = value;
    }

    private void clearPercentValue() {
        this.percentValue_ = 0.0d;
    }

    public String getDisplayName() {
        return this.displayName_;
    }

    public ByteString getDisplayNameBytes() {
        return ByteString.copyFromUtf8(this.displayName_);
    }

    private void setDisplayName(String value) {
        value.getClass();
        this.displayName_ = value;
    }

    private void clearDisplayName() {
        this.displayName_ = getDefaultInstance().getDisplayName();
    }

    private void setDisplayNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.displayName_ = value.toStringUtf8();
    }

    public static PositionItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PositionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PositionItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PositionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PositionItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PositionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PositionItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PositionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PositionItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PositionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PositionItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PositionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PositionItem parseFrom(InputStream input) throws IOException {
        return (PositionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PositionItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PositionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PositionItem parseDelimitedFrom(InputStream input) throws IOException {
        return (PositionItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PositionItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PositionItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PositionItem parseFrom(CodedInputStream input) throws IOException {
        return (PositionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PositionItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PositionItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(PositionItem prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PositionItem, Builder> implements PositionItemOrBuilder {
        private Builder() {
            super(PositionItem.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PositionItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0000\u0003\u0208", new Object[]{"logoUrl_", "percentValue_", "displayName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PositionItem> parser = PARSER;
                if (parser == null) {
                    synchronized (PositionItem.class) {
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
        PositionItem defaultInstance = new PositionItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PositionItem.class, defaultInstance);
    }

    static PositionItem sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PositionItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PositionItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
