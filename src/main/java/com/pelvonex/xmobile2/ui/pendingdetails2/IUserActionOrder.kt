/*
 * Combines the take profit, stop loss and open price action interfaces with order-level actions.
 * Here setExpiryDate takes a non-null Date.
 */
package com.pelvonex.xmobile2.ui.pendingdetails2

import com.pelvonex.xmobile2.ui.neworderlegacy.IOpenPriceAction
import com.pelvonex.xmobile2.ui.neworderlegacy.IStopLossAction
import com.pelvonex.xmobile2.ui.neworderlegacy.ITakeProfitAction
import java.util.Date

interface IUserActionOrder : ITakeProfitAction, IStopLossAction, IOpenPriceAction {
    fun setExpiryDate(date: Date)
    fun scrollBy(scrollY: Int): Int
    fun apply()
    fun dismiss()
    fun reset()
    fun clearError()
}
