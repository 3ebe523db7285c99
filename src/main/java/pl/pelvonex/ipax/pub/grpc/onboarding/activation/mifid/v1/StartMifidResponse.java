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

public final class StartMifidResponse extends GeneratedMessageLite<StartMifidResponse, StartMifidResponse.Builder> implements StartMifidResponseOrBuilder {
    private static final StartMifidResponse DEFAULT_INSTANCE = new StartMifidResponse();
    public static final int EXCEPTION_FIELD_NUMBER = 2;
    private static volatile Parser<StartMifidResponse> PARSER = null;
    public static final int SCREEN_CODE_FIELD_NUMBER = 1;
    private int bitField0_;
    private ExceptionResponse exception_;
    private int screenCode_;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StartMifidResponse, Builder> implements StartMifidResponseOrBuilder {
        private Builder() {
            super(StartMifidResponse.defaultInstanceForBuilder());
        }
    }

    private StartMifidResponse() {
    }

    private void setScreenCodeValue(int value) {
        this.screenCode_ = value;
    }

    private void clearScreenCode() {
        this.screenCode_ = 0;
    }

    private void setScreenCode(ScreenCode value) {
        this.screenCode_ = value.getNumber();
    }

    private void setException(ExceptionResponse value) {
        if (value != null) {
            this.exception_ = value;
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeException(ExceptionResponse value) {
        if (value != null) {
            ExceptionResponse exceptionResponse = this.exception_;
            if (exceptionResponse == null || exceptionResponse == ExceptionResponse.getDefaultInstance()) {
                this.exception_ = value;
            } else {
                this.exception_ = (ExceptionResponse) ((com.google.protobuf.GeneratedMessageLite.Builder) ExceptionResponse.newBuilder(this.exception_).mergeFrom(value)).buildPartial();
            }
            this.bitField0_ |= 1;
            return;
        }
        throw new NullPointerException();
    }

    private void clearException() {
        this.exception_ = null;
        this.bitField0_ &= -2;
    }

    public ScreenCode getScreenCode() {
        ScreenCode result = ScreenCode.forNumber(this.screenCode_);
        return result == null ? ScreenCode.UNRECOGNIZED : result;
    }

    public int getScreenCodeValue() {
        return this.screenCode_;
    }

    public boolean hasException() {
        return (this.bitField0_ & 1) != 0;
    }

    public ExceptionResponse getException() {
        ExceptionResponse exceptionResponse = this.exception_;
        return exceptionResponse == null ? ExceptionResponse.getDefaultInstance() : exceptionResponse;
    }

    public static StartMifidResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (StartMifidResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartMifidResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StartMifidResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartMifidResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (StartMifidResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartMifidResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StartMifidResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartMifidResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (StartMifidResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static StartMifidResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (StartMifidResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static StartMifidResponse parseFrom(InputStream input) throws IOException {
        return (StartMifidResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StartMifidResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StartMifidResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StartMifidResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (StartMifidResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static StartMifidResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StartMifidResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static StartMifidResponse parseFrom(CodedInputStream input) throws IOException {
        return (StartMifidResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static StartMifidResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (StartMifidResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(StartMifidResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StartMifidResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u1009\u0000", new Object[]{"bitField0_", "screenCode_", "exception_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StartMifidResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (StartMifidResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StartMifidResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<StartMifidResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static StartMifidResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StartMifidResponse.class, DEFAULT_INSTANCE);
    }
}
