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

public final class GetFeatureFlagSuccessResponse extends GeneratedMessageLite<GetFeatureFlagSuccessResponse, GetFeatureFlagSuccessResponse.Builder> implements GetFeatureFlagSuccessResponseOrBuilder {
    /**
     * Field number for the feature flag field.
     */
    public static final int FEATURE_FLAG_FIELD_NUMBER = 1;
    private static final GetFeatureFlagSuccessResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetFeatureFlagSuccessResponse> PARSER;

    static {
        DEFAULT_INSTANCE = new GetFeatureFlagSuccessResponse();
        GeneratedMessageLite.registerDefaultInstance(GetFeatureFlagSuccessResponse.class, DEFAULT_INSTANCE);
    }

    private int bitField0_;
    private FeatureFlag featureFlag_;

    private GetFeatureFlagSuccessResponse() {
    }

    private void clearFeatureFlag() {
        this.featureFlag_ = null;
        this.bitField0_ &= -2;
    }

    public static GetFeatureFlagSuccessResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeFeatureFlag(FeatureFlag value) {
        value.getClass();
        FeatureFlag featureFlag = this.featureFlag_;
        if (featureFlag == null || featureFlag == FeatureFlag.getDefaultInstance()) {
            this.featureFlag_ = value;
        } else {
            this.featureFlag_ = FeatureFlag.newBuilder(this.featureFlag_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetFeatureFlagSuccessResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetFeatureFlagSuccessResponse parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFeatureFlagSuccessResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFeatureFlagSuccessResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFeatureFlagSuccessResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFeatureFlagSuccessResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFeatureFlagSuccessResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetFeatureFlagSuccessResponse parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFeatureFlagSuccessResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFeatureFlagSuccessResponse parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetFeatureFlagSuccessResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetFeatureFlagSuccessResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetFeatureFlagSuccessResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<GetFeatureFlagSuccessResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFeatureFlag(FeatureFlag value) {
        value.getClass();
        this.featureFlag_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetFeatureFlagSuccessResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "featureFlag_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetFeatureFlagSuccessResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetFeatureFlagSuccessResponse.class) {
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

    public boolean hasFeatureFlag() {
        return (this.bitField0_ & 1) != 0;
    }

    public FeatureFlag getFeatureFlag() {
        FeatureFlag featureFlag = this.featureFlag_;
        return featureFlag == null ? FeatureFlag.getDefaultInstance() : featureFlag;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetFeatureFlagSuccessResponse, Builder> implements GetFeatureFlagSuccessResponseOrBuilder {
        private Builder() {
            super(GetFeatureFlagSuccessResponse.DEFAULT_INSTANCE);
        }
    }
}
