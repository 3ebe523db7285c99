/*
 * Models the landing screen's mutually exclusive MVI states: a promotion with reward size and
 * expiry, no active promotion, loading, and three error cases.
 */
package com.pelvonex.referFriend.ui.landing

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.referFriend.domain.model.badge.AwaitingRewardsBadge

@Immutable
sealed interface LandingState : MviState {
  data class Content(
    val rewardSize: String,
    val expiresOn: String,
    val awaitingRewardsBadge: AwaitingRewardsBadge,
  ) : LandingState

  /**
   * Like Content, this carries the awaiting-rewards badge; these are the only two states that have
   * one.
   */
  data class NoActivePromotion(
    val awaitingRewardsBadge: AwaitingRewardsBadge,
  ) : LandingState

  data object Loading : LandingState
  data object GeneralError : LandingState

  data object UnavailableForBranchError : LandingState
  data object FunctionalityTemporaryDisabledError : LandingState
}
