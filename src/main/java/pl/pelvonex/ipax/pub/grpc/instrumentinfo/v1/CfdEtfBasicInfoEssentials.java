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

public final class CfdEtfBasicInfoEssentials extends GeneratedMessageLite<CfdEtfBasicInfoEssentials, CfdEtfBasicInfoEssentials.Builder> implements CfdEtfBasicInfoEssentialsOrBuilder {
    public static final int ASSETCLASS_FIELD_NUMBER = 1;
    public static final int ASSETSUBCLASS_FIELD_NUMBER = 5;
    public static final int CURRENCY_FIELD_NUMBER = 2;
    public static final int DAILYSWAP_FIELD_NUMBER = 14;
    private static final CfdEtfBasicInfoEssentials DEFAULT_INSTANCE = new CfdEtfBasicInfoEssentials();
    public static final int DESCRIPTION_FIELD_NUMBER = 10;
    public static final int DISPLAYNAME_FIELD_NUMBER = 9;
    public static final int DISTRIBUTIONTYPE_FIELD_NUMBER = 8;
    public static final int EXCHANGE_FIELD_NUMBER = 6;
    public static final int EXPIRATIONDAYS_FIELD_NUMBER = 15;
    public static final int ISIN_FIELD_NUMBER = 4;
    public static final int LEVERAGE_FIELD_NUMBER = 13;
    public static final int LOGOURL_FIELD_NUMBER = 11;
    public static final int MINIMUMORDERSIZE_FIELD_NUMBER = 3;
    public static final int NETASSETS_FIELD_NUMBER = 17;
    private static volatile Parser<CfdEtfBasicInfoEssentials> PARSER = null;
    public static final int PRICEQUOTESOURCE_FIELD_NUMBER = 12;
    public static final int REPLICATIONTYPE_FIELD_NUMBER = 18;
    public static final int SHORTSELLINGENABLED_FIELD_NUMBER = 7;
    public static final int TOTALEXPENSERATIO_FIELD_NUMBER = 16;
    private int assetClass_;
    private int assetSubclass_;
    private int bitField0_;
    private CfdDailySwap dailySwap_;
    private int distributionType_;
    private long expirationDays_;
    private CfdLeverage leverage_;
    private UnitValue minimumOrderSize_;
    private UnitValue netAssets_;
    private int replicationType_;
    private boolean shortSellingEnabled_;
    private UnitValue totalExpenseRatio_;
    private String currency_ = "";
    private String isin_ = "";
    private String exchange_ = "";
    private String displayName_ = "";
    private String description_ = "";
    private String logoUrl_ = "";
    private String priceQuoteSource_ = "";

    public static final class Builder extends  GeneratedMessageLite.Builder<CfdEtfBasicInfoEssentials, CfdEtfBasicInfoEssentials.Builder> implements CfdEtfBasicInfoEssentialsOrBuilder {
        private Builder() {
            super(CfdEtfBasicInfoEssentials.defaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CfdEtfBasicInfoEssentials.class, DEFAULT_INSTANCE);
    }

    private CfdEtfBasicInfoEssentials() {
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
        this.bitField0_ &= -2049;
    }

    private void clearDescription() {
        this.bitField0_ &= -257;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearDisplayName() {
        this.displayName_ = getDefaultInstance().getDisplayName();
    }

    private void clearDistributionType() {
        this.bitField0_ &= -129;
        this.distributionType_ = 0;
    }

    private void clearExchange() {
        this.bitField0_ &= -33;
        this.exchange_ = getDefaultInstance().getExchange();
    }

    private void clearExpirationDays() {
        this.bitField0_ &= -4097;
        this.expirationDays_ = 0;
    }

    private void clearIsin() {
        this.bitField0_ &= -9;
        this.isin_ = getDefaultInstance().getIsin();
    }

    private void clearLeverage() {
        this.leverage_ = null;
        this.bitField0_ &= -1025;
    }

    private void clearLogoUrl() {
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    private void clearMinimumOrderSize() {
        this.minimumOrderSize_ = null;
        this.bitField0_ &= -5;
    }

    private void clearNetAssets() {
        this.netAssets_ = null;
        this.bitField0_ &= -16385;
    }

    private void clearPriceQuoteSource() {
        this.bitField0_ &= -513;
        this.priceQuoteSource_ = getDefaultInstance().getPriceQuoteSource();
    }

    private void clearReplicationType() {
        this.bitField0_ &= -32769;
        this.replicationType_ = 0;
    }

    private void clearShortSellingEnabled() {
        this.bitField0_ &= -65;
        this.shortSellingEnabled_ = false;
    }

    private void clearTotalExpenseRatio() {
        this.totalExpenseRatio_ = null;
        this.bitField0_ &= -8193;
    }

    public static CfdEtfBasicInfoEssentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Supplies the default instance to the Builder's constructor.
    static CfdEtfBasicInfoEssentials defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDailySwap(CfdDailySwap cfdDailySwap) {
        cfdDailySwap.getClass();
        CfdDailySwap current = this.dailySwap_;
        if (current == null || current == CfdDailySwap.getDefaultInstance()) {
            this.dailySwap_ = cfdDailySwap;
        } else {
            this.dailySwap_ = CfdDailySwap.newBuilder(this.dailySwap_).mergeFrom(cfdDailySwap).buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void mergeLeverage(CfdLeverage cfdLeverage) {
        cfdLeverage.getClass();
        CfdLeverage current = this.leverage_;
        if (current == null || current == CfdLeverage.getDefaultInstance()) {
            this.leverage_ = cfdLeverage;
        } else {
            this.leverage_ = CfdLeverage.newBuilder(this.leverage_).mergeFrom(cfdLeverage).buildPartial();
        }
        this.bitField0_ |= 1024;
    }

    private void mergeMinimumOrderSize(UnitValue unitValue) {
        unitValue.getClass();
        UnitValue current = this.minimumOrderSize_;
        if (current == null || current == UnitValue.getDefaultInstance()) {
            this.minimumOrderSize_ = unitValue;
        } else {
            this.minimumOrderSize_ = UnitValue.newBuilder(this.minimumOrderSize_).mergeFrom(unitValue).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeNetAssets(UnitValue unitValue) {
        unitValue.getClass();
        UnitValue current = this.netAssets_;
        if (current == null || current == UnitValue.getDefaultInstance()) {
            this.netAssets_ = unitValue;
        } else {
            this.netAssets_ = UnitValue.newBuilder(this.netAssets_).mergeFrom(unitValue).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void mergeTotalExpenseRatio(UnitValue unitValue) {
        unitValue.getClass();
        UnitValue current = this.totalExpenseRatio_;
        if (current == null || current == UnitValue.getDefaultInstance()) {
            this.totalExpenseRatio_ = unitValue;
        } else {
            this.totalExpenseRatio_ = UnitValue.newBuilder(this.totalExpenseRatio_).mergeFrom(unitValue).buildPartial();
        }
        this.bitField0_ |= 8192;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CfdEtfBasicInfoEssentials parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CfdEtfBasicInfoEssentials parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CfdEtfBasicInfoEssentials> parser() {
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

    private void setCurrency(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.currency_ = value;
    }

    private void setCurrencyBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.currency_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setDailySwap(CfdDailySwap cfdDailySwap) {
        cfdDailySwap.getClass();
        this.dailySwap_ = cfdDailySwap;
        this.bitField0_ |= 2048;
    }

    private void setDescription(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.description_ = byteString.toStringUtf8();
        this.bitField0_ |= 256;
    }

    private void setDisplayName(String value) {
        value.getClass();
        this.displayName_ = value;
    }

    private void setDisplayNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.displayName_ = byteString.toStringUtf8();
    }

    private void setDistributionType(DistributionType distributionType) {
        this.distributionType_ = distributionType.getNumber();
        this.bitField0_ |= 128;
    }

    private void setDistributionTypeValue(int value) {
        this.bitField0_ |= 128;
        this.distributionType_ = value;
    }

    private void setExchange(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.exchange_ = value;
    }

    private void setExchangeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.exchange_ = byteString.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setExpirationDays(long value) {
        this.bitField0_ |= 4096;
        this.expirationDays_ = value;
    }

    private void setIsin(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.isin_ = value;
    }

    private void setIsinBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.isin_ = byteString.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setLeverage(CfdLeverage cfdLeverage) {
        cfdLeverage.getClass();
        this.leverage_ = cfdLeverage;
        this.bitField0_ |= 1024;
    }

    private void setLogoUrl(String value) {
        value.getClass();
        this.logoUrl_ = value;
    }

    private void setLogoUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.logoUrl_ = byteString.toStringUtf8();
    }

    private void setMinimumOrderSize(UnitValue unitValue) {
        unitValue.getClass();
        this.minimumOrderSize_ = unitValue;
        this.bitField0_ |= 4;
    }

    private void setNetAssets(UnitValue unitValue) {
        unitValue.getClass();
        this.netAssets_ = unitValue;
        this.bitField0_ |= 16384;
    }

    private void setPriceQuoteSource(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.priceQuoteSource_ = value;
    }

    private void setPriceQuoteSourceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.priceQuoteSource_ = byteString.toStringUtf8();
        this.bitField0_ |= 512;
    }

    private void setReplicationType(CfdReplicationType cfdReplicationType) {
        this.replicationType_ = cfdReplicationType.getNumber();
        this.bitField0_ |= 32768;
    }

    private void setReplicationTypeValue(int value) {
        this.bitField0_ |= 32768;
        this.replicationType_ = value;
    }

    private void setShortSellingEnabled(boolean value) {
        this.bitField0_ |= 64;
        this.shortSellingEnabled_ = value;
    }

    private void setTotalExpenseRatio(UnitValue unitValue) {
        unitValue.getClass();
        this.totalExpenseRatio_ = unitValue;
        this.bitField0_ |= 8192;
    }

    public static CfdEtfBasicInfoEssentials parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CfdEtfBasicInfoEssentials parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CfdEtfBasicInfoEssentials parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CfdEtfBasicInfoEssentials parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CfdEtfBasicInfoEssentials parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CfdEtfBasicInfoEssentials parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static CfdEtfBasicInfoEssentials parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CfdEtfBasicInfoEssentials parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CfdEtfBasicInfoEssentials parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static CfdEtfBasicInfoEssentials parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CfdEtfBasicInfoEssentials();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "assetClass_", "currency_", "minimumOrderSize_", "isin_", "assetSubclass_", "exchange_", "shortSellingEnabled_", "distributionType_", "displayName_", "description_", "logoUrl_", "priceQuoteSource_", "leverage_", "dailySwap_", "expirationDays_", "totalExpenseRatio_", "netAssets_", "replicationType_"};
                String info = "\u0000\u0012\u0000\u0001\u0001\u0012\u0012\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1208\u0001\u0003\u1009\u0002\u0004\u1208\u0003\u0005\u100c\u0004\u0006\u1208\u0005\u0007\u1007\u0006\b\u100c\u0007\t\u0208\n\u1208\b\u000b\u0208\f\u1208\t\r\u1009\n\u000e\u1009\u000b\u000f\u1002\f\u0010\u1009\r\u0011\u1009\u000e\u0012\u100c\u000f";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CfdEtfBasicInfoEssentials> parser = PARSER;
                if (parser == null) {
                    synchronized (CfdEtfBasicInfoEssentials.class) {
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

    public DistributionType getDistributionType() {
        DistributionType forNumber = DistributionType.forNumber(this.distributionType_);
        return forNumber == null ? DistributionType.UNRECOGNIZED : forNumber;
    }

    public int getDistributionTypeValue() {
        return this.distributionType_;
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

    public UnitValue getMinimumOrderSize() {
        UnitValue unitValue = this.minimumOrderSize_;
        return unitValue == null ? UnitValue.getDefaultInstance() : unitValue;
    }

    public UnitValue getNetAssets() {
        UnitValue unitValue = this.netAssets_;
        return unitValue == null ? UnitValue.getDefaultInstance() : unitValue;
    }

    public String getPriceQuoteSource() {
        return this.priceQuoteSource_;
    }

    public ByteString getPriceQuoteSourceBytes() {
        return ByteString.copyFromUtf8(this.priceQuoteSource_);
    }

    public CfdReplicationType getReplicationType() {
        CfdReplicationType forNumber = CfdReplicationType.forNumber(this.replicationType_);
        return forNumber == null ? CfdReplicationType.UNRECOGNIZED : forNumber;
    }

    public int getReplicationTypeValue() {
        return this.replicationType_;
    }

    public boolean getShortSellingEnabled() {
        return this.shortSellingEnabled_;
    }

    public UnitValue getTotalExpenseRatio() {
        UnitValue unitValue = this.totalExpenseRatio_;
        return unitValue == null ? UnitValue.getDefaultInstance() : unitValue;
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
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasDistributionType() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasExchange() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasExpirationDays() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean hasIsin() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasLeverage() {
        return (this.bitField0_ & 1024) != 0;
    }

    public boolean hasMinimumOrderSize() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasNetAssets() {
        return (this.bitField0_ & 16384) != 0;
    }

    public boolean hasPriceQuoteSource() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasReplicationType() {
        return (this.bitField0_ & 32768) != 0;
    }

    public boolean hasShortSellingEnabled() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasTotalExpenseRatio() {
        return (this.bitField0_ & 8192) != 0;
    }

    public static Builder newBuilder(CfdEtfBasicInfoEssentials cfdEtfBasicInfoEssentials) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(cfdEtfBasicInfoEssentials);
    }
}
