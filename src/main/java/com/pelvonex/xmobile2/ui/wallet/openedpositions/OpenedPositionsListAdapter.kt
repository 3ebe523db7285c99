/*
 * Shows the wallet's open positions as one RecyclerView list of mixed rows: instrument headers,
 * position rows, action-button rows and an empty placeholder. The subclass of each row model picks
 * a view-type constant, and that constant decides which holder is inflated and how it is bound.
 * Each holder receives this adapter and calls its public methods back. For some actions those
 * methods record analytics first, then pass instrument and position ids on to the constructor
 * callbacks. Payload binds let a holder redraw only part of a row.
 */
package com.pelvonex.xmobile2.ui.wallet.openedpositions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.OpenPositionHeaderItemBinding
import com.pelvonex.xmobile2.databinding.OpenPositionsActionItemBinding
import com.pelvonex.xmobile2.databinding.OpenPositionsEmptyViewLayBinding
import com.pelvonex.xmobile2.ui.wallet.EmptyViewHolder
import com.pelvonex.xmobile2.ui.wallet.openedpositions.analytics.IPortfolioOpenPositionsAnalytics
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.ActionButtonsHeader
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.InstrumentHeader
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.OpenPositionHeader
import com.pelvonex.xmobile2.ui.wallet.openedpositions.headers.OpenPositionsBaseHeader
import com.pelvonex.xmobile2.ui.wallet.openedpositions.views.ActionButtonsViewHolder
import com.pelvonex.xmobile2.ui.wallet.openedpositions.views.InstrumentHeaderViewHolder
import com.pelvonex.xmobile2.ui.wallet.openedpositions.views.PositionItemViewHolder

/**
 * The action methods below never change currentList, so any visible change after an action has to
 * arrive through a later submitList.
 */
class OpenedPositionsListAdapter(
    private val context: Context,
    private val analytics: IPortfolioOpenPositionsAnalytics,
    private val stringFormatter: IStringFormatter,
    private val closePositionsCallback: ((instrumentId: String) -> Unit),
    private val modifyPositionCallback: ((instrumentId: String) -> Unit),
    private val onPositionClickedCallback: ((instrumentId: String, positionId: String) -> Unit),
    private val onHeaderCheckedCallback: ((instrumentId: String) -> Unit),
    private val onPositionCheckedCallback: ((instrumentId: String, positionId: String) -> Unit),
    private val onHeaderClickedCallback: ((instrumentId: String) -> Unit),
) :
    ListAdapter<OpenPositionsBaseHeader, RecyclerView.ViewHolder>(InstrumentHeaderDiff) {

    /**
     * The row count equals the size of the submitted list, with one row per model.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Maps the model's subclass to a view type. For example, [InstrumentHeader,
     * OpenPositionHeader, OpenPositionHeader, ActionButtonsHeader] gives types 0, 1, 1, 2, and any
     * other subclass of the base falls back to the empty type.
     */
    override fun getItemViewType(position: Int): Int {
        // This guard returns before indexing, so currentList[position] is never read on an empty
        // list.
        if (currentList.isEmpty()) {
            return VIEW_TYPE_EMPTY
        }
        return when (currentList[position]) {
            is InstrumentHeader -> VIEW_TYPE_HEADER
            is OpenPositionHeader -> VIEW_TYPE_ITEM
            is ActionButtonsHeader -> VIEW_TYPE_ACTION_BUTTONS
            else -> VIEW_TYPE_EMPTY
        }
    }

    /**
     * Tracks the event before the callback runs, so the event is recorded even if the callback
     * leaves the screen.
     */
    fun closePosition(instrumentId: String) {
        analytics.trackClosePosition()
        closePositionsCallback(instrumentId)
    }

    /**
     * checkHeader and clickHeader only forward the id; this adapter records no analytics for them.
     */
    fun checkHeader(instrumentId: String) {
        onHeaderCheckedCallback(instrumentId)
    }

    fun clickHeader(instrumentId: String) {
        onHeaderClickedCallback(instrumentId)
    }

    fun modifyPosition(instrumentId: String) {
        analytics.trackModifyPosition()
        modifyPositionCallback(instrumentId)
    }

    /**
     * A position checkbox is tracked as the group-row checkbox event.
     */
    fun checkPosition(instrumentId: String, openPositionId: String) {
        analytics.trackGroupRowCheckbox()
        onPositionCheckedCallback(instrumentId, openPositionId)
    }

    /**
     * Analytics gets only the instrument id, while the callback gets both ids.
     */
    fun clickPosition(instrumentId: String, openPositionId: String) {
        analytics.trackPositionDetails(instrumentId)
        onPositionClickedCallback(instrumentId, openPositionId)
    }

    /**
     * Each cast assumes onCreateViewHolder built the holder for this same view type; a mismatch
     * throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_HEADER -> (holder as InstrumentHeaderViewHolder).onBind(position)
            VIEW_TYPE_ITEM -> (holder as PositionItemViewHolder).bind(position)
            VIEW_TYPE_ACTION_BUTTONS -> (holder as ActionButtonsViewHolder).onBind(position)
            // The placeholder has nothing to bind, so this branch only casts.
            VIEW_TYPE_EMPTY -> holder as EmptyViewHolder
        }
    }

    /**
     * Every holder except the empty one gets this adapter so its clicks can call the methods
     * above. Only the header holder also gets analytics, and only the item holder gets the
     * formatter and is inflated from a layout id rather than a binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> InstrumentHeaderViewHolder(
                this,
                analytics,
                OpenPositionHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            VIEW_TYPE_ITEM -> PositionItemViewHolder(
                this,
                LayoutInflater.from(parent.context).inflate(R.layout.open_position_item, parent, false),
                stringFormatter
            )
            VIEW_TYPE_ACTION_BUTTONS -> ActionButtonsViewHolder(
                this,
                OpenPositionsActionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> EmptyViewHolder(
                OpenPositionsEmptyViewLayBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
        }
    }

    /**
     * With no payloads this falls back to a full bind; otherwise the holder applies only the
     * changes in the payloads. In both cases the position comes from holder.adapterPosition, not
     * from the position argument.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A placeholder row that receives payloads matches no inner branch and is left unchanged.
        when {
            payloads.isEmpty() -> onBindViewHolder(holder, holder.adapterPosition)

            else -> when (getItemViewType(holder.adapterPosition)) {
                VIEW_TYPE_HEADER -> (holder as InstrumentHeaderViewHolder).onPartialBind(
                    holder.adapterPosition,
                    payloads
                )

                VIEW_TYPE_ITEM -> (holder as PositionItemViewHolder).bindPayloads(
                    holder.adapterPosition,
                    payloads
                )

                VIEW_TYPE_ACTION_BUTTONS -> (holder as ActionButtonsViewHolder).onPartialBind(
                    holder.adapterPosition,
                    payloads
                )
            }
        }
    }

    /**
     * These are the view-type ids shared by getItemViewType and onCreateViewHolder; any value
     * other than 0 to 2 builds the empty holder.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_ACTION_BUTTONS = 2
        const val VIEW_TYPE_EMPTY = 3
    }
}
