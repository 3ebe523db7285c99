package com.pelvonex.referFriend.data.dataProvider.badge

interface IBadgeDataProvider {
    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun getAwaitingRewardsAndMenuMoreBadge(): MenuMoreBadgeResponse
}
