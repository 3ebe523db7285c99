package com.pelvonex.conversionRate

import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import java.math.BigDecimal

/**
 * The calculation is synchronous and pure. The caller supplies the conversion rate, so fetching
 * that rate is a separate step.
 */
interface ICalculateNominalValue {
    /**
     * Calculates the nominal value of a trade converted with the given conversion rate
     * @param volume - [BigDecimal] volume
     * @param price - [BigDecimal] price of the instrument
     * @param contractSize - [BigDecimal] contract size of the instrument
     * @param profitMode - [ProfitMode] profit mode of the instrument
     * @param conversionRate - [BigDecimal] conversion rate, see [IGetConversionRate.getConversionRate]. Pass [BigDecimal.ONE] when no conversion is needed
     * @return nominal value rounded up
     */
    fun calculate(
        volume: BigDecimal,
        price: BigDecimal,
        contractSize: BigDecimal,
        profitMode: ProfitMode,
        conversionRate: BigDecimal,
    ): BigDecimal
}
