/*
 * Order input is either an amount or a volume; Parcelable support lets it travel within Android
 * bundles.
 */
package com.pelvonex.trading.orderconfirmation.domain.input.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

sealed interface Input : Parcelable {

    @Parcelize
    data class Amount(
        val amount: BigDecimal
    ) : Input

    @Parcelize
    data class Volume(
        val volume: BigDecimal
    ) : Input
}
