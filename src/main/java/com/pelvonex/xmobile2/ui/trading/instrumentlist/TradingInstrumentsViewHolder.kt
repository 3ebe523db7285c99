/*
 * Holds one data-bound instrument row and forwards its clicks to the row actions.
 */
package com.pelvonex.xmobile2.ui.trading.instrumentlist

import androidx.recyclerview.widget.RecyclerView
import com.pelvonex.xmobile2.databinding.InstrumentsListItemBinding

/**
 * One instrument row: binds the item and opens the instrument on a click.
 */
class TradingInstrumentsViewHolder(
    private val binding: InstrumentsListItemBinding,
    private val rowActions: ITradingInstrumentsListRowActions
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TradingInstrumentItem) {
        binding.item = item
        // The listener is replaced on each bind, so a recycled row reports the ids and category of
        // its current item.
        binding.root.setOnClickListener {
            rowActions.onInstrumentClicked(item.legacyInstrumentId, item.instrumentId, item.category)
        }
        // Applies the new item immediately rather than on the next frame.
        binding.executePendingBindings()
    }
}
