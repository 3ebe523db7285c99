/*
 * Carries the withdrawal outcome as a Parcelable navigation argument, with the same two cases as
 * WithdrawalResultState.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface WithdrawalResultValues : Parcelable {
  @Parcelize
  data object Error : WithdrawalResultValues

  @Parcelize
  data class Success(
    val amount: String,
    val currency: String,
  ) : WithdrawalResultValues
}
