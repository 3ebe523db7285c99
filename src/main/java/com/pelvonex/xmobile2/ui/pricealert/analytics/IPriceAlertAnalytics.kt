package com.pelvonex.xmobile2.ui.pricealert.analytics

/**
 * What the price alert screens report: the screen by orientation, the full-screen chart, and each
 * add, comment, remove, modify, price side and open action.
 */
interface IPriceAlertAnalytics {
    fun trackPriceAlertScreen(isPortrait: Boolean)
    fun trackFullScreenChart()
    fun trackAddPriceAlert()
    fun trackAddPriceAlertComment()
    fun trackRemovePriceAlert()
    fun trackModifyPriceAlert()
    fun trackSelectBuyPrice()
    fun trackSelectSellPrice()
    fun trackOpenPriceAlert()
    fun trackOpenAddPriceAlert()
}
