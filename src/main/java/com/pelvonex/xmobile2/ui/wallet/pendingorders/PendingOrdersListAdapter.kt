/*
 * Flattens a list of instrument headers into RecyclerView rows: each header's row, its pending
 * orders and an optional action-button row, plus one trailing extra row. Every position lookup
 * walks the headers in order and subtracts each header's row span until the position falls inside
 * one. Header, order and action view holders receive the adapter itself together with the
 * selection, expand and button callbacks. The delete and modify callbacks are first combined with
 * analytics tracking.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.utils.extensions.addAction
import com.pelvonex.xmobile2.databinding.OpenPositionsEmptyViewLayBinding
import com.pelvonex.xmobile2.databinding.PendingOrderHeaderItemBinding
import com.pelvonex.xmobile2.databinding.PendingOrderItemBinding
import com.pelvonex.xmobile2.databinding.PendingOrdersActionItemBinding
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem
import com.pelvonex.xmobile2.ui.wallet.EmptyViewHolder
import com.pelvonex.xmobile2.ui.wallet.pendingorders.analytics.IPortfolioPendingOrderAnalytics
import com.pelvonex.xmobile2.ui.wallet.pendingorders.views.ActionButtonsViewHolder
import com.pelvonex.xmobile2.ui.wallet.pendingorders.views.InstrumentHeaderViewHolder
import com.pelvonex.xmobile2.ui.wallet.pendingorders.views.PendingOrderItemViewHolder

// View types: 0 = instrument header, 1 = pending order item, 2 = action buttons, 3 = empty view
class PendingOrdersListAdapter(
    val context: Context?,
    private val stringFormatter: IStringFormatter,
    private val analytics: IPortfolioPendingOrderAnalytics,
    deleteButtonCallback: (List<PendingOrderItem>) -> Unit,
    modifyButtonCallback: (List<PendingOrderItem>, AssetClass) -> Unit,
    private val orderRowClickedCallback: (PendingOrderItem) -> Unit,
    private val selectOrder: (PendingOrderItem, Boolean) -> Unit,
    private val expandHeader: (InstrumentHeaderPending) -> Unit,
    private val selectHeader: (InstrumentHeaderPending) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by setHeaders; all counting and lookup walks this list in order.
     */
    private var headers: List<InstrumentHeaderPending> = ArrayList()

    /**
     * The caller's delete callback is combined through addAction with a lambda that records the
     * delete analytics event.
     */
    private val deleteCallback = deleteButtonCallback.addAction {
        analytics.trackDeletePendingOrder()
    }

    private val modifyCallback = modifyButtonCallback.addAction {
        analytics.trackModifyPendingOrder()
    }

    /**
     * Sums rowCount for every header, whether or not it is expanded.
     */
    override fun getItemCount(): Int {
        var count = 0
        headers.forEach { header ->
            count += header.rowCount
        }
        // One extra row is always counted, so an empty header list still yields a single row,
        // which is typed as the empty view.
        count += 1
        return count
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && headers.isNotEmpty()) {
            return 0
        }
        // With no headers, the only counted row is the empty view.
        if (headers.isEmpty()) {
            return 3
        }
        var position = position
        headers.forEach { header ->
            var rowCount = header.rowCount
            // A relative position of 0 is the current header's own row.
            if (position == 0) {
                return 0
            }
            // A collapsed header spans just its header row here, not its full rowCount.
            if (!header.isExpanded) {
                rowCount = 1
            } else if (position < rowCount) {
                // Inside an expanded header, the action-button row sits at relative index
                // itemCountWithAdditional, and only when isAdditionalViewShown. Every other row in
                // the span is an order row.
                return if (header.itemCountWithAdditional == position && header.isAdditionalViewShown) {
                    2
                } else {
                    1
                }
            }
            // Shifts the position so that it becomes relative to the next header.
            position -= rowCount
        }
        // Reached by positions past every header's span, such as the trailing extra row.
        return 3
    }

    /**
     * Uses the full rowCount span for each header. It returns null when the position lies beyond
     * all headers.
     */
    fun findHeaderForPosition(position: Int): InstrumentHeaderPending? {
        var position = position
        headers.forEach { header ->
            val rowCount = header.rowCount
            if (position >= rowCount) {
                position -= rowCount
            }
            else {
                return header
            }
        }
        return null
    }

    /**
     * Expects a position on an order row. Relative index 0 is the header row, so order k of a
     * header sits at relative index k + 1.
     */
    fun findOrderForPosition(position: Int): Pair<InstrumentHeaderPending, PendingOrderItem>? {
        var position = position
        headers.forEach { header ->
            val rowCount = header.rowCount
            if (position >= rowCount) {
                position -= rowCount
            }
            else {
                // Drops the header row so that the relative position becomes an index into
                // pendingOrderItems.
                position -= 1
                return Pair(header, header.pendingOrderItems[position])
            }
        }
        return null
    }

    fun setHeaders(newHeaders: List<InstrumentHeaderPending>) {
        this.headers = newHeaders
        // Without a diff, every row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as InstrumentHeaderViewHolder).bind(position)
            1 -> (holder as PendingOrderItemViewHolder).bind(position)
            2 -> (holder as ActionButtonsViewHolder).bind(position)
            // The empty view needs no binding, so it is only cast.
            3 -> holder as EmptyViewHolder
        }
    }

    /**
     * The view type comes from getItemViewType. Any type other than 0, 1 or 2 falls to the empty
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder?
        when (viewType) {
            0 -> {
                holder = InstrumentHeaderViewHolder(stringFormatter, this, analytics, PendingOrderHeaderItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                ),
                    expandHeader,
                    selectHeader
                )
            }
            1 -> {
                holder =
                    PendingOrderItemViewHolder(this, analytics, PendingOrderItemBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    ),
                        orderRowClickedCallback,
                        selectOrder
                    )
            }
            2 -> {
                holder =
                    ActionButtonsViewHolder(this, PendingOrdersActionItemBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    ), deleteCallback, modifyCallback)
            }
            else -> {
                holder = EmptyViewHolder(
                    OpenPositionsEmptyViewLayBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), parent, false
                    )
                )
            }
        }
        return holder
    }

    companion object
}
