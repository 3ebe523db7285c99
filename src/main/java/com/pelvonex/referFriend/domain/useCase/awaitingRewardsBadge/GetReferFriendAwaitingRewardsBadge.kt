package com.pelvonex.referFriend.domain.useCase.awaitingRewardsBadge

import com.pelvonex.referFriend.domain.repository.badge.IBadgeRepository

class GetReferFriendAwaitingRewardsBadge(
    private val repository: IBadgeRepository,
) {
    /**
     * A null from refreshBadges is returned unchanged, so callers must handle it.
     */
    suspend fun getBadge(): Boolean? = repository.refreshBadges()
}
