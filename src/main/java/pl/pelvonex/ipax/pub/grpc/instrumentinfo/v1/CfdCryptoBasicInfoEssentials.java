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

public final class CfdCryptoBasicInfoEssentials extends GeneratedMessageLite<CfdCryptoBasicInfoEssentials, CfdCryptoBasicInfoEssentials.Builder> implements CfdCryptoBasicInfoEssentialsOrBuilder {
    public static final int ASSETCLASS_FIELD_NUMBER = 1;
    public static final int ASSETSUBCLASS_FIELD_NUMBER = 5;
    private static final CfdCryptoBasicInfoEssentials DEFAULT_INSTANCE;
    public static final int DAILYSWAP_FIELD_NUMBER = 4;
    public static final int DESCRIPTION_FIELD_NUMBER = 10;
    public static final int DISPLAYNAME_FIELD_NUMBER = 11;
    public static final int EXPIRATIONDAYS_FIELD_NUMBER = 9;
    public static final int LEVERAGE_FIELD_NUMBER = 8;
    public static final int LOGOURL_FIELD_NUMBER = 12;
    public static final int LOTQUANTITY_FIELD_NUMBER = 6;
    public static final int MAXPOSITIONSIZE_FIELD_NUMBER = 7;
    public static final int MINIMUMPOSITIONSIZE_FIELD_NUMBER = 3;
    private static volatile Parser<CfdCryptoBasicInfoEssentials> PARSER = null;
    public static final int SIZEOFONEPIP_FIELD_NUMBER = 2;
    private int assetClass_;
    private int assetSubclass_;
    private int bitField0_;
    private CfdDailySwap dailySwap_;
    private long expirationDays_;
    private CfdLeverage leverage_;
    private UnitValue lotQuantity_;
    private UnitValue maxPositionSize_;
    private UnitValue minimumPositionSize_;
    private double sizeOfOnePip_;
    private String description_ = "";
    private String displayName_ = "";
    private String logoUrl_ = "";

    private CfdCryptoBasicInfoEssentials() {
    }

    private void clearAssetClass() {
        this.bitField0_ &= -2;
        this.assetClass_ = 0;
    }

    private void clearAssetSubclass() {
        this.bitField0_ &= -17;
        this.assetSubclass_ = 0;
    }

    private void clearDailySwap() {
        this.dailySwap_ = null;
        this.bitField0_ &= -9;
    }

    private void clearDescription() {
        this.bitField0_ &= -513;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearDisplayName() {
        this.displayName_ = getDefaultInstance().getDisplayName();
    }

    private void clearExpirationDays() {
        this.bitField0_ &= -257;
        this.expirationDays_ = 0L;
    }

    private void clearLeverage() {
        this.leverage_ = null;
        this.bitField0_ &= -129;
    }

    private void clearLogoUrl() {
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    private void clearLotQuantity() {
        this.lotQuantity_ = null;
        this.bitField0_ &= -33;
    }

    private void clearMaxPositionSize() {
        this.maxPositionSize_ = null;
        this.bitField0_ &= -65;
    }

    private void clearMinimumPositionSize() {
        this.minimumPositionSize_ = null;
        this.bitField0_ &= -5;
    }

    private void clearSizeOfOnePip() {
        this.bitField0_ &= -3;
        this.sizeOfOnePip_ = 0.0d;
    }

    public static CfdCryptoBasicInfoEssentials getDefaultInstance() {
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
        this.bitField0_ |= 8;
    }

    private void mergeLeverage(CfdLeverage cfdLeverage) {
        cfdLeverage.getClass();
        CfdLeverage cfdLeverage2 = this.leverage_;
        if (cfdLeverage2 == null || cfdLeverage2 == CfdLeverage.getDefaultInstance()) {
            this.leverage_ = cfdLeverage;
        } else {
            this.leverage_ = CfdLeverage.newBuilder(this.leverage_).mergeFrom(cfdLeverage).buildPartial();
        }
        this.bitField0_ |= 128;
    }

    private void mergeLotQuantity(UnitValue unitValue) {
        unitValue.getClass();
        UnitValue unitValue2 = this.lotQuantity_;
        if (unitValue2 == null || unitValue2 == UnitValue.getDefaultInstance()) {
            this.lotQuantity_ = unitValue;
        } else {
            this.lotQuantity_ = UnitValue.newBuilder(this.lotQuantity_).mergeFrom(unitValue).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void mergeMaxPositionSize(UnitValue unitValue) {
        unitValue.getClass();
        UnitValue unitValue2 = this.maxPositionSize_;
        if (unitValue2 == null || unitValue2 == UnitValue.getDefaultInstance()) {
            this.maxPositionSize_ = unitValue;
        } else {
            this.maxPositionSize_ = UnitValue.newBuilder(this.maxPositionSize_).mergeFrom(unitValue).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void mergeMinimumPositionSize(UnitValue unitValue) {
        unitValue.getClass();
        UnitValue unitValue2 = this.minimumPositionSize_;
        if (unitValue2 == null || unitValue2 == UnitValue.getDefaultInstance()) {
            this.minimumPositionSize_ = unitValue;
        } else {
            this.minimumPositionSize_ = UnitValue.newBuilder(this.minimumPositionSize_).mergeFrom(unitValue).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CfdCryptoBasicInfoEssentials parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CfdCryptoBasicInfoEssentials parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<CfdCryptoBasicInfoEssentials> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAssetClass(DisplayAssetClass displayAssetClass) {
        this.assetClass_ = displayAssetClass.getNumber();
        this.bitField0_ |= 1;
    }

    private void setAssetClassValue(int i) {
        this.bitField0_ |= 1;
        this.assetClass_ = i;
    }

    private void setAssetSubclass(AssetSubClass assetSubClass) {
        this.assetSubclass_ = assetSubClass.getNumber();
        this.bitField0_ |= 16;
    }

    private void setAssetSubclassValue(int i) {
        this.bitField0_ |= 16;
        this.assetSubclass_ = i;
    }

    private void setDailySwap(CfdDailySwap cfdDailySwap) {
        cfdDailySwap.getClass();
        this.dailySwap_ = cfdDailySwap;
        this.bitField0_ |= 8;
    }

    private void setDescription(String str) {
        str.getClass();
        this.bitField0_ |= 512;
        this.description_ = str;
    }

    private void setDescriptionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.description_ = byteString.toStringUtf8();
        this.bitField0_ |= 512;
    }

    private void setDisplayName(String str) {
        str.getClass();
        this.displayName_ = str;
    }

    private void setDisplayNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.displayName_ = byteString.toStringUtf8();
    }

    private void setExpirationDays(long j) {
        this.bitField0_ |= 256;
        this.expirationDays_ = j;
    }

    private void setLeverage(CfdLeverage cfdLeverage) {
        cfdLeverage.getClass();
        this.leverage_ = cfdLeverage;
        this.bitField0_ |= 128;
    }

    private void setLogoUrl(String str) {
        str.getClass();
        this.logoUrl_ = str;
    }

    private void setLogoUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.logoUrl_ = byteString.toStringUtf8();
    }

    private void setLotQuantity(UnitValue unitValue) {
        unitValue.getClass();
        this.lotQuantity_ = unitValue;
        this.bitField0_ |= 32;
    }

    private void setMaxPositionSize(UnitValue unitValue) {
        unitValue.getClass();
        this.maxPositionSize_ = unitValue;
        this.bitField0_ |= 64;
    }

    private void setMinimumPositionSize(UnitValue unitValue) {
        unitValue.getClass();
        this.minimumPositionSize_ = unitValue;
        this.bitField0_ |= 4;
    }

    private void setSizeOfOnePip(double d) {
        this.bitField0_ |= 2;
        this.sizeOfOnePip_ = d;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CfdCryptoBasicInfoEssentials();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\f\u0000\u0001\u0001\f\f\u0000\u0000\u0000\u0001\u100c\u0000\u0002\u1000\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u100c\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1002\b\n\u1208\t\u000b\u0208\f\u0208", new Object[]{"bitField0_", "assetClass_", "sizeOfOnePip_", "minimumPositionSize_", "dailySwap_", "assetSubclass_", "lotQuantity_", "maxPositionSize_", "leverage_", "expirationDays_", "description_", "displayName_", "logoUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CfdCryptoBasicInfoEssentials> parser = PARSER;
                if (parser == null) {
                    synchronized (CfdCryptoBasicInfoEssentials.class) {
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

    public long getExpirationDays() {
        return this.expirationDays_;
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

    public UnitValue getLotQuantity() {
        UnitValue unitValue = this.lotQuantity_;
        return unitValue == null ? UnitValue.getDefaultInstance() : unitValue;
    }

    public UnitValue getMaxPositionSize() {
        UnitValue unitValue = this.maxPositionSize_;
        return unitValue == null ? UnitValue.getDefaultInstance() : unitValue;
    }

    public UnitValue getMinimumPositionSize() {
        UnitValue unitValue = this.minimumPositionSize_;
        return unitValue == null ? UnitValue.getDefaultInstance() : unitValue;
    }

    public double getSizeOfOnePip() {
        return this.sizeOfOnePip_;
    }

    public boolean hasAssetClass() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasAssetSubclass() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasDailySwap() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 512) != 0;
    }

    public boolean hasExpirationDays() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasLeverage() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasLotQuantity() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasMaxPositionSize() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasMinimumPositionSize() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasSizeOfOnePip() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(CfdCryptoBasicInfoEssentials cfdCryptoBasicInfoEssentials) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(cfdCryptoBasicInfoEssentials);
    }

    public static CfdCryptoBasicInfoEssentials parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CfdCryptoBasicInfoEssentials parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static CfdCryptoBasicInfoEssentials parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CfdCryptoBasicInfoEssentials parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static CfdCryptoBasicInfoEssentials parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CfdCryptoBasicInfoEssentials parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static CfdCryptoBasicInfoEssentials parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CfdCryptoBasicInfoEssentials parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static CfdCryptoBasicInfoEssentials parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static CfdCryptoBasicInfoEssentials parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        CfdCryptoBasicInfoEssentials cfdCryptoBasicInfoEssentials = new CfdCryptoBasicInfoEssentials();
        DEFAULT_INSTANCE = cfdCryptoBasicInfoEssentials;
        GeneratedMessageLite.registerDefaultInstance(CfdCryptoBasicInfoEssentials.class, cfdCryptoBasicInfoEssentials);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CfdCryptoBasicInfoEssentials, Builder> implements CfdCryptoBasicInfoEssentialsOrBuilder {
        private Builder() {
            super(CfdCryptoBasicInfoEssentials.DEFAULT_INSTANCE);
        }
    }
}
