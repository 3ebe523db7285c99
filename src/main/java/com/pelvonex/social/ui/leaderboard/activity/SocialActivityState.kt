/*
 * Immutable state of the paged activity list. It holds the loaded rows, the next page to fetch
 * (starting at 1), a scroll-to-top flag, the row index that triggers loading and the load status.
 */
package com.pelvonex.social.ui.leaderboard.activity

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.rx.mvi.MviState
import com.pelvonex.social.common.activity.LeaderboardActivityViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class SocialActivityState(
    val activityList: ImmutableList<LeaderboardActivityViewState> = persistentListOf(),
    val nextPage: Int = 1,
    val scrollToFirstElement: Boolean = false,
    val loadNextPageTriggerIndex: Int,
    val state: ActivityListState
) : MviState
