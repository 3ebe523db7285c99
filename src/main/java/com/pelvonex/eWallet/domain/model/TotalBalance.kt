/*
 * Holds a balance as a BigDecimal under a currency string, parcelable for bundles.
 */
package com.pelvonex.eWallet.domain.model

import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class TotalBalance(
    val currency: String,
    val balance: BigDecimal
) : Parcelable
