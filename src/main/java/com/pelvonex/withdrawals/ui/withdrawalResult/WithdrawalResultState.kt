/*
 * Models the two states the result page renders: Success with preformatted amount and currency
 * strings, or a payload-free Error.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState

@Immutable
sealed interface WithdrawalResultState : MviState {
  data class Success(
    val amount: String,
    val currency: String,
  ) : WithdrawalResultState
  data object Error : WithdrawalResultState
}
