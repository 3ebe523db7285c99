package pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1;

/**
 * <pre>
 * GetConsentData represents single consent details.
 * </pre>
 */
public  final class GetConsentData extends
    com.google.protobuf.GeneratedMessageLite<
        GetConsentData, GetConsentData.Builder> implements
    GetConsentDataOrBuilder {
  private GetConsentData() {
    code_ = "";
    content_ = "";
  }
  /**
   * <code>string code = 1;</code>
   * @return The code.
   */
  public java.lang.String getCode() {
    return code_;
  }
  /**
   * <code>string code = 1;</code>
   * @return The bytes for code.
   */
  public com.google.protobuf.ByteString
      getCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(code_);
  }
  /**
   * <code>string code = 1;</code>
   * @param value The code to set.
   */
  private void setCode(
      java.lang.String value) {
    value.getClass();
  
    code_ = value;
  }
  /**
   * <code>string code = 1;</code>
   */
  private void clearCode() {

    code_ = getDefaultInstance().getCode();
  }
  /**
   * <code>string code = 1;</code>
   * @param value The bytes for code to set.
   */
  private void setCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    code_ = value.toStringUtf8();

  }

  private java.lang.String code_;
  public static final int CODE_FIELD_NUMBER = 1;
  /**
   * <code>string content = 2;</code>
   * @return The content.
   */
  public java.lang.String getContent() {
    return content_;
  }
  /**
   * <code>string content = 2;</code>
   * @return The bytes for content.
   */
  public com.google.protobuf.ByteString
      getContentBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(content_);
  }
  /**
   * <code>string content = 2;</code>
   * @param value The content to set.
   */
  private void setContent(
      java.lang.String value) {
    value.getClass();
  
    content_ = value;
  }
  /**
   * <code>string content = 2;</code>
   */
  private void clearContent() {

    content_ = getDefaultInstance().getContent();
  }
  /**
   * <code>string content = 2;</code>
   * @param value The bytes for content to set.
   */
  private void setContentBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    content_ = value.toStringUtf8();

  }

  private java.lang.String content_;
  public static final int CONTENT_FIELD_NUMBER = 2;
  /**
   * <code>bool required = 3;</code>
   * @return The required.
   */
  public boolean getRequired() {
    return required_;
  }
  /**
   * <code>bool required = 3;</code>
   * @param value The required to set.
   */
  private void setRequired(boolean value) {
    
    required_ = value;
  }
  /**
   * <code>bool required = 3;</code>
   */
  private void clearRequired() {

    required_ = false;
  }

  private boolean required_;
  public static final int REQUIRED_FIELD_NUMBER = 3;

  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * GetConsentData represents single consent details.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData, Builder> implements
      pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentDataOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData.newBuilder()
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
        return new pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "code_",
            "content_",
            "required_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0007";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData>(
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


  private static final pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData DEFAULT_INSTANCE;
  static {
    GetConsentData defaultInstance = new GetConsentData();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GetConsentData.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.GetConsentData getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GetConsentData> PARSER;

  public static com.google.protobuf.Parser<GetConsentData> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
