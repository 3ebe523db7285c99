package pl.pelvonex.ipax.grpc.payments.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class GetBankDepositsByDateRangeRequest extends
    GeneratedMessageLite<
        GetBankDepositsByDateRangeRequest, GetBankDepositsByDateRangeRequest.Builder> implements
    GetBankDepositsByDateRangeRequestOrBuilder {
  private GetBankDepositsByDateRangeRequest() {
  }
  public static final int ACCOUNT_NUMBER_FIELD_NUMBER = 1;
  private long accountNumber_;
  public long getAccountNumber() {
    return accountNumber_;
  }
  private void clearAccountNumber() {
    
    accountNumber_ = 0L;
  }
  private void setAccountNumber(long value) {
    
    accountNumber_ = value;
  }

  public static final int FROM_DATE_FIELD_NUMBER = 2;
  private long fromDate_;
  public long getFromDate() {
    return fromDate_;
  }
  private void clearFromDate() {
    
    fromDate_ = 0L;
  }
  private void setFromDate(long value) {
    
    fromDate_ = value;
  }

  public static final int TO_DATE_FIELD_NUMBER = 3;
  private long toDate_;
  public long getToDate() {
    return toDate_;
  }
  private void clearToDate() {
    
    toDate_ = 0L;
  }
  private void setToDate(long value) {
    
    toDate_ = value;
  }

  public static GetBankDepositsByDateRangeRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBankDepositsByDateRangeRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBankDepositsByDateRangeRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBankDepositsByDateRangeRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBankDepositsByDateRangeRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBankDepositsByDateRangeRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBankDepositsByDateRangeRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBankDepositsByDateRangeRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetBankDepositsByDateRangeRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBankDepositsByDateRangeRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetBankDepositsByDateRangeRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBankDepositsByDateRangeRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetBankDepositsByDateRangeRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetBankDepositsByDateRangeRequest, Builder> implements
      GetBankDepositsByDateRangeRequestOrBuilder {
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
        return new GetBankDepositsByDateRangeRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "accountNumber_",
            "fromDate_",
            "toDate_",
          };
          // Encoded field layout read by the lite runtime
          String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0002" +
              "\u0003\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetBankDepositsByDateRangeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetBankDepositsByDateRangeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetBankDepositsByDateRangeRequest>(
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


  private static final GetBankDepositsByDateRangeRequest DEFAULT_INSTANCE;
  static {
    GetBankDepositsByDateRangeRequest defaultInstance = new GetBankDepositsByDateRangeRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetBankDepositsByDateRangeRequest.class, defaultInstance);
  }

  public static GetBankDepositsByDateRangeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static GetBankDepositsByDateRangeRequest sharedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetBankDepositsByDateRangeRequest> PARSER;

  public static Parser<GetBankDepositsByDateRangeRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
