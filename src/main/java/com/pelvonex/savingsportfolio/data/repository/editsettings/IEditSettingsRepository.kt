/*
 * Declares one suspending operation that persists an edited SavingsPortfolioBase.
 */
package com.pelvonex.savingsportfolio.data.repository.editsettings

import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase

internal interface IEditSettingsRepository {
    suspend fun updateSettings(savingsPortfolioBase: SavingsPortfolioBase)
}
