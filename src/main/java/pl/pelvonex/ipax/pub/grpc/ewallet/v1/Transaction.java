package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public final class Transaction extends
    com.google.protobuf.GeneratedMessageLite<
        Transaction, Transaction.Builder> implements
    TransactionOrBuilder {
  private Transaction() {
    description_ = "";
    accountCurrency_ = "";
    transactionCurrency_ = "";
    reference_ = "";
  }
  // presence bits of the optional fields
  private int bitField0_;
  public static final int ID_FIELD_NUMBER = 1;
  private long id_;

  public long getId() {
    return id_;
  }

  private void setId(long value) {
    
    id_ = value;
  }

  private void clearId() {
    
    id_ = 0L;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private java.lang.String description_;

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

  private void clearDescription() {  bitField0_ = (bitField0_ & ~0x00000001);
    description_ = getDefaultInstance().getDescription();
  }

  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
  bitField0_ |= 0x00000001;
    description_  = value.toStringUtf8();
    
  }

  public boolean hasDescription() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public static final int DATE_FIELD_NUMBER = 3;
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

  public static final int ACCOUNT_AMOUNT_FIELD_NUMBER = 4;
  private long accountAmount_;

  public long getAccountAmount() {
    return accountAmount_;
  }

  private void setAccountAmount(long value) {
    bitField0_ |= 0x00000002;
    accountAmount_ = value;
  }

  private void clearAccountAmount() {  bitField0_ = (bitField0_ & ~0x00000002);
    accountAmount_ = 0L;
  }

  public boolean hasAccountAmount() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public static final int ACCOUNT_CURRENCY_FIELD_NUMBER = 5;
  private java.lang.String accountCurrency_;

  public java.lang.String getAccountCurrency() {
    return accountCurrency_;
  }

  public com.google.protobuf.ByteString
      getAccountCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accountCurrency_);
  }

  private void setAccountCurrency(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    accountCurrency_ = value;
  }

  private void clearAccountCurrency() {  bitField0_ = (bitField0_ & ~0x00000004);
    accountCurrency_ = getDefaultInstance().getAccountCurrency();
  }

  private void setAccountCurrencyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
  bitField0_ |= 0x00000004;
    accountCurrency_  = value.toStringUtf8();
    
  }

  public boolean hasAccountCurrency() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  public static final int TRANSACTION_AMOUNT_FIELD_NUMBER = 6;
  private long transactionAmount_;

  public long getTransactionAmount() {
    return transactionAmount_;
  }

  private void setTransactionAmount(long value) {
    bitField0_ |= 0x00000008;
    transactionAmount_ = value;
  }

  private void clearTransactionAmount() {  bitField0_ = (bitField0_ & ~0x00000008);
    transactionAmount_ = 0L;
  }

  public boolean hasTransactionAmount() {
    return ((bitField0_ & 0x00000008) != 0);
  }

  public static final int TRANSACTION_CURRENCY_FIELD_NUMBER = 7;
  private java.lang.String transactionCurrency_;

  public java.lang.String getTransactionCurrency() {
    return transactionCurrency_;
  }

  public com.google.protobuf.ByteString
      getTransactionCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(transactionCurrency_);
  }

  private void setTransactionCurrency(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    transactionCurrency_ = value;
  }

  private void clearTransactionCurrency() {  bitField0_ = (bitField0_ & ~0x00000010);
    transactionCurrency_ = getDefaultInstance().getTransactionCurrency();
  }

  private void setTransactionCurrencyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
  bitField0_ |= 0x00000010;
    transactionCurrency_  = value.toStringUtf8();
    
  }

  public boolean hasTransactionCurrency() {
    return ((bitField0_ & 0x00000010) != 0);
  }

  public static final int TYPE_FIELD_NUMBER = 8;
  private int type_;

  public int getTypeValue() {
    return type_;
  }

  public pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionType getType() {
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionType result = pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionType.forNumber(type_);
    return result == null ? pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionType.UNRECOGNIZED : result;
  }

  private void setType(pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionType value) {
    type_ = value.getNumber();
    
  }

  private void setTypeValue(int value) {
      type_ = value;
  }

  private void clearType() {
    
    type_ = 0;
  }

  public static final int STATE_FIELD_NUMBER = 9;
  private int state_;

  public int getStateValue() {
    return state_;
  }

  public pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionState getState() {
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionState result = pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionState.forNumber(state_);
    return result == null ? pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionState.UNRECOGNIZED : result;
  }

  private void setState(pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionState value) {
    state_ = value.getNumber();
    
  }

  private void setStateValue(int value) {
      state_ = value;
  }

  private void clearState() {
    
    state_ = 0;
  }

  public static final int SIDE_FIELD_NUMBER = 10;
  private int side_;

  public int getSideValue() {
    return side_;
  }

  public pl.pelvonex.ipax.pub.grpc.ewallet.v1.BookingSide getSide() {
    pl.pelvonex.ipax.pub.grpc.ewallet.v1.BookingSide result = pl.pelvonex.ipax.pub.grpc.ewallet.v1.BookingSide.forNumber(side_);
    return result == null ? pl.pelvonex.ipax.pub.grpc.ewallet.v1.BookingSide.UNRECOGNIZED : result;
  }

  private void setSide(pl.pelvonex.ipax.pub.grpc.ewallet.v1.BookingSide value) {
    side_ = value.getNumber();
    
  }

  private void setSideValue(int value) {
      side_ = value;
  }

  private void clearSide() {
    
    side_ = 0;
  }

  public static final int REFERENCE_FIELD_NUMBER = 11;
  private java.lang.String reference_;

  public java.lang.String getReference() {
    return reference_;
  }

  public com.google.protobuf.ByteString
      getReferenceBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(reference_);
  }

  private void setReference(
      java.lang.String value) {
    value.getClass();
  
    reference_ = value;
  }

  private void clearReference() {
    
    reference_ = getDefaultInstance().getReference();
  }

  private void setReferenceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    reference_  = value.toStringUtf8();
    
  }

  public static final int MERCHANT_FIELD_NUMBER = 12;
  private pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant merchant_;

  public pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant getMerchant() {
    return merchant_ == null ? pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant.getDefaultInstance() : merchant_;
  }

  private void setMerchant(pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionMerchant value) {
    value.getClass();
  merchant_ = value;
    bitField0_ |= 0x00000020;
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
    bitField0_ |= 0x00000020;
  }

  private void clearMerchant() {  merchant_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public boolean hasMerchant() {
    return ((bitField0_ & 0x00000020) != 0);
  }

  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction, Builder> implements
      pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransactionOrBuilder {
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
        return new pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "id_",
            "description_",
            "date_",
            "accountAmount_",
            "accountCurrency_",
            "transactionAmount_",
            "transactionCurrency_",
            "type_",
            "state_",
            "side_",
            "reference_",
            "merchant_",
          };
          // field layout descriptor read by the protobuf lite runtime
          java.lang.String info =
              "\u0000\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u0002\u0002\u1208\u0000" +
              "\u0003\u0002\u0004\u1002\u0001\u0005\u1208\u0002\u0006\u1002\u0003\u0007\u1208" +
              "\u0004\b\f\t\f\n\f\u000b\u0208\f\u1009\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction>(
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


  private static final pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction DEFAULT_INSTANCE;
  static {
    Transaction defaultInstance = new Transaction();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Transaction.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.Transaction getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Transaction> PARSER;

  public static com.google.protobuf.Parser<Transaction> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
