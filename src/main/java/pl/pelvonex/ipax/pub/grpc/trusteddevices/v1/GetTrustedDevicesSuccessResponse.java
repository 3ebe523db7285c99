package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GetTrustedDevicesSuccessResponse extends
        GeneratedMessageLite<GetTrustedDevicesSuccessResponse, GetTrustedDevicesSuccessResponse.Builder> implements
        GetTrustedDevicesSuccessResponseOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 2;
    private static final GetTrustedDevicesSuccessResponse DEFAULT_INSTANCE;
    public static final int LIMIT_FIELD_NUMBER = 3;
    private static volatile Parser<GetTrustedDevicesSuccessResponse> PARSER = null;
    public static final int TRUSTED_DEVICE_FIELD_NUMBER = 1;
    private int count_;
    private int limit_;
    private Internal.ProtobufList<TrustedDevice> trustedDevice_ = GeneratedMessageLite.emptyProtobufList();

    private GetTrustedDevicesSuccessResponse() {
    }

    private void addAllTrustedDevice(Iterable<? extends TrustedDevice> iterable) {
        ensureTrustedDeviceIsMutable();
        AbstractMessageLite.addAll(iterable, this.trustedDevice_);
    }

    private void addTrustedDevice(TrustedDevice trustedDevice) {
        trustedDevice.getClass();
        ensureTrustedDeviceIsMutable();
        this.trustedDevice_.add(trustedDevice);
    }

    private void clearCount() {
        this.count_ = 0;
    }

    private void clearLimit() {
        this.limit_ = 0;
    }

    private void clearTrustedDevice() {
        this.trustedDevice_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTrustedDeviceIsMutable() {
        Internal.ProtobufList<TrustedDevice> protobufList = this.trustedDevice_;
        if (!protobufList.isModifiable()) {
            this.trustedDevice_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static GetTrustedDevicesSuccessResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GetTrustedDevicesSuccessResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTrustedDevice(int i) {
        ensureTrustedDeviceIsMutable();
        this.trustedDevice_.remove(i);
    }

    private void setCount(int i) {
        this.count_ = i;
    }

    private void setLimit(int i) {
        this.limit_ = i;
    }

    private void setTrustedDevice(int i, TrustedDevice trustedDevice) {
        trustedDevice.getClass();
        ensureTrustedDeviceIsMutable();
        this.trustedDevice_.set(i, trustedDevice);
    }

    static GetTrustedDevicesSuccessResponse getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetTrustedDevicesSuccessResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTrustedDevicesSuccessResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTrustedDevicesSuccessResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u000b\u0003\u000b", new Object[]{"trustedDevice_", TrustedDevice.class, "count_", "limit_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetTrustedDevicesSuccessResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTrustedDevicesSuccessResponse.class) {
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

    public int getCount() {
        return this.count_;
    }

    public int getLimit() {
        return this.limit_;
    }

    public TrustedDevice getTrustedDevice(int i) {
        return this.trustedDevice_.get(i);
    }

    public int getTrustedDeviceCount() {
        return this.trustedDevice_.size();
    }

    public List<TrustedDevice> getTrustedDeviceList() {
        return this.trustedDevice_;
    }

    public TrustedDeviceOrBuilder getTrustedDeviceOrBuilder(int i) {
        return this.trustedDevice_.get(i);
    }

    public List<? extends TrustedDeviceOrBuilder> getTrustedDeviceOrBuilderList() {
        return this.trustedDevice_;
    }

    public static Builder newBuilder(GetTrustedDevicesSuccessResponse getTrustedDevicesSuccessResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getTrustedDevicesSuccessResponse);
    }

    public static GetTrustedDevicesSuccessResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTrustedDevicesSuccessResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetTrustedDevicesSuccessResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addTrustedDevice(int i, TrustedDevice trustedDevice) {
        trustedDevice.getClass();
        ensureTrustedDeviceIsMutable();
        this.trustedDevice_.add(i, trustedDevice);
    }

    public static GetTrustedDevicesSuccessResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetTrustedDevicesSuccessResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetTrustedDevicesSuccessResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetTrustedDevicesSuccessResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetTrustedDevicesSuccessResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetTrustedDevicesSuccessResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetTrustedDevicesSuccessResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        GetTrustedDevicesSuccessResponse getTrustedDevicesSuccessResponse = new GetTrustedDevicesSuccessResponse();
        DEFAULT_INSTANCE = getTrustedDevicesSuccessResponse;
        GeneratedMessageLite.registerDefaultInstance(GetTrustedDevicesSuccessResponse.class, getTrustedDevicesSuccessResponse);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetTrustedDevicesSuccessResponse, Builder> implements GetTrustedDevicesSuccessResponseOrBuilder {
        private Builder() {
            super(GetTrustedDevicesSuccessResponse.getDefaultInstanceForBuilder());
        }
    }
}
