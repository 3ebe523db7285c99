/*
 * Declares the events for the card limits screen; the screen composable sends BackClick,
 * RetryClick and EditClick, the last carrying the chosen limit type.
 */
package com.pelvonex.eWallet.ui.card.settings.limits

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.eWallet.domain.model.card.CardLimitType

sealed interface EWalletCardLimitsEvent : MviEvent {
    data object OnUnlock : EWalletCardLimitsEvent

    data object BackClick : EWalletCardLimitsEvent

    data class EditClick(val limit: CardLimitType) : EWalletCardLimitsEvent

    data object RetryClick : EWalletCardLimitsEvent
}
