package com.pelvonex.navigationCenter.navigation.ui.direction.referFriend

/**
 * Where the refer-a-friend landing screen goes on after opening.
 */
enum class ReferFriendDirections {
    NONE,
    REWARD,
    INVITES,
    FAQ,
}
