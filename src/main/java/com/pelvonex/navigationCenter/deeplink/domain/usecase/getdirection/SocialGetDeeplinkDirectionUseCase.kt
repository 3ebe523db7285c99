/*
 * Resolves social deeplink strings into navigation directions by testing them against the
 * leaderboard and profile patterns in list order. matchesDeeplink runs the same pattern test that
 * resolveDirection uses, so a caller can filter with it before resolving. A leaderboard match
 * opens the trading screen on its social page. A profile match opens the profile screen with the
 * numeric id taken from the string. Anything else becomes an IllegalArgumentException error.
 */
package com.pelvonex.navigationCenter.deeplink.domain.usecase.getdirection

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.deeplink.domain.destinations.social.SocialDeeplinkDestination
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.social.EntrySocialProfileDirection
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialGetDeeplinkDirectionUseCase @Inject constructor() :
    IGetDeeplinkDirectionUseCase {

    /**
     * The first pattern that matches wins, so the order of this list decides which destination a
     * string matching both patterns gets.
     */
    private val destinations = listOf(
        SocialDeeplinkDestination.Leaderboard,
        SocialDeeplinkDestination.Profile
    )

    override fun resolveDirection(deeplinkStock: String): Single<NavDirections> {
        val direction = when (destinations.firstOrNull { it.regex.matches(deeplinkStock) }) {
            null -> null
            SocialDeeplinkDestination.Leaderboard -> TradingDirection(TradingDirection.Page.SOCIAL)
            // parseProfileId runs here, before any Single exists, so a bad id throws from
            // resolveDirection itself rather than arriving as a Single error.
            SocialDeeplinkDestination.Profile -> EntrySocialProfileDirection(parseProfileId(deeplinkStock))
        }

        return if (direction != null) {
            Single.fromCallable { provideDirections(direction) }
        } else {
            Single.error(IllegalArgumentException("Wrong social deeplink stock: $deeplinkStock"))
        }
    }

    override fun matchesDeeplink(deeplinkStock: String): Boolean =
        destinations.any { it.regex.matches(deeplinkStock) }

    private fun provideDirections(directions: NavDirections): NavDirections {
        return directions
    }

    /**
     * Takes the text after the first "/social/profile/", so "/social/profile/42" gives 42. A
     * remainder that is not a whole number throws NumberFormatException.
     */
    private fun parseProfileId(deeplinkStock: String): Long {
        return deeplinkStock
            .substringAfter("/social/profile/")
            .toLong()
    }
}
