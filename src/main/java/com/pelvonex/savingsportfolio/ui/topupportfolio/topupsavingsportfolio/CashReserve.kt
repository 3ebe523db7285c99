/*
 * Immutable Compose display values for the cash reserve, defaulting to dash placeholders.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio

import androidx.compose.runtime.Immutable

@Immutable
data class CashReserve(
    val percentage: String = "-%",
    val nominalValue: String = "-",
)
