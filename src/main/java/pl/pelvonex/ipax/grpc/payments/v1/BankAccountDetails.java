package pl.pelvonex.ipax.grpc.payments.v1;

public final class BankAccountDetails extends
    com.google.protobuf.GeneratedMessageLite<
        BankAccountDetails, BankAccountDetails.Builder> implements
    BankAccountDetailsOrBuilder {
  private BankAccountDetails() {
    bankAccountId_ = "";
    bankAccountNumber_ = "";
    beneficiaryName_ = "";
    bankName_ = "";
    currency_ = "";
    bankAccountStatusReason_ = "";
  }
  private int bitField0_;
  public static final int BANK_ACCOUNT_ID_FIELD_NUMBER = 1;
  private java.lang.String bankAccountId_;
  /**
   * <code>optional string bank_account_id = 1;</code>
   * @return Whether the bankAccountId field is set.
   */
  public boolean hasBankAccountId() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional string bank_account_id = 1;</code>
   * @return The bankAccountId.
   */
  public java.lang.String getBankAccountId() {
    return bankAccountId_;
  }
  /**
   * <code>optional string bank_account_id = 1;</code>
   * @return The bytes for bankAccountId.
   */
  public com.google.protobuf.ByteString
      getBankAccountIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bankAccountId_);
  }
  /**
   * <code>optional string bank_account_id = 1;</code>
   * @param value The bankAccountId to set.
   */
  private void setBankAccountId(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    bankAccountId_ = value;
  }
  /**
   * <code>optional string bank_account_id = 1;</code>
   */
  private void clearBankAccountId() {
    bitField0_ &= ~0x00000001;
    bankAccountId_ = getDefaultInstance().getBankAccountId();
  }
  /**
   * <code>optional string bank_account_id = 1;</code>
   * @param value The bytes for bankAccountId to set.
   */
  private void setBankAccountIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    bankAccountId_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int BANK_ACCOUNT_NUMBER_FIELD_NUMBER = 2;
  private java.lang.String bankAccountNumber_;
  /**
   * <code>optional string bank_account_number = 2;</code>
   * @return Whether the bankAccountNumber field is set.
   */
  public boolean hasBankAccountNumber() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional string bank_account_number = 2;</code>
   * @return The bankAccountNumber.
   */
  public java.lang.String getBankAccountNumber() {
    return bankAccountNumber_;
  }
  /**
   * <code>optional string bank_account_number = 2;</code>
   * @return The bytes for bankAccountNumber.
   */
  public com.google.protobuf.ByteString
      getBankAccountNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bankAccountNumber_);
  }
  /**
   * <code>optional string bank_account_number = 2;</code>
   * @param value The bankAccountNumber to set.
   */
  private void setBankAccountNumber(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    bankAccountNumber_ = value;
  }
  /**
   * <code>optional string bank_account_number = 2;</code>
   */
  private void clearBankAccountNumber() {
    bitField0_ &= ~0x00000002;
    bankAccountNumber_ = getDefaultInstance().getBankAccountNumber();
  }
  /**
   * <code>optional string bank_account_number = 2;</code>
   * @param value The bytes for bankAccountNumber to set.
   */
  private void setBankAccountNumberBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    bankAccountNumber_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int BENEFICIARY_NAME_FIELD_NUMBER = 3;
  private java.lang.String beneficiaryName_;
  /**
   * <code>optional string beneficiary_name = 3;</code>
   * @return Whether the beneficiaryName field is set.
   */
  public boolean hasBeneficiaryName() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional string beneficiary_name = 3;</code>
   * @return The beneficiaryName.
   */
  public java.lang.String getBeneficiaryName() {
    return beneficiaryName_;
  }
  /**
   * <code>optional string beneficiary_name = 3;</code>
   * @return The bytes for beneficiaryName.
   */
  public com.google.protobuf.ByteString
      getBeneficiaryNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(beneficiaryName_);
  }
  /**
   * <code>optional string beneficiary_name = 3;</code>
   * @param value The beneficiaryName to set.
   */
  private void setBeneficiaryName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    beneficiaryName_ = value;
  }
  /**
   * <code>optional string beneficiary_name = 3;</code>
   */
  private void clearBeneficiaryName() {
    bitField0_ &= ~0x00000004;
    beneficiaryName_ = getDefaultInstance().getBeneficiaryName();
  }
  /**
   * <code>optional string beneficiary_name = 3;</code>
   * @param value The bytes for beneficiaryName to set.
   */
  private void setBeneficiaryNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    beneficiaryName_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }

  public static final int BANK_NAME_FIELD_NUMBER = 4;
  private java.lang.String bankName_;
  /**
   * <pre>
   * Bank name.
   * </pre>
   *
   * <code>optional string bank_name = 4;</code>
   * @return Whether the bankName field is set.
   */
  public boolean hasBankName() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * Bank name.
   * </pre>
   *
   * <code>optional string bank_name = 4;</code>
   * @return The bankName.
   */
  public java.lang.String getBankName() {
    return bankName_;
  }
  /**
   * <pre>
   * Bank name.
   * </pre>
   *
   * <code>optional string bank_name = 4;</code>
   * @return The bytes for bankName.
   */
  public com.google.protobuf.ByteString
      getBankNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bankName_);
  }
  /**
   * <pre>
   * Bank name.
   * </pre>
   *
   * <code>optional string bank_name = 4;</code>
   * @param value The bankName to set.
   */
  private void setBankName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    bankName_ = value;
  }
  /**
   * <pre>
   * Bank name.
   * </pre>
   *
   * <code>optional string bank_name = 4;</code>
   */
  private void clearBankName() {
    bitField0_ &= ~0x00000008;
    bankName_ = getDefaultInstance().getBankName();
  }
  /**
   * <pre>
   * Bank name.
   * </pre>
   *
   * <code>optional string bank_name = 4;</code>
   * @param value The bytes for bankName to set.
   */
  private void setBankNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    bankName_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int CURRENCY_FIELD_NUMBER = 5;
  private java.lang.String currency_;
  /**
   * <pre>
   * Currency.
   * </pre>
   *
   * <code>optional string currency = 5;</code>
   * @return Whether the currency field is set.
   */
  public boolean hasCurrency() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * Currency.
   * </pre>
   *
   * <code>optional string currency = 5;</code>
   * @return The currency.
   */
  public java.lang.String getCurrency() {
    return currency_;
  }
  /**
   * <pre>
   * Currency.
   * </pre>
   *
   * <code>optional string currency = 5;</code>
   * @return The bytes for currency.
   */
  public com.google.protobuf.ByteString
      getCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(currency_);
  }
  /**
   * <pre>
   * Currency.
   * </pre>
   *
   * <code>optional string currency = 5;</code>
   * @param value The currency to set.
   */
  private void setCurrency(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    currency_ = value;
  }
  /**
   * <pre>
   * Currency.
   * </pre>
   *
   * <code>optional string currency = 5;</code>
   */
  private void clearCurrency() {
    bitField0_ &= ~0x00000010;
    currency_ = getDefaultInstance().getCurrency();
  }
  /**
   * <pre>
   * Currency.
   * </pre>
   *
   * <code>optional string currency = 5;</code>
   * @param value The bytes for currency to set.
   */
  private void setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int BANK_ACCOUNT_STATUS_FIELD_NUMBER = 6;
  private int bankAccountStatus_;
  /**
   * <pre>
   * Bank account status.
   * </pre>
   *
   * <code>optional BankAccountStatus bank_account_status = 6;</code>
   * @return Whether the bankAccountStatus field is set.
   */
  public boolean hasBankAccountStatus() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * Bank account status.
   * </pre>
   *
   * <code>optional BankAccountStatus bank_account_status = 6;</code>
   * @return The enum numeric value on the wire for bankAccountStatus.
   */
  public int getBankAccountStatusValue() {
    return bankAccountStatus_;
  }
  /**
   * <pre>
   * Bank account status.
   * </pre>
   *
   * <code>optional BankAccountStatus bank_account_status = 6;</code>
   * @return The bankAccountStatus.
   */
  public BankAccountStatus getBankAccountStatus() {
    BankAccountStatus result = BankAccountStatus.forNumber(bankAccountStatus_);
    return result == null ? BankAccountStatus.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Bank account status.
   * </pre>
   *
   * <code>optional BankAccountStatus bank_account_status = 6;</code>
   * @param value The enum numeric value on the wire for bankAccountStatus to set.
   */
  private void setBankAccountStatusValue(int value) {
      bitField0_ |= 0x00000020;
    bankAccountStatus_ = value;
  }
  /**
   * <pre>
   * Bank account status.
   * </pre>
   *
   * <code>optional BankAccountStatus bank_account_status = 6;</code>
   * @param value The bankAccountStatus to set.
   */
  private void setBankAccountStatus(BankAccountStatus value) {
    bankAccountStatus_ = value.getNumber();
      bitField0_ |= 0x00000020;
  }
  /**
   * <pre>
   * Bank account status.
   * </pre>
   *
   * <code>optional BankAccountStatus bank_account_status = 6;</code>
   */
  private void clearBankAccountStatus() {
    bitField0_ &= ~0x00000020;
    bankAccountStatus_ = 0;
  }

  public static final int BANK_ACCOUNT_STATUS_REASON_FIELD_NUMBER = 7;
  private java.lang.String bankAccountStatusReason_;
  /**
   * <pre>
   * Bank account status reason.
   * </pre>
   *
   * <code>optional string bank_account_status_reason = 7;</code>
   * @return Whether the bankAccountStatusReason field is set.
   */
  public boolean hasBankAccountStatusReason() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * Bank account status reason.
   * </pre>
   *
   * <code>optional string bank_account_status_reason = 7;</code>
   * @return The bankAccountStatusReason.
   */
  public java.lang.String getBankAccountStatusReason() {
    return bankAccountStatusReason_;
  }
  /**
   * <pre>
   * Bank account status reason.
   * </pre>
   *
   * <code>optional string bank_account_status_reason = 7;</code>
   * @return The bytes for bankAccountStatusReason.
   */
  public com.google.protobuf.ByteString
      getBankAccountStatusReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bankAccountStatusReason_);
  }
  /**
   * <pre>
   * Bank account status reason.
   * </pre>
   *
   * <code>optional string bank_account_status_reason = 7;</code>
   * @param value The bankAccountStatusReason to set.
   */
  private void setBankAccountStatusReason(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000040;
    bankAccountStatusReason_ = value;
  }
  /**
   * <pre>
   * Bank account status reason.
   * </pre>
   *
   * <code>optional string bank_account_status_reason = 7;</code>
   */
  private void clearBankAccountStatusReason() {
    bitField0_ &= ~0x00000040;
    bankAccountStatusReason_ = getDefaultInstance().getBankAccountStatusReason();
  }
  /**
   * <pre>
   * Bank account status reason.
   * </pre>
   *
   * <code>optional string bank_account_status_reason = 7;</code>
   * @param value The bytes for bankAccountStatusReason to set.
   */
  private void setBankAccountStatusReasonBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    bankAccountStatusReason_ = value.toStringUtf8();
    bitField0_ |= 0x00000040;
  }

  public static BankAccountDetails parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BankAccountDetails parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BankAccountDetails parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BankAccountDetails parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BankAccountDetails parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static BankAccountDetails parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BankAccountDetails parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BankAccountDetails parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BankAccountDetails parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static BankAccountDetails parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BankAccountDetails parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static BankAccountDetails parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(BankAccountDetails prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        BankAccountDetails, Builder> implements
      BankAccountDetailsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BankAccountDetails();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "bankAccountId_",
            "bankAccountNumber_",
            "beneficiaryName_",
            "bankName_",
            "currency_",
            "bankAccountStatus_",
            "bankAccountStatusReason_",
          };
          java.lang.String info =
              "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1208\u0000\u0002" +
              "\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u1208\u0004\u0006\u100c\u0005" +
              "\u0007\u1208\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<BankAccountDetails> parser = PARSER;
        if (parser == null) {
          synchronized (BankAccountDetails.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<BankAccountDetails>(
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
    }
    throw new UnsupportedOperationException();
  }


  private static final BankAccountDetails DEFAULT_INSTANCE;
  static {
    BankAccountDetails defaultInstance = new BankAccountDetails();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BankAccountDetails.class, defaultInstance);
  }

  public static BankAccountDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BankAccountDetails> PARSER;

  public static com.google.protobuf.Parser<BankAccountDetails> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
