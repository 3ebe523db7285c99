/*
 * Contract for attaching a pending source to close and delete events.
 */
package com.pelvonex.monitoring.analytics.interceptor

import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param

interface ICloseDeleteEventInterceptor {

    fun setSource(source: Param.Source)

    fun intercept(event: Event): Event
}
