package pl.pelvonex.ipax.pub.grpc.registrationform.v1;

public final class GeneralConfiguration extends
    com.google.protobuf.GeneratedMessageLite<
        GeneralConfiguration, GeneralConfiguration.Builder> implements
    GeneralConfigurationOrBuilder {
  private GeneralConfiguration() {
    countries_ = emptyProtobufList();
    currencies_ = emptyProtobufList();
    intercomConfig_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  private int bitField0_;
  public static final int BRANCH_CONFIG_FIELD_NUMBER = 1;
  private pl.pelvonex.ipax.pub.grpc.registrationform.v1.Branch branchConfig_;
  public boolean hasBranchConfig() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public pl.pelvonex.ipax.pub.grpc.registrationform.v1.Branch getBranchConfig() {
    return branchConfig_ == null ? pl.pelvonex.ipax.pub.grpc.registrationform.v1.Branch.getDefaultInstance() : branchConfig_;
  }
  private void setBranchConfig(pl.pelvonex.ipax.pub.grpc.registrationform.v1.Branch value) {
    value.getClass();
  branchConfig_ = value;
    bitField0_ |= 0x00000001;
  }
  private void mergeBranchConfig(pl.pelvonex.ipax.pub.grpc.registrationform.v1.Branch value) {
    value.getClass();
  if (branchConfig_ != null &&
        branchConfig_ != pl.pelvonex.ipax.pub.grpc.registrationform.v1.Branch.getDefaultInstance()) {
      branchConfig_ =
        pl.pelvonex.ipax.pub.grpc.registrationform.v1.Branch.newBuilder(branchConfig_).mergeFrom(value).buildPartial();
    } else {
      branchConfig_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearBranchConfig() {  branchConfig_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int COUNTRIES_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<pl.pelvonex.ipax.pub.grpc.registrationform.v1.Country> countries_;
  public java.util.List<pl.pelvonex.ipax.pub.grpc.registrationform.v1.Country> getCountriesList() {
    return countries_;
  }
  public java.util.List<? extends pl.pelvonex.ipax.pub.grpc.registrationform.v1.CountryOrBuilder> 
      getCountriesOrBuilderList() {
    return countries_;
  }
  public int getCountriesCount() {
    return countries_.size();
  }
  public pl.pelvonex.ipax.pub.grpc.registrationform.v1.Country getCountries(int index) {
    return countries_.get(index);
  }
  public pl.pelvonex.ipax.pub.grpc.registrationform.v1.CountryOrBuilder getCountriesOrBuilder(
      int index) {
    return countries_.get(index);
  }
  private void ensureCountriesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<pl.pelvonex.ipax.pub.grpc.registrationform.v1.Country> tmp = countries_;
    if (!tmp.isModifiable()) {
      countries_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setCountries(
      int index, pl.pelvonex.ipax.pub.grpc.registrationform.v1.Country value) {
    value.getClass();
  ensureCountriesIsMutable();
    countries_.set(index, value);
  }
  private void addCountries(pl.pelvonex.ipax.pub.grpc.registrationform.v1.Country value) {
    value.getClass();
  ensureCountriesIsMutable();
    countries_.add(value);
  }
  private void addCountries(
      int index, pl.pelvonex.ipax.pub.grpc.registrationform.v1.Country value) {
    value.getClass();
  ensureCountriesIsMutable();
    countries_.add(index, value);
  }
  private void addAllCountries(
      java.lang.Iterable<? extends pl.pelvonex.ipax.pub.grpc.registrationform.v1.Country> values) {
    ensureCountriesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, countries_);
  }
  private void clearCountries() {
    countries_ = emptyProtobufList();
  }
  private void removeCountries(int index) {
    ensureCountriesIsMutable();
    countries_.remove(index);
  }

  public static final int CURRENCIES_FIELD_NUMBER = 3;
  private com.google.protobuf.Internal.ProtobufList<pl.pelvonex.ipax.pub.grpc.registrationform.v1.Currency> currencies_;
  public java.util.List<pl.pelvonex.ipax.pub.grpc.registrationform.v1.Currency> getCurrenciesList() {
    return currencies_;
  }
  public java.util.List<? extends pl.pelvonex.ipax.pub.grpc.registrationform.v1.CurrencyOrBuilder> 
      getCurrenciesOrBuilderList() {
    return currencies_;
  }
  public int getCurrenciesCount() {
    return currencies_.size();
  }
  public pl.pelvonex.ipax.pub.grpc.registrationform.v1.Currency getCurrencies(int index) {
    return currencies_.get(index);
  }
  public pl.pelvonex.ipax.pub.grpc.registrationform.v1.CurrencyOrBuilder getCurrenciesOrBuilder(
      int index) {
    return currencies_.get(index);
  }
  private void ensureCurrenciesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<pl.pelvonex.ipax.pub.grpc.registrationform.v1.Currency> tmp = currencies_;
    if (!tmp.isModifiable()) {
      currencies_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setCurrencies(
      int index, pl.pelvonex.ipax.pub.grpc.registrationform.v1.Currency value) {
    value.getClass();
  ensureCurrenciesIsMutable();
    currencies_.set(index, value);
  }
  private void addCurrencies(pl.pelvonex.ipax.pub.grpc.registrationform.v1.Currency value) {
    value.getClass();
  ensureCurrenciesIsMutable();
    currencies_.add(value);
  }
  private void addCurrencies(
      int index, pl.pelvonex.ipax.pub.grpc.registrationform.v1.Currency value) {
    value.getClass();
  ensureCurrenciesIsMutable();
    currencies_.add(index, value);
  }
  private void addAllCurrencies(
      java.lang.Iterable<? extends pl.pelvonex.ipax.pub.grpc.registrationform.v1.Currency> values) {
    ensureCurrenciesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, currencies_);
  }
  private void clearCurrencies() {
    currencies_ = emptyProtobufList();
  }
  private void removeCurrencies(int index) {
    ensureCurrenciesIsMutable();
    currencies_.remove(index);
  }

  public static final int INTERCOM_CONFIG_FIELD_NUMBER = 4;
  private static final class IntercomConfigDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig> defaultEntry =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig.getDefaultInstance());
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig> intercomConfig_;
  private com.google.protobuf.MapFieldLite<java.lang.String, pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig>
  internalGetIntercomConfig() {
    return intercomConfig_;
  }
  @java.lang.SuppressWarnings({"unused", "unchecked"})
  private com.google.protobuf.MapFieldLite<java.lang.String, pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig>
  internalGetMutableIntercomConfig() {
    if (!intercomConfig_.isMutable()) {
      intercomConfig_ = intercomConfig_.mutableCopy();
    }
    return intercomConfig_;
  }

  public int getIntercomConfigCount() {
    return internalGetIntercomConfig().size();
  }

  public boolean containsIntercomConfig(
      java.lang.String key) {
    key.getClass();
    return internalGetIntercomConfig().containsKey(key);
  }
  /**
   * Use {@link #getIntercomConfigMap()} instead.
   */
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig> getIntercomConfig() {
    return getIntercomConfigMap();
  }

  public java.util.Map<java.lang.String, pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig> getIntercomConfigMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetIntercomConfig());
  }

  public /* nullable */
pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig getIntercomConfigOrDefault(
      java.lang.String key,
      /* nullable */
pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig defaultValue) {
    key.getClass();
    java.util.Map<java.lang.String, pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig> map =
        internalGetIntercomConfig();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  public pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig getIntercomConfigOrThrow(
      java.lang.String key) {
    key.getClass();
    java.util.Map<java.lang.String, pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig> map =
        internalGetIntercomConfig();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<java.lang.String, pl.pelvonex.ipax.pub.grpc.registrationform.v1.InterComConfig>
  getMutableIntercomConfigMap() {
    return internalGetMutableIntercomConfig();
  }

  public static final int CAPTCHA_ENABLED_FIELD_NUMBER = 5;
  private boolean captchaEnabled_;
  /**
   * @return The captchaEnabled.
   */
  public boolean getCaptchaEnabled() {
    return captchaEnabled_;
  }
  /**
   * @param value The captchaEnabled to set.
   */
  private void setCaptchaEnabled(boolean value) {
    
    captchaEnabled_ = value;
  }
  private void clearCaptchaEnabled() {
    
    captchaEnabled_ = false;
  }

  public static final int EXTERNAL_SERVICE_CONFIG_FIELD_NUMBER = 6;
  private pl.pelvonex.ipax.pub.grpc.registrationform.v1.ExternalServiceConfig externalServiceConfig_;
  public boolean hasExternalServiceConfig() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public pl.pelvonex.ipax.pub.grpc.registrationform.v1.ExternalServiceConfig getExternalServiceConfig() {
    return externalServiceConfig_ == null ? pl.pelvonex.ipax.pub.grpc.registrationform.v1.ExternalServiceConfig.getDefaultInstance() : externalServiceConfig_;
  }
  private void setExternalServiceConfig(pl.pelvonex.ipax.pub.grpc.registrationform.v1.ExternalServiceConfig value) {
    value.getClass();
  externalServiceConfig_ = value;
    bitField0_ |= 0x00000002;
  }
  private void mergeExternalServiceConfig(pl.pelvonex.ipax.pub.grpc.registrationform.v1.ExternalServiceConfig value) {
    value.getClass();
  if (externalServiceConfig_ != null &&
        externalServiceConfig_ != pl.pelvonex.ipax.pub.grpc.registrationform.v1.ExternalServiceConfig.getDefaultInstance()) {
      externalServiceConfig_ =
        pl.pelvonex.ipax.pub.grpc.registrationform.v1.ExternalServiceConfig.newBuilder(externalServiceConfig_).mergeFrom(value).buildPartial();
    } else {
      externalServiceConfig_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearExternalServiceConfig() {  externalServiceConfig_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int IFRAME_CONFIG_FIELD_NUMBER = 7;
  private pl.pelvonex.ipax.pub.grpc.registrationform.v1.FrameConfig iframeConfig_;
  public boolean hasIframeConfig() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public pl.pelvonex.ipax.pub.grpc.registrationform.v1.FrameConfig getIframeConfig() {
    return iframeConfig_ == null ? pl.pelvonex.ipax.pub.grpc.registrationform.v1.FrameConfig.getDefaultInstance() : iframeConfig_;
  }
  private void setIframeConfig(pl.pelvonex.ipax.pub.grpc.registrationform.v1.FrameConfig value) {
    value.getClass();
  iframeConfig_ = value;
    bitField0_ |= 0x00000004;
  }
  private void mergeIframeConfig(pl.pelvonex.ipax.pub.grpc.registrationform.v1.FrameConfig value) {
    value.getClass();
  if (iframeConfig_ != null &&
        iframeConfig_ != pl.pelvonex.ipax.pub.grpc.registrationform.v1.FrameConfig.getDefaultInstance()) {
      iframeConfig_ =
        pl.pelvonex.ipax.pub.grpc.registrationform.v1.FrameConfig.newBuilder(iframeConfig_).mergeFrom(value).buildPartial();
    } else {
      iframeConfig_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearIframeConfig() {  iframeConfig_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration, Builder> implements
      pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfigurationOrBuilder {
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
        return new pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "branchConfig_",
            "countries_",
            pl.pelvonex.ipax.pub.grpc.registrationform.v1.Country.class,
            "currencies_",
            pl.pelvonex.ipax.pub.grpc.registrationform.v1.Currency.class,
            "intercomConfig_",
            IntercomConfigDefaultEntryHolder.defaultEntry,
            "captchaEnabled_",
            "externalServiceConfig_",
            "iframeConfig_",
          };
          // Encoded field layout read by the protobuf runtime
          java.lang.String info =
              "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0001\u0002\u0000\u0001\u1009\u0000\u0002" +
              "\u001b\u0003\u001b\u00042\u0005\u0007\u0006\u1009\u0001\u0007\u1009\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration>(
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


  private static final pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GeneralConfiguration();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      GeneralConfiguration.class, DEFAULT_INSTANCE);
  }
  public static pl.pelvonex.ipax.pub.grpc.registrationform.v1.GeneralConfiguration getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GeneralConfiguration> PARSER;

  public static com.google.protobuf.Parser<GeneralConfiguration> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
