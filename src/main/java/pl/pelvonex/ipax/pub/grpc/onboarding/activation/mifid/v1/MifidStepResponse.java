package pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MifidStepResponse extends GeneratedMessageLite<MifidStepResponse, MifidStepResponse.Builder> implements MifidStepResponseOrBuilder {
    private static final MifidStepResponse DEFAULT_INSTANCE;
    public static final int EXCEPTION_FIELD_NUMBER = 4;
    private static volatile Parser<MifidStepResponse> PARSER = null;
    public static final int PROGRESS_BAR_FIELD_NUMBER = 1;
    public static final int QUESTION_FIELD_NUMBER = 2;
    public static final int SCREEN_CODE_FIELD_NUMBER = 3;
    private int bitField0_;
    private Object data_;
    private int dataCase_ = 0;
    private ExceptionResponse exception_;
    private int progressBar_;

    public enum DataCase {
        QUESTION(2),
        SCREEN_CODE(3),
        DATA_NOT_SET(0);
        
        private final int value;

        @Deprecated
        public static DataCase valueOf(int i) {
            return forNumber(i);
        }

        public int getNumber() {
            return this.value;
        }

        public static DataCase forNumber(int i) {
            if (i == 0) {
                return DATA_NOT_SET;
            }
            if (i == 2) {
                return QUESTION;
            }
            if (i != 3) {
                return null;
            }
            return SCREEN_CODE;
        }

        private DataCase(int i) {
            this.value = i;
        }
    }

    private MifidStepResponse() {
    }

    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    public int getProgressBar() {
        return this.progressBar_;
    }

    private void setProgressBar(int i) {
        this.progressBar_ = i;
    }

    private void clearProgressBar() {
        this.progressBar_ = 0;
    }

    public boolean hasQuestion() {
        return this.dataCase_ == 2;
    }

    public MifidQuestion getQuestion() {
        return this.dataCase_ == 2 ? (MifidQuestion) this.data_ : MifidQuestion.getDefaultInstance();
    }

    private void setQuestion(MifidQuestion mifidQuestion) {
        mifidQuestion.getClass();
        this.data_ = mifidQuestion;
        this.dataCase_ = 2;
    }

    private void mergeQuestion(MifidQuestion mifidQuestion) {
        mifidQuestion.getClass();
        if (this.dataCase_ != 2 || this.data_ == MifidQuestion.getDefaultInstance()) {
            this.data_ = mifidQuestion;
        } else {
            this.data_ = ((MifidQuestion.Builder) MifidQuestion.newBuilder((MifidQuestion) this.data_).mergeFrom(mifidQuestion)).buildPartial();
        }
        this.dataCase_ = 2;
    }

    private void clearQuestion() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasScreenCode() {
        return this.dataCase_ == 3;
    }

    public int getScreenCodeValue() {
        if (this.dataCase_ == 3) {
            return ((Integer) this.data_).intValue();
        }
        return 0;
    }

    private void setScreenCodeValue(int i) {
        this.dataCase_ = 3;
        this.data_ = Integer.valueOf(i);
    }

    public ScreenCode getScreenCode() {
        if (this.dataCase_ == 3) {
            ScreenCode forNumber = ScreenCode.forNumber(((Integer) this.data_).intValue());
            return forNumber == null ? ScreenCode.UNRECOGNIZED : forNumber;
        }
        return ScreenCode.SCREEN_CODE_NOT_SET;
    }

    private void setScreenCode(ScreenCode screenCode) {
        this.data_ = Integer.valueOf(screenCode.getNumber());
        this.dataCase_ = 3;
    }

    private void clearScreenCode() {
        if (this.dataCase_ == 3) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    public boolean hasException() {
        return (this.bitField0_ & 1) != 0;
    }

    public ExceptionResponse getException() {
        ExceptionResponse exceptionResponse = this.exception_;
        return exceptionResponse == null ? ExceptionResponse.getDefaultInstance() : exceptionResponse;
    }

    private void setException(ExceptionResponse exceptionResponse) {
        exceptionResponse.getClass();
        this.exception_ = exceptionResponse;
        this.bitField0_ |= 1;
    }

    private void mergeException(ExceptionResponse exceptionResponse) {
        exceptionResponse.getClass();
        ExceptionResponse exceptionResponse2 = this.exception_;
        if (exceptionResponse2 == null || exceptionResponse2 == ExceptionResponse.getDefaultInstance()) {
            this.exception_ = exceptionResponse;
        } else {
            this.exception_ = ExceptionResponse.newBuilder(this.exception_).mergeFrom(exceptionResponse).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearException() {
        this.exception_ = null;
        this.bitField0_ &= -2;
    }

    public static MifidStepResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (MifidStepResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MifidStepResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MifidStepResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static MifidStepResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (MifidStepResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MifidStepResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MifidStepResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MifidStepResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (MifidStepResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MifidStepResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (MifidStepResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static MifidStepResponse parseFrom(InputStream inputStream) throws IOException {
        return (MifidStepResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MifidStepResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MifidStepResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MifidStepResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (MifidStepResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MifidStepResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MifidStepResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MifidStepResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (MifidStepResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static MifidStepResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (MifidStepResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MifidStepResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002<\u0000\u0003?\u0000\u0004\u1009\u0000", new Object[]{"data_", "dataCase_", "bitField0_", "progressBar_", MifidQuestion.class, "exception_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MifidStepResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (MifidStepResponse.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<MifidStepResponse, Builder> implements MifidStepResponseOrBuilder {
        private Builder() {
            super(MifidStepResponse.defaultInstance());
        }
    }

    static {
        MifidStepResponse mifidStepResponse = new MifidStepResponse();
        DEFAULT_INSTANCE = mifidStepResponse;
        GeneratedMessageLite.registerDefaultInstance(MifidStepResponse.class, mifidStepResponse);
    }

    public static MifidStepResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static MifidStepResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MifidStepResponse mifidStepResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(mifidStepResponse);
    }

    public static Parser<MifidStepResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
