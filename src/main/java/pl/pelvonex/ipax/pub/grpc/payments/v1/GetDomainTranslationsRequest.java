package pl.pelvonex.ipax.pub.grpc.payments.v1;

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

public final class GetDomainTranslationsRequest extends
    GeneratedMessageLite<GetDomainTranslationsRequest,
        GetDomainTranslationsRequest.Builder> implements
    GetDomainTranslationsRequestOrBuilder {
  private GetDomainTranslationsRequest() {
    translationKeys_ = emptyProtobufList();
    languageCode_ = "";
  }

  private static volatile Parser<GetDomainTranslationsRequest> PARSER;

  public static final int TRANSLATION_KEYS_FIELD_NUMBER = 1;
  private Internal.ProtobufList<String> translationKeys_;

  public List<String>
      getTranslationKeysList() {
    return translationKeys_;
  }

  public int getTranslationKeysCount() {
    return translationKeys_.size();
  }

  public String getTranslationKeys(int index) {
    return translationKeys_.get(index);
  }

  public ByteString
      getTranslationKeysBytes(int index) {
    return ByteString.copyFromUtf8(translationKeys_.get(index));
  }

  private void ensureTranslationKeysIsMutable() {
    Internal.ProtobufList<String> tmp = translationKeys_;
    if (!tmp.isModifiable()) {
      translationKeys_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setTranslationKeys(
      int index, String value) {
    value.getClass();
    ensureTranslationKeysIsMutable();
    translationKeys_.set(index, value);
  }

  private void addTranslationKeys(
      String value) {
    value.getClass();
    ensureTranslationKeysIsMutable();
    translationKeys_.add(value);
  }

  private void addAllTranslationKeys(
      Iterable<String> values) {
    ensureTranslationKeysIsMutable();
    AbstractMessageLite.addAll(
        values, translationKeys_);
  }

  private void clearTranslationKeys() {
    translationKeys_ = emptyProtobufList();
  }

  private void addTranslationKeysBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    ensureTranslationKeysIsMutable();
    translationKeys_.add(value.toStringUtf8());
  }

  public static final int LANGUAGE_CODE_FIELD_NUMBER = 2;
  private String languageCode_;

  public String getLanguageCode() {
    return languageCode_;
  }

  public ByteString
      getLanguageCodeBytes() {
    return ByteString.copyFromUtf8(languageCode_);
  }

  private void setLanguageCode(
      String value) {
    value.getClass();

    languageCode_ = value;
  }

  private void clearLanguageCode() {

    languageCode_ = getDefaultInstance().getLanguageCode();
  }

  private void setLanguageCodeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);

    languageCode_ = value.toStringUtf8();
  }

  static void addAllTranslationKeysTo(
      GetDomainTranslationsRequest request, Iterable<String> values) {
    request.addAllTranslationKeys(values);
  }

  static void setLanguageCodeTo(
      GetDomainTranslationsRequest request, String value) {
    request.setLanguageCode(value);
  }

  public static GetDomainTranslationsRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetDomainTranslationsRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetDomainTranslationsRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetDomainTranslationsRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetDomainTranslationsRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetDomainTranslationsRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "translationKeys_",
            "languageCode_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u021a\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetDomainTranslationsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetDomainTranslationsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetDomainTranslationsRequest>(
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


  private static final GetDomainTranslationsRequest DEFAULT_INSTANCE;

  static {
    GetDomainTranslationsRequest defaultInstance = new GetDomainTranslationsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetDomainTranslationsRequest.class, defaultInstance);
  }

  public static GetDomainTranslationsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetDomainTranslationsRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetDomainTranslationsRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetDomainTranslationsRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetDomainTranslationsRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetDomainTranslationsRequest parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetDomainTranslationsRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetDomainTranslationsRequest parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetDomainTranslationsRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<GetDomainTranslationsRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetDomainTranslationsRequest, Builder> implements
      GetDomainTranslationsRequestOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.payments.v1.GetDomainTranslationsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder addAllTranslationKeys2(
        Iterable<String> values) {
      copyOnWrite();
      GetDomainTranslationsRequest.addAllTranslationKeysTo(
          instance, values);
      return this;
    }


    public Builder setLanguageCode2(
        String value) {
      copyOnWrite();
      GetDomainTranslationsRequest.setLanguageCodeTo(
          instance, value);
      return this;
    }

    public Builder addAllTranslationKeys(Iterable<String> value) {
        copyOnWrite();
        instance.addAllTranslationKeys(value);
        return this;
    }

    public Builder setLanguageCode(String value) {
        copyOnWrite();
        instance.setLanguageCode(value);
        return this;
    }
  }

}
