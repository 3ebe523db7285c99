package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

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

public final class IbanValidationRequest extends GeneratedMessageLite<IbanValidationRequest, IbanValidationRequest.Builder>
        implements IbanValidationRequestOrBuilder {
    private IbanValidationRequest() {
        this.iban_ = "";
    }

    private static final IbanValidationRequest DEFAULT_INSTANCE;

    static {
        IbanValidationRequest defaultInstance = new IbanValidationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IbanValidationRequest.class, defaultInstance);
    }

    static IbanValidationRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static void assignIban(IbanValidationRequest request, String iban) {
        request.setIban(iban);
    }

    public static final int IBAN_FIELD_NUMBER = 1;
    private String iban_;

    public String getIban() {
        return iban_;
    }

    public ByteString getIbanBytes() {
        return ByteString.copyFromUtf8(iban_);
    }

    private void setIban(
            String value) {
        value.getClass();

        iban_ = value;
    }

    private void clearIban() {

        iban_ = getDefaultInstance().getIban();
    }

    private void setIbanBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        iban_ = value.toStringUtf8();

    }

    public static IbanValidationRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IbanValidationRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IbanValidationRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IbanValidationRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static IbanValidationRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IbanValidationRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IbanValidationRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static IbanValidationRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IbanValidationRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static IbanValidationRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static IbanValidationRequest parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static IbanValidationRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(IbanValidationRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype)
                ;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<IbanValidationRequest, Builder> implements
            IbanValidationRequestOrBuilder {
        private Builder() {
            super(IbanValidationRequest.defaultInstance());
        }


        public Builder setIban(
                String value) {
            copyOnWrite();
            IbanValidationRequest.assignIban(instance, value);
            return this;
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new IbanValidationRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "iban_",
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<IbanValidationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (IbanValidationRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<IbanValidationRequest>(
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


    private static volatile Parser<IbanValidationRequest> PARSER;


    public static IbanValidationRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<IbanValidationRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
