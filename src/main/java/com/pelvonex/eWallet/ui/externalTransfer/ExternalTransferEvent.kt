/*
 * Lists the actions the external-transfer screen can send into its MVI flow: going back, switching
 * page, per-input focus and text changes, and button clicks.
 */
package com.pelvonex.eWallet.ui.externalTransfer

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ExternalTransferEvent : MviEvent {

    data object Back : ExternalTransferEvent

    /**
     * Carries the page to show, for example Page.INDIVIDUAL.
     */
    data class PageChange(val page: Page) : ExternalTransferEvent

    data class FocusChange(val input: ExternalTransferInputType, val focused: Boolean) :
        ExternalTransferEvent

    data class AmountChange(val input: ExternalTransferInputType, val newValue: String) :
        ExternalTransferEvent

    data object RecipientsIbanClick : ExternalTransferEvent

    data object ContinueClick : ExternalTransferEvent

    data object RetryClick : ExternalTransferEvent
}
