/*
 * Defines the proxy page's two user actions, back and reload clicks, as data objects without
 * payload.
 */
package com.pelvonex.savingsportfolio.ui.savingsPortfolioProxy

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class SavingsPortfolioProxyEvent : MviEvent {
    data object OnBackClick : SavingsPortfolioProxyEvent()
    data object OnReloadClick : SavingsPortfolioProxyEvent()
}
