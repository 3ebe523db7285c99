/*
 * Holds one trading account's number, currency, cash amounts as Long and four permission flags.
 */
package com.pelvonex.paymentsNetwork.domain.model.internalTransfers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Bundles.
 */
@Parcelize
data class TradingAccount(
    val accountNumber: Long,
    val currency: String,
    val freeCash: Long,
    val balance: Long,
    val isInternalTransferAllowed: Boolean,
    val isCurrencyExchangeAllowed: Boolean,
    val isDepositAllowed: Boolean,
    val isWithdrawalAllowed: Boolean,
) : Parcelable
