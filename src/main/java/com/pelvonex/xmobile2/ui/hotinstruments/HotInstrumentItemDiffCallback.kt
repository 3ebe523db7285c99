/*
 * Tells the list differ when an old and a new hot-instrument item are the same row.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback
import com.pelvonex.utils.extensions.containsSameElements

internal object HotInstrumentItemDiffCallback : BaseDiffCallback<HotInstrumentItem>() {
    /**
     * Matching ids under a different period count as a different row rather than an updated one.
     */
    override fun areItemsTheSame(
        oldItem: HotInstrumentItem,
        newItem: HotInstrumentItem,
    ): Boolean = oldItem.instrumentsIds.containsSameElements(newItem.instrumentsIds) &&
        oldItem.period == newItem.period
}
