/*
 * Callbacks a pending-order row sends: checkbox changes, flagged as user-made or not, and taps.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders

import com.pelvonex.xui.list.IItemActions

interface IPendingOrderRowActions : IItemActions {
    fun onOrderCheckedChanged(orderId: Int, isChecked: Boolean, isCheckedByUser: Boolean)

    fun onInstrumentOrderTapped(instrumentId: String, orderId: Int)
}
