package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CfdCommoditiesBasicInfoEssentials extends GeneratedMessageLite<CfdCommoditiesBasicInfoEssentials, CfdCommoditiesBasicInfoEssentials.Builder> implements CfdCommoditiesBasicInfoEssentialsOrBuilder {
    public static final int ASSETCLASS_FIELD_NUMBER = 1;
    private int assetClass_;
    public static final int ASSETSUBCLASS_FIELD_NUMBER = 5;
    private int assetSubclass_;
    private int bitField0_;
    public static final int CURRENCY_FIELD_NUMBER = 2;
    private String currency_ = "";
    private static final CfdCommoditiesBasicInfoEssentials DEFAULT_INSTANCE = new CfdCommoditiesBasicInfoEssentials();
    public static final int DAILYSWAP_FIELD_NUMBER = 4;
    private CfdDailySwap dailySwap_;
    public static final int DESCRIPTION_FIELD_NUMBER = 11;
    private String description_ = "";
    public static final int DISPLAYNAME_FIELD_NUMBER = 12;
    private String displayName_ = "";
    public static final int EXPIRATIONDAYS_FIELD_NUMBER = 9;
    private long expirationDays_;
    public static final int LEVERAGE_FIELD_NUMBER = 8;
    private CfdLeverage leverage_;
    public static final int LOGOURL_FIELD_NUMBER = 13;
    private String logoUrl_ = "";
    public static final int LOTQUANTITY_FIELD_NUMBER = 6;
    private long lotQuantity_;
    public static final int MAXPOSITIONSIZE_FIELD_NUMBER = 7;
    private UnitValue maxPositionSize_;
    public static final int MINIMUMPOSITIONSIZE_FIELD_NUMBER = 3;
    private UnitValue minimumPositionSize_;
    private static volatile Parser<CfdCommoditiesBasicInfoEssentials> PARSER;
    public static final int ROLLOVER_FIELD_NUMBER = 10;
    private CfdRollover rollover_;

    private CfdCommoditiesBasicInfoEssentials() {
    }

    public boolean hasMinimumPositionSize() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasLotQuantity() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasExpirationDays() {
        return (this.bitField0_ & 256) != 0;
    }

    public AssetSubClass getAssetSubclass() {
        AssetSubClass result = AssetSubClass.forNumber(this.assetSubclass_);
        return result == null ? AssetSubClass.UNRECOGNIZED : result;
    }

    public boolean hasAssetClass() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasAssetSubclass() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasLeverage() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasDailySwap() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasCurrency() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasMaxPositionSize() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasRollover() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getAssetSubclassValue() {
        return this.assetSubclass_;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 1024) != 0;
    }

    private void clearAssetSubclass() {
        this.bitField0_ &= -17;
        this.assetSubclass_ = 0;
    }

    private void clearMaxPositionSize() {
        this.maxPositionSize_ = null;
        this.bitField0_ &= -65;
    }

    private void clearLotQuantity() {
        this.bitField0_ &= -33;
        this.lotQuantity_ = 0;
    }

    private void clearDescription() {
        this.bitField0_ &= -1025;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setAssetSubclassValue(int value) {
        this.bitField0_ |= 16;
        this.assetSubclass_ = value;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CfdCommoditiesBasicInfoEssentials();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, paired with the field names below
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\u0001\u0001\r\r\0\0\0\u0001\u100c\0\u0002\u1208\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u100c\u0004\u0006\u1002\u0005\u0007\u1009\u0006\b\u1009\u0007\t\u1002\b\n\u1009\t\u000b\u1208\n\f\u0208\r\u0208", new Object[]{"bitField0_", "assetClass_", "currency_", "minimumPositionSize_", "dailySwap_", "assetSubclass_", "lotQuantity_", "maxPositionSize_", "leverage_", "expirationDays_", "rollover_", "description_", "displayName_", "logoUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CfdCommoditiesBasicInfoEssentials> tmp = PARSER;
                if (tmp == null) {
                    synchronized (CfdCommoditiesBasicInfoEssentials.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private void clearLeverage() {
        this.leverage_ = null;
        this.bitField0_ &= -129;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CfdCommoditiesBasicInfoEssentials.class, DEFAULT_INSTANCE);
    }

    private void clearAssetClass() {
        this.bitField0_ &= -2;
        this.assetClass_ = 0;
    }

    public DisplayAssetClass getAssetClass() {
        DisplayAssetClass result = DisplayAssetClass.forNumber(this.assetClass_);
        return result == null ? DisplayAssetClass.UNRECOGNIZED : result;
    }

    private void clearRollover() {
        this.rollover_ = null;
        this.bitField0_ &= -513;
    }

    public CfdDailySwap getDailySwap() {
        return this.dailySwap_ == null ? CfdDailySwap.getDefaultInstance() : this.dailySwap_;
    }

    private void clearDisplayName() {
        this.displayName_ = getDefaultInstance().getDisplayName();
    }

    public long getExpirationDays() {
        return this.expirationDays_;
    }

    public CfdLeverage getLeverage() {
        return this.leverage_ == null ? CfdLeverage.getDefaultInstance() : this.leverage_;
    }

    private void setLogoUrlBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.logoUrl_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public long getLotQuantity() {
        return this.lotQuantity_;
    }

    public UnitValue getMinimumPositionSize() {
        return this.minimumPositionSize_ == null ? UnitValue.getDefaultInstance() : this.minimumPositionSize_;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void setCurrencyBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.currency_ = value.toStringUtf8();
            this.bitField0_ |= 2;
            return;
        }
        throw new NullPointerException();
    }

    private void setDisplayNameBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.displayName_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    public CfdRollover getRollover() {
        return this.rollover_ == null ? CfdRollover.getDefaultInstance() : this.rollover_;
    }

    public static Parser<CfdCommoditiesBasicInfoEssentials> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CfdCommoditiesBasicInfoEssentials, Builder> implements CfdCommoditiesBasicInfoEssentialsOrBuilder {
        private Builder() {
            super(CfdCommoditiesBasicInfoEssentials.defaultInstanceForBuilder());
        }
    }

    private void clearMinimumPositionSize() {
        this.minimumPositionSize_ = null;
        this.bitField0_ &= -5;
    }

    public int getAssetClassValue() {
        return this.assetClass_;
    }

    private void setLogoUrl(String value) {
        if (value != null) {
            this.logoUrl_ = value;
            return;
        }
        throw new NullPointerException();
    }

    public static Builder newBuilder(CfdCommoditiesBasicInfoEssentials prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private void setDisplayName(String value) {
        if (value != null) {
            this.displayName_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setAssetClassValue(int value) {
        this.bitField0_ |= 1;
        this.assetClass_ = value;
    }

    private void setDescriptionBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.description_ = value.toStringUtf8();
            this.bitField0_ |= 1024;
            return;
        }
        throw new NullPointerException();
    }

    private void setDescription(String value) {
        if (value != null) {
            this.bitField0_ |= 1024;
            this.description_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setAssetSubclass(AssetSubClass value) {
        this.assetSubclass_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    private void mergeMinimumPositionSize(UnitValue value) {
        if (value != null) {
            UnitValue unitValue = this.minimumPositionSize_;
            if (unitValue == null || unitValue == UnitValue.getDefaultInstance()) {
                this.minimumPositionSize_ = value;
            } else {
                this.minimumPositionSize_ = UnitValue.newBuilder(this.minimumPositionSize_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
            return;
        }
        throw new NullPointerException();
    }

    public static CfdCommoditiesBasicInfoEssentials parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void setMinimumPositionSize(UnitValue value) {
        if (value != null) {
            this.minimumPositionSize_ = value;
            this.bitField0_ |= 4;
            return;
        }
        throw new NullPointerException();
    }

    public String getCurrency() {
        return this.currency_;
    }

    public String getLogoUrl() {
        return this.logoUrl_;
    }

    private void clearExpirationDays() {
        this.bitField0_ &= -257;
        this.expirationDays_ = 0;
    }

    private void clearDailySwap() {
        this.dailySwap_ = null;
        this.bitField0_ &= -9;
    }

    public static CfdCommoditiesBasicInfoEssentials parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CfdCommoditiesBasicInfoEssentials parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void mergeDailySwap(CfdDailySwap value) {
        if (value != null) {
            CfdDailySwap cfdDailySwap = this.dailySwap_;
            if (cfdDailySwap == null || cfdDailySwap == CfdDailySwap.getDefaultInstance()) {
                this.dailySwap_ = value;
            } else {
                this.dailySwap_ = CfdDailySwap.newBuilder(this.dailySwap_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 8;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeLeverage(CfdLeverage value) {
        if (value != null) {
            CfdLeverage cfdLeverage = this.leverage_;
            if (cfdLeverage == null || cfdLeverage == CfdLeverage.getDefaultInstance()) {
                this.leverage_ = value;
            } else {
                this.leverage_ = CfdLeverage.newBuilder(this.leverage_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 128;
            return;
        }
        throw new NullPointerException();
    }

    private void mergeMaxPositionSize(UnitValue value) {
        if (value != null) {
            UnitValue unitValue = this.maxPositionSize_;
            if (unitValue == null || unitValue == UnitValue.getDefaultInstance()) {
                this.maxPositionSize_ = value;
            } else {
                this.maxPositionSize_ = UnitValue.newBuilder(this.maxPositionSize_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 64;
            return;
        }
        throw new NullPointerException();
    }

    private void setMaxPositionSize(UnitValue value) {
        if (value != null) {
            this.maxPositionSize_ = value;
            this.bitField0_ |= 64;
            return;
        }
        throw new NullPointerException();
    }

    private void setCurrency(String value) {
        if (value != null) {
            this.bitField0_ |= 2;
            this.currency_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setLeverage(CfdLeverage value) {
        if (value != null) {
            this.leverage_ = value;
            this.bitField0_ |= 128;
            return;
        }
        throw new NullPointerException();
    }

    private void setAssetClass(DisplayAssetClass value) {
        this.assetClass_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearCurrency() {
        this.bitField0_ &= -3;
        this.currency_ = getDefaultInstance().getCurrency();
    }

    private void mergeRollover(CfdRollover value) {
        if (value != null) {
            CfdRollover cfdRollover = this.rollover_;
            if (cfdRollover == null || cfdRollover == CfdRollover.getDefaultInstance()) {
                this.rollover_ = value;
            } else {
                this.rollover_ = CfdRollover.newBuilder(this.rollover_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 512;
            return;
        }
        throw new NullPointerException();
    }

    public String getDescription() {
        return this.description_;
    }

    private void setDailySwap(CfdDailySwap value) {
        if (value != null) {
            this.dailySwap_ = value;
            this.bitField0_ |= 8;
            return;
        }
        throw new NullPointerException();
    }

    public static CfdCommoditiesBasicInfoEssentials parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public String getDisplayName() {
        return this.displayName_;
    }

    public static CfdCommoditiesBasicInfoEssentials parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CfdCommoditiesBasicInfoEssentials parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CfdCommoditiesBasicInfoEssentials parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CfdCommoditiesBasicInfoEssentials parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CfdCommoditiesBasicInfoEssentials parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CfdCommoditiesBasicInfoEssentials parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CfdCommoditiesBasicInfoEssentials parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CfdCommoditiesBasicInfoEssentials parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void clearLogoUrl() {
        this.logoUrl_ = getDefaultInstance().getLogoUrl();
    }

    public ByteString getCurrencyBytes() {
        return ByteString.copyFromUtf8(this.currency_);
    }

    private void setRollover(CfdRollover value) {
        if (value != null) {
            this.rollover_ = value;
            this.bitField0_ |= 512;
            return;
        }
        throw new NullPointerException();
    }

    private void setExpirationDays(long value) {
        this.bitField0_ |= 256;
        this.expirationDays_ = value;
    }

    private void setLotQuantity(long value) {
        this.bitField0_ |= 32;
        this.lotQuantity_ = value;
    }

    public static CfdCommoditiesBasicInfoEssentials getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public ByteString getLogoUrlBytes() {
        return ByteString.copyFromUtf8(this.logoUrl_);
    }

    public UnitValue getMaxPositionSize() {
        return this.maxPositionSize_ == null ? UnitValue.getDefaultInstance() : this.maxPositionSize_;
    }

    public ByteString getDisplayNameBytes() {
        return ByteString.copyFromUtf8(this.displayName_);
    }

    static CfdCommoditiesBasicInfoEssentials defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
