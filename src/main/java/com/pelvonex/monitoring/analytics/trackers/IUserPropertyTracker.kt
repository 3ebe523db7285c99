/*
 * Trackers that record a named user property with a string value.
 */
package com.pelvonex.monitoring.analytics.trackers

import com.pelvonex.monitoring.analytics.cons.UserProperty

interface IUserPropertyTracker : IBaseTracker {
    fun setUserProperty(
        userProperty: UserProperty,
        value: String,
    )
}
