/*
 * Pairs an optional risk value with an integer rating for the Content state.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import androidx.compose.runtime.Immutable

import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.Risk

@Immutable
data class Scoring(
    val risk: Risk?,
    val rating: Int,
)
