/*
 * Events the leaders screen sends to its view model. Only the investor click carries data; the
 * others are parameterless data objects.
 */
package com.pelvonex.social.ui.leaderboard.leaders

import com.pelvonex.architecture.rx.mvi.MviEvent
import com.pelvonex.social.common.investor.InvestorViewState

interface SocialLeadersEvent : MviEvent {
    /**
     * Carries the whole clicked row's view state, not just an id.
     */
    data class OnInvestorClick(
        val investor: InvestorViewState,
    ) : SocialLeadersEvent

    data object OnInvestorTooltipClick : SocialLeadersEvent

    data object Retry : SocialLeadersEvent

    data object LoadNextPage : SocialLeadersEvent

    data object OnSearchBarClick : SocialLeadersEvent

    data object OnSortClick : SocialLeadersEvent

    data object OnGetRewardsContainerCloseCLick : SocialLeadersEvent

    data object OnGetRewardsContainerSeeMoreClick : SocialLeadersEvent
}
