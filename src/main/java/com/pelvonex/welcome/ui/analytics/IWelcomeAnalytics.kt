/*
 * Reports welcome carousel page changes for analytics.
 */
package com.pelvonex.welcome.ui.analytics

interface IWelcomeAnalytics {
    fun trackPageChange(pageNumber: Int)
}
