package com.pelvonex.instrumentGroups.ui.instrumentType.adapter

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * Rows are the same instrument when their instrument codes match.
 */
object InstrumentTypeItemDiffCallback : BaseDiffCallback<InstrumentTypeItem>() {
    override fun areItemsTheSame(oldItem: InstrumentTypeItem, newItem: InstrumentTypeItem): Boolean =
        oldItem.legacyInstrumentId == newItem.legacyInstrumentId
}
