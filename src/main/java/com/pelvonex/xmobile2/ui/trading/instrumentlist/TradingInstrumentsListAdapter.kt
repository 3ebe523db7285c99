/*
 * Shows trading instruments in a RecyclerView and lets the user reorder them by dragging. The
 * adapter keeps its own mutable list, which binding, item count and stable ids read, and also
 * passes that list to submitList. When a drag starts, the dragged row's id is recorded and the
 * list is rebuilt with adjusted line flags. Each move reorders the list in place and reports the
 * new order to rowActions. When the drag ends, the selection is cleared.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.pelvonex.xmobile2.R
import com.pelvonex.xmobile2.databinding.InstrumentsListItemBinding
import com.pelvonex.xmobile2.utils.touch.IItemDragListener

class TradingInstrumentsListAdapter(
    private val rowActions: ITradingInstrumentsListRowActions
) : ListAdapter<TradingInstrumentItem, TradingInstrumentsViewHolder>(TradingInstrumentItemDiffCallback),
    IItemDragListener {

    /**
     * Replaced on every setInstruments call; the move and drag callbacks read and mutate it
     * directly.
     */
    private var instruments: MutableList<TradingInstrumentItem> = mutableListOf()
    private var selectedInstrumentId: String? = null

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TradingInstrumentsViewHolder =
        TradingInstrumentsViewHolder(
            DataBindingUtil.inflate<InstrumentsListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.instruments_list_item,
                parent,
                false
            ),
            rowActions
        )

    override fun onBindViewHolder(holderTrading: TradingInstrumentsViewHolder, position: Int) {
        holderTrading.bind(instruments[position])
    }

    override fun getItemCount(): Int = instruments.size

    /**
     * The stable id is the hash of legacyInstrumentId, so instruments with equal ids share one
     * item id.
     */
    override fun getItemId(position: Int): Long = instruments[position].legacyInstrumentId.hashCode().toLong()

    fun setInstruments(newTradingInstruments: List<TradingInstrumentItem>) {
        val listWithSelection = applySelection(newTradingInstruments)
        // A size change adds a full refresh after submitList; for example, going from 5 to 6 items
        // redraws everything.
        val wasFullUpdate = newTradingInstruments.size != instruments.size
        instruments = listWithSelection.toMutableList()
        submitList(instruments)
        if (wasFullUpdate) notifyDataSetChanged()
    }

    override fun onItemMoved(newPosition: Int, oldPosition: Int) {
        // The interface supplies the new position first, while moveItem takes the old one first.
        moveItem(oldPosition, newPosition)
        rowActions.onTradingInstrumentsChanged(instruments)
    }

    override fun onDragStarted(position: Int) {
        rowActions.onTradingInstrumentsChanged(instruments)
        selectItem(position)
    }

    override fun onDragEnded() {
        rowActions.onRowRefresh()
        clearSelection()
    }

    private fun clearSelection() {
        selectedInstrumentId = null
        // Rebuilds the current list through setInstruments with no selected id.
        setInstruments(instruments)
    }

    private fun selectItem(position: Int) {
        selectedInstrumentId = instruments[position].legacyInstrumentId
        setInstruments(instruments)
    }

    private fun moveItem(oldPosition: Int, newPosition: Int) {
        // Removes the item, then inserts it at the new index; for example, moving 0 to 2 turns
        // [A,B,C] into [B,C,A].
        instruments.removeAt(oldPosition).also { instruments.add(newPosition, it) }
        notifyItemMoved(oldPosition, newPosition)
    }

    // While an item is dragged, only the selected row shows the top line and hides the bottom line
    private fun applySelection(newList: List<TradingInstrumentItem>): List<TradingInstrumentItem> =
        if (selectedInstrumentId != null) newList.map { item -> item.copy(
            shouldShowBottomLine = item.legacyInstrumentId != selectedInstrumentId,
            shouldShowTopLine = item.legacyInstrumentId == selectedInstrumentId
        ) } else newList.toMutableList()
}
