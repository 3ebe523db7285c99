/*
 * Computes a contract value as volume times contract size, then multiplied by the contract price
 * unless the profit mode is standard.
 */
package com.pelvonex.calculator.domain.contract

import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import java.math.BigDecimal
import javax.inject.Inject

internal class CalculateContractValue @Inject constructor() : ICalculateContractValue {

    override fun calculate(
        volume: BigDecimal,
        contractSize: BigDecimal,
        profitMode: ProfitMode,
        contractPrice: BigDecimal
    ): BigDecimal {
        val contractValue = volume
            .multiply(contractSize)
            .run {
                // Example: volume 2, size 100 and price 1.5 give 200 in standard mode and 300
                // otherwise.
                if (profitMode.isStandard()) {
                    this
                } else {
                    multiply(contractPrice)
                }
            }

        return contractValue
    }

}
