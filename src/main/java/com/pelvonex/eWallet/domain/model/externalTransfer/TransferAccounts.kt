/*
 * Wraps a list of transfer accounts as one Parcelable value.
 */
package com.pelvonex.eWallet.domain.model.externalTransfer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransferAccounts(
    val list: List<TransferAccount>
) : Parcelable
