/*
 * Enumerates the three badge states that the badge query can return.
 */
package com.pelvonex.referFriendCommon.badge

enum class MenuMoreBadge {
    REWARD_AWAITS,
    NEW,
    BLANK
}
