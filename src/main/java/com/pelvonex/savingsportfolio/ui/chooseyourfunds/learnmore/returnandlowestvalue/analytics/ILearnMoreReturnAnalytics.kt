package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue.analytics

/**
 * What the return and lowest value explanation reports: leaving it back and confirming it.
 */
interface ILearnMoreReturnAnalytics {
    fun trackBackClick()

    fun trackConfirmClick()
}
