package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public final class FinancialStrength extends
        GeneratedMessageLite<
                FinancialStrength, FinancialStrength.Builder> implements
        FinancialStrengthOrBuilder {
  private FinancialStrength() {
    charts_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int WORKINGCAPITALPERSHARE_FIELD_NUMBER = 1;
  private UnitValue workingCapitalPerShare_;
  public boolean hasWorkingCapitalPerShare() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public UnitValue getWorkingCapitalPerShare() {
    return workingCapitalPerShare_ == null ? UnitValue.getDefaultInstance() : workingCapitalPerShare_;
  }
  private void setWorkingCapitalPerShare(UnitValue value) {
    value.getClass();
    workingCapitalPerShare_ = value;
    bitField0_ |= 0x00000001;
  }
  private void clearWorkingCapitalPerShare() {  workingCapitalPerShare_ = null;
    bitField0_ &= ~0x00000001;
  }
  private void mergeWorkingCapitalPerShare(UnitValue value) {
    value.getClass();
    if (workingCapitalPerShare_ != null &&
            workingCapitalPerShare_ != UnitValue.getDefaultInstance()) {
      workingCapitalPerShare_ =
        UnitValue.newBuilder(workingCapitalPerShare_).mergeFrom(value).buildPartial();
    } else {
      workingCapitalPerShare_ = value;
    }
    bitField0_ |= 0x00000001;
  }

  public static final int TOTALASSETPERSHARE_FIELD_NUMBER = 2;
  private UnitValue totalAssetPerShare_;
  public boolean hasTotalAssetPerShare() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public UnitValue getTotalAssetPerShare() {
    return totalAssetPerShare_ == null ? UnitValue.getDefaultInstance() : totalAssetPerShare_;
  }
  private void setTotalAssetPerShare(UnitValue value) {
    value.getClass();
    totalAssetPerShare_ = value;
    bitField0_ |= 0x00000002;
  }
  private void clearTotalAssetPerShare() {  totalAssetPerShare_ = null;
    bitField0_ &= ~0x00000002;
  }
  private void mergeTotalAssetPerShare(UnitValue value) {
    value.getClass();
    if (totalAssetPerShare_ != null &&
            totalAssetPerShare_ != UnitValue.getDefaultInstance()) {
      totalAssetPerShare_ =
        UnitValue.newBuilder(totalAssetPerShare_).mergeFrom(value).buildPartial();
    } else {
      totalAssetPerShare_ = value;
    }
    bitField0_ |= 0x00000002;
  }

  public static final int SOLVENCYRATIO_FIELD_NUMBER = 3;
  private UnitValue solvencyRatio_;
  public boolean hasSolvencyRatio() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  public UnitValue getSolvencyRatio() {
    return solvencyRatio_ == null ? UnitValue.getDefaultInstance() : solvencyRatio_;
  }
  private void setSolvencyRatio(UnitValue value) {
    value.getClass();
    solvencyRatio_ = value;
    bitField0_ |= 0x00000004;
  }
  private void clearSolvencyRatio() {  solvencyRatio_ = null;
    bitField0_ &= ~0x00000004;
  }
  private void mergeSolvencyRatio(UnitValue value) {
    value.getClass();
    if (solvencyRatio_ != null &&
            solvencyRatio_ != UnitValue.getDefaultInstance()) {
      solvencyRatio_ =
        UnitValue.newBuilder(solvencyRatio_).mergeFrom(value).buildPartial();
    } else {
      solvencyRatio_ = value;
    }
    bitField0_ |= 0x00000004;
  }

  public static final int NORMALIZEDNETPROFITMARGIN_FIELD_NUMBER = 4;
  private UnitValue normalizedNetProfitMargin_;
  public boolean hasNormalizedNetProfitMargin() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  public UnitValue getNormalizedNetProfitMargin() {
    return normalizedNetProfitMargin_ == null ? UnitValue.getDefaultInstance() : normalizedNetProfitMargin_;
  }
  private void setNormalizedNetProfitMargin(UnitValue value) {
    value.getClass();
    normalizedNetProfitMargin_ = value;
    bitField0_ |= 0x00000008;
  }
  private void clearNormalizedNetProfitMargin() {  normalizedNetProfitMargin_ = null;
    bitField0_ &= ~0x00000008;
  }
  private void mergeNormalizedNetProfitMargin(UnitValue value) {
    value.getClass();
    if (normalizedNetProfitMargin_ != null &&
            normalizedNetProfitMargin_ != UnitValue.getDefaultInstance()) {
      normalizedNetProfitMargin_ =
        UnitValue.newBuilder(normalizedNetProfitMargin_).mergeFrom(value).buildPartial();
    } else {
      normalizedNetProfitMargin_ = value;
    }
    bitField0_ |= 0x00000008;
  }

  public static final int EVREVENUE_FIELD_NUMBER = 5;
  private UnitValue evRevenue_;
  public boolean hasEvRevenue() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  public UnitValue getEvRevenue() {
    return evRevenue_ == null ? UnitValue.getDefaultInstance() : evRevenue_;
  }
  private void setEvRevenue(UnitValue value) {
    value.getClass();
    evRevenue_ = value;
    bitField0_ |= 0x00000010;
  }
  private void clearEvRevenue() {  evRevenue_ = null;
    bitField0_ &= ~0x00000010;
  }
  private void mergeEvRevenue(UnitValue value) {
    value.getClass();
    if (evRevenue_ != null &&
            evRevenue_ != UnitValue.getDefaultInstance()) {
      evRevenue_ =
        UnitValue.newBuilder(evRevenue_).mergeFrom(value).buildPartial();
    } else {
      evRevenue_ = value;
    }
    bitField0_ |= 0x00000010;
  }

  public static final int EVTOTALASSETS_FIELD_NUMBER = 6;
  private UnitValue evTotalAssets_;
  public boolean hasEvTotalAssets() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  public UnitValue getEvTotalAssets() {
    return evTotalAssets_ == null ? UnitValue.getDefaultInstance() : evTotalAssets_;
  }
  private void setEvTotalAssets(UnitValue value) {
    value.getClass();
    evTotalAssets_ = value;
    bitField0_ |= 0x00000020;
  }
  private void clearEvTotalAssets() {  evTotalAssets_ = null;
    bitField0_ &= ~0x00000020;
  }
  private void mergeEvTotalAssets(UnitValue value) {
    value.getClass();
    if (evTotalAssets_ != null &&
            evTotalAssets_ != UnitValue.getDefaultInstance()) {
      evTotalAssets_ =
        UnitValue.newBuilder(evTotalAssets_).mergeFrom(value).buildPartial();
    } else {
      evTotalAssets_ = value;
    }
    bitField0_ |= 0x00000020;
  }

  public static final int EVEBIT_FIELD_NUMBER = 7;
  private UnitValue evEbit_;
  public boolean hasEvEbit() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  public UnitValue getEvEbit() {
    return evEbit_ == null ? UnitValue.getDefaultInstance() : evEbit_;
  }
  private void setEvEbit(UnitValue value) {
    value.getClass();
    evEbit_ = value;
    bitField0_ |= 0x00000040;
  }
  private void clearEvEbit() {  evEbit_ = null;
    bitField0_ &= ~0x00000040;
  }
  private void mergeEvEbit(UnitValue value) {
    value.getClass();
    if (evEbit_ != null &&
            evEbit_ != UnitValue.getDefaultInstance()) {
      evEbit_ =
        UnitValue.newBuilder(evEbit_).mergeFrom(value).buildPartial();
    } else {
      evEbit_ = value;
    }
    bitField0_ |= 0x00000040;
  }

  public static final int CHARTS_FIELD_NUMBER = 8;
  private Internal.ProtobufList<ChartType> charts_;
  public List<ChartType> getChartsList() {
    return charts_;
  }
  public List<? extends ChartTypeOrBuilder>
  getChartsOrBuilderList() {
    return charts_;
  }
  public int getChartsCount() {
    return charts_.size();
  }
  public ChartType getCharts(int index) {
    return charts_.get(index);
  }
  public ChartTypeOrBuilder getChartsOrBuilder(
          int index) {
    return charts_.get(index);
  }
  // Replaces a shared immutable list with a mutable copy before any change.
  private void ensureChartsIsMutable() {
    Internal.ProtobufList<ChartType> tmp = charts_;
    if (!tmp.isModifiable()) {
      charts_ =
              GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  private void setCharts(
          int index, ChartType value) {
    value.getClass();
    ensureChartsIsMutable();
    charts_.set(index, value);
  }
  private void addCharts(ChartType value) {
    value.getClass();
    ensureChartsIsMutable();
    charts_.add(value);
  }
  private void addCharts(
          int index, ChartType value) {
    value.getClass();
    ensureChartsIsMutable();
    charts_.add(index, value);
  }
  private void addAllCharts(
          Iterable<? extends ChartType> values) {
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

  public static FinancialStrength parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static FinancialStrength parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FinancialStrength parseFrom(
          ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static FinancialStrength parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FinancialStrength parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static FinancialStrength parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FinancialStrength parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static FinancialStrength parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FinancialStrength parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FinancialStrength parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {

    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FinancialStrength parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static FinancialStrength parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FinancialStrength prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FinancialStrength, Builder>
        implements
      FinancialStrengthOrBuilder {
    // Construct using pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialStrength.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FinancialStrength();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "workingCapitalPerShare_",
            "totalAssetPerShare_",
            "solvencyRatio_",
            "normalizedNetProfitMargin_",
            "evRevenue_",
            "evTotalAssets_",
            "evEbit_",
            "charts_",
            ChartType.class,
          };
          String info =
              "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001" +
              "\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009" +
              "\u0006\b\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FinancialStrength> parser = PARSER;
        if (parser == null) {
          synchronized (FinancialStrength.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FinancialStrength>(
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


  private static final FinancialStrength DEFAULT_INSTANCE;
  static {
    FinancialStrength defaultInstance = new FinancialStrength();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FinancialStrength.class, defaultInstance);
  }

  public static FinancialStrength getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FinancialStrength> PARSER;

  public static com.google.protobuf.Parser<FinancialStrength> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class ChartType extends
          GeneratedMessageLite<
                  ChartType, ChartType.Builder> implements
          ChartTypeOrBuilder {
    private ChartType() {
    }
    // At most one chart is held at a time; chartDataCase_ holds the number of the set field, 0 for none.
    private int chartDataCase_ = 0;
    private Object chartData_;
    public enum ChartDataCase {
      WORKINGCAPITALPERSHARE(1),
      TOTALASSETPERSHARE(2),
      SOLVENCYRATIO(3),
      NORMALIZEDNETPROFITMARGIN(4),
      EVREVENUE(5),
      EVTOTALASSETS(6),
      EVEBIT(7),
      CHARTDATA_NOT_SET(0);
      private final int value;
      private ChartDataCase(int value) {
        this.value = value;
      }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static ChartDataCase valueOf(int value) {
        return forNumber(value);
      }

      public static ChartDataCase forNumber(int value) {
        switch (value) {
          case 1: return WORKINGCAPITALPERSHARE;
          case 2: return TOTALASSETPERSHARE;
          case 3: return SOLVENCYRATIO;
          case 4: return NORMALIZEDNETPROFITMARGIN;
          case 5: return EVREVENUE;
          case 6: return EVTOTALASSETS;
          case 7: return EVEBIT;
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

    public static final int WORKINGCAPITALPERSHARE_FIELD_NUMBER = 1;
    public boolean hasWorkingCapitalPerShare() {
      return chartDataCase_ == 1;
    }
    public ChartData getWorkingCapitalPerShare() {
      if (chartDataCase_ == 1) {
        return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setWorkingCapitalPerShare(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 1;
    }
    private void mergeWorkingCapitalPerShare(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 1 &&
              chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 1;
    }
    private void clearWorkingCapitalPerShare() {
      if (chartDataCase_ == 1) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int TOTALASSETPERSHARE_FIELD_NUMBER = 2;
    public boolean hasTotalAssetPerShare() {
      return chartDataCase_ == 2;
    }
    public ChartData getTotalAssetPerShare() {
      if (chartDataCase_ == 2) {
        return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setTotalAssetPerShare(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 2;
    }
    private void mergeTotalAssetPerShare(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 2 &&
              chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 2;
    }
    private void clearTotalAssetPerShare() {
      if (chartDataCase_ == 2) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int SOLVENCYRATIO_FIELD_NUMBER = 3;
    public boolean hasSolvencyRatio() {
      return chartDataCase_ == 3;
    }
    public ChartData getSolvencyRatio() {
      if (chartDataCase_ == 3) {
        return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setSolvencyRatio(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 3;
    }
    private void mergeSolvencyRatio(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 3 &&
              chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 3;
    }
    private void clearSolvencyRatio() {
      if (chartDataCase_ == 3) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int NORMALIZEDNETPROFITMARGIN_FIELD_NUMBER = 4;
    public boolean hasNormalizedNetProfitMargin() {
      return chartDataCase_ == 4;
    }
    public ChartData getNormalizedNetProfitMargin() {
      if (chartDataCase_ == 4) {
        return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setNormalizedNetProfitMargin(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 4;
    }
    private void mergeNormalizedNetProfitMargin(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 4 &&
              chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 4;
    }
    private void clearNormalizedNetProfitMargin() {
      if (chartDataCase_ == 4) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int EVREVENUE_FIELD_NUMBER = 5;
    public boolean hasEvRevenue() {
      return chartDataCase_ == 5;
    }
    public ChartData getEvRevenue() {
      if (chartDataCase_ == 5) {
        return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setEvRevenue(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 5;
    }
    private void mergeEvRevenue(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 5 &&
              chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 5;
    }
    private void clearEvRevenue() {
      if (chartDataCase_ == 5) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int EVTOTALASSETS_FIELD_NUMBER = 6;
    public boolean hasEvTotalAssets() {
      return chartDataCase_ == 6;
    }
    public ChartData getEvTotalAssets() {
      if (chartDataCase_ == 6) {
        return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setEvTotalAssets(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 6;
    }
    private void mergeEvTotalAssets(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 6 &&
              chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 6;
    }
    private void clearEvTotalAssets() {
      if (chartDataCase_ == 6) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int EVEBIT_FIELD_NUMBER = 7;
    public boolean hasEvEbit() {
      return chartDataCase_ == 7;
    }
    public ChartData getEvEbit() {
      if (chartDataCase_ == 7) {
        return (ChartData) chartData_;
      }
      return ChartData.getDefaultInstance();
    }
    private void setEvEbit(ChartData value) {
      value.getClass();
      chartData_ = value;
      chartDataCase_ = 7;
    }
    private void mergeEvEbit(ChartData value) {
      value.getClass();
      if (chartDataCase_ == 7 &&
              chartData_ != ChartData.getDefaultInstance()) {
        chartData_ = ChartData.newBuilder((ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 7;
    }
    private void clearEvEbit() {
      if (chartDataCase_ == 7) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static ChartType parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static ChartType parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChartType parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static ChartType parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChartType parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static ChartType parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChartType parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static ChartType parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChartType parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChartType parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {

      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChartType parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static ChartType parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ChartType prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ChartType, Builder>
          implements
        ChartTypeOrBuilder {
      // Construct using pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialStrength.ChartType.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChartType();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "chartData_",
              "chartDataCase_",
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
              ChartData.class,
            };
            String info =
                "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001<\u0000\u0002<" +
                "\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ChartType> parser = PARSER;
          if (parser == null) {
            synchronized (ChartType.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ChartType>(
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

    private static final ChartType DEFAULT_INSTANCE;
    static {
      ChartType defaultInstance = new ChartType();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        ChartType.class, defaultInstance);
    }

    public static ChartType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChartType> PARSER;

    public static com.google.protobuf.Parser<ChartType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChartTypeOrBuilder extends MessageLiteOrBuilder {}
}
