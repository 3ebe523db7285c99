/*
 * Binds the header row of an instrument group in the pending-orders list. Binding looks up the
 * group header for the position and stops if there is none or the adapter has no context. It then
 * fills the checkbox, overlay, name, asset class and description from the header and its
 * instrument. A row click logs analytics and then calls expandHeader, and a checkbox click logs
 * analytics and then calls selectHeader. Each bind also resets the divider flag that
 * shouldDrawDivider reports, from the header's expansion state.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders.views

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.databinding.PendingOrderHeaderItemBinding
import com.pelvonex.xmobile2.ui.view.ISelectiveDivider
import com.pelvonex.xmobile2.ui.wallet.openedpositions.views.getSessionTypeColor
import com.pelvonex.xmobile2.ui.wallet.pendingorders.InstrumentHeaderPending
import com.pelvonex.xmobile2.ui.wallet.pendingorders.PendingOrdersListAdapter
import com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics.IPortfolioPendingOrderAnalytics
import com.pelvonex.xui.extensions.getBindingContext

internal class InstrumentHeaderViewHolder(
    private val stringFormatter: IStringFormatter,
    private val adapter: PendingOrdersListAdapter,
    private val analytics: IPortfolioPendingOrderAnalytics,
    private val binding: PendingOrderHeaderItemBinding,
    private val expandHeader: (InstrumentHeaderPending) -> Unit,
    private val selectHeader: (InstrumentHeaderPending) -> Unit
) : RecyclerView.ViewHolder(binding.root), ISelectiveDivider {

    /**
     * Analytics is logged before the expand callback runs, so the event is recorded even if the
     * callback changes the list.
     */
    private fun onHeaderClick(pending: InstrumentHeaderPending) {
        analytics.trackPendingOrdersGroupRowClick()
        expandHeader(pending)
    }

    private fun onCheckboxClick(pending: InstrumentHeaderPending) {
        analytics.trackCheckboxPendingOrdersGroupRow()
        selectHeader(pending)
    }

    private var expanded = true

    override fun shouldDrawDivider(): Boolean = expanded

    fun bind(position: Int) {
        val pending = adapter.findHeaderForPosition(position) ?: return
        adapter.context ?: return

        itemView.setOnClickListener { onHeaderClick(pending) }

        binding.pendingPositionHeaderItemCheckbox.apply {
            // INVISIBLE rather than GONE keeps the checkbox's space when isSpotOrCfd is false, so
            // the name column stays aligned across headers.
            visibility = if (pending.isSpotOrCfd) View.VISIBLE else View.INVISIBLE
            // The old listener is cleared, the checked state is restored from the header, and then
            // a listener bound to this header is attached.
            setOnClickListener(null)
            isChecked = pending.isChecked
            setOnClickListener { onCheckboxClick(pending) }
        }
        binding.pendingPositionHeaderItemOverlay.visibility = if (pending.isOverlaid)
            View.VISIBLE
        else View.GONE

        val instrument = pending.instrument
        binding.pendingPositionHeaderItemName.apply {
            text = instrument.friendlyName
            // With a market pending order in the group, the name color follows the session type
            // that includes lobby; otherwise it follows the plain session type.
            if (pending.hasMarketPending) {
                setTextColor(
                    instrument.sessionTypes.sessionTypeWithLobby.getSessionTypeColor(
                        binding.getBindingContext()
                    )
                )
            } else {
                setTextColor(
                    instrument.sessionTypes.sessionType.getSessionTypeColor(
                        binding.getBindingContext()
                    )
                )
            }
        }
        // The label's string resource depends on both the asset class and the instrument's
        // category.
        binding.pendingPositionHeaderItemAssetClass.text =
            stringFormatter.getString(instrument.assetClass.getNameRes(instrument.category))

        binding.pendingPositionHeaderItemDescription.apply {
            visibility = if (instrument.hasDescription()) View.VISIBLE else View.GONE
            text = instrument.friendlyDescription
        }

        // The flag is the inverse of isExpanded: an expanded group draws no divider under its
        // header, a collapsed one does.
        setExpanded(!pending.isExpanded)
    }

    /**
     * Only stores the divider flag; no view is touched, so the new value shows when dividers are
     * next drawn.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }
}
