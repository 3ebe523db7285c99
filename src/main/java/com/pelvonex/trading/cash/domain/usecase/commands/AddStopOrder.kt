/*
 * Places a stop order in the same way as the limit use case, but maps the side to a stop operation
 * code. The activation price is used both to size the volume and as the order's open price, and
 * the legacy opener is called only once a volume has been emitted.
 */
package com.pelvonex.trading.cash.domain.usecase.commands

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.cash.domain.usecase.GetVolumeBySize
import com.pelvonex.trading.cash.domain.usecase.mapper.MapSideToOperationCode
import com.pelvonex.trading.legacy.IOpenNewOrder

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal
import java.util.Date

class AddStopOrder @Inject constructor(
    private val openNewOrder: IOpenNewOrder,
    private val getVolumeBySize: GetVolumeBySize,
    private val mapSideToOperationCode: MapSideToOperationCode
) {
    fun execute(
        legacyInstrumentId: String,
        activationPrice: BigDecimal,
        size: Size,
        side: Side,
        expirationDate: Date?
    ): Completable {
        // The stop code's side, not the domain Side, is what the volume calculator receives.
        val operationCode: OperationCode = mapSideToOperationCode.toStopOperationCode(side)
        // If the volume calculation errors, flatMapCompletable never invokes the opener, so no
        // stop order is sent.
        return getVolumeBySize.calculateVolume(
            legacyInstrumentId = legacyInstrumentId,
            size = size,
            price = activationPrice,
            side = operationCode.side,
        ).flatMapCompletable { volume ->
            openNewOrder.openNewOrder(
                instrumentId = legacyInstrumentId,
                openPrice = activationPrice,
                volume = volume,
                operationCode = operationCode,
                expiration = expirationDate
            )
        }
    }
}
