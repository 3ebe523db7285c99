/*
 * Sends a temporary retirement instrument analytics event through the tracker facade, tagged with
 * the given source, the instrument name and the current retirement account type.
 */
package com.pelvonex.retirement.ui.discover.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType

class DiscoverAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
    private val getRetirementAccountType: GetRetirementAccountType,
    private val logger: ILogger,
) : IDiscoverAnalytics {
    override fun trackInstrument(source: Param.Source, instrumentName: String) {
        try {
            // The account type is read on every call, and its name becomes the parameter value.
            analyticsTrackerFacade.trackEvent(
                Event.InstrumentRetirementTemp(
                    source,
                    Param.Value(instrumentName),
                    Param.AccountType(getRetirementAccountType.getAccountType().name),
                )
            )
        } catch (exception: IllegalStateException) {
            // Only an IllegalStateException is caught, and it is logged as a warning instead of
            // reaching the caller.
            logger.logWarningException(exception)
        }
    }
}
