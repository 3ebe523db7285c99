/*
 * Contract for reporting when an order's expiration date is switched on or off.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.analytics

interface IExpirationDateAnalytics {
    fun onExpirationDateToggled(instrumentId: String, category: String, isActive: Boolean)
}
