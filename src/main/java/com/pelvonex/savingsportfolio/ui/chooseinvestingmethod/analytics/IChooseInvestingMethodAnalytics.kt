/*
 * Contract for the two analytics calls the investing-method screen makes.
 */
package com.pelvonex.savingsportfolio.ui.chooseinvestingmethod.analytics

interface IChooseInvestingMethodAnalytics {
    fun trackScreenShown()
    fun trackBackClick()
}
