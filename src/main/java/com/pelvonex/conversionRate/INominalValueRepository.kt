/*
 * Deprecated contract that emits one NominalValue, carrying both a value and a conversion rate,
 * for a trade described by instrument, volume, price and side.
 */
package com.pelvonex.conversionRate

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.domain.model.NominalValue
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

@Deprecated("Use BackendNominalValueRepository instead")
interface INominalValueRepository {
    fun getNominalValue(
        instrumentId: String,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side,
    ): Single<NominalValue>
}
