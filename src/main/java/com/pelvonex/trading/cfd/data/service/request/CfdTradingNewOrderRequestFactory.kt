/*
 * Builds the protobuf NewMarketOrderRequest for a market order asynchronously. GetStopLossInput
 * first resolves the stop-loss input as a Single of an Optional. Only when that Single emits are
 * the instrument, size, side and optional take profit mapped into the builder. An error from the
 * stop-loss lookup, or one thrown by a mapper inside map, ends the returned Single with that
 * error, and no request is built.
 */
package com.pelvonex.trading.cfd.data.service.request

import com.pelvonex.trading.cfd.data.mapper.GetStopLossInput
import com.pelvonex.trading.cfd.data.mapper.MapToProtoSide
import com.pelvonex.trading.cfd.data.mapper.MapToProtoSize
import com.pelvonex.trading.cfd.data.mapper.MapToProtoTakeProfit
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderRequest

internal class CfdTradingNewOrderRequestFactory @Inject constructor(
    private val mapToProtoSize: MapToProtoSize,
    private val mapToProtoSide: MapToProtoSide,
    private val mapToProtoTakeProfit: MapToProtoTakeProfit,
    private val getStopLossInput: GetStopLossInput
) : ICfdTradingNewOrderRequestFactory {

    override fun createNewMarketOrderRequest(
        instrumentId: Int,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?
    ): Single<NewMarketOrderRequest> =
        getStopLossInput.createStopLossInput(instrumentId, stopLoss).map { stopLossInput ->
            NewMarketOrderRequest.newBuilder().apply {
                setInstrumentId(instrumentId)
                setSize(mapToProtoSize.toProtoSize(size))
                setSide(mapToProtoSide.toProtoSide(side))
                // Take profit is set only when it is given; a null leaves that field unset on the
                // builder.
                takeProfit?.let { setTakeProfit(mapToProtoTakeProfit.toProtoTakeProfit(it)) }
                // An empty Optional leaves the stop-loss field unset, just as a null take profit
                // does above.
                stopLossInput.getOrNull()?.let { setStopLoss(it) }
            }.build()
        }
}
