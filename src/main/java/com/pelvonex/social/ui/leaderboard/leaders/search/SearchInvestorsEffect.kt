/*
 * Marker base type for the investor search screen's MVI effects.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search

import com.pelvonex.architecture.rx.mvi.MviEffect

sealed class SearchInvestorsEffect : MviEffect
