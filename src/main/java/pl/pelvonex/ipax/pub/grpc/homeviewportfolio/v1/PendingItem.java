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

public final class PendingItem extends GeneratedMessageLite<PendingItem, PendingItem.Builder> implements PendingItemOrBuilder {
    private static final PendingItem DEFAULT_INSTANCE;
    public static final int DISPLAYNAME_FIELD_NUMBER = 2;
    public static final int LOGOURL_FIELD_NUMBER = 1;
    private static volatile Parser<PendingItem> PARSER;
    private String displayName_ = "";
    private String logoUrl_ = "";

    private PendingItem() {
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

    public static PendingItem parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (PendingItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PendingItem parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PendingItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PendingItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PendingItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PendingItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PendingItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PendingItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PendingItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PendingItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PendingItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PendingItem parseFrom(InputStream input) throws IOException {
        return (PendingItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PendingItem parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PendingItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PendingItem parseDelimitedFrom(InputStream input) throws IOException {
        return (PendingItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PendingItem parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PendingItem) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PendingItem parseFrom(CodedInputStream input) throws IOException {
        return (PendingItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PendingItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PendingItem) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder());
    }

    public static Builder newBuilder(PendingItem prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.createBuilder(prototype));
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PendingItem, Builder> implements PendingItemOrBuilder {
        private Builder() {
            super(PendingItem.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PendingItem();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"logoUrl_", "displayName_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PendingItem> parser = PARSER;
                if (parser == null) {
                    synchronized (PendingItem.class) {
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
        PendingItem defaultInstance = new PendingItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PendingItem.class, defaultInstance);
    }

    static PendingItem sharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PendingItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PendingItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
