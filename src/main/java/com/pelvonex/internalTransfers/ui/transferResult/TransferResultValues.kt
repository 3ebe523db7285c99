/*
 * Parcelable results handed to the transfer result screen: a plain transfer success, an exchange
 * success with currencies and rate, or an error.
 */
package com.pelvonex.internalTransfers.ui.transferResult

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface TransferResultValues : Parcelable {

    @Parcelize
    data object TransferSuccess : TransferResultValues

    @Parcelize
    data class ExchangeSuccess(
        val originCurrency: String,
        val destinationCurrency: String,
        val rate: Double,
    ) : TransferResultValues

    @Parcelize
    data object Error : TransferResultValues
}
