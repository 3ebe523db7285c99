/*
 * A parcelable closed set of withdrawal methods, currently holding only bank transfer.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed interface WithdrawalMethod : Parcelable {
    @Parcelize
    data object BankTransfer : WithdrawalMethod
}
