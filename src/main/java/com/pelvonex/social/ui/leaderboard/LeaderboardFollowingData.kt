/*
 * Groups the following tab's state and its pending effect, or null. It also holds callbacks to
 * send events and clear that effect.
 */
package com.pelvonex.social.ui.leaderboard

import com.pelvonex.social.ui.leaderboard.following.SocialFollowingEffect
import com.pelvonex.social.ui.leaderboard.following.SocialFollowingEvent
import com.pelvonex.social.ui.leaderboard.following.SocialFollowingState

data class LeaderboardFollowingData(
    val state: SocialFollowingState,
    val effect: SocialFollowingEffect?,
    val onNewEvent: (SocialFollowingEvent) -> Unit,
    val clearEffect: () -> Unit
)
