/*
 * User and screen inputs to the portfolio screen. OnElementClick carries the tapped row's view
 * state and list index, as PortfolioRow's onClick supplies them.
 */
package com.pelvonex.social.ui.profile.portfolio

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.social.common.portfolio.PortfolioElementViewState

sealed interface SocialPortfolioEvent : MviEvent {
    data class OnElementClick(val element: PortfolioElementViewState, val index: Int) : SocialPortfolioEvent
    data object OnAllocationTooltipClick : SocialPortfolioEvent
    data object OnRetryClick : SocialPortfolioEvent
    data object ForceRefresh : SocialPortfolioEvent
}
