/*
 * Says which end of an own transfer the chooser is picking, carrying the account already set for
 * the other end; Parcelable so it can travel in navigation arguments.
 */
package com.pelvonex.eWallet.ui.ownTransfer.chooseTransferAccount

import android.os.Parcelable
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccount
import kotlinx.parcelize.Parcelize

sealed interface ChooseOwnTransferAccountDirection : Parcelable {
    @Parcelize
    data class To(val currentFrom: OwnTransferAccount) : ChooseOwnTransferAccountDirection
    @Parcelize
    data class From(val currentTo: OwnTransferAccount) : ChooseOwnTransferAccountDirection
}
