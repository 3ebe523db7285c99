package com.pelvonex.internalTransfers.ui.transfers

import android.os.Parcelable
import com.pelvonex.internalTransfers.domain.usecase.TransferState
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder of the values used by the internal transfers screens.
 *
 * @param tradingAccounts the user's trading accounts
 * @param account the logged-in account
 * @param shouldShowFriendlyReminderUseCase a boolean value determining whether to show the friendly reminder
 * @param transferState the state of the transfer
 */
@Parcelize
data class InternalTransfersValues(
    val tradingAccounts: TradingAccounts,
    val account: Account,
    val shouldShowFriendlyReminderUseCase: Boolean,
    val transferState: TransferState
) : Parcelable
