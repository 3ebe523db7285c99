/*
 * Declares the contract for a calculator that reports one position to its consumers. It publishes
 * an immutable snapshot of the position as a stream and hands out value calculators for its take
 * profit, stop loss and trailing stop. The snapshot nests basic and extended figures, instrument
 * data and order states in data classes. Implementations also fulfil IChartData, so the same
 * object serves both contracts.
 */
package com.pelvonex.trading.legacy.calculator.position

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.legacychart.IChartData
import com.pelvonex.trading.legacy.calculator.tpsl.ButtonState
import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState
import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState
import com.pelvonex.trading.legacy.calculator.tpsl.TrailingStop
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

interface IPositionDetailsCalculator : IChartData {

    /**
     * Snapshot emitted by getState. It groups instrument metadata, pip position and precision, the
     * take profit, stop loss and trailing stop states, the two detail blocks, button state and
     * market state.
     */
    data class State(
        val positionId: Long,
        val externalClose: Boolean,
        val instrumentId: String,
        val instrumentName: String,
        val instrumentCategory: String,
        val instrumentFriendlyName: String,
        val assetClass: AssetClass,
        val assetClassLocalizedName: String,
        val description: String,
        val pipPosition: Int,
        val precision: Int,
        val stopLoss: StopLossState,
        val takeProfit: TakeProfitState,
        val trailingStop: TrailingStop,
        val basic: PositionBasicDetails,
        val details: PositionExtendedDetails,
        val buttonState: ButtonState,
        val marketState: MarketState
    )

    /**
     * Headline figures of the position. Profit is nullable, so consumers must handle a missing
     * value.
     */
    data class PositionBasicDetails(
        val type: Side,
        val volume: BigDecimal,
        val openPrice: BigDecimal,
        val profit: BigDecimal?,
        val currency: String
    )

    /**
     * Extended figures. Expiration, comment, both conversion values, conversionCurrencies and
     * rolloverNextDate are nullable. Every other field is non-null.
     */
    data class PositionExtendedDetails(
        val marketPrice: BigDecimal,
        val openTime: java.util.Date,
        val expiration: java.util.Date?,
        val openCommission: BigDecimal,
        val closeCommission: BigDecimal,
        val netProfitPercent: BigDecimal,
        val grossProfit: BigDecimal,
        val margin: BigDecimal,
        val swap: BigDecimal,
        val positionId: Long,
        val orderId: Int,
        val comment: String?,
        val contractValue: BigDecimal,
        val openOrigin: TradeOrigin,
        val currentConversion: BigDecimal?,
        val openConversion: BigDecimal?,
        val conversionCurrencies: CurrencyPair?,
        val rolloverValue: BigDecimal,
        val rolloverNextDate: java.util.Date?
    )

    /**
     * Two currency strings held in order, used as the type of conversionCurrencies.
     */
    data class CurrencyPair(val first: String, val second: String)

    /**
     * The value calculators of the shown position: take profit, the trailing stop (for its dialog
     * and for its buttons) and the stop loss (for its buttons and for its dialog).
     */
    fun fetchTakeProfitCalculator(): Single<IValueCalculator>
    fun observeTrailingStopDialogCalculator(): Observable<IValueCalculator>
    fun observeTrailingStopCalculator(): Observable<IValueCalculator>
    fun observeStopLossCalculator(): Observable<IValueCalculator>
    fun observeStopLossDialogCalculator(): Observable<IValueCalculator>
    /**
     * This is an Observable rather than a Single, so it may emit more than one snapshot over time.
     */
    fun getState(): Observable<State>
    fun clear()
}
