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

public  final class GetBankDepositsByDateRangeResponse extends
    GeneratedMessageLite<
        GetBankDepositsByDateRangeResponse, GetBankDepositsByDateRangeResponse.Builder> implements
    GetBankDepositsByDateRangeResponseOrBuilder {
  private GetBankDepositsByDateRangeResponse() {
    depositList_ = emptyProtobufList();
  }
  public static final int DEPOSIT_LIST_FIELD_NUMBER = 1;
  private Internal.ProtobufList<BankDepositData> depositList_;
  public List<BankDepositData> getDepositListList() {
    return depositList_;
  }
  public List<? extends BankDepositDataOrBuilder>
      getDepositListOrBuilderList() {
    return depositList_;
  }
  public int getDepositListCount() {
    return depositList_.size();
  }
  public BankDepositData getDepositList(int index) {
    return depositList_.get(index);
  }
  public BankDepositDataOrBuilder getDepositListOrBuilder(
      int index) {
    return depositList_.get(index);
  }
  private void ensureDepositListIsMutable() {
    Internal.ProtobufList<BankDepositData> tmp = depositList_;
    if (!tmp.isModifiable()) {
      depositList_ = GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setDepositList(
      int index, BankDepositData value) {
    value.getClass();
  ensureDepositListIsMutable();
    depositList_.set(index, value);
  }
  private void addDepositList(BankDepositData value) {
    value.getClass();
  ensureDepositListIsMutable();
    depositList_.add(value);
  }
  private void addDepositList(
      int index, BankDepositData value) {
    value.getClass();
  ensureDepositListIsMutable();
    depositList_.add(index, value);
  }
  private void addAllDepositList(
      Iterable<? extends BankDepositData> values) {
    ensureDepositListIsMutable();
    AbstractMessageLite.addAll(
        values, depositList_);
  }
  private void clearDepositList() {
    depositList_ = emptyProtobufList();
  }
  private void removeDepositList(int index) {
    ensureDepositListIsMutable();
    depositList_.remove(index);
  }

  public static GetBankDepositsByDateRangeResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBankDepositsByDateRangeResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBankDepositsByDateRangeResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBankDepositsByDateRangeResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBankDepositsByDateRangeResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBankDepositsByDateRangeResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBankDepositsByDateRangeResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBankDepositsByDateRangeResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetBankDepositsByDateRangeResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBankDepositsByDateRangeResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetBankDepositsByDateRangeResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBankDepositsByDateRangeResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetBankDepositsByDateRangeResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetBankDepositsByDateRangeResponse, Builder> implements
      GetBankDepositsByDateRangeResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetBankDepositsByDateRangeResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "depositList_",
            BankDepositData.class,
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetBankDepositsByDateRangeResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetBankDepositsByDateRangeResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetBankDepositsByDateRangeResponse>(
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


  private static final GetBankDepositsByDateRangeResponse DEFAULT_INSTANCE;
  static {
    GetBankDepositsByDateRangeResponse defaultInstance = new GetBankDepositsByDateRangeResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetBankDepositsByDateRangeResponse.class, defaultInstance);
  }

  public static GetBankDepositsByDateRangeResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static GetBankDepositsByDateRangeResponse sharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetBankDepositsByDateRangeResponse> PARSER;

  public static Parser<GetBankDepositsByDateRangeResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
