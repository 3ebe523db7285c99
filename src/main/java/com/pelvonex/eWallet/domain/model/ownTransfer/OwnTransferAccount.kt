/*
 * Parcelable account record. As a data class, equality covers every field, including balance,
 * which the map lookups depend on.
 */
package com.pelvonex.eWallet.domain.model.ownTransfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class OwnTransferAccount(
    val accountId: Int,
    val currency: String,
    val balance: BigDecimal,
    val accountType: OwnTransferAccountType
) : Parcelable
