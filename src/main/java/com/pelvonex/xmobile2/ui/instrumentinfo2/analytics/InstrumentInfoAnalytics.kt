package com.pelvonex.xmobile2.ui.instrumentinfo2.analytics

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Inject

/**
 * Analytics of the instrument info pages: the rollover help opened from the basic info page.
 */
class InstrumentInfoAnalytics @Inject constructor(
    private val formatter: IStringFormatter,
    private val facade: IAnalyticsTrackerFacade
) : IInstrumentInfoAnalytics {

    override fun onRolloverInfoClicked() {
        facade.trackEvent(
            Event.HelpOpen(Param.Value("Rollover"), location = Param.Location("InstrumentInfo"))
        )
    }
}
