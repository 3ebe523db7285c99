/*
 * Deprecated repository that forwards the instrument ID, volume, price and side to the injected
 * INominalValueDataProvider and returns that provider's Single unchanged, with no caching or
 * mapping.
 */
package com.pelvonex.conversionRate.data.nominalvalue.repository

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.INominalValueRepository
import com.pelvonex.conversionRate.data.nominalvalue.network.INominalValueDataProvider
import com.pelvonex.conversionRate.domain.model.NominalValue
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

@Deprecated("Use BackendNominalValueRepository instead")
class NominalValueRepository @Inject constructor(
    private val dataProvider: INominalValueDataProvider,
) : INominalValueRepository {

    /**
     * The only change is renaming instrumentId to the provider's instrumentID parameter, so
     * provider errors reach the caller as they are.
     */
    override fun getNominalValue(
        instrumentId: String,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side,
    ): Single<NominalValue> =
        dataProvider.fetchNominalValue(
            instrumentID = instrumentId,
            volume = volume,
            price = price,
            side = side,
        )
}
