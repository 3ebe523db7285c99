package com.pelvonex.navigationCenter

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.notification.domain.model.NotificationDetails

/**
 * Entry point for notification handling and the resulting navigation directions.
 */
interface INotificationHandlerUseCase {

    /**
     * Handle notification so its directions can be read later via [getNotificationDirections].
     *
     * @param notification The notification to handle
     * @return whether the notification was handled
     */
    suspend fun handleNotification(notification: NotificationDetails): Boolean

    /**
     * Get the stored notification directions.
     *
     * @return The directions to the resolved destination, or null if there are none
     */
    fun getNotificationDirections(): NavDirections?
}
