/*
 * Immutable MVI state for a transfer result: an exchange success carrying its currencies and rate,
 * a plain transfer success, or an error.
 */
package com.pelvonex.internalTransfers.ui.transferResult

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface TransferResultState : MviState {
    /**
     * viewInHistoryClicked defaults to false, so a new exchange success starts unclicked.
     */
    data class ExchangeSuccess(
        val originCurrency: String,
        val destinationCurrency: String,
        val rate: Double,
        val viewInHistoryClicked: Boolean = false,
    ) : TransferResultState

    data object TransferSuccess : TransferResultState

    data object Error : TransferResultState
}
