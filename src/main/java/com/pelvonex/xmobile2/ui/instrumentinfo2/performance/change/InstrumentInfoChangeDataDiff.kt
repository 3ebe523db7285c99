package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.change

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * A row is the same period; its contents when the items are equal.
 */
object InstrumentInfoChangeDataDiff : BaseDiffCallback<InstrumentInfoChangeDataItem>() {
    override fun areItemsTheSame(oldItem: InstrumentInfoChangeDataItem, newItem: InstrumentInfoChangeDataItem): Boolean =
        oldItem.period == newItem.period
}
