package com.pelvonex.xmobile2.utils.notifications

/**
 * Allows to check whether notifications are enabled for system.
 */
interface INotificationsAvailability {
    /**
     * Checks whether notifications status is set to allowed.
     *
     * @return _true_ if notifications are allowed, _false_ otherwise.
     */
    fun areNotificationsEnabled(): Boolean
}
