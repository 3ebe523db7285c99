/*
 * Builds a new market order request from the instrument id, size and side, sends it through the
 * service provider's authorized unary call on the given executor, and maps the reply into a domain
 * MarketOrderResponse. Logging of the outgoing request and the mapped response is attached to the
 * returned Single.
 */
package com.pelvonex.trading.cash.data.provider.addorder

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.data.logger.CashTradingLogger
import com.pelvonex.trading.cash.data.mapper.MapToMarketOrderResponse
import com.pelvonex.trading.cash.data.service.ICashTradingServiceProvider
import com.pelvonex.trading.cash.data.service.request.ICashTradingRequestFactory
import com.pelvonex.trading.cash.domain.model.addorder.market.MarketOrderResponse
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import io.reactivex.rxjava3.core.Single
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderRequest

class CashAddOrderDataProvider @Inject constructor(
    private val serviceProvider: ICashTradingServiceProvider,
    private val requestFactory: ICashTradingRequestFactory,
    private val mapToMarketOrderResponse: MapToMarketOrderResponse,
    private val logger: CashTradingLogger
) : ICashAddOrderDataProvider {
    override fun addNewMarketOrder(
        instrumentId: Int,
        size: Size,
        side: Side,
        ipaxExecutor: IpaxExecutor
    ): Single<MarketOrderResponse> {
        // The request object is built as soon as this method is called, while the network call
        // itself waits for subscription.
        val request = requestFactory.createNewMarketOrderRequest(instrumentId, size, side)
        // The request is logged when the Single is subscribed, before the call runs. The response
        // is logged only on success and after mapping, so it reads traceId and result from the
        // domain response. Errors pass through without being logged here.
        return serviceProvider.withAuthorizedUnaryService(
            { newOrder: NewMarketOrderRequest -> newMarketOrder(newOrder) },
            request,
            ipaxExecutor
        ).map { mapToMarketOrderResponse.map(it) }
            .doOnSubscribe { logger.logNewMarketOrderRequest(instrumentId, size, side) }
            .doOnSuccess { logger.logNewMarketOrderResponse(it.traceId, it.result) }
    }
}
