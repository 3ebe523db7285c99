/*
 * Reports a fetched location as one info-level line named location_fetched, with the mock, VPN and
 * approximate flags as boolean attributes.
 */
package com.welrora.analytics.internal

import com.welrora.analytics.FourthlineAnalytics

/**
 * Log lines sent from the core module.
 */
object CoreAnalytics {
  fun trackLocationFetched(isMockLocation: Boolean, isVpnActive: Boolean, isApproximate: Boolean) {
    FourthlineAnalytics.info(
      "location_fetched",
      attributes = mapOf(
        "is_mock_location" to isMockLocation,
        "is_vpn_active" to isVpnActive,
        "is_approximate" to isApproximate
      )
    )
  }
}
