/*
 * Wraps a list of TradingAccount with account-wide flags, adding isCurrencyExchangeEnabled beside
 * isCurrencyExchangeAllowed, which single accounts lack.
 */
package com.pelvonex.paymentsNetwork.domain.model.internalTransfers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradingAccounts(
    val isInternalTransferAllowed: Boolean,
    val isCurrencyExchangeAllowed: Boolean,
    val isCurrencyExchangeEnabled: Boolean,
    val isDepositAllowed: Boolean,
    val isWithdrawalAllowed: Boolean,
    val tradingAccounts: List<TradingAccount>,
) : Parcelable
