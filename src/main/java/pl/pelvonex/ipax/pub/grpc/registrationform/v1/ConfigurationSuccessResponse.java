package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConfigurationSuccessResponse}
 */
public final class ConfigurationSuccessResponse extends
    GeneratedMessageLite<ConfigurationSuccessResponse,
        ConfigurationSuccessResponse.Builder> implements
    ConfigurationSuccessResponseOrBuilder {
  private ConfigurationSuccessResponse() {
    emailStepFormFields_ = emptyProtobufList();
    consents_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int GENERAL_CONFIGURATION_FIELD_NUMBER = 1;
  private GeneralConfiguration generalConfiguration_;
  /**
   * <code>.pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration general_configuration = 1;</code>
   */
  public boolean hasGeneralConfiguration() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration general_configuration = 1;</code>
   */
  public GeneralConfiguration getGeneralConfiguration() {
    return generalConfiguration_ == null ? GeneralConfiguration.getDefaultInstance() : generalConfiguration_;
  }
  /**
   * <code>.pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration general_configuration = 1;</code>
   */
  private void setGeneralConfiguration(GeneralConfiguration value) {
    value.getClass();
  generalConfiguration_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration general_configuration = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeGeneralConfiguration(GeneralConfiguration value) {
    value.getClass();
  if (generalConfiguration_ != null &&
        generalConfiguration_ != GeneralConfiguration.getDefaultInstance()) {
      generalConfiguration_ =
        GeneralConfiguration.newBuilder(generalConfiguration_).mergeFrom(value).buildPartial();
    } else {
      generalConfiguration_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration general_configuration = 1;</code>
   */
  private void clearGeneralConfiguration() {  generalConfiguration_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int EMAIL_STEP_FORM_FIELDS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<FormField> emailStepFormFields_;
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  public List<FormField> getEmailStepFormFieldsList() {
    return emailStepFormFields_;
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  public List<? extends FormFieldOrBuilder>
      getEmailStepFormFieldsOrBuilderList() {
    return emailStepFormFields_;
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  public int getEmailStepFormFieldsCount() {
    return emailStepFormFields_.size();
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  public FormField getEmailStepFormFields(int index) {
    return emailStepFormFields_.get(index);
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  public FormFieldOrBuilder getEmailStepFormFieldsOrBuilder(
      int index) {
    return emailStepFormFields_.get(index);
  }
  private void ensureEmailStepFormFieldsIsMutable() {
    Internal.ProtobufList<FormField> tmp = emailStepFormFields_;
    if (!tmp.isModifiable()) {
      emailStepFormFields_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  private void setEmailStepFormFields(
      int index, FormField value) {
    value.getClass();
  ensureEmailStepFormFieldsIsMutable();
    emailStepFormFields_.set(index, value);
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  private void addEmailStepFormFields(FormField value) {
    value.getClass();
  ensureEmailStepFormFieldsIsMutable();
    emailStepFormFields_.add(value);
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  private void addEmailStepFormFields(
      int index, FormField value) {
    value.getClass();
  ensureEmailStepFormFieldsIsMutable();
    emailStepFormFields_.add(index, value);
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  private void addAllEmailStepFormFields(
      Iterable<? extends FormField> values) {
    ensureEmailStepFormFieldsIsMutable();
    com.google.protobuf.AbstractMessageLite
        .addAll(values, emailStepFormFields_);
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  private void clearEmailStepFormFields() {
    emailStepFormFields_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.FormField email_step_form_fields = 2;</code>
   */
  private void removeEmailStepFormFields(int index) {
    ensureEmailStepFormFieldsIsMutable();
    emailStepFormFields_.remove(index);
  }

  public static final int CONSENTS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<ConsentData> consents_;
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  public List<ConsentData> getConsentsList() {
    return consents_;
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  public List<? extends ConsentDataOrBuilder>
      getConsentsOrBuilderList() {
    return consents_;
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  public int getConsentsCount() {
    return consents_.size();
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  public ConsentData getConsents(int index) {
    return consents_.get(index);
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  public ConsentDataOrBuilder getConsentsOrBuilder(
      int index) {
    return consents_.get(index);
  }
  private void ensureConsentsIsMutable() {
    Internal.ProtobufList<ConsentData> tmp = consents_;
    if (!tmp.isModifiable()) {
      consents_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  private void setConsents(
      int index, ConsentData value) {
    value.getClass();
  ensureConsentsIsMutable();
    consents_.set(index, value);
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  private void addConsents(ConsentData value) {
    value.getClass();
  ensureConsentsIsMutable();
    consents_.add(value);
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  private void addConsents(
      int index, ConsentData value) {
    value.getClass();
  ensureConsentsIsMutable();
    consents_.add(index, value);
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  private void addAllConsents(
      Iterable<? extends ConsentData> values) {
    ensureConsentsIsMutable();
    com.google.protobuf.AbstractMessageLite
        .addAll(values, consents_);
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  private void clearConsents() {
    consents_ = emptyProtobufList();
  }
  /**
   * <code>repeated .pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConsentData consents = 3;</code>
   */
  private void removeConsents(int index) {
    ensureConsentsIsMutable();
    consents_.remove(index);
  }

  public static ConfigurationSuccessResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ConfigurationSuccessResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConfigurationSuccessResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConfigurationSuccessResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConfigurationSuccessResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConfigurationSuccessResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConfigurationSuccessResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConfigurationSuccessResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConfigurationSuccessResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ConfigurationSuccessResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConfigurationSuccessResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConfigurationSuccessResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ConfigurationSuccessResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConfigurationSuccessResponse}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ConfigurationSuccessResponse, Builder> implements
      ConfigurationSuccessResponseOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.registrationform.v1.ConfigurationSuccessResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ConfigurationSuccessResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "generalConfiguration_",
            "emailStepFormFields_",
            FormField.class,
            "consents_",
            ConsentData.class,
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u1009\u0000\u0002" +
              "\u001b\u0003\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ConfigurationSuccessResponse> parser = PARSER;
        if (parser == null) {
          synchronized (ConfigurationSuccessResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConfigurationSuccessResponse>(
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


  private static final ConfigurationSuccessResponse DEFAULT_INSTANCE;
  static {
    ConfigurationSuccessResponse defaultInstance = new ConfigurationSuccessResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ConfigurationSuccessResponse.class, defaultInstance);
  }

  public static ConfigurationSuccessResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ConfigurationSuccessResponse> PARSER;

  public static com.google.protobuf.Parser<ConfigurationSuccessResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
