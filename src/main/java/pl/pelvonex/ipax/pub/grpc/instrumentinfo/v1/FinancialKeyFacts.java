package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

public final class FinancialKeyFacts extends
    com.google.protobuf.GeneratedMessageLite<
        FinancialKeyFacts, FinancialKeyFacts.Builder> implements
    FinancialKeyFactsOrBuilder {
  private FinancialKeyFacts() {
    charts_ = emptyProtobufList();
  }
  public interface ChartTypeOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public static final class ChartType extends
      com.google.protobuf.GeneratedMessageLite<
          ChartType, ChartType.Builder> implements
      ChartTypeOrBuilder {
    private ChartType() {
    }
    private int chartDataCase_ = 0;
    private java.lang.Object chartData_;
    public enum ChartDataCase {
      SALESPERSHARE(1),
      DIVIDENDYIELD(2),
      EPS(3),
      ROE(4),
      ROIC(5),
      DEBTEQUITYRATIO(6),
      FINANCIALLEVERAGE(7),
      CASHRETURN(8),
      BOOKVALUEPERSHARE(9),
      DIVRATE(10),
      CURRENTRATIO(11),
      QUICKRATIO(12),
      DEBTTOTALCAPITALRATIO(13),
      TOTALDEBTTOASSETS(14),
      DEBTTOASSETS(15),
      SALESPEREMPLOYEE(16),
      CHARTDATA_NOT_SET(0);
      private final int value;
      private ChartDataCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static ChartDataCase valueOf(int value) {
        return forNumber(value);
      }

      public static ChartDataCase forNumber(int value) {
        switch (value) {
          case 1: return SALESPERSHARE;
          case 2: return DIVIDENDYIELD;
          case 3: return EPS;
          case 4: return ROE;
          case 5: return ROIC;
          case 6: return DEBTEQUITYRATIO;
          case 7: return FINANCIALLEVERAGE;
          case 8: return CASHRETURN;
          case 9: return BOOKVALUEPERSHARE;
          case 10: return DIVRATE;
          case 11: return CURRENTRATIO;
          case 12: return QUICKRATIO;
          case 13: return DEBTTOTALCAPITALRATIO;
          case 14: return TOTALDEBTTOASSETS;
          case 15: return DEBTTOASSETS;
          case 16: return SALESPEREMPLOYEE;
          case 0: return CHARTDATA_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

    public ChartDataCase
    getChartDataCase() {
      return ChartDataCase.forNumber(
          chartDataCase_);
    }

    private void clearChartData() {
      chartDataCase_ = 0;
      chartData_ = null;
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ChartType, Builder> implements
        ChartTypeOrBuilder {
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
          return new ChartType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "chartData_",
              "chartDataCase_",
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
            };
            java.lang.String info =
                "\u0000\u0010\u0001\u0000\u0001\u0010\u0010\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                "\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t" +
                "<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000\u0010" +
                "<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType> parser = PARSER;
          if (parser == null) {
            synchronized (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType>(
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


    private static final pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType DEFAULT_INSTANCE;
    static {
      ChartType defaultInstance = new ChartType();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ChartType.class, defaultInstance);
    }

    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChartType> PARSER;

    public static com.google.protobuf.Parser<ChartType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int SALESPERSHARE_FIELD_NUMBER = 1;
    public boolean hasSalesPerShare() {
      return chartDataCase_ == 1;
    }
    public ChartData getSalesPerShare() {
      if (chartDataCase_ == 1) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setSalesPerShare(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 1;
    }
    private void mergeSalesPerShare(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 1
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 1;
    }
    private void clearSalesPerShare() {
      if (chartDataCase_ == 1) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int DIVIDENDYIELD_FIELD_NUMBER = 2;
    public boolean hasDividendYield() {
      return chartDataCase_ == 2;
    }
    public ChartData getDividendYield() {
      if (chartDataCase_ == 2) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setDividendYield(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 2;
    }
    private void mergeDividendYield(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 2
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 2;
    }
    private void clearDividendYield() {
      if (chartDataCase_ == 2) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int EPS_FIELD_NUMBER = 3;
    public boolean hasEps() {
      return chartDataCase_ == 3;
    }
    public ChartData getEps() {
      if (chartDataCase_ == 3) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setEps(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 3;
    }
    private void mergeEps(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 3
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 3;
    }
    private void clearEps() {
      if (chartDataCase_ == 3) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int ROE_FIELD_NUMBER = 4;
    public boolean hasRoe() {
      return chartDataCase_ == 4;
    }
    public ChartData getRoe() {
      if (chartDataCase_ == 4) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setRoe(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 4;
    }
    private void mergeRoe(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 4
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 4;
    }
    private void clearRoe() {
      if (chartDataCase_ == 4) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int ROIC_FIELD_NUMBER = 5;
    public boolean hasRoic() {
      return chartDataCase_ == 5;
    }
    public ChartData getRoic() {
      if (chartDataCase_ == 5) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setRoic(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 5;
    }
    private void mergeRoic(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 5
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 5;
    }
    private void clearRoic() {
      if (chartDataCase_ == 5) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int DEBTEQUITYRATIO_FIELD_NUMBER = 6;
    public boolean hasDebtEquityRatio() {
      return chartDataCase_ == 6;
    }
    public ChartData getDebtEquityRatio() {
      if (chartDataCase_ == 6) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setDebtEquityRatio(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 6;
    }
    private void mergeDebtEquityRatio(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 6
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 6;
    }
    private void clearDebtEquityRatio() {
      if (chartDataCase_ == 6) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int FINANCIALLEVERAGE_FIELD_NUMBER = 7;
    public boolean hasFinancialLeverage() {
      return chartDataCase_ == 7;
    }
    public ChartData getFinancialLeverage() {
      if (chartDataCase_ == 7) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setFinancialLeverage(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 7;
    }
    private void mergeFinancialLeverage(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 7
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 7;
    }
    private void clearFinancialLeverage() {
      if (chartDataCase_ == 7) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int CASHRETURN_FIELD_NUMBER = 8;
    public boolean hasCashReturn() {
      return chartDataCase_ == 8;
    }
    public ChartData getCashReturn() {
      if (chartDataCase_ == 8) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setCashReturn(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 8;
    }
    private void mergeCashReturn(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 8
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 8;
    }
    private void clearCashReturn() {
      if (chartDataCase_ == 8) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int BOOKVALUEPERSHARE_FIELD_NUMBER = 9;
    public boolean hasBookValuePerShare() {
      return chartDataCase_ == 9;
    }
    public ChartData getBookValuePerShare() {
      if (chartDataCase_ == 9) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setBookValuePerShare(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 9;
    }
    private void mergeBookValuePerShare(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 9
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 9;
    }
    private void clearBookValuePerShare() {
      if (chartDataCase_ == 9) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int DIVRATE_FIELD_NUMBER = 10;
    public boolean hasDivRate() {
      return chartDataCase_ == 10;
    }
    public ChartData getDivRate() {
      if (chartDataCase_ == 10) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setDivRate(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 10;
    }
    private void mergeDivRate(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 10
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 10;
    }
    private void clearDivRate() {
      if (chartDataCase_ == 10) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int CURRENTRATIO_FIELD_NUMBER = 11;
    public boolean hasCurrentRatio() {
      return chartDataCase_ == 11;
    }
    public ChartData getCurrentRatio() {
      if (chartDataCase_ == 11) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setCurrentRatio(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 11;
    }
    private void mergeCurrentRatio(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 11
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 11;
    }
    private void clearCurrentRatio() {
      if (chartDataCase_ == 11) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int QUICKRATIO_FIELD_NUMBER = 12;
    public boolean hasQuickRatio() {
      return chartDataCase_ == 12;
    }
    public ChartData getQuickRatio() {
      if (chartDataCase_ == 12) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setQuickRatio(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 12;
    }
    private void mergeQuickRatio(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 12
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 12;
    }
    private void clearQuickRatio() {
      if (chartDataCase_ == 12) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int DEBTTOTALCAPITALRATIO_FIELD_NUMBER = 13;
    public boolean hasDebtTotalCapitalRatio() {
      return chartDataCase_ == 13;
    }
    public ChartData getDebtTotalCapitalRatio() {
      if (chartDataCase_ == 13) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setDebtTotalCapitalRatio(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 13;
    }
    private void mergeDebtTotalCapitalRatio(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 13
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 13;
    }
    private void clearDebtTotalCapitalRatio() {
      if (chartDataCase_ == 13) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int TOTALDEBTTOASSETS_FIELD_NUMBER = 14;
    public boolean hasTotalDebtToAssets() {
      return chartDataCase_ == 14;
    }
    public ChartData getTotalDebtToAssets() {
      if (chartDataCase_ == 14) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setTotalDebtToAssets(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 14;
    }
    private void mergeTotalDebtToAssets(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 14
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 14;
    }
    private void clearTotalDebtToAssets() {
      if (chartDataCase_ == 14) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int DEBTTOASSETS_FIELD_NUMBER = 15;
    public boolean hasDebtToAssets() {
      return chartDataCase_ == 15;
    }
    public ChartData getDebtToAssets() {
      if (chartDataCase_ == 15) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setDebtToAssets(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 15;
    }
    private void mergeDebtToAssets(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 15
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 15;
    }
    private void clearDebtToAssets() {
      if (chartDataCase_ == 15) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int SALESPEREMPLOYEE_FIELD_NUMBER = 16;
    public boolean hasSalesPerEmployee() {
      return chartDataCase_ == 16;
    }
    public ChartData getSalesPerEmployee() {
      if (chartDataCase_ == 16) {
         return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setSalesPerEmployee(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 16;
    }
    private void mergeSalesPerEmployee(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 16
          && chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 16;
    }
    private void clearSalesPerEmployee() {
      if (chartDataCase_ == 16) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

  }

  private int bitField0_;
  public static final int SALESPERSHARE_FIELD_NUMBER = 1;
  private UnitValue salesPerShare_;
  public boolean hasSalesPerShare() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public UnitValue getSalesPerShare() {
    return salesPerShare_ == null ? UnitValue.getDefaultInstance() : salesPerShare_;
  }
  private void setSalesPerShare(UnitValue value) {
    value.getClass();
    salesPerShare_ = value;
    bitField0_ |= 0x00000001;
    }
  private void mergeSalesPerShare(UnitValue value) {
    value.getClass();
    if (salesPerShare_ != null &&
        salesPerShare_ != UnitValue.getDefaultInstance()) {
      salesPerShare_ =
        UnitValue.newBuilder(salesPerShare_).mergeFrom(value).buildPartial();
    } else {
      salesPerShare_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearSalesPerShare() {
    salesPerShare_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int DIVIDENDYIELD_FIELD_NUMBER = 2;
  private UnitValue dividendYield_;
  public boolean hasDividendYield() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public UnitValue getDividendYield() {
    return dividendYield_ == null ? UnitValue.getDefaultInstance() : dividendYield_;
  }
  private void setDividendYield(UnitValue value) {
    value.getClass();
    dividendYield_ = value;
    bitField0_ |= 0x00000002;
    }
  private void mergeDividendYield(UnitValue value) {
    value.getClass();
    if (dividendYield_ != null &&
        dividendYield_ != UnitValue.getDefaultInstance()) {
      dividendYield_ =
        UnitValue.newBuilder(dividendYield_).mergeFrom(value).buildPartial();
    } else {
      dividendYield_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearDividendYield() {
    dividendYield_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int EPS_FIELD_NUMBER = 3;
  private UnitValue eps_;
  public boolean hasEps() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public UnitValue getEps() {
    return eps_ == null ? UnitValue.getDefaultInstance() : eps_;
  }
  private void setEps(UnitValue value) {
    value.getClass();
    eps_ = value;
    bitField0_ |= 0x00000004;
    }
  private void mergeEps(UnitValue value) {
    value.getClass();
    if (eps_ != null &&
        eps_ != UnitValue.getDefaultInstance()) {
      eps_ =
        UnitValue.newBuilder(eps_).mergeFrom(value).buildPartial();
    } else {
      eps_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  private void clearEps() {
    eps_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int ROE_FIELD_NUMBER = 4;
  private UnitValue roe_;
  public boolean hasRoe() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public UnitValue getRoe() {
    return roe_ == null ? UnitValue.getDefaultInstance() : roe_;
  }
  private void setRoe(UnitValue value) {
    value.getClass();
    roe_ = value;
    bitField0_ |= 0x00000008;
    }
  private void mergeRoe(UnitValue value) {
    value.getClass();
    if (roe_ != null &&
        roe_ != UnitValue.getDefaultInstance()) {
      roe_ =
        UnitValue.newBuilder(roe_).mergeFrom(value).buildPartial();
    } else {
      roe_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  private void clearRoe() {
    roe_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int ROIC_FIELD_NUMBER = 5;
  private UnitValue roic_;
  public boolean hasRoic() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public UnitValue getRoic() {
    return roic_ == null ? UnitValue.getDefaultInstance() : roic_;
  }
  private void setRoic(UnitValue value) {
    value.getClass();
    roic_ = value;
    bitField0_ |= 0x00000010;
    }
  private void mergeRoic(UnitValue value) {
    value.getClass();
    if (roic_ != null &&
        roic_ != UnitValue.getDefaultInstance()) {
      roic_ =
        UnitValue.newBuilder(roic_).mergeFrom(value).buildPartial();
    } else {
      roic_ = value;
    }
    bitField0_ |= 0x00000010;
  }
  private void clearRoic() {
    roic_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int DEBTEQUITYRATIO_FIELD_NUMBER = 6;
  private UnitValue debtEquityRatio_;
  public boolean hasDebtEquityRatio() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public UnitValue getDebtEquityRatio() {
    return debtEquityRatio_ == null ? UnitValue.getDefaultInstance() : debtEquityRatio_;
  }
  private void setDebtEquityRatio(UnitValue value) {
    value.getClass();
    debtEquityRatio_ = value;
    bitField0_ |= 0x00000020;
    }
  private void mergeDebtEquityRatio(UnitValue value) {
    value.getClass();
    if (debtEquityRatio_ != null &&
        debtEquityRatio_ != UnitValue.getDefaultInstance()) {
      debtEquityRatio_ =
        UnitValue.newBuilder(debtEquityRatio_).mergeFrom(value).buildPartial();
    } else {
      debtEquityRatio_ = value;
    }
    bitField0_ |= 0x00000020;
  }
  private void clearDebtEquityRatio() {
    debtEquityRatio_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int FINANCIALLEVERAGE_FIELD_NUMBER = 7;
  private UnitValue financialLeverage_;
  public boolean hasFinancialLeverage() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  public UnitValue getFinancialLeverage() {
    return financialLeverage_ == null ? UnitValue.getDefaultInstance() : financialLeverage_;
  }
  private void setFinancialLeverage(UnitValue value) {
    value.getClass();
    financialLeverage_ = value;
    bitField0_ |= 0x00000040;
    }
  private void mergeFinancialLeverage(UnitValue value) {
    value.getClass();
    if (financialLeverage_ != null &&
        financialLeverage_ != UnitValue.getDefaultInstance()) {
      financialLeverage_ =
        UnitValue.newBuilder(financialLeverage_).mergeFrom(value).buildPartial();
    } else {
      financialLeverage_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  private void clearFinancialLeverage() {
    financialLeverage_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static final int CASHRETURN_FIELD_NUMBER = 8;
  private UnitValue cashReturn_;
  public boolean hasCashReturn() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  public UnitValue getCashReturn() {
    return cashReturn_ == null ? UnitValue.getDefaultInstance() : cashReturn_;
  }
  private void setCashReturn(UnitValue value) {
    value.getClass();
    cashReturn_ = value;
    bitField0_ |= 0x00000080;
    }
  private void mergeCashReturn(UnitValue value) {
    value.getClass();
    if (cashReturn_ != null &&
        cashReturn_ != UnitValue.getDefaultInstance()) {
      cashReturn_ =
        UnitValue.newBuilder(cashReturn_).mergeFrom(value).buildPartial();
    } else {
      cashReturn_ = value;
    }
    bitField0_ |= 0x00000080;
  }
  private void clearCashReturn() {
    cashReturn_ = null;
    bitField0_ = (bitField0_ & ~0x00000080);
  }

  public static final int BOOKVALUEPERSHARE_FIELD_NUMBER = 9;
  private UnitValue bookValuePerShare_;
  public boolean hasBookValuePerShare() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  public UnitValue getBookValuePerShare() {
    return bookValuePerShare_ == null ? UnitValue.getDefaultInstance() : bookValuePerShare_;
  }
  private void setBookValuePerShare(UnitValue value) {
    value.getClass();
    bookValuePerShare_ = value;
    bitField0_ |= 0x00000100;
    }
  private void mergeBookValuePerShare(UnitValue value) {
    value.getClass();
    if (bookValuePerShare_ != null &&
        bookValuePerShare_ != UnitValue.getDefaultInstance()) {
      bookValuePerShare_ =
        UnitValue.newBuilder(bookValuePerShare_).mergeFrom(value).buildPartial();
    } else {
      bookValuePerShare_ = value;
    }
    bitField0_ |= 0x00000100;
  }
  private void clearBookValuePerShare() {
    bookValuePerShare_ = null;
    bitField0_ = (bitField0_ & ~0x00000100);
  }

  public static final int DIVRATE_FIELD_NUMBER = 10;
  private UnitValue divRate_;
  public boolean hasDivRate() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  public UnitValue getDivRate() {
    return divRate_ == null ? UnitValue.getDefaultInstance() : divRate_;
  }
  private void setDivRate(UnitValue value) {
    value.getClass();
    divRate_ = value;
    bitField0_ |= 0x00000200;
    }
  private void mergeDivRate(UnitValue value) {
    value.getClass();
    if (divRate_ != null &&
        divRate_ != UnitValue.getDefaultInstance()) {
      divRate_ =
        UnitValue.newBuilder(divRate_).mergeFrom(value).buildPartial();
    } else {
      divRate_ = value;
    }
    bitField0_ |= 0x00000200;
  }
  private void clearDivRate() {
    divRate_ = null;
    bitField0_ = (bitField0_ & ~0x00000200);
  }

  public static final int CURRENTRATIO_FIELD_NUMBER = 11;
  private UnitValue currentRatio_;
  public boolean hasCurrentRatio() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  public UnitValue getCurrentRatio() {
    return currentRatio_ == null ? UnitValue.getDefaultInstance() : currentRatio_;
  }
  private void setCurrentRatio(UnitValue value) {
    value.getClass();
    currentRatio_ = value;
    bitField0_ |= 0x00000400;
    }
  private void mergeCurrentRatio(UnitValue value) {
    value.getClass();
    if (currentRatio_ != null &&
        currentRatio_ != UnitValue.getDefaultInstance()) {
      currentRatio_ =
        UnitValue.newBuilder(currentRatio_).mergeFrom(value).buildPartial();
    } else {
      currentRatio_ = value;
    }
    bitField0_ |= 0x00000400;
  }
  private void clearCurrentRatio() {
    currentRatio_ = null;
    bitField0_ = (bitField0_ & ~0x00000400);
  }

  public static final int QUICKRATIO_FIELD_NUMBER = 12;
  private UnitValue quickRatio_;
  public boolean hasQuickRatio() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  public UnitValue getQuickRatio() {
    return quickRatio_ == null ? UnitValue.getDefaultInstance() : quickRatio_;
  }
  private void setQuickRatio(UnitValue value) {
    value.getClass();
    quickRatio_ = value;
    bitField0_ |= 0x00000800;
    }
  private void mergeQuickRatio(UnitValue value) {
    value.getClass();
    if (quickRatio_ != null &&
        quickRatio_ != UnitValue.getDefaultInstance()) {
      quickRatio_ =
        UnitValue.newBuilder(quickRatio_).mergeFrom(value).buildPartial();
    } else {
      quickRatio_ = value;
    }
    bitField0_ |= 0x00000800;
  }
  private void clearQuickRatio() {
    quickRatio_ = null;
    bitField0_ = (bitField0_ & ~0x00000800);
  }

  public static final int DEBTTOTALCAPITALRATIO_FIELD_NUMBER = 13;
  private UnitValue debtTotalCapitalRatio_;
  public boolean hasDebtTotalCapitalRatio() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  public UnitValue getDebtTotalCapitalRatio() {
    return debtTotalCapitalRatio_ == null ? UnitValue.getDefaultInstance() : debtTotalCapitalRatio_;
  }
  private void setDebtTotalCapitalRatio(UnitValue value) {
    value.getClass();
    debtTotalCapitalRatio_ = value;
    bitField0_ |= 0x00001000;
    }
  private void mergeDebtTotalCapitalRatio(UnitValue value) {
    value.getClass();
    if (debtTotalCapitalRatio_ != null &&
        debtTotalCapitalRatio_ != UnitValue.getDefaultInstance()) {
      debtTotalCapitalRatio_ =
        UnitValue.newBuilder(debtTotalCapitalRatio_).mergeFrom(value).buildPartial();
    } else {
      debtTotalCapitalRatio_ = value;
    }
    bitField0_ |= 0x00001000;
  }
  private void clearDebtTotalCapitalRatio() {
    debtTotalCapitalRatio_ = null;
    bitField0_ = (bitField0_ & ~0x00001000);
  }

  public static final int TOTALDEBTTOASSETS_FIELD_NUMBER = 14;
  private UnitValue totalDebtToAssets_;
  public boolean hasTotalDebtToAssets() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  public UnitValue getTotalDebtToAssets() {
    return totalDebtToAssets_ == null ? UnitValue.getDefaultInstance() : totalDebtToAssets_;
  }
  private void setTotalDebtToAssets(UnitValue value) {
    value.getClass();
    totalDebtToAssets_ = value;
    bitField0_ |= 0x00002000;
    }
  private void mergeTotalDebtToAssets(UnitValue value) {
    value.getClass();
    if (totalDebtToAssets_ != null &&
        totalDebtToAssets_ != UnitValue.getDefaultInstance()) {
      totalDebtToAssets_ =
        UnitValue.newBuilder(totalDebtToAssets_).mergeFrom(value).buildPartial();
    } else {
      totalDebtToAssets_ = value;
    }
    bitField0_ |= 0x00002000;
  }
  private void clearTotalDebtToAssets() {
    totalDebtToAssets_ = null;
    bitField0_ = (bitField0_ & ~0x00002000);
  }

  public static final int DEBTTOASSETS_FIELD_NUMBER = 15;
  private UnitValue debtToAssets_;
  public boolean hasDebtToAssets() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  public UnitValue getDebtToAssets() {
    return debtToAssets_ == null ? UnitValue.getDefaultInstance() : debtToAssets_;
  }
  private void setDebtToAssets(UnitValue value) {
    value.getClass();
    debtToAssets_ = value;
    bitField0_ |= 0x00004000;
    }
  private void mergeDebtToAssets(UnitValue value) {
    value.getClass();
    if (debtToAssets_ != null &&
        debtToAssets_ != UnitValue.getDefaultInstance()) {
      debtToAssets_ =
        UnitValue.newBuilder(debtToAssets_).mergeFrom(value).buildPartial();
    } else {
      debtToAssets_ = value;
    }
    bitField0_ |= 0x00004000;
  }
  private void clearDebtToAssets() {
    debtToAssets_ = null;
    bitField0_ = (bitField0_ & ~0x00004000);
  }

  public static final int SALESPEREMPLOYEE_FIELD_NUMBER = 16;
  private UnitValue salesPerEmployee_;
  public boolean hasSalesPerEmployee() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  public UnitValue getSalesPerEmployee() {
    return salesPerEmployee_ == null ? UnitValue.getDefaultInstance() : salesPerEmployee_;
  }
  private void setSalesPerEmployee(UnitValue value) {
    value.getClass();
    salesPerEmployee_ = value;
    bitField0_ |= 0x00008000;
    }
  private void mergeSalesPerEmployee(UnitValue value) {
    value.getClass();
    if (salesPerEmployee_ != null &&
        salesPerEmployee_ != UnitValue.getDefaultInstance()) {
      salesPerEmployee_ =
        UnitValue.newBuilder(salesPerEmployee_).mergeFrom(value).buildPartial();
    } else {
      salesPerEmployee_ = value;
    }
    bitField0_ |= 0x00008000;
  }
  private void clearSalesPerEmployee() {
    salesPerEmployee_ = null;
    bitField0_ = (bitField0_ & ~0x00008000);
  }

  public static final int CHARTS_FIELD_NUMBER = 17;
  private com.google.protobuf.Internal.ProtobufList<pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType> charts_;
  public java.util.List<pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType> getChartsList() {
    return charts_;
  }
  public java.util.List<? extends pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartTypeOrBuilder> 
      getChartsOrBuilderList() {
    return charts_;
  }
  public int getChartsCount() {
    return charts_.size();
  }
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType getCharts(int index) {
    return charts_.get(index);
  }
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartTypeOrBuilder getChartsOrBuilder(
      int index) {
    return charts_.get(index);
  }
  private void ensureChartsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType> tmp = charts_;
    if (!tmp.isModifiable()) {
      charts_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  private void setCharts(
      int index, pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType value) {
    value.getClass();
    ensureChartsIsMutable();
    charts_.set(index, value);
  }
  private void addCharts(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType value) {
    value.getClass();
    ensureChartsIsMutable();
    charts_.add(value);
  }
  private void addCharts(
      int index, pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType value) {
    value.getClass();
    ensureChartsIsMutable();
    charts_.add(index, value);
  }
  private void addAllCharts(
      java.lang.Iterable<? extends pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType> values) {
    ensureChartsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, charts_);
  }
  private void clearCharts() {
    charts_ = emptyProtobufList();
  }
  private void removeCharts(int index) {
    ensureChartsIsMutable();
    charts_.remove(index);
  }

  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts, Builder> implements
      pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFactsOrBuilder {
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
        return new FinancialKeyFacts();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "salesPerShare_",
            "dividendYield_",
            "eps_",
            "roe_",
            "roic_",
            "debtEquityRatio_",
            "financialLeverage_",
            "cashReturn_",
            "bookValuePerShare_",
            "divRate_",
            "currentRatio_",
            "quickRatio_",
            "debtTotalCapitalRatio_",
            "totalDebtToAssets_",
            "debtToAssets_",
            "salesPerEmployee_",
            "charts_",
            pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.ChartType.class,
          };
          java.lang.String info =
              "\u0000\u0011\u0000\u0001\u0001\u0011\u0011\u0000\u0001\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005" +
              "\u0007\u1009\u0006\b\u1009\u0007\t\u1009\b\n\u1009\t\u000b\u1009\n\f\u1009\u000b" +
              "\r\u1009\f\u000e\u1009\r\u000f\u1009\u000e\u0010\u1009\u000f\u0011\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts> parser = PARSER;
        if (parser == null) {
          synchronized (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts>(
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


  private static final pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts DEFAULT_INSTANCE;
  static {
    FinancialKeyFacts defaultInstance = new FinancialKeyFacts();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FinancialKeyFacts.class, defaultInstance);
  }

  public static pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialKeyFacts getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FinancialKeyFacts> PARSER;

  public static com.google.protobuf.Parser<FinancialKeyFacts> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
