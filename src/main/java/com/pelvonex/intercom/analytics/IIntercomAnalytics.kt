/*
 * Contract for reporting that the user opened the help center.
 */
package com.pelvonex.intercom.analytics

interface IIntercomAnalytics {
    fun openHelpCenter()
}
