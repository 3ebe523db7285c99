/*
 * Holds the tax and net amounts as ready-made strings; Parcelize lets it go into a Bundle, and
 * Immutable marks it stable for Compose.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class ReturnTaxState(
    val taxAmount: String,
    val netAmount: String
) : Parcelable
