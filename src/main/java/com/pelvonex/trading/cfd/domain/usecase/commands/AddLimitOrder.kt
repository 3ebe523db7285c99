/*
 * Places a limit order on a legacy instrument. The side is first turned into a limit operation
 * code, the requested size is converted into a volume at the limit price, and only then is the
 * order sent with the take profit, stop loss, trailing stop and expiration mapped into the legacy
 * format.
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

class AddLimitOrder @Inject constructor(
    private val openNewOrder: IOpenNewOrder,
    private val getVolumeBySize: GetVolumeBySize,
    private val mapSideToOperationCode: MapSideToOperationCode,
    private val mapTakeProfitToBigDecimal: MapTakeProfitToBigDecimal,
    private val mapStopLossToBigDecimal: MapStopLossToBigDecimal,
    private val mapTrailingStopToBigDecimal: MapTrailingStopToBigDecimal,
) {

    fun add(
        legacyInstrumentId: String,
        limitPrice: BigDecimal,
        size: Size,
        side: Side,
        takeProfit: TakeProfit?,
        stopLoss: StopLoss?,
        expiration: Date?,
    ): Completable {
        // The operation code is worked out before the volume lookup because the volume needs its
        // side, and the same code is later sent with the order.
        val operationCode = mapSideToOperationCode.toLimitOperationCode(side)
        // The volume is priced at limitPrice, not at a market quote, so the same Size can give a
        // different volume for a different limit price.
        return getVolumeBySize.getVolume(legacyInstrumentId, size, limitPrice, operationCode.side)
            .flatMapCompletable { volume ->
                openNewOrder.openNewOrder(
                    instrumentId = legacyInstrumentId,
                    openPrice = limitPrice,
                    volume = volume,
                    operationCode = operationCode,
                    takeProfit = mapTakeProfitToBigDecimal.toBigDecimal(takeProfit),
                    stopLoss = mapStopLossToBigDecimal.toBigDecimal(stopLoss?.value),
                    trailingStop = mapTrailingStopToBigDecimal.toBigDecimal(stopLoss?.trailingStop),
                    expiration = expiration
                )
            }
    }
}
