/*
 * Adds help-opened tracking to the learn-more analytics contract it extends.
 */
package com.pelvonex.savingsportfolio.ui.cashreserve.analytics

import com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.ILearnMoreAnalytics

interface ICashReserveAnalytics : ILearnMoreAnalytics {
    fun trackHelpOpened()
}
