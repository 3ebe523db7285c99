/*
 * Lists pending orders with the shared base adapter and diffs items through
 * PendingOrderDiffCallback. onCreateViewHolder inflates each row into a PendingOrderItemViewHolder
 * so the side colour is applied. The same variable ids, 4 and 1, go to both the base class and
 * each holder, and the given row actions become the holder's actions.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvonex.architecture.ui.view.xml.BaseAdapter
import com.pelvonex.architecture.ui.view.xml.BaseViewHolder
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.NewOrderPendingOrderItemBinding
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem

class PendingOrderListAdapter(
    private val rowActions: IPendingOrderRowActions
) : BaseAdapter<PendingOrderItem>(
    layout = R.layout.new_order_pending_order_item,
    diffCallback = PendingOrderDiffCallback,
    itemActions = rowActions,
    dataVariableId = 4,
    actionsVariableId = 1
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PendingOrderItem> {
        val binding = NewOrderPendingOrderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return PendingOrderItemViewHolder(binding, rowActions, 4, 1)
    }
}
