/*
 * Abstraction for recording the opening of closed position details.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historypositions.analytics

interface IHistoryPositionsAnalytics {

    fun trackClosedPositionDetails()
}
