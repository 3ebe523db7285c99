/*
 * Contract for turning domain return and tax data into calculator state and text.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import com.pelvonex.retirementAccount.domain.model.payout.ReturnData
import com.pelvonex.retirementAccount.domain.model.payout.ReturnTax

interface IReturnCalculatorViewMapper {
    fun mapReturnData(returnData: ReturnData): ReturnCalculatorState

    fun mapTaxState(returnTax: ReturnTax): ReturnTaxState

    /**
     * Takes input validity alongside return data.
     */
    fun buildSummaryText(inputState: ReturnInputState, returnDataState: ReturnDataState): String
}
