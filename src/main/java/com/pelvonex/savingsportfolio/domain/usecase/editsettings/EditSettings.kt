package com.pelvonex.savingsportfolio.domain.usecase.editsettings

import com.pelvonex.savingsportfolio.data.repository.editsettings.IEditSettingsRepository
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import javax.inject.Inject

/**
 * Saves a portfolio's new name or icon. Any failure reaches the caller unchanged.
 */
class EditSettings @Inject internal constructor(
    private val editSettingsRepository: IEditSettingsRepository
) {
    suspend operator fun invoke(portfolio: SavingsPortfolioBase) {
        editSettingsRepository.updateSettings(portfolio)
    }
}
