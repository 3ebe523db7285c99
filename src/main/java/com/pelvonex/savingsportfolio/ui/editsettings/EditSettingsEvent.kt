/*
 * Lists the user actions the edit settings screen sends to its MVI model. Both edit clicks carry
 * the current SavingsPortfolioBase. Reload and back are single objects with no data.
 */
package com.pelvonex.savingsportfolio.ui.editsettings

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase

sealed class EditSettingsEvent : MviEvent {
    data object OnReloadClick : EditSettingsEvent()
    data object OnBackClick : EditSettingsEvent()
    data class OnEditNameClick(val savingsPortfolioBase: SavingsPortfolioBase) : EditSettingsEvent()
    data class OnEditIconClick(val savingsPortfolioBase: SavingsPortfolioBase) : EditSettingsEvent()
}
