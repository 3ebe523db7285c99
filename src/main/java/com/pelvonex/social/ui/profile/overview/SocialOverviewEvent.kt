/*
 * Lists the user actions the overview view model reacts to: a retry after a failed load and four
 * tooltip taps, each dispatched in onNewEvent.
 */
package com.pelvonex.social.ui.profile.overview

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed interface SocialOverviewEvent : MviEvent {

    data object OnRetryClick : SocialOverviewEvent

    data object InvestmentPerformanceTooltipClick : SocialOverviewEvent

    data object MaxDrawdownTooltipClick : SocialOverviewEvent

    data object RiskScoreTooltipClick : SocialOverviewEvent

    data object AssetAllocationTooltipClick : SocialOverviewEvent
}
