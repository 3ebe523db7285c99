package com.pelvonex.referFriend.domain.useCase.menuMore

import com.pelvonex.referFriend.domain.repository.badge.IBadgeRepository
import com.pelvonex.referFriendCommon.badge.IReferFriendMenuMoreBadgeUseCase
import javax.inject.Inject

/**
 * Whether the "more" menu shows the badge comes entirely from getMenuMoreBadge in the repository.
 */
class ReferFriendMenuMoreBadgeUseCase @Inject constructor(
    private val repository: IBadgeRepository
) : IReferFriendMenuMoreBadgeUseCase {
    override suspend fun shouldShowBadge() = repository.getMenuMoreBadge()
}
