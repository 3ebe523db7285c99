/*
 * Immutable input for the fund name block. Both subtitle parts default to null, which hides the
 * subtitle.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.runtime.Immutable

@Immutable
data class SavingsPortfolioEtfNameViewState(
    val text: String,
    val type: SavingsPortfolioEtfNameType,
    val subtitleFirstPart: String? = null,
    val subtitleSecondPart: String? = null
)
