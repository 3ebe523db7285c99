package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetAddBankAccountAvailableMethodsResponse extends GeneratedMessageLite<GetAddBankAccountAvailableMethodsResponse,
        GetAddBankAccountAvailableMethodsResponse.Builder> implements GetAddBankAccountAvailableMethodsResponseOrBuilder {
    private GetAddBankAccountAvailableMethodsResponse() {
    }

    public static final int ISADDBYFORMENABLED_FIELD_NUMBER = 1;
    public static final int ISADDBYBANKDEPOSITENABLED_FIELD_NUMBER = 2;
    public static final int ISADDBYAIIAENABLED_FIELD_NUMBER = 3;

    private boolean isAddByFormEnabled_;

    private void clearIsAddByFormEnabled() {
        this.isAddByFormEnabled_ = false;
    }

    private void setIsAddByFormEnabled(boolean value) {
        this.isAddByFormEnabled_ = value;
    }

    public boolean getIsAddByFormEnabled() {
        return this.isAddByFormEnabled_;
    }

    private boolean isAddByBankDepositEnabled_;

    private void clearIsAddByBankDepositEnabled() {
        this.isAddByBankDepositEnabled_ = false;
    }

    private void setIsAddByBankDepositEnabled(boolean value) {
        this.isAddByBankDepositEnabled_ = value;
    }

    public boolean getIsAddByBankDepositEnabled() {
        return this.isAddByBankDepositEnabled_;
    }

    private boolean isAddByAiiaEnabled_;

    private void clearIsAddByAiiaEnabled() {
        this.isAddByAiiaEnabled_ = false;
    }

    private void setIsAddByAiiaEnabled(boolean value) {
        this.isAddByAiiaEnabled_ = value;
    }

    public boolean getIsAddByAiiaEnabled() {
        return this.isAddByAiiaEnabled_;
    }

    public static GetAddBankAccountAvailableMethodsResponse parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAddBankAccountAvailableMethodsResponse parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetAddBankAccountAvailableMethodsResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetAddBankAccountAvailableMethodsResponse();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "isAddByFormEnabled_",
                        "isAddByBankDepositEnabled_",
                        "isAddByAiiaEnabled_",
                };
                // Encoded field layout read by the protobuf lite runtime
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003" +
                                "\u0007";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetAddBankAccountAvailableMethodsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAddBankAccountAvailableMethodsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetAddBankAccountAvailableMethodsResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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
            default:
                throw new UnsupportedOperationException();
        }
    }


    private static final GetAddBankAccountAvailableMethodsResponse DEFAULT_INSTANCE;

    static {
        GetAddBankAccountAvailableMethodsResponse defaultInstance = new GetAddBankAccountAvailableMethodsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetAddBankAccountAvailableMethodsResponse.class, defaultInstance);
    }


    public static GetAddBankAccountAvailableMethodsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetAddBankAccountAvailableMethodsResponse> PARSER;

    public static com.google.protobuf.Parser<GetAddBankAccountAvailableMethodsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder
            <GetAddBankAccountAvailableMethodsResponse, Builder> implements
            GetAddBankAccountAvailableMethodsResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

}
