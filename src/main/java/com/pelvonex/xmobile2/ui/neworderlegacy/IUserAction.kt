/*
 * Gathers the four level action interfaces and adds order-wide actions on panel, expiry, volume
 * and prices, so one implementer handles every user action.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

import java.util.Date

interface IUserAction :
    ITakeProfitAction,
    IStopLossAction,
    ITrailingStopAction,
    IOpenPriceAction {

    fun resetOrder()
    fun setMarketOrder(isMarket: Boolean)
    fun expandOrderPanel(hasToExpand: Boolean)
    fun closeOrderPanel()
    fun openOrderTypesInfo()
    fun openInstrumentDetails()
    fun onCancelOrder()
    fun onVolumeEdited()
    fun setExpiration(date: Date)
    fun showVolumeInfo()
    fun refreshPrices()
    fun onPriceTapped()
    /**
     * ITakeProfitAction, IStopLossAction and ITrailingStopAction each declare onDismiss, so one
     * implementation serves all three.
     */
    override fun onDismiss()
}
