/*
 * Carries the confirmation screen's input: source account, target account and amount. Because it
 * is Parcelable, it can be stored in a Bundle or Intent.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation

import android.os.Parcelable
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnTransferConfirmationEntry(
    val sourceAccount: OwnTransferAccount,
    val targetAccount: OwnTransferAccount,
    val amount: BigDecimal,
) : Parcelable
