/*
 * Lists the user actions the congratulations screen sends into its MVI flow. The two edit events
 * carry the portfolio to edit, while the rest are data objects with no payload, so each of those
 * has a single instance.
 */
package com.pelvonex.savingsportfolio.ui.congratulation

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase

sealed class CongratulationsEvent : MviEvent {
    data class OnEditIconClick(
        val savingsPortfolioBase: SavingsPortfolioBase,
    ) : CongratulationsEvent()

    data class OnEditNameClick(
        val savingsPortfolioBase: SavingsPortfolioBase,
    ) : CongratulationsEvent()

    data object OnDoItLaterClick : CongratulationsEvent()

    data object OnTopUpSavingsPortfolioClick : CongratulationsEvent()

    data object OnBackClick : CongratulationsEvent()
    data object OnReloadClick : CongratulationsEvent()
}
