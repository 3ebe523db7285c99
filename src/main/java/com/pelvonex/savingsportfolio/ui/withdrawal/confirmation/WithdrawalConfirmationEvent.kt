/*
 * The two user actions the sheet sends to its ViewModel's onEvent, which handles both in an
 * exhaustive when.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.confirmation

import com.pelvonex.architecture.rx.mvi.MviEvent

public sealed class WithdrawalConfirmationEvent : MviEvent {
  public data object OnWithdrawButtonClick : WithdrawalConfirmationEvent()

  public data object OnCancelClick : WithdrawalConfirmationEvent()
}
