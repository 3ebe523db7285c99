package com.pelvonex.cashstockssummary.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Inject

/**
 * The summary is opened from the settings, so a real account opened from its demo error is
 * tracked at the settings location, as the settings' own open-real entry is.
 */
internal class CashStocksSummaryAnalytics @Inject constructor(
    private val facade: IAnalyticsTrackerFacade,
) {
    fun trackOpenRealAccount() {
        facade.trackEvent(Event.AccountOpen(Param.Location.fromFirst(Location.Settings.Main), Param.FormType.Real))
    }
}
