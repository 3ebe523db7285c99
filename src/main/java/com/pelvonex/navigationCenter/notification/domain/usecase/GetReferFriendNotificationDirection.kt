/*
 * Picks the destination for refer-a-friend notifications and wraps the choice in a Single, so it
 * matches the dispatcher's common return type. Only the notification type is read; the id and name
 * are ignored.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.navigation.ui.direction.portfolio.PortfolioDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.referFriend.ReferFriendRewardDirection
import com.pelvonex.navigationCenter.notification.domain.model.NotificationRedirect
import com.pelvonex.navigationCenter.notification.domain.model.NotificationType
import io.reactivex.rxjava3.core.Single

class GetReferFriendNotificationDirection @Inject constructor() {
    private fun resolveReferFriendDirection(redirect: NotificationRedirect): NavDirections =
        when (redirect.notificationType) {
            // REFER_SHARE_AWAITS opens the portfolio. Any other type, including the sender and
            // beneficiary variants that the dispatcher routes here, opens the reward screen.
            NotificationType.REFER_SHARE_AWAITS -> PortfolioDirection
            else -> ReferFriendRewardDirection
        }

    fun getReferFriendDirection(notificationRedirect: NotificationRedirect): Single<NavDirections> =
        Single.fromCallable {
            resolveReferFriendDirection(notificationRedirect)
        }
}
