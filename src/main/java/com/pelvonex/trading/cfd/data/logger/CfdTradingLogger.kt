/*
 * Writes trading log entries under the Orders module for new CFD market order requests and their
 * responses, built through ITradingLogCreator. Each entry is built inside runCatching. A failure
 * while building or creating the log goes to ILogger as a warning instead of reaching the caller,
 * so logging never interrupts order flow.
 */
package com.pelvonex.trading.cfd.data.logger

import javax.inject.Inject
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.cfd.domain.model.order.market.MarketOrderResult
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import com.pelvonex.trading.common.ITradingLogCreator
import com.pelvonex.trading.common.logs.addition.TradingLogAddition
import com.pelvonex.trading.common.logs.function.OrdersLogFunction
import com.pelvonex.trading.common.logs.module.TradingLogModule

internal class CfdTradingLogger @Inject constructor(
    private val tradingLogCreator: ITradingLogCreator,
    private val logger: ILogger,
) {

    /**
     * Instrument id, size and side are always logged. Take profit, the stop loss value and the
     * trailing stop appear only when present, because listOfNotNull drops the nulls. A stop loss
     * with a null value but a trailing stop logs only TrailingStop. All values are logged through
     * their toString.
     */
    fun logNewMarketOrderRequest(
        instrumentId: Int,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?,
    ) {
        runCatching {
            tradingLogCreator.createLog(
                module = TradingLogModule.Orders,
                function = OrdersLogFunction.NewMarketOrder.Request,
                additions = listOfNotNull(
                    TradingLogAddition.InstrumentId(instrumentId.toString()),
                    TradingLogAddition.Size(size.toString()),
                    TradingLogAddition.Side(side.toString()),
                    takeProfit?.let { TradingLogAddition.TakeProfit(takeProfit.toString()) },
                    stopLoss?.value?.let { TradingLogAddition.StopLoss(it.toString()) },
                    stopLoss?.trailingStop?.let { TradingLogAddition.TrailingStop(it.toString()) },
                )
            )
        }.onFailure(logger::logWarningException)
    }

    /**
     * Pairs the trace id with the result's toString, so what is logged depends on how
     * MarketOrderResult renders itself.
     */
    fun logNewMarketOrderResponse(traceId: String, result: MarketOrderResult) {
        runCatching {
            tradingLogCreator.createLog(
                module = TradingLogModule.Orders,
                function = OrdersLogFunction.NewMarketOrder.Response,
                additions = listOf(
                    TradingLogAddition.TraceId(traceId),
                    TradingLogAddition.Result(result.toString()),
                )
            )
        }.onFailure(logger::logWarningException)
    }
}
