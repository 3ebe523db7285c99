/*
 * ESG pillar scores held as nullable text for display in the Content state.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import androidx.compose.runtime.Immutable

@Immutable
data class ESGPillars(
    val environmentalScore: String?,
    val governanceScore: String?,
    val socialScore: String?,
    val unallocatedScore: String?,
)
