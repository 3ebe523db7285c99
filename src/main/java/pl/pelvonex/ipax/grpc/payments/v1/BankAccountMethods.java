package pl.pelvonex.ipax.grpc.payments.v1;

public final class BankAccountMethods extends
    com.google.protobuf.GeneratedMessageLite<
        BankAccountMethods, BankAccountMethods.Builder> implements
    BankAccountMethodsOrBuilder {
  private BankAccountMethods() {}
  public static final int PROVIDER_CODE_FIELD_NUMBER = 1;
  private java.lang.String providerCode_ = "";
  /**
   * <code>string provider_code = 1;</code>
   * @return The providerCode.
   */
  public java.lang.String getProviderCode() {
    return providerCode_;
  }
  /**
   * <code>string provider_code = 1;</code>
   * @return The bytes for providerCode.
   */
  public com.google.protobuf.ByteString
      getProviderCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(providerCode_);
  }
  /**
   * <code>string provider_code = 1;</code>
   * @param value The providerCode to set.
   */
  private void setProviderCode(
      java.lang.String value) {
    value.getClass();

    providerCode_ = value;
  }
  /**
   * <code>string provider_code = 1;</code>
   */
  private void clearProviderCode() {

    providerCode_ = getDefaultInstance().getProviderCode();
  }
  /**
   * <code>string provider_code = 1;</code>
   * @param value The bytes for providerCode to set.
   */
  private void setProviderCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    providerCode_ = value.toStringUtf8();

  }

  public static final int PROVIDER_NAME_FIELD_NUMBER = 2;
  private java.lang.String providerName_ = "";
  /**
   * <code>string provider_name = 2;</code>
   * @return The providerName.
   */
  public java.lang.String getProviderName() {
    return providerName_;
  }
  /**
   * <code>string provider_name = 2;</code>
   * @return The bytes for providerName.
   */
  public com.google.protobuf.ByteString
      getProviderNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(providerName_);
  }
  /**
   * <code>string provider_name = 2;</code>
   * @param value The providerName to set.
   */
  private void setProviderName(
      java.lang.String value) {
    value.getClass();

    providerName_ = value;
  }
  /**
   * <code>string provider_name = 2;</code>
   */
  private void clearProviderName() {

    providerName_ = getDefaultInstance().getProviderName();
  }
  /**
   * <code>string provider_name = 2;</code>
   * @param value The bytes for providerName to set.
   */
  private void setProviderNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    providerName_ = value.toStringUtf8();

  }

  public static final int IS_LOCAL_BANK_ACCOUNT_FIELD_NUMBER = 3;
  private boolean isLocalBankAccount_;
  /**
   * <code>bool is_local_bank_account = 3;</code>
   * @return The isLocalBankAccount.
   */
  public boolean getIsLocalBankAccount() {
    return isLocalBankAccount_;
  }
  /**
   * <code>bool is_local_bank_account = 3;</code>
   * @param value The isLocalBankAccount to set.
   */
  private void setIsLocalBankAccount(boolean value) {

    isLocalBankAccount_ = value;
  }
  /**
   * <code>bool is_local_bank_account = 3;</code>
   */
  private void clearIsLocalBankAccount() {

    isLocalBankAccount_ = false;
  }

  public static final int BANKACCOUNTDETAILS_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetails> bankAccountDetails_ =
      emptyProtobufList();
  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  public java.util.List<pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetails> getBankAccountDetailsList() {
    return bankAccountDetails_;
  }
  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  public java.util.List<? extends pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetailsOrBuilder>
      getBankAccountDetailsOrBuilderList() {
    return bankAccountDetails_;
  }
  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  public int getBankAccountDetailsCount() {
    return bankAccountDetails_.size();
  }
  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  public pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetails getBankAccountDetails(int index) {
    return bankAccountDetails_.get(index);
  }
  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  public pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetailsOrBuilder getBankAccountDetailsOrBuilder(
      int index) {
    return bankAccountDetails_.get(index);
  }
  private void ensureBankAccountDetailsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetails> tmp = bankAccountDetails_;
    if (!tmp.isModifiable()) {
      bankAccountDetails_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  private void setBankAccountDetails(
      int index, pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetails value) {
    value.getClass();
  ensureBankAccountDetailsIsMutable();
    bankAccountDetails_.set(index, value);
  }
  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  private void addBankAccountDetails(pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetails value) {
    value.getClass();
  ensureBankAccountDetailsIsMutable();
    bankAccountDetails_.add(value);
  }
  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  private void addBankAccountDetails(
      int index, pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetails value) {
    value.getClass();
  ensureBankAccountDetailsIsMutable();
    bankAccountDetails_.add(index, value);
  }
  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  private void addAllBankAccountDetails(
      java.lang.Iterable<? extends pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetails> values) {
    ensureBankAccountDetailsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, bankAccountDetails_);
  }
  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  private void clearBankAccountDetails() {
    bankAccountDetails_ = emptyProtobufList();
  }
  /**
   * <code>repeated BankAccountDetails bankAccountDetails = 4;</code>
   */
  private void removeBankAccountDetails(int index) {
    ensureBankAccountDetailsIsMutable();
    bankAccountDetails_.remove(index);
  }

  public static final int BANKACCOUNTCONFIGURATION_FIELD_NUMBER = 5;
  private pl.pelvonex.ipax.grpc.payments.v1.ProviderConfiguration bankAccountConfiguration_;
  /**
   * <code>ProviderConfiguration bankAccountConfiguration = 5;</code>
   */
  public boolean hasBankAccountConfiguration() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>ProviderConfiguration bankAccountConfiguration = 5;</code>
   */
  public pl.pelvonex.ipax.grpc.payments.v1.ProviderConfiguration getBankAccountConfiguration() {
    return bankAccountConfiguration_ == null ? pl.pelvonex.ipax.grpc.payments.v1.ProviderConfiguration.getDefaultInstance() : bankAccountConfiguration_;
  }
  /**
   * <code>ProviderConfiguration bankAccountConfiguration = 5;</code>
   */
  private void setBankAccountConfiguration(pl.pelvonex.ipax.grpc.payments.v1.ProviderConfiguration value) {
    value.getClass();
  bankAccountConfiguration_ = value;
    bitField0_ |= 0x00000001;
   }
  /**
   * <code>ProviderConfiguration bankAccountConfiguration = 5;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBankAccountConfiguration(pl.pelvonex.ipax.grpc.payments.v1.ProviderConfiguration value) {
    value.getClass();
  if (bankAccountConfiguration_ != null &&
        bankAccountConfiguration_ != pl.pelvonex.ipax.grpc.payments.v1.ProviderConfiguration.getDefaultInstance()) {
      bankAccountConfiguration_ =
        pl.pelvonex.ipax.grpc.payments.v1.ProviderConfiguration.newBuilder(bankAccountConfiguration_).mergeFrom(value).buildPartial();
    } else {
      bankAccountConfiguration_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>ProviderConfiguration bankAccountConfiguration = 5;</code>
   */
  private void clearBankAccountConfiguration() {  bankAccountConfiguration_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  private int bitField0_;

  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@code BankAccountMethods}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods, Builder> implements
      pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethodsOrBuilder {
    // Construct using pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods.newBuilder()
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
        return new pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "providerCode_",
            "providerName_",
            "isLocalBankAccount_",
            "bankAccountDetails_",
            pl.pelvonex.ipax.grpc.payments.v1.BankAccountDetails.class,
            "bankAccountConfiguration_",
          };
          java.lang.String info =
              "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0007\u0004\u001b\u0005\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods>(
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


  private static final pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods DEFAULT_INSTANCE;
  static {
    BankAccountMethods defaultInstance = new BankAccountMethods();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      BankAccountMethods.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.grpc.payments.v1.BankAccountMethods getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<BankAccountMethods> PARSER;

  public static com.google.protobuf.Parser<BankAccountMethods> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
