package pl.pelvonex.ipax.pub.grpc.ewallet.v1;

public final class TransferRequest extends
    com.google.protobuf.GeneratedMessageLite<
        TransferRequest, TransferRequest.Builder> implements
    TransferRequestOrBuilder {
  private TransferRequest() {
    idempotencyKey_ = "";
    title_ = "";
    beneficiaryIban_ = "";
  }
  // Holds either an Individual (case 6) or a Company (case 7) beneficiary.
  private int beneficiaryCase_ = 0;
  private java.lang.Object beneficiary_;
  public enum BeneficiaryCase {
    INDIVIDUAL_BENEFICIARY(6),
    COMPANY_BENEFICIARY(7),
    BENEFICIARY_NOT_SET(0),
    ;
    private final int value;
    private BeneficiaryCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static BeneficiaryCase valueOf(int value) {
      return forNumber(value);
    }

    public static BeneficiaryCase forNumber(int value) {
      switch (value) {
        case 6: return INDIVIDUAL_BENEFICIARY;
        case 7: return COMPANY_BENEFICIARY;
        case 0: return BENEFICIARY_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public BeneficiaryCase
  getBeneficiaryCase() {
    return BeneficiaryCase.forNumber(
        beneficiaryCase_);
  }

  private void clearBeneficiary() {
    beneficiaryCase_ = 0;
    beneficiary_ = null;
  }

  public static final int IDEMPOTENCY_KEY_FIELD_NUMBER = 1;
  private java.lang.String idempotencyKey_;
  /**
   * @return The idempotencyKey.
   */
  public java.lang.String getIdempotencyKey() {
    return idempotencyKey_;
  }
  /**
   * @return The bytes for idempotencyKey.
   */
  public com.google.protobuf.ByteString
      getIdempotencyKeyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(idempotencyKey_);
  }
  /**
   * @param value The idempotencyKey to set.
   */
  private void setIdempotencyKey(
      java.lang.String value) {
    value.getClass();
  
    idempotencyKey_ = value;
  }
  private void clearIdempotencyKey() {
    

    idempotencyKey_ = getDefaultInstance().getIdempotencyKey();
  }
  /**
   * @param value The bytes for idempotencyKey to set.
   */
  private void setIdempotencyKeyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    idempotencyKey_ = value.toStringUtf8();
    
  }

  public static final int AMOUNT_FIELD_NUMBER = 2;
  private long amount_;
  /**
   * @return The amount.
   */
  public long getAmount() {
    return amount_;
  }
  /**
   * @param value The amount to set.
   */
  private void setAmount(long value) {
    
    amount_ = value;
  }
  private void clearAmount() {

    amount_ = 0L;
  }

  public static final int TITLE_FIELD_NUMBER = 3;
  private java.lang.String title_;
  /**
   * @return The title.
   */
  public java.lang.String getTitle() {
    return title_;
  }
  /**
   * @return The bytes for title.
   */
  public com.google.protobuf.ByteString
      getTitleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(title_);
  }
  /**
   * @param value The title to set.
   */
  private void setTitle(
      java.lang.String value) {
    value.getClass();
  
    title_ = value;
  }
  private void clearTitle() {
    

    title_ = getDefaultInstance().getTitle();
  }
  /**
   * @param value The bytes for title to set.
   */
  private void setTitleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    
  }

  public static final int SOURCE_ACCOUNT_ID_FIELD_NUMBER = 4;
  private int sourceAccountId_;
  /**
   * @return The sourceAccountId.
   */
  public int getSourceAccountId() {
    return sourceAccountId_;
  }
  /**
   * @param value The sourceAccountId to set.
   */
  private void setSourceAccountId(int value) {
    
    sourceAccountId_ = value;
  }
  private void clearSourceAccountId() {

    sourceAccountId_ = 0;
  }

  public static final int BENEFICIARY_IBAN_FIELD_NUMBER = 5;
  private java.lang.String beneficiaryIban_;
  /**
   * @return The beneficiaryIban.
   */
  public java.lang.String getBeneficiaryIban() {
    return beneficiaryIban_;
  }
  /**
   * @return The bytes for beneficiaryIban.
   */
  public com.google.protobuf.ByteString
      getBeneficiaryIbanBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(beneficiaryIban_);
  }
  /**
   * @param value The beneficiaryIban to set.
   */
  private void setBeneficiaryIban(
      java.lang.String value) {
    value.getClass();
  
    beneficiaryIban_ = value;
  }
  private void clearBeneficiaryIban() {
    

    beneficiaryIban_ = getDefaultInstance().getBeneficiaryIban();
  }
  /**
   * @param value The bytes for beneficiaryIban to set.
   */
  private void setBeneficiaryIbanBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    beneficiaryIban_ = value.toStringUtf8();
    
  }

  public static final int INDIVIDUAL_BENEFICIARY_FIELD_NUMBER = 6;
  /**
   * @return Whether the individualBeneficiary field is set.
   */
  public boolean hasIndividualBeneficiary() {
    return beneficiaryCase_ == 6;
  }
  /**
   * @return The individualBeneficiary.
   */
  public pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual getIndividualBeneficiary() {
    if (beneficiaryCase_ == 6) {
       return (pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual) beneficiary_;
    }
    return pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual.getDefaultInstance();
  }
  /**
   * @param value The individualBeneficiary to set.
   */
  private void setIndividualBeneficiary(pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual value) {
    value.getClass();
  beneficiary_ = value;
    beneficiaryCase_ = 6;
  }
  private void mergeIndividualBeneficiary(pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual value) {
    value.getClass();
  if (beneficiaryCase_ == 6 &&
        beneficiary_ != pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual.getDefaultInstance()) {
      beneficiary_ = pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual.newBuilder((pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual) beneficiary_)
          .mergeFrom(value).buildPartial();
    } else {
      beneficiary_ = value;
    }
    beneficiaryCase_ = 6;
  }
  private void clearIndividualBeneficiary() {
    if (beneficiaryCase_ == 6) {
      beneficiaryCase_ = 0;
      beneficiary_ = null;
    }
  }

  public static final int COMPANY_BENEFICIARY_FIELD_NUMBER = 7;
  /**
   * @return Whether the companyBeneficiary field is set.
   */
  public boolean hasCompanyBeneficiary() {
    return beneficiaryCase_ == 7;
  }
  /**
   * @return The companyBeneficiary.
   */
  public pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company getCompanyBeneficiary() {
    if (beneficiaryCase_ == 7) {
       return (pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company) beneficiary_;
    }
    return pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company.getDefaultInstance();
  }
  /**
   * @param value The companyBeneficiary to set.
   */
  private void setCompanyBeneficiary(pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company value) {
    value.getClass();
  beneficiary_ = value;
    beneficiaryCase_ = 7;
  }
  private void mergeCompanyBeneficiary(pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company value) {
    value.getClass();
  if (beneficiaryCase_ == 7 &&
        beneficiary_ != pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company.getDefaultInstance()) {
      beneficiary_ = pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company.newBuilder((pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company) beneficiary_)
          .mergeFrom(value).buildPartial();
    } else {
      beneficiary_ = value;
    }
    beneficiaryCase_ = 7;
  }
  private void clearCompanyBeneficiary() {
    if (beneficiaryCase_ == 7) {
      beneficiaryCase_ = 0;
      beneficiary_ = null;
    }
  }

  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest, Builder> implements
      pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequestOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @param value The idempotencyKey to set.
     * @return This builder for chaining.
     */
    public Builder setIdempotencyKey(
        java.lang.String value) {
      copyOnWrite();
      instance.setIdempotencyKey(value);
      return this;
    }

    /**
     * @param value The amount to set.
     * @return This builder for chaining.
     */
    public Builder setAmount(long value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }

    /**
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }

    /**
     * @param value The sourceAccountId to set.
     * @return This builder for chaining.
     */
    public Builder setSourceAccountId(int value) {
      copyOnWrite();
      instance.setSourceAccountId(value);
      return this;
    }

    /**
     * @param value The beneficiaryIban to set.
     * @return This builder for chaining.
     */
    public Builder setBeneficiaryIban(
        java.lang.String value) {
      copyOnWrite();
      instance.setBeneficiaryIban(value);
      return this;
    }

    public Builder setIndividualBeneficiary(pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual value) {
      copyOnWrite();
      instance.setIndividualBeneficiary(value);
      return this;
    }

    public Builder setCompanyBeneficiary(pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company value) {
      copyOnWrite();
      instance.setCompanyBeneficiary(value);
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and oneof message classes, in the order the schema string refers to them.
          java.lang.Object[] objects = new java.lang.Object[] {
            "beneficiary_",
            "beneficiaryCase_",
            "idempotencyKey_",
            "amount_",
            "title_",
            "sourceAccountId_",
            "beneficiaryIban_",
            pl.pelvonex.ipax.pub.grpc.ewallet.v1.Individual.class,
            pl.pelvonex.ipax.pub.grpc.ewallet.v1.Company.class,
          };
          java.lang.String info =
              "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0002" +
              "\u0003\u0208\u0004\u0004\u0005\u0208\u0006<\u0000\u0007<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest>(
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


  private static final pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new TransferRequest();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TransferRequest.class, DEFAULT_INSTANCE);
  }


  public static pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.ewallet.v1.TransferRequest> PARSER;

  public static com.google.protobuf.Parser<TransferRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
