/*
 * Trailing stop actions for IUserAction; onTrailingStopChanged takes the same two flags as the
 * stop loss and take profit callbacks.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy

interface ITrailingStopAction {

    fun editTrailingStop()
    fun removeTrailingStop()
    fun resetTrailingStop()
    fun clearTrailingStop()
    fun showTrailingStopInfo()
    fun onTrailingStopChanged(isUser: Boolean, isActive: Boolean)
    fun onDismiss()
}
