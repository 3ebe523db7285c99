package com.pelvonex.trading.cash.data.provider.addorder

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.domain.model.addorder.market.MarketOrderResponse
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import io.reactivex.rxjava3.core.Single

/**
 * Placing an order needs a subscription. The given ipaxExecutor is passed unchanged to the service
 * call.
 */
interface ICashAddOrderDataProvider {

    /**
     * Provides single that when subscribed add new market order with given instrumentId, size and side.
     * @param instrumentId The id of the instrument to add order
     * @param size The size of order
     * @param side The side of order
     */
    fun addNewMarketOrder(
        instrumentId: Int,
        size: Size,
        side: Side,
        ipaxExecutor: IpaxExecutor
    ): Single<MarketOrderResponse>
}
