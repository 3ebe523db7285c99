/*
 * Matches social deeplink paths. A profile path needs a numeric id, so "/social/profile/42"
 * matches but "/social/profile/" does not.
 */
package com.pelvonex.navigationCenter.deeplink.domain.destinations.social

import kotlin.text.Regex

sealed class SocialDeeplinkDestination(val regex: Regex) {
    data object Leaderboard : SocialDeeplinkDestination(Regex("^/social/leaderboard$"))
    data object Profile : SocialDeeplinkDestination(Regex("^/social/profile/\\d+$"))
}
