/*
 * User actions on the withdrawal UI as sealed MviEvent types; data objects mark plain taps, while
 * data classes carry values read from the view when the action happens.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class WithdrawalEvent : MviEvent {
  data object OnReloadClick : WithdrawalEvent()

  data object OnBackClick : WithdrawalEvent()

  data class OnInputFieldClick(
    val withdrawAllEnabled: Boolean,
  ) : WithdrawalEvent()

  data class OnKeyboardOkClick(
    val input: String,
  ) : WithdrawalEvent()

  data object OnWithdrawAll : WithdrawalEvent()

  data class OnValueChanged(
    val value: String,
  ) : WithdrawalEvent()

  /**
   * The amount arrives as unparsed text, together with the withdraw-all flag as it stood at the
   * moment of the tap.
   */
  data class OnContinueButtonClick(
    val withdrawalAmount: String,
    val isWithdrawAllActive: Boolean,
  ) : WithdrawalEvent()

  data class OnVolumeInfoClick(
    val description: String,
  ) : WithdrawalEvent()

  data class OnInstrumentInfoClick(
    val instrumentId: String,
    val category: String,
  ) : WithdrawalEvent()

  data object OnInstrumentExtend : WithdrawalEvent()

  data object OnWithdrawalDetailsIconClick : WithdrawalEvent()

  data object OnCashReserveDetailsIconClick : WithdrawalEvent()
}
