package pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class GetCashOperationsResponse extends
    GeneratedMessageLite<
        GetCashOperationsResponse, GetCashOperationsResponse.Builder> implements
    GetCashOperationsResponseOrBuilder {
  private GetCashOperationsResponse() {
    cashOperations_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int CASHOPERATIONS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<CashOperation> cashOperations_;
  public java.util.List<CashOperation> getCashOperationsList() {
    return cashOperations_;
  }
  public java.util.List<? extends CashOperationOrBuilder>
      getCashOperationsOrBuilderList() {
    return cashOperations_;
  }
  public int getCashOperationsCount() {
    return cashOperations_.size();
  }
  public CashOperation getCashOperations(int index) {
    return cashOperations_.get(index);
  }
  public CashOperationOrBuilder getCashOperationsOrBuilder(
      int index) {
    return cashOperations_.get(index);
  }
  private void ensureCashOperationsIsMutable() {
    Internal.ProtobufList<CashOperation> tmp = cashOperations_;
    if (!tmp.isModifiable()) {
      cashOperations_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setCashOperations(
      int index, CashOperation value) {
    value.getClass();
  ensureCashOperationsIsMutable();
    cashOperations_.set(index, value);
  }
  private void addCashOperations(CashOperation value) {
    value.getClass();
  ensureCashOperationsIsMutable();
    cashOperations_.add(value);
  }
  private void addCashOperations(
      int index, CashOperation value) {
    value.getClass();
  ensureCashOperationsIsMutable();
    cashOperations_.add(index, value);
  }
  private void addAllCashOperations(
      Iterable<? extends CashOperation> values) {
    ensureCashOperationsIsMutable();
    AbstractMessageLite.addAll(
        values, cashOperations_);
  }
  private void clearCashOperations() {
    cashOperations_ = emptyProtobufList();
  }
  private void removeCashOperations(int index) {
    ensureCashOperationsIsMutable();
    cashOperations_.remove(index);
  }

  public static final int WARNING_FIELD_NUMBER = 2;
  private int warning_;
  public boolean hasWarning() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public Warning getWarning() {
    Warning result = Warning.forNumber(warning_);
    return result == null ? Warning.UNRECOGNIZED : result;
  }
  @java.lang.SuppressWarnings({"rawtypes", "unchecked"})
  private void setWarning(Warning value) {
    warning_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearWarning() {
    bitField0_ = (bitField0_ & ~0x00000001);
    warning_ = 0;
  }

  public int getWarningValue() {
    return warning_;
  }
  private void setWarningValue(int value) {
      bitField0_ |= 0x00000001;
    warning_ = value;
  }

  public static GetCashOperationsResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetCashOperationsResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCashOperationsResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetCashOperationsResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCashOperationsResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetCashOperationsResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCashOperationsResponse parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetCashOperationsResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCashOperationsResponse parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCashOperationsResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCashOperationsResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetCashOperationsResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetCashOperationsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetCashOperationsResponse, Builder> implements
      GetCashOperationsResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetCashOperationsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "cashOperations_",
            CashOperation.class,
            "warning_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u100c"
              + "\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetCashOperationsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetCashOperationsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetCashOperationsResponse>(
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


  private static final GetCashOperationsResponse DEFAULT_INSTANCE;
  static {
    GetCashOperationsResponse defaultInstance = new GetCashOperationsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        GetCashOperationsResponse.class, defaultInstance);
  }

  public static GetCashOperationsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetCashOperationsResponse> PARSER;

  public static Parser<GetCashOperationsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
