/*
 * Contract for reporting a history screen view with its History location.
 */
package com.pelvonex.portfolio.ui.analytics

import com.pelvonex.monitoring.analytics.cons.Location

interface IHistoryAnalytics {
    fun trackView(location: Location.History)
}
