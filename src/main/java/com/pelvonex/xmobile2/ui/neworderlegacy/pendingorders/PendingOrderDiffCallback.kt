package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem

object PendingOrderDiffCallback : BaseDiffCallback<PendingOrderItem>() {

    /**
     * Rows count as the same item when they show the same order.
     */
    override fun areItemsTheSame(oldItem: PendingOrderItem, newItem: PendingOrderItem): Boolean =
        oldItem.orderId == newItem.orderId
}
