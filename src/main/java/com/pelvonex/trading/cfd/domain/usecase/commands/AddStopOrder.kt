/*
 * Places a stop order through the legacy order opener. The side is first mapped to a stop
 * operation code, and that code's side is used to turn the requested size into a volume at the
 * activation price. Only after the volume arrives is the order opened, with take-profit,
 * stop-loss, trailing stop and expiration mapped to plain values. Because the order call is
 * chained behind the volume lookup, a failed lookup means no order is sent.
 */
package com.pelvonex.trading.cfd.domain.usecase.commands

import javax.inject.Inject
import com.pelvonex.trading.cfd.domain.model.side.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import com.pelvonex.trading.cfd.domain.usecase.GetVolumeBySize
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapSideToOperationCode
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapStopLossToBigDecimal
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapTakeProfitToBigDecimal
import com.pelvonex.trading.cfd.domain.usecase.mapper.MapTrailingStopToBigDecimal
import com.pelvonex.trading.legacy.IOpenNewOrder
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal
import java.util.Date

class AddStopOrder @Inject internal constructor(
    private val openNewOrder: IOpenNewOrder,
    private val getVolumeBySize: GetVolumeBySize,
    private val mapSideToOperationCode: MapSideToOperationCode,
    private val mapTakeProfitToBigDecimal: MapTakeProfitToBigDecimal,
    private val mapStopLossToBigDecimal: MapStopLossToBigDecimal,
    private val mapTrailingStopToBigDecimal: MapTrailingStopToBigDecimal,
) {

    fun execute(
        legacyInstrumentId: String,
        activationPrice: BigDecimal,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?,
        date: Date?,
    ): Completable {
        // The code is computed once and used twice: its side drives the volume lookup, and the
        // whole code goes to the order.
        val operationCode = mapSideToOperationCode.toStopOperationCode(side)

        return getVolumeBySize.getVolume(
            legacyInstrumentId = legacyInstrumentId,
            size = size,
            price = activationPrice,
            side = operationCode.side
        ).flatMapCompletable { volume ->
            openNewOrder.openNewOrder(
                instrumentId = legacyInstrumentId,
                openPrice = activationPrice,
                volume = volume,
                operationCode = operationCode,
                takeProfit = mapTakeProfitToBigDecimal.toBigDecimal(takeProfit),
                stopLoss = mapStopLossToBigDecimal.toBigDecimal(stopLoss?.value),
                trailingStop = mapTrailingStopToBigDecimal.toBigDecimal(stopLoss?.trailingStop),
                expiration = date
            )
        }
    }
}
