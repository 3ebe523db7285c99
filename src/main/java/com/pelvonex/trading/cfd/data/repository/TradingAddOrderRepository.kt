/*
 * Sends a CFD market order as one Single in three steps. The request factory builds a
 * NewMarketOrderRequest, the service provider runs newMarketOrder on the authorized Rx stub with
 * the default executor, and the reply is mapped to a MarketOrderResponse. Nothing is built or sent
 * before subscription.
 */
package com.pelvonex.trading.cfd.data.repository

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cfd.data.logger.CfdTradingLogger
import com.pelvonex.trading.cfd.data.mapper.MapToMarketOrderResponse
import com.pelvonex.trading.cfd.data.service.ICfdTradingServiceProvider
import com.pelvonex.trading.cfd.data.service.request.ICfdTradingNewOrderRequestFactory
import com.pelvonex.trading.cfd.domain.model.order.market.MarketOrderResponse
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import io.reactivex.rxjava3.core.Single
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderRequest
import javax.inject.Inject

/**
 * Builds the request (which may look up the instrument's pips settings), sends it and maps the
 * answer; request and answer are logged.
 */
internal class TradingAddOrderRepository @Inject constructor(
    private val serviceProvider: ICfdTradingServiceProvider,
    private val requestFactory: ICfdTradingNewOrderRequestFactory,
    private val mapToMarketOrderResponse: MapToMarketOrderResponse,
    private val logger: CfdTradingLogger,
) : ITradingAddOrderRepository {

    /**
     * doOnSubscribe logs the request at subscription time even though it stands after map.
     * doOnSuccess sees the mapped response, so only successful replies log their trace id and
     * result. A failure in building, sending or mapping reaches the caller without a log line from
     * this method.
     */
    override fun add(
        instrumentId: Int,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?,
    ): Single<MarketOrderResponse> =
        requestFactory.createNewMarketOrderRequest(instrumentId, size, side, takeProfit, stopLoss)
            .flatMap { request ->
                serviceProvider.withAuthorizedUnaryService(
                    { newOrder: NewMarketOrderRequest -> newMarketOrder(newOrder) },
                    request,
                    IpaxExecutor.Default
                )
            }
            .map { mapToMarketOrderResponse.toMarketOrderResponse(it) }
            .doOnSubscribe { logger.logNewMarketOrderRequest(instrumentId, size, side, takeProfit, stopLoss) }
            .doOnSuccess { logger.logNewMarketOrderResponse(it.traceId, it.result) }
}
