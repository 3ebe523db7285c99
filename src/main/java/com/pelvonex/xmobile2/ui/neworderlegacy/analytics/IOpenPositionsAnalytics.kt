/*
 * Callbacks for analytics on open-position actions: close, details, select and modify.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics

interface IOpenPositionsAnalytics {
    fun onCloseOpenPosition()
    fun onOpenPositionDetails()
    fun onSelectOpenPosition()
    fun onModifyOpenPosition()
}
