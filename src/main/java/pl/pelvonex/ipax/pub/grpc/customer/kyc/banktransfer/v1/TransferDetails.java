package pl.pelvonex.ipax.pub.grpc.customer.kyc.banktransfer.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TransferDetails extends
    GeneratedMessageLite<
        TransferDetails, TransferDetails.Builder> implements
    TransferDetailsOrBuilder {
  private TransferDetails() {
  }
  private int bitField0_;
  public static final int BENEFICIARY_FIELD_NUMBER = 1;
  private DepositField beneficiary_;
  public boolean hasBeneficiary() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public DepositField getBeneficiary() {
    return beneficiary_ == null ? DepositField.getDefaultInstance() : beneficiary_;
  }
  private void setBeneficiary(DepositField value) {
    value.getClass();
  beneficiary_ = value;
    bitField0_ |= 0x00000001;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeBeneficiary(DepositField value) {
    value.getClass();
  if (beneficiary_ != null &&
        beneficiary_ != DepositField.getDefaultInstance()) {
      beneficiary_ =
        DepositField.newBuilder(beneficiary_).mergeFrom(value).buildPartial();
    } else {
      beneficiary_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearBeneficiary() {  beneficiary_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int SWIFT_OR_BIC_FIELD_NUMBER = 2;
  private DepositField swiftOrBic_;
  public boolean hasSwiftOrBic() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public DepositField getSwiftOrBic() {
    return swiftOrBic_ == null ? DepositField.getDefaultInstance() : swiftOrBic_;
  }
  private void setSwiftOrBic(DepositField value) {
    value.getClass();
  swiftOrBic_ = value;
    bitField0_ |= 0x00000002;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeSwiftOrBic(DepositField value) {
    value.getClass();
  if (swiftOrBic_ != null &&
        swiftOrBic_ != DepositField.getDefaultInstance()) {
      swiftOrBic_ =
        DepositField.newBuilder(swiftOrBic_).mergeFrom(value).buildPartial();
    } else {
      swiftOrBic_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearSwiftOrBic() {  swiftOrBic_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int TRANSFER_DESCRIPTION_FIELD_NUMBER = 3;
  private DepositField transferDescription_;
  public boolean hasTransferDescription() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public DepositField getTransferDescription() {
    return transferDescription_ == null ? DepositField.getDefaultInstance() : transferDescription_;
  }
  private void setTransferDescription(DepositField value) {
    value.getClass();
  transferDescription_ = value;
    bitField0_ |= 0x00000004;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeTransferDescription(DepositField value) {
    value.getClass();
  if (transferDescription_ != null &&
        transferDescription_ != DepositField.getDefaultInstance()) {
      transferDescription_ =
        DepositField.newBuilder(transferDescription_).mergeFrom(value).buildPartial();
    } else {
      transferDescription_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearTransferDescription() {  transferDescription_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int IBAN_FIELD_NUMBER = 4;
  private DepositField iban_;
  public boolean hasIban() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public DepositField getIban() {
    return iban_ == null ? DepositField.getDefaultInstance() : iban_;
  }
  private void setIban(DepositField value) {
    value.getClass();
  iban_ = value;
    bitField0_ |= 0x00000008;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeIban(DepositField value) {
    value.getClass();
  if (iban_ != null &&
        iban_ != DepositField.getDefaultInstance()) {
      iban_ =
        DepositField.newBuilder(iban_).mergeFrom(value).buildPartial();
    } else {
      iban_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearIban() {  iban_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int BANK_NAME_FIELD_NUMBER = 5;
  private DepositField bankName_;
  public boolean hasBankName() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public DepositField getBankName() {
    return bankName_ == null ? DepositField.getDefaultInstance() : bankName_;
  }
  private void setBankName(DepositField value) {
    value.getClass();
  bankName_ = value;
    bitField0_ |= 0x00000010;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeBankName(DepositField value) {
    value.getClass();
  if (bankName_ != null &&
        bankName_ != DepositField.getDefaultInstance()) {
      bankName_ =
        DepositField.newBuilder(bankName_).mergeFrom(value).buildPartial();
    } else {
      bankName_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  private void clearBankName() {  bankName_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int CURRENCY_FIELD_NUMBER = 6;
  private DepositField currency_;
  public boolean hasCurrency() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public DepositField getCurrency() {
    return currency_ == null ? DepositField.getDefaultInstance() : currency_;
  }
  private void setCurrency(DepositField value) {
    value.getClass();
  currency_ = value;
    bitField0_ |= 0x00000020;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeCurrency(DepositField value) {
    value.getClass();
  if (currency_ != null &&
        currency_ != DepositField.getDefaultInstance()) {
      currency_ =
        DepositField.newBuilder(currency_).mergeFrom(value).buildPartial();
    } else {
      currency_ = value;
    }
    bitField0_ |= 0x00000020;
  }
  private void clearCurrency() {  currency_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int DEPOSIT_AMOUNT_FIELD_NUMBER = 7;
  private DepositField depositAmount_;
  public boolean hasDepositAmount() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  public DepositField getDepositAmount() {
    return depositAmount_ == null ? DepositField.getDefaultInstance() : depositAmount_;
  }
  private void setDepositAmount(DepositField value) {
    value.getClass();
  depositAmount_ = value;
    bitField0_ |= 0x00000040;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeDepositAmount(DepositField value) {
    value.getClass();
  if (depositAmount_ != null &&
        depositAmount_ != DepositField.getDefaultInstance()) {
      depositAmount_ =
        DepositField.newBuilder(depositAmount_).mergeFrom(value).buildPartial();
    } else {
      depositAmount_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  private void clearDepositAmount() {  depositAmount_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static TransferDetails parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TransferDetails parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransferDetails parseFrom(ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TransferDetails parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransferDetails parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static TransferDetails parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static TransferDetails parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TransferDetails parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransferDetails parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static TransferDetails parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static TransferDetails parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static TransferDetails parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(TransferDetails prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        TransferDetails, Builder> implements
      TransferDetailsOrBuilder {
    // Construct using TransferDetails.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TransferDetails();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "beneficiary_",
            "swiftOrBic_",
            "transferDescription_",
            "iban_",
            "bankName_",
            "currency_",
            "depositAmount_",
          };
          String info =
              "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005" +
              "\u0007\u1009\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<TransferDetails> parser = PARSER;
        if (parser == null) {
          synchronized (TransferDetails.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<TransferDetails>(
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


  private static final TransferDetails DEFAULT_INSTANCE;
  static {
    TransferDetails defaultInstance = new TransferDetails();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TransferDetails.class, defaultInstance);
  }

  public static TransferDetails getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TransferDetails> PARSER;

  public static com.google.protobuf.Parser<TransferDetails> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
