/*
 * Converts a domain SavingsPortfolio into the EditSettingsState that the edit-settings view model
 * shows.
 */
package com.pelvonex.savingsportfolio.ui.editsettings.mapper

import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolio
import com.pelvonex.savingsportfolio.ui.editsettings.EditSettingsState

interface IEditSettingsViewMapper {

    fun map(savingsPortfolio: SavingsPortfolio): EditSettingsState
}
