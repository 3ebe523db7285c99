package pl.pelvonex.ipax.pub.grpc.featureflag.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetFeatureFlagsRequest extends GeneratedMessageLite<GetFeatureFlagsRequest, GetFeatureFlagsRequest.Builder> implements GetFeatureFlagsRequestOrBuilder {
    private static final GetFeatureFlagsRequest DEFAULT_INSTANCE;
    /**
     * Field number for the platform info field.
     */
    public static final int PLATFORM_INFO_FIELD_NUMBER = 1;
    private static volatile Parser<GetFeatureFlagsRequest> PARSER;

    static {
        DEFAULT_INSTANCE = new GetFeatureFlagsRequest();
        GeneratedMessageLite.registerDefaultInstance(GetFeatureFlagsRequest.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private FeatureFlagPlatformInfo platformInfo_;

    private GetFeatureFlagsRequest() {
    }

    private void clearPlatformInfo() {
        this.platformInfo_ = null;
        this.bitField0_ &= -2;
    }

    public static GetFeatureFlagsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePlatformInfo(FeatureFlagPlatformInfo value) {
        value.getClass();
        FeatureFlagPlatformInfo featureFlagPlatformInfo = this.platformInfo_;
        if (featureFlagPlatformInfo == null || featureFlagPlatformInfo == FeatureFlagPlatformInfo.getDefaultInstance()) {
            this.platformInfo_ = value;
        } else {
            this.platformInfo_ = FeatureFlagPlatformInfo.newBuilder(this.platformInfo_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetFeatureFlagsRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetFeatureFlagsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFeatureFlagsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFeatureFlagsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFeatureFlagsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFeatureFlagsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFeatureFlagsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFeatureFlagsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFeatureFlagsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFeatureFlagsRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<GetFeatureFlagsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static GetFeatureFlagsRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFeatureFlagsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFeatureFlagsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void setPlatformInfo(FeatureFlagPlatformInfo value) {
        value.getClass();
        this.platformInfo_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetFeatureFlagsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "platformInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetFeatureFlagsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetFeatureFlagsRequest.class) {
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

    public boolean hasPlatformInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public FeatureFlagPlatformInfo getPlatformInfo() {
        FeatureFlagPlatformInfo featureFlagPlatformInfo = this.platformInfo_;
        return featureFlagPlatformInfo == null ? FeatureFlagPlatformInfo.getDefaultInstance() : featureFlagPlatformInfo;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetFeatureFlagsRequest, Builder> implements GetFeatureFlagsRequestOrBuilder {
        public Builder setPlatformInfo(FeatureFlagPlatformInfo value) {
            copyOnWrite();
            instance.setPlatformInfo(value);
            return this;
        }

        private Builder() {
            super(GetFeatureFlagsRequest.DEFAULT_INSTANCE);
        }
    }
}
