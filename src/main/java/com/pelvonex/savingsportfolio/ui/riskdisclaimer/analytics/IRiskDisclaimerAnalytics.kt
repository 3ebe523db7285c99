/*
 * Declares the three analytics calls made by the risk disclaimer screen.
 */
package com.pelvonex.savingsportfolio.ui.riskdisclaimer.analytics

interface IRiskDisclaimerAnalytics {
    fun trackScreenShown()
    fun trackGoBack()
    fun trackOkUnderstand()
}
