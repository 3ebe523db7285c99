/*
 * Four rate-flow analytics events that the rating and feedback dialogs report.
 */
package com.pelvonex.rate.ui.dialog.rate.analytics

interface IRateAppAnalytics {

    fun trackRateAppClickNo()
    fun trackSendFeedback()
    fun trackClickSendFeedback()
    fun trackClickRateApp()
}
