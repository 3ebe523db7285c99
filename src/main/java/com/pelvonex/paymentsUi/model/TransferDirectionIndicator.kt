/*
 * Two-valued marker for which side of a transfer is meant, passable through Parcelable.
 */
package com.pelvonex.paymentsUi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TransferDirectionIndicator : Parcelable {
    FROM,
    TO,
}
