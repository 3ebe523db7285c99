/*
 * Take profit actions for IUserAction; onTakeProfitChanged takes the same two flags as the stop
 * loss and trailing stop callbacks.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

interface ITakeProfitAction {

    fun editTakeProfit()
    fun removeTakeProfit()
    fun resetTakeProfit()
    fun clearTakeProfit()
    fun showTakeProfitInfo()
    fun onTakeProfitChanged(isUser: Boolean, isActive: Boolean)
    fun onDismiss()
}
