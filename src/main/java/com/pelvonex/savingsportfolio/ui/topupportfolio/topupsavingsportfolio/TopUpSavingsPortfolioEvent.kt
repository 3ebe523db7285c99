/*
 * Lists every user interaction the top-up screen can send into its MVI handling as one sealed
 * interface, so a `when` over it must cover every case. Parameterless clicks are objects. The data
 * classes carry their payload: input text, focus state, instrument id and category, info texts,
 * the back destination, and the order candidates.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem
import kotlinx.collections.immutable.ImmutableList

internal sealed interface TopUpSavingsPortfolioEvent : MviEvent {
    data object OnReloadClick : TopUpSavingsPortfolioEvent

    data object OnDepositMoneyClick : TopUpSavingsPortfolioEvent

    /**
     * Carries the destination that the back navigation should pop to.
     */
    data class OnBackClick(
        val popTopUpDestination: PopTopUpDestination,
    ) : TopUpSavingsPortfolioEvent

    data object OnDoItLaterClick : TopUpSavingsPortfolioEvent

    data object OnInstrumentExtend : TopUpSavingsPortfolioEvent

    /**
     * Sent for each text change, while OnKeyboardOkClick carries the input at the moment the
     * keyboard action is confirmed.
     */
    data class OnValueChanged(
        val value: String,
    ) : TopUpSavingsPortfolioEvent

    data class OnInputFocus(
        val isFocused: Boolean,
    ) : TopUpSavingsPortfolioEvent

    data class OnKeyboardOkClick(
        val input: String,
    ) : TopUpSavingsPortfolioEvent

    data class OnInstrumentInfoClick(
        val instrumentId: String,
        val category: String,
    ) : TopUpSavingsPortfolioEvent

    data class OnVolumeInfoClick(
        val description: String,
    ) : TopUpSavingsPortfolioEvent

    data class OnKIDConsentClick(
        val consentText: String,
    ) : TopUpSavingsPortfolioEvent

    /**
     * topUpAmount stays the raw input string.
     */
    data class OnExecuteOrdersClick(
        val topUpAmount: String,
        val orderCandidates: ImmutableList<OrderCandidateItem>,
    ) : TopUpSavingsPortfolioEvent
}
