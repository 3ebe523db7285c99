/*
 * User intents sent into the card settings MVI flow, from navigation and retries to selected
 * actions and the contactless toggle.
 */
package com.pelvonex.eWallet.ui.card.settings

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface EWalletCardSettingsEvent : MviEvent {
    data object Back : EWalletCardSettingsEvent
    /**
     * Wraps the chosen ActionItem so one event type covers every settings row.
     */
    data class ActionClick(val actionItem: ActionItem) : EWalletCardSettingsEvent
    /**
     * Carries the switch's new checked value rather than a toggle request.
     */
    data class OnContactlessPaymentsSwitch(val selected: Boolean) : EWalletCardSettingsEvent
    data object OnUnlock : EWalletCardSettingsEvent
    data object RetryClick : EWalletCardSettingsEvent
    data object DeleteClick : EWalletCardSettingsEvent
    data object RetryDeleteClick : EWalletCardSettingsEvent
}
