/*
 * Binds one pending-order row inside an instrument group. The adapter resolves the position to a
 * pair of group header and order, and binding stops if there is no pair or no adapter context.
 * Texts, side badge and checkbox come from the order item. A row click goes to click, and a
 * checkbox click logs analytics and then calls selectOrder with the group's flag. Each bind
 * recomputes the divider flag that shouldDrawDivider reports, so the last order above a shown
 * action row gets no divider.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders.views

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelvonex.xmobile2.databinding.PendingOrderItemBinding
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem
import com.pelvonex.xmobile2.ui.view.ISelectiveDivider
import com.pelvonex.xmobile2.ui.wallet.pendingorders.InstrumentHeaderPending
import com.pelvonex.xmobile2.ui.wallet.pendingorders.PendingOrdersListAdapter
import com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics.IPortfolioPendingOrderAnalytics
import com.pelvonex.xui.extensions.resolveThemeAttr

internal class PendingOrderItemViewHolder(
    private val adapter: PendingOrdersListAdapter,
    private val analytics: IPortfolioPendingOrderAnalytics,
    private val binding: PendingOrderItemBinding,
    private val click: (PendingOrderItem) -> Unit,
    private val selectOrder: (PendingOrderItem, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root), ISelectiveDivider {

    /**
     * All three fields come from item.lastValue: its value, its title shown as the difference, and
     * its visibility for the indicator.
     */
    private fun bindTexts(item: PendingOrderItem) {
        binding.apply {
            pendingOrderItemLastValue.text = item.lastValue.value
            pendingOrderItemLastValueDifference.text = item.lastValue.title
            pendingOrderItemLastValueIndicator.visibility =
                if (item.lastValue.isVisible) View.VISIBLE else View.GONE
        }
    }

    private fun onCheckboxClick(item: PendingOrderItem, pending: InstrumentHeaderPending) {
        analytics.trackCheckboxPendingOrder()
        // The second argument is isNotSpotOrCfd from the header paired with this order at bind
        // time.
        selectOrder(item, pending.isNotSpotOrCfd)
    }

    private fun onRootClick(item: PendingOrderItem) {
        click(item)
    }

    /**
     * Holds the divider decision read by shouldDrawDivider; it starts true and every successful
     * bind recomputes it.
     */
    private var selectable: Boolean = true

    override fun shouldDrawDivider(): Boolean = selectable

    fun bind(position: Int) {
        val (pending, item) = adapter.findOrderForPosition(position) ?: return
        val context = adapter.context ?: return

        // The listener is removed before the checked state is restored, and a new one tied to this
        // item and header is attached afterwards.
        binding.pendingOrderItemCheckbox.run {
            setOnClickListener(null)
            isChecked = item.isChecked
            setOnClickListener { onCheckboxClick(item, pending) }
        }
        binding.pendingOrderItemVolume.text = item.volume
        binding.pendingOrderItemOpenPrice.text = item.openPrice
        bindTexts(item)

        binding.pendingOrderItemSide.apply {
            setBackgroundResource(item.sideBg)
            // sideColor is a theme attribute resolved against the adapter's context, while sideBg
            // is applied directly as a background resource.
            setTextColor(context.resolveThemeAttr(item.sideColor))
            text = item.sideText
        }

        binding.root.setOnClickListener { onRootClick(item) }

        // No divider under the last order of a group whose action buttons are shown
        setSelectable(!pending.isAdditionalViewShown || pending.pendingOrderItems.last().order != item.order)
    }

    /**
     * Example of the value bind passes: with the action row shown and orders A then B, A gets a
     * divider and B does not; with the row hidden, both do. The match compares the order field,
     * not the item object.
     */
    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }
}
