/*
 * Parcelable snapshot of a source account for a transfer: its id, currency, balance and allowed
 * transfer amount range.
 */
package com.pelvonex.eWallet.domain.model.externalTransfer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

@Parcelize
data class TransferAccount(
    val accountId: Int,
    val currency: String,
    val balance: BigDecimal,
    val minTransferAmount: BigDecimal,
    val maxTransferAmount: BigDecimal
) : Parcelable
