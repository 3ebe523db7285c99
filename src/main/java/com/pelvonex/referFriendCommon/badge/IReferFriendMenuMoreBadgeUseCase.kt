/*
 * Declares a suspending query that returns which badge state a menu entry should show.
 */
package com.pelvonex.referFriendCommon.badge

interface IReferFriendMenuMoreBadgeUseCase {
    suspend fun shouldShowBadge(): MenuMoreBadge
}
