package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CfdStockBasicInfoEssentials extends GeneratedMessageLite<CfdStockBasicInfoEssentials, CfdStockBasicInfoEssentials.Builder> implements CfdStockBasicInfoEssentialsOrBuilder {
    public static final int ASSETCLASS_FIELD_NUMBER = 1;
    public static final int ASSETSUBCLASS_FIELD_NUMBER = 5;
    public static final int CURRENCY_FIELD_NUMBER = 2;
    private static final CfdStockBasicInfoEssentials DEFAULT_INSTANCE;
    public static final int DAILYSWAP_FIELD_NUMBER = 14;
    public static final int DESCRIPTION_FIELD_NUMBER = 9;
    public static final int DISPLAYNAME_FIELD_NUMBER = 8;
    public static final int EXCHANGE_FIELD_NUMBER = 6;
    public static final int EXPIRATIONDAYS_FIELD_NUMBER = 15;
    public static final int ISIN_FIELD_NUMBER = 4;
    public static final int LEVERAGE_FIELD_NUMBER = 13;
    public static final int LOGOURL_FIELD_NUMBER = 10;
    public static final int MARKETCAPITALIZATION_FIELD_NUMBER = 16;
    public static final int MINIMUMORDERSIZE_FIELD_NUMBER = 3;
    private static volatile Parser<CfdStockBasicInfoEssentials> PARSER = null;
    public static final int PRICEQUOTESOURCE_FIELD_NUMBER = 11;
    public static final int SHORTSELLINGENABLED_FIELD_NUMBER = 7;
    private int assetClass_ = 0;
    private int assetSubclass_ = 0;
    private int bitField0_ = 0;
    private String currency_ = "";
    private CfdDailySwap dailySwap_;
    private String description_ = "";
    private String displayName_ = "";
    private String exchange_ = "";
    private long expirationDays_ = 0;
    private String isin_ = "";
    private CfdLeverage leverage_;
    private String logoUrl_ = "";
    private UnitValue marketCapitalization_;
    private UnitValue minimumOrderSize_;
    private String priceQuoteSource_ = "";
    private boolean shortSellingEnabled_ = false;

    public static final class Builder extends GeneratedMessageLite.Builder<CfdStockBasicInfoEssentials, Builder> implements CfdStockBasicInfoEssentialsOrBuilder {
        private Builder() {
            super(CfdStockBasicInfoEssentials.DEFAULT_INSTANCE);
        }
    }

    static {
        CfdStockBasicInfoEssentials instance = new CfdStockBasicInfoEssentials();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CfdStockBasicInfoEssentials.class, instance);
    }

    private CfdStockBasicInfoEssentials() {
    }

    private void clearAssetClass() {
        this.bitField0_ &= -2;
        this.assetClass_ = 0;
    }

    private void clearAssetSubclass() {
        this.bitField0_ &= -17;
        this.assetSubclass_ = 0;
    }

    private void clearCurrency() {
        this.bitField0_ &= -3;
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void clearDailySwap() {
        this.dailySwap_ = null;
        this.bitField0_ &= -1025;
    }

    private void clearDescription() {
        this.bitField0_ &= -129;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearDisplayName() {
        this.displayName_ = getDefaultInstance().getDisplayName();
    }

    private void clearExchange() {
        this.bitField0_ &= -33;
        this.exchange_ = getDefaultInstance().getExchange();
    }

    private void clearExpirationDays() {
        this.bitField0_ &= -2049;
        this.expirationDays_ = 0;
    }

    private void clearIsin() {
        this.bitField0_ &= -9;
        this.isin_ = getDefaultInstance().getIsin();
    }

    private void clearLeverage() {
        this.leverage_ = null;
        this.bitField0_ &= -513;
    }

    private void clearLogoUrl() {
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    private void clearMarketCapitalization() {
        this.marketCapitalization_ = null;
        this.bitField0_ &= -4097;
    }

    private void clearMinimumOrderSize() {
        this.minimumOrderSize_ = null;
        this.bitField0_ &= -5;
    }

    private void clearPriceQuoteSource() {
        this.bitField0_ &= -257;
        this.priceQuoteSource_ = getDefaultInstance().getPriceQuoteSource();
    }

    private void clearShortSellingEnabled() {
        this.bitField0_ &= -65;
        this.shortSellingEnabled_ = false;
    }

    public static CfdStockBasicInfoEssentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDailySwap(CfdDailySwap cfdDailySwap) {
        cfdDailySwap.getClass();
        CfdDailySwap cfdDailySwap2 = this.dailySwap_;
        if (cfdDailySwap2 == null || cfdDailySwap2 == CfdDailySwap.getDefaultInstance()) {
            this.dailySwap_ = cfdDailySwap;
        } else {
            this.dailySwap_ = CfdDailySwap.newBuilder(this.dailySwap_).mergeFrom(cfdDailySwap).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void mergeLeverage(CfdLeverage cfdLeverage) {
        cfdLeverage.getClass();
        CfdLeverage cfdLeverage2 = this.leverage_;
        if (cfdLeverage2 == null || cfdLeverage2 == CfdLeverage.getDefaultInstance()) {
            this.leverage_ = cfdLeverage;
        } else {
            this.leverage_ = CfdLeverage.newBuilder(this.leverage_).mergeFrom(cfdLeverage).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void mergeMarketCapitalization(UnitValue unitValue) {
        unitValue.getClass();
        UnitValue unitValue2 = this.marketCapitalization_;
        if (unitValue2 == null || unitValue2 == UnitValue.getDefaultInstance()) {
            this.marketCapitalization_ = unitValue;
        } else {
            this.marketCapitalization_ = UnitValue.newBuilder(this.marketCapitalization_).mergeFrom(unitValue).buildPartial();
        }
        this.bitField0_ |= 4096;
    }

    private void mergeMinimumOrderSize(UnitValue unitValue) {
        unitValue.getClass();
        UnitValue unitValue2 = this.minimumOrderSize_;
        if (unitValue2 == null || unitValue2 == UnitValue.getDefaultInstance()) {
            this.minimumOrderSize_ = unitValue;
        } else {
            this.minimumOrderSize_ = UnitValue.newBuilder(this.minimumOrderSize_).mergeFrom(unitValue).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CfdStockBasicInfoEssentials parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Parser<CfdStockBasicInfoEssentials> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAssetClass(DisplayAssetClass displayAssetClass) {
        this.assetClass_ = displayAssetClass.getNumber();
        this.bitField0_ |= 1;
    }

    private void setAssetClassValue(int value) {
        this.bitField0_ |= 1;
        this.assetClass_ = value;
    }

    private void setAssetSubclass(AssetSubClass assetSubClass) {
        this.assetSubclass_ = assetSubClass.getNumber();
        this.bitField0_ |= 16;
    }

    private void setAssetSubclassValue(int value) {
        this.bitField0_ |= 16;
        this.assetSubclass_ = value;
    }

    private void setCurrency(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.currency_ = str;
    }

    private void setCurrencyBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currency_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setDailySwap(CfdDailySwap cfdDailySwap) {
        cfdDailySwap.getClass();
        this.dailySwap_ = cfdDailySwap;
        this.bitField0_ |= 1024;
    }

    private void setDescription(String str) {
        str.getClass();
        this.bitField0_ |= 128;
        this.description_ = str;
    }

    private void setDescriptionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.description_ = byteString.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setDisplayName(String str) {
        str.getClass();
        this.displayName_ = str;
    }

    private void setDisplayNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.displayName_ = byteString.toStringUtf8();
    }

    private void setExchange(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.exchange_ = str;
    }

    private void setExchangeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.exchange_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setExpirationDays(long value) {
        this.bitField0_ |= 2048;
        this.expirationDays_ = value;
    }

    private void setIsin(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.isin_ = str;
    }

    private void setIsinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.isin_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setLeverage(CfdLeverage cfdLeverage) {
        cfdLeverage.getClass();
        this.leverage_ = cfdLeverage;
        this.bitField0_ |= 512;
    }

    private void setLogoUrl(String str) {
        str.getClass();
        this.logoUrl_ = str;
    }

    private void setLogoUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.logoUrl_ = byteString.toStringUtf8();
    }

    private void setMarketCapitalization(UnitValue unitValue) {
        unitValue.getClass();
        this.marketCapitalization_ = unitValue;
        this.bitField0_ |= 4096;
    }

    private void setMinimumOrderSize(UnitValue unitValue) {
        unitValue.getClass();
        this.minimumOrderSize_ = unitValue;
        this.bitField0_ |= 4;
    }

    private void setPriceQuoteSource(String str) {
        str.getClass();
        this.bitField0_ |= 256;
        this.priceQuoteSource_ = str;
    }

    private void setPriceQuoteSourceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.priceQuoteSource_ = byteString.toStringUtf8();
        this.bitField0_ |= 256;
    }

    private void setShortSellingEnabled(boolean value) {
        this.bitField0_ |= 64;
        this.shortSellingEnabled_ = value;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CfdStockBasicInfoEssentials();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "assetClass_", "currency_", "minimumOrderSize_", "isin_", "assetSubclass_", "exchange_", "shortSellingEnabled_", "displayName_", "description_", "logoUrl_", "priceQuoteSource_", "leverage_", "dailySwap_", "expirationDays_", "marketCapitalization_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000f\0\u0001\u0001\u0010\u000f\0\0\0\u0001\u100c\0\u0002\u1208\u0001\u0003\u1009\u0002\u0004\u1208\u0003\u0005\u100c\u0004\u0006\u1208\u0005\u0007\u1007\u0006\b\u0208\t\u1208\u0007\n\u0208\u000b\u1208\b\r\u1009\t\u000e\u1009\n\u000f\u1002\u000b\u0010\u1009\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CfdStockBasicInfoEssentials> parser = PARSER;
                if (parser == null) {
                    synchronized (CfdStockBasicInfoEssentials.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public DisplayAssetClass getAssetClass() {
        DisplayAssetClass forNumber = DisplayAssetClass.forNumber(this.assetClass_);
        return forNumber == null ? DisplayAssetClass.UNRECOGNIZED : forNumber;
    }

    public int getAssetClassValue() {
        return this.assetClass_;
    }

    public AssetSubClass getAssetSubclass() {
        AssetSubClass forNumber = AssetSubClass.forNumber(this.assetSubclass_);
        return forNumber == null ? AssetSubClass.UNRECOGNIZED : forNumber;
    }

    public int getAssetSubclassValue() {
        return this.assetSubclass_;
    }

    public String getCurrency() {
        return this.currency_;
    }

    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    public CfdDailySwap getDailySwap() {
        CfdDailySwap cfdDailySwap = this.dailySwap_;
        return cfdDailySwap == null ? CfdDailySwap.getDefaultInstance() : cfdDailySwap;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public String getDisplayName() {
        return this.displayName_;
    }

    public ByteString getDisplayNameBytes() {
        return ByteString.copyFromUtf8(this.displayName_);
    }

    public String getExchange() {
        return this.exchange_;
    }

    public ByteString getExchangeBytes() {
        return ByteString.copyFromUtf8(this.exchange_);
    }

    public long getExpirationDays() {
        return this.expirationDays_;
    }

    public String getIsin() {
        return this.isin_;
    }

    public ByteString getIsinBytes() {
        return ByteString.copyFromUtf8(this.isin_);
    }

    public CfdLeverage getLeverage() {
        CfdLeverage cfdLeverage = this.leverage_;
        return cfdLeverage == null ? CfdLeverage.getDefaultInstance() : cfdLeverage;
    }

    public String getLogoUrl() {
        return this.logoUrl_;
    }

    public ByteString getLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    public UnitValue getMarketCapitalization() {
        UnitValue unitValue = this.marketCapitalization_;
        return unitValue == null ? UnitValue.getDefaultInstance() : unitValue;
    }

    public UnitValue getMinimumOrderSize() {
        UnitValue unitValue = this.minimumOrderSize_;
        return unitValue == null ? UnitValue.getDefaultInstance() : unitValue;
    }

    public String getPriceQuoteSource() {
        return this.priceQuoteSource_;
    }

    public ByteString getPriceQuoteSourceBytes() {
        return ByteString.copyFromUtf8(this.priceQuoteSource_);
    }

    public boolean getShortSellingEnabled() {
        return this.shortSellingEnabled_;
    }

    public boolean hasAssetClass() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasAssetSubclass() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasCurrency() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasDailySwap() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasExchange() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasExpirationDays() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasIsin() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasLeverage() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasMarketCapitalization() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasMinimumOrderSize() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPriceQuoteSource() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasShortSellingEnabled() {
        return (this.bitField0_ & 64) != 0;
    }

    public static Builder newBuilder(CfdStockBasicInfoEssentials cfdStockBasicInfoEssentials) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(cfdStockBasicInfoEssentials);
    }

    public static CfdStockBasicInfoEssentials parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CfdStockBasicInfoEssentials parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CfdStockBasicInfoEssentials parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CfdStockBasicInfoEssentials parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CfdStockBasicInfoEssentials parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CfdStockBasicInfoEssentials parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CfdStockBasicInfoEssentials parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CfdStockBasicInfoEssentials parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CfdStockBasicInfoEssentials parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CfdStockBasicInfoEssentials parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CfdStockBasicInfoEssentials parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
