package com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy

import com.pelvonex.architecture.flow.mvi.MviState

/**
 * The proxy shows a loader while it resolves where to go, and an error page when that fails.
 */
internal sealed interface SavingsPortfolioProxyState : MviState {
    data object Loading : SavingsPortfolioProxyState

    data object Error : SavingsPortfolioProxyState
}
