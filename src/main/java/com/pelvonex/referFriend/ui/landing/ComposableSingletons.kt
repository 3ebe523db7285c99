/*
 * Holds six fixed composable lambdas, each rendering LandingScreen with one hard-coded
 * LandingState so that every state of that screen can be shown without live data. Only the state
 * differs between them, and the second argument is always an empty handler.
 */
package com.pelvonex.referFriend.ui.landing

import androidx.compose.runtime.Composable
import com.pelvonex.referFriend.domain.model.badge.AwaitingRewardsBadge

// Landing screen content for each state, with an event handler that ignores all events.
public object ComposableSingletons {
    /**
     * Differs from contentWithAwaitingRewards only in the badge's first argument, false here and
     * true there; the amount text and the date are identical.
     */
    public val contentWithoutAwaitingRewards: @Composable () -> Unit = {
        LandingScreen(
            LandingState.Content(
                "50 PLN",
                "01.01.1970",
                AwaitingRewardsBadge(false, 10),
            ),
            {},
        )
    }

    public val contentWithAwaitingRewards: @Composable () -> Unit = {
        LandingScreen(
            LandingState.Content(
                "50 PLN",
                "01.01.1970",
                AwaitingRewardsBadge(true, 10),
            ),
            {},
        )
    }

    /**
     * Unlike the Content variants, this state carries only the badge, with no amount or date text.
     */
    public val noActivePromotionWithAwaitingRewards: @Composable () -> Unit = {
        LandingScreen(
            LandingState.NoActivePromotion(AwaitingRewardsBadge(true, 10)),
            {},
        )
    }

    /**
     * Both badge arguments change here, to false and 0, while every other badge in this object
     * passes 10.
     */
    public val noActivePromotionWithoutAwaitingRewards: @Composable () -> Unit = {
        LandingScreen(
            LandingState.NoActivePromotion(AwaitingRewardsBadge(false, 0)),
            {},
        )
    }

    /**
     * Error states are objects without data, so no badge is passed.
     */
    public val functionalityTemporaryDisabledError: @Composable () -> Unit = {
        LandingScreen(
            LandingState.FunctionalityTemporaryDisabledError,
            {},
        )
    }

    public val unavailableForBranchError: @Composable () -> Unit = {
        LandingScreen(
            LandingState.UnavailableForBranchError,
            {},
        )
    }
}
