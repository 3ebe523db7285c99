package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class SmsWithCaptchaRequest extends
    GeneratedMessageLite<SmsWithCaptchaRequest, SmsWithCaptchaRequest.Builder> implements
    SmsWithCaptchaRequestOrBuilder {

  public static final int CAPTCHA_TOKEN_FIELD_NUMBER = 4;
  private static final SmsWithCaptchaRequest DEFAULT_INSTANCE;
  public static final int PHONE_NUMBER_FIELD_NUMBER = 3;
  public static final int LANGUAGE_FIELD_NUMBER = 1;
  private static volatile Parser<SmsWithCaptchaRequest> PARSER;
  public static final int COUNTRY_FIELD_NUMBER = 2;
  private String captchaToken_ = "";
  private String phoneNumber_ = "";
  private String language_ = "";
  private String country_ = "";

  /**
   * @return The language.
   */
  public java.lang.String getLanguage() {
    return language_;
  }
  /**
   * @return The bytes for language.
   */
  public com.google.protobuf.ByteString
      getLanguageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(language_);
  }

  public String getCountry() {
    return country_;
  }
  /**
   * @return The bytes for country.
   */
  public com.google.protobuf.ByteString
      getCountryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(country_);
  }

  public String getPhoneNumber() {
    return phoneNumber_;
  }
  /**
   * @return The bytes for phoneNumber.
   */
  public com.google.protobuf.ByteString
      getPhoneNumberBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(phoneNumber_);
  }

  public String getCaptchaToken() {
    return captchaToken_;
  }
  public com.google.protobuf.ByteString
      getCaptchaTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(captchaToken_);
  }

  public static SmsWithCaptchaRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SmsWithCaptchaRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsWithCaptchaRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SmsWithCaptchaRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsWithCaptchaRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SmsWithCaptchaRequest parseFrom(byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SmsWithCaptchaRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SmsWithCaptchaRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SmsWithCaptchaRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SmsWithCaptchaRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SmsWithCaptchaRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SmsWithCaptchaRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SmsWithCaptchaRequest, Builder> implements
      SmsWithCaptchaRequestOrBuilder {
    // Construct using SmsWithCaptchaRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SmsWithCaptchaRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "language_",
            "country_",
            "phoneNumber_",
            "captchaToken_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0208\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SmsWithCaptchaRequest> parser = PARSER;
        if (parser == null) {
          synchronized (SmsWithCaptchaRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<SmsWithCaptchaRequest>(
                      DEFAULT_INSTANCE);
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


  static {
    SmsWithCaptchaRequest defaultInstance = new SmsWithCaptchaRequest();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SmsWithCaptchaRequest.class, defaultInstance);
  }

  public static SmsWithCaptchaRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<SmsWithCaptchaRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * @param value The language to set.
   */
  private void setLanguage(
      java.lang.String value) {
    value.getClass(); // throws NullPointerException on null
    language_ = value;
  }
  private void clearLanguage() {

    language_ = getDefaultInstance().getLanguage();
  }
  /**
   * @param value The bytes for language to set.
   */
  private void setLanguageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    language_ = value.toStringUtf8();
  }

  /**
   * @param value The country to set.
   */
  private void setCountry(
      java.lang.String value) {
    value.getClass(); // throws NullPointerException on null
    country_ = value;
  }
  private void clearCountry() {

    country_ = getDefaultInstance().getCountry();
  }
  /**
   * @param value The bytes for country to set.
   */
  private void setCountryBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    country_ = value.toStringUtf8();
  }

  /**
   * @param value The phoneNumber to set.
   */
  private void setPhoneNumber(
      java.lang.String value) {
    value.getClass(); // throws NullPointerException on null
    phoneNumber_ = value;
  }
  private void clearPhoneNumber() {

    phoneNumber_ = getDefaultInstance().getPhoneNumber();
  }
  /**
   * @param value The bytes for phoneNumber to set.
   */
  private void setPhoneNumberBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    phoneNumber_ = value.toStringUtf8();
  }

  /**
   * <code>string captchaToken = 4;</code>
   * @param value The captchaToken to set.
   */
  private void setCaptchaToken(
      java.lang.String value) {
    value.getClass(); // throws NullPointerException on null
    captchaToken_ = value;
  }
  /**
   * <code>string captchaToken = 4;</code>
   */
  private void clearCaptchaToken() {

    captchaToken_ = getDefaultInstance().getCaptchaToken();
  }
  /**
   * <code>string captchaToken = 4;</code>
   * @param value The bytes for captchaToken to set.
   */
  private void setCaptchaTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    captchaToken_ = value.toStringUtf8();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SmsWithCaptchaRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
}
