/*
 * Opens a market order through the legacy opener, passing only the instrument id, the volume and a
 * plain buy or sell operation code; no price or expiration is supplied.
 */
package com.pelvonex.trading.cash.domain.usecase.commands.addorder.market

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.trading.cash.domain.model.side.Side
import com.pelvonex.trading.legacy.IOpenNewOrder

import io.reactivex.rxjava3.core.Completable

import java.math.BigDecimal

class AddMarketOrderXapi @Inject constructor(
    private val openNewOrder: IOpenNewOrder,
) {
    fun execute(
        legacyInstrumentId: String,
        volume: BigDecimal,
        side: Side,
    ): Completable {
        // The side mapping is evaluated while the arguments are built, so an unknown side throws
        // during execute itself rather than as an error Completable; in AddMarketOrder this call
        // sits inside a flatMapCompletable lambda, where Rx turns the throw into an error.
        return openNewOrder.openNewOrder(
            instrumentId = legacyInstrumentId,
            volume = volume,
            operationCode = when (side) {
                Side.BUY -> OperationCode.BUY
                Side.SELL -> OperationCode.SELL
                Side.UNKNOWN -> throw IllegalArgumentException("Unknown side")
            },
        )
    }
}
