package com.pelvonex.intercom.analytics

/**
 * Tracks help centre visits as analytics locations.
 */
internal interface IIntercomAnalytics {
    fun openHelpCenter()
}
