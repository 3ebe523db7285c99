/*
 * Contract for recording analytics on the position details screen: screen views, taps on controls,
 * apply-to-all toggles and per-instrument edits of stop loss, take profit and trailing stop.
 */
package com.pelvonex.xmobile2.ui.positiondetails.analytics

interface IPositionDetailsAnalytics {
    fun openAddToGroup(analyticsParameters: Map<String, Any>)

    fun showFullScreenChart()

    fun trackApplySlAndTsToAll(check: Boolean)

    fun trackApplyTpToAll(check: Boolean)

    fun trackClosePosition()

    fun trackInstrumentInfoClick()

    fun trackPositionScreen(isPortrait: Boolean)

    fun trackSaveChanges()

    fun trackSelectStopLoss()

    fun trackSelectTakeProfit()

    fun trackSelectTrailingStop()

    fun trackStopLossEdit(instrumentId: String, category: String, isAdd: Boolean)

    fun trackTakeProfitEdit(instrumentId: String, category: String, isAdd: Boolean)

    fun trackTrailingStopEdit(instrumentId: String, category: String, isAdd: Boolean)
}
