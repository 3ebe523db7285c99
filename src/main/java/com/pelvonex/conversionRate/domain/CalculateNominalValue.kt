package com.pelvonex.conversionRate.domain

import com.pelvonex.bigdecimal.domain.ext.roundToCents
import com.pelvonex.calculator.domain.contract.ICalculateContractValue
import com.pelvonex.conversionRate.ICalculateNominalValue
import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * Rounding happens once, after conversion, toward positive infinity. For example, a contract value
 * of 1000.004 at rate 1 gives 1000.01. A negative value such as -1.005 gives -1.00, because
 * CEILING moves toward zero there.
 */
class CalculateNominalValue @Inject constructor(private val calculateContractValue: ICalculateContractValue) : ICalculateNominalValue {

    /**
     * Calculates the nominal value of a trade converted with the given conversion rate
     * @param volume - [BigDecimal] volume
     * @param price - [BigDecimal] price of the instrument
     * @param contractSize - [BigDecimal] contract size of the instrument
     * @param profitMode - [ProfitMode] profit mode of the instrument
     * @param conversionRate - [BigDecimal] conversion rate, see [com.pelvonex.conversionRate.IGetConversionRate.getConversionRate]. Pass [BigDecimal.ONE] when no conversion is needed
     * @return nominal value rounded up
     */
    override fun calculate(
        volume: BigDecimal,
        price: BigDecimal,
        contractSize: BigDecimal,
        profitMode: ProfitMode,
        conversionRate: BigDecimal,
    ): BigDecimal = calculateContractValue
        .calculate(volume, contractSize, profitMode, price)
        .multiply(conversionRate)
        .roundToCents(RoundingMode.CEILING)
}
