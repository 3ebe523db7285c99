package com.pelvonex.savingsportfolio.ui.savingsoverview.details.state

import androidx.compose.runtime.Immutable

/**
 * One of the plan's top countries: its ISO code (for the flag), its name and its share as shown.
 */
@Immutable
data class TopRegion(
    val countryCode: String,
    val name: String,
    val value: String,
)
