/*
 * Data-layer IEditSettingsRepository that hands each settings update to the injected edit-settings
 * data provider unchanged.
 */
package com.pelvonex.savingsportfolio.data.repository.editsettings

import com.pelvonex.savingsportfolio.data.dataprovider.editsettings.IEditSettingsDataProvider
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import javax.inject.Inject

internal class EditSettingsRepository @Inject constructor(
    private val portfolioDetailsDataProvider: IEditSettingsDataProvider
) : IEditSettingsRepository {

    override suspend fun updateSettings(savingsPortfolioBase: SavingsPortfolioBase) {
        // Suspends until the provider's update returns; anything it throws reaches the caller.
        portfolioDetailsDataProvider.updateSettings(savingsPortfolioBase)
    }
}
