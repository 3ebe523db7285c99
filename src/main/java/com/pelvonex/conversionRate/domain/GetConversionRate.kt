/*
 * Resolves a conversion rate by fetching the trade's NominalValue from the deprecated repository
 * and keeping only its conversionRate, discarding the value.
 */
package com.pelvonex.conversionRate.domain

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.conversionRate.IGetConversionRate
import com.pelvonex.conversionRate.INominalValueRepository
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import javax.inject.Inject

class GetConversionRate @Inject constructor(
    private val nominalValueRepository: INominalValueRepository,
) : IGetConversionRate {

    /**
     * A failed repository Single passes through map untouched, so callers get the error rather
     * than a default rate.
     */
    override fun getConversionRate(
        instrumentId: String,
        volume: BigDecimal,
        price: BigDecimal,
        side: Side,
    ): Single<BigDecimal> =
        nominalValueRepository.getNominalValue(
            instrumentId,
            volume,
            price,
            side,
        )
            .map { it.conversionRate }
}
