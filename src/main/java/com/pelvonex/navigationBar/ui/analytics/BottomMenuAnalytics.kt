/*
 * Turns bottom-menu navigation directions into deprecated analytics events, keyed by the
 * directions' action id. It reports them through the tracker facade, and directions with no
 * matching id are silently not tracked.
 */
package com.pelvonex.navigationBar.ui.analytics

import androidx.navigation.NavDirections
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.navigationCenter.R
import com.pelvonex.navigationCenter.navigation.ui.direction.MoreDirection
import javax.inject.Inject

class BottomMenuAnalytics @Inject constructor(
  private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IBottomMenuAnalytics {

  private fun NavDirections.toDeprecatedEvent() = when (actionId) {
    R.id.R -> DeprecatedEvent.OPEN_TRADING
    R.id.F -> DeprecatedEvent.OPEN_PORTFOLIO
    R.id.d -> DeprecatedEvent.OPEN_BROWSE_VIEW
    R.id.M -> DeprecatedEvent.OPEN_SAVINGS_PORTFOLIO
    // More is matched by the actionId of its direction object rather than by a resource id.
    MoreDirection.actionId -> DeprecatedEvent.OPEN_MENU_MORE
    else -> null
  }

  override fun trackDirection(direction: NavDirections) {
    direction.toDeprecatedEvent()?.let { event ->
      analyticsTrackerFacade.trackDeprecatedEvent(event)
    }
  }
}
