package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.dict.DictProto;

public final class GetAccountTransferInIsAvailableRequest extends GeneratedMessageLite<GetAccountTransferInIsAvailableRequest, GetAccountTransferInIsAvailableRequest.Builder> implements GetAccountTransferInIsAvailableRequestOrBuilder {
    private static final GetAccountTransferInIsAvailableRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetAccountTransferInIsAvailableRequest> PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    private GetAccountTransferInIsAvailableRequest() {
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static GetAccountTransferInIsAvailableRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetAccountTransferInIsAvailableRequest.Builder newBuilder() {
        return (GetAccountTransferInIsAvailableRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetAccountTransferInIsAvailableRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAccountTransferInIsAvailableRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetAccountTransferInIsAvailableRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setType(DictProto.RetireAccountType retireAccountType) {
        this.type_ = retireAccountType.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAccountTransferInIsAvailableRequest();
            case NEW_BUILDER:
                return new GetAccountTransferInIsAvailableRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"type_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetAccountTransferInIsAvailableRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAccountTransferInIsAvailableRequest.class) {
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

    public DictProto.RetireAccountType getType() {
        DictProto.RetireAccountType forNumber = DictProto.RetireAccountType.forNumber(this.type_);
        return forNumber == null ? DictProto.RetireAccountType.UNRECOGNIZED : forNumber;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public static GetAccountTransferInIsAvailableRequest.Builder newBuilder(GetAccountTransferInIsAvailableRequest getAccountTransferInIsAvailableRequest) {
        return (GetAccountTransferInIsAvailableRequest.Builder) DEFAULT_INSTANCE.createBuilder(getAccountTransferInIsAvailableRequest);
    }

    public static GetAccountTransferInIsAvailableRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetAccountTransferInIsAvailableRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetAccountTransferInIsAvailableRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetAccountTransferInIsAvailableRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetAccountTransferInIsAvailableRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetAccountTransferInIsAvailableRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetAccountTransferInIsAvailableRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAccountTransferInIsAvailableRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetAccountTransferInIsAvailableRequest parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetAccountTransferInIsAvailableRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAccountTransferInIsAvailableRequest, GetAccountTransferInIsAvailableRequest.Builder> implements GetAccountTransferInIsAvailableRequestOrBuilder {
        public GetAccountTransferInIsAvailableRequest.Builder setType(DictProto.RetireAccountType retireAccountType) {
            copyOnWrite();
            this.instance.setType(retireAccountType);
            return this;
        }

        private Builder() {
            super(GetAccountTransferInIsAvailableRequest.DEFAULT_INSTANCE);
        }
    }

    static {
        GetAccountTransferInIsAvailableRequest getAccountTransferInIsAvailableRequest = new GetAccountTransferInIsAvailableRequest();
        DEFAULT_INSTANCE = getAccountTransferInIsAvailableRequest;
        GeneratedMessageLite.registerDefaultInstance(GetAccountTransferInIsAvailableRequest.class, getAccountTransferInIsAvailableRequest);
    }
}
