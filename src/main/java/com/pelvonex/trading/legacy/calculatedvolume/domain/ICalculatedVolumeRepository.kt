package com.pelvonex.trading.legacy.calculatedvolume.domain

import com.pelvonex.calculator.domain.model.Execution
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.calculatedvolume.domain.model.CalculatedVolume
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * Repository providing access to calculated volume.
 */
interface ICalculatedVolumeRepository {
    /**
     * Calculates available amount of volume based on passed in parameters.
     * @param instrumentId instrument's id
     * @param investmentAmount investment amount
     * @param price price
     * @param side side
     * @param execution execution
     * @return [Single] that will hold calculated volume
     */
    fun calculateVolume(
        instrumentId: String,
        investmentAmount: BigDecimal,
        price: BigDecimal,
        side: Side,
        execution: Execution
    ): Single<CalculatedVolume>
}
