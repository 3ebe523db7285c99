/*
 * Resolves an order size to a volume. An amount is converted by the legacy volume calculator at
 * the given price and side with pending execution, while a volume is returned as it is.
 */
package com.pelvonex.trading.cash.domain.usecase

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.cash.domain.model.size.Size
import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

class GetVolumeBySize @Inject constructor(
    private val getCalculatedVolume: IGetCalculatedVolume,
) {
    /**
     * Both branches return a Single of the volume. The price and side only affect the Amount
     * branch, and the id passed is the legacy string instrument id that the calculator takes.
     */
    fun calculateVolume(
        legacyInstrumentId: String,
        size: Size,
        price: BigDecimal,
        side: Side,
    ) = when (size) {
        is Size.Amount -> getCalculatedVolume.calculateVolume(
            instrumentId = legacyInstrumentId,
            investmentAmount = size.value,
            price = price,
            side = side,
            execution = Execution.PENDING,
        )
            .map { it.volume }
        is Size.Volume -> Single.fromCallable { size.volumeOf() }
    }

    private fun Size.volumeOf(): BigDecimal {
        // Callable only on a Size.Volume, as from the Volume branch above, because the cast fails
        // for an Amount.
        return (this as Size.Volume).value
    }
}
