package pl.pelvonex.ipax.pub.grpc.trusteddevices.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class TrustedDevicesErrorResponse extends
    GeneratedMessageLite<TrustedDevicesErrorResponse,
        TrustedDevicesErrorResponse.Builder> implements
    TrustedDevicesErrorResponseOrBuilder {
  private TrustedDevicesErrorResponse() {
    message_ = "";
  }

  /**
   * @return The enum numeric value on the wire for errorCode.
   */
  public int getErrorCodeValue() {
    return errorCode_;
  }
  /**
   * @return The errorCode.
   */
  public pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesError getErrorCode() {
    pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesError result = pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesError.forNumber(errorCode_);
    return result == null ? pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesError.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for errorCode to set.
   */
  private void setErrorCodeValue(int value) {
      errorCode_ = value;
  }
  /**
   * @param value The errorCode to set.
   */
  private void setErrorCode(pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesError value) {
    errorCode_ = value.getNumber();
    
  }
  private void clearErrorCode() {
    errorCode_ = 0;
  }

  public static final int ERROR_CODE_FIELD_NUMBER = 1;
  private int errorCode_;

  /**
   * @return The message.
   */
  public java.lang.String getMessage() {
    return message_;
  }
  /**
   * @return The bytes for message.
   */
  public com.google.protobuf.ByteString
      getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  /**
   * @param value The message to set.
   */
  private void setMessage(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();

    message_ = value;
  }
  private void clearMessage() {

    message_ = getDefaultInstance().getMessage();
  }
  /**
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private java.lang.String message_;

  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse, Builder> implements
      pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponseOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse.newBuilder()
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
        return new pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "errorCode_",
            "message_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse>(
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


  private static final pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse DEFAULT_INSTANCE;
  static {
    TrustedDevicesErrorResponse defaultInstance = new TrustedDevicesErrorResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      TrustedDevicesErrorResponse.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesErrorResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<TrustedDevicesErrorResponse> PARSER;

  public static com.google.protobuf.Parser<TrustedDevicesErrorResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
