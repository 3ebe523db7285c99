/*
 * Defines the repository contract for placing a market order. The caller supplies an instrument
 * id, a size, a side and an executor, and gets back a Single that emits the MarketOrderResponse.
 */
package com.pelvonex.trading.cash.data.repository.addorder

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cash.domain.model.addorder.market.MarketOrderResponse
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size

import io.reactivex.rxjava3.core.Single

/**
 * Contract for placing a market order.
 */
interface ICashAddOrderRepository {
    fun addOrder(
        instrumentId: Int,
        size: Size,
        side: Side,
        ipaxExecutor: IpaxExecutor
    ): Single<MarketOrderResponse>
}
