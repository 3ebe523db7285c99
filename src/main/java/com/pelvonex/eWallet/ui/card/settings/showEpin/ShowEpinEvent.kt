/*
 * User actions the ePIN screen reports: tapping change ePIN or retry, and navigating back.
 */
package com.pelvonex.eWallet.ui.card.settings.showEpin

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ShowEpinEvent : MviEvent {
    data object ChangeEpinClick: ShowEpinEvent
    data object RetryClick: ShowEpinEvent
    data object Back: ShowEpinEvent
}
