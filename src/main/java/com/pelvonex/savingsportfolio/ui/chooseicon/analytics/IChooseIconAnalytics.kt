/*
 * The analytics calls the icon picker makes: screen, grid, back, save.
 */
package com.pelvonex.savingsportfolio.ui.chooseicon.analytics

interface IChooseIconAnalytics {
    fun trackScreenView()
    fun trackIconGridClick()
    fun trackBackClick()
    fun trackSaveButtonClick(portfolioId: Int)
}
