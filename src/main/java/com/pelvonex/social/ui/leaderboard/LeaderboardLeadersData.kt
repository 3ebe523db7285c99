package com.pelvonex.social.ui.leaderboard

import androidx.compose.runtime.Immutable
import com.pelvonex.social.ui.leaderboard.leaders.SocialLeadersState

/**
 * Has no effect field: leaders needs only state and the event callback.
 */
@Immutable
data class LeaderboardLeadersData(
    val state: SocialLeadersState,
    val onNewEvent: (LeaderboardEvent) -> Unit
)
