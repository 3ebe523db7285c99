package com.pelvonex.neworder.common.domain.usecase.calculatedvolume

import com.pelvonex.trading.legacy.calculatedvolume.domain.model.CalculatedVolume
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.util.Optional

/**
 * Calculates investment volume for the current investment amount and open price.
 */
interface IGetCalculatedVolumeOrEmpty {
    /**
     * Emits an empty Optional when no volume can be derived, such as a null or zero openPrice.
     */
    operator fun invoke(
        legacyInstrumentId: String,
        investmentAmount: BigDecimal,
        openPrice: BigDecimal?,
    ): Single<Optional<CalculatedVolume>>
}
