package com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy

import androidx.compose.runtime.Composable

/**
 * Sample content rendering the proxy page in its error state with a no-op event handler.
 */
internal val savingsPortfolioProxyErrorContent: @Composable () -> Unit = {
    SavingsPortfolioProxyPage(
        state = SavingsPortfolioProxyState.Error,
        isToolbarVisible = true,
        onEvent = {},
    )
}
