/*
 * Resolves refer-a-friend deeplinks by testing the path against each destination's regex in list
 * order and mapping the first hit to a direction; matchesDeeplink applies the same test, so the
 * two agree.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.deeplink.domain.destinations.referFriend.ReferFriendDeeplinkDestination
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendLandingDeeplink
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendLandingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendRewardDirection
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ReferFriendGetDeeplinkDirectionUseCase @Inject constructor() : IGetDeeplinkDirectionUseCase {

    /**
     * Order matters: if two patterns overlap, the earlier entry wins.
     */
    private val destinations = listOf(
        ReferFriendDeeplinkDestination.Faq,
        ReferFriendDeeplinkDestination.Reward,
        ReferFriendDeeplinkDestination.Landing,
        ReferFriendDeeplinkDestination.Invites,
    )

    override fun resolveDirection(deeplinkStock: String): Single<NavDirections> {
        // regex.matches requires the whole stock to match, not just a substring.
        val direction: NavDirections? = when (destinations.firstOrNull { it.regex.matches(deeplinkStock) }) {
            null -> null
            ReferFriendDeeplinkDestination.Landing -> ReferFriendLandingDeeplink
            ReferFriendDeeplinkDestination.Reward -> ReferFriendRewardDirection
            // Faq and Invites both open the landing screen and differ only in the section passed;
            // Landing uses ReferFriendLandingDeeplink instead.
            ReferFriendDeeplinkDestination.Faq -> ReferFriendLandingDirection(ReferFriendDirections.FAQ)
            ReferFriendDeeplinkDestination.Invites -> ReferFriendLandingDirection(ReferFriendDirections.INVITES)
        }
        return if (direction != null) {
            Single.just(direction)
        } else {
            // Reached only when no regex matches; DeeplinkUseCase checks matchesDeeplink first, so
            // only a direct call gets this failed Single.
            Single.error(IllegalArgumentException("Wrong refer friend deeplink stock: $deeplinkStock"))
        }
    }

    override fun matchesDeeplink(deeplinkStock: String): Boolean =
        destinations.any { it.regex.matches(deeplinkStock) }
}
