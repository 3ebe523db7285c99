/*
 * Binds the action row shown under an instrument group, which offers modify and delete buttons and
 * a closed-market bar. Each bind asks the adapter for the group header at the position, then
 * derives the buttons' visibility from the header's active-item count and enabled state from its
 * trading operations. Clicks pass the header's active items, captured at bind time, to the
 * callbacks supplied by the owner. The divider flag read by shouldDrawDivider starts true.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders.views

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.xmobile2.databinding.PendingOrdersActionItemBinding
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem
import com.pelvonex.xmobile2.ui.view.ISelectiveDivider
import com.pelvonex.xmobile2.ui.wallet.pendingorders.InstrumentHeaderPending
import com.pelvonex.xmobile2.ui.wallet.pendingorders.PendingOrdersListAdapter

internal class ActionButtonsViewHolder(
    private val adapter: PendingOrdersListAdapter,
    private val binding: PendingOrdersActionItemBinding,
    private val deletePositionCallback: (List<PendingOrderItem>) -> Unit,
    private val modifyPositionCallback: (List<PendingOrderItem>, assetClass: AssetClass) -> Unit,
) : RecyclerView.ViewHolder(binding.root), ISelectiveDivider {

    /**
     * The modify callback also gets the instrument's asset class alongside the active items.
     */
    private fun onModifyClick(pending: InstrumentHeaderPending) {
        modifyPositionCallback(pending.activeItems, pending.instrument.assetClass)
    }

    private fun onDeleteClick(pending: InstrumentHeaderPending) {
        deletePositionCallback(pending.activeItems)
    }

    /**
     * Delete works on any non-empty selection: with the additional view shown, 3 active items make
     * it visible and 0 hide it.
     */
    private fun canDelete(header: InstrumentHeaderPending): Boolean =
        header.countActiveItems > 0 && header.isAdditionalViewShown

    /**
     * Modify needs exactly one active item, so with 2 active items the modify button is gone while
     * delete stays visible.
     */
    private fun canModify(header: InstrumentHeaderPending): Boolean =
        header.countActiveItems == 1 && header.isAdditionalViewShown

    private var enabled: Boolean = true

    override fun shouldDrawDivider(): Boolean {
        return enabled
    }

    fun bind(position: Int) {
        // If the adapter finds no header for the position, binding stops and the views keep
        // whatever the previous bind set.
        val pending = adapter.findHeaderForPosition(position) ?: return

        // A null bar text becomes empty; the session flag for pre-open or closed is passed along
        // with it.
        binding.closedMarketBar.showText(pending.closedMarketBarText.orEmpty(), pending.isSessionPreOpenOrClosed)

        binding.modifyButton.apply {
            // Visibility comes from the selection count but enabled state from the trading
            // operations, so a button can be visible and still disabled.
            visibility = if (canModify(pending)) View.VISIBLE else View.GONE
            isEnabled = pending.tradingOperations.isModifyAvailable
            // Each bind replaces the listener, so a recycled holder acts on the header it
            // currently shows.
            setOnClickListener { onModifyClick(pending) }
        }

        binding.deleteButton.apply {
            visibility = if (canDelete(pending)) View.VISIBLE else View.GONE
            isEnabled = pending.tradingOperations.isDeleteAvailable
            setOnClickListener { onDeleteClick(pending) }
        }
    }
}
