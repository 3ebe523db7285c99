package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public final class TransactionDetails extends
    com.google.protobuf.GeneratedMessageLite<
        TransactionDetails, TransactionDetails.Builder> implements
    TransactionDetailsOrBuilder {
  private TransactionDetails() {
    description_ = "";
    sourceAccount_ = "";
    targetAccount_ = "";
    fxRate_ = "";
    maskedPan_ = "";
  }
  // Presence bits of the optional and message fields
  private int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  private int type_;

  public int getTypeValue() {
    return type_;
  }

  public TransactionType getType() {
    TransactionType result = TransactionType.forNumber(type_);
    return result == null ? TransactionType.UNRECOGNIZED : result;
  }

  private void setTypeValue(int value) {
      type_ = value;
  }

  private void setType(TransactionType value) {
    type_ = value.getNumber();
    
  }

  private void clearType() {
    type_ = 0;
  }

  public static final int STATE_FIELD_NUMBER = 2;
  private int state_;

  public int getStateValue() {
    return state_;
  }

  public TransactionState getState() {
    TransactionState result = TransactionState.forNumber(state_);
    return result == null ? TransactionState.UNRECOGNIZED : result;
  }

  private void setStateValue(int value) {
      state_ = value;
  }

  private void setState(TransactionState value) {
    state_ = value.getNumber();
    
  }

  private void clearState() {
    state_ = 0;
  }

  public static final int SIDE_FIELD_NUMBER = 3;
  private int side_;

  public int getSideValue() {
    return side_;
  }

  public BookingSide getSide() {
    BookingSide result = BookingSide.forNumber(side_);
    return result == null ? BookingSide.UNRECOGNIZED : result;
  }

  private void setSideValue(int value) {
      side_ = value;
  }

  private void setSide(BookingSide value) {
    side_ = value.getNumber();
    
  }

  private void clearSide() {
    side_ = 0;
  }

  public static final int DATE_FIELD_NUMBER = 4;
  private long date_;

  public long getDate() {
    return date_;
  }

  private void setDate(long value) {

    date_ = value;
  }

  private void clearDate() {

    date_ = 0L;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 5;
  private java.lang.String description_;

  public boolean hasDescription() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public java.lang.String getDescription() {
    return description_;
  }

  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }

  private void setDescription(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    description_ = value;
  }

  private void clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000001);
    description_ = getDefaultInstance().getDescription();
  }

  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }

  public static final int ACCOUNT_VALUE_FIELD_NUMBER = 6;
  private pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount accountValue_;

  public boolean hasAccountValue() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount getAccountValue() {
    return accountValue_ == null ? pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount.getDefaultInstance() : accountValue_;
  }

  private void setAccountValue(pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount value) {
    value.getClass();
    accountValue_ = value;
    bitField0_ |= 0x00000002;
  }

  private void mergeAccountValue(pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount value) {
    value.getClass();
    if (accountValue_ != null &&
        accountValue_ != pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount.getDefaultInstance()) {
      accountValue_ =
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount.newBuilder(accountValue_).mergeFrom(value).buildPartial();
    } else {
      accountValue_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  private void clearAccountValue() {  accountValue_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int TRANSACTION_VALUE_FIELD_NUMBER = 7;
  private pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount transactionValue_;

  public boolean hasTransactionValue() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  public pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount getTransactionValue() {
    return transactionValue_ == null ? pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount.getDefaultInstance() : transactionValue_;
  }

  private void setTransactionValue(pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount value) {
    value.getClass();
    transactionValue_ = value;
    bitField0_ |= 0x00000004;
  }

  private void mergeTransactionValue(pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount value) {
    value.getClass();
    if (transactionValue_ != null &&
        transactionValue_ != pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount.getDefaultInstance()) {
      transactionValue_ =
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.MoneyAmount.newBuilder(transactionValue_).mergeFrom(value).buildPartial();
    } else {
      transactionValue_ = value;
    }
    bitField0_ |= 0x00000004;
  }

  private void clearTransactionValue() {  transactionValue_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int SOURCE_ACCOUNT_FIELD_NUMBER = 8;
  private java.lang.String sourceAccount_;

  public boolean hasSourceAccount() {
    return ((bitField0_ & 0x00000008) != 0);
  }

  public java.lang.String getSourceAccount() {
    return sourceAccount_;
  }

  public com.google.protobuf.ByteString
      getSourceAccountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sourceAccount_);
  }

  private void setSourceAccount(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    sourceAccount_ = value;
  }

  private void clearSourceAccount() {
    bitField0_ = (bitField0_ & ~0x00000008);
    sourceAccount_ = getDefaultInstance().getSourceAccount();
  }

  private void setSourceAccountBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    sourceAccount_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int TARGET_ACCOUNT_FIELD_NUMBER = 9;
  private java.lang.String targetAccount_;

  public boolean hasTargetAccount() {
    return ((bitField0_ & 0x00000010) != 0);
  }

  public java.lang.String getTargetAccount() {
    return targetAccount_;
  }

  public com.google.protobuf.ByteString
      getTargetAccountBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(targetAccount_);
  }

  private void setTargetAccount(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    targetAccount_ = value;
  }

  private void clearTargetAccount() {
    bitField0_ = (bitField0_ & ~0x00000010);
    targetAccount_ = getDefaultInstance().getTargetAccount();
  }

  private void setTargetAccountBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    targetAccount_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int FX_RATE_FIELD_NUMBER = 10;
  private java.lang.String fxRate_;

  public boolean hasFxRate() {
    return ((bitField0_ & 0x00000020) != 0);
  }

  public java.lang.String getFxRate() {
    return fxRate_;
  }

  public com.google.protobuf.ByteString
      getFxRateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fxRate_);
  }

  private void setFxRate(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000020;
    fxRate_ = value;
  }

  private void clearFxRate() {
    bitField0_ = (bitField0_ & ~0x00000020);
    fxRate_ = getDefaultInstance().getFxRate();
  }

  private void setFxRateBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    fxRate_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
  }

  public static final int MASKED_PAN_FIELD_NUMBER = 11;
  private java.lang.String maskedPan_;

  public boolean hasMaskedPan() {
    return ((bitField0_ & 0x00000040) != 0);
  }

  public java.lang.String getMaskedPan() {
    return maskedPan_;
  }

  public com.google.protobuf.ByteString
      getMaskedPanBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(maskedPan_);
  }

  private void setMaskedPan(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000040;
    maskedPan_ = value;
  }

  private void clearMaskedPan() {
    bitField0_ = (bitField0_ & ~0x00000040);
    maskedPan_ = getDefaultInstance().getMaskedPan();
  }

  private void setMaskedPanBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    maskedPan_ = value.toStringUtf8();
    bitField0_ |= 0x00000040;
  }

  public static final int BANK_TRANSFER_DETAILS_FIELD_NUMBER = 12;
  private pl.pelvonex.ipax.pub.grpc.ewallet.v1.BankTransferDetails bankTransferDetails_;

  public boolean hasBankTransferDetails() {
    return ((bitField0_ & 0x00000080) != 0);
  }

  public pl.pelvonex.ipax.pub.grpc.ewallet.v1.BankTransferDetails getBankTransferDetails() {
    return bankTransferDetails_ == null ? pl.pelvonex.ipax.pub.grpc.ewallet.v1.BankTransferDetails.getDefaultInstance() : bankTransferDetails_;
  }

  private void setBankTransferDetails(pl.pelvonex.ipax.pub.grpc.ewallet.v1.BankTransferDetails value) {
    value.getClass();
    bankTransferDetails_ = value;
    bitField0_ |= 0x00000080;
  }

  private void mergeBankTransferDetails(pl.pelvonex.ipax.pub.grpc.ewallet.v1.BankTransferDetails value) {
    value.getClass();
    if (bankTransferDetails_ != null &&
        bankTransferDetails_ != pl.pelvonex.ipax.pub.grpc.ewallet.v1.BankTransferDetails.getDefaultInstance()) {
      bankTransferDetails_ =
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.BankTransferDetails.newBuilder(bankTransferDetails_).mergeFrom(value).buildPartial();
    } else {
      bankTransferDetails_ = value;
    }
    bitField0_ |= 0x00000080;
  }

  private void clearBankTransferDetails() {  bankTransferDetails_ = null;
    bitField0_ = (bitField0_ & ~0x00000080);
  }

  public static final int MERCHANT_FIELD_NUMBER = 13;
  private pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant merchant_;

  public boolean hasMerchant() {
    return ((bitField0_ & 0x00000100) != 0);
  }

  public pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant getMerchant() {
    return merchant_ == null ? pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant.getDefaultInstance() : merchant_;
  }

  private void setMerchant(pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant value) {
    value.getClass();
    merchant_ = value;
    bitField0_ |= 0x00000100;
  }

  private void mergeMerchant(pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant value) {
    value.getClass();
    if (merchant_ != null &&
        merchant_ != pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant.getDefaultInstance()) {
      merchant_ =
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant.newBuilder(merchant_).mergeFrom(value).buildPartial();
    } else {
      merchant_ = value;
    }
    bitField0_ |= 0x00000100;
  }

  private void clearMerchant() {  merchant_ = null;
    bitField0_ = (bitField0_ & ~0x00000100);
  }

  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails, Builder> implements
      pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetailsOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "type_",
            "state_",
            "side_",
            "date_",
            "description_",
            "accountValue_",
            "transactionValue_",
            "sourceAccount_",
            "targetAccount_",
            "fxRate_",
            "maskedPan_",
            "bankTransferDetails_",
            "merchant_",
          };
          String info =
              "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f\u0004\u0002"
              + "\u0005\u1208\u0000\u0006\u1009\u0001\u0007\u1009\u0002\b\u1208\u0003\t\u1208\u0004\n"
              + "\u1208\u0005\u000b\u1208\u0006\f\u1009\u0007\r\u1009\b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails>(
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


  private static final pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails DEFAULT_INSTANCE;
  static {
    TransactionDetails defaultInstance = new TransactionDetails();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      TransactionDetails.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TransactionDetails> PARSER;

  public static com.google.protobuf.Parser<TransactionDetails> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
