/*
 * Declares one tracking call per open-positions action; only position details takes an argument,
 * the instrument id.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions.analytics

interface IPortfolioOpenPositionsAnalytics {

    fun trackGroupRowClick()
    fun trackGroupCheckboxClick()
    fun trackPositionDetails(instrumentId: String)
    fun trackGroupRowCheckbox()
    fun trackClosePosition()
    fun trackModifyPosition()
}
