package com.pelvonex.xmobile2.ui.trading.instrumentlist

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * Rows are the same instrument when their legacy ids match.
 */
internal object TradingInstrumentItemDiffCallback : BaseDiffCallback<TradingInstrumentItem>() {
    override fun areItemsTheSame(
        oldItem: TradingInstrumentItem,
        newItem: TradingInstrumentItem,
    ): Boolean = oldItem.legacyInstrumentId == newItem.legacyInstrumentId
}
