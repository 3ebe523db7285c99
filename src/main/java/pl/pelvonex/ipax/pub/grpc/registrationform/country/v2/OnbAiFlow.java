package pl.pelvonex.ipax.pub.grpc.registrationform.country.v2;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.OnbAiFlow}
 */
public final class OnbAiFlow extends
        com.google.protobuf.GeneratedMessageLite<
                OnbAiFlow, OnbAiFlow.Builder> implements
        OnbAiFlowOrBuilder {
    private OnbAiFlow() {
        branch_ = "";
    }
    public static final int BRANCH_FIELD_NUMBER = 1;
    private String branch_;
    /**
     * @return The branch.
     */
    public String getBranch() {
        return branch_;
    }
    /**
     * @return The bytes for branch.
     */
    public com.google.protobuf.ByteString
    getBranchBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(branch_);
    }
    /**
     * @param value The branch to set.
     */
    private void setBranch(
            String value) {
        Class<?> valueClass = value.getClass();
        branch_ = value;
    }
    /**
     * @param value The bytes for branch to set.
     */
    private void setBranchBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        branch_ = value.toStringUtf8();
    }
    private void clearBranch() {
        branch_ = getDefaultInstance().getBranch();
    }

    public static OnbAiFlow parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OnbAiFlow parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OnbAiFlow parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OnbAiFlow parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OnbAiFlow parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static OnbAiFlow parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static OnbAiFlow parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OnbAiFlow parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OnbAiFlow parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static OnbAiFlow parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static OnbAiFlow parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static OnbAiFlow parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(OnbAiFlow prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.OnbAiFlow}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    OnbAiFlow, Builder> implements
            OnbAiFlowOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.OnbAiFlow.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OnbAiFlow();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "branch_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OnbAiFlow> parser = PARSER;
                if (parser == null) {
                    synchronized (OnbAiFlow.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OnbAiFlow>(DEFAULT_INSTANCE);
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


    private static final OnbAiFlow DEFAULT_INSTANCE;
    static {
        OnbAiFlow defaultInstance = new OnbAiFlow();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OnbAiFlow.class, defaultInstance);
    }

    public static OnbAiFlow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OnbAiFlow> PARSER;

    public static com.google.protobuf.Parser<OnbAiFlow> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
