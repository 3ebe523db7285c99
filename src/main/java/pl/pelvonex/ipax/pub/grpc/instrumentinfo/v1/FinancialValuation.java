package pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Financial valuation metrics, each held as a UnitValue, together with their charts.
 */
public final class FinancialValuation extends
    com.google.protobuf.GeneratedMessageLite<
        FinancialValuation, FinancialValuation.Builder> implements
    FinancialValuationOrBuilder {
  private FinancialValuation() {
    charts_ = emptyProtobufList();
  }
  public interface ChartTypeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

  }
  /**
   * One chart, holding the ChartData of exactly one valuation metric.
   */
  public static final class ChartType extends
      com.google.protobuf.GeneratedMessageLite<
          ChartType, ChartType.Builder> implements
      ChartTypeOrBuilder {
    private ChartType() {
    }
    private int chartDataCase_ = 0;
    private java.lang.Object chartData_;
    public enum ChartDataCase {
      PRICETOEPS(1),
      PRICETOSALES(2),
      PEGRATIO(3),
      EVEBITDA(4),
      EARNINGYIELD(5),
      BOOKVALUEYIELD(6),
      PRICETOBOOK(7),
      PRICETOCASHFLOW(8),
      PRICETOFREECASHFLOW(9),
      TANGIBLEBOOKVALUEPERSHARE(10),
      NORMALIZEDPERATIO(121),
      NORMALIZEDPEG(12),
      SALESYIELD(13),
      PRICEEBITDA(14),
      MARKETCAPITALIZATION(15),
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
      @java.lang.Deprecated
      public static ChartDataCase valueOf(int value) {
        return forNumber(value);
      }

      public static ChartDataCase forNumber(int value) {
        switch (value) {
          case 1: return PRICETOEPS;
          case 2: return PRICETOSALES;
          case 3: return PEGRATIO;
          case 4: return EVEBITDA;
          case 5: return EARNINGYIELD;
          case 6: return BOOKVALUEYIELD;
          case 7: return PRICETOBOOK;
          case 8: return PRICETOCASHFLOW;
          case 9: return PRICETOFREECASHFLOW;
          case 10: return TANGIBLEBOOKVALUEPERSHARE;
          case 121: return NORMALIZEDPERATIO;
          case 12: return NORMALIZEDPEG;
          case 13: return SALESYIELD;
          case 14: return PRICEEBITDA;
          case 15: return MARKETCAPITALIZATION;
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

    public static final int PRICETOEPS_FIELD_NUMBER = 1;
    /**
     * <code>ChartData priceToEPS = 1;</code>
     * @return Whether the priceToEPS field is set.
     */
    public boolean hasPriceToEPS() {
      return chartDataCase_ == 1;
    }
    /**
     * <code>ChartData priceToEPS = 1;</code>
     * @return The priceToEPS.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getPriceToEPS() {
      if (chartDataCase_ == 1) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData priceToEPS = 1;</code>
     */
    private void setPriceToEPS(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 1;
    }
    /**
     * <code>ChartData priceToEPS = 1;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePriceToEPS(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 1
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 1;
    }
    /**
     * <code>ChartData priceToEPS = 1;</code>
     */
    private void clearPriceToEPS() {
      if (chartDataCase_ == 1) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int PRICETOSALES_FIELD_NUMBER = 2;
    /**
     * <code>ChartData priceToSales = 2;</code>
     * @return Whether the priceToSales field is set.
     */
    public boolean hasPriceToSales() {
      return chartDataCase_ == 2;
    }
    /**
     * <code>ChartData priceToSales = 2;</code>
     * @return The priceToSales.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getPriceToSales() {
      if (chartDataCase_ == 2) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData priceToSales = 2;</code>
     */
    private void setPriceToSales(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 2;
    }
    /**
     * <code>ChartData priceToSales = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePriceToSales(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 2
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 2;
    }
    /**
     * <code>ChartData priceToSales = 2;</code>
     */
    private void clearPriceToSales() {
      if (chartDataCase_ == 2) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int PEGRATIO_FIELD_NUMBER = 3;
    /**
     * <code>ChartData pegRatio = 3;</code>
     * @return Whether the pegRatio field is set.
     */
    public boolean hasPegRatio() {
      return chartDataCase_ == 3;
    }
    /**
     * <code>ChartData pegRatio = 3;</code>
     * @return The pegRatio.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getPegRatio() {
      if (chartDataCase_ == 3) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData pegRatio = 3;</code>
     */
    private void setPegRatio(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 3;
    }
    /**
     * <code>ChartData pegRatio = 3;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePegRatio(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 3
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 3;
    }
    /**
     * <code>ChartData pegRatio = 3;</code>
     */
    private void clearPegRatio() {
      if (chartDataCase_ == 3) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int EVEBITDA_FIELD_NUMBER = 4;
    /**
     * <code>ChartData evEbitda = 4;</code>
     * @return Whether the evEbitda field is set.
     */
    public boolean hasEvEbitda() {
      return chartDataCase_ == 4;
    }
    /**
     * <code>ChartData evEbitda = 4;</code>
     * @return The evEbitda.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getEvEbitda() {
      if (chartDataCase_ == 4) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData evEbitda = 4;</code>
     */
    private void setEvEbitda(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 4;
    }
    /**
     * <code>ChartData evEbitda = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeEvEbitda(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 4
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 4;
    }
    /**
     * <code>ChartData evEbitda = 4;</code>
     */
    private void clearEvEbitda() {
      if (chartDataCase_ == 4) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int EARNINGYIELD_FIELD_NUMBER = 5;
    /**
     * <code>ChartData earningYield = 5;</code>
     * @return Whether the earningYield field is set.
     */
    public boolean hasEarningYield() {
      return chartDataCase_ == 5;
    }
    /**
     * <code>ChartData earningYield = 5;</code>
     * @return The earningYield.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getEarningYield() {
      if (chartDataCase_ == 5) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData earningYield = 5;</code>
     */
    private void setEarningYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 5;
    }
    /**
     * <code>ChartData earningYield = 5;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeEarningYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 5
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 5;
    }
    /**
     * <code>ChartData earningYield = 5;</code>
     */
    private void clearEarningYield() {
      if (chartDataCase_ == 5) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int BOOKVALUEYIELD_FIELD_NUMBER = 6;
    /**
     * <code>ChartData bookValueYield = 6;</code>
     * @return Whether the bookValueYield field is set.
     */
    public boolean hasBookValueYield() {
      return chartDataCase_ == 6;
    }
    /**
     * <code>ChartData bookValueYield = 6;</code>
     * @return The bookValueYield.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getBookValueYield() {
      if (chartDataCase_ == 6) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData bookValueYield = 6;</code>
     */
    private void setBookValueYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 6;
    }
    /**
     * <code>ChartData bookValueYield = 6;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeBookValueYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 6
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 6;
    }
    /**
     * <code>ChartData bookValueYield = 6;</code>
     */
    private void clearBookValueYield() {
      if (chartDataCase_ == 6) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int PRICETOBOOK_FIELD_NUMBER = 7;
    /**
     * <code>ChartData priceToBook = 7;</code>
     * @return Whether the priceToBook field is set.
     */
    public boolean hasPriceToBook() {
      return chartDataCase_ == 7;
    }
    /**
     * <code>ChartData priceToBook = 7;</code>
     * @return The priceToBook.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getPriceToBook() {
      if (chartDataCase_ == 7) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData priceToBook = 7;</code>
     */
    private void setPriceToBook(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 7;
    }
    /**
     * <code>ChartData priceToBook = 7;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePriceToBook(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 7
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 7;
    }
    /**
     * <code>ChartData priceToBook = 7;</code>
     */
    private void clearPriceToBook() {
      if (chartDataCase_ == 7) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int PRICETOCASHFLOW_FIELD_NUMBER = 8;
    /**
     * <code>ChartData priceToCashFlow = 8;</code>
     * @return Whether the priceToCashFlow field is set.
     */
    public boolean hasPriceToCashFlow() {
      return chartDataCase_ == 8;
    }
    /**
     * <code>ChartData priceToCashFlow = 8;</code>
     * @return The priceToCashFlow.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getPriceToCashFlow() {
      if (chartDataCase_ == 8) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData priceToCashFlow = 8;</code>
     */
    private void setPriceToCashFlow(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 8;
    }
    /**
     * <code>ChartData priceToCashFlow = 8;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePriceToCashFlow(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 8
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 8;
    }
    /**
     * <code>ChartData priceToCashFlow = 8;</code>
     */
    private void clearPriceToCashFlow() {
      if (chartDataCase_ == 8) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int PRICETOFREECASHFLOW_FIELD_NUMBER = 9;
    /**
     * <code>ChartData priceToFreeCashFlow = 9;</code>
     * @return Whether the priceToFreeCashFlow field is set.
     */
    public boolean hasPriceToFreeCashFlow() {
      return chartDataCase_ == 9;
    }
    /**
     * <code>ChartData priceToFreeCashFlow = 9;</code>
     * @return The priceToFreeCashFlow.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getPriceToFreeCashFlow() {
      if (chartDataCase_ == 9) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData priceToFreeCashFlow = 9;</code>
     */
    private void setPriceToFreeCashFlow(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 9;
    }
    /**
     * <code>ChartData priceToFreeCashFlow = 9;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePriceToFreeCashFlow(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 9
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 9;
    }
    /**
     * <code>ChartData priceToFreeCashFlow = 9;</code>
     */
    private void clearPriceToFreeCashFlow() {
      if (chartDataCase_ == 9) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int TANGIBLEBOOKVALUEPERSHARE_FIELD_NUMBER = 10;
    /**
     * <code>ChartData tangibleBookValuePerShare = 10;</code>
     * @return Whether the tangibleBookValuePerShare field is set.
     */
    public boolean hasTangibleBookValuePerShare() {
      return chartDataCase_ == 10;
    }
    /**
     * <code>ChartData tangibleBookValuePerShare = 10;</code>
     * @return The tangibleBookValuePerShare.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getTangibleBookValuePerShare() {
      if (chartDataCase_ == 10) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData tangibleBookValuePerShare = 10;</code>
     */
    private void setTangibleBookValuePerShare(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 10;
    }
    /**
     * <code>ChartData tangibleBookValuePerShare = 10;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTangibleBookValuePerShare(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 10
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 10;
    }
    /**
     * <code>ChartData tangibleBookValuePerShare = 10;</code>
     */
    private void clearTangibleBookValuePerShare() {
      if (chartDataCase_ == 10) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int NORMALIZEDPERATIO_FIELD_NUMBER = 121;
    /**
     * <code>ChartData normalizedPERatio = 121;</code>
     * @return Whether the normalizedPERatio field is set.
     */
    public boolean hasNormalizedPERatio() {
      return chartDataCase_ == 121;
    }
    /**
     * <code>ChartData normalizedPERatio = 121;</code>
     * @return The normalizedPERatio.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getNormalizedPERatio() {
      if (chartDataCase_ == 121) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData normalizedPERatio = 121;</code>
     */
    private void setNormalizedPERatio(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 121;
    }
    /**
     * <code>ChartData normalizedPERatio = 121;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeNormalizedPERatio(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 121
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 121;
    }
    /**
     * <code>ChartData normalizedPERatio = 121;</code>
     */
    private void clearNormalizedPERatio() {
      if (chartDataCase_ == 121) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int NORMALIZEDPEG_FIELD_NUMBER = 12;
    /**
     * <code>ChartData normalizedPEG = 12;</code>
     * @return Whether the normalizedPEG field is set.
     */
    public boolean hasNormalizedPEG() {
      return chartDataCase_ == 12;
    }
    /**
     * <code>ChartData normalizedPEG = 12;</code>
     * @return The normalizedPEG.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getNormalizedPEG() {
      if (chartDataCase_ == 12) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData normalizedPEG = 12;</code>
     */
    private void setNormalizedPEG(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 12;
    }
    /**
     * <code>ChartData normalizedPEG = 12;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeNormalizedPEG(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 12
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 12;
    }
    /**
     * <code>ChartData normalizedPEG = 12;</code>
     */
    private void clearNormalizedPEG() {
      if (chartDataCase_ == 12) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int SALESYIELD_FIELD_NUMBER = 13;
    /**
     * <code>ChartData salesYield = 13;</code>
     * @return Whether the salesYield field is set.
     */
    public boolean hasSalesYield() {
      return chartDataCase_ == 13;
    }
    /**
     * <code>ChartData salesYield = 13;</code>
     * @return The salesYield.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getSalesYield() {
      if (chartDataCase_ == 13) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData salesYield = 13;</code>
     */
    private void setSalesYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 13;
    }
    /**
     * <code>ChartData salesYield = 13;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeSalesYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 13
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 13;
    }
    /**
     * <code>ChartData salesYield = 13;</code>
     */
    private void clearSalesYield() {
      if (chartDataCase_ == 13) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int PRICEEBITDA_FIELD_NUMBER = 14;
    /**
     * <code>ChartData priceEBITDA = 14;</code>
     * @return Whether the priceEBITDA field is set.
     */
    public boolean hasPriceEBITDA() {
      return chartDataCase_ == 14;
    }
    /**
     * <code>ChartData priceEBITDA = 14;</code>
     * @return The priceEBITDA.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getPriceEBITDA() {
      if (chartDataCase_ == 14) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData priceEBITDA = 14;</code>
     */
    private void setPriceEBITDA(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 14;
    }
    /**
     * <code>ChartData priceEBITDA = 14;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePriceEBITDA(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 14
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 14;
    }
    /**
     * <code>ChartData priceEBITDA = 14;</code>
     */
    private void clearPriceEBITDA() {
      if (chartDataCase_ == 14) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static final int MARKETCAPITALIZATION_FIELD_NUMBER = 15;
    /**
     * <code>ChartData marketCapitalization = 15;</code>
     * @return Whether the marketCapitalization field is set.
     */
    public boolean hasMarketCapitalization() {
      return chartDataCase_ == 15;
    }
    /**
     * <code>ChartData marketCapitalization = 15;</code>
     * @return The marketCapitalization.
     */
    public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData getMarketCapitalization() {
      if (chartDataCase_ == 15) {
         return (pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_;
      }
      return pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance();
    }
    /**
     * <code>ChartData marketCapitalization = 15;</code>
     */
    private void setMarketCapitalization(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  chartData_ = value;
      chartDataCase_ = 15;
    }
    /**
     * <code>ChartData marketCapitalization = 15;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMarketCapitalization(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData value) {
      value.getClass();
  if (chartDataCase_ == 15
          && chartData_ != pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.getDefaultInstance()) {
        chartData_ = pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.newBuilder((pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData) chartData_)
            .mergeFrom(value).buildPartial();
      } else {
        chartData_ = value;
      }
      chartDataCase_ = 15;
    }
    /**
     * <code>ChartData marketCapitalization = 15;</code>
     */
    private void clearMarketCapitalization() {
      if (chartDataCase_ == 15) {
        chartDataCase_ = 0;
        chartData_ = null;
      }
    }

    public static ChartType parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChartType parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChartType parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChartType parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChartType parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChartType parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChartType parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChartType parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChartType parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChartType parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChartType parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChartType parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ChartType prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChartType getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ChartType> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ChartType, Builder> implements
        ChartTypeOrBuilder {
      // Construct using ChartType.newBuilder()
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
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
              pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.ChartData.class,
            };
            java.lang.String info =
                "\u0000\u000f\u0001\u0000\u0001y\u000f\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000" +
                "\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000" +
                "\n<\u0000\u000c<\u0000\r<\u0000\u000e<\u0000\u000f<\u0000y<\u0000";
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
                    new DefaultInstanceBasedParser<ChartType>(DEFAULT_INSTANCE);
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
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ChartType.class, defaultInstance);
    }

    private static volatile com.google.protobuf.Parser<ChartType> PARSER;

  }
  private int bitField0_;
  public static final int PRICETOEPS_FIELD_NUMBER = 1;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue priceToEPS_;
  /**
   * <code>UnitValue priceToEPS = 1;</code>
   * @return Whether the priceToEPS field is set.
   */
  public boolean hasPriceToEPS() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>UnitValue priceToEPS = 1;</code>
   * @return The priceToEPS.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getPriceToEPS() {
    return priceToEPS_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : priceToEPS_;
  }
  /**
   * <code>UnitValue priceToEPS = 1;</code>
   */
  private void setPriceToEPS(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  priceToEPS_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>UnitValue priceToEPS = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePriceToEPS(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (priceToEPS_ == null
        || priceToEPS_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      priceToEPS_ = value;
    } else {
      priceToEPS_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(priceToEPS_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>UnitValue priceToEPS = 1;</code>
   */
  private void clearPriceToEPS() {  priceToEPS_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int PRICETOSALES_FIELD_NUMBER = 2;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue priceToSales_;
  /**
   * <code>UnitValue priceToSales = 2;</code>
   * @return Whether the priceToSales field is set.
   */
  public boolean hasPriceToSales() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>UnitValue priceToSales = 2;</code>
   * @return The priceToSales.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getPriceToSales() {
    return priceToSales_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : priceToSales_;
  }
  /**
   * <code>UnitValue priceToSales = 2;</code>
   */
  private void setPriceToSales(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  priceToSales_ = value;
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>UnitValue priceToSales = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePriceToSales(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (priceToSales_ == null
        || priceToSales_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      priceToSales_ = value;
    } else {
      priceToSales_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(priceToSales_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>UnitValue priceToSales = 2;</code>
   */
  private void clearPriceToSales() {  priceToSales_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int PEGRATIO_FIELD_NUMBER = 3;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue pegRatio_;
  /**
   * <code>UnitValue pegRatio = 3;</code>
   * @return Whether the pegRatio field is set.
   */
  public boolean hasPegRatio() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>UnitValue pegRatio = 3;</code>
   * @return The pegRatio.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getPegRatio() {
    return pegRatio_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : pegRatio_;
  }
  /**
   * <code>UnitValue pegRatio = 3;</code>
   */
  private void setPegRatio(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  pegRatio_ = value;
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>UnitValue pegRatio = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePegRatio(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (pegRatio_ == null
        || pegRatio_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      pegRatio_ = value;
    } else {
      pegRatio_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(pegRatio_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>UnitValue pegRatio = 3;</code>
   */
  private void clearPegRatio() {  pegRatio_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int EVEBITDA_FIELD_NUMBER = 4;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue evEbitda_;
  /**
   * <code>UnitValue evEbitda = 4;</code>
   * @return Whether the evEbitda field is set.
   */
  public boolean hasEvEbitda() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>UnitValue evEbitda = 4;</code>
   * @return The evEbitda.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getEvEbitda() {
    return evEbitda_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : evEbitda_;
  }
  /**
   * <code>UnitValue evEbitda = 4;</code>
   */
  private void setEvEbitda(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  evEbitda_ = value;
    bitField0_ |= 0x00000008;
  }
  /**
   * <code>UnitValue evEbitda = 4;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeEvEbitda(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (evEbitda_ == null
        || evEbitda_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      evEbitda_ = value;
    } else {
      evEbitda_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(evEbitda_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000008;
  }
  /**
   * <code>UnitValue evEbitda = 4;</code>
   */
  private void clearEvEbitda() {  evEbitda_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int EARNINGYIELD_FIELD_NUMBER = 5;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue earningYield_;
  /**
   * <code>UnitValue earningYield = 5;</code>
   * @return Whether the earningYield field is set.
   */
  public boolean hasEarningYield() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>UnitValue earningYield = 5;</code>
   * @return The earningYield.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getEarningYield() {
    return earningYield_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : earningYield_;
  }
  /**
   * <code>UnitValue earningYield = 5;</code>
   */
  private void setEarningYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  earningYield_ = value;
    bitField0_ |= 0x00000010;
  }
  /**
   * <code>UnitValue earningYield = 5;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeEarningYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (earningYield_ == null
        || earningYield_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      earningYield_ = value;
    } else {
      earningYield_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(earningYield_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000010;
  }
  /**
   * <code>UnitValue earningYield = 5;</code>
   */
  private void clearEarningYield() {  earningYield_ = null;
    bitField0_ = (bitField0_ & ~0x00000010);
  }

  public static final int BOOKVALUEYIELD_FIELD_NUMBER = 6;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue bookValueYield_;
  /**
   * <code>UnitValue bookValueYield = 6;</code>
   * @return Whether the bookValueYield field is set.
   */
  public boolean hasBookValueYield() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>UnitValue bookValueYield = 6;</code>
   * @return The bookValueYield.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getBookValueYield() {
    return bookValueYield_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : bookValueYield_;
  }
  /**
   * <code>UnitValue bookValueYield = 6;</code>
   */
  private void setBookValueYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  bookValueYield_ = value;
    bitField0_ |= 0x00000020;
  }
  /**
   * <code>UnitValue bookValueYield = 6;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeBookValueYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (bookValueYield_ == null
        || bookValueYield_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      bookValueYield_ = value;
    } else {
      bookValueYield_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(bookValueYield_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000020;
  }
  /**
   * <code>UnitValue bookValueYield = 6;</code>
   */
  private void clearBookValueYield() {  bookValueYield_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int PRICETOBOOK_FIELD_NUMBER = 7;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue priceToBook_;
  /**
   * <code>UnitValue priceToBook = 7;</code>
   * @return Whether the priceToBook field is set.
   */
  public boolean hasPriceToBook() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>UnitValue priceToBook = 7;</code>
   * @return The priceToBook.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getPriceToBook() {
    return priceToBook_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : priceToBook_;
  }
  /**
   * <code>UnitValue priceToBook = 7;</code>
   */
  private void setPriceToBook(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  priceToBook_ = value;
    bitField0_ |= 0x00000040;
  }
  /**
   * <code>UnitValue priceToBook = 7;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePriceToBook(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (priceToBook_ == null
        || priceToBook_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      priceToBook_ = value;
    } else {
      priceToBook_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(priceToBook_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000040;
  }
  /**
   * <code>UnitValue priceToBook = 7;</code>
   */
  private void clearPriceToBook() {  priceToBook_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static final int PRICETOCASHFLOW_FIELD_NUMBER = 8;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue priceToCashFlow_;
  /**
   * <code>UnitValue priceToCashFlow = 8;</code>
   * @return Whether the priceToCashFlow field is set.
   */
  public boolean hasPriceToCashFlow() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>UnitValue priceToCashFlow = 8;</code>
   * @return The priceToCashFlow.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getPriceToCashFlow() {
    return priceToCashFlow_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : priceToCashFlow_;
  }
  /**
   * <code>UnitValue priceToCashFlow = 8;</code>
   */
  private void setPriceToCashFlow(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  priceToCashFlow_ = value;
    bitField0_ |= 0x00000080;
  }
  /**
   * <code>UnitValue priceToCashFlow = 8;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePriceToCashFlow(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (priceToCashFlow_ == null
        || priceToCashFlow_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      priceToCashFlow_ = value;
    } else {
      priceToCashFlow_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(priceToCashFlow_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000080;
  }
  /**
   * <code>UnitValue priceToCashFlow = 8;</code>
   */
  private void clearPriceToCashFlow() {  priceToCashFlow_ = null;
    bitField0_ = (bitField0_ & ~0x00000080);
  }

  public static final int PRICETOFREECASHFLOW_FIELD_NUMBER = 9;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue priceToFreeCashFlow_;
  /**
   * <code>UnitValue priceToFreeCashFlow = 9;</code>
   * @return Whether the priceToFreeCashFlow field is set.
   */
  public boolean hasPriceToFreeCashFlow() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>UnitValue priceToFreeCashFlow = 9;</code>
   * @return The priceToFreeCashFlow.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getPriceToFreeCashFlow() {
    return priceToFreeCashFlow_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : priceToFreeCashFlow_;
  }
  /**
   * <code>UnitValue priceToFreeCashFlow = 9;</code>
   */
  private void setPriceToFreeCashFlow(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  priceToFreeCashFlow_ = value;
    bitField0_ |= 0x00000100;
  }
  /**
   * <code>UnitValue priceToFreeCashFlow = 9;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePriceToFreeCashFlow(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (priceToFreeCashFlow_ == null
        || priceToFreeCashFlow_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      priceToFreeCashFlow_ = value;
    } else {
      priceToFreeCashFlow_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(priceToFreeCashFlow_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000100;
  }
  /**
   * <code>UnitValue priceToFreeCashFlow = 9;</code>
   */
  private void clearPriceToFreeCashFlow() {  priceToFreeCashFlow_ = null;
    bitField0_ = (bitField0_ & ~0x00000100);
  }

  public static final int TANGIBLEBOOKVALUEPERSHARE_FIELD_NUMBER = 10;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue tangibleBookValuePerShare_;
  /**
   * <code>UnitValue tangibleBookValuePerShare = 10;</code>
   * @return Whether the tangibleBookValuePerShare field is set.
   */
  public boolean hasTangibleBookValuePerShare() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>UnitValue tangibleBookValuePerShare = 10;</code>
   * @return The tangibleBookValuePerShare.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getTangibleBookValuePerShare() {
    return tangibleBookValuePerShare_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : tangibleBookValuePerShare_;
  }
  /**
   * <code>UnitValue tangibleBookValuePerShare = 10;</code>
   */
  private void setTangibleBookValuePerShare(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  tangibleBookValuePerShare_ = value;
    bitField0_ |= 0x00000200;
  }
  /**
   * <code>UnitValue tangibleBookValuePerShare = 10;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTangibleBookValuePerShare(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (tangibleBookValuePerShare_ == null
        || tangibleBookValuePerShare_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      tangibleBookValuePerShare_ = value;
    } else {
      tangibleBookValuePerShare_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(tangibleBookValuePerShare_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000200;
  }
  /**
   * <code>UnitValue tangibleBookValuePerShare = 10;</code>
   */
  private void clearTangibleBookValuePerShare() {  tangibleBookValuePerShare_ = null;
    bitField0_ = (bitField0_ & ~0x00000200);
  }

  public static final int NORMALIZEDPERATIO_FIELD_NUMBER = 121;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue normalizedPERatio_;
  /**
   * <code>UnitValue normalizedPERatio = 121;</code>
   * @return Whether the normalizedPERatio field is set.
   */
  public boolean hasNormalizedPERatio() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <code>UnitValue normalizedPERatio = 121;</code>
   * @return The normalizedPERatio.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getNormalizedPERatio() {
    return normalizedPERatio_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : normalizedPERatio_;
  }
  /**
   * <code>UnitValue normalizedPERatio = 121;</code>
   */
  private void setNormalizedPERatio(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  normalizedPERatio_ = value;
    bitField0_ |= 0x00000400;
  }
  /**
   * <code>UnitValue normalizedPERatio = 121;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeNormalizedPERatio(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (normalizedPERatio_ == null
        || normalizedPERatio_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      normalizedPERatio_ = value;
    } else {
      normalizedPERatio_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(normalizedPERatio_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000400;
  }
  /**
   * <code>UnitValue normalizedPERatio = 121;</code>
   */
  private void clearNormalizedPERatio() {  normalizedPERatio_ = null;
    bitField0_ = (bitField0_ & ~0x00000400);
  }

  public static final int NORMALIZEDPEG_FIELD_NUMBER = 12;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue normalizedPEG_;
  /**
   * <code>UnitValue normalizedPEG = 12;</code>
   * @return Whether the normalizedPEG field is set.
   */
  public boolean hasNormalizedPEG() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <code>UnitValue normalizedPEG = 12;</code>
   * @return The normalizedPEG.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getNormalizedPEG() {
    return normalizedPEG_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : normalizedPEG_;
  }
  /**
   * <code>UnitValue normalizedPEG = 12;</code>
   */
  private void setNormalizedPEG(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  normalizedPEG_ = value;
    bitField0_ |= 0x00000800;
  }
  /**
   * <code>UnitValue normalizedPEG = 12;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeNormalizedPEG(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (normalizedPEG_ == null
        || normalizedPEG_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      normalizedPEG_ = value;
    } else {
      normalizedPEG_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(normalizedPEG_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000800;
  }
  /**
   * <code>UnitValue normalizedPEG = 12;</code>
   */
  private void clearNormalizedPEG() {  normalizedPEG_ = null;
    bitField0_ = (bitField0_ & ~0x00000800);
  }

  public static final int SALESYIELD_FIELD_NUMBER = 13;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue salesYield_;
  /**
   * <code>UnitValue salesYield = 13;</code>
   * @return Whether the salesYield field is set.
   */
  public boolean hasSalesYield() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  /**
   * <code>UnitValue salesYield = 13;</code>
   * @return The salesYield.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getSalesYield() {
    return salesYield_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : salesYield_;
  }
  /**
   * <code>UnitValue salesYield = 13;</code>
   */
  private void setSalesYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  salesYield_ = value;
    bitField0_ |= 0x00001000;
  }
  /**
   * <code>UnitValue salesYield = 13;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeSalesYield(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (salesYield_ == null
        || salesYield_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      salesYield_ = value;
    } else {
      salesYield_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(salesYield_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00001000;
  }
  /**
   * <code>UnitValue salesYield = 13;</code>
   */
  private void clearSalesYield() {  salesYield_ = null;
    bitField0_ = (bitField0_ & ~0x00001000);
  }

  public static final int PRICEEBITDA_FIELD_NUMBER = 14;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue priceEBITDA_;
  /**
   * <code>UnitValue priceEBITDA = 14;</code>
   * @return Whether the priceEBITDA field is set.
   */
  public boolean hasPriceEBITDA() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  /**
   * <code>UnitValue priceEBITDA = 14;</code>
   * @return The priceEBITDA.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getPriceEBITDA() {
    return priceEBITDA_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : priceEBITDA_;
  }
  /**
   * <code>UnitValue priceEBITDA = 14;</code>
   */
  private void setPriceEBITDA(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  priceEBITDA_ = value;
    bitField0_ |= 0x00002000;
  }
  /**
   * <code>UnitValue priceEBITDA = 14;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePriceEBITDA(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (priceEBITDA_ == null
        || priceEBITDA_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      priceEBITDA_ = value;
    } else {
      priceEBITDA_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(priceEBITDA_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00002000;
  }
  /**
   * <code>UnitValue priceEBITDA = 14;</code>
   */
  private void clearPriceEBITDA() {  priceEBITDA_ = null;
    bitField0_ = (bitField0_ & ~0x00002000);
  }

  public static final int MARKETCAPITALIZATION_FIELD_NUMBER = 15;
  private pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue marketCapitalization_;
  /**
   * <code>UnitValue marketCapitalization = 15;</code>
   * @return Whether the marketCapitalization field is set.
   */
  public boolean hasMarketCapitalization() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  /**
   * <code>UnitValue marketCapitalization = 15;</code>
   * @return The marketCapitalization.
   */
  public pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue getMarketCapitalization() {
    return marketCapitalization_ == null ? pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance() : marketCapitalization_;
  }
  /**
   * <code>UnitValue marketCapitalization = 15;</code>
   */
  private void setMarketCapitalization(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  marketCapitalization_ = value;
    bitField0_ |= 0x00004000;
  }
  /**
   * <code>UnitValue marketCapitalization = 15;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeMarketCapitalization(pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue value) {
    value.getClass();
  if (marketCapitalization_ == null
        || marketCapitalization_ == pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.getDefaultInstance()) {
      marketCapitalization_ = value;
    } else {
      marketCapitalization_ =
        pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.UnitValue.newBuilder(marketCapitalization_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00004000;
  }
  /**
   * <code>UnitValue marketCapitalization = 15;</code>
   */
  private void clearMarketCapitalization() {  marketCapitalization_ = null;
    bitField0_ = (bitField0_ & ~0x00004000);
  }

  public static final int CHARTS_FIELD_NUMBER = 16;
  @SuppressWarnings("deprecation")
  private com.google.protobuf.Internal.ProtobufList<ChartType> charts_;
  public java.util.List<ChartType> getChartsList() {
    return charts_;
  }
  public java.util.List<? extends ChartTypeOrBuilder>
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
  private void ensureChartsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ChartType> tmp = charts_;
    if (!tmp.isModifiable()) {
      charts_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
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
      java.lang.Iterable<? extends ChartType> values) {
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

  public static FinancialValuation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FinancialValuation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FinancialValuation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FinancialValuation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FinancialValuation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FinancialValuation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FinancialValuation parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FinancialValuation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FinancialValuation parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static FinancialValuation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FinancialValuation parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FinancialValuation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FinancialValuation prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static FinancialValuation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<FinancialValuation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        FinancialValuation, Builder> implements
      FinancialValuationOrBuilder {
    // Construct using FinancialValuation.newBuilder()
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
        return new FinancialValuation();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "priceToEPS_",
            "priceToSales_",
            "pegRatio_",
            "evEbitda_",
            "earningYield_",
            "bookValueYield_",
            "priceToBook_",
            "priceToCashFlow_",
            "priceToFreeCashFlow_",
            "tangibleBookValuePerShare_",
            "normalizedPEG_",
            "salesYield_",
            "priceEBITDA_",
            "marketCapitalization_",
            "charts_",
            pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.FinancialValuation.ChartType.class,
            "normalizedPERatio_",
          };
          java.lang.String info =
              "\u0000\u0010\u0000\u0001\u0001y\u0010\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009" +
              "\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006" +
              "\u0008\u1009\u0007\t\u1009\b\n\u1009\t\f\u1009\u000b\r\u1009\f\u000e\u1009\r\u000f\u1009" +
              "\u000e\u0010\u001by\u1009\n";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FinancialValuation> parser = PARSER;
        if (parser == null) {
          synchronized (FinancialValuation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FinancialValuation>(DEFAULT_INSTANCE);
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

  private static final FinancialValuation DEFAULT_INSTANCE;
  static {
    FinancialValuation defaultInstance = new FinancialValuation();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      FinancialValuation.class, defaultInstance);
  }

  private static volatile com.google.protobuf.Parser<FinancialValuation> PARSER;

}
