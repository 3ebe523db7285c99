/*
 * Parcelable targets of one bank source, split by destination type, plus the fallback
 * defaultTarget.
 */
package com.pelvonex.eWallet.domain.model.ownTransfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnTransferMatches(
    val targetBankAccounts: List<OwnTransferTarget>,
    val targetInvestmentAccounts: List<OwnTransferTarget>,
    val defaultTarget: OwnTransferTarget
) : Parcelable
