/*
 * Resolves social notifications either to the social page of the trading screen or to a specific
 * investor's profile. The choice is made lazily inside fromCallable when the Single is subscribed.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.social.EntrySocialProfileDirection
import com.pelvonex.navigationCenter.notification.domain.model.NotificationRedirect
import com.pelvonex.navigationCenter.notification.domain.model.NotificationType
import io.reactivex.rxjava3.core.Single

internal class GetSocialNotificationDirectionUseCase @Inject constructor() {

    private fun resolveSocialDirection(redirect: NotificationRedirect): NavDirections {
        // Leaderboard notifications ignore the id and always land on the social page.
        if (redirect.notificationType == NotificationType.SOCIAL_LEADERBOARD) {
            return TradingDirection(TradingDirection.Page.SOCIAL)
        }
        // A null or blank id on a profile notification falls back to the same social page instead
        // of opening a profile.
        val id = redirect.notificationId.takeIf { !it.isNullOrBlank() } ?: return TradingDirection(
            TradingDirection.Page.SOCIAL,
        )
        return EntrySocialProfileDirection(
            investorId = id.toLong(),
            isMyProfile = false,
        )
    }

    fun getSocialDirection(
        notificationRedirect: NotificationRedirect,
    ): Single<NavDirections> = Single.fromCallable {
        resolveSocialDirection(
            notificationRedirect,
        )
    }
}
