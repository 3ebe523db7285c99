/*
 * Lists the analytics signals that the interest main screen sends to tracking.
 */
package com.pelvonex.interest.ui.interest.analytics

interface IInterestAnalytics {

    fun trackMainOpen()
    fun trackUnknownError()
    fun trackSeeAllOpen()
    fun trackBasicInfoHelpOpen()
}
