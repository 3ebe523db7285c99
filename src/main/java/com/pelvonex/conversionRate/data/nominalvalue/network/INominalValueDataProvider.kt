/*
 * Deprecated network-side contract that returns a Single of one NominalValue for the given
 * instrument ID, volume, price and side; the repository delegates to it.
 */
package com.pelvonex.conversionRate.data.nominalvalue.network

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.domain.model.NominalValue
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

@Deprecated("Use BackendNominalValueRepository instead")
interface INominalValueDataProvider {
    fun fetchNominalValue(
        instrumentID: String,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side,
    ): Single<NominalValue>
}
