/*
 * Bundles the state of each account management action into one parcelable value: deposit, payout,
 * beneficiaries, transfer to, transfer from and closure. As a parcelable it can travel in Android
 * bundles and intents.
 */
package com.pelvonex.retirementAccount.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManageConfiguration(
  val depositState: DepositState,
  val payoutState: PayoutState,
  val beneficiariesState: BeneficiariesState,
  val accountTransferToState: AccountTransferToState,
  val accountTransferFromState: AccountTransferFromState,
  val accountClosureState: AccountClosureState
): Parcelable
