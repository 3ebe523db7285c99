package pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1;

/**
 * <pre>
 * Response object.
 * </pre>
 */
public  final class AcceptConsentsResponse extends
    com.google.protobuf.GeneratedMessageLite<
        AcceptConsentsResponse, AcceptConsentsResponse.Builder> implements
    AcceptConsentsResponseOrBuilder {
  private AcceptConsentsResponse() {
    message_ = "";
    validationCode_ = "";
  }
  /**
   * @return The enum numeric value on the wire for status.
   */
  public int getStatusValue() {
    return status_;
  }
  /**
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * @return The status.
   */
  public pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.OperationStatus getStatus() {
    pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.OperationStatus result = pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.OperationStatus.forNumber(status_);
    return result == null ? pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.OperationStatus.UNRECOGNIZED : result;
  }
  /**
   * @param value The status to set.
   */
  private void setStatus(pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.OperationStatus value) {
    status_ = value.getNumber();
    
  }
  private void clearStatus() {
    
    status_ = 0;
  }

  private int status_;
  public static final int STATUS_FIELD_NUMBER = 1;
  /**
   * <code>string message = 2;</code>
   * @return The message.
   */
  public java.lang.String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 2;</code>
   * @return The bytes for message.
   */
  public com.google.protobuf.ByteString
      getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>string message = 2;</code>
   * @param value The message to set.
   */
  private void setMessage(
      java.lang.String value) {
    value.getClass();
  
    message_ = value;
  }
  /**
   * <code>string message = 2;</code>
   */
  private void clearMessage() {

    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>string message = 2;</code>
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();

  }

  private java.lang.String message_;
  public static final int MESSAGE_FIELD_NUMBER = 2;
  /**
   * <code>string validation_code = 3;</code>
   * @return The validationCode.
   */
  public java.lang.String getValidationCode() {
    return validationCode_;
  }
  /**
   * <code>string validation_code = 3;</code>
   * @return The bytes for validationCode.
   */
  public com.google.protobuf.ByteString
      getValidationCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(validationCode_);
  }
  /**
   * <code>string validation_code = 3;</code>
   * @param value The validationCode to set.
   */
  private void setValidationCode(
      java.lang.String value) {
    value.getClass();
  
    validationCode_ = value;
  }
  /**
   * <code>string validation_code = 3;</code>
   */
  private void clearValidationCode() {

    validationCode_ = getDefaultInstance().getValidationCode();
  }
  /**
   * <code>string validation_code = 3;</code>
   * @param value The bytes for validationCode to set.
   */
  private void setValidationCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    validationCode_ = value.toStringUtf8();

  }

  private java.lang.String validationCode_;
  public static final int VALIDATION_CODE_FIELD_NUMBER = 3;

  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Response object.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse, Builder> implements
      pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponseOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse.newBuilder()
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
        return new pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "status_",
            "message_",
            "validationCode_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208" +
              "\u0003\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse>(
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


  private static final pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse DEFAULT_INSTANCE;
  static {
    AcceptConsentsResponse defaultInstance = new AcceptConsentsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AcceptConsentsResponse.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.AcceptConsentsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<AcceptConsentsResponse> PARSER;

  public static com.google.protobuf.Parser<AcceptConsentsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
