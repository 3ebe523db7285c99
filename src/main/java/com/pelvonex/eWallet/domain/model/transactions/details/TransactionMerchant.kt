/*
 * Merchant of a transaction, reduced to its logo URL, as a Parcelable.
 */
package com.pelvonex.eWallet.domain.model.transactions.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionMerchant(
    val logoUrl: String,
) : Parcelable
