package pl.pelvonex.ipax.grpc.payments.v1;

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
import java.util.Objects;

public final class GetWithdrawalMethodsResponse extends GeneratedMessageLite<GetWithdrawalMethodsResponse, GetWithdrawalMethodsResponse.Builder> implements GetWithdrawalMethodsResponseOrBuilder {
    public static final int BANKACCOUNTMETHODS_FIELD_NUMBER = 3;
    private static final GetWithdrawalMethodsResponse DEFAULT_INSTANCE = new GetWithdrawalMethodsResponse();
    public static final int IS_SMS_CONFIRM_REQUIRED_FIELD_NUMBER = 2;
    public static final int IS_WITHDRAWAL_ENABLED_FIELD_NUMBER = 1;
    private static volatile Parser<GetWithdrawalMethodsResponse> PARSER = null;
    public static final int WITHDRAWALMETHODS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<BankAccountMethods> bankAccountMethods_ = GeneratedMessageLite.emptyProtobufList();
    private boolean isSmsConfirmRequired_;
    private boolean isWithdrawalEnabled_;
    private Internal.ProtobufList<WithdrawalMethods> withdrawalMethods_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(GetWithdrawalMethodsResponse.class, DEFAULT_INSTANCE);
    }

    private GetWithdrawalMethodsResponse() {
    }

    private void addAllBankAccountMethods(Iterable<? extends BankAccountMethods> iterable) {
        ensureBankAccountMethodsIsMutable();
        AbstractMessageLite.addAll(iterable, this.bankAccountMethods_);
    }

    private void addAllWithdrawalMethods(Iterable<? extends WithdrawalMethods> iterable) {
        ensureWithdrawalMethodsIsMutable();
        AbstractMessageLite.addAll(iterable, this.withdrawalMethods_);
    }

    private void addBankAccountMethods(BankAccountMethods bankAccountMethods) {
        Objects.requireNonNull(bankAccountMethods);
        ensureBankAccountMethodsIsMutable();
        this.bankAccountMethods_.add(bankAccountMethods);
    }

    private void addWithdrawalMethods(WithdrawalMethods withdrawalMethods) {
        Objects.requireNonNull(withdrawalMethods);
        ensureWithdrawalMethodsIsMutable();
        this.withdrawalMethods_.add(withdrawalMethods);
    }

    private void clearBankAccountMethods() {
        this.bankAccountMethods_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearIsSmsConfirmRequired() {
        this.isSmsConfirmRequired_ = false;
    }

    private void clearIsWithdrawalEnabled() {
        this.isWithdrawalEnabled_ = false;
    }

    private void clearWithdrawalMethods() {
        this.withdrawalMethods_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureBankAccountMethodsIsMutable() {
        Internal.ProtobufList<BankAccountMethods> protobufList = this.bankAccountMethods_;
        if (!protobufList.isModifiable()) {
            this.bankAccountMethods_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void ensureWithdrawalMethodsIsMutable() {
        Internal.ProtobufList<WithdrawalMethods> protobufList = this.withdrawalMethods_;
        if (!protobufList.isModifiable()) {
            this.withdrawalMethods_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static GetWithdrawalMethodsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetWithdrawalMethodsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<GetWithdrawalMethodsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeBankAccountMethods(int i) {
        ensureBankAccountMethodsIsMutable();
        this.bankAccountMethods_.remove(i);
    }

    private void removeWithdrawalMethods(int i) {
        ensureWithdrawalMethodsIsMutable();
        this.withdrawalMethods_.remove(i);
    }

    private void setBankAccountMethods(int i, BankAccountMethods bankAccountMethods) {
        Objects.requireNonNull(bankAccountMethods);
        ensureBankAccountMethodsIsMutable();
        this.bankAccountMethods_.set(i, bankAccountMethods);
    }

    private void setIsSmsConfirmRequired(boolean isSmsConfirmRequired) {
        this.isSmsConfirmRequired_ = isSmsConfirmRequired;
    }

    private void setIsWithdrawalEnabled(boolean isWithdrawalEnabled) {
        this.isWithdrawalEnabled_ = isWithdrawalEnabled;
    }

    private void setWithdrawalMethods(int i, WithdrawalMethods withdrawalMethods) {
        Objects.requireNonNull(withdrawalMethods);
        ensureWithdrawalMethodsIsMutable();
        this.withdrawalMethods_.set(i, withdrawalMethods);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetWithdrawalMethodsResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0002\u0000\u0001\u0007\u0002\u0007\u0003\u001b\u0004\u001b", new Object[]{"isWithdrawalEnabled_", "isSmsConfirmRequired_", "bankAccountMethods_", BankAccountMethods.class, "withdrawalMethods_", WithdrawalMethods.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetWithdrawalMethodsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetWithdrawalMethodsResponse.class) {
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

    public BankAccountMethods getBankAccountMethods(int i) {
        return this.bankAccountMethods_.get(i);
    }

    public int getBankAccountMethodsCount() {
        return this.bankAccountMethods_.size();
    }

    public List<BankAccountMethods> getBankAccountMethodsList() {
        return this.bankAccountMethods_;
    }

    public BankAccountMethodsOrBuilder getBankAccountMethodsOrBuilder(int i) {
        return this.bankAccountMethods_.get(i);
    }

    public List<? extends BankAccountMethodsOrBuilder> getBankAccountMethodsOrBuilderList() {
        return this.bankAccountMethods_;
    }

    public boolean getIsSmsConfirmRequired() {
        return this.isSmsConfirmRequired_;
    }

    public boolean getIsWithdrawalEnabled() {
        return this.isWithdrawalEnabled_;
    }

    public WithdrawalMethods getWithdrawalMethods(int i) {
        return this.withdrawalMethods_.get(i);
    }

    public int getWithdrawalMethodsCount() {
        return this.withdrawalMethods_.size();
    }

    public List<WithdrawalMethods> getWithdrawalMethodsList() {
        return this.withdrawalMethods_;
    }

    public WithdrawalMethodsOrBuilder getWithdrawalMethodsOrBuilder(int i) {
        return this.withdrawalMethods_.get(i);
    }

    public List<? extends WithdrawalMethodsOrBuilder> getWithdrawalMethodsOrBuilderList() {
        return this.withdrawalMethods_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetWithdrawalMethodsResponse, Builder> implements GetWithdrawalMethodsResponseOrBuilder {
        private Builder() {
            super(GetWithdrawalMethodsResponse.DEFAULT_INSTANCE);
        }
    }

    public static Builder newBuilder(GetWithdrawalMethodsResponse getWithdrawalMethodsResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getWithdrawalMethodsResponse);
    }

    public static GetWithdrawalMethodsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    private void addBankAccountMethods(int i, BankAccountMethods bankAccountMethods) {
        Objects.requireNonNull(bankAccountMethods);
        ensureBankAccountMethodsIsMutable();
        this.bankAccountMethods_.add(i, bankAccountMethods);
    }

    private void addWithdrawalMethods(int i, WithdrawalMethods withdrawalMethods) {
        Objects.requireNonNull(withdrawalMethods);
        ensureWithdrawalMethodsIsMutable();
        this.withdrawalMethods_.add(i, withdrawalMethods);
    }

    public static GetWithdrawalMethodsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetWithdrawalMethodsResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static GetWithdrawalMethodsResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GetWithdrawalMethodsResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetWithdrawalMethodsResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static GetWithdrawalMethodsResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetWithdrawalMethodsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static GetWithdrawalMethodsResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static GetWithdrawalMethodsResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetWithdrawalMethodsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }
}
