/*
 * Turns a notification redirect into navigation directions, delivered as a single Rx result or an
 * error.
 */
package com.pelvonex.navigationCenter

import androidx.navigation.NavDirections
import com.pelvonex.navigationCenter.notification.domain.model.NotificationRedirect
import io.reactivex.rxjava3.core.Single

interface IGetNotificationDirectionUseCase {
    fun getNotificationDirection(notificationRedirect: NotificationRedirect): Single<NavDirections>
}
