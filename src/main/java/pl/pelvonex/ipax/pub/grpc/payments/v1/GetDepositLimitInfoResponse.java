package pl.pelvonex.ipax.pub.grpc.payments.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pl.pelvonex.ipax.grpc.payments.v1.CardLimitInfo;
import pl.pelvonex.ipax.grpc.payments.v1.CardVerificationType;
import pl.pelvonex.ipax.grpc.payments.v1.DepositLimitInfo;

public final class GetDepositLimitInfoResponse extends
    GeneratedMessageLite<GetDepositLimitInfoResponse,
        GetDepositLimitInfoResponse.Builder> implements
    GetDepositLimitInfoResponseOrBuilder {
  private GetDepositLimitInfoResponse() {
    cardVerificationType_ = 0;
  }

  private static volatile Parser<GetDepositLimitInfoResponse> PARSER;

  private int bitField0_;
  public static final int CARD_VERIFICATION_TYPE_FIELD_NUMBER = 1;
  private int cardVerificationType_;

  public int getCardVerificationTypeValue() {
    return cardVerificationType_;
  }

  public CardVerificationType getCardVerificationType() {
    CardVerificationType result = CardVerificationType.forNumber(cardVerificationType_);
    return result == null ? CardVerificationType.UNRECOGNIZED : result;
  }

  private void setCardVerificationTypeValue(int value) {
    cardVerificationType_ = value;
  }

  private void setCardVerificationType(CardVerificationType value) {
    cardVerificationType_ = value.getNumber();

  }

  private void clearCardVerificationType() {

    cardVerificationType_ = 0;
  }

  public static final int CARD_LIMIT_INFO_FIELD_NUMBER = 2;
  private CardLimitInfo cardLimitInfo_;

  public boolean hasCardLimitInfo() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public CardLimitInfo getCardLimitInfo() {
    return cardLimitInfo_ == null ? CardLimitInfo.getDefaultInstance() : cardLimitInfo_;
  }

  private void setCardLimitInfo(CardLimitInfo value) {
    value.getClass();  // for lite proto
    cardLimitInfo_ = value;
    bitField0_ |= 0x00000001;
  }

  @SuppressWarnings("ReferenceEquality")
  private void mergeCardLimitInfo(CardLimitInfo value) {
    value.getClass();  // for lite proto
    if (cardLimitInfo_ != null &&
        cardLimitInfo_ != CardLimitInfo.getDefaultInstance()) {
      cardLimitInfo_ =
          CardLimitInfo.newBuilder(cardLimitInfo_).mergeFrom(value)
              .buildPartial();
    } else {
      cardLimitInfo_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  private void clearCardLimitInfo() {
    cardLimitInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DEPOSIT_LIMIT_ACTIVE_FIELD_NUMBER = 3;
  private boolean depositLimitActive_;

  public boolean getDepositLimitActive() {
    return depositLimitActive_;
  }

  private void setDepositLimitActive(boolean value) {

    depositLimitActive_ = value;
  }

  private void clearDepositLimitActive() {

    depositLimitActive_ = false;
  }

  public static final int DEPOSIT_LIMIT_INFO_FIELD_NUMBER = 4;
  private DepositLimitInfo depositLimitInfo_;

  public boolean hasDepositLimitInfo() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public DepositLimitInfo getDepositLimitInfo() {
    return depositLimitInfo_ == null ? DepositLimitInfo.getDefaultInstance() : depositLimitInfo_;
  }

  private void setDepositLimitInfo(DepositLimitInfo value) {
    value.getClass();  // for lite proto
    depositLimitInfo_ = value;
    bitField0_ |= 0x00000002;
  }

  @SuppressWarnings("ReferenceEquality")
  private void mergeDepositLimitInfo(DepositLimitInfo value) {
    value.getClass();  // for lite proto
    if (depositLimitInfo_ != null &&
        depositLimitInfo_ != DepositLimitInfo.getDefaultInstance()) {
      depositLimitInfo_ =
          DepositLimitInfo.newBuilder(depositLimitInfo_).mergeFrom(value)
              .buildPartial();
    } else {
      depositLimitInfo_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  private void clearDepositLimitInfo() {
    depositLimitInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static GetDepositLimitInfoResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetDepositLimitInfoResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetDepositLimitInfoResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetDepositLimitInfoResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetDepositLimitInfoResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetDepositLimitInfoResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "cardVerificationType_",
            "cardLimitInfo_",
            "depositLimitActive_",
            "depositLimitInfo_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u1009" +
              "\u0000\u0003\u0007\u0004\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetDepositLimitInfoResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetDepositLimitInfoResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetDepositLimitInfoResponse>(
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


  private static final GetDepositLimitInfoResponse DEFAULT_INSTANCE;

  static {
    GetDepositLimitInfoResponse defaultInstance = new GetDepositLimitInfoResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetDepositLimitInfoResponse.class, defaultInstance);
  }

  public static GetDepositLimitInfoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetDepositLimitInfoResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetDepositLimitInfoResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetDepositLimitInfoResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetDepositLimitInfoResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetDepositLimitInfoResponse parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetDepositLimitInfoResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetDepositLimitInfoResponse parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetDepositLimitInfoResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<GetDepositLimitInfoResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetDepositLimitInfoResponse, Builder> implements
      GetDepositLimitInfoResponseOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.payments.v1.GetDepositLimitInfoResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
}
