package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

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

public final class UpdatePersonalDataDetails extends GeneratedMessageLite<UpdatePersonalDataDetails, UpdatePersonalDataDetails.Builder> implements UpdatePersonalDataDetailsOrBuilder {

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdatePersonalDataDetails();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"firstName_", "lastName_", "dateOfBirth_", "placeOfBirth_", "phone_", "phonePrefix_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0002\u0004\u0208\u0005\u0208\u0006\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdatePersonalDataDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdatePersonalDataDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<UpdatePersonalDataDetails> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    private UpdatePersonalDataDetails() {
    }

    private static volatile Parser<UpdatePersonalDataDetails> PARSER;

    private static final UpdatePersonalDataDetails DEFAULT_INSTANCE = new UpdatePersonalDataDetails();

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdatePersonalDataDetails.class, DEFAULT_INSTANCE);
    }

    public static final int FIRST_NAME_FIELD_NUMBER = 1;
    private String firstName_ = "";

    public String getFirstName() {
        return this.firstName_;
    }

    public ByteString getFirstNameBytes() {
        return ByteString.copyFromUtf8(this.firstName_);
    }

    public static final int LAST_NAME_FIELD_NUMBER = 2;
    private String lastName_ = "";

    public String getLastName() {
        return this.lastName_;
    }

    public ByteString getLastNameBytes() {
        return ByteString.copyFromUtf8(this.lastName_);
    }

    public static final int DATE_OF_BIRTH_FIELD_NUMBER = 3;
    private long dateOfBirth_;

    public long getDateOfBirth() {
        return this.dateOfBirth_;
    }

    public static final int PLACE_OF_BIRTH_FIELD_NUMBER = 4;
    private String placeOfBirth_ = "";

    public String getPlaceOfBirth() {
        return this.placeOfBirth_;
    }

    public ByteString getPlaceOfBirthBytes() {
        return ByteString.copyFromUtf8(this.placeOfBirth_);
    }

    public static final int PHONE_FIELD_NUMBER = 5;
    private String phone_ = "";

    public String getPhone() {
        return this.phone_;
    }

    public ByteString getPhoneBytes() {
        return ByteString.copyFromUtf8(this.phone_);
    }

    public static final int PHONE_PREFIX_FIELD_NUMBER = 6;
    private String phonePrefix_ = "";

    public String getPhonePrefix() {
        return this.phonePrefix_;
    }

    public ByteString getPhonePrefixBytes() {
        return ByteString.copyFromUtf8(this.phonePrefix_);
    }

    public static UpdatePersonalDataDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePersonalDataDetails parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePersonalDataDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdatePersonalDataDetails parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatePersonalDataDetails parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdatePersonalDataDetails parseFrom(CodedInputStream cis, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, cis, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdatePersonalDataDetails, Builder> implements UpdatePersonalDataDetailsOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFirstName(String str) {
            copyOnWrite();
            UpdatePersonalDataDetails.setFirstNameOf(this.instance, str);
            return this;
        }

        public Builder setLastName(String str) {
            copyOnWrite();
            UpdatePersonalDataDetails.setLastNameOf(this.instance, str);
            return this;
        }

        public Builder setDateOfBirth(long j) {
            copyOnWrite();
            UpdatePersonalDataDetails.setDateOfBirthOf(this.instance, j);
            return this;
        }

        public Builder setPlaceOfBirth(String str) {
            copyOnWrite();
            UpdatePersonalDataDetails.setPlaceOfBirthOf(this.instance, str);
            return this;
        }

        public Builder setPhone(String str) {
            copyOnWrite();
            UpdatePersonalDataDetails.setPhoneOf(this.instance, str);
            return this;
        }

        public Builder setPhonePrefix(String str) {
            copyOnWrite();
            UpdatePersonalDataDetails.setPhonePrefixOf(this.instance, str);
            return this;
        }
    }

    private void setFirstName(String str) {
        str.getClass();
        firstName_ = str;
    }

    private void clearFirstName() {
        firstName_ = getDefaultInstance().getFirstName();
    }

    private void setFirstNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        firstName_ = byteString.toStringUtf8();
    }

    private void setLastName(String str) {
        str.getClass();
        lastName_ = str;
    }

    private void clearLastName() {
        lastName_ = getDefaultInstance().getLastName();
    }

    private void setLastNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        lastName_ = byteString.toStringUtf8();
    }

    private void setDateOfBirth(long j) {
        dateOfBirth_ = j;
    }

    private void clearDateOfBirth() {
        dateOfBirth_ = 0L;
    }

    private void setPlaceOfBirth(String str) {
        str.getClass();
        placeOfBirth_ = str;
    }

    private void clearPlaceOfBirth() {
        placeOfBirth_ = getDefaultInstance().getPlaceOfBirth();
    }

    private void setPlaceOfBirthBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        placeOfBirth_ = byteString.toStringUtf8();
    }

    private void setPhone(String str) {
        str.getClass();
        phone_ = str;
    }

    private void clearPhone() {
        phone_ = getDefaultInstance().getPhone();
    }

    private void setPhoneBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        phone_ = byteString.toStringUtf8();
    }

    private void setPhonePrefix(String str) {
        str.getClass();
        phonePrefix_ = str;
    }

    private void clearPhonePrefix() {
        phonePrefix_ = getDefaultInstance().getPhonePrefix();
    }

    private void setPhonePrefixBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        phonePrefix_ = byteString.toStringUtf8();
    }


    public static UpdatePersonalDataDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePersonalDataDetails parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePersonalDataDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdatePersonalDataDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdatePersonalDataDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdatePersonalDataDetails parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdatePersonalDataDetails prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UpdatePersonalDataDetails> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdatePersonalDataDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setFirstNameOf(UpdatePersonalDataDetails instance, String value) {
        instance.setFirstName(value);
    }

    static void setLastNameOf(UpdatePersonalDataDetails instance, String value) {
        instance.setLastName(value);
    }

    static void setDateOfBirthOf(UpdatePersonalDataDetails instance, long value) {
        instance.setDateOfBirth(value);
    }

    static void setPlaceOfBirthOf(UpdatePersonalDataDetails instance, String value) {
        instance.setPlaceOfBirth(value);
    }

    static void setPhoneOf(UpdatePersonalDataDetails instance, String value) {
        instance.setPhone(value);
    }

    static void setPhonePrefixOf(UpdatePersonalDataDetails instance, String value) {
        instance.setPhonePrefix(value);
    }
}
