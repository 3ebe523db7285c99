package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1;

/**
 * Protobuf type {@code UpdateUserDetailsResponse}
 */
public final class UpdateUserDetailsResponse extends
    com.google.protobuf.GeneratedMessageLite<
        UpdateUserDetailsResponse, UpdateUserDetailsResponse.Builder> implements
    // @@protoc_insertion_point(message_implements:UpdateUserDetailsResponse)
    UpdateUserDetailsResponseOrBuilder {
  private UpdateUserDetailsResponse() {
    message_ = "";
  }
  public static final int MESSAGE_FIELD_NUMBER = 2;
  private java.lang.String message_;
  /**
   * <code>string message = 2;</code>
   */
  public java.lang.String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 2;</code>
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

  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;
  /**
   * <code>.OperationStatus status = 1;</code>
   * @return The enum numeric value on the wire for status.
   */
  public int getStatusValue() {
    return status_;
  }
  /**
   * <code>.OperationStatus status = 1;</code>
   * @return The status.
   */
  public pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.OperationStatus getStatus() {
    pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.OperationStatus result = pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.OperationStatus.forNumber(status_);
    return result == null ? pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.OperationStatus.UNRECOGNIZED : result;
  }
  /**
   * <code>.OperationStatus status = 1;</code>
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * <code>.OperationStatus status = 1;</code>
   * @param value The status to set.
   */
  private void setStatus(pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.OperationStatus value) {
    status_ = value.getNumber();
    
  }
  /**
   * <code>.OperationStatus status = 1;</code>
   */
  private void clearStatus() {
    
    status_ = 0;
  }

  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code UpdateUserDetailsResponse}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse, Builder> implements
      // @@protoc_insertion_point(builder_implements:UpdateUserDetailsResponse)
      pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponseOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse.newBuilder()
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
        return new pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "status_",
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
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse>(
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


  // @@protoc_insertion_point(class_scope:UpdateUserDetailsResponse)
  private static final pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse DEFAULT_INSTANCE;
  static {
    UpdateUserDetailsResponse defaultInstance = new UpdateUserDetailsResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UpdateUserDetailsResponse.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UpdateUserDetailsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UpdateUserDetailsResponse> PARSER;

  public static com.google.protobuf.Parser<UpdateUserDetailsResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
