package com.pelvonex.savingsportfolio.data.dataprovider.editsettings

import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase

interface IEditSettingsDataProvider {
    /**
     * Saves the portfolio's name and icon; a business code from the server is thrown.
     */
    suspend fun updateSettings(savingsPortfolioBase: SavingsPortfolioBase)
}
