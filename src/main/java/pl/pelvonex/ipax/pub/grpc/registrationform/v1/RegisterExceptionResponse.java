package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

/**
 *
 *
 * <pre>
 * Registration exception response.
 * </pre>
 *
 * <p>Protobuf type {@code pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse}
 */
public final class RegisterExceptionResponse
    extends com.google.protobuf.GeneratedMessageLite<
        RegisterExceptionResponse, RegisterExceptionResponse.Builder>
    implements pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponseOrBuilder {
  private RegisterExceptionResponse() {
    message_ = "";
  }

  public static final int CODE_FIELD_NUMBER = 1;
  private int code_;
  /**
   *
   *
   * <pre>
   * Exception code.
   * </pre>
   *
   * <code>.pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode code = 1;</code>
   *
   * @return The enum numeric value on the wire for code.
   */
  public int getCodeValue() {
    return code_;
  }
  /**
   *
   *
   * <pre>
   * Exception code.
   * </pre>
   *
   * <code>.pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode code = 1;</code>
   *
   * @return The code.
   */
  public pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode getCode() {
    pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode result =
        pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode.forNumber(code_);
    return result == null
        ? pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode.UNRECOGNIZED
        : result;
  }
  /**
   *
   *
   * <pre>
   * Exception code.
   * </pre>
   *
   * <code>.pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode code = 1;</code>
   *
   * @param value The enum numeric value on the wire for code to set.
   */
  private void setCodeValue(int value) {
    code_ = value;
  }
  /**
   *
   *
   * <pre>
   * Exception code.
   * </pre>
   *
   * <code>.pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode code = 1;</code>
   *
   * @param value The code to set.
   */
  private void setCode(
      pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode value) {
    code_ = value.getNumber();
  }
  /**
   *
   *
   * <pre>
   * Exception code.
   * </pre>
   *
   * <code>.pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionCode code = 1;</code>
   */
  private void clearCode() {
    code_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  private java.lang.String message_;
  /**
   * <code>string message = 2;</code>
   *
   * @return The message.
   */
  public java.lang.String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 2;</code>
   *
   * @return The bytes for message.
   */
  public com.google.protobuf.ByteString getMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>string message = 2;</code>
   *
   * @param value The message to set.
   */
  private void setMessage(java.lang.String value) {
    value.getClass();
    message_ = value;
  }
  /** <code>string message = 2;</code> */
  private void clearMessage() {
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>string message = 2;</code>
   *
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseFrom(java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseFrom(
          java.nio.ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseFrom(java.io.InputStream input) throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseFrom(
          java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseDelimitedFrom(
          java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(
      pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   *
   *
   * <pre>
   * Registration exception response.
   * </pre>
   *
   * <p>Protobuf type {@code
   * pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse}
   */
  public static final class Builder
      extends com.google.protobuf.GeneratedMessageLite.Builder<
          pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse, Builder>
      implements pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponseOrBuilder {
    // Construct using
    // pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0,
      java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        {
          return new pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse();
        }
      case NEW_BUILDER:
        {
          return new Builder();
        }
      case BUILD_MESSAGE_INFO:
        {
          java.lang.Object[] objects =
              new java.lang.Object[] {
                "code_",
                "message_",
              };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE:
        {
          return DEFAULT_INSTANCE;
        }
      case GET_PARSER:
        {
          com.google.protobuf.Parser<
                  pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse>
              parser = PARSER;
          if (parser == null) {
            synchronized (
                pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        {
          return (byte) 1;
        }
      case SET_MEMOIZED_IS_INITIALIZED:
        {
          return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  private static final pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      DEFAULT_INSTANCE;

  static {
    RegisterExceptionResponse defaultInstance = new RegisterExceptionResponse();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(
        RegisterExceptionResponse.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse
      getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<
          pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse>
      PARSER;

  public static com.google.protobuf.Parser<
          pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegisterExceptionResponse>
      parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
