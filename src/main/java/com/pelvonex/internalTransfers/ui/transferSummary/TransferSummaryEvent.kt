/*
 * User actions on the transfer summary screen: confirming a transfer or an exchange, swapping,
 * tapping the rate label, going back.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface TransferSummaryEvent : MviEvent {
    data object OnTransferConfirmClick : TransferSummaryEvent
    data object OnExchangeConfirmClick : TransferSummaryEvent
    data object OnSwapClick : TransferSummaryEvent
    data object OnExchangeRateLabelClick : TransferSummaryEvent
    data object OnBackClick : TransferSummaryEvent
}
