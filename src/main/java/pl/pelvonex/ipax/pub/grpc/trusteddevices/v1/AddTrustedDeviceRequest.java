package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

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

public final class AddTrustedDeviceRequest extends GeneratedMessageLite<AddTrustedDeviceRequest, AddTrustedDeviceRequest.Builder> implements AddTrustedDeviceRequestOrBuilder {
    private static final AddTrustedDeviceRequest DEFAULT_INSTANCE;
    public static final int EXPIRATION_TIME_FIELD_NUMBER = 5;
    public static final int FINGERPRINT_FIELD_NUMBER = 1;
    public static final int LOGIN_TYPE_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int OPERATING_SYSTEM_FIELD_NUMBER = 4;
    private static volatile Parser<AddTrustedDeviceRequest> PARSER = null;
    private int bitField0_;
    private int expirationTime_;
    private String fingerprint_ = "";
    private String name_ = "";
    private String loginType_ = "";
    private String operatingSystem_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<AddTrustedDeviceRequest, Builder> implements AddTrustedDeviceRequestOrBuilder {
        private Builder() {
            super(AddTrustedDeviceRequest.defaultInstanceForBuilder());
        }

        public Builder setFingerprint(String value) {
            copyOnWrite();
            AddTrustedDeviceRequest.setRequestFingerprint(this.instance, value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            AddTrustedDeviceRequest.setRequestName(this.instance, value);
            return this;
        }

        public Builder setLoginType(String value) {
            copyOnWrite();
            AddTrustedDeviceRequest.setRequestLoginType(this.instance, value);
            return this;
        }

        public Builder setOperatingSystem(String value) {
            copyOnWrite();
            AddTrustedDeviceRequest.setRequestOperatingSystem(this.instance, value);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new AddTrustedDeviceRequest();
        GeneratedMessageLite.registerDefaultInstance(AddTrustedDeviceRequest.class, DEFAULT_INSTANCE);
    }

    private AddTrustedDeviceRequest() {
    }

    private void setFingerprint(String value) {
        value.getClass();
        this.fingerprint_ = value;
    }

    private void clearFingerprint() {
        this.fingerprint_ = getDefaultInstance().getFingerprint();
    }

    private void setFingerprintBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.fingerprint_ = value.toStringUtf8();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setLoginType(String value) {
        value.getClass();
        this.loginType_ = value;
    }

    private void clearLoginType() {
        this.loginType_ = getDefaultInstance().getLoginType();
    }

    private void setLoginTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.loginType_ = value.toStringUtf8();
    }

    private void setOperatingSystem(String value) {
        value.getClass();
        this.operatingSystem_ = value;
    }

    private void clearOperatingSystem() {
        this.operatingSystem_ = getDefaultInstance().getOperatingSystem();
    }

    private void setOperatingSystemBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.operatingSystem_ = value.toStringUtf8();
    }

    public boolean hasExpirationTime() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getExpirationTime() {
        return this.expirationTime_;
    }

    private void setExpirationTime(int value) {
        this.bitField0_ |= 1;
        this.expirationTime_ = value;
    }

    private void clearExpirationTime() {
        this.bitField0_ &= -2;
        this.expirationTime_ = 0;
    }

    public String getFingerprint() {
        return this.fingerprint_;
    }

    public ByteString getFingerprintBytes() {
        return ByteString.copyFromUtf8(this.fingerprint_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getLoginType() {
        return this.loginType_;
    }

    public ByteString getLoginTypeBytes() {
        return ByteString.copyFromUtf8(this.loginType_);
    }

    public String getOperatingSystem() {
        return this.operatingSystem_;
    }

    public ByteString getOperatingSystemBytes() {
        return ByteString.copyFromUtf8(this.operatingSystem_);
    }

    public static AddTrustedDeviceRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void setRequestFingerprint(AddTrustedDeviceRequest request, String value) {
        request.setFingerprint(value);
    }

    static void setRequestLoginType(AddTrustedDeviceRequest request, String value) {
        request.setLoginType(value);
    }

    static void setRequestName(AddTrustedDeviceRequest request, String value) {
        request.setName(value);
    }

    static void setRequestOperatingSystem(AddTrustedDeviceRequest request, String value) {
        request.setOperatingSystem(value);
    }

    static AddTrustedDeviceRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AddTrustedDeviceRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddTrustedDeviceRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<AddTrustedDeviceRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AddTrustedDeviceRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u100b\u0000", new Object[]{"bitField0_", "fingerprint_", "name_", "loginType_", "operatingSystem_", "expirationTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AddTrustedDeviceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AddTrustedDeviceRequest.class) {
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

    public static Builder newBuilder(AddTrustedDeviceRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AddTrustedDeviceRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddTrustedDeviceRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddTrustedDeviceRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddTrustedDeviceRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddTrustedDeviceRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AddTrustedDeviceRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddTrustedDeviceRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddTrustedDeviceRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddTrustedDeviceRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AddTrustedDeviceRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
