/*
 * Writes trading log entries in the Orders module for cash market order requests and responses and
 * for order deletion requests and responses, each tagged with its own function value and a list of
 * string additions. Every method wraps its work in try-catch and hands any Throwable to the
 * warning logger, so logging failures are swallowed and never reach the caller.
 */
package com.pelvonex.trading.cash.data.logger

import javax.inject.Inject
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.trading.cash.domain.model.addorder.market.MarketOrderResult
import com.pelvonex.trading.cash.domain.model.manageorder.DeleteOrdersResponse
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.common.ITradingLogCreator
import com.pelvonex.trading.common.logs.addition.TradingLogAddition
import com.pelvonex.trading.common.logs.function.OrdersLogFunction
import com.pelvonex.trading.common.logs.module.TradingLogModule

class CashTradingLogger @Inject constructor(
    private val tradingLogCreator: ITradingLogCreator,
    private val logger: ILogger
) {

    fun logNewMarketOrderRequest(
        instrumentId: Int,
        size: Size,
        side: Side
    ) {
        try {
            // Instrument id, size and side are logged through their toString, so the entry's text
            // follows those types' string forms.
            tradingLogCreator.createLog(
                module = TradingLogModule.Orders,
                function = OrdersLogFunction.NewMarketOrder.Request,
                additions = listOf(
                    TradingLogAddition.InstrumentId(instrumentId.toString()),
                    TradingLogAddition.Size(size.toString()),
                    TradingLogAddition.Side(side.toString())
                )
            )
        } catch (t: Throwable) {
            logger.logWarningException(t)
        }
    }

    fun logNewMarketOrderResponse(
        traceId: String,
        result: MarketOrderResult
    ) {
        try {
            // The response entry pairs the trace id with the whole result's string form, for a
            // success and an error alike.
            tradingLogCreator.createLog(
                module = TradingLogModule.Orders,
                function = OrdersLogFunction.NewMarketOrder.Response,
                additions = listOf(
                    TradingLogAddition.TraceId(traceId),
                    TradingLogAddition.Result(
                        value = result.toString()
                    )
                )
            )
        } catch (t: Throwable) {
            logger.logWarningException(t)
        }
    }

    fun logDeleteOrdersRequest(
        ordersIds: Set<Long>
    ) {
        try {
            // All ids go into one addition as the set's string form, for example [5, 9] for a
            // standard set of 5 and 9.
            tradingLogCreator.createLog(
                module = TradingLogModule.Orders,
                function = OrdersLogFunction.DeleteOrders.Request,
                additions = listOf(
                    TradingLogAddition.OrdersIds(
                        value = ordersIds.toString()
                    )
                )
            )
        } catch (t: Throwable) {
            logger.logWarningException(t)
        }
    }

    fun logDeleteOrdersResponse(
        response: DeleteOrdersResponse
    ) {
        try {
            // One entry is written per deleted order, all sharing the response trace id; an empty
            // list writes nothing, and a failure midway skips the remaining entries because the
            // try spans the whole loop.
            response.deletedOrders.forEach { deletedOrderResult ->
                tradingLogCreator.createLog(
                    module = TradingLogModule.Orders,
                    function = OrdersLogFunction.DeleteOrders.Response,
                    additions = listOf(
                        TradingLogAddition.TraceId(response.traceId),
                        TradingLogAddition.Result(
                            value = deletedOrderResult.toString()
                        )
                    )
                )
            }
        } catch (t: Throwable) {
            logger.logWarningException(t)
        }
    }
}
