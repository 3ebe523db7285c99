package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class IsRecurringPaymentsEnabledRequest extends GeneratedMessageLite<IsRecurringPaymentsEnabledRequest, IsRecurringPaymentsEnabledRequest.Builder> implements IsRecurringPaymentsEnabledRequestOrBuilder {
    public static final int ACCOUNT_NUMBER_FIELD_NUMBER = 2;
    public static final int APPLICATION_NAME_FIELD_NUMBER = 1;
    private static final IsRecurringPaymentsEnabledRequest DEFAULT_INSTANCE = new IsRecurringPaymentsEnabledRequest();
    private static volatile Parser<IsRecurringPaymentsEnabledRequest> PARSER;
    private long accountNumber_;
    private int applicationName_;

    static {
        GeneratedMessageLite.registerDefaultInstance(IsRecurringPaymentsEnabledRequest.class, DEFAULT_INSTANCE);
    }

    private IsRecurringPaymentsEnabledRequest() {
    }

    private void clearAccountNumber() {
        this.accountNumber_ = 0;
    }

    private void clearApplicationName() {
        this.applicationName_ = 0;
    }

    public static IsRecurringPaymentsEnabledRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IsRecurringPaymentsEnabledRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<IsRecurringPaymentsEnabledRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAccountNumber(long accountNumber) {
        this.accountNumber_ = accountNumber;
    }

    private void setApplicationName(Application application) {
        this.applicationName_ = application.getNumber();
    }

    private void setApplicationNameValue(int value) {
        this.applicationName_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new IsRecurringPaymentsEnabledRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0002", new Object[]{"applicationName_", "accountNumber_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<IsRecurringPaymentsEnabledRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (IsRecurringPaymentsEnabledRequest.class) {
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

    public long getAccountNumber() {
        return this.accountNumber_;
    }

    public Application getApplicationName() {
        Application forNumber = Application.forNumber(this.applicationName_);
        return forNumber == null ? Application.UNRECOGNIZED : forNumber;
    }

    public int getApplicationNameValue() {
        return this.applicationName_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IsRecurringPaymentsEnabledRequest, Builder> implements IsRecurringPaymentsEnabledRequestOrBuilder {
        private Builder() {
            super(IsRecurringPaymentsEnabledRequest.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(IsRecurringPaymentsEnabledRequest isRecurringPaymentsEnabledRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(isRecurringPaymentsEnabledRequest);
    }

    public static IsRecurringPaymentsEnabledRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IsRecurringPaymentsEnabledRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static IsRecurringPaymentsEnabledRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static IsRecurringPaymentsEnabledRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static IsRecurringPaymentsEnabledRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static IsRecurringPaymentsEnabledRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static IsRecurringPaymentsEnabledRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static IsRecurringPaymentsEnabledRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static IsRecurringPaymentsEnabledRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static IsRecurringPaymentsEnabledRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static IsRecurringPaymentsEnabledRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }
}
