/*
 * Pairs the leaders tab's state with its event callback. It is internal to the module, marked
 * @Immutable for Compose, and has no effect field.
 */
package com.pelvonex.social.ui.leaderboard

import androidx.compose.runtime.Immutable
import com.pelvonex.social.ui.leaderboard.leaders.SocialLeadersEvent
import com.pelvonex.social.ui.leaderboard.leaders.SocialLeadersState

@Immutable
internal data class LeaderboardLeadersData(
    val state: SocialLeadersState,
    val onNewEvent: (SocialLeadersEvent) -> Unit
)
