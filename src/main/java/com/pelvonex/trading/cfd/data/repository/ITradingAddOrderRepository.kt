/*
 * Each call sends one CFD market order for an instrument id, with a size, a side and an optional
 * take profit and stop loss, and yields either the mapped MarketOrderResponse or an error.
 */
package com.pelvonex.trading.cfd.data.repository

import com.pelvonex.trading.cfd.domain.model.order.market.MarketOrderResponse
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import io.reactivex.rxjava3.core.Single

/**
 * Places CFD market orders through the new-order service.
 */
interface ITradingAddOrderRepository {
    fun add(
        instrumentId: Int,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?,
    ): Single<MarketOrderResponse>
}
