package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1;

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

import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.message.MessageProto;

public final class GetAccountTransferInConsentsResponse extends GeneratedMessageLite<GetAccountTransferInConsentsResponse, GetAccountTransferInConsentsResponse.Builder> implements GetAccountTransferInConsentsResponseOrBuilder {
    public static final int AGREEMENTS_FIELD_NUMBER = 1;
    public static final int STATEMENTS_FIELD_NUMBER = 2;
    private static final GetAccountTransferInConsentsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetAccountTransferInConsentsResponse> PARSER;
    private Internal.ProtobufList<MessageProto.Consent> agreements_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<MessageProto.Consent> statements_ = GeneratedMessageLite.emptyProtobufList();

    private GetAccountTransferInConsentsResponse() {
    }

    private void addAgreements(MessageProto.Consent consent) {
        consent.getClass();
        ensureAgreementsIsMutable();
        this.agreements_.add(consent);
    }

    private void addAllAgreements(Iterable<? extends MessageProto.Consent> iterable) {
        ensureAgreementsIsMutable();
        AbstractMessageLite.addAll(iterable, this.agreements_);
    }

    private void addAllStatements(Iterable<? extends MessageProto.Consent> iterable) {
        ensureStatementsIsMutable();
        AbstractMessageLite.addAll(iterable, this.statements_);
    }

    private void addStatements(MessageProto.Consent consent) {
        consent.getClass();
        ensureStatementsIsMutable();
        this.statements_.add(consent);
    }

    private void clearAgreements() {
        this.agreements_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearStatements() {
        this.statements_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureAgreementsIsMutable() {
        if (!this.agreements_.isModifiable()) {
            this.agreements_ = GeneratedMessageLite.mutableCopy(this.agreements_);
        }
    }

    private void ensureStatementsIsMutable() {
        if (!this.statements_.isModifiable()) {
            this.statements_ = GeneratedMessageLite.mutableCopy(this.statements_);
        }
    }

    public static GetAccountTransferInConsentsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GetAccountTransferInConsentsResponse.Builder newBuilder() {
        return (GetAccountTransferInConsentsResponse.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetAccountTransferInConsentsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAccountTransferInConsentsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetAccountTransferInConsentsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAgreements(int i) {
        ensureAgreementsIsMutable();
        this.agreements_.remove(i);
    }

    private void removeStatements(int i) {
        ensureStatementsIsMutable();
        this.statements_.remove(i);
    }

    private void setAgreements(int i, MessageProto.Consent consent) {
        consent.getClass();
        ensureAgreementsIsMutable();
        this.agreements_.set(i, consent);
    }

    private void setStatements(int i, MessageProto.Consent consent) {
        consent.getClass();
        ensureStatementsIsMutable();
        this.statements_.set(i, consent);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAccountTransferInConsentsResponse();
            case NEW_BUILDER:
                return new GetAccountTransferInConsentsResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", new Object[]{"agreements_", MessageProto.Consent.class, "statements_", MessageProto.Consent.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetAccountTransferInConsentsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAccountTransferInConsentsResponse.class) {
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

    public MessageProto.Consent getAgreements(int i) {
        return this.agreements_.get(i);
    }

    public int getAgreementsCount() {
        return this.agreements_.size();
    }

    public List<MessageProto.Consent> getAgreementsList() {
        return this.agreements_;
    }

    public MessageProto.ConsentOrBuilder getAgreementsOrBuilder(int i) {
        return this.agreements_.get(i);
    }

    public List<? extends MessageProto.ConsentOrBuilder> getAgreementsOrBuilderList() {
        return this.agreements_;
    }

    public MessageProto.Consent getStatements(int i) {
        return this.statements_.get(i);
    }

    public int getStatementsCount() {
        return this.statements_.size();
    }

    public List<MessageProto.Consent> getStatementsList() {
        return this.statements_;
    }

    public MessageProto.ConsentOrBuilder getStatementsOrBuilder(int i) {
        return this.statements_.get(i);
    }

    public List<? extends MessageProto.ConsentOrBuilder> getStatementsOrBuilderList() {
        return this.statements_;
    }

    public static GetAccountTransferInConsentsResponse.Builder newBuilder(GetAccountTransferInConsentsResponse getAccountTransferInConsentsResponse) {
        return (GetAccountTransferInConsentsResponse.Builder) DEFAULT_INSTANCE.createBuilder(getAccountTransferInConsentsResponse);
    }

    public static GetAccountTransferInConsentsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetAccountTransferInConsentsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static GetAccountTransferInConsentsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addAgreements(int i, MessageProto.Consent consent) {
        consent.getClass();
        ensureAgreementsIsMutable();
        this.agreements_.add(i, consent);
    }

    private void addStatements(int i, MessageProto.Consent consent) {
        consent.getClass();
        ensureStatementsIsMutable();
        this.statements_.add(i, consent);
    }

    public static GetAccountTransferInConsentsResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetAccountTransferInConsentsResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetAccountTransferInConsentsResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static GetAccountTransferInConsentsResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAccountTransferInConsentsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetAccountTransferInConsentsResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetAccountTransferInConsentsResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAccountTransferInConsentsResponse, GetAccountTransferInConsentsResponse.Builder> implements GetAccountTransferInConsentsResponseOrBuilder {
        private Builder() {
            super(GetAccountTransferInConsentsResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        GetAccountTransferInConsentsResponse getAccountTransferInConsentsResponse = new GetAccountTransferInConsentsResponse();
        DEFAULT_INSTANCE = getAccountTransferInConsentsResponse;
        GeneratedMessageLite.registerDefaultInstance(GetAccountTransferInConsentsResponse.class, getAccountTransferInConsentsResponse);
    }
}
