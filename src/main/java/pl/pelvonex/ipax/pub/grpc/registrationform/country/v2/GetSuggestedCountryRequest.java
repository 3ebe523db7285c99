package pl.pelvonex.ipax.pub.grpc.registrationform.country.v2;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetSuggestedCountryRequest}
 */
public final class GetSuggestedCountryRequest extends
        com.google.protobuf.GeneratedMessageLite<
                GetSuggestedCountryRequest, GetSuggestedCountryRequest.Builder> implements
        GetSuggestedCountryRequestOrBuilder {
    private GetSuggestedCountryRequest() {
        language_ = "";
        countryCode_ = "";
    }
    private int bitField0_;
    public static final int LANGUAGE_FIELD_NUMBER = 1;
    private String language_;
    /**
     * @return The language.
     */
    public String getLanguage() {
        return language_;
    }
    /**
     * @return The bytes for language.
     */
    public com.google.protobuf.ByteString
    getLanguageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(language_);
    }
    /**
     * @param value The language to set.
     */
    private void setLanguage(
            String value) {
        Class<?> valueClass = value.getClass();
        language_ = value;
    }
    /**
     * @param value The bytes for language to set.
     */
    private void setLanguageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        language_ = value.toStringUtf8();
    }
    private void clearLanguage() {
        language_ = getDefaultInstance().getLanguage();
    }
    public static final int COUNTRY_CODE_FIELD_NUMBER = 2;
    private String countryCode_;
    /**
     * @return Whether the countryCode field is set.
     */
    public boolean hasCountryCode() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The countryCode.
     */
    public String getCountryCode() {
        return countryCode_;
    }
    /**
     * @return The bytes for countryCode.
     */
    public com.google.protobuf.ByteString
    getCountryCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(countryCode_);
    }
    /**
     * @param value The countryCode to set.
     */
    private void setCountryCode(
            String value) {
        Class<?> valueClass = value.getClass();
        bitField0_ |= 0x00000001;
        countryCode_ = value;
    }
    /**
     * @param value The bytes for countryCode to set.
     */
    private void setCountryCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        countryCode_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }
    private void clearCountryCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        countryCode_ = getDefaultInstance().getCountryCode();
    }

    static void assignCountryCode(GetSuggestedCountryRequest request, String value) {
        request.setCountryCode(value);
    }

    static void assignLanguage(GetSuggestedCountryRequest request, String value) {
        request.setLanguage(value);
    }

    public static GetSuggestedCountryRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetSuggestedCountryRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSuggestedCountryRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetSuggestedCountryRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSuggestedCountryRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetSuggestedCountryRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetSuggestedCountryRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetSuggestedCountryRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetSuggestedCountryRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetSuggestedCountryRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetSuggestedCountryRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetSuggestedCountryRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetSuggestedCountryRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetSuggestedCountryRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetSuggestedCountryRequest, Builder> implements
            GetSuggestedCountryRequestOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetSuggestedCountryRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @param value The language to set.
         * @return This builder for chaining.
         */
        public Builder setLanguage(
                String value) {
            copyOnWrite();
            GetSuggestedCountryRequest.assignLanguage(instance, value);
            return this;
        }

        /**
         * @param value The countryCode to set.
         * @return This builder for chaining.
         */
        public Builder setCountryCode(
                String value) {
            copyOnWrite();
            GetSuggestedCountryRequest.assignCountryCode(instance, value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetSuggestedCountryRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "language_",
                        "countryCode_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u1208\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetSuggestedCountryRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetSuggestedCountryRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetSuggestedCountryRequest>(DEFAULT_INSTANCE);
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


    private static final GetSuggestedCountryRequest DEFAULT_INSTANCE;
    static {
        GetSuggestedCountryRequest defaultInstance = new GetSuggestedCountryRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetSuggestedCountryRequest.class, defaultInstance);
    }

    public static GetSuggestedCountryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetSuggestedCountryRequest> PARSER;

    public static com.google.protobuf.Parser<GetSuggestedCountryRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
