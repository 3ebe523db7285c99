/*
 * Trackers that accept a user id together with a server type string.
 */
package com.pelvonex.monitoring.analytics.trackers

interface IUserIdTracker : IBaseTracker {
    fun setUserId(id: String, serverType: String)
}
