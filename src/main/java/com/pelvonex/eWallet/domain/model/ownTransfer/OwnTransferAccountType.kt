/*
 * Parcelable account kinds; UNKNOWN sources never resolve a target or count any.
 */
package com.pelvonex.eWallet.domain.model.ownTransfer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OwnTransferAccountType : Parcelable {
    INVESTMENT,
    BANK,
    UNKNOWN
}
