package com.pelvonex.savingsportfolio.ui.savingsoverview.details.state

import androidx.compose.runtime.Immutable

/**
 * One of the plan's top sectors: its share as shown and its part of the sectors bar (null when it
 * has none).
 */
@Immutable
data class TopSector(
    val sector: TopSectorType,
    val percentage: String,
    val weight: Float?,
)
