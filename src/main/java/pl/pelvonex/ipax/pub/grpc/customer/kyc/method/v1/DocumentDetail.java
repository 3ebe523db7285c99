package pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1;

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
import java.util.Objects;

public final class DocumentDetail extends GeneratedMessageLite<DocumentDetail, DocumentDetail.Builder> implements DocumentDetailOrBuilder {
    public static final int DOCUMENT_EXACT_FIELD_NUMBER = 1;
    private static final DocumentDetail DEFAULT_INSTANCE;
    private static volatile Parser<DocumentDetail> PARSER;
    private String documentExact_ = "";

    private DocumentDetail() {
    }

    public static DocumentDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DocumentDetail prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DocumentDetail parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (DocumentDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentDetail parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DocumentDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentDetail parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (DocumentDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentDetail parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DocumentDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentDetail parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (DocumentDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DocumentDetail parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (DocumentDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DocumentDetail parseFrom(InputStream input) throws IOException {
        return (DocumentDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DocumentDetail parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DocumentDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DocumentDetail parseDelimitedFrom(InputStream input) throws IOException {
        return (DocumentDetail) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DocumentDetail parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DocumentDetail) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DocumentDetail parseFrom(CodedInputStream input) throws IOException {
        return (DocumentDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DocumentDetail parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (DocumentDetail) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<DocumentDetail> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public String getDocumentExact() {
        return this.documentExact_;
    }

    public ByteString getDocumentExactBytes() {
        return ByteString.copyFromUtf8(this.documentExact_);
    }

    private void setDocumentExact(String value) {
        Objects.requireNonNull(value);
        this.documentExact_ = value;
    }

    private void clearDocumentExact() {
        this.documentExact_ = getDefaultInstance().getDocumentExact();
    }

    private void setDocumentExactBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.documentExact_ = value.toStringUtf8();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DocumentDetail();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"documentExact_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DocumentDetail> parser = PARSER;
                if (parser == null) {
                    synchronized (DocumentDetail.class) {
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

    static {
        DocumentDetail defaultInstance = new DocumentDetail();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DocumentDetail.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DocumentDetail, Builder> implements DocumentDetailOrBuilder {
        private Builder() {
            super(DocumentDetail.DEFAULT_INSTANCE);
        }
    }
}
