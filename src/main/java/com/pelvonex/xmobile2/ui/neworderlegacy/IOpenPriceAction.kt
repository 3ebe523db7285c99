/*
 * Open price actions, inherited by IUserAction alongside the take profit, stop loss and trailing
 * stop actions.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

interface IOpenPriceAction {

    fun setOpenPriceToMarket()
    fun editOpenPrice()
    fun resetOpenPrice()
    fun clearOpenPrice()
    fun openPriceSelected()
}
