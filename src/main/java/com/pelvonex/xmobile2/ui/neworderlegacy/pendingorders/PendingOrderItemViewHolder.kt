/*
 * Binds one pending-order row. Before the base class binds the data variables, it sets the side
 * label's text colour by resolving the row's sideColor theme attribute against the binding
 * context.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders

import com.pelvonex.architecture.ui.view.xml.BaseViewHolder
import com.pelvonex.xmobile2.databinding.NewOrderPendingOrderItemBinding
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem
import com.pelvonex.xui.extensions.bindingContext
import com.pelvonex.xui.extensions.resolveThemeAttr

class PendingOrderItemViewHolder(
    private val binding: NewOrderPendingOrderItemBinding,
    rowActions: IPendingOrderRowActions,
    dataVariableId: Int,
    actionsVariableId: Int
) : BaseViewHolder<PendingOrderItem>(binding, rowActions, dataVariableId, actionsVariableId) {

    override fun bind(rowData: PendingOrderItem) {
        binding.side.setTextColor(binding.bindingContext.resolveThemeAttr(rowData.sideColor))

        super.bind(rowData)
    }
}
