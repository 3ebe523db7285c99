package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AcceptConsentsResponse extends GeneratedMessageLite<AcceptConsentsResponse, AcceptConsentsResponse.Builder> implements AcceptConsentsResponseOrBuilder {
    public static final int FAILED_FIELD_NUMBER = 1;
    private static final AcceptConsentsResponse DEFAULT_INSTANCE = new AcceptConsentsResponse();
    private static volatile Parser<AcceptConsentsResponse> PARSER;
    private int bitField0_;
    private AcceptConsentsError failed_;

    private AcceptConsentsResponse() {
    }

    private void clearFailed() {
        this.failed_ = null;
        this.bitField0_ &= -2;
    }

    public static AcceptConsentsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Default instance handed to the Builder constructor.
    static AcceptConsentsResponse getBuilderDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeFailed(AcceptConsentsError value) {
        value.getClass();
        AcceptConsentsError acceptConsentsError = this.failed_;
        if (acceptConsentsError == null || acceptConsentsError == AcceptConsentsError.getDefaultInstance()) {
            this.failed_ = value;
        } else {
            this.failed_ = AcceptConsentsError.newBuilder(this.failed_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AcceptConsentsResponse parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AcceptConsentsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<AcceptConsentsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFailed(AcceptConsentsError value) {
        value.getClass();
        this.failed_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AcceptConsentsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "failed_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AcceptConsentsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AcceptConsentsResponse.class) {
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

    public AcceptConsentsError getFailed() {
        AcceptConsentsError acceptConsentsError = this.failed_;
        return acceptConsentsError == null ? AcceptConsentsError.getDefaultInstance() : acceptConsentsError;
    }

    public boolean hasFailed() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(AcceptConsentsResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AcceptConsentsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AcceptConsentsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AcceptConsentsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AcceptConsentsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AcceptConsentsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AcceptConsentsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AcceptConsentsResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AcceptConsentsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AcceptConsentsResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AcceptConsentsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AcceptConsentsResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AcceptConsentsResponse, Builder> implements AcceptConsentsResponseOrBuilder {
        private Builder() {
            super(AcceptConsentsResponse.getBuilderDefaultInstance());
        }
    }
}
