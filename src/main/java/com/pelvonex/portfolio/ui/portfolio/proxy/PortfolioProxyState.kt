/*
 * Holds the two flags the proxy screen uses to choose between the error view and the loader.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState

@Immutable
data class PortfolioProxyState(
    val isLoading: Boolean = false,
    val showError: Boolean = false
) : MviState
