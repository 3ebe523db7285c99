/*
 * The leaderboard's only MVI effect. It is a data-less singleton, so every emission is the same
 * value.
 */
package com.pelvonex.social.ui.leaderboard

import com.pelvonex.architecture.rx.mvi.MviEffect

object LeaderboardEffect : MviEffect
