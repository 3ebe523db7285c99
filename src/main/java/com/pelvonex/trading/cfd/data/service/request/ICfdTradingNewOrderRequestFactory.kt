/*
 * Contract for building a NewMarketOrderRequest from domain order values. The result is a Single,
 * so an implementation may resolve parts such as the stop loss asynchronously before building.
 * Take profit and stop loss may be null.
 */
package com.pelvonex.trading.cfd.data.service.request

import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import io.reactivex.rxjava3.core.Single
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderRequest

internal interface ICfdTradingNewOrderRequestFactory {

    fun createNewMarketOrderRequest(
        instrumentId: Int,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?
    ): Single<NewMarketOrderRequest>
}
