/*
 * Parcelable lookup tables keyed by source account: bank sources map to their matches, investment
 * sources to a single target.
 */
package com.pelvonex.eWallet.domain.model.ownTransfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OwnTransferAccountsMap(
    val defaultMatch: Map<OwnTransferAccount, OwnTransferMatches>,
    val bankAccountIsSourceMatches: Map<OwnTransferAccount, OwnTransferMatches>,
    val investmentAccountIsSourceMatches: Map<OwnTransferAccount, OwnTransferTarget>
) : Parcelable
