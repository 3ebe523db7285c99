package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore

/**
 * What every learn-more screen reports: leaving it back and confirming it was understood.
 */
interface ILearnMoreAnalytics {
    fun trackGoBack()

    fun trackOkUnderstand()
}
