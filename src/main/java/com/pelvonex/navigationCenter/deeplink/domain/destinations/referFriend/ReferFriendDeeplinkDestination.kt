/*
 * Gives each refer-a-friend deeplink target a regex anchored at both ends, so the whole path must
 * match; for example "/refer/faq/" fails.
 */
package com.pelvonex.navigationCenter.deeplink.domain.destinations.referFriend

import kotlin.text.Regex

sealed class ReferFriendDeeplinkDestination(val regex: Regex) {
    data object Faq : ReferFriendDeeplinkDestination(Regex("^/refer/faq$"))
    data object Reward : ReferFriendDeeplinkDestination(Regex("^/refer/reward$"))
    data object Landing : ReferFriendDeeplinkDestination(Regex("^/refer/landing$"))
    data object Invites : ReferFriendDeeplinkDestination(Regex("^/refer/my-invites$"))
}
