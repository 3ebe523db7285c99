/*
 * Bundles what the leaderboard's activity tab needs to render. It holds the current state and the
 * pending effect, which is null when there is none. It also holds callbacks to send events, clear
 * the effect and show two toasts.
 */
package com.pelvonex.social.ui.leaderboard

import androidx.compose.runtime.Immutable
import com.pelvonex.social.ui.leaderboard.activity.SocialActivityEffect
import com.pelvonex.social.ui.leaderboard.activity.SocialActivityEvent
import com.pelvonex.social.ui.leaderboard.activity.SocialActivityState

@Immutable
data class LeaderboardActivityData(
    val state: SocialActivityState,
    val effect: SocialActivityEffect?,
    val onNewEvent: (SocialActivityEvent) -> Unit,
    val clearEffect: () -> Unit,
    val showInstrumentNotInOfferToast: () -> Unit,
    val showBondsFallbackToast: () -> Unit
)
