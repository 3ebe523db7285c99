/*
 * Parcelable set of singleton outcomes for the transfers screen. Because the interface is sealed,
 * a when over these five cases can be exhaustive without an else branch.
 */
package com.pelvonex.internalTransfers.domain.usecase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface TransferState : Parcelable {
    @Parcelize
    data object InternalTransfer : TransferState

    @Parcelize
    data object Exchange : TransferState

    @Parcelize
    data object TransferDisabled : TransferState

    @Parcelize
    data object NotEnoughAccounts : TransferState

    @Parcelize
    data object CurrencyExchangeBlocked : TransferState
}
