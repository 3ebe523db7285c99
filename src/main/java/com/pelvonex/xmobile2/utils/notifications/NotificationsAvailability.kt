/*
 * Answers whether the system allows this app's notifications by delegating to the
 * isNotificationsEnabled extension on the injected Application.
 */
package com.pelvonex.xmobile2.utils.notifications

import android.app.Application
import com.pelvonex.utils.android.extensions.isNotificationsEnabled
import javax.inject.Inject

class NotificationsAvailability @Inject constructor(
    private val application: Application
): INotificationsAvailability {
    override fun areNotificationsEnabled() = application.isNotificationsEnabled()
}
