package pl.pelvonex.ipax.pub.grpc.payments.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ProcessCurrencyExchangeRequest
    extends GeneratedMessageLite<
        ProcessCurrencyExchangeRequest, ProcessCurrencyExchangeRequest.Builder>
    implements ProcessCurrencyExchangeRequestOrBuilder {
  private ProcessCurrencyExchangeRequest() {}

  public static final int RATE_FIELD_NUMBER = 1;
  private double rate_;
  /**
   * @return The rate.
   */
  public double getRate() {
    return rate_;
  }
  /**
   * @param value The rate to set.
   */
  private void setRate(double value) {

    rate_ = value;
  }
  private void clearRate() {

    rate_ = 0D;
  }

  public static final int ORIGIN_ACCOUNT_NUMBER_FIELD_NUMBER = 2;
  private long originAccountNumber_;
  /**
   * @return The originAccountNumber.
   */
  public long getOriginAccountNumber() {
    return originAccountNumber_;
  }
  /**
   * @param value The originAccountNumber to set.
   */
  private void setOriginAccountNumber(long value) {

    originAccountNumber_ = value;
  }
  private void clearOriginAccountNumber() {

    originAccountNumber_ = 0L;
  }

  public static final int DESTINATION_ACCOUNT_NUMBER_FIELD_NUMBER = 3;
  private long destinationAccountNumber_;
  /**
   * @return The destinationAccountNumber.
   */
  public long getDestinationAccountNumber() {
    return destinationAccountNumber_;
  }
  /**
   * @param value The destinationAccountNumber to set.
   */
  private void setDestinationAccountNumber(long value) {

    destinationAccountNumber_ = value;
  }
  private void clearDestinationAccountNumber() {

    destinationAccountNumber_ = 0L;
  }

  public static final int AMOUNT_FIELD_NUMBER = 4;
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

  public static final int TRANSFER_ALL_FIELD_NUMBER = 5;
  private boolean transferAll_;
  /**
   * @return The transferAll.
   */
  public boolean getTransferAll() {
    return transferAll_;
  }
  /**
   * @param value The transferAll to set.
   */
  private void setTransferAll(boolean value) {

    transferAll_ = value;
  }
  private void clearTransferAll() {

    transferAll_ = false;
  }

  public static final int CLIENT_IP_FIELD_NUMBER = 6;
  private String clientIp_ = "";
  /**
   * @return The clientIp.
   */
  public String getClientIp() {
    return clientIp_;
  }
  /**
   * @return The bytes for clientIp.
   */
  public com.google.protobuf.ByteString
      getClientIpBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(clientIp_);
  }
  /**
   * @param value The clientIp to set.
   */
  private void setClientIp(
      String value) {
    value.getClass();
  
    clientIp_ = value;
  }
  private void clearClientIp() {
    
    clientIp_ = getDefaultInstance().getClientIp();
  }
  /**
   * @param value The bytes for clientIp to set.
   */
  private void setClientIpBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    clientIp_ = value.toStringUtf8();
  }

  public static ProcessCurrencyExchangeRequest parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProcessCurrencyExchangeRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProcessCurrencyExchangeRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProcessCurrencyExchangeRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProcessCurrencyExchangeRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ProcessCurrencyExchangeRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ProcessCurrencyExchangeRequest parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProcessCurrencyExchangeRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProcessCurrencyExchangeRequest parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ProcessCurrencyExchangeRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ProcessCurrencyExchangeRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ProcessCurrencyExchangeRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ProcessCurrencyExchangeRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ProcessCurrencyExchangeRequest, Builder>
      implements ProcessCurrencyExchangeRequestOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessCurrencyExchangeRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * @param value The rate to set.
     */
    public Builder setRate(double value) {
      copyOnWrite();
      instance.setRate(value);
      return this;
    }

    /**
     * @param value The originAccountNumber to set.
     */
    public Builder setOriginAccountNumber(long value) {
      copyOnWrite();
      instance.setOriginAccountNumber(value);
      return this;
    }

    /**
     * @param value The destinationAccountNumber to set.
     */
    public Builder setDestinationAccountNumber(long value) {
      copyOnWrite();
      instance.setDestinationAccountNumber(value);
      return this;
    }

    /**
     * @param value The amount to set.
     */
    public Builder setAmount(long value) {
      copyOnWrite();
      instance.setAmount(value);
      return this;
    }

    /**
     * @param value The transferAll to set.
     */
    public Builder setTransferAll(boolean value) {
      copyOnWrite();
      instance.setTransferAll(value);
      return this;
    }

    /**
     * @param value The clientIp to set.
     */
    public Builder setClientIp(
        String value) {
      copyOnWrite();
      instance.setClientIp(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings("unchecked")
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ProcessCurrencyExchangeRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "rate_",
            "originAccountNumber_",
            "destinationAccountNumber_",
            "amount_",
            "transferAll_",
            "clientIp_",
          };
          // Encoded field layout read by the lite runtime's schema
          String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0000\u0002" +
              "\u0002\u0003\u0002\u0004\u0002\u0005\u0007\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ProcessCurrencyExchangeRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ProcessCurrencyExchangeRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ProcessCurrencyExchangeRequest>(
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


  private static final ProcessCurrencyExchangeRequest DEFAULT_INSTANCE;
  static {
    ProcessCurrencyExchangeRequest defaultInstance = new ProcessCurrencyExchangeRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ProcessCurrencyExchangeRequest.class, defaultInstance);
  }

  public static ProcessCurrencyExchangeRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ProcessCurrencyExchangeRequest> PARSER;

  public static com.google.protobuf.Parser<ProcessCurrencyExchangeRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
