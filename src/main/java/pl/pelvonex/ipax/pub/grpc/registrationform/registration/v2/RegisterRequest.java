package pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class RegisterRequest extends
    GeneratedMessageLite<RegisterRequest, RegisterRequest.Builder> implements
    RegisterRequestOrBuilder {
    private RegisterRequest() {
        language_ = "";
        country_ = "";
        consents_ = emptyProtobufList();
        campaignData_ = "";
        captchaToken_ = "";
    }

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
    public ByteString
    getLanguageBytes() {
        return ByteString.copyFromUtf8(language_);
    }

    /**
     * @param value The language to set.
     */
    private void setLanguage(
        String value) {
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
        ByteString value) {
        checkByteStringIsUtf8(value);
        language_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;

    /**
     * @return The enum numeric value on the wire for platform.
     */
    public int getPlatformValue() {
        return platform_;
    }

    /**
     * @return The platform.
     */
    public Platform getPlatform() {
        final Platform result = Platform.forNumber(platform_);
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
    private String country_;

    /**
     * @return The country.
     */
    public String getCountry() {
        return country_;
    }

    /**
     * @return The bytes for country.
     */
    public ByteString
    getCountryBytes() {
        return ByteString.copyFromUtf8(country_);
    }

    /**
     * @param value The country to set.
     */
    private void setCountry(
        String value) {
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
        ByteString value) {
        checkByteStringIsUtf8(value);
        country_ = value.toStringUtf8();

    }

    public static final int EMAIL_FIELD_NUMBER = 4;
    private EncodedData email_;

    /**
     * @return Whether the email field is set.
     */
    public boolean hasEmail() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The email.
     */
    public EncodedData getEmail() {
        return email_ == null ? EncodedData.getDefaultInstance() : email_;
    }

    private void setEmail(EncodedData value) {
        value.getClass();
        email_ = value;
        bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("unused")
    private void mergeEmail(EncodedData value) {
        value.getClass();
        if (email_ != null &&
            email_ != EncodedData.getDefaultInstance()) {
            email_ =
                EncodedData.newBuilder(email_).mergeFrom(value).buildPartial();
        } else {
            email_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("unused")
    private void clearEmail() {
        email_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int PASSWORD_FIELD_NUMBER = 5;
    private EncodedData password_;

    /**
     * @return Whether the password field is set.
     */
    public boolean hasPassword() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * @return The password.
     */
    public EncodedData getPassword() {
        return password_ == null ? EncodedData.getDefaultInstance() : password_;
    }

    private void setPassword(EncodedData value) {
        value.getClass();
        password_ = value;
        bitField0_ |= 0x00000002;
    }

    @SuppressWarnings("unused")
    private void mergePassword(EncodedData value) {
        value.getClass();
        if (password_ != null &&
            password_ != EncodedData.getDefaultInstance()) {
            password_ =
                EncodedData.newBuilder(password_).mergeFrom(value).buildPartial();
        } else {
            password_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    @SuppressWarnings("unused")
    private void clearPassword() {
        password_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int CONSENTS_FIELD_NUMBER = 6;
    private Internal.ProtobufList<ConsentField> consents_;

    @SuppressWarnings("unused")
    public List<ConsentField> getConsentsList() {
        return consents_;
    }

    public List<? extends ConsentFieldOrBuilder>
    getConsentsOrBuilderList() {
        return consents_;
    }

    public int getConsentsCount() {
        return consents_.size();
    }

    @SuppressWarnings("unused")
    public ConsentField getConsents(int index) {
        return consents_.get(index);
    }

    @SuppressWarnings("unused")
    public ConsentFieldOrBuilder getConsentsOrBuilder(
        int index) {
        return consents_.get(index);
    }

    private void ensureConsentsIsMutable() {
        Internal.ProtobufList<ConsentField> tmp = consents_;
        if (!tmp.isModifiable()) {
            consents_ =
                GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setConsents(
        int index, ConsentField value) {
        value.getClass();
        ensureConsentsIsMutable();
        consents_.set(index, value);
    }

    @SuppressWarnings("unused")
    private void addConsents(ConsentField value) {
        value.getClass();
        ensureConsentsIsMutable();
        consents_.add(value);
    }

    @SuppressWarnings("unused")
    private void addConsents(
        int index, ConsentField value) {
        value.getClass();
        ensureConsentsIsMutable();
        consents_.add(index, value);
    }

    @SuppressWarnings("unused")
    private void addAllConsents(
        Iterable<? extends ConsentField> values) {
        ensureConsentsIsMutable();
        AbstractMessageLite.addAll(
            values, consents_);
    }

    @SuppressWarnings("unused")
    private void clearConsents() {
        consents_ = emptyProtobufList();
    }

    @SuppressWarnings("unused")
    private void removeConsents(int index) {
        ensureConsentsIsMutable();
        consents_.remove(index);
    }

    public static final int CAMPAIGN_DATA_FIELD_NUMBER = 7;
    private String campaignData_;

    /**
     * @return Whether the campaignData field is set.
     */
    public boolean hasCampaignData() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * @return The campaignData.
     */
    public String getCampaignData() {
        return campaignData_;
    }

    /**
     * @return The bytes for campaignData.
     */
    public ByteString
    getCampaignDataBytes() {
        return ByteString.copyFromUtf8(campaignData_);
    }

    /**
     * @param value The campaignData to set.
     */
    private void setCampaignData(
        String value) {
        value.getClass();
        bitField0_ |= 0x00000004;
        campaignData_ = value;
    }

    private void clearCampaignData() {
        bitField0_ = (bitField0_ & ~0x00000004);
        campaignData_ = getDefaultInstance().getCampaignData();
    }

    /**
     * @param value The bytes for campaignData to set.
     */
    private void setCampaignDataBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        campaignData_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static final int CAPTCHA_TOKEN_FIELD_NUMBER = 8;
    private String captchaToken_;

    /**
     * @return The captchaToken.
     */
    public String getCaptchaToken() {
        return captchaToken_;
    }

    /**
     * @return The bytes for captchaToken.
     */
    @SuppressWarnings("unused")
    public ByteString
    getCaptchaTokenBytes() {
        return ByteString.copyFromUtf8(captchaToken_);
    }

    /**
     * @param value The captchaToken to set.
     */
    private void setCaptchaToken(
        String value) {
        value.getClass();

        captchaToken_ = value;
    }

    @SuppressWarnings("unused")
    private void clearCaptchaToken() {

        captchaToken_ = getDefaultInstance().getCaptchaToken();
    }

    /**
     * @param value The bytes for captchaToken to set.
     */
    private void setCaptchaTokenBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        captchaToken_ = value.toStringUtf8();

    }

    public static RegisterRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static RegisterRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    public static RegisterRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterRequest parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static RegisterRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterRequest parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterRequest parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }

    public static RegisterRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegisterRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RegisterRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "bitField0_",
                    "language_",
                    "platform_",
                    "country_",
                    "email_",
                    "password_",
                    "consents_",
                    ConsentField.class,
                    "campaignData_",
                    "captchaToken_",
                };
                String info =
                    "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u0208\u0002\f" +
                        "\u0003\u0208\u0004\u1009\u0000\u0005\u1009\u0001\u0006\u001b\u0007\u1208" +
                        "\u0002\b\u0208"
                ;
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RegisterRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<RegisterRequest>(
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

    private int bitField0_;

    private static final RegisterRequest DEFAULT_INSTANCE;

    static {
        RegisterRequest defaultInstance = new RegisterRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            RegisterRequest.class, defaultInstance);
    }

    public static RegisterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<RegisterRequest> PARSER;

    public static Parser<RegisterRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            RegisterRequest, Builder> implements
        RegisterRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @param value The language to set.
         * @return This builder for chaining.
         */
        public Builder
        setLanguage(
            String value) {
            copyOnWrite();
            instance.setLanguage(value);
            return this;
        }

        /**
         * @param value The platform to set.
         * @return This builder for chaining.
         */
        public Builder setPlatform(Platform value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }

        /**
         * @param value The country to set.
         * @return This builder for chaining.
         */
        public Builder
        setCountry(
            String value) {
            copyOnWrite();
            instance.setCountry(value);
            return this;
        }

        /**
         * @param value The email to set.
         * @return This builder for chaining.
         */
        public Builder setEmail(EncodedData value) {
            copyOnWrite();
            instance.setEmail(value);
            return this;
        }

        /**
         * @param value The password to set.
         * @return This builder for chaining.
         */
        public Builder setPassword(EncodedData value) {
            copyOnWrite();
            instance.setPassword(value);
            return this;
        }

        public Builder addAllConsents(
            Iterable<? extends ConsentField> values) {
            copyOnWrite();
            instance.addAllConsents(values);
            return this;
        }

        /**
         * @param value The campaignData to set.
         * @return This builder for chaining.
         */
        public Builder setCampaignData(
            String value) {
            copyOnWrite();
            instance.setCampaignData(value);
            return this;
        }

        /**
         * @param value The captchaToken to set.
         * @return This builder for chaining.
         */
        public Builder
        setCaptchaToken(
            String value) {
            copyOnWrite();
            instance.setCaptchaToken(value);
            return this;
        }

    }

}
