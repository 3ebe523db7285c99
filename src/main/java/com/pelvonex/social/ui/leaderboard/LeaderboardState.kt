/*
 * Stateless singleton state, so the leaderboard view model itself carries no screen data.
 */
package com.pelvonex.social.ui.leaderboard

import com.pelvonex.architecture.rx.mvi.MviState

object LeaderboardState : MviState
