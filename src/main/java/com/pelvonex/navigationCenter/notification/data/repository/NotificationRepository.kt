/*
 * Keeps one pending navigation direction in an app-wide singleton; navigate stores it, replacing
 * any earlier one.
 */
package com.pelvonex.navigationCenter.notification.data.repository

import javax.inject.Inject
import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.notification.domain.repository.INotificationRepository
import javax.inject.Singleton

@Singleton
class NotificationRepository @Inject constructor() : INotificationRepository {
    private var direction: NavDirections? = null

    override fun navigate(direction: NavDirections) {
        this.direction = direction
    }

    override fun getDirection(): NavDirections? {
        // Returns the stored value and clears it, so each direction is handed out once.
        return direction.also {
            direction = null
        }
    }
}
