package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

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

public final class RegisterRequest extends GeneratedMessageLite<RegisterRequest, RegisterRequest.Builder> implements RegisterRequestOrBuilder {
    private RegisterRequest() {
        this.language_ = "";
        this.country_ = "";
        this.emailStepFormValues_ = emptyProtobufList();

        this.consents_ = emptyProtobufList();
        this.captchaToken_ = "";
    }

    public String getLanguage() {
        return this.language_;
    }

    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    private void setLanguage(String value) {
        value.getClass();
        this.language_ = value;
    }

    private void clearLanguage() {
        this.language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.language_ = value.toStringUtf8();
    }

    public int getPlatformValue() {
        return this.platform_;
    }

    public Platform getPlatform() {
        Platform result = Platform.forNumber(this.platform_);
        return result == null ? Platform.UNRECOGNIZED : result;
    }

    private void setPlatformValue(int value) {
        this.platform_ = value;
    }

    private void setPlatform(Platform value) {
        this.platform_ = value.getNumber();
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    public String getCountry() {
        return this.country_;
    }

    public ByteString getCountryBytes() {
        return ByteString.copyFromUtf8(this.country_);
    }

    private void setCountry(String value) {
        value.getClass();
        this.country_ = value;
    }

    private void clearCountry() {
        this.country_ = getDefaultInstance().getCountry();
    }

    private void setCountryBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.country_ = value.toStringUtf8();
    }

    public List<FormFieldValue> getEmailStepFormValuesList() {
        return this.emailStepFormValues_;
    }

    public List<? extends FormFieldValueOrBuilder> getEmailStepFormValuesOrBuilderList() {
        return this.emailStepFormValues_;
    }

    public int getEmailStepFormValuesCount() {
        return this.emailStepFormValues_.size();
    }

    public FormFieldValue getEmailStepFormValues(int index) {
        return this.emailStepFormValues_.get(index);
    }

    public FormFieldValueOrBuilder getEmailStepFormValuesOrBuilder(int index) {
        return this.emailStepFormValues_.get(index);
    }

    private void ensureEmailStepFormValuesIsMutable() {
        if (!this.emailStepFormValues_.isModifiable()) {
            this.emailStepFormValues_ = GeneratedMessageLite.mutableCopy(this.emailStepFormValues_);
        }
    }

    private void setEmailStepFormValues(int index, FormFieldValue value) {
        value.getClass();
        ensureEmailStepFormValuesIsMutable();
        this.emailStepFormValues_.set(index, value);
    }

    private void addEmailStepFormValues(FormFieldValue value) {
        value.getClass();
        ensureEmailStepFormValuesIsMutable();
        this.emailStepFormValues_.add(value);
    }

    private void addEmailStepFormValues(int index, FormFieldValue value) {
        value.getClass();
        ensureEmailStepFormValuesIsMutable();
        this.emailStepFormValues_.add(index, value);
    }

    private void addAllEmailStepFormValues(Iterable<? extends FormFieldValue> values) {
        ensureEmailStepFormValuesIsMutable();
        AbstractMessageLite.addAll(values, this.emailStepFormValues_);
    }

    private void clearEmailStepFormValues() {
        this.emailStepFormValues_ = emptyProtobufList();
    }

    private void removeEmailStepFormValues(int index) {
        ensureEmailStepFormValuesIsMutable();
        this.emailStepFormValues_.remove(index);
    }

    public List<ConsentField> getConsentsList() {
        return this.consents_;
    }

    public List<? extends ConsentFieldOrBuilder> getConsentsOrBuilderList() {
        return this.consents_;
    }

    public int getConsentsCount() {
        return this.consents_.size();
    }

    public ConsentField getConsents(int index) {
        return this.consents_.get(index);
    }

    public ConsentFieldOrBuilder getConsentsOrBuilder(int index) {
        return this.consents_.get(index);
    }

    private void ensureConsentsIsMutable() {
        if (!this.consents_.isModifiable()) {
            this.consents_ = GeneratedMessageLite.mutableCopy(this.consents_);
        }
    }

    private void setConsents(int index, ConsentField value) {
        value.getClass();
        ensureConsentsIsMutable();
        this.consents_.set(index, value);
    }

    private void addConsents(ConsentField value) {
        value.getClass();
        ensureConsentsIsMutable();
        this.consents_.add(value);
    }

    private void addConsents(int index,
                             ConsentField value) {
        value.getClass();
        ensureConsentsIsMutable();
        this.consents_.add(index, value);
    }

    private void addAllConsents(Iterable<? extends ConsentField> values) {
        ensureConsentsIsMutable();
        AbstractMessageLite.addAll(values, this.consents_);
    }

    private void clearConsents() {
        this.consents_ = emptyProtobufList();
    }

    private void removeConsents(int index) {
        ensureConsentsIsMutable();
        this.consents_.remove(index);
    }

    public String getCaptchaToken() {
        return this.captchaToken_;
    }

    public ByteString getCaptchaTokenBytes() {
        return ByteString.copyFromUtf8(this.captchaToken_);
    }

    private void setCaptchaToken(String value) {
        value.getClass();
        this.captchaToken_ = value;
    }

    private void clearCaptchaToken() {
        this.captchaToken_ = getDefaultInstance().getCaptchaToken();
    }

    private void setCaptchaTokenBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.captchaToken_ = value.toStringUtf8();
    }

    public static RegisterRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterRequest parseFrom(ByteBuffer data,
                                            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterRequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RegisterRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegisterRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegisterRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RegisterRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegisterRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<RegisterRequest, Builder> implements RegisterRequestOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterRequest.newBuilder()
        private Builder() {
            super(RegisterRequest.getDefaultInstance());
        }

    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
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
                        "language_",
                        "platform_",
                        "country_",
                        "emailStepFormValues_",
                        FormFieldValue.class,
                        "consents_",
                        ConsentField.class,
                        "captchaToken_",
                };
                // Encoded field layout read by the protobuf runtime schema
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0002\u0000\u0001Ȉ\u0002\f\u0003Ȉ\u0004\u001b" +
                                "\u0005\u001b\u0006Ȉ";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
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
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static RegisterRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final RegisterRequest DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<RegisterRequest> PARSER;
    private String language_;
    private int platform_;
    private String country_;
    private Internal.ProtobufList<FormFieldValue> emailStepFormValues_;
    private Internal.ProtobufList<ConsentField> consents_;
    private String captchaToken_;

    public static final int LANGUAGE_FIELD_NUMBER = 1;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int COUNTRY_FIELD_NUMBER = 3;
    public static final int EMAIL_STEP_FORM_VALUES_FIELD_NUMBER = 4;
    public static final int CONSENTS_FIELD_NUMBER = 5;
    public static final int CAPTCHA_TOKEN_FIELD_NUMBER = 6;

    static {
        DEFAULT_INSTANCE = new RegisterRequest();
        GeneratedMessageLite.registerDefaultInstance(RegisterRequest.class, DEFAULT_INSTANCE);
    }

    public static Parser<RegisterRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
