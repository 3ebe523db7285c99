/*
 * Holds what a savings portfolio details view renders: return rate, risk score, star rating, ETF
 * name and a content variant. Button callbacks are exposed only when that variant is a button.
 */
package com.pelvonex.savingsportfolio.ui.allocation.compose

import androidx.compose.runtime.Immutable
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.savingsportfolio.ui.common.compose.SavingsPortfolioEtfNameViewState

@Immutable
data class SavingsPortfolioDetailsViewState(
    val returnRateLabel: String,
    val returnRateReturnValue: ReturnValue,
    val riskScore: RiskScore,
    val ratingStars: Int,
    val ratingLabel: String,
    val savingsPortfolioEtfNameViewState: SavingsPortfolioEtfNameViewState,
    val content: SavingsPortfolioContent,
) {
    /**
     * Null unless content is SavingsPortfolioContent.Button; set once at construction from the
     * content passed in.
     */
    val primaryAction: (() -> Unit)? = (content as? SavingsPortfolioContent.Button)?.primaryAction
    val secondaryAction: (() -> Unit)? = (content as? SavingsPortfolioContent.Button)?.secondaryAction
}
