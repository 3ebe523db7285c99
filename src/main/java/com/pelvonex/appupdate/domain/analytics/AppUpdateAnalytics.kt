/*
 * Reports the start of an immediate or flexible update to the shared analytics facade, mapping
 * each update type to one fixed deprecated-event constant with no extra parameters.
 */
package com.pelvonex.appupdate.domain.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import javax.inject.Singleton

@Singleton
class AppUpdateAnalytics @Inject constructor(
  private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IAppUpdateAnalytics {

  /**
   * The event constant alone tells the two update kinds apart in analytics.
   */
  override fun trackStartImmediateUpdate() {
    analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.START_IMMEDIATE_UPDATE)
  }

  override fun trackStartFlexibleUpdate() {
    analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.START_FLEXIBLE_UPDATE)
  }
}
