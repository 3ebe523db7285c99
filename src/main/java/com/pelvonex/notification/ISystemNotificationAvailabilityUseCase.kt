/*
 * Exposes one synchronous yes-or-no check, isAvailable, that takes no arguments.
 */
package com.pelvonex.notification

interface ISystemNotificationAvailabilityUseCase {
    fun isAvailable(): Boolean
}
