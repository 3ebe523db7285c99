package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class GetConfigurationRequest extends
        com.google.protobuf.GeneratedMessageLite<
                GetConfigurationRequest, GetConfigurationRequest.Builder> implements
        GetConfigurationRequestOrBuilder {
    private GetConfigurationRequest() {
        language_ = "";
        country_ = "";
        urlParameters_ = "";
    }

    public static final int LANGUAGE_FIELD_NUMBER = 1;
    private java.lang.String language_;

    /**
     * @return The language.
     */
    public java.lang.String getLanguage() {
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
            java.lang.String value) {
        value.getClass();

        language_ = value;
    }

    private void clearLanguage() {

        language_ = getDefaultInstance().getLanguage();
    }

    /**
     * @param value The bytes for language to set.
     */
    private void setLanguageBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        language_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;

    /**
     * @return The enum numeric value on the wire for platform.
     */
    @SuppressWarnings("deprecation")
    public int getPlatformValue() {
        return platform_;
    }

    /**
     * @return The platform.
     */
    @SuppressWarnings("deprecation")
    public Platform getPlatform() {
        Platform result = Platform.forNumber(platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
    }

    /**
     * @param value The enum numeric value on the wire for platform to set.
     */
    private void setPlatformValue(int value) {
        platform_ = value;
    }

    /**
     * @param value The platform to set.
     */
    private void setPlatform(Platform value) {
        platform_ = value.getNumber();

    }

    private void clearPlatform() {
        platform_ = 0;
    }

    public static final int COUNTRY_FIELD_NUMBER = 3;
    private java.lang.String country_;

    /**
     * @return The country.
     */
    public java.lang.String getCountry() {
        return country_;
    }

    /**
     * @return The bytes for country.
     */
    public com.google.protobuf.ByteString
    getCountryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(country_);
    }

    /**
     * @param value The country to set.
     */
    private void setCountry(
            java.lang.String value) {
        value.getClass();

        country_ = value;
    }

    private void clearCountry() {

        country_ = getDefaultInstance().getCountry();
    }

    /**
     * @param value The bytes for country to set.
     */
    private void setCountryBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        country_ = value.toStringUtf8();

    }

    public static final int URL_PARAMETERS_FIELD_NUMBER = 4;
    private java.lang.String urlParameters_;

    /**
     * @return The urlParameters.
     */
    public java.lang.String getUrlParameters() {
        return urlParameters_;
    }

    /**
     * @return The bytes for urlParameters.
     */
    public com.google.protobuf.ByteString
    getUrlParametersBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(urlParameters_);
    }

    /**
     * @param value The urlParameters to set.
     */
    private void setUrlParameters(
            java.lang.String value) {
        value.getClass();

        urlParameters_ = value;
    }

    private void clearUrlParameters() {

        urlParameters_ = getDefaultInstance().getUrlParameters();
    }

    /**
     * @param value The bytes for urlParameters to set.
     */
    private void setUrlParametersBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        urlParameters_ = value.toStringUtf8();

    }

    public static GetConfigurationRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetConfigurationRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetConfigurationRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetConfigurationRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetConfigurationRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetConfigurationRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetConfigurationRequest parseFrom(
            java.io.InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetConfigurationRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetConfigurationRequest parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetConfigurationRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetConfigurationRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetConfigurationRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetConfigurationRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetConfigurationRequest, Builder> implements
            GetConfigurationRequestOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.registrationform.v1.GetConfigurationRequest.newBuilder()
        private Builder() {
            super(GetConfigurationRequest.getDefaultInstanceInternal());
        }


    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetConfigurationRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "language_",
                        "platform_",
                        "country_",
                        "urlParameters_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\f\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetConfigurationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetConfigurationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetConfigurationRequest>(
                                            DEFAULT_INSTANCE);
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


    private static final GetConfigurationRequest DEFAULT_INSTANCE;

    static {
        GetConfigurationRequest defaultInstance = new GetConfigurationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetConfigurationRequest.class, defaultInstance);
    }

    public static GetConfigurationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static GetConfigurationRequest getDefaultInstanceInternal() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetConfigurationRequest> PARSER;

    public static com.google.protobuf.Parser<GetConfigurationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
