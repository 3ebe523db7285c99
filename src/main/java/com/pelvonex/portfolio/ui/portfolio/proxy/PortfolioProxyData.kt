/*
 * Bundles the proxy screen state with its error-action callback.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy

data class PortfolioProxyData(
    val state: PortfolioProxyState,
    val onErrorActionClick: () -> Unit = {},
)
