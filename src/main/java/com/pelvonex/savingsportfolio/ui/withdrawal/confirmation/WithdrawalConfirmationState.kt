/*
 * Screen state that holds only whether the withdrawal call is running; it starts as false.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.confirmation

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState

@Immutable
internal data class WithdrawalConfirmationState(
  public val showLoading: Boolean = false
) : MviState
