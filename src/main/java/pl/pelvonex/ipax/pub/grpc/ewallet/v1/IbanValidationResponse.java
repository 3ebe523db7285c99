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

public final class IbanValidationResponse
        extends GeneratedMessageLite<IbanValidationResponse, IbanValidationResponse.Builder>
        implements IbanValidationResponseOrBuilder {
    private IbanValidationResponse() {
    }

    private static final IbanValidationResponse DEFAULT_INSTANCE;

    static {
        IbanValidationResponse defaultInstance = new IbanValidationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IbanValidationResponse.class, defaultInstance);
    }

    static IbanValidationResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private int resultCase_ = 0;
    private Object result_;

    public enum ResultCase {
        DETAILS(1),
        VIOLATION(2),
        RESULT_NOT_SET(0);
        private final int value;

        private ResultCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ResultCase valueOf(int value) {
            return forNumber(value);
        }

        public static ResultCase forNumber(int value) {
            switch (value) {
                case 1:
                    return DETAILS;
                case 2:
                    return VIOLATION;
                case 0:
                    return RESULT_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public ResultCase getResultCase() {
        return ResultCase.forNumber(
                resultCase_);
    }

    private void clearResult() {
        resultCase_ = 0;
        result_ = null;
    }

    public static final int DETAILS_FIELD_NUMBER = 1;

    public IbanDetails getDetails() {
        if (resultCase_ == 1) {
            return (IbanDetails) result_;
        }
        return IbanDetails.getDefaultInstance();
    }

    private void setDetails(IbanDetails value) {
        value.getClass();
        result_ = value;
        resultCase_ = 1;
    }

    private void mergeDetails(IbanDetails value) {
        value.getClass();
        if (resultCase_ == 1
                && result_ != IbanDetails.getDefaultInstance()) {
            result_ = IbanDetails.newBuilder(
                            (IbanDetails) result_).mergeFrom(value).buildPartial();
        } else {
            result_ = value;
        }
        resultCase_ = 1;
    }

    private void clearDetails() {
        if (resultCase_ == 1) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    public static final int VIOLATION_FIELD_NUMBER = 2;

    public boolean hasViolation() {
        return resultCase_ == 2;
    }

    public int getViolationValue() {
        if (resultCase_ == 2) {
            return (Integer) result_;
        }
        return 0;
    }

    public IbanViolation getViolation() {
        if (resultCase_ == 2) {
            IbanViolation result = IbanViolation.forNumber(
                    (Integer) result_);
            return result == null ? IbanViolation.UNRECOGNIZED : result;
        }
        return IbanViolation.IBAN_VIOLATION_NOT_SET;
    }

    private void setViolationValue(int value) {
        resultCase_ = 2;
        result_ = value;
    }

    private void setViolation(IbanViolation value) {
        result_ = value.getNumber();
        resultCase_ = 2;
    }

    private void clearViolation() {
        if (resultCase_ == 2) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    public static IbanValidationResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IbanValidationResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IbanValidationResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IbanValidationResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IbanValidationResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IbanValidationResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IbanValidationResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IbanValidationResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IbanValidationResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IbanValidationResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IbanValidationResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IbanValidationResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IbanValidationResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype)
                ;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<IbanValidationResponse, Builder>
            implements
            IbanValidationResponseOrBuilder {
        private Builder() {
            super(IbanValidationResponse.defaultInstance());
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IbanValidationResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "result_",
                        "resultCase_",
                        IbanDetails.class,
                };
                String info =
                        "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000" +
                                "\u0002?\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IbanValidationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (IbanValidationResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<IbanValidationResponse>(
                                            DEFAULT_INSTANCE);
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

    private static volatile Parser<IbanValidationResponse> PARSER;

    public static IbanValidationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<IbanValidationResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
