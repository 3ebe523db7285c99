/*
 * Adds an about-ETFs tracking call to the shared learn-more analytics contract.
 */
package com.pelvonex.savingsportfolio.ui.etflearnmore.analytics

import com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.ILearnMoreAnalytics

interface ILearnMoreEtfAnalytics : ILearnMoreAnalytics {
    fun trackAboutEtfs()
}
