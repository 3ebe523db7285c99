/*
 * Holds a Compose preview lambda. It renders SocialFollowingPage in its Content state with twelve
 * sampleInvestor entries, no-op callbacks and a null second argument to LeaderboardFollowingData.
 */
package com.pelvonex.social.ui.leaderboard.following

import androidx.compose.runtime.Composable
import com.pelvonex.social.ui.leaderboard.LeaderboardFollowingData
import kotlinx.collections.immutable.toImmutableList

internal object ComposableSingletonsSocialFollowingPageKt {
    val contentPreview: @Composable () -> Unit = {
        val investors =
            (0 until 12)
                .map {
                    // The index is ignored, so the twelve entries come from twelve identical
                    // argument-less calls.
                    sampleInvestor()
                }.toImmutableList()

        SocialFollowingPage(
            followingData =
                LeaderboardFollowingData(
                    SocialFollowingState.Content(investors),
                    null,
                    {},
                    {}
                ),
            switchToLeaders = {}
        )
    }
}
