/*
 * Groups the chosen bank and trading accounts, the raw amount input, the computed total, an
 * optional fee and optional fee-sheet arguments into one Parcelable. This lets the whole set
 * travel in a navigation Bundle.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import android.os.Parcelable
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.BankAccountDetails
import com.pelvonex.withdrawals.ui.withdrawalFee.WithdrawalFeeBottomSheetValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawalSummaryValues(
    val selectedBankAccount: BankAccountDetails,
    val selectedTradingAccount: TradingAccount,
    val amountInputValue: String,
    val calculatedTotalAmount: String,
    val feeAmount: String?,
    val withdrawalFeeBottomSheetValues: WithdrawalFeeBottomSheetValues?,
) : Parcelable
