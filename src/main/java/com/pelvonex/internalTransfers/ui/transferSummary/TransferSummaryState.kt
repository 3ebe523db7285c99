/*
 * Holds the UI state of the transfer summary screen. Content keeps the preformatted strings built
 * by the mapper, plus flags for the rate direction and for the button's loading state.
 */
package com.pelvonex.internalTransfers.ui.transferSummary

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
interface TransferSummaryState : MviState {
  /**
   * It is declared on the interface, so the screen can read it without matching on Content.
   */
  val isExchange: Boolean

  data class Content(
    override val isExchange: Boolean,
    val originAccount: String,
    val destinationAccount: String,
    val originAmount: String,
    val originAmountCurrency: String,
    val destinationAmount: String,
    val destinationAmountCurrency: String,
    val feeRate: String,
    val exchangeRate: String,
    val isRateReversed: Boolean = false,
    val isButtonLoading: Boolean = false,
  ) : TransferSummaryState
}
