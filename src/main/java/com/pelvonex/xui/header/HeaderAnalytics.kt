/*
 * Sends analytics events for header icon clicks. Each HeaderAction maps to tracking calls on
 * IAnalyticsTrackerFacade, and actions without an event go to the logger instead.
 */
package com.pelvonex.xui.header

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import javax.inject.Inject

class HeaderAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val logger: ILogger
) : IHeaderAnalytics {

    override fun trackAction(headerAction: HeaderAction) {
        when (headerAction) {
            HeaderAction.BACK -> analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.GO_BACK)
            HeaderAction.INSTRUMENT_INFO -> analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_INSTRUMENT_INFO)
            HeaderAction.CHART_SETTINGS -> analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_CHART_SETTINGS)

            // Contracting the chart records two events, a legacy one and a ChartEdit event with
            // the value FullScreenOff.
            HeaderAction.CONTRACT_CHART -> {
                analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.MINIMIZE_CHART)
                analyticsTrackerFacade.trackEvent(Event.ChartEdit(Param.Value("FullScreenOff")))
            }
            // NO_ACTION and every unmapped value, which is ADD and FILTER, are reported as fatal
            // exceptions through the logger. Nothing is thrown here, so the caller carries on.
            HeaderAction.NO_ACTION -> logger.logFatalException(IllegalArgumentException("Should never happen"))
            else -> logger.logFatalException(IllegalArgumentException("Missing analytics event for HeaderAction: $headerAction"))
        }
    }
}
