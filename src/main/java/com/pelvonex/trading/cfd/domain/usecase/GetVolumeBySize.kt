package com.pelvonex.trading.cfd.domain.usecase

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.cfd.domain.model.size.Size
import com.pelvonex.trading.legacy.calculatedvolume.domain.usecase.IGetCalculatedVolume
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The volume of a pending order's size: an amount is converted by the calculator at the order's
 * price and side, a volume passes through.
 */
class GetVolumeBySize @Inject constructor(
    private val getCalculatedVolume: IGetCalculatedVolume,
) {
    fun getVolume(
        legacyInstrumentId: String,
        size: Size,
        price: BigDecimal,
        side: Side,
    ): Single<BigDecimal> = when (size) {
        is Size.Amount -> getCalculatedVolume.calculateVolume(
            instrumentId = legacyInstrumentId,
            investmentAmount = size.value,
            price = price,
            side = side,
            execution = Execution.PENDING,
        ).map { it.volume }
        is Size.Volume -> Single.just(size.value)
    }
}
