package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

/*
 * Protobuf message
 */

public final class BasicInfoEssentials extends com.google.protobuf.GeneratedMessageLite<BasicInfoEssentials, BasicInfoEssentials.Builder> implements BasicInfoEssentialsOrBuilder {
    private BasicInfoEssentials() {
    }

    public static final int ASSETCLASS_FIELD_NUMBER = 1;
    private int assetClass_;

    public static final int CURRENCY_FIELD_NUMBER = 2;
    private java.lang.String currency_ = "";

    public static final int MINIMUMORDERSIZE_FIELD_NUMBER = 3;
    private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue minimumOrderSize_;

    private int bitField0_;
    public static final int ASSETSUBCLASS_FIELD_NUMBER = 5;
    private int assetSubclass_;

    public static final int EXCHANGE_FIELD_NUMBER = 6;
    private java.lang.String exchange_ = "";

    public static final int SHORTSELLINGENABLED_FIELD_NUMBER = 7;
    private boolean shortSellingEnabled_;

    public static final int DISPLAYNAME_FIELD_NUMBER = 8;
    private java.lang.String displayName_ = "";

    public static final int DESCRIPTION_FIELD_NUMBER = 9;
    private java.lang.String description_ = "";

    public static final int LOGOURL_FIELD_NUMBER = 10;
    private java.lang.String logoUrl_ = "";

    public static final int PRICEQUOTESOURCE_FIELD_NUMBER = 11;
    private java.lang.String priceQuoteSource_ = "";

    public static final int MARKETCAPITALIZATION_FIELD_NUMBER = 12;
    private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue marketCapitalization_;

    public static final int FRACTIONALTRADING_FIELD_NUMBER = 13;
    private boolean fractionalTrading_;

    public static final int ISIN_FIELD_NUMBER = 4;
    private java.lang.String isin_ = "";

    private void clearDisplayName() {    displayName_ = getDefaultInstance().getDisplayName();
    }

    public boolean hasDescription() {
        return ((bitField0_ & 0x00000080) != 0);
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
        bitField0_ |= 0x00000080;
        description_ = value;
    }

    private void setDescriptionBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();
        bitField0_ |= 0x00000080;
    }

    private void clearDescription() {
        bitField0_ = (bitField0_ & ~0x00000080);
        description_ = getDefaultInstance().getDescription();
    }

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

    private void setLogoUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        logoUrl_ = value.toStringUtf8();
    }

    private void clearLogoUrl() {

        logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    public boolean hasPriceQuoteSource() {
        return ((bitField0_ & 0x00000100) != 0);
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
        bitField0_ |= 0x00000100;
        priceQuoteSource_ = value;
    }

    private void setPriceQuoteSourceBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        priceQuoteSource_ = value.toStringUtf8();
        bitField0_ |= 0x00000100;
    }

    private void clearPriceQuoteSource() {
        bitField0_ = (bitField0_ & ~0x00000100);
        priceQuoteSource_ = getDefaultInstance().getPriceQuoteSource();
    }

    public boolean hasMarketCapitalization() {
        return ((bitField0_ & 0x00000200) != 0);
    }

    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getMarketCapitalization() {
        return marketCapitalization_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : marketCapitalization_;
    }

    private void setMarketCapitalization(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
        value.getClass();
        marketCapitalization_ = value;
        bitField0_ |= 0x00000200;
    }

    private void mergeMarketCapitalization(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
        value.getClass();
        if (marketCapitalization_ != null &&
                marketCapitalization_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
            marketCapitalization_ =
                    pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(marketCapitalization_).mergeFrom(value).buildPartial();
        } else {
            marketCapitalization_ = value;
        }
        bitField0_ |= 0x00000200;
    }

    private void clearMarketCapitalization() {
        marketCapitalization_ = null;
        bitField0_ = (bitField0_ & ~0x00000200);
    }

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

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BasicInfoEssentials();
            }
            case NEW_BUILDER: {
                return new BasicInfoEssentials.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "assetClass_",
                        "currency_",
                        "minimumOrderSize_",
                        "isin_",
                        "assetSubclass_",
                        "exchange_",
                        "shortSellingEnabled_",
                        "displayName_",
                        "description_",
                        "logoUrl_",
                        "priceQuoteSource_",
                        "marketCapitalization_",
                        "fractionalTrading_",
                };
                // Encoded field layout, read together with the field names above
                String info =
                        "\0\r\0\u0001\u0001\r\r\0\0\0\u0001\u100c\0\u0002\u1208\u0001\u0003\u1009\u0002\u0004\u1208\u0003\u0005\u100c\u0004\u0006\u1208\u0005\u0007\u1007\u0006\b\u0208\t\u1208\u0007\n\u0208\u000b\u1208\b\f\u1009\t\r\u1007\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<BasicInfoEssentials> parser = PARSER;
                if (parser == null) {
                    synchronized (BasicInfoEssentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass getAssetClass() {
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass result = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass.forNumber(assetClass_);
        return result == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.DisplayAssetClass.UNRECOGNIZED : result;
    }

    public boolean hasAssetClass() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public int getAssetClassValue() {
        return assetClass_;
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
        bitField0_ = (bitField0_ & ~0x00000001);
        assetClass_ = 0;
    }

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

    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        currency_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    private void clearCurrency() {
        bitField0_ = (bitField0_ & ~0x00000002);
        currency_ = getDefaultInstance().getCurrency();
    }

    public boolean hasMinimumOrderSize() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getMinimumOrderSize() {
        return minimumOrderSize_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : minimumOrderSize_;
    }

    private void setMinimumOrderSize(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
        value.getClass();
        minimumOrderSize_ = value;
        bitField0_ |= 0x00000004;
    }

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

    private void clearMinimumOrderSize() {
        minimumOrderSize_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }

    static BasicInfoEssentials getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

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

    private void setIsinBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        isin_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    private void clearIsin() {
        bitField0_ = (bitField0_ & ~0x00000008);
        isin_ = getDefaultInstance().getIsin();
    }

    public boolean hasAssetSubclass() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    public int getAssetSubclassValue() {
        return assetSubclass_;
    }

    private void setAssetSubclassValue(int value) {
        bitField0_ |= 0x00000010;
        assetSubclass_ = value;
    }

    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass getAssetSubclass() {
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass result = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass.forNumber(assetSubclass_);
        return result == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass.UNRECOGNIZED : result;
    }

    private void setAssetSubclass(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.AssetSubClass value) {
        assetSubclass_ = value.getNumber();
        bitField0_ |= 0x00000010;
    }

    private void clearAssetSubclass() {
        bitField0_ = (bitField0_ & ~0x00000010);
        assetSubclass_ = 0;
    }

    static public BasicInfoEssentials.Builder newBuilder() {
        return (BasicInfoEssentials.Builder) DEFAULT_INSTANCE.createBuilder();
    }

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

    private void setExchangeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        exchange_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }

    private void clearExchange() {
        bitField0_ = (bitField0_ & ~0x00000020);
        exchange_ = getDefaultInstance().getExchange();
    }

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

    private void setDisplayNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        displayName_ = value.toStringUtf8();
    }

    public static BasicInfoEssentials parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BasicInfoEssentials parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BasicInfoEssentials parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BasicInfoEssentials parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BasicInfoEssentials parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static BasicInfoEssentials parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BasicInfoEssentials parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BasicInfoEssentials parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BasicInfoEssentials parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BasicInfoEssentials parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BasicInfoEssentials parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static BasicInfoEssentials parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static public BasicInfoEssentials.Builder newBuilder(BasicInfoEssentials prototype) {
        return (BasicInfoEssentials.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static BasicInfoEssentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final BasicInfoEssentials DEFAULT_INSTANCE;

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    BasicInfoEssentials, BasicInfoEssentials.Builder> implements
            BasicInfoEssentialsOrBuilder {
        private Builder() {
            super(getDefaultInstanceForBuilder());
        }

    }

    private static volatile com.google.protobuf.Parser<BasicInfoEssentials> PARSER;

    static {
        BasicInfoEssentials defaultInstance = new BasicInfoEssentials();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                BasicInfoEssentials.class, defaultInstance);
    }


    static public com.google.protobuf.Parser<BasicInfoEssentials> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
