/*
 * Reports whether the app may show system notifications by delegating to the
 * isNotificationsEnabled extension on the injected Application; nothing is cached, so each call
 * runs the check again.
 */
package com.pelvonex.notification.domain.usecase

import android.app.Application

import com.pelvonex.notification.ISystemNotificationAvailabilityUseCase
import com.pelvonex.utils.android.extensions.isNotificationsEnabled
import javax.inject.Inject

class SystemNotificationAvailabilityUseCase @Inject constructor(private val application: Application) : ISystemNotificationAvailabilityUseCase {

    override fun isAvailable(): Boolean {
        return application.isNotificationsEnabled()
    }
}
