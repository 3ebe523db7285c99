package com.pelvonex.trading.legacy.calculator.pending

import com.pelvonex.calculator.domain.model.MarketState
import com.pelvonex.calculator.domain.model.OpenPrice
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.TradeOrigin
import com.pelvonex.calculator.domain.value.IValueCalculator
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.legacychart.IChartData
import com.pelvonex.trading.legacy.calculator.tpsl.ButtonState
import com.pelvonex.trading.legacy.calculator.tpsl.ExpirationState
import com.pelvonex.trading.legacy.calculator.tpsl.StopLossState
import com.pelvonex.trading.legacy.calculator.tpsl.TakeProfitState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.Date

/**
 * Defines calculation logic for pending order details screen. Each order should have a corresponding [IOrderDetailsCalculator].
 */
interface IOrderDetailsCalculator : IChartData {
    /**
     * Attaches expiration date to order's details.
     * @param expirationDate expiration date to be attached
     */
    fun setExpirationDate(expirationDate: Date?)

    /**
     * @return emits once the stop loss value calculator _Single_
     */
    fun loadStopLossCalculator(): Single<IValueCalculator>

    /**
     * @return emits once the take profit value calculator _Single_
     */
    fun loadTakeProfitCalculator(): Single<IValueCalculator>

    /**
     * @return emits once the open price value calculator _Single_
     */
    fun loadValueData(): Single<IValueCalculator>

    /**
     * Unlike the load methods, which return a Single and so emit exactly one value or an error,
     * this is an Observable: it may emit many State values over time and need not complete.
     * Subscribers should therefore dispose of their subscription rather than wait for completion.
     * Each State holds the order's OrderBasicDetails and OrderExtendedDetails, together with the
     * stop loss, take profit, expiration, button and market states. It also carries initialState
     * as a PendingOrder alongside the current values.
     */
    val state: Observable<State>

    /**
     * Model representing basic details.
     * @property type               type of an order
     * @property volume             volume of an order
     * @property isOrderForValue    indicator whether values are order for value
     * @property pendingPrice pending price of an order
     */
    data class OrderBasicDetails(
        val type: OperationCode,
        val volume: BigDecimal,
        val isOrderForValue: Boolean,
        val pendingPrice: BigDecimal
    )

    /**
     * Model representing extended details.
     * @property marketPrice    market price of instrument
     * @property openTime       time order was open
     * @property expiration     optional value indicating expiration date of an order
     * @property margin         calculated margin value
     * @property orderId        id of an order
     * @property comment        comment of an order
     */
    data class OrderExtendedDetails(
        val marketPrice: BigDecimal,
        val openTime: Date,
        val expiration: Date?,
        val margin: ValueData,
        val orderId: Int,
        val comment: String?,
        val orderValue: ValueData,
        val openOrigin: TradeOrigin
    )

    /**
     * A model of current state calculated by [IOrderDetailsCalculator].
     * @property orderId                id of an order
     * @property externalClose          flag whether order was closed externally
     * @property instrumentId           id of an instrument
     * @property instrumentName         name of an instrument
     * @property instrumentFriendlyName friendly name of an instrument
     * @property instrumentCategory     category of an instrument
     * @property assetClass             asset class
     * @property assetClassLocalizedName localized asset class name
     * @property description            description of an instrument
     * @property pipPosition            pip position of an instrument
     * @property precision              precision of an instrument
     * @property openPrice              open price
     * @property expirationState        current expiration state
     * @property stopLoss               current stop loss state
     * @property takeProfit             current take profit state
     * @property basic                  basic details of order
     * @property details                extended details of order
     * @property buttonState            button state
     * @property marketState            market state
     * @property initialState           initial state of order
     */
    data class State(
        val orderId: Int,
        val externalClose: Boolean,
        val instrumentId: String,
        val instrumentName: String,
        val instrumentFriendlyName: String,
        val instrumentCategory: String,
        val assetClass: AssetClass,
        val assetClassLocalizedName: String,
        val description: String,
        val pipPosition: Int,
        val precision: Int,
        val openPrice: OpenPrice,
        val expirationState: ExpirationState,
        val stopLoss: StopLossState,
        val takeProfit: TakeProfitState,
        val basic: OrderBasicDetails,
        val details: OrderExtendedDetails,
        val buttonState: ButtonState,
        val marketState: MarketState,
        val initialState: PendingOrder
    )
}
