package com.pelvonex.xmobile2.ui.instrumentinfo2.performance.totalreturn

import com.pelvonex.architecture.ui.view.xml.BaseDiffCallback

/**
 * A row is the same period; its contents when the items are equal.
 */
object TotalReturnDiff : BaseDiffCallback<TotalReturnItem>() {
    override fun areItemsTheSame(oldItem: TotalReturnItem, newItem: TotalReturnItem): Boolean =
        oldItem.yearPeriod == newItem.yearPeriod
}
