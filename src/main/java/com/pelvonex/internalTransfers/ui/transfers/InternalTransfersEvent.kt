/*
 * Defines the closed set of events the internal transfers screen emits. Plain actions are
 * singleton objects, and actions that carry a value are data classes.
 */
package com.pelvonex.internalTransfers.ui.transfers

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import java.math.BigDecimal

/**
 * User actions on the transfer screen and the results handed back to it.
 */
sealed interface InternalTransfersEvent : MviEvent {
    data object OnBackClick : InternalTransfersEvent
    data object OnReloadClick : InternalTransfersEvent
    data object OnSwitchAccountsClick : InternalTransfersEvent
    data object OnCreateAccountClick : InternalTransfersEvent
    data object OnWebViewClose : InternalTransfersEvent
    data object OnContinueClick : InternalTransfersEvent
    data object OnAmountInputImeClick : InternalTransfersEvent
    data class OnChangeAccountClick(val transferDirectionIndicator: TransferDirectionIndicator) : InternalTransfersEvent
    /**
     * The amount arrives as the raw input text, and nothing here checks that it is a number.
     */
    data class OnOriginAmountInputChange(val amount: String) : InternalTransfersEvent
    data class OnDestinationAmountInputChange(val amount: String) : InternalTransfersEvent

    /**
     * A suggested share of the origin account's free cash, e.g. 0.25.
     */
    data class OnSuggestionClicked(val percentage: BigDecimal) : InternalTransfersEvent
    /**
     * Carries the account number picked for the origin side; the next event does the same for the
     * destination side.
     */
    data class OnChangeOriginAccountResultReceived(val accountNumber: Long) : InternalTransfersEvent
    data class OnChangeDestinationAccountResultReceived(val accountNumber: Long) : InternalTransfersEvent
}
