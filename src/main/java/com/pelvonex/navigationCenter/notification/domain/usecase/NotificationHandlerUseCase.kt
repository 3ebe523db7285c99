/*
 * Handles an opened push notification. handleNotification parses the type string into a
 * NotificationType, records analytics, resolves the destination through the direction dispatcher
 * and asks the repository to navigate there, in that order. getNotificationDirections later reads
 * the direction the repository holds. The analytics calls run before the direction is resolved, so
 * an open is recorded even if resolution fails.
 */
package com.pelvonex.navigationCenter.notification.domain.usecase

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.IGetNotificationDirectionUseCase
import com.pelvonex.navigationCenter.INewsNotificationAnalytics
import com.pelvonex.navigationCenter.INotificationHandlerUseCase
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.navigationCenter.notification.domain.analytics.INotificationAnalytics
import com.pelvonex.navigationCenter.notification.domain.analytics.IWorkflowsNotificationsAnalytics
import com.pelvonex.navigationCenter.notification.domain.analytics.TrackNotificationOpen
import com.pelvonex.navigationCenter.notification.domain.model.NotificationDetails
import com.pelvonex.navigationCenter.notification.domain.model.NotificationEnterEvent
import com.pelvonex.navigationCenter.notification.domain.model.NotificationRedirect
import com.pelvonex.navigationCenter.notification.domain.model.NotificationType
import com.pelvonex.navigationCenter.notification.domain.repository.INotificationRepository
import dagger.Reusable
import kotlinx.coroutines.rx3.await

@Reusable
internal class NotificationHandlerUseCase @Inject constructor(
    private val notificationRepository: INotificationRepository,
    private val getNotificationDirectionUseCase: IGetNotificationDirectionUseCase,
    private val notificationAnalytics: INotificationAnalytics,
    private val newsNotificationAnalytics: INewsNotificationAnalytics,
    private val workflowsNotificationsAnalytics: IWorkflowsNotificationsAnalytics,
    private val trackNotificationOpen: TrackNotificationOpen,
) : INotificationHandlerUseCase {

    private fun buildRedirect(notificationDetails: NotificationDetails) = NotificationRedirect(
        NotificationType.valueOf(notificationDetails.notificationType.orEmpty().trim().uppercase()),
        notificationDetails.notificationId,
        notificationDetails.pushNotificationEnterEvent.workflow?.name,
    )

    private fun trackEvent(
        type: NotificationType,
        event: NotificationEnterEvent.Push,
        notificationId: String?,
    ) {
        // Every open is tracked generically first. NEWS and WORKFLOWS_MOBILE then also get
        // type-specific events, while other types get nothing more.
        trackNotificationOpen.trackOpen(event)
        when (type) {
            NotificationType.NEWS -> newsNotificationAnalytics.trackPushEnter(event, notificationId)
            NotificationType.WORKFLOWS_MOBILE -> workflowsNotificationsAnalytics.trackWorkflowEnter(event)
            else -> Unit
        }
    }

    override suspend fun handleNotification(notification: NotificationDetails): Boolean {
        // A null or empty type returns false without tracking or navigating.
        if (!notification.notificationType.isNullOrEmpty()) {
            val redirect = buildRedirect(notification)
            notificationAnalytics.trackNotificationEnter(redirect.notificationType.name)
            trackEvent(
                redirect.notificationType,
                notification.pushNotificationEnterEvent,
                notification.notificationId,
            )
            // await suspends until the resolver's Single emits. Any error is rethrown here, so
            // navigate is skipped after the analytics have already been recorded.
            val directions = getNotificationDirectionUseCase
                .getNotificationDirection(redirect)
                .await()
            notificationRepository.navigate(directions)
            return true
        }
        return false
    }

    /**
     * Any direction other than a page-less TradingDirection is returned unchanged. For example,
     * the social page built for leaderboard notifications is returned as is.
     */
    override fun getNotificationDirections(): NavDirections? {
        val direction = notificationRepository.getDirection()
        // A trading direction without a page counts as no pending direction.
        return if (direction is TradingDirection && direction.page == null) {
            null
        } else {
            direction
        }
    }
}
