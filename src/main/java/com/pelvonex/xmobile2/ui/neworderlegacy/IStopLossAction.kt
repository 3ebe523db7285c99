/*
 * Stop loss actions for IUserAction; its onDismiss merges with the identical declarations in
 * ITakeProfitAction and ITrailingStopAction.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

interface IStopLossAction {

    fun setStopLossToMarket()
    fun editStopLoss()
    fun resetStopLoss()
    fun removeStopLoss()
    fun clearStopLoss()
    fun showStopLossInfo()
    fun onStopLossChanged(isUser: Boolean, isActive: Boolean)
    fun onDismiss()
}
