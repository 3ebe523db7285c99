/*
 * Returns the awaiting-rewards badge straight from the badge repository, with no caching or
 * transformation, and lets any repository failure reach the caller.
 */
package com.pelvonex.referFriend.domain.useCase.awaitingRewardsBadge

import com.pelvonex.referFriend.domain.repository.badge.IBadgeRepository

import com.pelvonex.referFriend.domain.model.badge.AwaitingRewardsBadge
import javax.inject.Inject

class GetReferFriendAwaitingRewardsBadge @Inject constructor(
    private val repository: IBadgeRepository,
) {
    suspend fun getBadge(): AwaitingRewardsBadge = repository.getAwaitingRewardsBadge()
}
