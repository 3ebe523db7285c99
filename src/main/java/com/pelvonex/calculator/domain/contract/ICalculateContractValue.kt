/*
 * Contract for turning volume, contract size, profit mode and contract price into one contract
 * value.
 */
package com.pelvonex.calculator.domain.contract

import com.pelvonex.instruments.domain.base.model.instrument.ProfitMode
import java.math.BigDecimal

interface ICalculateContractValue {

    fun calculate(
        volume: BigDecimal,
        contractSize: BigDecimal,
        profitMode: ProfitMode,
        contractPrice: BigDecimal
    ): BigDecimal

}
