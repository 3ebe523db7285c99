/*
 * Turns the state and one-shot effect streams of three section view models into Compose state, and
 * passes them to LeaderboardContent with event and toast callbacks. Each state LiveData is
 * observed with its view model's initial state, so the first composition already has a state
 * before any emission. Callbacks are wrapped in remember, keyed on the view model or function they
 * capture, so recomposition passes the same instances down. Snapping to a page hides the current
 * toast and then reports the page to LeaderboardViewModel.
 */
package com.pelvonex.social.ui.leaderboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import com.pelvonex.localizations.R
import com.pelvonex.social.ui.leaderboard.activity.SocialActivityEffect
import com.pelvonex.social.ui.leaderboard.activity.SocialActivityViewModel
import com.pelvonex.social.ui.leaderboard.following.SocialFollowingEffect
import com.pelvonex.social.ui.leaderboard.following.SocialFollowingViewModel
import com.pelvonex.social.ui.leaderboard.leaders.SocialLeadersViewModel

@Composable
internal fun LeaderboardScreen(
    leaderboardViewModel: LeaderboardViewModel,
    leadersViewModel: SocialLeadersViewModel,
    followingViewModel: SocialFollowingViewModel,
    activityViewModel: SocialActivityViewModel,
    showToastWithText: (Int) -> Unit,
    hideCurrentToast: () -> Unit,
) {
    // observeAsState subscribes for as long as this composable stays in composition, and the
    // initial value fills the gap until the LiveData first emits.
    val leadersStateLiveData = leadersViewModel.stateLiveData.observeAsState(
        initial = leadersViewModel.initialState
    )
    val followingStateLiveData = followingViewModel.stateLiveData.observeAsState(
        initial = followingViewModel.initialState
    )
    val activityStateLiveData = activityViewModel.stateLiveData.observeAsState(
        initial = activityViewModel.initialState
    )

    // Effects are observed with no initial value, so they read as null until an effect is emitted.
    val followingEffectLiveData = followingViewModel.getEffects().observeAsState()
    val activityEffectLiveData = activityViewModel.getEffects().observeAsState()

    val leadersState = leadersStateLiveData.value
    // The method reference is made again only when a different view model instance arrives, so the
    // same function object survives recomposition.
    val leadersOnEvent = remember(leadersViewModel) {
        leadersViewModel::onNewEvent
    }

    val followingState = followingStateLiveData.value

    // May be null when no effect is pending
    val followingEffect = followingEffectLiveData.value as? SocialFollowingEffect
    val followingOnEvent = remember(followingViewModel) {
        followingViewModel::onNewEvent
    }
    // Handed down beside the effect as clearEffect, bound to the same view model as the effect
    // stream it belongs to.
    val followingClearEffects = remember(followingViewModel) {
        followingViewModel::clearEffects
    }

    val activityState = activityStateLiveData.value

    // May be null when no effect is pending
    val activityEffect = activityEffectLiveData.value as? SocialActivityEffect
    val activityOnEvent = remember(activityViewModel) {
        activityViewModel::onNewEvent
    }
    val activityClearEffects = remember(activityViewModel) {
        activityViewModel::clearEffects
    }
    // Rebuilt only when showToastWithText changes, and each toast lambda supplies its own fixed
    // string resource id.
    val activityShowBondsFallbackToast = remember(showToastWithText) {
        {
            showToastWithText(R.string.KQ)
        }
    }

    val activityShowInstrumentNotInOfferToast = remember(showToastWithText) {
        {
            showToastWithText(R.string.xQ)
        }
    }

    // Hiding first keeps a toast raised on the previous page from staying over the newly snapped
    // page, and the analytics event follows.
    val onPageDisplayed = remember(hideCurrentToast, leaderboardViewModel) {
        { page: LeaderboardPage ->
            hideCurrentToast()
            leaderboardViewModel.onEvent(
                LeaderboardEvent.OnPageDisplayed(
                    page = page,
                )
            )
        }
    }

    // Each section's state, effect and callbacks are bundled into one data holder, so the content
    // composable needs no view model references.
    LeaderboardContent(
        leadersData = LeaderboardLeadersData(
            state = leadersState,
            onNewEvent = leadersOnEvent,
        ),
        followingData = LeaderboardFollowingData(
            state = followingState,
            effect = followingEffect,
            onNewEvent = followingOnEvent,
            clearEffect = followingClearEffects,
        ),
        activityData = LeaderboardActivityData(
            state = activityState,
            effect = activityEffect,
            onNewEvent = activityOnEvent,
            clearEffect = activityClearEffects,
            showBondsFallbackToast = activityShowBondsFallbackToast,
            showInstrumentNotInOfferToast = activityShowInstrumentNotInOfferToast,
        ),
        onPageSnapped = onPageDisplayed,
    )
}
