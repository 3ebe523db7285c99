package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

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

public final class MifidStepRequest extends GeneratedMessageLite<MifidStepRequest, MifidStepRequest.Builder> implements MifidStepRequestOrBuilder {
    private static final MifidStepRequest DEFAULT_INSTANCE;
    public static final int DETAILS_FIELD_NUMBER = 4;
    public static final int LANGUAGE_FIELD_NUMBER = 1;
    private static volatile Parser<MifidStepRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int TYPE_FIELD_NUMBER = 3;
    private Object mifid_;
    private int mifidCase_ = 0;
    private String language_ = "";
    private int platform_;

    public enum MifidCase {
        TYPE(3),
        DETAILS(4),
        MIFID_NOT_SET(0);
        
        private final int value;

        @Deprecated
        public static MifidCase valueOf(int i) {
            return forNumber(i);
        }

        public int getNumber() {
            return this.value;
        }

        public static MifidCase forNumber(int i) {
            if (i == 0) {
                return MIFID_NOT_SET;
            }
            if (i == 3) {
                return TYPE;
            }
            if (i != 4) {
                return null;
            }
            return DETAILS;
        }

        private MifidCase(int i) {
            this.value = i;
        }
    }

    private MifidStepRequest() {
    }

    public MifidCase getMifidCase() {
        return MifidCase.forNumber(this.mifidCase_);
    }

    private void clearMifid() {
        this.mifidCase_ = 0;
        this.mifid_ = null;
    }

    public String getLanguage() {
        return this.language_;
    }

    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    private void setLanguage(String str) {
        str.getClass();
        this.language_ = str;
    }

    private void clearLanguage() {
        this.language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.language_ = byteString.toStringUtf8();
    }

    public int getPlatformValue() {
        return this.platform_;
    }

    public Platform getPlatform() {
        Platform forNumber = Platform.forNumber(this.platform_);
        return forNumber == null ? Platform.UNRECOGNIZED : forNumber;
    }

    private void setPlatformValue(int i) {
        this.platform_ = i;
    }

    private void setPlatform(Platform platform) {
        this.platform_ = platform.getNumber();
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    public boolean hasType() {
        return this.mifidCase_ == 3;
    }

    public int getTypeValue() {
        if (this.mifidCase_ == 3) {
            return ((Integer) this.mifid_).intValue();
        }
        return 0;
    }

    private void setTypeValue(int i) {
        this.mifidCase_ = 3;
        this.mifid_ = Integer.valueOf(i);
    }

    public Mifid getType() {
        if (this.mifidCase_ == 3) {
            Mifid forNumber = Mifid.forNumber(((Integer) this.mifid_).intValue());
            return forNumber == null ? Mifid.UNRECOGNIZED : forNumber;
        }
        return Mifid.MIFID_NOT_SET;
    }

    private void setType(Mifid mifid) {
        this.mifid_ = Integer.valueOf(mifid.getNumber());
        this.mifidCase_ = 3;
    }

    private void clearType() {
        if (this.mifidCase_ == 3) {
            this.mifidCase_ = 0;
            this.mifid_ = null;
        }
    }

    public boolean hasDetails() {
        return this.mifidCase_ == 4;
    }

    public MifidDetails getDetails() {
        return this.mifidCase_ == 4 ? (MifidDetails) this.mifid_ : MifidDetails.getDefaultInstance();
    }

    private void setDetails(MifidDetails mifidDetails) {
        mifidDetails.getClass();
        this.mifid_ = mifidDetails;
        this.mifidCase_ = 4;
    }

    private void mergeDetails(MifidDetails mifidDetails) {
        mifidDetails.getClass();
        if (this.mifidCase_ != 4 || this.mifid_ == MifidDetails.getDefaultInstance()) {
            this.mifid_ = mifidDetails;
        } else {
            this.mifid_ = ((MifidDetails.Builder) MifidDetails.newBuilder((MifidDetails) this.mifid_).mergeFrom(mifidDetails)).buildPartial();
        }
        this.mifidCase_ = 4;
    }

    private void clearDetails() {
        if (this.mifidCase_ == 4) {
            this.mifidCase_ = 0;
            this.mifid_ = null;
        }
    }

    public static MifidStepRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (MifidStepRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MifidStepRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MifidStepRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MifidStepRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (MifidStepRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MifidStepRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MifidStepRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MifidStepRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (MifidStepRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MifidStepRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MifidStepRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MifidStepRequest parseFrom(InputStream inputStream) throws IOException {
        return (MifidStepRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MifidStepRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MifidStepRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MifidStepRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (MifidStepRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MifidStepRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MifidStepRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MifidStepRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (MifidStepRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MifidStepRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MifidStepRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MifidStepRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003?\u0000\u0004<\u0000", new Object[]{"mifid_", "mifidCase_", "language_", "platform_", MifidDetails.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MifidStepRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (MifidStepRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<MifidStepRequest, Builder> implements MifidStepRequestOrBuilder {
        private Builder() {
            super(MifidStepRequest.defaultInstance());
        }

        public Builder setLanguage(String str) {
            copyOnWrite();
            MifidStepRequest.applyLanguage((MifidStepRequest) this.instance, str);
            return this;
        }

        public Builder setPlatform(Platform platform) {
            copyOnWrite();
            MifidStepRequest.applyPlatform((MifidStepRequest) this.instance, platform);
            return this;
        }

        public Builder setType(Mifid mifid) {
            copyOnWrite();
            MifidStepRequest.applyType((MifidStepRequest) this.instance, mifid);
            return this;
        }

        public Builder setDetails(MifidDetails mifidDetails) {
            copyOnWrite();
            MifidStepRequest.applyDetails((MifidStepRequest) this.instance, mifidDetails);
            return this;
        }
    }

    static {
        MifidStepRequest mifidStepRequest = new MifidStepRequest();
        DEFAULT_INSTANCE = mifidStepRequest;
        GeneratedMessageLite.registerDefaultInstance(MifidStepRequest.class, mifidStepRequest);
    }

    public static MifidStepRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static MifidStepRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MifidStepRequest mifidStepRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(mifidStepRequest);
    }

    public static Parser<MifidStepRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static void applyLanguage(MifidStepRequest mifidStepRequest, String str) {
        mifidStepRequest.setLanguage(str);
    }

    static void applyPlatform(MifidStepRequest mifidStepRequest, Platform platform) {
        mifidStepRequest.setPlatform(platform);
    }

    static void applyType(MifidStepRequest mifidStepRequest, Mifid mifid) {
        mifidStepRequest.setType(mifid);
    }

    static void applyDetails(MifidStepRequest mifidStepRequest, MifidDetails mifidDetails) {
        mifidStepRequest.setDetails(mifidDetails);
    }
}
