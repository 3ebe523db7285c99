package com.pelvonex.savingsportfolio.ui.topupportfolio

import com.pelvonex.architecture.flow.mvi.MviState

/**
 * The top-up prompt: loading, failed, or the portfolio's minimum investment against the account's
 * free funds, with the texts that follow from them.
 */
sealed interface TopUpPortfolioState : MviState {
    data object Loading : TopUpPortfolioState

    data object Error : TopUpPortfolioState

    data class Content(
        val minimumInvestment: String,
        val freeMargin: String,
        val currency: String,
        val isEnabled: Boolean,
        val title: String,
        val subtitle: String,
        val buttonText: String,
    ) : TopUpPortfolioState {
        /** The free funds cover the minimum investment, so the portfolio can be topped up. */
        fun isFunded(): Boolean = isEnabled
    }
}
