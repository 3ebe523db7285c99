package com.pelvonex.xmobile2.ui.pricealert

/**
 * Adds more price alert events; only onScrolled returns a value, an Int derived from scrollY.
 */
interface IPriceAlertAction : IPriceAction {

    fun onActivate()

    fun onRefresh()

    fun onPause()

    fun onScrolled(scrollY: Int): Int
}
