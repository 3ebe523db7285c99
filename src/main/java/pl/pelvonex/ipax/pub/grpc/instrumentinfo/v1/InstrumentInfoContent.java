package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class InstrumentInfoContent extends
        com.google.protobuf.GeneratedMessageLite<
                InstrumentInfoContent, InstrumentInfoContent.Builder> implements
        InstrumentInfoContentOrBuilder {
    private InstrumentInfoContent() {
    }

    private int pageCase_ = 0;
    private java.lang.Object page_;
    private void clearPage() {
        pageCase_ = 0;
        page_ = null;
    }

    public enum PageCase {
        PREMIUMCONTENT(1),
        CASHSTOCKINFO(2),
        ETFINFO(3),
        CFDSTOCKSINFO(4),
        CFDETFINFO(5),
        CFDCOMMODITIESINFO(6),
        CFDCRYPTOINFO(7),
        CFDFOREXINFO(8),
        CFDINDICESINFO(9),
        PAGE_NOT_SET(0);
        private final int value;
        private PageCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static PageCase valueOf(int value) {
            return forNumber(value);
        }

        public static PageCase forNumber(int value) {
            switch (value) {
                case 1: return PREMIUMCONTENT;
                case 2: return CASHSTOCKINFO;
                case 3: return ETFINFO;
                case 4: return CFDSTOCKSINFO;
                case 5: return CFDETFINFO;
                case 6: return CFDCOMMODITIESINFO;
                case 7: return CFDCRYPTOINFO;
                case 8: return CFDFOREXINFO;
                case 9: return CFDINDICESINFO;
                case 0: return PAGE_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public PageCase
    getPageCase() {
        return PageCase.forNumber(
                pageCase_);
    }

    private void clearPremiumContent() {
        if (pageCase_ == 1) {
            pageCase_ = 0;
            page_ = null;
        }
    }

    public static final int PREMIUMCONTENT_FIELD_NUMBER = 1;
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.PremiumContent premiumContent = 1;</code>
     * @return Whether the premiumContent field is set.
     */
    public boolean hasPremiumContent() {
        return pageCase_ == 1;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.PremiumContent premiumContent = 1;</code>
     * @return The premiumContent.
     */
    public PremiumContent getPremiumContent() {
        if (pageCase_ == 1) {
            return (PremiumContent) page_;
        }
        return PremiumContent.getDefaultInstance();
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.PremiumContent premiumContent = 1;</code>
     */
    private void setPremiumContent(PremiumContent value) {
        value.getClass();
        page_ = value;
        pageCase_ = 1;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.PremiumContent premiumContent = 1;</code>
     */
    @SuppressWarnings({"ReferenceEquality", "unchecked"})
    private void mergePremiumContent(PremiumContent value) {
        value.getClass();
        if (pageCase_ == 1 && page_ != PremiumContent.getDefaultInstance()) {
            page_ = PremiumContent.newBuilder((PremiumContent) page_)
                    .mergeFrom(value).buildPartial();
        } else {
            page_ = value;
        }
        pageCase_ = 1;
    }

    private void clearCashStockInfo() {
        if (pageCase_ == 2) {
            pageCase_ = 0;
            page_ = null;
        }
    }

    public static final int CASHSTOCKINFO_FIELD_NUMBER = 2;
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CashStocksInfo cashStockInfo = 2;</code>
     * @return Whether the cashStockInfo field is set.
     */
    public boolean hasCashStockInfo() {
        return pageCase_ == 2;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CashStocksInfo cashStockInfo = 2;</code>
     * @return The cashStockInfo.
     */
    public CashStocksInfo getCashStockInfo() {
        if (pageCase_ == 2) {
            return (CashStocksInfo) page_;
        }
        return CashStocksInfo.getDefaultInstance();
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CashStocksInfo cashStockInfo = 2;</code>
     */
    private void setCashStockInfo(CashStocksInfo value) {
        value.getClass();
        page_ = value;
        pageCase_ = 2;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CashStocksInfo cashStockInfo = 2;</code>
     */
    @SuppressWarnings({"ReferenceEquality", "unchecked"})
    private void mergeCashStockInfo(CashStocksInfo value) {
        value.getClass();
        if (pageCase_ == 2 && page_ != CashStocksInfo.getDefaultInstance()) {
            page_ = CashStocksInfo.newBuilder((CashStocksInfo) page_)
                    .mergeFrom(value).buildPartial();
        } else {
            page_ = value;
        }
        pageCase_ = 2;
    }

    private void clearEtfInfo() {
        if (pageCase_ == 3) {
            pageCase_ = 0;
            page_ = null;
        }
    }

    public static final int ETFINFO_FIELD_NUMBER = 3;
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfInfo etfInfo = 3;</code>
     * @return Whether the etfInfo field is set.
     */
    public boolean hasEtfInfo() {
        return pageCase_ == 3;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfInfo etfInfo = 3;</code>
     * @return The etfInfo.
     */
    public EtfInfo getEtfInfo() {
        if (pageCase_ == 3) {
            return (EtfInfo) page_;
        }
        return EtfInfo.getDefaultInstance();
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfInfo etfInfo = 3;</code>
     */
    private void setEtfInfo(EtfInfo value) {
        value.getClass();
        page_ = value;
        pageCase_ = 3;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfInfo etfInfo = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality", "unchecked"})
    private void mergeEtfInfo(EtfInfo value) {
        value.getClass();
        if (pageCase_ == 3 && page_ != EtfInfo.getDefaultInstance()) {
            page_ = EtfInfo.newBuilder((EtfInfo) page_)
                    .mergeFrom(value).buildPartial();
        } else {
            page_ = value;
        }
        pageCase_ = 3;
    }

    private void clearCfdStocksInfo() {
        if (pageCase_ == 4) {
            pageCase_ = 0;
            page_ = null;
        }
    }

    public static final int CFDSTOCKSINFO_FIELD_NUMBER = 4;
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdStocksInfo cfdStocksInfo = 4;</code>
     * @return Whether the cfdStocksInfo field is set.
     */
    public boolean hasCfdStocksInfo() {
        return pageCase_ == 4;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdStocksInfo cfdStocksInfo = 4;</code>
     * @return The cfdStocksInfo.
     */
    public CfdStocksInfo getCfdStocksInfo() {
        if (pageCase_ == 4) {
            return (CfdStocksInfo) page_;
        }
        return CfdStocksInfo.getDefaultInstance();
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdStocksInfo cfdStocksInfo = 4;</code>
     */
    private void setCfdStocksInfo(CfdStocksInfo value) {
        value.getClass();
        page_ = value;
        pageCase_ = 4;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdStocksInfo cfdStocksInfo = 4;</code>
     */
    @SuppressWarnings({"ReferenceEquality", "unchecked"})
    private void mergeCfdStocksInfo(CfdStocksInfo value) {
        value.getClass();
        if (pageCase_ == 4 && page_ != CfdStocksInfo.getDefaultInstance()) {
            page_ = CfdStocksInfo.newBuilder((CfdStocksInfo) page_)
                    .mergeFrom(value).buildPartial();
        } else {
            page_ = value;
        }
        pageCase_ = 4;
    }

    private void clearCfdEtfInfo() {
        if (pageCase_ == 5) {
            pageCase_ = 0;
            page_ = null;
        }
    }

    public static final int CFDETFINFO_FIELD_NUMBER = 5;
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo cfdEtfInfo = 5;</code>
     * @return Whether the cfdEtfInfo field is set.
     */
    public boolean hasCfdEtfInfo() {
        return pageCase_ == 5;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo cfdEtfInfo = 5;</code>
     * @return The cfdEtfInfo.
     */
    public CfdEtfInfo getCfdEtfInfo() {
        if (pageCase_ == 5) {
            return (CfdEtfInfo) page_;
        }
        return CfdEtfInfo.getDefaultInstance();
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo cfdEtfInfo = 5;</code>
     */
    private void setCfdEtfInfo(CfdEtfInfo value) {
        value.getClass();
        page_ = value;
        pageCase_ = 5;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdEtfInfo cfdEtfInfo = 5;</code>
     */
    @SuppressWarnings({"ReferenceEquality", "unchecked"})
    private void mergeCfdEtfInfo(CfdEtfInfo value) {
        value.getClass();
        if (pageCase_ == 5 && page_ != CfdEtfInfo.getDefaultInstance()) {
            page_ = CfdEtfInfo.newBuilder((CfdEtfInfo) page_)
                    .mergeFrom(value).buildPartial();
        } else {
            page_ = value;
        }
        pageCase_ = 5;
    }

    private void clearCfdCommoditiesInfo() {
        if (pageCase_ == 6) {
            pageCase_ = 0;
            page_ = null;
        }
    }

    public static final int CFDCOMMODITIESINFO_FIELD_NUMBER = 6;
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCommoditiesInfo cfdCommoditiesInfo = 6;</code>
     * @return Whether the cfdCommoditiesInfo field is set.
     */
    public boolean hasCfdCommoditiesInfo() {
        return pageCase_ == 6;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCommoditiesInfo cfdCommoditiesInfo = 6;</code>
     * @return The cfdCommoditiesInfo.
     */
    public CfdCommoditiesInfo getCfdCommoditiesInfo() {
        if (pageCase_ == 6) {
            return (CfdCommoditiesInfo) page_;
        }
        return CfdCommoditiesInfo.getDefaultInstance();
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCommoditiesInfo cfdCommoditiesInfo = 6;</code>
     */
    private void setCfdCommoditiesInfo(CfdCommoditiesInfo value) {
        value.getClass();
        page_ = value;
        pageCase_ = 6;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCommoditiesInfo cfdCommoditiesInfo = 6;</code>
     */
    @SuppressWarnings({"ReferenceEquality", "unchecked"})
    private void mergeCfdCommoditiesInfo(CfdCommoditiesInfo value) {
        value.getClass();
        if (pageCase_ == 6 && page_ != CfdCommoditiesInfo.getDefaultInstance()) {
            page_ = CfdCommoditiesInfo.newBuilder((CfdCommoditiesInfo) page_)
                    .mergeFrom(value).buildPartial();
        } else {
            page_ = value;
        }
        pageCase_ = 6;
    }

    private void clearCfdCryptoInfo() {
        if (pageCase_ == 7) {
            pageCase_ = 0;
            page_ = null;
        }
    }

    public static final int CFDCRYPTOINFO_FIELD_NUMBER = 7;
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCryptoInfo cfdCryptoInfo = 7;</code>
     * @return Whether the cfdCryptoInfo field is set.
     */
    public boolean hasCfdCryptoInfo() {
        return pageCase_ == 7;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCryptoInfo cfdCryptoInfo = 7;</code>
     * @return The cfdCryptoInfo.
     */
    public CfdCryptoInfo getCfdCryptoInfo() {
        if (pageCase_ == 7) {
            return (CfdCryptoInfo) page_;
        }
        return CfdCryptoInfo.getDefaultInstance();
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCryptoInfo cfdCryptoInfo = 7;</code>
     */
    private void setCfdCryptoInfo(CfdCryptoInfo value) {
        value.getClass();
        page_ = value;
        pageCase_ = 7;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdCryptoInfo cfdCryptoInfo = 7;</code>
     */
    @SuppressWarnings({"ReferenceEquality", "unchecked"})
    private void mergeCfdCryptoInfo(CfdCryptoInfo value) {
        value.getClass();
        if (pageCase_ == 7 && page_ != CfdCryptoInfo.getDefaultInstance()) {
            page_ = CfdCryptoInfo.newBuilder((CfdCryptoInfo) page_)
                    .mergeFrom(value).buildPartial();
        } else {
            page_ = value;
        }
        pageCase_ = 7;
    }

    private void clearCfdForexInfo() {
        if (pageCase_ == 8) {
            pageCase_ = 0;
            page_ = null;
        }
    }

    public static final int CFDFOREXINFO_FIELD_NUMBER = 8;
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdForexInfo cfdForexInfo = 8;</code>
     * @return Whether the cfdForexInfo field is set.
     */
    public boolean hasCfdForexInfo() {
        return pageCase_ == 8;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdForexInfo cfdForexInfo = 8;</code>
     * @return The cfdForexInfo.
     */
    public CfdForexInfo getCfdForexInfo() {
        if (pageCase_ == 8) {
            return (CfdForexInfo) page_;
        }
        return CfdForexInfo.getDefaultInstance();
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdForexInfo cfdForexInfo = 8;</code>
     */
    private void setCfdForexInfo(CfdForexInfo value) {
        value.getClass();
        page_ = value;
        pageCase_ = 8;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdForexInfo cfdForexInfo = 8;</code>
     */
    @SuppressWarnings({"ReferenceEquality", "unchecked"})
    private void mergeCfdForexInfo(CfdForexInfo value) {
        value.getClass();
        if (pageCase_ == 8 && page_ != CfdForexInfo.getDefaultInstance()) {
            page_ = CfdForexInfo.newBuilder((CfdForexInfo) page_)
                    .mergeFrom(value).buildPartial();
        } else {
            page_ = value;
        }
        pageCase_ = 8;
    }

    private void clearCfdIndicesInfo() {
        if (pageCase_ == 9) {
            pageCase_ = 0;
            page_ = null;
        }
    }

    public static final int CFDINDICESINFO_FIELD_NUMBER = 9;
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesInfo cfdIndicesInfo = 9;</code>
     * @return Whether the cfdIndicesInfo field is set.
     */
    public boolean hasCfdIndicesInfo() {
        return pageCase_ == 9;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesInfo cfdIndicesInfo = 9;</code>
     * @return The cfdIndicesInfo.
     */
    public CfdIndicesInfo getCfdIndicesInfo() {
        if (pageCase_ == 9) {
            return (CfdIndicesInfo) page_;
        }
        return CfdIndicesInfo.getDefaultInstance();
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesInfo cfdIndicesInfo = 9;</code>
     */
    private void setCfdIndicesInfo(CfdIndicesInfo value) {
        value.getClass();
        page_ = value;
        pageCase_ = 9;
    }
    /**
     * <code>.pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.CfdIndicesInfo cfdIndicesInfo = 9;</code>
     */
    @SuppressWarnings({"ReferenceEquality", "unchecked"})
    private void mergeCfdIndicesInfo(CfdIndicesInfo value) {
        value.getClass();
        if (pageCase_ == 9 && page_ != CfdIndicesInfo.getDefaultInstance()) {
            page_ = CfdIndicesInfo.newBuilder((CfdIndicesInfo) page_)
                    .mergeFrom(value).buildPartial();
        } else {
            page_ = value;
        }
        pageCase_ = 9;
    }

    public static InstrumentInfoContent parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InstrumentInfoContent parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InstrumentInfoContent parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InstrumentInfoContent parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InstrumentInfoContent parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static InstrumentInfoContent parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InstrumentInfoContent parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InstrumentInfoContent parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InstrumentInfoContent parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InstrumentInfoContent parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InstrumentInfoContent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static InstrumentInfoContent parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(InstrumentInfoContent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContent}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    InstrumentInfoContent, Builder> implements
            InstrumentInfoContentOrBuilder {
        // Construct using pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.InstrumentInfoContent.newBuilder()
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
                return new InstrumentInfoContent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "page_",
                        "pageCase_",
                        PremiumContent.class,
                        CashStocksInfo.class,
                        EtfInfo.class,
                        CfdStocksInfo.class,
                        CfdEtfInfo.class,
                        CfdCommoditiesInfo.class,
                        CfdCryptoInfo.class,
                        CfdForexInfo.class,
                        CfdIndicesInfo.class,
                };
                java.lang.String info =
                        "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003" +
                                "<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<InstrumentInfoContent> parser = PARSER;
                if (parser == null) {
                    synchronized (InstrumentInfoContent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<InstrumentInfoContent>(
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


    private static final InstrumentInfoContent DEFAULT_INSTANCE;
    static {
        InstrumentInfoContent defaultInstance = new InstrumentInfoContent();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                InstrumentInfoContent.class, defaultInstance);
    }

    public static InstrumentInfoContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<InstrumentInfoContent> PARSER;

    public static com.google.protobuf.Parser<InstrumentInfoContent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
