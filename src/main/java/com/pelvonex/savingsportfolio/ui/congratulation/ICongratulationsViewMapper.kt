/*
 * Converts a loaded savings portfolio and its optional icon into the congratulations screen state.
 */
package com.pelvonex.savingsportfolio.ui.congratulation

import com.pelvonex.savingsportfolio.domain.model.IconItem
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio

interface ICongratulationsViewMapper {
    fun map(portfolio: SavingsPortfolio, iconItem: IconItem?): CongratulationsState
}
