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

public final class UpdateUserDetailsRequest extends GeneratedMessageLite<UpdateUserDetailsRequest, UpdateUserDetailsRequest.Builder> implements UpdateUserDetailsRequestOrBuilder {

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateUserDetailsRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"details_", "detailsCase_", "language_", UpdatePersonalDataDetails.class, UpdateAddressDataDetails.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002<\u0000\u0003<\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateUserDetailsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateUserDetailsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser<UpdateUserDetailsRequest> defaultInstanceBasedParser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    private UpdateUserDetailsRequest() {
    }

    private Object details_;
    private int detailsCase_ = 0;

    private static volatile Parser<UpdateUserDetailsRequest> PARSER;

    private static final UpdateUserDetailsRequest DEFAULT_INSTANCE = new UpdateUserDetailsRequest();

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateUserDetailsRequest.class, DEFAULT_INSTANCE);
    }

    public DetailsCase getDetailsCase() {
        return DetailsCase.forNumber(this.detailsCase_);
    }

    private void clearDetails() {
        detailsCase_ = 0;
        details_ = null;
    }

    public static final int LANGUAGE_FIELD_NUMBER = 1;
    private String language_ = "";

    public String getLanguage() {
        return this.language_;
    }

    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    public static final int PERSONAL_DATA_DETAILS_FIELD_NUMBER = 2;

    public boolean hasPersonalDataDetails() {
        return this.detailsCase_ == 2;
    }

    public UpdatePersonalDataDetails getPersonalDataDetails() {
        if (this.detailsCase_ == 2) {
            return (UpdatePersonalDataDetails) this.details_;
        }
        return UpdatePersonalDataDetails.getDefaultInstance();
    }

    public static final int ADDRESS_DATA_DETAILS_FIELD_NUMBER = 3;

    public boolean hasAddressDataDetails() {
        return this.detailsCase_ == 3;
    }

    public UpdateAddressDataDetails getAddressDataDetails() {
        if (this.detailsCase_ == 3) {
            return (UpdateAddressDataDetails) this.details_;
        }
        return UpdateAddressDataDetails.getDefaultInstance();
    }

    public static UpdateUserDetailsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateUserDetailsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateUserDetailsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateUserDetailsRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateUserDetailsRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateUserDetailsRequest parseFrom(CodedInputStream cis, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, cis, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateUserDetailsRequest, Builder> implements UpdateUserDetailsRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setPersonalDataDetails(UpdatePersonalDataDetails updatePersonalDataDetails) {
            copyOnWrite();
            UpdateUserDetailsRequest.setPersonalDataDetailsOf(this.instance, updatePersonalDataDetails);
            return this;
        }

        public Builder setAddressDataDetails(UpdateAddressDataDetails updateAddressDataDetails) {
            copyOnWrite();
            UpdateUserDetailsRequest.setAddressDataDetailsOf(this.instance, updateAddressDataDetails);
            return this;
        }
    }

    private void setLanguage(String str) {
        str.getClass();
        language_ = str;
    }

    private void clearLanguage() {
        language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        language_ = byteString.toStringUtf8();
    }


    private void setPersonalDataDetails(UpdatePersonalDataDetails updatePersonalDataDetails) {
        updatePersonalDataDetails.getClass();
        details_ = updatePersonalDataDetails;
        detailsCase_ = 2;
    }

    private void mergePersonalDataDetails(UpdatePersonalDataDetails updatePersonalDataDetails1) {
        updatePersonalDataDetails1.getClass();
        if (detailsCase_ == 2 && details_ != UpdatePersonalDataDetails.getDefaultInstance()) {
            details_ = UpdatePersonalDataDetails.newBuilder((UpdatePersonalDataDetails) details_)
                    .mergeFrom(updatePersonalDataDetails1).buildPartial();
        } else {
            details_ = updatePersonalDataDetails1;
        }
        detailsCase_ = 2;
    }

    private void clearPersonalDataDetails() {
        if (detailsCase_ == 2) {
            detailsCase_ = 0;
            details_ = null;
        }
    }


    private void setAddressDataDetails(UpdateAddressDataDetails updateAddressDataDetails) {
        updateAddressDataDetails.getClass();
        details_ = updateAddressDataDetails;
        detailsCase_ = 3;
    }

    private void mergeAddressDataDetails(UpdateAddressDataDetails updateAddressDataDetails1) {
        updateAddressDataDetails1.getClass();
        if (detailsCase_ == 3 && details_ != UpdateAddressDataDetails.getDefaultInstance()) {
            details_ = UpdateAddressDataDetails.newBuilder((UpdateAddressDataDetails) details_)
                    .mergeFrom(updateAddressDataDetails1).buildPartial();
        } else {
            details_ = updateAddressDataDetails1;
        }
        detailsCase_ = 3;
    }

    private void clearAddressDataDetails() {
        if (detailsCase_ == 3) {
            detailsCase_ = 0;
            details_ = null;
        }
    }

    static void setPersonalDataDetailsOf(UpdateUserDetailsRequest updateUserDetailsRequest, UpdatePersonalDataDetails updatePersonalDataDetails) {
        updateUserDetailsRequest.setPersonalDataDetails(updatePersonalDataDetails);
    }

    static void setAddressDataDetailsOf(UpdateUserDetailsRequest updateUserDetailsRequest, UpdateAddressDataDetails updateAddressDataDetails) {
        updateUserDetailsRequest.setAddressDataDetails(updateAddressDataDetails);
    }


    public static UpdateUserDetailsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateUserDetailsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateUserDetailsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateUserDetailsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateUserDetailsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateUserDetailsRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateUserDetailsRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<UpdateUserDetailsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static UpdateUserDetailsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Enum describing which branch of the oneof is currently set.
     */
    public enum DetailsCase {
        PERSONAL_DATA_DETAILS(2),
        ADDRESS_DATA_DETAILS(3),
        DETAILS_NOT_SET(0);

        private final int value;

        DetailsCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DetailsCase valueOf(int value) {
            return forNumber(value);
        }

        public static DetailsCase forNumber(int value) {
            switch (value) {
                case 2:
                    return PERSONAL_DATA_DETAILS;
                case 3:
                    return ADDRESS_DATA_DETAILS;
                case 0:
                    return DETAILS_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }
}
