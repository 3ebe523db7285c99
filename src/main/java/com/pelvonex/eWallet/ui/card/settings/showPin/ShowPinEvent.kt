/*
 * User actions the show-PIN screen sends into its MVI flow.
 */
package com.pelvonex.eWallet.ui.card.settings.showPin

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Being sealed lets a when over these events be exhaustive.
 */
sealed interface ShowPinEvent : MviEvent {
    data object Back : ShowPinEvent

    data object RetryClick : ShowPinEvent

    data object ChangePinClick : ShowPinEvent
}
