/*
 * Parcelable transfer destination: the target account, the fxRequired flag, and min and max
 * amounts from the source account.
 */
package com.pelvonex.eWallet.domain.model.ownTransfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class OwnTransferTarget(
    val targetAccount: OwnTransferAccount,
    val fxRequired: Boolean,
    val minTransferAmountFromSourceAccount: BigDecimal,
    val maxTransferAmountFromSourceAccount: BigDecimal
) : Parcelable
