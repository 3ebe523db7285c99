/*
 * Holds a money value as a currency string paired with an exact BigDecimal amount.
 */
package com.pelvonex.paymentsNetwork.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    val currency: String,
    val value: BigDecimal
) : Parcelable
