/*
 * Parcelable holder for mapped withdrawal methods, flags and trading accounts. The view mapper
 * turns it into Content when isWithdrawalAllowed is true, otherwise into WithdrawalUnavailable.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import android.os.Parcelable

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts

import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectWithdrawalMethodValues(
    val withdrawalMethods: ImmutableList<WithdrawalMethod>,
    val isWithdrawalAllowed: Boolean,
    val isAnyBankAccountAdded: Boolean,
    val tradingAccounts: TradingAccounts
): Parcelable
