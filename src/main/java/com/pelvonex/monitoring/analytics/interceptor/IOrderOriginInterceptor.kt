/*
 * Contract for tagging events with the last reported location, and for filtering locations.
 */
package com.pelvonex.monitoring.analytics.interceptor

import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location

interface IOrderOriginInterceptor {
    fun intercept(event: Event): Event
    fun interceptLocation(location: Location): Location?
}
