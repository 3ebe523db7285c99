package com.pelvonex.savingsportfolio.ui.congratulation.analytics

/**
 * Analytics of the screen, as CongratulationsAnalytics sends them.
 */
interface ICongratulationsAnalytics {
    fun trackScreenView()

    fun trackUnknownError()

    fun trackRefresh()

    fun trackDoItLater()

    fun trackEditName()

    fun trackEditIcon()

    fun trackTopUp()
}
