/*
 * Narrows app-wide analytics to the four calls savings-portfolio screens make. Legacy events take
 * an optional parameter map, which defaults to empty.
 */
package com.pelvonex.savingsportfolio.ui.common.analytics

import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Screen

interface ISavingsPortfolioAnalyticsTrackerFacade {
    fun trackScreen(screen: Screen)
    fun trackEvent(event: Event)
    fun trackLocation(location: Location)
    fun trackDeprecatedEvent(event: DeprecatedEvent, parameters: Map<String, Any> = mapOf())
}
