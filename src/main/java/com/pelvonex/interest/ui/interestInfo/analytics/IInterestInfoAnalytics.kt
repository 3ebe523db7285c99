/*
 * Contract for a single analytics call that tracks basic-info help in interest info.
 */
package com.pelvonex.interest.ui.interestInfo.analytics

interface IInterestInfoAnalytics {
    fun trackBasicInfoHelp()
}
