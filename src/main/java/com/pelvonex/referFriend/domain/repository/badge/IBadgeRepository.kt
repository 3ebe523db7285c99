package com.pelvonex.referFriend.domain.repository.badge

interface IBadgeRepository {
    /**
     * Both calls return untyped results; callers must check the type.
     */
    suspend fun fetchBadges(): Any?
    suspend fun refreshBadges(): Any?
}
