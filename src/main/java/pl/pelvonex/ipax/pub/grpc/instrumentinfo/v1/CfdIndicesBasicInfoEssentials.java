package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class CfdIndicesBasicInfoEssentials extends
    com.google.protobuf.GeneratedMessageLite<
        CfdIndicesBasicInfoEssentials, CfdIndicesBasicInfoEssentials.Builder> implements
    CfdIndicesBasicInfoEssentialsOrBuilder {
  private CfdIndicesBasicInfoEssentials() {
    currency_ = "";
    description_ = "";
    displayName_ = "";
    logoUrl_ = "";
  }
  private int bitField0_;
  public static final int ASSETCLASS_FIELD_NUMBER = 1;
  private int assetClass_;
  public boolean hasAssetClass() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public int getAssetClassValue() {
    return assetClass_;
  }
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass getAssetClass() {
    pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass result = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass.forNumber(assetClass_);
    return result == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass.UNRECOGNIZED : result;
  }
  private void setAssetClassValue(int value) {
    bitField0_ |= 0x00000001;
    assetClass_ = value;
  }
  private void setAssetClass(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass value) {
    assetClass_ = value.getNumber();
    bitField0_ |= 0x00000001;
  }
  private void clearAssetClass() {
    bitField0_ &= ~0x00000001;
    assetClass_ = 0;
  }

  public static final int CURRENCY_FIELD_NUMBER = 2;
  private java.lang.String currency_;
  public boolean hasCurrency() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public java.lang.String getCurrency() {
    return currency_;
  }
  public com.google.protobuf.ByteString
      getCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(currency_);
  }
  private void setCurrency(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    currency_ = value;
  }
  private void clearCurrency() {
    bitField0_ &= ~0x00000002;
    currency_ = getDefaultInstance().getCurrency();
  }
  private void setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    currency_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }

  public static final int MINIMUMPOSITIONSIZE_FIELD_NUMBER = 3;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue minimumPositionSize_;
  public boolean hasMinimumPositionSize() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getMinimumPositionSize() {
    return minimumPositionSize_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : minimumPositionSize_;
  }
  private void setMinimumPositionSize(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  minimumPositionSize_ = value;
    bitField0_ |= 0x00000004;
    }
  private void mergeMinimumPositionSize(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (minimumPositionSize_ != null &&
        minimumPositionSize_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      minimumPositionSize_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(minimumPositionSize_).mergeFrom(value).buildPartial();
    } else {
      minimumPositionSize_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearMinimumPositionSize() {  minimumPositionSize_ = null;
    bitField0_ &= ~0x00000004;
  }

  public static final int DAILYSWAP_FIELD_NUMBER = 4;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdDailySwap dailySwap_;
  public boolean hasDailySwap() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdDailySwap getDailySwap() {
    return dailySwap_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdDailySwap.getDefaultInstance() : dailySwap_;
  }
  private void setDailySwap(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdDailySwap value) {
    value.getClass();
  dailySwap_ = value;
    bitField0_ |= 0x00000008;
    }
  private void mergeDailySwap(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdDailySwap value) {
    value.getClass();
  if (dailySwap_ != null &&
        dailySwap_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdDailySwap.getDefaultInstance()) {
      dailySwap_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdDailySwap.newBuilder(dailySwap_).mergeFrom(value).buildPartial();
    } else {
      dailySwap_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearDailySwap() {  dailySwap_ = null;
    bitField0_ &= ~0x00000008;
  }

  public static final int ASSETSUBCLASS_FIELD_NUMBER = 5;
  private int assetSubclass_;
  public boolean hasAssetSubclass() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public int getAssetSubclassValue() {
    return assetSubclass_;
  }
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass getAssetSubclass() {
    pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass result = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass.forNumber(assetSubclass_);
    return result == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass.UNRECOGNIZED : result;
  }
  private void setAssetSubclassValue(int value) {
    bitField0_ |= 0x00000010;
    assetSubclass_ = value;
  }
  private void setAssetSubclass(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass value) {
    assetSubclass_ = value.getNumber();
    bitField0_ |= 0x00000010;
  }
  private void clearAssetSubclass() {
    bitField0_ &= ~0x00000010;
    assetSubclass_ = 0;
  }

  public static final int LOTQUANTITY_FIELD_NUMBER = 6;
  private long lotQuantity_;
  public boolean hasLotQuantity() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public long getLotQuantity() {
    return lotQuantity_;
  }
  private void setLotQuantity(long value) {
    bitField0_ |= 0x00000020;
    lotQuantity_ = value;
  }
  private void clearLotQuantity() {
    bitField0_ &= ~0x00000020;
    lotQuantity_ = 0L;
  }

  public static final int MAXPOSITIONSIZE_FIELD_NUMBER = 7;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue maxPositionSize_;
  public boolean hasMaxPositionSize() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getMaxPositionSize() {
    return maxPositionSize_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : maxPositionSize_;
  }
  private void setMaxPositionSize(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  maxPositionSize_ = value;
    bitField0_ |= 0x00000040;
    }
  private void mergeMaxPositionSize(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (maxPositionSize_ != null &&
        maxPositionSize_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      maxPositionSize_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(maxPositionSize_).mergeFrom(value).buildPartial();
    } else {
      maxPositionSize_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  private void clearMaxPositionSize() {  maxPositionSize_ = null;
    bitField0_ &= ~0x00000040;
  }

  public static final int LEVERAGE_FIELD_NUMBER = 8;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdLeverage leverage_;
  public boolean hasLeverage() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdLeverage getLeverage() {
    return leverage_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdLeverage.getDefaultInstance() : leverage_;
  }
  private void setLeverage(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdLeverage value) {
    value.getClass();
  leverage_ = value;
    bitField0_ |= 0x00000080;
    }
  private void mergeLeverage(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdLeverage value) {
    value.getClass();
  if (leverage_ != null &&
        leverage_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdLeverage.getDefaultInstance()) {
      leverage_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdLeverage.newBuilder(leverage_).mergeFrom(value).buildPartial();
    } else {
      leverage_ = value;
    }
    bitField0_ |= 0x00000080;
  }
  private void clearLeverage() {  leverage_ = null;
    bitField0_ &= ~0x00000080;
  }

  public static final int EXPIRATIONDAYS_FIELD_NUMBER = 9;
  private long expirationDays_;
  public boolean hasExpirationDays() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  public long getExpirationDays() {
    return expirationDays_;
  }
  private void setExpirationDays(long value) {
    bitField0_ |= 0x00000100;
    expirationDays_ = value;
  }
  private void clearExpirationDays() {
    bitField0_ &= ~0x00000100;
    expirationDays_ = 0L;
  }

  public static final int ROLLOVER_FIELD_NUMBER = 10;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdRollover rollover_;
  public boolean hasRollover() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdRollover getRollover() {
    return rollover_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdRollover.getDefaultInstance() : rollover_;
  }
  private void setRollover(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdRollover value) {
    value.getClass();
  rollover_ = value;
    bitField0_ |= 0x00000200;
    }
  private void mergeRollover(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdRollover value) {
    value.getClass();
  if (rollover_ != null &&
        rollover_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdRollover.getDefaultInstance()) {
      rollover_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdRollover.newBuilder(rollover_).mergeFrom(value).buildPartial();
    } else {
      rollover_ = value;
    }
    bitField0_ |= 0x00000200;
  }
  private void clearRollover() {  rollover_ = null;
    bitField0_ &= ~0x00000200;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 11;
  private java.lang.String description_;
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  public java.lang.String getDescription() {
    return description_;
  }
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  private void setDescription(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000400;
    description_ = value;
  }
  private void clearDescription() {
    bitField0_ &= ~0x00000400;
    description_ = getDefaultInstance().getDescription();
  }
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
    bitField0_ |= 0x00000400;
  }

  public static final int DISPLAYNAME_FIELD_NUMBER = 12;
  private java.lang.String displayName_;
  public java.lang.String getDisplayName() {
    return displayName_;
  }
  public com.google.protobuf.ByteString
      getDisplayNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
  }
  private void setDisplayName(
      java.lang.String value) {
    value.getClass();
  
    displayName_ = value;
  }
  private void clearDisplayName() {
    
    displayName_ = getDefaultInstance().getDisplayName();
  }
  private void setDisplayNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    displayName_ = value.toStringUtf8();
      }

  public static final int LOGOURL_FIELD_NUMBER = 13;
  private java.lang.String logoUrl_;
  public java.lang.String getLogoUrl() {
    return logoUrl_;
  }
  public com.google.protobuf.ByteString
      getLogoUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(logoUrl_);
  }
  private void setLogoUrl(
      java.lang.String value) {
    value.getClass();
  
    logoUrl_ = value;
  }
  private void clearLogoUrl() {
    
    logoUrl_ = getDefaultInstance().getLogoUrl();
  }
  private void setLogoUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    logoUrl_ = value.toStringUtf8();
      }

  public static CfdIndicesBasicInfoEssentials parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CfdIndicesBasicInfoEssentials parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CfdIndicesBasicInfoEssentials parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CfdIndicesBasicInfoEssentials parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CfdIndicesBasicInfoEssentials parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CfdIndicesBasicInfoEssentials parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CfdIndicesBasicInfoEssentials parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CfdIndicesBasicInfoEssentials parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CfdIndicesBasicInfoEssentials parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CfdIndicesBasicInfoEssentials parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CfdIndicesBasicInfoEssentials parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CfdIndicesBasicInfoEssentials parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfoEssentials prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfoEssentials, Builder> implements
      pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfoEssentialsOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfoEssentials.newBuilder()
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
        return new pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfoEssentials();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "assetClass_",
            "currency_",
            "minimumPositionSize_",
            "dailySwap_",
            "assetSubclass_",
            "lotQuantity_",
            "maxPositionSize_",
            "leverage_",
            "expirationDays_",
            "rollover_",
            "description_",
            "displayName_",
            "logoUrl_",
          };
          java.lang.String info =
              "\u0000\r\u0000\u0001\u0001\r\r\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1208\u0001" +
              "\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u100c\u0004\u0006\u1002\u0005\u0007\u1009" +
              "\u0006\b\u1009\u0007\t\u1002\b\n\u1009\t\u000b\u1208\n\f\u0208\r\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfoEssentials> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfoEssentials.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfoEssentials>(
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


  private static final pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfoEssentials DEFAULT_INSTANCE;
  static {
    CfdIndicesBasicInfoEssentials defaultInstance = new CfdIndicesBasicInfoEssentials();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      CfdIndicesBasicInfoEssentials.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesBasicInfoEssentials getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CfdIndicesBasicInfoEssentials> PARSER;

  public static com.google.protobuf.Parser<CfdIndicesBasicInfoEssentials> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
