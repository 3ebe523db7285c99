/*
 * Holds a BigDecimal amount with its currency string, parcelable for Android bundles.
 */
package com.pelvonex.eWallet.domain.model

import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Money(
    val amount: BigDecimal,
    val currency: String
) : Parcelable
