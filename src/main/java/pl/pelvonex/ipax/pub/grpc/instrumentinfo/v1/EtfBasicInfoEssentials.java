package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class EtfBasicInfoEssentials extends
        com.google.protobuf.GeneratedMessageLite<
                EtfBasicInfoEssentials, EtfBasicInfoEssentials.Builder> implements
        EtfBasicInfoEssentialsOrBuilder {
    private EtfBasicInfoEssentials() {
        currency_ = "";
        isin_ = "";
        exchange_ = "";
        displayName_ = "";
        description_ = "";
        logoUrl_ = "";
        priceQuoteSource_ = "";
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

    public DisplayAssetClass getAssetClass() {
        DisplayAssetClass result = DisplayAssetClass.forNumber(assetClass_);
        return result == null ? DisplayAssetClass.UNRECOGNIZED : result;
    }

    private void setAssetClassValue(int value) {
        bitField0_ |= 0x00000001;
        assetClass_ = value;
    }

    private void setAssetClass(DisplayAssetClass value) {
        assetClass_ = value.getNumber();
        bitField0_ |= 0x00000001;
    }

    private void clearAssetClass() {
        bitField0_ = (bitField0_ & ~0x00000001);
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
        bitField0_ = (bitField0_ & ~0x00000002);
        currency_ = getDefaultInstance().getCurrency();
    }

    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int MINIMUMORDERSIZE_FIELD_NUMBER = 3;
    private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue minimumOrderSize_;

    public boolean hasMinimumOrderSize() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public UnitValue getMinimumOrderSize() {
        return minimumOrderSize_ == null ? UnitValue.getDefaultInstance() : minimumOrderSize_;
    }

    private void setMinimumOrderSize(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
        value.getClass();
        minimumOrderSize_ = value;
        bitField0_ |= 0x00000004;
    }

    private void clearMinimumOrderSize() {
        minimumOrderSize_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMinimumOrderSize(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
        value.getClass();
        if (minimumOrderSize_ != null &&
                minimumOrderSize_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
            minimumOrderSize_ =
                    pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(minimumOrderSize_).mergeFrom(value).buildPartial();
        } else {
            minimumOrderSize_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    public static final int ISIN_FIELD_NUMBER = 4;
    private java.lang.String isin_;

    public boolean hasIsin() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    public java.lang.String getIsin() {
        return isin_;
    }

    public com.google.protobuf.ByteString
    getIsinBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(isin_);
    }

    private void setIsin(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        isin_ = value;
    }

    private void clearIsin() {
        bitField0_ = (bitField0_ & ~0x00000008);
        isin_ = getDefaultInstance().getIsin();
    }

    private void setIsinBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        isin_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public static final int ASSETSUBCLASS_FIELD_NUMBER = 5;
    private int assetSubclass_;

    public boolean hasAssetSubclass() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public int getAssetSubclassValue() {
        return assetSubclass_;
    }

    public AssetSubClass getAssetSubclass() {
        AssetSubClass result = AssetSubClass.forNumber(assetSubclass_);
        return result == null ? AssetSubClass.UNRECOGNIZED : result;
    }

    private void setAssetSubclassValue(int value) {
        bitField0_ |= 0x00000010;
        assetSubclass_ = value;
    }

    private void setAssetSubclass(AssetSubClass value) {
        assetSubclass_ = value.getNumber();
        bitField0_ |= 0x00000010;
    }

    private void clearAssetSubclass() {
        bitField0_ = (bitField0_ & ~0x00000010);
        assetSubclass_ = 0;
    }

    public static final int EXCHANGE_FIELD_NUMBER = 6;
    private java.lang.String exchange_;

    public boolean hasExchange() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    public java.lang.String getExchange() {
        return exchange_;
    }

    public com.google.protobuf.ByteString
    getExchangeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(exchange_);
    }

    private void setExchange(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000020;
        exchange_ = value;
    }

    private void clearExchange() {
        bitField0_ = (bitField0_ & ~0x00000020);
        exchange_ = getDefaultInstance().getExchange();
    }

    private void setExchangeBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        exchange_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }

    public static final int SHORTSELLINGENABLED_FIELD_NUMBER = 7;
    private boolean shortSellingEnabled_;

    public boolean hasShortSellingEnabled() {
        return ((bitField0_ & 0x00000040) != 0);
    }

    public boolean getShortSellingEnabled() {
        return shortSellingEnabled_;
    }

    private void setShortSellingEnabled(boolean value) {
        bitField0_ |= 0x00000040;
        shortSellingEnabled_ = value;
    }

    private void clearShortSellingEnabled() {
        bitField0_ = (bitField0_ & ~0x00000040);
        shortSellingEnabled_ = false;
    }

    public static final int DISTRIBUTIONTYPE_FIELD_NUMBER = 8;
    private int distributionType_;

    public boolean hasDistributionType() {
        return ((bitField0_ & 0x00000080) != 0);
    }

    public int getDistributionTypeValue() {
        return distributionType_;
    }

    public DistributionType getDistributionType() {
        DistributionType result = DistributionType.forNumber(distributionType_);
        return result == null ? DistributionType.UNRECOGNIZED : result;
    }

    private void setDistributionTypeValue(int value) {
        bitField0_ |= 0x00000080;
        distributionType_ = value;
    }

    private void setDistributionType(DistributionType value) {
        distributionType_ = value.getNumber();
        bitField0_ |= 0x00000080;
    }

    private void clearDistributionType() {
        bitField0_ = (bitField0_ & ~0x00000080);
        distributionType_ = 0;
    }

    public static final int DISPLAYNAME_FIELD_NUMBER = 9;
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
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        displayName_ = value.toStringUtf8();
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 10;
    private java.lang.String description_;

    public boolean hasDescription() {
        return ((bitField0_ & 0x00000100) != 0);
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
        bitField0_ |= 0x00000100;
        description_ = value;
    }

    private void clearDescription() {
        bitField0_ = (bitField0_ & ~0x00000100);
        description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();
        bitField0_ |= 0x00000100;
    }

    public static final int LOGOURL_FIELD_NUMBER = 11;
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
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        logoUrl_ = value.toStringUtf8();
    }

    public static final int PRICEQUOTESOURCE_FIELD_NUMBER = 12;
    private java.lang.String priceQuoteSource_;

    public boolean hasPriceQuoteSource() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    public java.lang.String getPriceQuoteSource() {
        return priceQuoteSource_;
    }

    public com.google.protobuf.ByteString
    getPriceQuoteSourceBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(priceQuoteSource_);
    }

    private void setPriceQuoteSource(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000200;
        priceQuoteSource_ = value;
    }

    private void clearPriceQuoteSource() {
        bitField0_ = (bitField0_ & ~0x00000200);
        priceQuoteSource_ = getDefaultInstance().getPriceQuoteSource();
    }

    private void setPriceQuoteSourceBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        priceQuoteSource_ = value.toStringUtf8();
        bitField0_ |= 0x00000200;
    }

    public static final int FRACTIONALTRADING_FIELD_NUMBER = 13;
    private boolean fractionalTrading_;

    public boolean hasFractionalTrading() {
        return ((bitField0_ & 0x00000400) != 0);
    }

    public boolean getFractionalTrading() {
        return fractionalTrading_;
    }

    private void setFractionalTrading(boolean value) {
        bitField0_ |= 0x00000400;
        fractionalTrading_ = value;
    }

    private void clearFractionalTrading() {
        bitField0_ = (bitField0_ & ~0x00000400);
        fractionalTrading_ = false;
    }

    public static final int TOTALEXPENSERATIO_FIELD_NUMBER = 14;
    private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue totalExpenseRatio_;

    public boolean hasTotalExpenseRatio() {
        return ((bitField0_ & 0x00000800) != 0);
    }

    public UnitValue getTotalExpenseRatio() {
        return totalExpenseRatio_ == null ? UnitValue.getDefaultInstance() : totalExpenseRatio_;
    }

    private void setTotalExpenseRatio(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
        value.getClass();
        totalExpenseRatio_ = value;
        bitField0_ |= 0x00000800;
    }

    private void clearTotalExpenseRatio() {
        totalExpenseRatio_ = null;
        bitField0_ = (bitField0_ & ~0x00000800);
    }

    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTotalExpenseRatio(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
        value.getClass();
        if (totalExpenseRatio_ != null &&
                totalExpenseRatio_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
            totalExpenseRatio_ =
                    pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(totalExpenseRatio_).mergeFrom(value).buildPartial();
        } else {
            totalExpenseRatio_ = value;
        }
        bitField0_ |= 0x00000800;
    }

    public static final int NETASSETS_FIELD_NUMBER = 15;
    private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue netAssets_;

    public boolean hasNetAssets() {
        return ((bitField0_ & 0x00001000) != 0);
    }

    public UnitValue getNetAssets() {
        return netAssets_ == null ? UnitValue.getDefaultInstance() : netAssets_;
    }

    private void setNetAssets(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
        value.getClass();
        netAssets_ = value;
        bitField0_ |= 0x00001000;
    }

    private void clearNetAssets() {
        netAssets_ = null;
        bitField0_ = (bitField0_ & ~0x00001000);
    }

    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeNetAssets(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
        value.getClass();
        if (netAssets_ != null &&
                netAssets_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
            netAssets_ =
                    pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(netAssets_).mergeFrom(value).buildPartial();
        } else {
            netAssets_ = value;
        }
        bitField0_ |= 0x00001000;
    }

    public static final int REPLICATIONTYPE_FIELD_NUMBER = 16;
    private int replicationType_;

    public boolean hasReplicationType() {
        return ((bitField0_ & 0x00002000) != 0);
    }

    public int getReplicationTypeValue() {
        return replicationType_;
    }

    public ReplicationType getReplicationType() {
        ReplicationType result = ReplicationType.forNumber(replicationType_);
        return result == null ? ReplicationType.UNRECOGNIZED : result;
    }

    private void setReplicationTypeValue(int value) {
        bitField0_ |= 0x00002000;
        replicationType_ = value;
    }

    private void setReplicationType(ReplicationType value) {
        replicationType_ = value.getNumber();
        bitField0_ |= 0x00002000;
    }

    private void clearReplicationType() {
        bitField0_ = (bitField0_ & ~0x00002000);
        replicationType_ = 0;
    }

    public static EtfBasicInfoEssentials parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EtfBasicInfoEssentials parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EtfBasicInfoEssentials parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EtfBasicInfoEssentials parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EtfBasicInfoEssentials parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static EtfBasicInfoEssentials parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EtfBasicInfoEssentials parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EtfBasicInfoEssentials parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EtfBasicInfoEssentials parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EtfBasicInfoEssentials parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EtfBasicInfoEssentials parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static EtfBasicInfoEssentials parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(EtfBasicInfoEssentials prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    EtfBasicInfoEssentials, Builder> implements
            EtfBasicInfoEssentialsOrBuilder {
        private Builder() {
            super(EtfBasicInfoEssentials.defaultInstanceForBuilder());
        }


    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EtfBasicInfoEssentials();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in declaration order, matched by the schema string below
                java.lang.Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "assetClass_",
                        "currency_",
                        "minimumOrderSize_",
                        "isin_",
                        "assetSubclass_",
                        "exchange_",
                        "shortSellingEnabled_",
                        "distributionType_",
                        "displayName_",
                        "description_",
                        "logoUrl_",
                        "priceQuoteSource_",
                        "fractionalTrading_",
                        "totalExpenseRatio_",
                        "netAssets_",
                        "replicationType_",
                };
                java.lang.String info =
                        "\u0000\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u100c\u0000" +
                                "\u0002\u1208\u0001\u0003\u1009\u0002\u0004\u1208\u0003\u0005\u100c\u0004\u0006" +
                                "\u1208\u0005\u0007\u1007\u0006\b\u100c\u0007\t\u0208\n\u1208\b\u000b\u0208\f\u1208" +
                                "\t\r\u1007\n\u000e\u1009\u000b\u000f\u1009\f\u0010\u100c\r";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EtfBasicInfoEssentials> parser = PARSER;
                if (parser == null) {
                    synchronized (EtfBasicInfoEssentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EtfBasicInfoEssentials>(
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


    private static final EtfBasicInfoEssentials DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EtfBasicInfoEssentials();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                EtfBasicInfoEssentials.class, DEFAULT_INSTANCE);
    }

    public static EtfBasicInfoEssentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Package-level access to the default instance, used by the Builder
    static EtfBasicInfoEssentials defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EtfBasicInfoEssentials> PARSER;

    public static com.google.protobuf.Parser<EtfBasicInfoEssentials> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
